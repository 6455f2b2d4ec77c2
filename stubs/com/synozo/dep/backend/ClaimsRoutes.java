/*
 * Part of the stand-in backend (see BackendServer): the claims area's calls, answered from the member
 * data (claims.json beside this file) and from what the app has posted.
 *
 * Claims (with their service lines and EOB), coverage (the plan's blocks for each family member),
 * the COVID-19 page (in the language asked for) and the behavioral-health page. Claim dates are kept
 * as days before today, so the data stays current. Coverage detail's deductible bars use the
 * spending area's tiered spending summary (SpendingRoutes, the member's "spending").
 */
package com.synozo.dep.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Locale;

final class ClaimsRoutes implements BackendServer.Routes {

    @Override
    public String data() {
        return "claims.json";
    }

    @Override
    public void homeLinks(BackendServer server, ObjectNode member, ObjectNode links) {
        if (member.has("family")) {
            links.setAll(server.links("claims", "/claims", "coverage", "/coverage"));
        }
        if (member.has("covid19")) {
            links.setAll(server.links("covid-19", "/covid-19"));
        }
        if (member.has("behavioralHealth")) {
            links.setAll(server.links("behavioral-health", "/behavioral-health"));
        }
    }

    @Override
    public boolean handle(BackendServer server, HttpExchange ex, String path, ObjectNode member, byte[] body) throws IOException {
        String[] parts = path.split("/");
        boolean ours = path.equals("/claims") || path.startsWith("/claims/") || path.equals("/coverage")
                || path.startsWith("/covid-19") || path.equals("/behavioral-health");
        if (!ours || member != null && !member.has("family")) {
            return false;
        }
        if (member == null) {
            server.send(ex, 401, server.error(401, "Unauthorized", "INVALID_TOKEN"));
            return true;
        }
        if (path.equals("/claims")) {
            if (!member.has("claims")) {
                // No claims record for the member: the claims system can't answer.
                server.send(ex, 503, server.error(503, "Service Unavailable", "CLAIMS_UNAVAILABLE"));
                return true;
            }
            ObjectNode out = server.mapper.createObjectNode();
            ArrayNode list = out.putArray("claims");
            for (JsonNode claim : member.get("claims")) {
                list.add(summary(server, member, claim));
            }
            server.send(ex, 200, out);
        } else if (parts.length >= 3 && parts[1].equals("claims")) {
            JsonNode claim = claim(member, parts[2]);
            if (claim == null) {
                server.send(ex, 404, server.error(404, "Not Found", "CLAIM_NOT_FOUND"));
            } else if (parts.length == 3) {
                server.send(ex, 200, details(server, member, claim));
            } else if (parts.length == 4 && parts[3].equals("eob")) {
                String pdf = "%PDF-1.4\n% Explanation of benefits, claim " + claim.get("documentControlNumber").asText()
                        + ", " + patientName(member, claim) + ", you may owe " + money(total(claim, "patientShare")) + "\n%%EOF\n";
                server.send(ex, 200, "application/pdf", pdf);
            } else {
                return false;
            }
        } else if (path.equals("/coverage")) {
            server.send(ex, 200, coverage(server, member));
        } else if (path.equals("/covid-19")) {
            server.send(ex, 200, covid19(server, member, ex.getRequestHeaders().getFirst("Accept-Language")));
        } else if (path.startsWith("/covid-19/") || path.equals("/behavioral-health")) {
            server.send(ex, 200, "text/html", page(member, path));
        } else {
            return false;
        }
        return true;
    }

    // ------------------------------------------------------------------ claims

    private static JsonNode claim(ObjectNode member, String id) {
        for (JsonNode claim : member.path("claims")) {
            if (claim.get("claimId").asText().equals(id)) {
                return claim;
            }
        }
        return null;
    }

    private static JsonNode patient(ObjectNode member, JsonNode claim) {
        for (JsonNode person : member.get("family")) {
            if (person.get("firstName").asText().equals(claim.get("patient").asText())) {
                return person;
            }
        }
        throw new IllegalStateException("no such patient: " + claim.get("patient"));
    }

