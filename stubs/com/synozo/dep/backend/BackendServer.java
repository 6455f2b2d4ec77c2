/*
 * Stand-in for the health plan's API and its sign-in service, which can't be had here. A small HTTP
 * server on 127.0.0.1 (any free port), started by host-side code and tests, never by the app. Every
 * answer is computed from the member data file it loads (members.json beside this file) and from
 * what the app has posted since; every link it hands out points back at itself.
 */
package com.synozo.dep.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import com.synozo.dep.digitalengagementplatform.login.IdTokenPayload;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {

    public static final String DEFAULT_DATA = "stubs/com/synozo/dep/backend/members.json";
    private static final int MAX_OTP_ATTEMPTS = 3;

    /** One area's calls: the links it adds and the requests it answers. */
    interface Routes {
        /** The area's data file beside members.json, merged into the members by username. */
        String data();

        default void links(BackendServer server, ObjectNode links) {
        }

        default void homeLinks(BackendServer server, ObjectNode member, ObjectNode links) {
        }

        /** Answers the request if it is this area's; member is null when no valid token came with it. */
        boolean handle(BackendServer server, HttpExchange ex, String path, ObjectNode member, byte[] body) throws IOException;
    }

    private final List<Routes> routes = List.of(new AccountRoutes(), new RecoveryRoutes(), new ClaimsRoutes(),
            new CardsRoutes(), new MessagesRoutes(), new SettingsRoutes(), new SpendingRoutes());
    final ObjectMapper mapper = new ObjectMapper();
    /** members.json: its members, and settings such as minimumAppVersion (absent: any version). */
    private final ObjectNode data;
    final ArrayNode members;
    /** The folder of the data files. */
    final File folder;
    private final HttpServer server;
    /** Sign-in sessions by their amlbcookie value, then by the token id they end with. */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Session> ssoTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();

    private static final class Session {
        ObjectNode member;
        String deviceUUID;
        int otpAttempts;
        String otpSentTo;
    }

    private static final class Grant {
        final ObjectNode member;
        final String challenge;
        final long expiresAt;

        Grant(ObjectNode member, String challenge, long expiresAt) {
            this.member = member;
            this.challenge = challenge;
            this.expiresAt = expiresAt;
        }

        boolean expired() {
            return expiresAt < System.currentTimeMillis();
        }
    }

    public BackendServer(File data) throws IOException {
        this.data = (ObjectNode) mapper.readTree(data);
        members = (ArrayNode) this.data.get("members");
        folder = data.getAbsoluteFile().getParentFile();
        for (Routes area : routes) {
            for (JsonNode m : mapper.readTree(new File(folder, area.data())).get("members")) {
                ObjectNode known = m.has("username") ? member(m.get("username").asText()) : null;
                if (known == null) {
                    members.add(m);
                } else {
                    known.setAll((ObjectNode) m);
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give the app (its API_BASE_URL setting). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The settings of members.json, as the server holds them now. */
    public ObjectNode settings() {
        return data;
    }

    /** The member record of that username, as the server holds it now. */
    public ObjectNode member(String username) {
        for (JsonNode m : members) {
            if (m.has("username") && m.get("username").asText().equalsIgnoreCase(username.trim())) {
                return (ObjectNode) m;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            switch (path) {
                case "/":
                    if (older(ex.getRequestHeaders().getFirst("Version"), data.path("minimumAppVersion").asText(""))) {
                        send(ex, 426, apiError("This version of the app is no longer supported", "UPDATE_REQUIRED"));
                    } else {
                        send(ex, 200, baseResource());
                    }
                    break;
                case "/auth/authenticate":
                    authenticate(ex, body);
                    break;
                case "/auth/authorize":
                    authorize(ex, form(body));
                    break;
                case "/auth/access-token":
                    accessToken(ex, form(body));
                    break;
                default:
                    api(ex, path, body);
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(500, "Internal Server Error", "ERROR"));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        ObjectNode member = bearer(ex);
        for (Routes area : routes) {
            if (area.handle(this, ex, path, member, body)) {
                return;
            }
        }
        if (member == null) {
            send(ex, 401, error(401, "Unauthorized", "INVALID_TOKEN"));
            return;
        }
        switch (path) {
            case "/auth/self-service-token": {
                JsonNode request = mapper.readTree(body);
                if (!member.get("password").asText().equals(request.path("password").asText())) {
                    send(ex, 401, error(401, "Unauthorized", "INVALID_CREDENTIALS"));
                    return;
                }
                ObjectNode out = mapper.createObjectNode();
                out.put("selfServiceToken", UUID.randomUUID().toString());
                member.set("selfServiceToken", out.get("selfServiceToken"));
                send(ex, 200, out);
                break;
            }
            case "/home":
                send(ex, 200, home(member));
                break;
            case "/device-registration": {
                ((ArrayNode) member.withArray("registeredDevices")).add(mapper.readTree(body));
                ex.sendResponseHeaders(201, -1);
                break;
            }
            default:
                send(ex, 404, error(404, "Not Found", "NOT_FOUND"));
        }
    }

    // ------------------------------------------------------------------ resources

    ObjectNode links(String... rels) {
        ObjectNode links = mapper.createObjectNode();
        for (int i = 0; i < rels.length; i += 2) {
            links.putObject(rels[i]).put("href", url() + rels[i + 1]);
        }
        return links;
    }

    private ObjectNode baseResource() {
        ObjectNode out = mapper.createObjectNode();
        out.set("_links", links(
                "authenticate", "/auth/authenticate?authIndexType={authIndexType}&authIndexValue={authIndexValue}",
                "authorize", "/auth/authorize",
                "access-token-exchange", "/auth/access-token",
                "self-service-token", "/auth/self-service-token",
                "home", "/home"));
        for (Routes area : routes) {
            area.links(this, (ObjectNode) out.get("_links"));
        }
        return out;
    }

    private ObjectNode home(ObjectNode member) {
        ObjectNode out = mapper.createObjectNode();
        out.put("memberName", member.get("firstName").asText() + " " + member.get("lastName").asText());
        out.put("dateOfBirth", member.path("dateOfBirth").asText());
        out.put("healthPlanStatus", member.path("healthPlanStatus").asText("ACTIVE"));
        out.put("coverageHasExpired", "EXPIRED".equals(member.path("healthPlanStatus").asText()));
        out.put("lineOfBusiness", member.path("lineOfBusiness").asText());
        out.put("mobileExcluded", member.path("mobileExcluded").asBoolean());
        out.put("bva", false);
        out.set("_links", links("device-registration", "/device-registration"));
        for (Routes area : routes) {
            area.homeLinks(this, member, (ObjectNode) out.get("_links"));
        }
        return out;
    }

    // ------------------------------------------------------------------ sign-in

    /** The authentication tree: each post is answered by the callbacks it fills in. */
    private void authenticate(HttpExchange ex, byte[] body) throws IOException {
        String sessionId = cookie(ex, "amlbcookie");
        Session session = sessionId == null ? null : sessions.get(sessionId);
        JsonNode posted = body.length == 0 ? null : mapper.readTree(body);
        if (session == null || posted == null || !posted.has("callbacks")) {
            sessionId = UUID.randomUUID().toString();
            sessions.put(sessionId, new Session());
            ex.getResponseHeaders().add("Set-Cookie", "amlbcookie=" + sessionId + "; Path=/");
            send(ex, 200, callbacks(callback("NameCallback", "IDToken1", "prompt", "User Name"),
                    callback("PasswordCallback", "IDToken2", "prompt", "Password")));
            return;
        }
        Map<String, JsonNode> filled = new HashMap<>();
        for (JsonNode cb : posted.get("callbacks")) {
            filled.put(cb.get("type").asText(), cb.path("input").path(0).path("value"));
            for (JsonNode in : cb.path("input")) {
                filled.put(cb.get("type").asText() + "/" + in.path("name").asText(), in.path("value"));
            }
        }
        if (filled.containsKey("NameCallback")) {
            ObjectNode member = member(filled.get("NameCallback/IDToken1").asText());
            String error = member == null ? "INVALID_CREDENTIALS" : member.path("signInError").asText(null);
            if (error == null && !member.get("password").asText().equals(filled.get("PasswordCallback/IDToken2").asText())) {
                error = "INVALID_CREDENTIALS";
            }
            if (error != null) {
                send(ex, 401, error(401, "Unauthorized", error));
                return;
            }
            session.member = member;
            send(ex, 200, callbacks(callback("HiddenValueCallback", "IDToken1", "id", "devicePrint")));
        } else if (session.member == null) {
            send(ex, 401, error(401, "Unauthorized", "INVALID_CREDENTIALS"));
        } else if (filled.containsKey("HiddenValueCallback")) {
            session.deviceUUID = mapper.readTree(filled.get("HiddenValueCallback").asText()).path("deviceUUID").asText();
            for (JsonNode device : session.member.withArray("devices")) {
                if (device.asText().equals(session.deviceUUID)) {
                    send(ex, 200, token(session));
                    return;
                }
            }
            ObjectNode choice = callback("ChoiceCallback", "IDToken2", "prompt", "Send code to");
            ArrayNode choices = ((ObjectNode) choice.withArray("output").addObject().put("name", "choices")).putArray("value");
            choices.add("email:" + masked(session.member.get("email").asText()));
            if (session.member.hasNonNull("mobile")) {
                choices.add("sms:" + masked(session.member.get("mobile").asText()));
            }
            send(ex, 200, callbacks(choice));
        } else if (!filled.containsKey("PasswordCallback") || "1".equals(filled.get("ChoiceCallback").asText())) {
            // A method was chosen (1 = email, 2 = text message), or the code is asked for again.
            if (!filled.containsKey("PasswordCallback")) {
                boolean sms = "2".equals(filled.get("ChoiceCallback").asText());
                session.otpSentTo = session.member.path(sms ? "mobile" : "email").asText(null);
            }
            if (session.otpSentTo == null) {
                send(ex, 401, error(401, "Unauthorized", "OTP_METHOD_SELECT"));
                return;
            }
            session.member.put("otpSent", session.member.path("otpSent").asInt() + 1);
            send(ex, 200, otpCallbacks());
        } else if (session.member.get("otp").asText().equals(filled.get("PasswordCallback").asText())) {
            session.member.withArray("devices").add(session.deviceUUID);
            send(ex, 200, token(session));
        } else if (++session.otpAttempts < MAX_OTP_ATTEMPTS) {
            send(ex, 200, otpCallbacks());
        } else {
            send(ex, 401, error(401, "Unauthorized", "INVALID_CREDENTIALS"));
        }
    }

    private ObjectNode otpCallbacks() {
        ObjectNode choice = callback("ChoiceCallback", "IDToken2", "prompt", "Submit or resend");
        ((ObjectNode) choice.withArray("output").addObject().put("name", "choices")).putArray("value").add("Submit").add("Resend");
        return callbacks(callback("PasswordCallback", "IDToken1", "prompt", "One Time Password"), choice);
    }

    private ObjectNode token(Session session) {
        String tokenId = UUID.randomUUID().toString();
        ssoTokens.put(tokenId, session);
        ObjectNode out = mapper.createObjectNode();
        out.put("tokenId", tokenId);
        out.put("successUrl", "/");
        return out;
    }

    private void authorize(HttpExchange ex, Map<String, String> form) throws IOException {
        Session session = ssoTokens.get(form.getOrDefault("csrf", ""));
        String cookie = cookie(ex, "eauthcookie");
        if (session == null || !form.get("csrf").equals(cookie) || !"code".equals(form.get("response_type"))) {
            send(ex, 401, error(401, "Unauthorized", "INVALID_TOKEN"));
            return;
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, new Grant(session.member, form.get("code_challenge"), 0));
        ex.getResponseHeaders().add("Location", form.get("redirect_uri") + "?code=" + code + "&state=" + form.get("state"));
        ex.sendResponseHeaders(302, -1);
    }

    private void accessToken(HttpExchange ex, Map<String, String> form) throws IOException {
        Grant grant;
        if ("refresh_token".equals(form.get("grant_type"))) {
            grant = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
            if (grant != null && grant.expired()) {
                grant = null;
            }
        } else {
            grant = codes.remove(form.getOrDefault("code", ""));
            if (grant != null && !grant.challenge.equals(s256(form.getOrDefault("code_verifier", "")))) {
                grant = null;
            }
        }
        if (grant == null) {
            send(ex, 400, error(400, "Bad Request", "invalid_grant"));
            return;
        }
        long lifetime = grant.member.path("tokenLifetimeSeconds").asLong(3599);
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Grant(grant.member, null, System.currentTimeMillis() + lifetime * 1000));
        JsonNode refreshLifetime = grant.member.get("refreshTokenLifetimeSeconds");
        refreshTokens.put(refresh, new Grant(grant.member, null,
                refreshLifetime == null ? Long.MAX_VALUE : System.currentTimeMillis() + refreshLifetime.asLong() * 1000));
        IdTokenPayload payload = new IdTokenPayload(grant.member.path("touError").asBoolean(),
                grant.member.get("username").asText(), grant.member.path("forcePasswordReset").asBoolean());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(ExtensionsKt.jacksonObjectMapper().writeValueAsBytes(payload)) + ".";
        ObjectNode out = mapper.createObjectNode();
        out.put("access_token", access);
        out.put("refresh_token", refresh);
        out.put("scope", "openid profile");
        out.put("id_token", idToken);
        out.put("token_type", "Bearer");
        out.put("expires_in", lifetime);
        send(ex, 200, out);
    }

    /** The member whose unexpired access token the request carries. */
    private ObjectNode bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Grant grant = auth == null || !auth.startsWith("Bearer ") ? null : accessTokens.get(auth.substring(7));
        return grant == null || grant.expired() ? null : grant.member;
    }

    // ------------------------------------------------------------------ helpers

    private ObjectNode callbacks(ObjectNode... callbacks) {
        ObjectNode out = mapper.createObjectNode();
        out.put("authId", UUID.randomUUID().toString());
        out.put("template", "");
        out.put("stage", "");
        out.put("header", "");
        ArrayNode list = out.putArray("callbacks");
        for (ObjectNode cb : callbacks) {
            list.add(cb);
        }
        return out;
    }

    private ObjectNode callback(String type, String input, String outputName, String outputValue) {
        ObjectNode cb = mapper.createObjectNode();
        cb.put("type", type);
        cb.putArray("output").addObject().put("name", outputName).put("value", outputValue);
        cb.putArray("input").addObject().put("name", input).put("value", "");
        return cb;
    }

    /** The {"error": {...}} body the app reads as an ApiError. */
    ObjectNode apiError(String message, String type) {
        ObjectNode out = mapper.createObjectNode();
        out.putObject("error").put("message", message).put("type", type).put("email", "");
        return out;
    }

    /** Whether the dotted version is below the minimum; no minimum accepts every version. */
    private static boolean older(String version, String minimum) {
        String[] have = version == null ? new String[0] : version.split("\\.");
        String[] need = minimum.isEmpty() ? new String[0] : minimum.split("\\.");
        for (int i = 0; i < need.length; i++) {
            int part = i < have.length ? Integer.parseInt(have[i]) : 0;
            if (part != Integer.parseInt(need[i])) {
                return part < Integer.parseInt(need[i]);
            }
        }
        return false;
    }

    ObjectNode error(int code, String reason, String message) {
        ObjectNode out = mapper.createObjectNode();
        out.put("code", code);
        out.put("reason", reason);
        out.put("message", message);
        return out;
    }

    private static String masked(String contact) {
        int at = contact.indexOf('@');
        return at > 0 ? contact.charAt(0) + "***" + contact.substring(at) : "***-" + contact.substring(contact.length() - 4);
    }

    private static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    static Map<String, String> form(byte[] body) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    void send(HttpExchange ex, int status, JsonNode body) throws IOException {
        send(ex, status, "application/json", mapper.writeValueAsBytes(body));
    }

    void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
