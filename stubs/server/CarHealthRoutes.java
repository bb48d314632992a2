package server;

/**
 * stubs/server's routes for trouble codes and the device setup.
 */
final class CarHealthRoutes {

    CarHealthRoutes(ApiServer server) {
    }
}
