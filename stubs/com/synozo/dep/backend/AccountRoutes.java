/*
 * Part of the stand-in backend (see BackendServer): the account area's calls, answered from the member
 * data (account.json beside this file) and from what the app has posted.
 *
 * Change password: the self-service token the member was last given, the current password and the
 * password rules are checked (every rule broken is answered, field by field); the new password is then
 * stored in the member (the old one joins passwordHistory) and a forced change is cleared.
 */
package com.synozo.dep.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class AccountRoutes implements BackendServer.Routes {

    private static final String[] MONTHS = {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"};
    private static final String[] WEEK_DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

    @Override
    public String data() {
        return "account.json";
    }

    @Override
    public void links(BackendServer server, ObjectNode links) {
        links.setAll(server.links("change-password", "/account/password"));
    }

    @Override
    public boolean handle(BackendServer server, HttpExchange ex, String path, ObjectNode member, byte[] body) throws IOException {
        if (!path.equals("/account/password")) {
            return false;
        }
        String token = ex.getRequestHeaders().getFirst("selfServiceToken");
        if (member == null || token == null || !token.equals(member.path("selfServiceToken").asText(null))) {
            server.send(ex, 401, server.error(401, "Unauthorized", "INVALID_TOKEN"));
            return true;
        }
        String current = String.valueOf(ex.getRequestHeaders().getFirst("currentPassword"));
        String password = String.valueOf(ex.getRequestHeaders().getFirst("newPassword"));
        ObjectNode out = server.mapper.createObjectNode();
        out.put("timestamp", Instant.now().toString());
        ArrayNode errors = out.putArray("errors");
        if (!current.equals(member.get("password").asText())) {
            error(errors, "currentPassword", "INVALID_CREDENTIALS", "The current password is not right.");
        }
        for (String[] rule : broken(member, password)) {
            error(errors, "newPassword", rule[0], rule[1]);
        }
        if (errors.size() > 0) {
            server.send(ex, 422, out);
            return true;
        }
        member.withArray("passwordHistory").add(member.get("password").asText());
        member.put("password", password);
        member.put("forcePasswordReset", false);
        member.remove("selfServiceToken");
        ex.sendResponseHeaders(204, -1);
        return true;
    }

    /** The rules the new password breaks: {code, message} each. */
    private static List<String[]> broken(ObjectNode member, String password) {
        List<String[]> out = new ArrayList<>();
        String lower = password.toLowerCase(Locale.ROOT);
        int types = (password.matches(".*[a-z].*") ? 1 : 0) + (password.matches(".*[A-Z].*") ? 1 : 0)
                + (password.matches(".*[0-9].*") ? 1 : 0) + (password.matches(".*[^A-Za-z0-9].*") ? 1 : 0);
        if (password.length() < 8) {
            out.add(new String[] {"MIN_LENGTH", "Use at least 8 characters."});
        }
        if (password.length() > 20) {
            out.add(new String[] {"MAX_LENGTH", "Use at most 20 characters."});
        }
        if (types < 3) {
            out.add(new String[] {"AT_LEAST_X_CHARACTER_TYPES", "Use at least 3 kinds of characters."});
        }
        if (password.matches(".*(.)\\1\\1.*")) {
            out.add(new String[] {"REPEATED_CHARS_NOT_ALLOWED", "Don't repeat a character 3 times in a row."});
        }
        for (String field : new String[] {"username", "firstName", "lastName"}) {
            String own = member.path(field).asText("").toLowerCase(Locale.ROOT);
            if (own.length() > 2 && lower.contains(own)) {
                out.add(new String[] {"CANNOT_CONTAIN_OTHERS", "Don't use your name or username."});
                break;
            }
        }
        if (containsAny(lower, MONTHS)) {
            out.add(new String[] {"MONTH_ABBREVIATIONS", "Don't use a month's abbreviation."});
        }
        if (containsAny(lower, WEEK_DAYS)) {
            out.add(new String[] {"WEEK_DAY_ABBREVIATIONS", "Don't use a week day's abbreviation."});
        }
        boolean used = password.equals(member.get("password").asText());
        for (JsonNode old : member.path("passwordHistory")) {
            used |= password.equals(old.asText());
        }
        if (used) {
            out.add(new String[] {"IS_NEW", "Choose a password you haven't used."});
        }
        return out;
    }

    private static boolean containsAny(String text, String[] parts) {
        for (String part : parts) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private static void error(ArrayNode errors, String field, String code, String message) {
        errors.addObject().put("field", field).put("code", code).put("message", message);
    }
}
