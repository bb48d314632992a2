package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/**
 * stubs/server's routes for the billing snapshot, statements, the card on file and payments.
 *
 * An account's "billing" block holds the billing cycle and the statements. Its seed dates are
 * relative to the day the server starts (the app measures cycles and due dates against today):
 * the current cycle of cycleDays began daysIntoCycle days ago, statement N covers the cycle N
 * cycles before it, is due dueAfterDays after its cycle ends, and is paid paidAfterDays after
 * that end (no paidAfterDays: unpaid). They are turned into dates once, at start. Amounts are
 * computed from each vehicle's base rate (avgBaseRate) and mile rate (mileRate, in cents) and the miles
 * billed, less any prepay credit. An unpaid statement is due until its due date, then overdue;
 * the account's policy is cancelled cancelAfterDays after the due date of its oldest overdue bill.
 */
final class BillingRoutes {

    private static final DateTimeFormatter SNAPSHOT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(java.time.ZoneOffset.UTC);
    /** The app asks for a statement's snapshot by its end date, with an unpadded day. */
    private static final DateTimeFormatter SNAPSHOT_DATE = DateTimeFormatter.ofPattern("yyyy-M-d");

    private final ApiServer server;

    BillingRoutes(ApiServer server) {
        this.server = server;
        for (JsonElement account : server.getState().getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().has("billing")) {
                resolveSeed(account.getAsJsonObject());
            }
        }
        server.route("GET /dds/account/billing/snapshot/v1", this::snapshot);
        server.route("GET /dds/account/statements/v2", this::statements);
        server.route("GET /dds/account/subscription/v1", this::subscription);
        server.route("POST /dds/account/subscription/v1", this::updateCard);
        server.route("POST /dds/account/subscription/payment/v1", this::pay);
    }

    /** Turns the seed's relative days into dates and freezes each statement's amounts. */
    private static void resolveSeed(JsonObject account) {
        JsonObject billing = account.getAsJsonObject("billing");
        int cycleDays = billing.get("cycleDays").getAsInt();
        LocalDate start = LocalDate.now().minusDays(billing.get("daysIntoCycle").getAsInt());
        billing.addProperty("startDate", start.toString());
        billing.addProperty("endDate", start.plusDays(cycleDays - 1).toString());
        for (JsonElement element : billing.getAsJsonArray("statements")) {
            JsonObject statement = element.getAsJsonObject();
            LocalDate end = start.minusDays((long) cycleDays * (statement.get("cyclesAgo").getAsInt() - 1) + 1);
            statement.addProperty("startDate", end.minusDays(cycleDays - 1).toString());
            statement.addProperty("endDate", end.toString());
            statement.addProperty("paymentDueDate", end.plusDays(billing.get("dueAfterDays").getAsInt()).toString());
            if (statement.has("paidAfterDays")) {
                statement.addProperty("paymentDate", end.plusDays(statement.get("paidAfterDays").getAsInt()).toString());
            }
            JsonArray vehicles = vehicleSnapshots(account, statement.getAsJsonObject("miles"), statement.getAsJsonObject("credits"));
            statement.add("vehicleSnapshots", vehicles);
            statement.addProperty("amount", money(total(vehicles, "totalCost").subtract(total(vehicles, "downPaymentCreditAmount"))));
        }
    }

    /**
     * The cycle's costs per vehicle: base rate, miles at the vehicle's mile rate, and any prepay
     * credit (shown apart, not taken from the vehicle's total).
     */
    private static JsonArray vehicleSnapshots(JsonObject account, JsonObject miles, JsonObject credits) {
        JsonArray snapshots = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : miles.entrySet()) {
            JsonObject vehicle = ApiServer.vehicle(account, entry.getKey());
            // The mile rate is in cents, as the app reads it everywhere.
            BigDecimal rate = new BigDecimal(ApiServer.string(vehicle, "mileRate")).movePointLeft(2);
            BigDecimal base = new BigDecimal(ApiServer.string(vehicle, "avgBaseRate"));
            BigDecimal tripCost = rate.multiply(entry.getValue().getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
            JsonObject snapshot = new JsonObject();
            snapshot.addProperty("vehicleId", entry.getKey());
            snapshot.addProperty("year", vehicle.get("yearName").getAsInt());
            snapshot.addProperty("make", ApiServer.string(vehicle, "makeName"));
            snapshot.addProperty("model", ApiServer.string(vehicle, "modelName"));
            snapshot.addProperty("style", ApiServer.string(vehicle, "styleName"));
            snapshot.addProperty("bodyType", ApiServer.string(vehicle, "bodyType"));
            snapshot.addProperty("billedMiles", entry.getValue().getAsString());
            snapshot.addProperty("perMileRateCents", rate.movePointRight(2).stripTrailingZeros().toPlainString());
            snapshot.addProperty("baseCost", money(base));
            snapshot.addProperty("dailyTripCost", money(tripCost));
            snapshot.addProperty("adjustedTripCost", "0.00");
            snapshot.addProperty("totalCost", money(base.add(tripCost)));
            if (credits != null && credits.has(entry.getKey())) {
                snapshot.addProperty("downPaymentCreditAmount", credits.get(entry.getKey()).getAsString());
                snapshot.addProperty("downPaymentMonths", 1);
            }
            snapshots.add(snapshot);
        }
        return snapshots;
    }

    /**
     * Without a date: the current cycle. With a date: the statement whose cycle ends that day (or
     * the current cycle, when the date falls in it). Both carry the account's payment state.
     */
    private void snapshot(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject billing = account.getAsJsonObject("billing");
        if (billing == null) {
            server.send(ex, 404, ApiServer.status(404, "No billing for this account"));
            return;
        }
        LocalDate end = LocalDate.parse(ApiServer.string(billing, "endDate"));
        JsonObject cycle = null;
        if (query.get("date") == null || query.get("date").isEmpty()) {
            cycle = currentCycle(account);
        } else {
            LocalDate date = LocalDate.parse(query.get("date"), SNAPSHOT_DATE);
            if (!date.isBefore(LocalDate.parse(ApiServer.string(billing, "startDate"))) && !date.isAfter(end)) {
                cycle = currentCycle(account);
            }
            for (JsonElement element : billing.getAsJsonArray("statements")) {
                if (date.toString().equals(ApiServer.string(element.getAsJsonObject(), "endDate"))) {
                    cycle = element.getAsJsonObject();
                }
            }
        }
        if (cycle == null) {
            server.send(ex, 404, ApiServer.status(404, "No bill ends on " + query.get("date")));
            return;
        }
        LocalDate today = LocalDate.now();
        JsonArray vehicles = cycle.getAsJsonArray("vehicleSnapshots");
        JsonObject snapshot = new JsonObject();
        snapshot.addProperty("snapshotDate", SNAPSHOT_TIME.format(Instant.now()));
        snapshot.addProperty("billingStartDate", ApiServer.string(cycle, "startDate"));
        snapshot.addProperty("billingEndDate", ApiServer.string(cycle, "endDate"));
        snapshot.addProperty("numBillingDaysTotal", billing.get("cycleDays").getAsInt());
        snapshot.addProperty("numBillingDaysRemaining", Math.max(0, ChronoUnit.DAYS.between(today, LocalDate.parse(ApiServer.string(cycle, "endDate")))));
        LocalDate due = cycle.has("paymentDueDate") ? LocalDate.parse(ApiServer.string(cycle, "paymentDueDate"))
                : end.plusDays(billing.get("dueAfterDays").getAsInt());
        snapshot.addProperty("paymentDueDate", due.toString());
        snapshot.addProperty("daysUntilPaymentDueDate", ChronoUnit.DAYS.between(today, due));
        snapshot.addProperty("baseCost", money(total(vehicles, "baseCost")));
        snapshot.addProperty("totalTripCost", money(total(vehicles, "dailyTripCost")));
        snapshot.addProperty("totalCost", cycle.has("amount") ? ApiServer.string(cycle, "amount") : money(total(vehicles, "totalCost")));
        snapshot.addProperty("billedMiles", total(vehicles, "billedMiles").toPlainString());
        snapshot.add("vehicleSnapshots", vehicles.deepCopy());

        JsonArray statements = billing.getAsJsonArray("statements");
        if (statements.size() > 0) {
            JsonObject latest = statements.get(0).getAsJsonObject();
            snapshot.addProperty("lastStatementTotal", ApiServer.string(latest, "amount"));
            snapshot.addProperty("lastPaymentStatus", status(latest));
            snapshot.addProperty("lastPaymentDueDate", ApiServer.string(latest, "paymentDueDate"));
            snapshot.addProperty("lastPaymentOutstanding", !latest.has("paymentDate"));
        }
        for (JsonElement element : statements) {
            if (element.getAsJsonObject().has("paymentDate")) {
                snapshot.addProperty("lastPaymentDate", ApiServer.string(element.getAsJsonObject(), "paymentDate"));
                snapshot.addProperty("lastPaymentAmount", ApiServer.string(element.getAsJsonObject(), "amount"));
                break;
            }
        }
        LocalDate cancellation = cancellationDate(billing);
        if (cancellation != null) {
            snapshot.addProperty("cancellationDate", cancellation.toString());
            snapshot.addProperty("numDaysUntilCancellation", ChronoUnit.DAYS.between(today, cancellation));
        }
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.add("billingSnapshot", snapshot);
        server.send(ex, 200, body);
    }

    /** The statements, newest first, with the last paid one and the pending cancellation. */
    private void statements(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject billing = account.getAsJsonObject("billing");
        if (billing == null) {
            server.send(ex, 404, ApiServer.status(404, "No billing for this account"));
            return;
        }
        JsonArray statements = new JsonArray();
        JsonObject lastPaid = null;
        for (JsonElement element : billing.getAsJsonArray("statements")) {
            JsonObject stored = element.getAsJsonObject();
            JsonObject statement = new JsonObject();
            for (String key : new String[] {"startDate", "endDate", "paymentDueDate", "paymentDate", "amount"}) {
                if (stored.has(key)) {
                    statement.add(key, stored.get(key));
                }
            }
            statement.addProperty("status", status(stored));
            statement.addProperty("miles", total(stored.getAsJsonArray("vehicleSnapshots"), "billedMiles").toPlainString());
            statement.addProperty("canMakePayment", !stored.has("paymentDate"));
            statements.add(statement);
            if (lastPaid == null && stored.has("paymentDate")) {
                lastPaid = statement;
            }
        }
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.add("statements", statements);
        body.add("lastPaidStatement", lastPaid);
        LocalDate cancellation = cancellationDate(billing);
        if (cancellation != null) {
            body.addProperty("cancellationDate", cancellation.toString());
        }
        body.addProperty("numDaysUntilCancellation", cancellation == null ? -1 : ChronoUnit.DAYS.between(LocalDate.now(), cancellation));
        server.send(ex, 200, body);
    }

    /** The card on file, its number masked to the last four digits, and the balance due. */
    private void subscription(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject billing = account.getAsJsonObject("billing");
        if (billing == null || !billing.has("card")) {
            server.send(ex, 404, ApiServer.status(404, "No card on file"));
            return;
        }
        JsonObject subscription = billing.getAsJsonObject("card").deepCopy();
        String number = ApiServer.string(subscription, "ccNumber");
        subscription.addProperty("ccNumber", "XXXX-" + number.substring(number.length() - 4));
        subscription.addProperty("resultCode", 0);
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.add("subscription", subscription);
        BigDecimal due = BigDecimal.ZERO;
        for (JsonElement element : billing.getAsJsonArray("statements")) {
            if (!element.getAsJsonObject().has("paymentDate")) {
                due = due.add(new BigDecimal(ApiServer.string(element.getAsJsonObject(), "amount")));
                body.addProperty("outstandingBillStatus", status(element.getAsJsonObject()));
            }
        }
        body.addProperty("outstandingBillTitle", due.signum() > 0 ? "Balance due" : "No balance due");
        body.addProperty("outstandingBillAmount", money(due));
        server.send(ex, 200, body);
    }

    /**
     * Puts the posted card on file, once it passes the checks a card processor makes (the number's
     * Luhn digit, an expiry not past, a billing name and address, a five-digit ZIP); a card that
     * fails one gets a status naming it, and the card on file stays.
     */
    private void updateCard(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject billing = account.getAsJsonObject("billing");
        if (billing == null) {
            server.send(ex, 404, ApiServer.status(404, "No billing for this account"));
            return;
        }
        Map<String, String> form = ApiServer.params(new String(ex.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        String number = form.getOrDefault("ccNumber", "");
        String name = form.getOrDefault("ccName", "").trim();
        String refusal = null;
        if (!number.matches("\\d{13,19}") || !luhn(number) || form.getOrDefault("ccType", "").isEmpty()) {
            refusal = "The card number is not valid.";
        } else if (!form.getOrDefault("ccExpireMonth", "").matches("\\d{1,2}") || !form.getOrDefault("ccExpireYear", "").matches("\\d{4}")
                || Integer.parseInt(form.get("ccExpireMonth")) < 1 || Integer.parseInt(form.get("ccExpireMonth")) > 12) {
            refusal = "The expiration date is not valid.";
        } else if (expired(Integer.parseInt(form.get("ccExpireYear")), Integer.parseInt(form.get("ccExpireMonth")))) {
            refusal = "This card has expired.";
        } else if (name.isEmpty() || form.getOrDefault("ccAddress1", "").trim().isEmpty()
                || form.getOrDefault("ccCity", "").trim().isEmpty() || form.getOrDefault("ccState", "").trim().isEmpty()) {
            refusal = "Enter the name and billing address on the card.";
        } else if (!form.getOrDefault("ccZip", "").matches("\\d{5}")) {
            refusal = "Enter the card's five-digit billing ZIP code.";
        }
        if (refusal != null) {
            server.send(ex, 200, ApiServer.status(400, refusal));
            return;
        }
        JsonObject card = new JsonObject();
        card.addProperty("ccType", form.get("ccType"));
        card.addProperty("ccNumber", number);
        card.addProperty("ccExpireMonth", Integer.parseInt(form.get("ccExpireMonth")));
        card.addProperty("ccExpireYear", Integer.parseInt(form.get("ccExpireYear")));
        card.addProperty("ccFirstName", name.contains(" ") ? name.substring(0, name.lastIndexOf(' ')).trim() : name);
        card.addProperty("ccLastName", name.contains(" ") ? name.substring(name.lastIndexOf(' ') + 1) : "");
        for (String key : new String[] {"ccAddress1", "ccAddress2", "ccCity", "ccState"}) {
            card.addProperty(key, form.getOrDefault(key, "").trim());
        }
        card.addProperty("ccZip", Integer.parseInt(form.get("ccZip")));
        billing.add("card", card);
        subscription(ex, account, query);
    }

    /**
     * Pays every unpaid statement with the card on file, which lowers the balance due to zero. It
     * is refused with no card on file, with an expired card, and with no balance due (any payment
     * would then be more than the balance).
     */
    private void pay(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject billing = account.getAsJsonObject("billing");
        if (billing == null) {
            server.send(ex, 404, ApiServer.status(404, "No billing for this account"));
            return;
        }
        JsonObject card = billing.getAsJsonObject("card");
        String refusal = null;
        if (card == null) {
            refusal = "There is no card on file. Add a card to pay your bill.";
        } else if (expired(card.get("ccExpireYear").getAsInt(), card.get("ccExpireMonth").getAsInt())) {
            refusal = "Your card was declined: it has expired. Update your card and try again.";
        } else {
            refusal = "There is no balance due.";
            for (JsonElement element : billing.getAsJsonArray("statements")) {
                if (!element.getAsJsonObject().has("paymentDate")) {
                    element.getAsJsonObject().addProperty("paymentDate", LocalDate.now().toString());
                    refusal = null;
                }
            }
        }
        if (refusal != null) {
            server.send(ex, 200, ApiServer.status(402, refusal));
            return;
        }
        subscription(ex, account, query);
    }

    private static boolean expired(int year, int month) {
        return java.time.YearMonth.of(year, month).isBefore(java.time.YearMonth.now());
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0;
    }

    /** The current cycle, its costs from the miles billed so far. */
    private static JsonObject currentCycle(JsonObject account) {
        JsonObject billing = account.getAsJsonObject("billing");
        JsonObject cycle = new JsonObject();
        cycle.add("startDate", billing.get("startDate"));
        cycle.add("endDate", billing.get("endDate"));
        cycle.add("vehicleSnapshots", vehicleSnapshots(account, billing.getAsJsonObject("miles"), null));
        return cycle;
    }

    private static String status(JsonObject statement) {
        if (statement.has("paymentDate")) {
            return "PAYMENT_COMPLETE";
        }
        return LocalDate.now().isAfter(LocalDate.parse(ApiServer.string(statement, "paymentDueDate")))
                ? "PAYMENT_OVERDUE" : "PAYMENT_DUE";
    }

    /** The oldest overdue bill's due date plus cancelAfterDays, or null with nothing overdue. */
    private static LocalDate cancellationDate(JsonObject billing) {
        LocalDate cancellation = null;
        for (JsonElement element : billing.getAsJsonArray("statements")) {
            if ("PAYMENT_OVERDUE".equals(status(element.getAsJsonObject()))) {
                cancellation = LocalDate.parse(ApiServer.string(element.getAsJsonObject(), "paymentDueDate"))
                        .plusDays(billing.get("cancelAfterDays").getAsInt());
            }
        }
        return cancellation;
    }

    private static BigDecimal total(JsonArray vehicles, String key) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement element : vehicles) {
            String value = ApiServer.string(element.getAsJsonObject(), key);
            sum = value.isEmpty() ? sum : sum.add(new BigDecimal(value));
        }
        return sum;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
