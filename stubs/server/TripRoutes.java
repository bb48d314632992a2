package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * stubs/server's routes for trips by month and their map images.
 *
 * A vehicle's "trips" are seeded by month relative to the month the server starts in (monthsAgo,
 * day, time of day in this machine's zone, minutes), since the app asks for the months around
 * today; they are given their start and end once, at start. A month's figures are the sums of its
 * trips. Each trip's map is a plain placeholder PNG that this server draws in the size asked for;
 * the app loads it without the session's header, so it is served under /web/, which needs none.
 */
final class TripRoutes {

    private static final DateTimeFormatter MONTH_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final DateTimeFormatter TRIP_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final ApiServer server;

    TripRoutes(ApiServer server) {
        this.server = server;
        YearMonth now = YearMonth.now();
        for (JsonElement account : server.getState().getAsJsonArray("accounts")) {
            for (JsonElement vehicle : account.getAsJsonObject().getAsJsonArray("vehicles")) {
                JsonArray trips = vehicle.getAsJsonObject().getAsJsonArray("trips");
                for (int i = 0; trips != null && i < trips.size(); i++) {
                    JsonObject trip = trips.get(i).getAsJsonObject();
                    ZonedDateTime start = now.minusMonths(trip.get("monthsAgo").getAsInt()).atDay(trip.get("day").getAsInt())
                            .atTime(LocalTime.parse(ApiServer.string(trip, "time"))).atZone(ZoneId.systemDefault());
                    trip.addProperty("start", TRIP_TIME.format(start));
                    trip.addProperty("end", TRIP_TIME.format(start.plusMinutes(trip.get("minutes").getAsInt())));
                }
            }
        }
        server.route("GET /dds/segment/aggregate_summary/v3", this::tripsByMonth);
        server.route("GET /web/maps/*", this::map);
    }

    /**
     * Every month from fromDate's to toDate's, newest first, with the trips that start in them,
     * oldest first.
     */
    private void tripsByMonth(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject vehicle = server.queriedVehicle(ex, account, query);
        if (vehicle == null) {
            return;
        }
        ZoneId zone = ZoneId.systemDefault();
        YearMonth from = YearMonth.from(OffsetDateTime.parse(query.get("fromDate")).atZoneSameInstant(zone));
        YearMonth to = YearMonth.from(OffsetDateTime.parse(query.get("toDate")).atZoneSameInstant(zone));
        JsonArray trips = vehicle.has("trips") ? vehicle.getAsJsonArray("trips") : new JsonArray();
        boolean maps = Boolean.parseBoolean(query.get("generateStaticMapUrls"));

        JsonArray months = new JsonArray();
        JsonArray tripSummaries = new JsonArray();
        for (YearMonth month = to; !month.isBefore(from); month = month.minusMonths(1)) {
            double miles = 0;
            double cost = 0;
            double gallons = 0;
            for (int i = 0; i < trips.size(); i++) {
                JsonObject trip = trips.get(i).getAsJsonObject();
                OffsetDateTime start = OffsetDateTime.parse(ApiServer.string(trip, "start"), TRIP_TIME);
                if (!YearMonth.from(start.atZoneSameInstant(zone)).equals(month)) {
                    continue;
                }
                miles += trip.get("miles").getAsDouble();
                cost += trip.get("cost").getAsDouble();
                gallons += trip.get("gallons").getAsDouble();
                JsonObject summary = new JsonObject();
                summary.addProperty("startDateTime", ApiServer.string(trip, "start"));
                summary.addProperty("endDateTime", ApiServer.string(trip, "end"));
                for (String key : new String[] {"miles", "gallons", "cost"}) {
                    summary.add(key.equals("miles") ? "mileage" : key.equals("gallons") ? "gallonsConsumed" : key, trip.get(key));
                }
                summary.add("startLocationString", trip.get("from"));
                summary.add("endLocationString", trip.get("to"));
                if (maps) {
                    summary.addProperty("staticMapUrl", "http://" + ex.getRequestHeaders().getFirst("Host")
                            + "/web/maps/" + ApiServer.string(vehicle, "id") + "/" + i + "/WIDTHxHEIGHT.png");
                }
                // Oldest first: a month's trips are listed in the order they were driven.
                tripSummaries.add(summary);
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("startDate", MONTH_TIME.format(month.atDay(1).atStartOfDay(zone)));
            summary.addProperty("endDate", MONTH_TIME.format(month.plusMonths(1).atDay(1).atStartOfDay(zone)));
            summary.addProperty("mileage", Math.round(miles * 10) / 10.0);
            summary.addProperty("cost", Math.round(cost * 100) / 100.0);
            summary.addProperty("averageMilesPerGallon", gallons == 0 ? 0 : Math.round(miles / gallons * 10) / 10.0);
            months.add(summary);
        }
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, "");
        body.add("byMonth", collection(months));
        body.add("trips", collection(sortByStart(tripSummaries)));
        server.send(ex, 200, body);
    }

    private static JsonObject collection(JsonArray summaries) {
        JsonObject collection = new JsonObject();
        collection.add("segmentSummaries", summaries);
        return collection;
    }

    private static JsonArray sortByStart(JsonArray summaries) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        summaries.forEach(list::add);
        list.sort(java.util.Comparator.comparing(e -> OffsetDateTime.parse(ApiServer.string(e.getAsJsonObject(), "startDateTime"), TRIP_TIME)));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    /**
     * /web/maps/VEHICLE/TRIP/WxH.png: a plain map placeholder, a road-coloured line across a
     * pale ground.
     */
    private void map(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        String[] parts = ex.getRequestURI().getPath().split("/");
        JsonObject trip = null;
        for (JsonElement element : server.getState().getAsJsonArray("accounts")) {
            JsonObject vehicle = parts.length == 6 ? ApiServer.vehicle(element.getAsJsonObject(), parts[3]) : null;
            JsonArray trips = vehicle == null ? null : vehicle.getAsJsonArray("trips");
            if (trips != null && parts[4].matches("\\d+") && Integer.parseInt(parts[4]) < trips.size()) {
                trip = trips.get(Integer.parseInt(parts[4])).getAsJsonObject();
            }
        }
        String[] size = parts.length == 6 ? parts[5].replace(".png", "").split("x") : new String[0];
        if (trip == null || size.length != 2) {
            server.send(ex, 404, ApiServer.status(404, "No such map: " + ex.getRequestURI().getPath()));
            return;
        }
        int width = Integer.parseInt(size[0]);
        int height = Integer.parseInt(size[1]);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xE4EDDC));
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(new Color(0x1E88E5));
        graphics.setStroke(new BasicStroke(Math.max(4, width / 60f), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        graphics.drawLine(width / 6, height * 4 / 5, width * 5 / 6, height / 5);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }
}
