/*
 * Part of the stand-in backend (see BackendServer): the recovery area's calls, answered from the member
 * data (recovery.json beside this file) and from what the app has posted.
 *
 * Username recovery by email; password recovery by a one-time code (a new random code is "sent" to the
 * member on each request and kept in the member as recoveryCode), checked, then used with the new
 * password; registration: the terms of use (recovery.json's termsOfUse), membership checked against the
 * members' name, date of birth and the last nine characters of their member id, username and password
 * checks, register (which gives an unregistered member, one without a username, the login) and the
 * verification email sent again. What was sent is counted in the member (usernameReminders,
 * verificationEmails).
 */
package com.synozo.dep.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.Instant;

final class RecoveryRoutes implements BackendServer.Routes {

    private static final SecureRandom RANDOM = new SecureRandom();
    private JsonNode termsOfUse;

    @Override
    public String data() {
        return "recovery.json";
    }

    @Override
    public void links(BackendServer server, ObjectNode links) {
        links.setAll(server.links(
                "username-recovery", "/recovery/username",
                "recover-password-otp", "/recovery/password-code",
                "verify-forgot-password-pin", "/recovery/password-code/verify",
                "recover-password", "/recovery/password",
                "terms-of-use", "/registration/terms-of-use",
                "validate-membership", "/registration/membership",
                "validate-username", "/registration/username",
                "validate-password", "/registration/password",
                "register", "/registration",
                "resend-email", "/registration/email"));
    }

    @Override
    public boolean handle(BackendServer server, HttpExchange ex, String path, ObjectNode member, byte[] body) throws IOException {
        switch (path) {
            case "/recovery/username": {
                ObjectNode owner = byEmail(server, header(ex, "email"));
                if (owner == null) {
                    server.send(ex, 404, errors(server, "email", "EMAIL_NOT_FOUND", "No account uses that email address."));
                } else {
                    owner.put("usernameReminders", owner.path("usernameReminders").asInt() + 1);
                    noContent(ex);
                }
                return true;
            }
            case "/recovery/password-code": {
                ObjectNode owner = registered(server, header(ex, "userName"));
                if (owner == null) {
                    server.send(ex, 404, errors(server, "userName", "MEMBER_NOT_FOUND", "No account has that username."));
                } else {
                    owner.put("recoveryCode", String.format("%06d", RANDOM.nextInt(1_000_000)));
                    owner.put("recoveryCodeVerified", false);
                    noContent(ex);
                }
                return true;
            }
            case "/recovery/password-code/verify": {
                ObjectNode owner = registered(server, header(ex, "username"));
                if (owner == null || !owner.has("recoveryCode")
                        || !owner.get("recoveryCode").asText().equals(header(ex, "one-time-password"))) {
                    server.send(ex, 403, errors(server, "otp", "INVALID_OTP", "The code is not valid."));
                } else {
                    owner.put("recoveryCodeVerified", true);
                    noContent(ex);
                }
                return true;
            }
            case "/recovery/password": {
                ObjectNode owner = registered(server, header(ex, "userName"));
                String password = header(ex, "newPassword");
                if (owner == null || !owner.path("recoveryCodeVerified").asBoolean()
                        || !owner.get("recoveryCode").asText().equals(header(ex, "otp"))) {
                    server.send(ex, 403, errors(server, "otp", "INVALID_OTP", "The code is not valid."));
                } else if (password.equals(owner.get("password").asText())) {
                    server.send(ex, 422, errors(server, "password", "IS_NEW", "Choose a password you haven't used."));
                } else if (!policy(server, ex, password)) {
                    owner.put("password", password);
                    owner.remove("recoveryCode");
                    owner.remove("recoveryCodeVerified");
                    noContent(ex);
                }
                return true;
            }
            case "/registration/terms-of-use":
                server.send(ex, 200, terms(server));
                return true;
            case "/registration/membership": {
                ObjectNode person = person(server, server.mapper.readTree(body).path("user"));
                if (refused(server, ex, person)) {
                    return true;
                }
                noContent(ex);
                return true;
            }
            case "/registration/username":
                if (!taken(server, ex, header(ex, "userName"))) {
                    noContent(ex);
                }
                return true;
            case "/registration/password":
                if (!policy(server, ex, header(ex, "password"))) {
                    noContent(ex);
                }
                return true;
            case "/registration": {
                JsonNode user = server.mapper.readTree(body).path("user");
                ObjectNode person = person(server, user);
                if (refused(server, ex, person) || taken(server, ex, user.path("userName").asText())
                        || policy(server, ex, user.path("password").asText())) {
                    return true;
                }
                JsonNode accepted = user.path("termsOfUse").path(0);
                if (!accepted.path("version").asText().equals(terms(server).get("version").asText())) {
                    server.send(ex, 422, errors(server, "termsOfUse", "TERMS_OF_USE", "Accept the current terms of use."));
                    return true;
                }
                person.put("username", user.get("userName").asText());
                person.put("password", user.get("password").asText());
                person.put("email", user.path("mail").asText());
                person.set("termsOfUse", accepted);
                person.put("verificationEmails", 1);
                server.send(ex, 201, server.mapper.createObjectNode());
                return true;
            }
            case "/registration/email": {
                ObjectNode owner = registered(server, header(ex, "userName"));
                if (owner == null || !owner.has("verificationEmails")) {
                    server.send(ex, 404, errors(server, "userName", "MEMBER_NOT_FOUND", "No registration has that username."));
                } else {
                    owner.put("verificationEmails", owner.get("verificationEmails").asInt() + 1);
                    noContent(ex);
                }
                return true;
            }
            default:
                return false;
        }
    }

