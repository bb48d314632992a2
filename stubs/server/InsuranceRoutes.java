package server;

/**
 * stubs/server's routes for coverages, policy documents, the edit-policy sign-on URL and password resets.
 */
final class InsuranceRoutes {

    InsuranceRoutes(ApiServer server) {
    }
}
