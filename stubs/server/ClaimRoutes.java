package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

/**
 * stubs/server's routes for claims, their activity, payouts, damage photos, repair shops and rental cars.
 *
 * The claims are an account's "claims" list, in the shape the app reads (ClaimsManagementClaimV7),
 * with two keys the server keeps to itself: a claim's "activity" feed and a payment's "details"
 * (the payee's check and bank details). The app names the account by its policy number in the
 * path; the account number is taken too. A claim number the account does not hold gets HTTP 404.
 */
final class ClaimRoutes {

    private static final String CLAIMS = "/ccs/claims/management/status/v7/";

    private final ApiServer server;

    ClaimRoutes(ApiServer server) {
        this.server = server;
        server.route("GET " + CLAIMS + "*", this::claims);
    }

    /**
     * {accountNumber} lists the account's claims; {accountNumber}/claim/{claimNumber} answers one.
     */
    private void claims(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring(CLAIMS.length()).split("/");
        if (!ownsAccountNumber(account, parts[0]) || (parts.length != 1 && (parts.length != 3 || !parts[1].equals("claim")))) {
            server.send(ex, 404, ApiServer.status(404, "Unknown account " + parts[0]));
            return;
        }
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        if (parts.length == 1) {
            JsonArray claims = new JsonArray();
            for (JsonElement claim : claims(account)) {
                claims.add(shown(claim.getAsJsonObject()));
            }
            body.add("claims", claims);
        } else {
            JsonObject claim = claim(account, parts[2]);
            if (claim == null) {
                server.send(ex, 404, ApiServer.status(404, "Unknown claim " + parts[2]));
                return;
            }
            body.add("claim", shown(claim));
        }
        server.send(ex, 200, body);
    }

    private static boolean ownsAccountNumber(JsonObject account, String number) {
        return number.equals(ApiServer.string(account.getAsJsonObject("policy"), "number"))
                || number.equals(ApiServer.string(account.getAsJsonObject("account"), "sugarAccountNumber"));
    }

    private static JsonArray claims(JsonObject account) {
        if (!account.has("claims")) {
            account.add("claims", new JsonArray());
        }
        return account.getAsJsonArray("claims");
    }

    /** The account's claim with this number, or null. */
    static JsonObject claim(JsonObject account, String claimNumber) {
        for (JsonElement element : claims(account)) {
            if (ApiServer.string(element.getAsJsonObject(), "claimId").equals(claimNumber)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy of the claim without the keys the server keeps to itself. */
    private static JsonObject shown(JsonObject claim) {
        JsonObject copy = claim.deepCopy();
        copy.remove("activity");
        if (copy.has("exposures")) {
            for (JsonElement exposure : copy.getAsJsonArray("exposures")) {
                JsonObject object = exposure.getAsJsonObject();
                if (object.has("payments")) {
                    for (JsonElement payment : object.getAsJsonArray("payments")) {
                        payment.getAsJsonObject().remove("details");
                    }
                }
            }
        }
        return copy;
    }
}
