package server;

/**
 * stubs/server's routes for the help center's contact options and support cases.
 */
final class SupportRoutes {

    SupportRoutes(ApiServer server) {
    }
}