    private static String patientName(ObjectNode member, JsonNode claim) {
        JsonNode p = patient(member, claim);
        return p.get("firstName").asText() + " " + p.get("lastName").asText();
    }

    private static LocalDate begin(JsonNode claim) {
        return LocalDate.now().minusDays(claim.get("serviceDaysAgo").asLong());
    }

    private static LocalDate end(JsonNode claim) {
        return begin(claim).plusDays(claim.path("serviceDays").asLong(1) - 1);
    }

    private static double total(JsonNode claim, String amount) {
        double sum = 0;
        for (JsonNode line : claim.get("serviceLines")) {
            sum += line.path(amount).asDouble();
        }
        return sum;
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private ObjectNode summary(BackendServer server, ObjectNode member, JsonNode claim) {
        JsonNode p = patient(member, claim);
        ObjectNode out = server.mapper.createObjectNode();
        out.set("_links", server.links("claims-detail", "/claims/" + claim.get("claimId").asText()));
        out.put("billingBeginDate", begin(claim).toString());
        out.put("billingEndDate", end(claim).toString());
        out.putObject("billingProvider").put("name", claim.get("provider").asText());
        out.put("claimId", claim.get("claimId").asText());
        out.put("claimStatusDescription", claim.get("claimStatusDescription").asText());
        out.put("documentControlNumber", claim.get("documentControlNumber").asText());
        out.put("insuranceClaimCategory", claim.get("insuranceClaimCategory").asText());
        out.put("patientBirthDate", p.get("dateOfBirth").asText());
        out.put("patientFirstName", p.get("firstName").asText());
        out.put("patientLastName", p.get("lastName").asText());
        out.put("patientShareAmount", total(claim, "patientShare"));
        out.put("totalBilled", total(claim, "billed"));
        return out;
    }

    private ObjectNode details(BackendServer server, ObjectNode member, JsonNode claim) {
        JsonNode p = patient(member, claim);
        String category = claim.get("insuranceClaimCategory").asText();
        boolean paid = !"Not Paid".equals(claim.get("claimStatusDescription").asText());
        double billed = total(claim, "billed");
        double share = total(claim, "patientShare");
        double other = total(claim, "otherPaid");
        double byPlan = paid ? billed - total(claim, "discount") - share - other : 0;
        ObjectNode out = server.mapper.createObjectNode();
        out.set("_links", server.links("eob", "/claims/" + claim.get("claimId").asText() + "/eob"));
        out.putObject("patient").put("firstName", p.get("firstName").asText()).put("lastName", p.get("lastName").asText());
        out.putObject("billingProvider").put("name", claim.get("provider").asText());
        ArrayNode lines = out.putObject(category.toLowerCase(Locale.US)).putArray("serviceLines");
        for (JsonNode line : claim.get("serviceLines")) {
            ObjectNode l = lines.addObject();
            if ("Pharmacy".equals(category)) {
                l.put("drugName", line.get("drugName").asText());
                l.put("quantityDispensed", line.get("quantityDispensed").asText());
                l.put("drugSupplyDayCount", line.get("drugSupplyDayCount").asText());
            } else if ("Dental".equals(category)) {
                l.put("billedAmount", line.get("billed").asDouble());
                l.put("networkDiscountAmount", money(line.get("discount").asDouble()));
                l.put("otherCarrierPaidAmount", money(line.get("otherPaid").asDouble()));
                l.put("patientShareAmount", money(line.get("patientShare").asDouble()));
                l.put("serviceBeginDate", begin(claim).toString());
                l.put("serviceEndDate", end(claim).toString());
            } else {
                l.put("cptCodeDescription", line.get("cptCodeDescription").asText());
                l.put("billedAmount", money(line.get("billed").asDouble()));
                l.put("patientShareAmount", money(line.get("patientShare").asDouble()));
                l.put("networkDiscountAmount", money(line.get("discount").asDouble()));
            }
        }
        out.put("billingBeginDate", begin(claim).toString());
        out.put("claimSubmittedDate", end(claim).plusDays(claim.path("submittedDaysAfter").asLong()).toString());
        out.put("documentControlNumber", claim.get("documentControlNumber").asText());
        out.put("insuranceClaimCategory", category);
        out.put("claimStatusDescription", claim.get("claimStatusDescription").asText());
        out.put("totalPatientShareAmount", money(share));
        out.put("totalBilledAmount", money(billed));
        out.put("totalPaidAmount", money(byPlan));
        out.put("totalOtherInsurancePaidAmount", money(other));
        if (member.has("customerServicePhone")) {
            out.put("csPhone", member.get("customerServicePhone").asText());
        }
        return out;
    }

    // ------------------------------------------------------------------ coverage

    private ObjectNode coverage(BackendServer server, ObjectNode member) {
        JsonNode plan = member.get("coverage");
        ObjectNode coverage = server.mapper.createObjectNode();
        coverage.put("policyId", plan.get("policyId").asText());
        ArrayNode people = coverage.putArray("members");
        for (JsonNode person : member.get("family")) {
            ObjectNode m = people.addObject();
            m.put("firstName", person.get("firstName").asText());
            m.put("lastName", person.get("lastName").asText());
            m.put("dateOfBirth", person.get("dateOfBirth").asText());
            m.put("relationshipTypeCode", person.get("relationship").asText());
            m.putObject("policyEffectiveDates").put("start", person.get("coverageStart").asText())
                    .put("end", plan.get("medical").get("planInfo").get("endDate").asText());
            ArrayNode pcp = m.putArray("primaryCareProvider");
            if (person.has("pcp")) {
                pcp.add(person.get("pcp"));
            }
        }
        for (String block : new String[]{"medical", "dental", "prescriptionDrug"}) {
            if (plan.has(block)) {
                coverage.set(block, plan.get(block));
            }
        }
        ObjectNode out = server.mapper.createObjectNode();
        out.putObject("_links");
        out.putArray("coverages").add(coverage);
        return out;
    }

    // ------------------------------------------------------------------ COVID-19 and pages

    private ObjectNode covid19(BackendServer server, ObjectNode member, String language) {
        JsonNode all = member.get("covid19");
        JsonNode page = language != null && all.has(language.toLowerCase(Locale.US)) ? all.get(language.toLowerCase(Locale.US)) : all.get("en");
        ObjectNode out = server.mapper.createObjectNode();
        out.put("title", page.get("title").asText());
        out.put("content", page.get("content").asText());
        ArrayNode resources = out.putArray("resources");
        for (JsonNode r : page.get("resources")) {
            ObjectNode resource = resources.addObject().put("title", r.get("title").asText()).put("content", r.get("content").asText());
            ObjectNode links = resource.putObject("_links");
            for (String kind : new String[]{"web", "sso"}) {
                if (r.has(kind)) {
                    links.setAll(server.links(kind, r.get(kind).asText()));
                }
            }
            if (r.has("phone")) {
                links.putObject("phone").put("href", r.get("phone").asText());
            }
        }
        out.set("_links", server.links("alerts", "/covid-19/alerts"));
        return out;
    }

    private static String page(ObjectNode member, String path) {
        StringBuilder html = new StringBuilder("<html><body>");
        if (path.equals("/behavioral-health")) {
            JsonNode bh = member.path("behavioralHealth");
            html.append("<h1>Behavioral health for ").append(member.get("firstName").asText()).append("</h1><p>")
                    .append(bh.path("provider").asText()).append(", ").append(bh.path("phone").asText()).append("</p>");
        } else if (path.equals("/covid-19/alerts")) {
            for (JsonNode alert : member.path("covid19").path("en").path("alerts")) {
                html.append("<p>").append(alert.asText()).append("</p>");
            }
        } else {
            for (JsonNode r : member.path("covid19").path("en").path("resources")) {
                if (path.equals(r.path("web").asText()) || path.equals(r.path("sso").asText())) {
                    html.append("<h1>").append(r.get("title").asText()).append("</h1><p>").append(r.get("content").asText()).append("</p>");
                }
            }
        }
        return html.append("</body></html>").toString();
    }
}
