package server;

/**
 * stubs/server's routes for the billing snapshot, statements, the card on file and payments.
 */
final class BillingRoutes {

    BillingRoutes(ApiServer server) {
    }
}
