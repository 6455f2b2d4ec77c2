/*
 * Part of the stand-in backend (see BackendServer): the settings area's calls, answered from the member
 * data (settings.json beside this file) and from what the app has posted.
 *
 * Live chat (only for a member with "liveChat"): the pre-chat survey from the member's name, email,
 * phone and line of business; the chat configuration for the language the app sends in its
 * languageCode header, from liveChat.configurations (404 for a language without one). Preferences:
 * the member's email and "preferences"; a post stores each value it carries (phone numbers as digits)
 * and answers which were updated. (Contact us reads the member's "contacts" through the cards area's
 * "contacts" link.)
 */
package com.synozo.dep.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class SettingsRoutes implements BackendServer.Routes {

    @Override
    public String data() {
        return "settings.json";
    }

    @Override
    public void homeLinks(BackendServer server, ObjectNode member, ObjectNode links) {
        links.setAll(server.links("preferences", "/settings/preferences"));
        if (member.has("liveChat")) {
            links.setAll(server.links("livechat-prechat", "/settings/livechat/survey"));
        }
    }

    @Override
    public boolean handle(BackendServer server, HttpExchange ex, String path, ObjectNode member, byte[] body) throws IOException {
        if (!path.startsWith("/settings/")) {
            return false;
        }
        if (member == null) {
            server.send(ex, 401, server.error(401, "Unauthorized", "INVALID_TOKEN"));
            return true;
        }
        JsonNode chat = member.path("liveChat");
        switch (path) {
            case "/settings/livechat/survey": {
                if (chat.isMissingNode()) {
                    server.send(ex, 404, server.error(404, "Not Found", "NO_LIVE_CHAT"));
                    break;
                }
                ObjectNode out = server.mapper.createObjectNode();
                out.set("_links", server.links("livechat-configuration", "/settings/livechat/configuration"));
                out.putObject("sfSurveyResponse")
                        .put("lineOfBusiness", member.path("lineOfBusiness").asText())
                        .put("firstName", member.path("firstName").asText())
                        .put("lastName", member.path("lastName").asText())
                        .put("emailAddress", member.path("email").asText())
                        .put("phoneNumber", member.path("preferences").path("phoneNumber").asText());
                server.send(ex, 200, out);
                break;
            }
            case "/settings/livechat/configuration": {
                String language = String.valueOf(ex.getRequestHeaders().getFirst("languageCode"));
                JsonNode config = chat.path("configurations").path(language);
                if (config.isMissingNode()) {
                    server.send(ex, 404, server.error(404, "Not Found", "NO_CHAT_CONFIGURATION"));
                    break;
                }
                ObjectNode out = ((ObjectNode) config).deepCopy();
                out.put("payload", Base64.getEncoder().encodeToString((member.path("memberId").asText() + ":"
                        + language).getBytes(StandardCharsets.UTF_8)));
                server.send(ex, 200, out);
                break;
            }
            case "/settings/preferences":
                if ("POST".equals(ex.getRequestMethod())) {
                    update(server, ex, member, body);
                } else {
                    server.send(ex, 200, preferences(server, member));
                }
                break;
            default:
                server.send(ex, 404, server.error(404, "Not Found", "NOT_FOUND"));
        }
        return true;
    }

    private static ObjectNode preferences(BackendServer server, ObjectNode member) {
        ObjectNode stored = member.with("preferences");
        ObjectNode info = stored.deepCopy();
        info.put("email", member.path("email").asText());
        info.remove("textPhoneNumber");
        if (stored.has("textPhoneNumber")) {
            info.putObject("textPhoneNumber").put("number", stored.get("textPhoneNumber").asText());
        }
        ObjectNode out = server.mapper.createObjectNode();
        out.set("preferredContactInfo", info);
        return out;
    }

    private static void update(BackendServer server, HttpExchange ex, ObjectNode member, byte[] body) throws IOException {
        JsonNode posted = body.length == 0 ? null : server.mapper.readTree(body);
        if (posted == null || !posted.isObject() || posted.size() == 0) {
            server.send(ex, 400, server.error(400, "Bad Request", "EMPTY_REQUEST"));
            return;
        }
        ObjectNode stored = member.with("preferences");
        ObjectNode out = server.mapper.createObjectNode();
        out.put("phoneUpdated", posted.has("phoneNumber"));
        out.put("textPhoneUpdated", posted.has("textPhoneNumber"));
        out.put("emailUpdated", posted.has("email"));
        out.put("writtenLanguageUpdated", posted.has("writtenLanguage"));
        out.put("spokenLanguageUpdated", posted.has("spokenLanguage"));
        out.put("notificationPreferencesUpdated", posted.has("claimsAndBenefits") || posted.has("memberFeedback"));
        for (String phone : new String[]{"phoneNumber", "textPhoneNumber"}) {
            if (posted.has(phone)) {
                stored.put(phone, posted.get(phone).asText().replaceAll("[^0-9]", ""));
            }
        }
        if (posted.has("email")) {
            member.put("email", posted.get("email").asText());
        }
        if (posted.has("spokenLanguage")) {
            stored.with("language").put("spoken", posted.get("spokenLanguage").asText());
        }
        if (posted.has("writtenLanguage")) {
            stored.with("language").put("written", posted.get("writtenLanguage").asText());
        }
        for (String group : new String[]{"claimsAndBenefits", "memberFeedback"}) {
            if (posted.has(group)) {
                stored.set(group, posted.get(group));
            }
        }
        server.send(ex, 200, out);
    }
}
