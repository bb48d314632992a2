package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * stubs/server's routes for the help center's contact options and support cases.
 *
 * The options are the top-level "supportOptions" (categories, each with its topics; only those
 * marked customerOption are offered to customers). A message becomes a case in the account's
 * "supportCases", numbered in order.
 */
final class SupportRoutes {

    private final ApiServer server;

    SupportRoutes(ApiServer server) {
        this.server = server;
        server.route("GET /dds/account/contact/options/v1", this::options);
        server.route("POST /dds/account/contact/v1", this::createCase);
    }

    private void options(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.add("options", server.getState().getAsJsonArray("supportOptions").deepCopy());
        server.send(ex, 200, body);
    }

    /**
     * The body is the app's SalesforceWebToCaseRequest. The category (type) must be a customer
     * option and the topic (subType) one of its values; subject and description must not be empty.
     */
    private void createCase(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject request = ApiServer.readJson(ex);
        if (!offered(ApiServer.string(request, "type"), ApiServer.string(request, "subType"))) {
            server.send(ex, 400, ApiServer.status(400, "Unknown category or topic"));
            return;
        }
        if (ApiServer.string(request, "subject").trim().isEmpty()
                || ApiServer.string(request, "description").trim().isEmpty()) {
            server.send(ex, 400, ApiServer.status(400, "Subject and message are required"));
            return;
        }
        if (!account.has("supportCases")) {
            account.add("supportCases", new JsonArray());
        }
        JsonArray cases = account.getAsJsonArray("supportCases");
        JsonObject supportCase = request.deepCopy();
        supportCase.addProperty("caseNumber", String.format("CS-%05d", cases.size() + 1));
        supportCase.addProperty("status", "NEW");
        cases.add(supportCase);

        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.addProperty("caseNumber", ApiServer.string(supportCase, "caseNumber"));
        server.send(ex, 200, body);
    }

    private boolean offered(String type, String subType) {
        for (JsonElement element : server.getState().getAsJsonArray("supportOptions")) {
            JsonObject option = element.getAsJsonObject();
            if (option.get("customerOption").getAsBoolean() && ApiServer.string(option, "displayValue").equals(type)) {
                for (JsonElement topic : option.getAsJsonArray("subTypes")) {
                    if (ApiServer.string(topic.getAsJsonObject(), "value").equals(subType)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
