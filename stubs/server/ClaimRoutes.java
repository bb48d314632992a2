package server;

/**
 * stubs/server's routes for claims, their activity, payouts, damage photos, repair shops and rental cars.
 */
final class ClaimRoutes {

    ClaimRoutes(ApiServer server) {
    }
}
