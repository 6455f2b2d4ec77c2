/*
 * Part of the stand-in backend (see BackendServer): the spending area's calls, answered from the member
 * data (spending.json beside this file) and from what the app has posted.
 *
 * Tiered spending (each tier's deductible, out-of-pocket and coinsurance spent from the member's
 * "spending" expenses, capped at the limits), the spending accounts (balances, interest and
 * contributions from each account's transactions), find care (the options the member's "findCare"
 * lists, the provider finder's single sign-on data and the finder page it is posted to) and find care
 * now (virtual care, the member's primary care, and the urgent and emergency places of "findCareNow"
 * nearest the location asked for). Dates are kept as days before today, so the data stays current.
 */
package com.synozo.dep.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class SpendingRoutes implements BackendServer.Routes {

    private static final String[][] LIMITS = {{"deductible", "deductible"}, {"outOfPocket", "out_of_pocket"}, {"coinsurance", "coinsurance"}};
    /** Find-care options and the links they give: option, link key, path (the provider finder gives two). */
    private static final String[][] FIND_CARE = {
            {"providerFinder", "sapphireSsoUrl", "/find-care/sso"}, {"providerFinder", "providerFinderSsoUrl", "/provider-finder"},
            {"mdlive", "MDLiveURL", "/care-sites/mdlive"}, {"drOnDemand", "dr-on-demand", "/care-sites/dr-on-demand"},
            {"teladoc", "virtualCareUrl", "/care-sites/teladoc"}, {"medicareSelect", "providerFinderPdf", "/care-sites/medicare-select"}};

    @Override
    public String data() {
        return "spending.json";
    }

    @Override
    public void homeLinks(BackendServer server, ObjectNode member, ObjectNode links) {
        if (member.has("spending")) {
            links.setAll(server.links("tiered-spending-summary", "/spending/tiered-summary"));
        }
        if (member.has("spendingAccounts")) {
            links.setAll(server.links("spending-accounts", "/spending/accounts"));
        }
        if (member.has("findCare")) {
            links.setAll(server.links("find-care", "/find-care"));
        }
        if (member.has("findCareNow")) {
            links.setAll(server.links("find-care-now", "/find-care-now"));
            if (member.path("findCareNow").path("virtual").path("mdlive").asBoolean()) {
                links.setAll(server.links("telehealth", "/care-sites/mdlive"));
            }
        }
    }

    @Override
    public boolean handle(BackendServer server, HttpExchange ex, String path, ObjectNode member, byte[] body) throws IOException {
        if (!path.startsWith("/spending/") && !path.startsWith("/find-care") && !path.equals("/provider-finder")
                && !path.startsWith("/care-sites/")) {
            return false;
        }
        if (path.equals("/provider-finder")) {
            providerFinder(server, ex, BackendServer.form(body));
            return true;
        }
        if (path.startsWith("/care-sites/")) {
            String site = path.substring("/care-sites/".length());
            server.send(ex, 200, "text/html", "<html><body><h1>" + site + "</h1></body></html>");
            return true;
        }
        if (member == null) {
            server.send(ex, 401, server.error(401, "Unauthorized", "INVALID_TOKEN"));
            return true;
        }
        if (path.equals("/spending/tiered-summary") && member.has("spending")) {
            if (member.get("spending").path("groupLocked").asBoolean()) {
                server.send(ex, 403, server.apiError("Spending for this group is being updated", "BETSY_GROUP_LOCKED"));
            } else {
                server.send(ex, 200, tieredSpending(server, member.get("spending")));
            }
        } else if (path.equals("/spending/accounts") && member.has("spendingAccounts")) {
            ArrayNode out = server.mapper.createArrayNode();
            for (JsonNode account : member.get("spendingAccounts")) {
                ObjectNode item = out.addObject();
                item.set("_links", server.links(account.get("type").asText(), "/spending/accounts/" + account.get("accountCode").asText()));
                item.putObject("deSpendingAccount").put("accountCode", account.get("accountCode").asText());
            }
            server.send(ex, 200, out);
        } else if (path.startsWith("/spending/accounts/") && account(member, path.substring("/spending/accounts/".length())) != null) {
            server.send(ex, 200, accountDetails(server, account(member, path.substring("/spending/accounts/".length()))));
        } else if (path.equals("/find-care") && member.has("findCare")) {
            server.send(ex, 200, findCare(server, member.get("findCare")));
        } else if (path.equals("/find-care/sso") && member.path("findCare").has("providerFinder")) {
            String token = UUID.randomUUID().toString();
            member.withArray("providerFinderTokens").add(token);
            ObjectNode out = server.mapper.createObjectNode();
            out.put("memberId", member.get("memberId").asText());
            out.put("firstName", member.get("firstName").asText());
            out.put("lastName", member.get("lastName").asText());
            out.put("ssoToken", token);
            server.send(ex, 200, out);
        } else if (path.startsWith("/find-care-now") && member.has("findCareNow")) {
            findCareNow(server, ex, path, ex.getRequestURI().getQuery(), member.get("findCareNow"));
        } else {
            server.send(ex, 404, server.error(404, "Not Found", "NOT_FOUND"));
        }
        return true;
    }

    // ------------------------------------------------------------------ tiered spending

    private static ObjectNode tieredSpending(BackendServer server, JsonNode spending) {
        ObjectNode out = server.mapper.createObjectNode();
        ArrayNode tiers = out.putObject("tieredSpendingSummary").putArray("tiers");
        int order = 0;
        for (JsonNode tierLimits : spending.path("tiers")) {
            String tierName = tierLimits.get("name").asText();
            ObjectNode tier = tiers.addObject().put("order", ++order).put("name", tierName);
            for (String[] kind : LIMITS) {
                JsonNode limits = tierLimits.get(kind[0]);
                if (limits == null) {
                    continue;
                }
                ObjectNode limit = tier.putObject(kind[0]).put("type", kind[1]);
                ArrayNode individuals = limit.putArray("individualDetail");
                double individualLimit = limits.get("individual").asDouble();
                double familySpent = 0;
                for (JsonNode person : spending.get("people")) {
                    double spent = 0;
                    for (JsonNode expense : spending.path("expenses")) {
                        if (expense.get("person").asText().equals(person.get("name").asText()) && expense.get("tier").asText().equals(tierName)) {
                            // Out of pocket counts all the member paid: deductible, coinsurance and copays.
                            spent += kind[0].equals("outOfPocket")
                                    ? expense.path("deductible").asDouble() + expense.path("coinsurance").asDouble() + expense.path("copay").asDouble()
                                    : expense.path(kind[0]).asDouble();
                        }
                    }
                    spent = Math.min(spent, individualLimit);
                    familySpent += spent;
                    individuals.add(detail(server, "individual", person.get("name").asText(), person.get("dateOfBirth").asText(), spent, individualLimit));
                }
                if (limits.has("family")) {
                    double familyLimit = limits.get("family").asDouble();
                    limit.set("familyDetail", detail(server, "family", null, null, Math.min(familySpent, familyLimit), familyLimit));
                }
            }
        }
        return out;
    }

    private static ObjectNode detail(BackendServer server, String type, String name, String dateOfBirth, double spent, double limit) {
        return server.mapper.createObjectNode().put("type", type).put("name", name).put("dateOfBirth", dateOfBirth)
                .put("spent", spent).put("remaining", limit - spent).put("limit", limit);
    }

    // ------------------------------------------------------------------ spending accounts

    private static JsonNode account(ObjectNode member, String code) {
        for (JsonNode account : member.path("spendingAccounts")) {
            if (account.get("accountCode").asText().equals(code)) {
                return account;
            }
        }
        return null;
    }

    /** Balances from the opening balance and the transactions: pending debits (not yet processed) hold the available balance. */
    private static ObjectNode accountDetails(BackendServer server, JsonNode account) {
        LocalDate today = LocalDate.now();
        double current = account.path("openingBalance").asDouble();
        double pending = 0;
        double ytdInterest = 0;
        double contributions = 0;
        List<JsonNode> transactions = new ArrayList<>();
        account.path("transactions").forEach(transactions::add);
        transactions.sort(Comparator.comparingLong(t -> t.get("daysAgo").asLong()));
        ArrayNode list = server.mapper.createArrayNode();
        for (JsonNode t : transactions) {
            double amount = t.get("amount").asDouble();
            String type = t.get("type").asText();
            LocalDate activity = today.minusDays(t.get("daysAgo").asLong());
            ObjectNode item = list.addObject().put("activityDate", activity.toString()).put("description", t.get("description").asText())
                    .put("amount", amount).put("type", type);
            if (!t.has("processedDaysAgo")) {
                pending += "debit".equals(type) ? amount : 0;
                continue;
            }
            item.put("processDate", today.minusDays(t.get("processedDaysAgo").asLong()).toString());
            current += "debit".equals(type) ? -amount : amount;
            if ("interest".equals(type) && activity.getYear() == today.getYear()) {
                ytdInterest += amount;
            }
            if ("contribution".equals(type) && activity.getYear() == today.getYear()) {
                contributions += amount;
            }
        }
        LocalDate effective = LocalDate.parse(account.get("effectiveDate").asText());
        ObjectNode out = server.mapper.createObjectNode();
        out.put("accountNumber", account.get("accountNumber").asText());
        out.put("accountType", account.get("type").asText());
        out.put("accountName", account.get("accountName").asText());
        out.put("accountStatus", account.get("status").asText());
        out.put("availableBalance", Math.round((current - pending) * 100) / 100.0);
        out.put("currentBalance", Math.round(current * 100) / 100.0);
        out.put("interestRate", account.path("interestRate").asDouble());
        out.put("ytdInterest", Math.round(ytdInterest * 100) / 100.0);
        out.putArray("effectiveDate").add(effective.getYear()).add(effective.getMonthValue()).add(effective.getDayOfMonth());
        out.set("transactions", list);
        if (account.has("fundingFrequency")) {
            out.put("fundingFrequency", account.get("fundingFrequency").asText());
            out.put("hcaMaximum", account.path("hcaMaximum").asDouble(999999.99));
            out.put("hcaContribution", contributions);
            out.put("rollover", String.format(java.util.Locale.US, "%.2f", account.path("openingBalance").asDouble()));
        }
        return out;
    }

    // ------------------------------------------------------------------ find care

    private static ObjectNode findCare(BackendServer server, JsonNode findCare) {
        ObjectNode out = server.mapper.createObjectNode();
        if (findCare.has("nurseLine")) {
            out.putObject("nurseline").put("phoneNumber", findCare.get("nurseLine").asText()).put("textTelephone", findCare.path("textTelephone").asText());
        }
        ObjectNode links = out.putObject("_links");
        for (String[] option : FIND_CARE) {
            if (findCare.path(option[0]).asBoolean()) {
                links.setAll(server.links(option[1], option[2]));
            }
        }
        if (findCare.has("medicareGov")) {
            links.putObject("medicareGovUrl").put("href", findCare.get("medicareGov").asText());
        }
        return out;
    }

    /** The finder page, for the form the app posts with a sign-on token the server handed out. */
    private static void providerFinder(BackendServer server, HttpExchange ex, Map<String, String> form) throws IOException {
        for (JsonNode m : server.members) {
            for (JsonNode token : m.path("providerFinderTokens")) {
                if (token.asText().equals(form.get("ssoToken")) && m.get("memberId").asText().equals(form.get("memberId"))) {
                    server.send(ex, 200, "text/html", "<html><body><h1>Find a provider</h1><p>" + m.get("firstName").asText() + " "
                            + m.get("lastName").asText() + "</p></body></html>");
                    return;
                }
            }
        }
        server.send(ex, 401, "text/html", "<html><body><h1>Sign-on failed</h1></body></html>");
    }

    // ------------------------------------------------------------------ find care now

    private static void findCareNow(BackendServer server, HttpExchange ex, String path, String query, JsonNode care) throws IOException {
        ObjectNode out = server.mapper.createObjectNode();
        if (path.equals("/find-care-now")) {
            ObjectNode links = out.putObject("_links");
            if (care.has("virtual")) {
                links.setAll(server.links("virtualCareUrl", "/find-care-now/virtual"));
            }
            if (care.has("primaryCare")) {
                links.setAll(server.links("generalCareUrl", "/find-care-now/general"));
            }
            for (String kind : new String[]{"urgent", "emergency"}) {
                if (!places(care, kind).isEmpty()) {
                    links.setAll(server.links(kind + "CareUrl", "/find-care-now/" + kind + "{?latitude,longitude}"));
                }
            }
        } else if (path.equals("/find-care-now/virtual") && care.has("virtual")) {
            JsonNode virtual = care.get("virtual");
            out.putObject("nurseline").put("phoneNumber", virtual.path("nurseLine").asText()).put("textTelephone", virtual.path("textTelephone").asText());
            ObjectNode links = out.putObject("_links");
            if (virtual.path("mdlive").asBoolean()) {
                links.setAll(server.links("MDLiveURL", "/care-sites/mdlive"));
            }
            if (virtual.path("drOnDemand").asBoolean()) {
                links.setAll(server.links("dr-on-demand", "/care-sites/dr-on-demand"));
            }
        } else if (path.equals("/find-care-now/general") && care.has("primaryCare")) {
            out.putObject("_links");
            out.set("providers", care.get("primaryCare"));
        } else if (path.equals("/find-care-now/urgent") || path.equals("/find-care-now/emergency")) {
            Map<String, String> at = BackendServer.form(query == null ? new byte[0] : query.getBytes(StandardCharsets.UTF_8));
            if (!at.containsKey("latitude") || !at.containsKey("longitude")) {
                server.send(ex, 400, server.apiError("latitude and longitude are required", "BETSY_BAD_REQUEST"));
                return;
            }
            double latitude = Double.parseDouble(at.get("latitude"));
            double longitude = Double.parseDouble(at.get("longitude"));
            List<ObjectNode> near = new ArrayList<>();
            for (JsonNode place : places(care, path.substring("/find-care-now/".length()))) {
                double miles = miles(latitude, longitude, place.get("latitude").asDouble(), place.get("longitude").asDouble());
                if (miles <= care.path("radiusMiles").asDouble(25)) {
                    ObjectNode provider = ((ObjectNode) place).deepCopy();
                    provider.remove("kind");
                    provider.put("distance", Math.round(miles * 10) / 10.0);
                    near.add(provider);
                }
            }
            near.sort(Comparator.comparingDouble(p -> p.get("distance").asDouble()));
            ArrayNode providers = out.putArray("providers");
            for (ObjectNode provider : near) {
                ObjectNode wrapper = providers.addObject();
                wrapper.putObject("_links");
                wrapper.set("provider", provider);
            }
            out.putObject("_links");
        } else {
            server.send(ex, 404, server.error(404, "Not Found", "NOT_FOUND"));
            return;
        }
        server.send(ex, 200, out);
    }

    private static List<JsonNode> places(JsonNode care, String kind) {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode place : care.path("places")) {
            if (kind.equals(place.path("kind").asText())) {
                out.add(place);
            }
        }
        return out;
    }

    /** Great-circle distance in miles. */
    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
