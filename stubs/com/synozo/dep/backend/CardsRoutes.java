/*
 * Part of the stand-in backend (see BackendServer): the cards area's calls, answered from the member
 * data (cards.json beside this file) and from what the app has posted.
 *
 * ID cards (their face images are drawn here, at run time, from the card's own numbers), the
 * contact numbers printed on them, ordering a replacement card (an order marks the cards as
 * requested), pre-authorizations and referrals with their details (the overall status follows from
 * the service requests'), the pharmacies of the member's network by zip or by city and state, and
 * the household's prescription fills (kept as days before today, so the data stays current).
 */
package com.synozo.dep.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

final class CardsRoutes implements BackendServer.Routes {

    private static final String[] CARD_TYPES = {"medical", "dental", "pharmacy"};

    @Override
    public String data() {
        return "cards.json";
    }

    @Override
    public void homeLinks(BackendServer server, ObjectNode member, ObjectNode links) {
        if (member.has("idCards")) {
            links.setAll(server.links("id-card", "/id-card", "id-card-images", "/id-card/images{?size}"));
        }
        if (member.has("contacts") && !links.has("contacts")) {
            links.setAll(server.links("contacts", "/contacts"));
        }
        if (member.has("preAuthReferrals")) {
            links.setAll(server.links("preAuthReferrals", "/pre-auth-referrals"));
        }
        if (member.has("pharmacies")) {
            links.setAll(server.links("pharmacy-finder", "/pharmacies/search"));
        }
        if (member.has("prescriptionHistory")) {
            links.setAll(server.links("pharmacy-rx", "/pharmacy-rx"));
        }
    }

    @Override
    public boolean handle(BackendServer server, HttpExchange ex, String path, ObjectNode member, byte[] body) throws IOException {
        String[] parts = path.split("/");
        String area = parts.length > 1 ? parts[1] : "";
        boolean ours = area.equals("id-card") || path.equals("/contacts") || area.equals("pre-auth-referrals")
                || path.equals("/pharmacies/search") || path.equals("/pharmacy-rx");
        if (!ours) {
            return false;
        }
        if (member == null) {
            server.send(ex, 401, server.error(401, "Unauthorized", "INVALID_TOKEN"));
            return true;
        }
        switch (path) {
            case "/id-card":
                server.send(ex, 200, idCards(server, member));
                return true;
            case "/id-card/images":
                server.send(ex, 200, images(server, member));
                return true;
            case "/contacts": {
                ObjectNode out = server.mapper.createObjectNode();
                out.set("contacts", member.withArray("contacts"));
                server.send(ex, 200, out);
                return true;
            }
            case "/id-card/order-info":
                server.send(ex, 200, orderInfo(server, member));
                return true;
            case "/id-card/order-address": {
                ObjectNode out = server.mapper.createObjectNode();
                out.set("orderAddress", member.path("idCardOrder").path("address"));
                server.send(ex, 200, out);
                return true;
            }
            case "/id-card/orders":
                order(server, ex, member, server.mapper.readTree(body));
                return true;
            case "/pre-auth-referrals": {
                ObjectNode out = server.mapper.createObjectNode();
                ArrayNode list = out.putArray("preAuthReferrals");
                for (JsonNode auth : member.withArray("preAuthReferrals")) {
                    list.add(summary(server, auth));
                }
                out.putObject("_links");
                server.send(ex, 200, out);
                return true;
            }
            case "/pharmacies/search":
                pharmacies(server, ex, member, server.mapper.readTree(body));
                return true;
            case "/pharmacy-rx":
                server.send(ex, 200, prescriptions(server, member));
                return true;
            default:
                JsonNode auth = parts.length == 3 && area.equals("pre-auth-referrals") ? authorization(member, parts[2]) : null;
                if (auth == null) {
                    server.send(ex, 404, server.error(404, "Not Found", "NOT_FOUND"));
                } else {
                    server.send(ex, 200, detail(server, member, auth));
                }
                return true;
        }
    }

    // ------------------------------------------------------------------ ID cards

