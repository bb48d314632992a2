package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmeto.telematics.telematics.IOSData;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * stubs/server's routes for the telematics API's trip uploads, heartbeats, logs and device details.
 * Uploads name a device that the client, business and device ids registered (else HTTP 404). The
 * state keeps, under "telematics": "trips" by trip id (the uploaded protobuf files and their
 * measurement counts, the metadata, the trip event, whether it was processed), "heartbeats",
 * "logs" (each uploaded zip's entry names), and each device's "details".
 */
final class TelematicsRoutes {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final ApiServer server;

    TelematicsRoutes(ApiServer server) {
        this.server = server;
        server.route("POST /copilot/trip/protobuf", (ex, account, query) -> protobuf(ex));
        server.route("POST /copilot/trip/metadata", (ex, account, query) -> metadata(ex));
        server.route("POST /copilot/trip/process", (ex, account, query) -> process(ex, query));
        server.route("POST /copilot/tripEvent", (ex, account, query) -> tripEvent(ex));
        server.route("POST /copilot/heartbeat", (ex, account, query) -> heartbeat(ex));
        server.route("POST /copilot/log", (ex, account, query) -> log(ex));
        server.route("POST /copilot/device/details", (ex, account, query) -> deviceDetails(ex));
    }

    /**
     * Decodes the file as the app's IOSData message and adds its measurement counts to the trip
     * (made on its first file). A file that does not decode to a trip's data is refused with 400.
     */
    private void protobuf(HttpExchange ex) throws IOException {
        Map<String, Part> form = multipart(ex);
        if (device(form.get("clientId").text(), form.get("businessId").text(), form.get("deviceId").text()) == null) {
            server.send(ex, 404, ApiServer.status(404, "Unknown device"));
            return;
        }
        IOSData data;
        try {
            data = new Wire().parseFrom(form.get("file").bytes, IOSData.class);
        } catch (IOException | RuntimeException e) {
            data = null;
        }
        if (data == null || data.startTimeMsec == null) {
            server.send(ex, 400, ApiServer.status(400, "Not a trip protobuf: " + form.get("file").fileName));
            return;
        }
        String tripId = form.get("tripId").text();
        JsonObject trips = telematics().getAsJsonObject("trips");
        JsonObject trip = trips.getAsJsonObject(tripId);
        if (trip == null) {
            trip = new JsonObject();
            trip.addProperty("businessId", form.get("businessId").text());
            trip.addProperty("deviceId", form.get("deviceId").text());
            trip.addProperty("recordingType", String.valueOf(data.timeSeriesMeta.recordingType));
            trip.addProperty("startTimeMsec", data.startTimeMsec);
            trip.addProperty("endTimeMsec", data.endTimeMsec);
            trip.add("files", new JsonArray());
            trip.add("measurements", new JsonObject());
            trip.addProperty("processed", false);
            trips.add(tripId, trip);
        }
        trip.getAsJsonArray("files").add(form.get("file").fileName);
        JsonObject measurements = trip.getAsJsonObject("measurements");
        for (Map.Entry<String, Integer> count : measurementCounts(data).entrySet()) {
            int before = measurements.has(count.getKey()) ? measurements.get(count.getKey()).getAsInt() : 0;
            measurements.addProperty(count.getKey(), before + count.getValue());
        }
        server.send(ex, 200, trip);
    }

    /** The number of samples of each measurement the message holds (its measurementMsec list). */
    private static Map<String, Integer> measurementCounts(IOSData data) {
        Map<String, Integer> counts = new HashMap<>();
        for (Field field : IOSData.class.getFields()) {
            try {
                Object value = Modifier.isStatic(field.getModifiers()) ? null : field.get(data);
                if (value instanceof Message) {
                    List<?> samples = (List<?>) value.getClass().getField("measurementMsec").get(value);
                    counts.put(field.getName(), samples.size());
                }
            } catch (ReflectiveOperationException e) {
                // A message without samples (client info, series metadata) is not counted.
            }
        }
        return counts;
    }

    /** Keeps the trip's metadata file (JSON) under its name; an unknown trip gets 404. */
    private void metadata(HttpExchange ex) throws IOException {
        Map<String, Part> form = multipart(ex);
        JsonObject trip = trip(form.get("clientId").text(), form.get("businessId").text(), form.get("deviceId").text(),
                form.get("tripId").text());
        if (trip == null) {
            server.send(ex, 404, ApiServer.status(404, "Unknown trip"));
            return;
        }
        if (!trip.has("metadata")) {
            trip.add("metadata", new JsonObject());
        }
        trip.getAsJsonObject("metadata").add(form.get("file").fileName, JsonParser.parseString(form.get("file").text()));
        server.send(ex, 200, trip);
    }

    /** Marks the uploaded trip processed; an unknown trip gets 404. */
    private void process(HttpExchange ex, Map<String, String> query) throws IOException {
        JsonObject trip = trip(query.get("clientId"), query.get("businessId"), query.get("deviceId"), query.get("tripId"));
        if (trip == null) {
            server.send(ex, 404, ApiServer.status(404, "Unknown trip"));
            return;
        }
        trip.addProperty("processed", true);
        server.send(ex, 200, trip);
    }

    /** Keeps the trip's summary event; an unknown trip gets 404. */
    private void tripEvent(HttpExchange ex) throws IOException {
        JsonObject event = ApiServer.readJson(ex);
        JsonObject trip = trip(ApiServer.string(event, "clientId"), ApiServer.string(event, "businessId"),
                ApiServer.string(event, "deviceId"), ApiServer.string(event, "tripId"));
        if (trip == null) {
            server.send(ex, 404, ApiServer.status(404, "Unknown trip"));
            return;
        }
        trip.add("tripEvent", event);
        server.send(ex, 200, event);
    }

    /** Keeps the heartbeat with an id of its own; an unknown device gets 404. */
    private void heartbeat(HttpExchange ex) throws IOException {
        JsonObject heartbeat = ApiServer.readJson(ex);
        if (device(ApiServer.string(heartbeat, "clientId"), ApiServer.string(heartbeat, "businessId"),
                ApiServer.string(heartbeat, "deviceId")) == null) {
            server.send(ex, 404, ApiServer.status(404, "Unknown device"));
            return;
        }
        JsonArray heartbeats = telematics().getAsJsonArray("heartbeats");
        heartbeat.addProperty("id", heartbeats.size() + 1);
        heartbeats.add(heartbeat);
        server.send(ex, 200, heartbeat);
    }

    /** Keeps the uploaded zip's name and entry names; a file that is no zip is refused with 400. */
    private void log(HttpExchange ex) throws IOException {
        Map<String, Part> form = multipart(ex);
        if (device(form.get("clientId").text(), form.get("businessId").text(), form.get("deviceId").text()) == null) {
            server.send(ex, 404, ApiServer.status(404, "Unknown device"));
            return;
        }
        JsonArray entries = new JsonArray();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(form.get("file").bytes))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.add(entry.getName());
            }
        }
        if (entries.size() == 0) {
            server.send(ex, 400, ApiServer.status(400, "Not a zip: " + form.get("file").fileName));
            return;
        }
        JsonObject log = new JsonObject();
        log.addProperty("deviceId", form.get("deviceId").text());
        log.addProperty("fileName", form.get("file").fileName);
        log.add("entries", entries);
        telematics().getAsJsonArray("logs").add(log);
        server.send(ex, 200, log);
    }

    /** Keeps the details on the registered device; an unknown device gets 404. */
    private void deviceDetails(HttpExchange ex) throws IOException {
        JsonObject details = ApiServer.readJson(ex);
        JsonObject device = device(ApiServer.string(details, "clientId"), ApiServer.string(details, "businessId"),
                ApiServer.string(details, "deviceId"));
        if (device == null) {
            server.send(ex, 404, ApiServer.status(404, "Unknown device"));
            return;
        }
        device.add("details", details);
        server.send(ex, 200, details);
    }

    private JsonObject telematics() {
        JsonObject telematics = server.getState().getAsJsonObject("telematics");
        if (!telematics.has("trips")) {
            telematics.add("trips", new JsonObject());
            telematics.add("heartbeats", new JsonArray());
            telematics.add("logs", new JsonArray());
        }
        return telematics;
    }

    /** The registered device with these ids, or null. */
    private JsonObject device(String clientId, String businessId, String deviceId) {
        for (JsonElement element : telematics().getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            if (ApiServer.string(device, "clientId").equals(clientId) && ApiServer.string(device, "businessId").equals(businessId)
                    && ApiServer.string(device, "deviceId").equals(deviceId)) {
                return device;
            }
        }
        return null;
    }

    /** The uploaded trip of this device with this id, or null. */
    private JsonObject trip(String clientId, String businessId, String deviceId, String tripId) {
        JsonObject trip = tripId == null ? null : telematics().getAsJsonObject("trips").getAsJsonObject(tripId);
        return trip != null && device(clientId, businessId, deviceId) != null
                && ApiServer.string(trip, "deviceId").equals(deviceId) ? trip : null;
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String fileName;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name; a body without the expected parts fails with 400. */
    private static Map<String, Part> multipart(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            throw new IllegalArgumentException("Expected a multipart/form-data body");
        }
        // ISO-8859-1 maps each byte to one char and back, so file bytes survive the split.
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String delimiter = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        Map<String, Part> parts = new HashMap<>();
        for (String section : body.split(Pattern.quote(delimiter))) {
            int headersEnd = section.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = section.substring(0, headersEnd);
            String content = section.substring(headersEnd + 4, Math.max(headersEnd + 4, section.length() - 2));
            Part part = new Part();
            part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            part.fileName = fileName.find() ? fileName.group(1) : null;
            if (name.find()) {
                parts.put(name.group(1), part);
            }
        }
        for (String required : new String[] {"file", "clientId", "businessId", "deviceId"}) {
            if (!parts.containsKey(required)) {
                throw new IllegalArgumentException("Missing form part " + required);
            }
        }
        return parts;
    }
}
