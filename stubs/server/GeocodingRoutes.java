package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for Mapbox's geocoding web service (GET /geocoding/v5/{mode}/{query}.json, the path of
 * mapbox-java-services' GeocodingService), answering from the places under the data file's
 * top-level "places" key, in the feature collection that its GeocodingResponse parses.
 *
 * Forward geocoding matches the query's words against each place's name and address: relevance is
 * the share of the query's words found among the place's words (with autocomplete, the default, the
 * last word may be the start of one), and places with none are left out; the best come first, and
 * among equals the one nearest the proximity point. Reverse geocoding ("lon,lat") answers the
 * nearest place. A call without an access token gets HTTP 401, an unknown mode HTTP 404.
 */
final class GeocodingRoutes {

    private static final int DEFAULT_LIMIT = 5;

    private final ApiServer server;

    GeocodingRoutes(ApiServer server) {
        this.server = server;
        server.route("GET /geocoding/v5/*", this::geocode);
    }

    private void geocode(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        String[] path = ex.getRequestURI().getRawPath().split("/");
        if (query.getOrDefault("access_token", "").isEmpty()) {
            send(ex, 401, "Not Authorized - No Token");
            return;
        }
        if (path.length != 5 || !path[3].startsWith("mapbox.places") || !path[4].endsWith(".json")) {
            send(ex, 404, "Not Found");
            return;
        }
        String text = URLDecoder.decode(path[4].substring(0, path[4].length() - ".json".length()), StandardCharsets.UTF_8);
        JsonArray places = server.getState().getAsJsonArray("places");
        List<JsonObject> features = new ArrayList<>();
        JsonArray echo = new JsonArray();
        if (text.matches("\\s*-?[\\d.]+\\s*,\\s*-?[\\d.]+\\s*")) {
            double[] point = point(text);
            echo.add(point[0]);
            echo.add(point[1]);
            int nearest = -1;
            for (int i = 0; i < places.size(); i++) {
                if (nearest < 0 || distance(center(places.get(i)), point) < distance(center(places.get(nearest)), point)) {
                    nearest = i;
                }
            }
            if (nearest >= 0) {
                features.add(feature(places, nearest, 1));
            }
        } else {
            List<String> words = words(text);
            words.forEach(echo::add);
            boolean autocomplete = !"false".equals(query.get("autocomplete"));
            for (int p = 0; p < places.size(); p++) {
                List<String> placeWords = words(placeName(places.get(p).getAsJsonObject()));
                int found = 0;
                for (int i = 0; i < words.size(); i++) {
                    String word = words.get(i);
                    boolean prefix = autocomplete && i == words.size() - 1;
                    if (placeWords.stream().anyMatch(w -> w.equals(word) || prefix && w.startsWith(word))) {
                        found++;
                    }
                }
                if (found > 0) {
                    features.add(feature(places, p, (double) found / words.size()));
                }
            }
            Comparator<JsonObject> order = Comparator.comparingDouble(f -> -f.get("relevance").getAsDouble());
            if (query.containsKey("proximity")) {
                double[] proximity = point(query.get("proximity"));
                order = order.thenComparingDouble(f -> distance(center(f.get("center")), proximity));
            }
            features.sort(order);
        }
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : DEFAULT_LIMIT;
        JsonObject body = new JsonObject();
        body.addProperty("type", "FeatureCollection");
        body.add("query", echo);
        JsonArray list = new JsonArray();
        features.stream().limit(limit).forEach(list::add);
        body.add("features", list);
        body.addProperty("attribution", "Places of stubs/server/server-data.json");
        server.send(ex, 200, body);
    }

    /** One place as the service's feature: a point at its center, with its address's context. */
    private static JsonObject feature(JsonArray places, int index, double relevance) {
        JsonObject place = places.get(index).getAsJsonObject();
        JsonArray center = new JsonArray();
        center.add(place.get("longitude"));
        center.add(place.get("latitude"));
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Point");
        geometry.add("coordinates", center);
        JsonObject properties = new JsonObject();
        properties.addProperty("address", ApiServer.string(place, "address"));
        JsonArray context = new JsonArray();
        // The service's levels of a place, with the data file's key for each.
        String[][] levels = {{"postcode", "postcode"}, {"place", "city"}, {"region", "region"}, {"country", "country"}};
        for (String[] level : levels) {
            String text = ApiServer.string(place, level[1]);
            JsonObject part = new JsonObject();
            part.addProperty("id", level[0] + "." + text.toLowerCase(Locale.US).replace(' ', '-'));
            part.addProperty("text", text);
            context.add(part);
        }
        JsonArray placeType = new JsonArray();
        placeType.add("poi");
        JsonObject feature = new JsonObject();
        feature.addProperty("id", "poi." + (index + 1));
        feature.addProperty("type", "Feature");
        feature.add("place_type", placeType);
        feature.addProperty("relevance", relevance);
        feature.add("properties", properties);
        feature.addProperty("text", ApiServer.string(place, "name"));
        feature.addProperty("place_name", placeName(place));
        feature.add("center", center.deepCopy());
        feature.add("geometry", geometry);
        feature.add("context", context);
        return feature;
    }

    /** "Name, street address, City, Region postcode, Country", as the service writes a place. */
    private static String placeName(JsonObject place) {
        return String.format("%s, %s, %s, %s %s, %s", ApiServer.string(place, "name"),
                ApiServer.string(place, "address"), ApiServer.string(place, "city"),
                ApiServer.string(place, "region"), ApiServer.string(place, "postcode"),
                ApiServer.string(place, "country"));
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.toLowerCase(Locale.US).split("[^\\p{L}\\p{N}]+")));
        words.removeIf(String::isEmpty);
        return words;
    }

    /** "lon,lat" as {lon, lat}. */
    private static double[] point(String text) {
        String[] parts = text.split(",");
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** A place's {lon, lat}, or a feature center's. */
    private static double[] center(JsonElement placeOrCenter) {
        if (placeOrCenter.isJsonArray()) {
            JsonArray center = placeOrCenter.getAsJsonArray();
            return new double[] {center.get(0).getAsDouble(), center.get(1).getAsDouble()};
        }
        JsonObject place = placeOrCenter.getAsJsonObject();
        return new double[] {place.get("longitude").getAsDouble(), place.get("latitude").getAsDouble()};
    }

    /**
     * Distance in degrees, the longitude scaled by the latitude's cosine: enough to order the places
     * of one city.
     */
    private static double distance(double[] a, double[] b) {
        return Math.hypot((a[0] - b[0]) * Math.cos(Math.toRadians(b[1])), a[1] - b[1]);
    }

    /** The service's error body: a message alone. */
    private void send(HttpExchange ex, int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        server.send(ex, code, body);
    }
}
