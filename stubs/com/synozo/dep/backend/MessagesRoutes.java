/*
 * Part of the stand-in backend (see BackendServer): the messages area's calls, answered from the member
 * data (messages.json beside this file) and from what the app has posted.
 */
package com.synozo.dep.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;

/**
 * The dashboard's web-page links (the member's "webLinks"), BluePoints (the member's "bluePoints") and
 * the customer-service messages (the member's "messages", each body sent Base64-encoded as msgBody).
 */
final class MessagesRoutes implements BackendServer.Routes {

    @Override
    public String data() {
        return "messages.json";
    }

    @Override
    public void homeLinks(BackendServer server, ObjectNode member, ObjectNode links) {
        links.setAll(server.links("uib-receiveMessage", "/messages/receive"));
        if (member.has("bluePoints")) {
            links.setAll(server.links("bluepoints", "/bluepoints"));
        }
        for (Iterator<Map.Entry<String, JsonNode>> it = member.path("webLinks").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> link = it.next();
            links.putObject(link.getKey()).put("href", link.getValue().asText());
        }
    }

    @Override
    public boolean handle(BackendServer server, HttpExchange ex, String path, ObjectNode member, byte[] body) throws IOException {
        if (!path.equals("/bluepoints") && !path.equals("/messages/receive")) {
            return false;
        }
        if (member == null) {
            server.send(ex, 401, server.error(401, "Unauthorized", "INVALID_TOKEN"));
        } else if (path.equals("/bluepoints")) {
            JsonNode points = member.path("bluePoints");
            if (!points.has("balance")) {
                server.send(ex, 404, server.error(404, "Not Found", "NO_BLUEPOINTS"));
                return true;
            }
            ObjectNode out = server.mapper.createObjectNode();
            out.put("balance", points.get("balance").asInt());
            out.putObject("_links").putObject("web").put("href", points.path("rewardsSite").asText());
            server.send(ex, 200, out);
        } else if (!"POST".equals(ex.getRequestMethod())) {
            server.send(ex, 405, server.error(405, "Method Not Allowed", "METHOD_NOT_ALLOWED"));
        } else {
            ObjectNode out = server.mapper.createObjectNode();
            out.put("status", "SUCCESS");
            out.put("statusCode", "200");
            out.put("statusMessage", "OK");
            out.put("lineOfBusiness", member.path("lineOfBusiness").asText());
            ArrayNode messages = out.putArray("messages");
            for (JsonNode stored : member.path("messages")) {
                ObjectNode message = ((ObjectNode) stored).deepCopy();
                message.remove("body");
                message.put("msgBody", Base64.getEncoder().encodeToString(
                        stored.path("body").asText().getBytes(StandardCharsets.UTF_8)));
                messages.add(message);
            }
            server.send(ex, 200, out);
        }
        return true;
    }
}
