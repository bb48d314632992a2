package server;

/**
 * stubs/server's routes for the overview's own cards: the mileage budget and street-sweeping alerts.
 */
final class OverviewRoutes {

    OverviewRoutes(ApiServer server) {
    }
}
