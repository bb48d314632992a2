package server;

/**
 * stubs/server's routes for vehicle settings and the Copilot beta enrolment.
 */
final class SettingsRoutes {

    SettingsRoutes(ApiServer server) {
    }
}
