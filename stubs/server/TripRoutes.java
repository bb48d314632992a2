package server;

/**
 * stubs/server's routes for trips by month and their map images.
 */
final class TripRoutes {

    TripRoutes(ApiServer server) {
    }
}