    private ObjectNode idCards(BackendServer server, ObjectNode member) {
        ObjectNode out = server.mapper.createObjectNode();
        ObjectNode cards = out.putObject("idCards");
        cards.put("mobileOrderEligible", !orderable(member).isEmpty());
        for (String type : CARD_TYPES) {
            cards.putArray(type);
        }
        for (JsonNode card : member.withArray("idCards")) {
            ObjectNode copy = card.deepCopy();
            copy.remove(java.util.List.of("type", "images"));
            ((ArrayNode) cards.get(card.get("type").asText())).add(copy);
        }
        ObjectNode links = out.putObject("_links");
        if (member.has("idCardOrder")) {
            links.setAll(server.links("order-info", "/id-card/order-info", "order-address", "/id-card/order-address"));
        }
        return out;
    }

    /** Faces for the first card of each type that has them, drawn from its numbers. */
    private ObjectNode images(BackendServer server, ObjectNode member) throws IOException {
        ObjectNode out = server.mapper.createObjectNode();
        for (String type : CARD_TYPES) {
            for (JsonNode card : member.withArray("idCards")) {
                if (type.equals(card.get("type").asText()) && card.path("images").asBoolean() && !out.has(type)) {
                    out.putObject(type)
                            .put("policyId", card.path("policyId").asText())
                            .put("subscriberId", card.path("identificationNumber").asText())
                            .put("front", png(card.path("identificationNumber").asText(), 0x1F4E8C))
                            .put("back", png(card.path("groupNumber").asText(), 0x5A5A5A));
                }
            }
        }
        return out;
    }

