package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * stubs/server's routes for trouble codes and the device setup. A vehicle's trouble codes are its
 * "dtcs" list in the data file; each code carries a "severity" from 1 (high) to 4 (low), from which
 * the answer's overall and per-family (B, C, P, U) severities are worked out over the active codes.
 */
final class CarHealthRoutes {

    private static final String[] SEVERITY_TEXTS = {
            "",
            "Stop driving as soon as it is safe and have the vehicle checked.",
            "Have the vehicle checked soon.",
            "Have the vehicle checked at its next service.",
            "Have the vehicle checked at its next service."};

    /** The version a vehicle's health service has once set up (the app's Constants). */
    private static final int HEALTH_SERVICE_VERSION = 1;

    private final ApiServer server;

    CarHealthRoutes(ApiServer server) {
        this.server = server;
        server.route("GET /dds/vehicleData/all_dtcs/v1", this::dtcs);
        server.route("POST /dds/vhs/setup/v1", this::setup);
    }

    /**
     * Keeps the setup answers (annual mileage, odometer, previous service, parking type) on the
     * account's vehicle and marks its health service set up, so the next account info shows it.
     */
    private void setup(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject request = ApiServer.readJson(ex);
        JsonObject vehicle = ApiServer.vehicle(account, ApiServer.string(request, "vehicleId"));
        if (vehicle == null) {
            server.send(ex, 404, ApiServer.status(404, "Unknown vehicle " + ApiServer.string(request, "vehicleId")));
            return;
        }
        for (String key : new String[] {"annualMileage", "odometer", "prevService", "parkingType"}) {
            if (request.has(key)) {
                vehicle.add(key, request.get(key));
            }
        }
        vehicle.addProperty("healthServiceVersion", HEALTH_SERVICE_VERSION);
        server.send(ex, 200, ApiServer.status(ApiServer.SUCCESS, null));
    }

    /**
     * The vehicle's codes, active and resolved, with the most urgent severity (the lowest number)
     * of its active codes overall and per code family; 0 where no active code has one.
     */
    private void dtcs(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject vehicle = server.queriedVehicle(ex, account, query);
        if (vehicle == null) {
            return;
        }
        JsonArray codes = new JsonArray();
        int overall = 0;
        int[] family = new int[4];
        String families = "PBCU";
        for (JsonElement element : vehicle.has("dtcs") ? vehicle.getAsJsonArray("dtcs") : new JsonArray()) {
            JsonObject code = element.getAsJsonObject().deepCopy();
            code.addProperty("vehicleId", ApiServer.string(vehicle, "id"));
            codes.add(code);
            if (code.get("active").getAsBoolean()) {
                int severity = code.get("severity").getAsInt();
                int index = families.indexOf(ApiServer.string(code, "code").charAt(0));
                overall = mostUrgent(overall, severity);
                if (index >= 0) {
                    family[index] = mostUrgent(family[index], severity);
                }
            }
        }
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.add("codes", codes);
        body.addProperty("overallSeverityLevel", overall);
        body.addProperty("pCodeSeverity", family[0]);
        body.addProperty("bCodeSeverity", family[1]);
        body.addProperty("cCodeSeverity", family[2]);
        body.addProperty("uCodeSeverity", family[3]);
        body.addProperty("severityText", SEVERITY_TEXTS[overall]);
        server.send(ex, 200, body);
    }

    private static int mostUrgent(int current, int severity) {
        return current == 0 ? severity : Math.min(current, severity);
    }
}