    /** The member with that username who has a login. */
    private static ObjectNode registered(BackendServer server, String username) {
        return username == null || username.isEmpty() ? null : server.member(username);
    }

    private static ObjectNode byEmail(BackendServer server, String email) {
        for (JsonNode m : server.members) {
            if (m.has("username") && m.path("email").asText().equalsIgnoreCase(email == null ? "" : email.trim())) {
                return (ObjectNode) m;
            }
        }
        return null;
    }

    /** The member the name, date of birth and subscriber id posted belong to. */
    private static ObjectNode person(BackendServer server, JsonNode user) {
        for (JsonNode m : server.members) {
            String id = m.path("memberId").asText();
            if (m.path("firstName").asText().equalsIgnoreCase(user.path("givenName").asText().trim())
                    && m.path("lastName").asText().equalsIgnoreCase(user.path("sn").asText().trim())
                    && m.path("dateOfBirth").asText().equals(user.path("hcscDOB").asText())
                    && id.length() >= 9 && user.path("subscriberID").asText().trim().endsWith(id.substring(id.length() - 9))) {
                return (ObjectNode) m;
            }
        }
        return null;
    }

    /** Answers why the person can't register, if they can't. */
    private static boolean refused(BackendServer server, HttpExchange ex, ObjectNode person) throws IOException {
        if (person == null) {
            server.send(ex, 422, errors(server, "subscriberID", "MEMBER_NOT_FOUND", "We couldn't find that member."));
        } else if (person.has("username")) {
            server.send(ex, 422, errors(server, "subscriberID", "ALREADY_REGISTERED", "This member is already registered."));
        } else if (person.path("coreSource").asBoolean()) {
            server.send(ex, 422, errors(server, "subscriberID", "CORE_SOURCE", "This plan has its own app."));
        } else {
            return false;
        }
        return true;
    }

    private static boolean taken(BackendServer server, HttpExchange ex, String username) throws IOException {
        if (registered(server, username) == null) {
            return false;
        }
        server.send(ex, 422, errors(server, "userName", "USERNAME_NOT_AVAILABLE", "That username is already taken."));
        return true;
    }

    /** Answers the first rule the password breaks, if it breaks one. */
    private static boolean policy(BackendServer server, HttpExchange ex, String password) throws IOException {
        int types = (password.matches(".*[a-z].*") ? 1 : 0) + (password.matches(".*[A-Z].*") ? 1 : 0)
                + (password.matches(".*[0-9].*") ? 1 : 0) + (password.matches(".*[^A-Za-z0-9].*") ? 1 : 0);
        ObjectNode error;
        if (password.length() < 8) {
            error = errors(server, "password", "MIN_LENGTH", "Use at least 8 characters.");
        } else if (password.length() > 20) {
            error = errors(server, "password", "MAX_LENGTH", "Use at most 20 characters.");
        } else if (types < 3) {
            error = errors(server, "password", "AT_LEAST_X_CHARACTER_TYPES", "Use at least 3 kinds of characters.");
        } else if (password.matches(".*(.)\\1\\1.*")) {
            error = errors(server, "password", "REPEATED_CHARS_NOT_ALLOWED", "Don't repeat a character 3 times in a row.");
        } else {
            return false;
        }
        server.send(ex, 422, error);
        return true;
    }

    private synchronized JsonNode terms(BackendServer server) throws IOException {
        if (termsOfUse == null) {
            termsOfUse = server.mapper.readTree(new File(server.folder, data()))
                    .get("termsOfUse");
        }
        return termsOfUse;
    }

    private static ObjectNode errors(BackendServer server, String field, String code, String message) {
        ObjectNode out = server.mapper.createObjectNode();
        out.put("timestamp", Instant.now().toString());
        out.putArray("errors").addObject().put("field", field).put("code", code).put("message", message);
        return out;
    }

    private static String header(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    private static void noContent(HttpExchange ex) throws IOException {
        ex.sendResponseHeaders(204, -1);
    }
}
