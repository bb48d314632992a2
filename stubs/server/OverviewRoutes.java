package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/**
 * stubs/server's routes for the overview's own cards: the mileage budget and street-sweeping alerts.
 *
 * A vehicle's "mileageBudget" block holds the miles driven this month (currentMileage) and, once
 * set, the monthly budget (vehicleMileageBudget). A vehicle's "streetSweeping" list holds the
 * sweeping alerts for where it is parked: each has an emailerId, the street and the side of it,
 * the side's schedule, and startsInDays, the day (from the day the server starts) on which the
 * sweeping begins at the schedule's start time. The next alert is the first one the user has not
 * answered (no userChoice) whose sweeping has not begun.
 */
final class OverviewRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(java.time.ZoneOffset.UTC);
    private static final DateTimeFormatter SCHEDULE_TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    private static final int NO_VEHICLE_BUDGET = 13001;

    private final ApiServer server;

    OverviewRoutes(ApiServer server) {
        this.server = server;
        for (JsonElement account : server.getState().getAsJsonArray("accounts")) {
            for (JsonElement vehicle : account.getAsJsonObject().getAsJsonArray("vehicles")) {
                if (vehicle.getAsJsonObject().has("streetSweeping")) {
                    resolveSweepingSeed(vehicle.getAsJsonObject());
                }
            }
        }
        server.route("GET /dds/account/vehicleMilesBudget/v2", this::mileageBudget);
        server.route("POST /dds/account/vehicleMilesBudget/v2", this::postMileageBudget);
        server.route("GET /dds/streetSweeping/nextActiveAlert", this::nextActiveAlert);
        server.route("POST /dds/streetSweeping/userResponse", this::userResponse);
    }

    /** Turns each alert's startsInDays into the time its sweeping starts, in this machine's zone. */
    private static void resolveSweepingSeed(JsonObject vehicle) {
        for (JsonElement element : vehicle.getAsJsonArray("streetSweeping")) {
            JsonObject alert = element.getAsJsonObject();
            JsonObject side = schedule(alert);
            LocalTime start = LocalTime.parse(ApiServer.string(side, "startTime"), SCHEDULE_TIME);
            alert.addProperty("sweepingStartsAt", TIME.format(LocalDate.now().plusDays(alert.get("startsInDays").getAsInt())
                    .atTime(start).atZone(ZoneId.systemDefault())));
        }
    }

    /** The schedule of the alert's side of the street. */
    private static JsonObject schedule(JsonObject alert) {
        for (JsonElement side : alert.getAsJsonArray("streetSweepingSchedule")) {
            if (ApiServer.string(side.getAsJsonObject(), "compassSide").equals(ApiServer.string(alert, "compassSide"))) {
                return side.getAsJsonObject();
            }
        }
        throw new IllegalStateException("No schedule for the alert's side");
    }

    /**
     * The vehicle's budget and its miles this month. Without a budget the list is empty, under
     * status 13001 (no vehicle budget), which the app counts as a success.
     */
    private void mileageBudget(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject vehicle = server.queriedVehicle(ex, account, query);
        if (vehicle == null) {
            return;
        }
        JsonObject budget = vehicle.has("mileageBudget") ? vehicle.getAsJsonObject("mileageBudget") : new JsonObject();
        JsonArray items = new JsonArray();
        if (budget.has("vehicleMileageBudget")) {
            JsonObject item = new JsonObject();
            item.addProperty("vehicleId", ApiServer.string(vehicle, "id"));
            item.addProperty("vehicleMileageBudget", ApiServer.string(budget, "vehicleMileageBudget"));
            item.addProperty("currentMileage", budget.has("currentMileage") ? ApiServer.string(budget, "currentMileage") : "0");
            items.add(item);
        }
        JsonObject body = ApiServer.status(items.size() > 0 ? ApiServer.SUCCESS : NO_VEHICLE_BUDGET, null);
        body.add("items", items);
        server.send(ex, 200, body);
    }

    /**
     * Sets each listed vehicle's monthly budget. Nothing is set unless every vehicle is the
     * account's and every budget is a positive number of miles.
     */
    private void postMileageBudget(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonArray items = ApiServer.readJson(ex).getAsJsonArray("vehicleBudgetRequestItems");
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (ApiServer.vehicle(account, ApiServer.string(item, "vehicleId")) == null) {
                server.send(ex, 404, ApiServer.status(404, "Unknown vehicle " + ApiServer.string(item, "vehicleId")));
                return;
            }
            if (item.get("budgetMiles").getAsInt() <= 0) {
                server.send(ex, 200, ApiServer.status(400, "A budget must be more than 0 miles"));
                return;
            }
        }
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject vehicle = ApiServer.vehicle(account, ApiServer.string(item, "vehicleId"));
            if (!vehicle.has("mileageBudget")) {
                vehicle.add("mileageBudget", new JsonObject());
            }
            vehicle.getAsJsonObject("mileageBudget").addProperty("vehicleMileageBudget", item.get("budgetMiles").getAsString());
        }
        server.send(ex, 200, ApiServer.status(ApiServer.SUCCESS, null));
    }

    /**
     * The vehicle's next unanswered alert whose sweeping has not begun, with the vehicle's last
     * location; a success status alone when there is none.
     */
    private void nextActiveAlert(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject vehicle = server.queriedVehicle(ex, account, query);
        if (vehicle == null) {
            return;
        }
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        if (vehicle.has("streetSweeping")) {
            for (JsonElement element : vehicle.getAsJsonArray("streetSweeping")) {
                JsonObject alert = element.getAsJsonObject();
                if (!alert.has("userChoice") && java.time.Instant.parse(ApiServer.string(alert, "sweepingStartsAt"))
                        .isAfter(java.time.Instant.now())) {
                    for (Map.Entry<String, JsonElement> entry : alert.entrySet()) {
                        body.add(entry.getKey(), entry.getValue().deepCopy());
                    }
                    body.remove("startsInDays");
                    body.addProperty("vehicleId", ApiServer.string(vehicle, "id"));
                    if (vehicle.has("lastLocation")) {
                        body.add("carLocation", vehicle.get("lastLocation").deepCopy());
                        body.addProperty("parkedAt", ApiServer.string(vehicle.getAsJsonObject("lastLocation"), "timestamp"));
                    }
                    break;
                }
            }
        }
        server.send(ex, 200, body);
    }

    /** Keeps the user's answer on the account's alert with that emailer id. */
    private void userResponse(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject request = ApiServer.readJson(ex);
        for (JsonElement vehicle : account.getAsJsonArray("vehicles")) {
            JsonArray alerts = vehicle.getAsJsonObject().getAsJsonArray("streetSweeping");
            for (JsonElement alert : alerts == null ? new JsonArray() : alerts) {
                if (ApiServer.string(alert.getAsJsonObject(), "emailerId").equals(ApiServer.string(request, "emailId"))) {
                    alert.getAsJsonObject().addProperty("userChoice", ApiServer.string(request, "userChoice"));
                    server.send(ex, 200, ApiServer.status(ApiServer.SUCCESS, null));
                    return;
                }
            }
        }
        server.send(ex, 404, ApiServer.status(404, "Unknown alert " + ApiServer.string(request, "emailId")));
    }
}
