package server;

/**
 * stubs/server's routes for the telematics API's trip uploads, heartbeats, logs and device details.
 */
final class TelematicsRoutes {

    TelematicsRoutes(ApiServer server) {
    }
}