    /** A card-shaped PNG, base64, with the text's characters as bars across it. */
    private static String png(String text, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(172, 108, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            int bar = x / 8 < text.length() && x % 8 < 1 + text.charAt(x / 8) % 6 ? 0xFFFFFF : rgb;
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, y > 70 && y < 90 ? bar : rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    // ------------------------------------------------------------------ ordering a card

    /** The card types that can be ordered: neither suppressed nor already requested. */
    private static Set<String> orderable(ObjectNode member) {
        Set<String> out = new HashSet<>();
        for (JsonNode subscription : member.path("idCardOrder").path("subscriptions")) {
            for (JsonNode card : subscription.path("cards")) {
                if (!card.path("suppressed").asBoolean() && !card.path("requestExists").asBoolean()) {
                    out.add(subscription.path("subscriberId").asText() + "/" + card.path("cardType").asText());
                }
            }
        }
        return out;
    }

    private ObjectNode orderInfo(BackendServer server, ObjectNode member) {
        ObjectNode out = server.mapper.createObjectNode();
        out.set("_links", server.links("order-id-cards", "/id-card/orders"));
        out.put("firstName", member.path("firstName").asText());
        out.put("lastName", member.path("lastName").asText());
        out.set("memberNumber", member.path("idCardOrder").path("memberNumber"));
        out.set("subscriptions", member.path("idCardOrder").path("subscriptions"));
        return out;
    }

    /** Marks the ordered cards as requested; a card that can't be ordered, or no address, fails it. */
    private void order(BackendServer server, HttpExchange ex, ObjectNode member, JsonNode request) throws IOException {
        Set<String> open = orderable(member);
        boolean valid = request.path("memberNumber").asInt() == member.path("idCardOrder").path("memberNumber").asInt()
                && request.path("subscriptions").size() > 0
                && request.path("orderAddress").path("streetAddress").asText().length() > 0;
        for (JsonNode subscription : request.path("subscriptions")) {
            for (JsonNode card : subscription.path("cards")) {
                valid &= open.contains(subscription.path("subscriberId").asText() + "/" + card.path("cardType").asText());
            }
        }
        if (!valid) {
            server.send(ex, 400, server.error(400, "Bad Request", "CARD_NOT_ORDERABLE"));
            return;
        }
        for (JsonNode subscription : member.path("idCardOrder").path("subscriptions")) {
            for (JsonNode requested : request.path("subscriptions")) {
                if (requested.path("subscriberId").equals(subscription.path("subscriberId"))) {
                    for (JsonNode card : subscription.path("cards")) {
                        for (JsonNode ordered : requested.path("cards")) {
                            if (ordered.path("cardType").equals(card.path("cardType"))) {
                                ((ObjectNode) card).put("requestExists", true);
                            }
                        }
                    }
                }
            }
        }
        ex.sendResponseHeaders(201, -1);
    }

    // ------------------------------------------------------------------ pre-authorizations and referrals

    private static JsonNode authorization(ObjectNode member, String id) {
        for (JsonNode auth : member.withArray("preAuthReferrals")) {
            if (auth.path("authorizationId").asText().equals(id)) {
                return auth;
            }
        }
        return null;
    }

    /** PENDING while any service request is; else APPROVED or DENIED when all agree, else PARTIALLY APPROVED. */
    private static String overallStatus(JsonNode auth) {
        Set<String> codes = new HashSet<>();
        for (JsonNode status : auth.path("statuses")) {
            codes.add(status.path("statusCode").asText());
        }
        if (codes.isEmpty() || codes.contains("PENDING")) {
            return "PENDING";
        }
        return codes.size() == 1 ? codes.iterator().next() : "PARTIALLY APPROVED";
    }

    private ObjectNode summary(BackendServer server, JsonNode auth) {
        ObjectNode out = server.mapper.createObjectNode();
        for (String field : new String[]{"authorizationId", "serviceRequestedBeginDate", "serviceRequestedEndDate",
                "patient", "authorizationType"}) {
            out.set(field, auth.path(field));
        }
        out.put("overallAuthorizationStatusCode", overallStatus(auth).replace(' ', '_'));
        ArrayNode providers = out.putArray("providers");
        for (JsonNode provider : auth.path("providers")) {
            ObjectNode copy = provider.deepCopy();
            copy.remove("providerId");
            providers.add(copy);
        }
        out.set("_links", server.links("preAuthReferralDetails", "/pre-auth-referrals/" + auth.path("authorizationId").asText()));
        return out;
    }

    private ObjectNode detail(BackendServer server, ObjectNode member, JsonNode auth) {
        ObjectNode out = ((ObjectNode) auth).deepCopy();
        out.put("subscriberId", member.path("memberId").asText());
        out.put("overallAuthorizationStatusCode", overallStatus(auth));
        return out;
    }

    // ------------------------------------------------------------------ pharmacy

    /** The network's pharmacies in the zip, or else in the city and state; 404 when there are none. */
    private void pharmacies(BackendServer server, HttpExchange ex, ObjectNode member, JsonNode request) throws IOException {
        String zip = request.path("zip").asText("").trim();
        ObjectNode out = server.mapper.createObjectNode();
        ArrayNode list = out.putArray("pharmacyList");
        for (JsonNode pharmacy : member.withArray("pharmacies")) {
            boolean match = zip.isEmpty()
                    ? pharmacy.path("city").asText().equalsIgnoreCase(request.path("city").asText("").trim())
                    && pharmacy.path("state").asText().equalsIgnoreCase(request.path("state").asText(""))
                    : pharmacy.path("zip").asText().equals(zip);
            if (match) {
                list.add(pharmacy);
            }
        }
        if (list.isEmpty()) {
            server.send(ex, 404, server.error(404, "Not Found", "NO_PHARMACIES"));
        } else {
            server.send(ex, 200, out);
        }
    }

    private ObjectNode prescriptions(BackendServer server, ObjectNode member) {
        ObjectNode out = server.mapper.createObjectNode();
        ArrayNode list = out.putArray("memberPrescriptions");
        for (JsonNode person : member.withArray("prescriptionHistory")) {
            ObjectNode entry = list.addObject()
                    .put("firstName", person.path("firstName").asText())
                    .put("lastName", person.path("lastName").asText());
            ArrayNode fills = entry.putArray("prescriptions");
            for (JsonNode fill : person.path("fills")) {
                fills.addObject()
                        .put("filledOn", LocalDate.now().minusDays(fill.path("daysAgo").asLong()).toString())
                        .put("prescriptionName", fill.path("prescriptionName").asText());
            }
        }
        return out;
    }
}
