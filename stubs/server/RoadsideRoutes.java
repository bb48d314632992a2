package server;

/**
 * stubs/server's routes for roadside assistance requests.
 */
final class RoadsideRoutes {

    RoadsideRoutes(ApiServer server) {
    }
}
