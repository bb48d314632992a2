package server;

/**
 * stubs/server's routes for forward and reverse geocoding, in the shape of the geocoding web service the app calls.
 */
final class GeocodingRoutes {

    GeocodingRoutes(ApiServer server) {
    }
}
