package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * stubs/server's routes for roadside assistance requests. An accepted request is kept in the
 * account's "roadsideRequests" list with an id and a dispatched status; the answer names both.
 */
final class RoadsideRoutes {

    /** The body status of a request the server will not dispatch (the app shows it as failed). */
    private static final int NOT_COVERED = 3;

    private final ApiServer server;

    RoadsideRoutes(ApiServer server) {
        this.server = server;
        server.route("POST /ccs/roadside/requestRSA", this::requestRsa);
    }

    /**
     * Dispatches help to a vehicle of the account, by VIN, whose roadside coverage is included, at
     * the request's coordinates, for the account's own policy number. A vehicle or policy that is
     * not the account's gets HTTP 404; a vehicle without roadside coverage a refusing status.
     */
    private void requestRsa(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject request = ApiServer.readJson(ex);
        JsonObject vehicle = null;
        for (JsonElement element : account.getAsJsonArray("vehicles")) {
            if (ApiServer.string(element.getAsJsonObject(), "vin").equals(ApiServer.string(request.getAsJsonObject("vehicle"), "vin"))) {
                vehicle = element.getAsJsonObject();
            }
        }
        String policyNumber = ApiServer.string(request.getAsJsonObject("profile"), "insurancePolicyNumber");
        if (vehicle == null || !policyNumber.equals(ApiServer.string(account.getAsJsonObject("policy"), "number"))) {
            server.send(ex, 404, ApiServer.status(404, "Unknown vehicle or policy"));
            return;
        }
        JsonObject coverage = vehicle.getAsJsonObject("coverageLimits");
        if (!"Included".equals(ApiServer.string(coverage, "ROAD"))) {
            server.send(ex, 200, ApiServer.status(NOT_COVERED, "This vehicle has no roadside coverage"));
            return;
        }
        JsonObject coordinates = request.getAsJsonObject("disablementLocation").getAsJsonObject("geographicalCoordinates");
        String reason = ApiServer.string(request.getAsJsonObject("serviceDetails"), "disablementReason");
        if (coordinates == null || reason.isEmpty()) {
            server.send(ex, 400, ApiServer.status(400, "A place and a reason are needed"));
            return;
        }
        if (!account.has("roadsideRequests")) {
            account.add("roadsideRequests", new JsonArray());
        }
        JsonArray requests = account.getAsJsonArray("roadsideRequests");
        JsonObject kept = request.deepCopy();
        kept.addProperty("requestId", "RSA-" + ApiServer.string(account.getAsJsonObject("account"), "id") + "-" + (requests.size() + 1));
        kept.addProperty("requestStatus", "DISPATCHED");
        requests.add(kept);

        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.addProperty("requestId", ApiServer.string(kept, "requestId"));
        body.addProperty("requestStatus", ApiServer.string(kept, "requestStatus"));
        body.addProperty("disablementReason", reason);
        body.addProperty("vin", ApiServer.string(vehicle, "vin"));
        server.send(ex, 200, body);
    }
}
