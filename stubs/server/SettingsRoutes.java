package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * stubs/server's routes for vehicle settings and the Copilot beta enrolment.
 *
 * A vehicle's settings are its "settings" block (gasType, parkingType, notificationMap), a new
 * vehicle's where none is seeded, with the vehicle's year, model, style and odometer; a POST
 * replaces the block's values.
 *
 * An account's enrolment is its "copilotEnrolled" flag; an account without the flag has no
 * enrolment record yet. Only a beta customer (account feature COPILOT_BETA_CUSTOMER) may enrol.
 */
final class SettingsRoutes {

    private final ApiServer server;

    SettingsRoutes(ApiServer server) {
        this.server = server;
        server.route("GET /dds/vhs/settings/v1", this::getSettings);
        server.route("POST /dds/vhs/settings/v1/", this::postSettings);
        server.route("POST /dds/copilot/enroll", (ex, account, query) -> enroll(ex, account, true));
        server.route("POST /dds/copilot/unenroll", (ex, account, query) -> enroll(ex, account, false));
    }

    private void getSettings(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject vehicle = server.queriedVehicle(ex, account, query);
        if (vehicle == null) {
            return;
        }
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.add("year", vehicle.get("yearName"));
        body.add("model", vehicle.get("modelName"));
        body.add("style", vehicle.get("styleName"));
        body.add("odometer", vehicle.get("odometer"));
        for (Map.Entry<String, JsonElement> entry : settings(vehicle).entrySet()) {
            body.add(entry.getKey(), entry.getValue().deepCopy());
        }
        server.send(ex, 200, body);
    }

    /** The body is the app's SettingsRequestBody; a zero odometer (never loaded) is not kept. */
    private void postSettings(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject request = ApiServer.readJson(ex);
        JsonObject vehicle = ApiServer.vehicle(account, ApiServer.string(request, "vehicleId"));
        if (vehicle == null) {
            server.send(ex, 404, ApiServer.status(404, "Unknown vehicle " + ApiServer.string(request, "vehicleId")));
            return;
        }
        JsonObject settings = settings(vehicle);
        for (String key : new String[] {"gasType", "parkingType", "notificationMap"}) {
            if (request.has(key) && !request.get(key).isJsonNull()) {
                settings.add(key, request.get(key).deepCopy());
            }
        }
        if (request.has("odometer") && request.get("odometer").getAsInt() > 0) {
            vehicle.add("odometer", request.get("odometer"));
        }
        server.send(ex, 200, ApiServer.status(ApiServer.SUCCESS, null));
    }

    /**
     * Sets the account's enrolment; the body's accountNumber must be the session account's. The
     * answer has the shape of the enrolment status.
     */
    private void enroll(HttpExchange ex, JsonObject account, boolean enrolled) throws IOException {
        JsonObject info = account.getAsJsonObject("account");
        String accountNumber = ApiServer.string(info, "sugarAccountNumber");
        if (!accountNumber.equals(ApiServer.string(ApiServer.readJson(ex), "accountNumber"))) {
            server.send(ex, 404, ApiServer.status(404, "Unknown account number"));
            return;
        }
        JsonObject features = info.getAsJsonObject("accountFeatures");
        if (enrolled && !(features != null && features.has("COPILOT_BETA_CUSTOMER")
                && features.get("COPILOT_BETA_CUSTOMER").getAsBoolean())) {
            server.send(ex, 403, ApiServer.status(403, "Not a beta customer"));
            return;
        }
        account.addProperty("copilotEnrolled", enrolled);
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.addProperty("clientId", ApiServer.string(server.getState().getAsJsonObject("telematics"), "clientId"));
        body.addProperty("businessId", accountNumber);
        body.addProperty("enrolled", enrolled);
        server.send(ex, 200, body);
    }

    /**
     * The vehicle's settings block. A vehicle without one has a new vehicle's settings: regular
     * fuel, its parking place (a driveway is a personal one) and every alert off.
     */
    private static JsonObject settings(JsonObject vehicle) {
        if (!vehicle.has("settings")) {
            JsonObject settings = new JsonObject();
            settings.addProperty("gasType", "REGULAR");
            String parking = ApiServer.string(vehicle, "parkingType");
            settings.addProperty("parkingType", "DRIVEWAY".equals(parking) ? "PERSONAL" : parking);
            JsonObject alerts = new JsonObject();
            for (String alert : new String[] {"Street sweeping", "Engine code warnings", "Car maintenance alerts"}) {
                alerts.add(alert, JsonParser.parseString("{\"Email\": false, \"SMS\": false, \"Push\": false}"));
            }
            settings.add("notificationMap", alerts);
            vehicle.add("settings", settings);
        }
        return vehicle.getAsJsonObject("settings");
    }
}
