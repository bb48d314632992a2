/*
 * Serves the app's claim requests from the account's JSON in the server state. Claims are listed
 * or shown with the server-only keys stripped, and the activity feed is returned newest first.
 * Payout details, damage photos, repair requests and rental requests change the stored claim,
 * exposure and payment objects in place and add an activity entry. Handlers that name a claim
 * split the path after a fixed prefix and look up the claim, incident, exposure or payment by id,
 * answering 404, 409 or 400 themselves when a lookup or check fails. Searches place the query
 * point from coordinates or a ZIP code and keep entries within the radius by great-circle
 * distance, nearest first.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * stubs/server's routes for claims, their activity, payouts, damage photos, repair shops and rental cars.
 *
 * The claims are an account's "claims" list, in the shape the app reads (ClaimsManagementClaimV7),
 * with keys the server keeps to itself: a claim's "activity" feed, a payment's "details" (the
 * payee's check and bank details) and an exposure's "photos". The app names the account by its
 * policy number in the path; the account number is taken too. A claim number the account does not
 * hold gets HTTP 404, a request the claim's state does not allow HTTP 409, a body that breaks a
 * rule HTTP 400. Repair shops, rental locations, rental cars and the repair disclaimers are the
 * data file's top-level "repairAndRental" block; a search finds those within its radius of the
 * point asked for (a point, or a ZIP code placed by the data file's places or by the shops and
 * locations in it), nearest first.
 */
final class ClaimRoutes {

    private static final String CLAIMS = "/ccs/claims/management/status/v7/";
    private static final int DEFAULT_RADIUS_MILES = 25;
    /** Every upload type of the guided shots (PhotoStatus); with all of them the photos are complete. */
    private static final Set<String> PHOTO_TYPES = Set.of("damagePhoto", "frontLeftPhoto", "backLeftPhoto",
            "frontRightPhoto", "backRightPhoto", "odometerPhoto", "vehicleInformationPhoto");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .withZone(ZoneOffset.UTC);

    private final ApiServer server;

    ClaimRoutes(ApiServer server) {
        this.server = server;
        server.route("GET " + CLAIMS + "*", this::claims);
        server.route("GET /ccs/claims/*", this::activity);
        server.route("POST /ccs/repair/declineDrp/v2/*", this::declineRepair);
        server.route("GET /ccs/payment/details/v2/*", this::paymentDetails);
        server.route("POST /ccs/payment/details/v2/*", this::updatePaymentDetails);
        server.route("POST /ccs/claimsFlow/uploadFile/v2", this::uploadPhoto);
        server.route("POST /ccs/repair/search/locations/v3", (ex, account, query) -> search(ex, "repairShops"));
        server.route("GET /ccs/repair/disclaimer/v2/*", this::disclaimer);
        server.route("POST /ccs/repair/submit/v1/*", this::submitRepair);
        server.route("POST /ccs/rental/search/locations/v2", (ex, account, query) -> search(ex, "rentalLocations"));
        server.route("GET /ccs/rental/car/options/v1", this::carOptions);
        server.route("POST /ccs/rental/submit/v1/*", this::submitRental);
    }

    /**
     * {accountNumber} lists the account's claims; {accountNumber}/claim/{claimNumber} answers one.
     */
    private void claims(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        String[] parts = pathAfter(ex, CLAIMS);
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
                notFound(ex, parts[2]);
                return;
            }
            body.add("claim", shown(claim));
        }
        server.send(ex, 200, body);
    }

    /** GET /ccs/claims/{claimNumber}/activity/v1: the claim's activity, newest first. */
    private void activity(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        String[] parts = pathAfter(ex, "/ccs/claims/");
        JsonObject claim = parts.length == 3 && parts[1].equals("activity") && parts[2].equals("v1")
                ? claim(account, parts[0]) : null;
        if (claim == null) {
            notFound(ex, parts[0]);
            return;
        }
        List<JsonElement> activities = new ArrayList<>();
        list(claim, "activity").forEach(activities::add);
        activities.sort(Comparator.comparing((JsonElement a) -> ApiServer.string(a.getAsJsonObject(), "activityDateTime")).reversed());
        JsonArray sorted = new JsonArray();
        activities.forEach(sorted::add);
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.add("activities", sorted);
        server.send(ex, 200, body);
    }

    /**
     * POST /ccs/repair/declineDrp/v2/{claimNumber}/{incidentId}: the customer turns down the
     * in-network repair offered on the incident's vehicle exposure; NoPlansToRepair makes it a
     * payout, RepairAtOutOfNetworkShop (with the shop's name, when given) an opt-out.
     */
    private void declineRepair(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject exposure = repairExposure(ex, account, pathAfter(ex, "/ccs/repair/declineDrp/v2/"));
        if (exposure == null) {
            return;
        }
        JsonObject request = ApiServer.readJson(ex);
        String reason = ApiServer.string(request, "optOutReason");
        String shopName = ApiServer.string(request, "shopName").trim();
        if (reason.equals("NoPlansToRepair")) {
            exposure.addProperty("repairStatus", "NoPlansToRepair");
            addActivity(claimOf(account, exposure), exposure, "repair", "repair", "Switched to payout",
                    "You chose a payout instead of an in-network repair", "Closed");
        } else if (reason.equals("RepairAtOutOfNetworkShop")) {
            exposure.addProperty("repairStatus", "OptedOut");
            exposure.addProperty("optedOutShopName", shopName);
            addActivity(claimOf(account, exposure), exposure, "repair", "repair", "Own repair shop chosen",
                    shopName.isEmpty() ? "You chose a shop of your own" : "You chose to repair your car at " + shopName, "Closed");
        } else {
            server.send(ex, 400, ApiServer.status(400, "Unknown opt-out reason"));
            return;
        }
        server.send(ex, 200, ApiServer.status(ApiServer.SUCCESS, null));
    }

    /** GET /ccs/payment/details/v2/{claimNumber}/exposure/{exposureId}/payment/{paymentId}. */
    private void paymentDetails(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject payment = payment(ex, account);
        if (payment == null) {
            return;
        }
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        for (String key : new String[] {"amount", "appliedDeductible", "grossAmount"}) {
            body.addProperty(key, ApiServer.string(payment, key));
        }
        for (Map.Entry<String, JsonElement> entry : payment.getAsJsonObject("details").entrySet()) {
            body.add(entry.getKey(), entry.getValue().deepCopy());
        }
        server.send(ex, 200, body);
    }

    /**
     * POST of the same path: the payee's choice of direct deposit (a routing number that passes the
     * ABA check digit, an account number of 4 to 17 digits) or check (a full address). Only a
     * payment that needs its payee's info takes it, and only by a method the details allow; the
     * payment's info is then sent.
     */
    private void updatePaymentDetails(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject payment = payment(ex, account);
        if (payment == null) {
            return;
        }
        if (!ApiServer.string(payment, "status").equals("NeedPaymentInfo")) {
            server.send(ex, 409, ApiServer.status(409, "This payment's details were already given"));
            return;
        }
        JsonObject request = ApiServer.readJson(ex);
        JsonObject details = payment.getAsJsonObject("details");
        String method = ApiServer.string(request, "selectedPaymentMethod");
        String refusal = null;
        if (method.equals("EFT")) {
            JsonObject eft = request.has("eftDetails") ? request.getAsJsonObject("eftDetails") : new JsonObject();
            if (!allowed(details, "eftDetails")) {
                refusal = "Direct deposit is not offered for this payment";
            } else if (!routingNumberValid(ApiServer.string(eft, "routingNumber"))) {
                refusal = "Unknown routing number";
            } else if (!ApiServer.string(eft, "accountNumber").matches("\\d{4,17}")) {
                refusal = "Invalid account number";
            } else {
                JsonObject saved = details.getAsJsonObject("eftDetails");
                saved.addProperty("routingNumber", ApiServer.string(eft, "routingNumber"));
                saved.addProperty("accountNumber", ApiServer.string(eft, "accountNumber"));
                saved.addProperty("accountType", ApiServer.string(eft, "accountType"));
            }
        } else if (method.equals("Check")) {
            JsonObject check = request.has("checkDetails") ? request.getAsJsonObject("checkDetails") : new JsonObject();
            JsonObject address = check.has("address") ? check.getAsJsonObject("address") : new JsonObject();
            if (!allowed(details, "checkDetails")) {
                refusal = "Checks are not offered for this payment";
            } else if (ApiServer.string(address, "addressLine1").isBlank() || ApiServer.string(address, "city").isBlank()
                    || !ApiServer.string(address, "state").matches("[A-Za-z]{2}")
                    || !ApiServer.string(address, "zipCode").matches("\\d{5}(-\\d{4})?")) {
                refusal = "Incomplete mailing address";
            } else {
                details.getAsJsonObject("checkDetails").add("address", address.deepCopy());
            }
        } else {
            refusal = "Unknown payment method";
        }
        if (refusal != null) {
            server.send(ex, 400, ApiServer.status(400, refusal));
            return;
        }
        details.addProperty("selectedPaymentMethod", method);
        payment.addProperty("status", "PaymentInfoSent");
        payment.addProperty("paymentMethod", method.equals("EFT") ? "EFT" : "CHECK");
        JsonObject exposure = exposureOfPayment(account, payment);
        exposure.addProperty("detailedStatus", "PaymentInfoSent");
        JsonObject claim = claimOf(account, exposure);
        claim.addProperty("detailedStatus", "PaymentInfoSent");
        addActivity(claim, exposure, "ava", "ava_payout", "Payment details received",
                (method.equals("EFT") ? "Direct deposit" : "A check") + " of $" + ApiServer.string(payment, "amount") + " was chosen",
                "Submitted");
        server.send(ex, 200, ApiServer.status(ApiServer.SUCCESS, null));
    }

    /**
     * POST /ccs/claimsFlow/uploadFile/v2, multipart (file, guid, uploadType, exposureId): keeps the
     * photo on the claim's exposure as a document received. Only an exposure that asks for photos
     * takes them, and only a JPEG image; once every kind of shot is in, its photos are complete.
     */
    private void uploadPhoto(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        Map<String, Part> parts = multipart(ex);
        JsonObject claim = null;
        for (JsonElement element : claims(account)) {
            if (parts.containsKey("guid") && ApiServer.string(element.getAsJsonObject(), "guid").equals(parts.get("guid").text())) {
                claim = element.getAsJsonObject();
            }
        }
        JsonObject exposure = claim == null || !parts.containsKey("exposureId") ? null : exposure(claim, parts.get("exposureId").text());
        String type = parts.containsKey("uploadType") ? parts.get("uploadType").text() : "";
        Part file = parts.get("file");
        if (exposure == null) {
            server.send(ex, 404, ApiServer.status(404, "Unknown claim or exposure"));
        } else if (!ApiServer.string(exposure, "detailedStatus").equals("PhotosRequired")) {
            server.send(ex, 409, ApiServer.status(409, "No photos are needed for this exposure"));
        } else if (!PHOTO_TYPES.contains(type) || file == null || file.data.length < 3
                || (file.data[0] & 0xff) != 0xff || (file.data[1] & 0xff) != 0xd8) {
            server.send(ex, 400, ApiServer.status(400, "A JPEG photo of a known kind is needed"));
        } else {
            String now = TIME.format(Instant.now());
            JsonObject photo = new JsonObject();
            photo.addProperty("fileName", file.fileName);
            photo.addProperty("uploadType", type);
            photo.addProperty("jpeg", Base64.getEncoder().encodeToString(file.data));
            list(exposure, "photos").add(photo);
            JsonObject upload = new JsonObject();
            upload.addProperty("category", "photo");
            upload.addProperty("documentType", type);
            upload.addProperty("exposureId", ApiServer.string(exposure, "id"));
            upload.addProperty("title", "Photo " + file.fileName);
            upload.addProperty("extendedTitle", "Damage photo " + file.fileName);
            upload.addProperty("requestId", "photos-" + ApiServer.string(exposure, "id"));
            upload.addProperty("status", "submitted");
            upload.addProperty("submittedOn", now);
            upload.addProperty("uploadInstructions", "");
            list(exposure, "documentUploads").add(upload);
            Set<String> types = new HashSet<>();
            list(exposure, "photos").forEach(p -> types.add(ApiServer.string(p.getAsJsonObject(), "uploadType")));
            if (types.containsAll(PHOTO_TYPES)) {
                exposure.addProperty("detailedStatus", "PhotosComplete");
                claim.addProperty("detailedStatus", "PhotosComplete");
                addActivity(claim, exposure, "document", "vehicle_damage_report", "Photos received",
                        list(exposure, "photos").size() + " photos of your car were received", "Submitted");
            }
            server.send(ex, 200, ApiServer.status(ApiServer.SUCCESS, null));
        }
    }

    /**
     * POST of a search (repair shops or rental locations): those within the radius (25 miles unless
     * given) of the point of interest, the point, or the address's ZIP code, nearest first.
     */
    private void search(HttpExchange ex, String kind) throws IOException {
        JsonObject request = ApiServer.readJson(ex);
        JsonObject data = server.getState().getAsJsonObject("repairAndRental");
        double[] point = point(request.get("pointOfInterestLatLon"));
        if (point == null) {
            point = point(request.get("latLon"));
        }
        if (point == null && request.has("address") && request.get("address").isJsonObject()) {
            point = zipPoint(ApiServer.string(request.getAsJsonObject("address"), "postalCode"));
        }
        if (point == null) {
            server.send(ex, 400, ApiServer.status(400, "No location to search near"));
            return;
        }
        int radius = request.has("radiusInMiles") && !request.get("radiusInMiles").isJsonNull()
                ? request.get("radiusInMiles").getAsInt() : DEFAULT_RADIUS_MILES;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(kind)) {
            JsonObject result = element.getAsJsonObject().deepCopy();
            double miles = miles(point, point(result.get("latLon")));
            if (miles <= radius) {
                result.addProperty("distanceFromPointOfInterestInMiles", Math.round(miles * 10) / 10.0);
                found.add(result);
            }
        }
        found.sort(Comparator.comparingDouble(r -> r.get("distanceFromPointOfInterestInMiles").getAsDouble()));
        JsonArray results = new JsonArray();
        found.forEach(results::add);
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.addProperty("numResults", results.size());
        body.addProperty("radiusInMiles", radius);
        body.add("results", results);
        server.send(ex, 200, body);
    }

    /** GET /ccs/repair/disclaimer/v2/{accountNumber}: the disclaimer of the policy's state. */
    private void disclaimer(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        String[] parts = pathAfter(ex, "/ccs/repair/disclaimer/v2/");
        String state = ApiServer.string(account.getAsJsonObject("policy").getAsJsonObject("mailingAddress"), "state");
        JsonObject disclaimers = server.getState().getAsJsonObject("repairAndRental").getAsJsonObject("repairDisclaimers");
        if (!ownsAccountNumber(account, parts[0]) || !disclaimers.has(state)) {
            server.send(ex, 404, ApiServer.status(404, "No disclaimer for account " + parts[0]));
            return;
        }
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        for (Map.Entry<String, JsonElement> entry : disclaimers.getAsJsonObject(state).entrySet()) {
            body.add(entry.getKey(), entry.getValue().deepCopy());
        }
        body.addProperty("state", state);
        server.send(ex, 200, body);
    }

    /**
     * POST /ccs/repair/submit/v1/{claimNumber}/{incidentId}: asks a shop of the search to repair
     * the incident's vehicle, for the customer named in the request; the repair is then requested.
     */
    private void submitRepair(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject exposure = repairExposure(ex, account, pathAfter(ex, "/ccs/repair/submit/v1/"));
        if (exposure == null) {
            return;
        }
        JsonObject request = ApiServer.readJson(ex);
        JsonObject shop = find(server.getState().getAsJsonObject("repairAndRental").getAsJsonArray("repairShops"),
                "shopId", ApiServer.string(request, "shopId"));
        if (shop == null) {
            server.send(ex, 400, ApiServer.status(400, "Unknown repair shop"));
            return;
        }
        if (!contactComplete(request)) {
            server.send(ex, 400, ApiServer.status(400, "Name, phone number and e-mail are needed"));
            return;
        }
        JsonObject repair = new JsonObject();
        repair.addProperty("assignmentStatus", "Requested");
        repair.addProperty("authorizedAmount", 0);
        repair.addProperty("companyName", ApiServer.string(shop, "companyName"));
        repair.add("contact", shop.get("contact").deepCopy());
        repair.add("location", shop.get("location").deepCopy());
        repair.addProperty("confirmationNumber", "RPR-" + (10000 + claims(account).size() * 1000 + list(claimOf(account, exposure), "activity").size()));
        if (request.has("dropOffTime") && !request.get("dropOffTime").isJsonNull()) {
            repair.add("dropOffTime", request.get("dropOffTime"));
        }
        repair.add("insuredContact", request.get("insuredContact").deepCopy());
        exposure.add("repair", repair);
        exposure.addProperty("repairStatus", "Unavailable");
        addActivity(claimOf(account, exposure), exposure, "repair", "repair", "Repair requested",
                ApiServer.string(shop, "companyName") + " will call you to schedule your repair", "Requested");
        server.send(ex, 200, ApiServer.status(ApiServer.SUCCESS, null));
    }

    /** GET /ccs/rental/car/options/v1: the car classes one may ask for. */
    private void carOptions(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.add("results", server.getState().getAsJsonObject("repairAndRental").get("rentalCars").deepCopy());
        server.send(ex, 200, body);
    }

    /**
     * POST /ccs/rental/submit/v1/{claimNumber}/{incidentId}: reserves a car of a known class at a
     * known rental location for the incident's vehicle exposure that offers one, from a start time
     * (and to an end time after it, when given); the rental is then requested.
     */
    private void submitRental(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        String[] parts = pathAfter(ex, "/ccs/rental/submit/v1/");
        JsonObject claim = claim(account, parts[0]);
        if (claim == null || parts.length != 2 || find(list(claim, "incidents"), "id", parts[1]) == null) {
            notFound(ex, parts[0]);
            return;
        }
        JsonObject exposure = null;
        for (JsonElement element : list(claim, "exposures")) {
            if (exposure == null && element.getAsJsonObject().has("rentalAvailable")
                    && element.getAsJsonObject().get("rentalAvailable").getAsBoolean()) {
                exposure = element.getAsJsonObject();
            }
        }
        if (exposure == null || !ApiServer.string(claim, "claimStatus").equals("Open")) {
            server.send(ex, 409, ApiServer.status(409, "No rental car is offered on this claim"));
            return;
        }
        JsonObject request = ApiServer.readJson(ex);
        JsonObject data = server.getState().getAsJsonObject("repairAndRental");
        JsonObject location = find(data.getAsJsonArray("rentalLocations"), "rentalFacilityId", ApiServer.string(request, "rentalFacilityId"));
        String start = ApiServer.string(request, "rentalStartTime");
        String end = ApiServer.string(request, "rentalEndTime");
        String refusal = location == null ? "Unknown rental location"
                : find(data.getAsJsonArray("rentalCars"), "code", ApiServer.string(request, "preferredVehicleClass")) == null ? "Unknown car class"
                : start.isEmpty() || (!end.isEmpty() && Instant.parse(end).isBefore(Instant.parse(start))) ? "The drop-off must follow the pick-up"
                : !contactComplete(request) ? "Name, phone number and e-mail are needed"
                : !request.has("pickupLocation") || ApiServer.string(request.getAsJsonObject("pickupLocation"), "postalCode").isEmpty() ? "A pick-up address is needed"
                : null;
        if (refusal != null) {
            server.send(ex, 400, ApiServer.status(400, refusal));
            return;
        }
        JsonObject rental = new JsonObject();
        rental.addProperty("status", "Requested");
        rental.addProperty("branchName", ApiServer.string(location, "branchName"));
        rental.addProperty("companyName", ApiServer.string(location, "companyName"));
        rental.add("contact", location.get("contact").deepCopy());
        rental.add("location", location.get("location").deepCopy());
        rental.addProperty("rentalStartTime", start);
        if (!end.isEmpty()) {
            rental.addProperty("rentalEndTime", end);
        }
        rental.add("pickupLocation", request.get("pickupLocation").deepCopy());
        rental.addProperty("preferredVehicleClass", ApiServer.string(request, "preferredVehicleClass"));
        rental.add("insuredContact", request.get("insuredContact").deepCopy());
        exposure.add("rental", rental);
        exposure.addProperty("rentalAvailable", false);
        addActivity(claim, exposure, "rental", "rental", "Rental car requested",
                ApiServer.string(location, "companyName") + " will confirm your reservation", "Requested");
        server.send(ex, 200, ApiServer.status(ApiServer.SUCCESS, null));
    }

    /**
     * The vehicle exposure of {claimNumber}/{incidentId} whose in-network repair is available, or
     * null once the error has been answered.
     */
    private JsonObject repairExposure(HttpExchange ex, JsonObject account, String[] parts) throws IOException {
        JsonObject claim = claim(account, parts[0]);
        if (claim == null || parts.length != 2 || find(list(claim, "incidents"), "id", parts[1]) == null) {
            notFound(ex, parts[0]);
            return null;
        }
        for (JsonElement element : list(claim, "exposures")) {
            if (ApiServer.string(element.getAsJsonObject(), "repairStatus").equals("Available")) {
                return element.getAsJsonObject();
            }
        }
        server.send(ex, 409, ApiServer.status(409, "No in-network repair is offered on this claim"));
        return null;
    }

    /** The payment of {claimNumber}/exposure/{exposureId}/payment/{paymentId}, or null once answered. */
    private JsonObject payment(HttpExchange ex, JsonObject account) throws IOException {
        String[] parts = pathAfter(ex, "/ccs/payment/details/v2/");
        JsonObject claim = claim(account, parts[0]);
        JsonObject exposure = claim == null || parts.length != 5 ? null : exposure(claim, parts[2]);
        JsonObject payment = exposure == null ? null : find(list(exposure, "payments"), "id", parts[4]);
        if (payment == null || !payment.has("details")) {
            notFound(ex, String.join("/", parts));
            return null;
        }
        return payment;
    }

    private static boolean allowed(JsonObject details, String method) {
        return details.has(method) && details.getAsJsonObject(method).has("allowed")
                && details.getAsJsonObject(method).get("allowed").getAsBoolean();
    }

    /** Nine digits whose ABA check digit holds: 3, 7 and 1 times the digits in turn sum to a multiple of 10. */
    static boolean routingNumberValid(String number) {
        if (!number.matches("\\d{9}")) {
            return false;
        }
        int[] weights = {3, 7, 1};
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += weights[i % 3] * (number.charAt(i) - '0');
        }
        return sum % 10 == 0;
    }

    private static boolean contactComplete(JsonObject request) {
        if (!request.has("insuredContact") || !request.get("insuredContact").isJsonObject()) {
            return false;
        }
        JsonObject contact = request.getAsJsonObject("insuredContact");
        return !ApiServer.string(contact, "firstName").isBlank() && !ApiServer.string(contact, "lastName").isBlank()
                && ApiServer.string(contact, "phoneNumber").replaceAll("\\D", "").length() >= 10
                && ApiServer.string(contact, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private void addActivity(JsonObject claim, JsonObject exposure, String category, String type, String title,
                             String description, String status) {
        JsonObject activity = new JsonObject();
        activity.addProperty("activityDateTime", TIME.format(Instant.now()));
        activity.addProperty("category", category);
        activity.addProperty("claimNumber", ApiServer.string(claim, "claimId"));
        activity.addProperty("exposureId", ApiServer.string(exposure, "id"));
        activity.addProperty("type", type);
        activity.addProperty("title", title);
        activity.addProperty("description", description);
        activity.addProperty("status", status);
        list(claim, "activity").add(activity);
    }

    /** The point of a {latitude, longitude} object (numbers or strings), or null. */
    private static double[] point(JsonElement latLon) {
        if (latLon == null || !latLon.isJsonObject() || !latLon.getAsJsonObject().has("latitude")) {
            return null;
        }
        JsonObject object = latLon.getAsJsonObject();
        return new double[] {object.get("latitude").getAsDouble(), object.get("longitude").getAsDouble()};
    }

    /** The middle of the places (and failing those, of the shops and locations) with this ZIP code. */
    private double[] zipPoint(String zip) {
        JsonObject state = server.getState();
        List<double[]> points = new ArrayList<>();
        if (state.has("places")) {
            for (JsonElement place : state.getAsJsonArray("places")) {
                if (ApiServer.string(place.getAsJsonObject(), "postcode").equals(zip)) {
                    points.add(point(place));
                }
            }
        }
        for (String kind : new String[] {"repairShops", "rentalLocations"}) {
            for (JsonElement element : state.getAsJsonObject("repairAndRental").getAsJsonArray(kind)) {
                if (points.isEmpty() || !state.has("places")) {
                    if (ApiServer.string(element.getAsJsonObject().getAsJsonObject("location"), "postalCode").equals(zip)) {
                        points.add(point(element.getAsJsonObject().get("latLon")));
                    }
                }
            }
        }
        if (zip.isEmpty() || points.isEmpty()) {
            return null;
        }
        double latitude = 0;
        double longitude = 0;
        for (double[] point : points) {
            latitude += point[0] / points.size();
            longitude += point[1] / points.size();
        }
        return new double[] {latitude, longitude};
    }

    /** Great-circle distance in miles. */
    private static double miles(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(h));
    }

    private static String[] pathAfter(HttpExchange ex, String prefix) {
        return ex.getRequestURI().getPath().substring(prefix.length()).split("/");
    }

    private void notFound(HttpExchange ex, String what) throws IOException {
        server.send(ex, 404, ApiServer.status(404, "Unknown claim " + what));
    }

    private static boolean ownsAccountNumber(JsonObject account, String number) {
        return number.equals(ApiServer.string(account.getAsJsonObject("policy"), "number"))
                || number.equals(ApiServer.string(account.getAsJsonObject("account"), "sugarAccountNumber"));
    }

    private static JsonArray claims(JsonObject account) {
        return list(account, "claims");
    }

    /** The object's list under the key, made empty when missing. */
    private static JsonArray list(JsonObject object, String key) {
        if (!object.has(key) || !object.get(key).isJsonArray()) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (!value.isEmpty() && ApiServer.string(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account's claim with this number, or null. */
    static JsonObject claim(JsonObject account, String claimNumber) {
        return find(claims(account), "claimId", claimNumber);
    }

    private static JsonObject exposure(JsonObject claim, String exposureId) {
        return find(list(claim, "exposures"), "id", exposureId);
    }

    private static JsonObject claimOf(JsonObject account, JsonObject exposure) {
        for (JsonElement claim : claims(account)) {
            if (list(claim.getAsJsonObject(), "exposures").contains(exposure)) {
                return claim.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject exposureOfPayment(JsonObject account, JsonObject payment) {
        for (JsonElement claim : claims(account)) {
            for (JsonElement exposure : list(claim.getAsJsonObject(), "exposures")) {
                if (list(exposure.getAsJsonObject(), "payments").contains(payment)) {
                    return exposure.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A copy of the claim without the keys the server keeps to itself. */
    private static JsonObject shown(JsonObject claim) {
        JsonObject copy = claim.deepCopy();
        copy.remove("activity");
        for (JsonElement exposure : list(copy, "exposures")) {
            JsonObject object = exposure.getAsJsonObject();
            object.remove("photos");
            object.remove("optedOutShopName");
            for (JsonElement payment : list(object, "payments")) {
                payment.getAsJsonObject().remove("details");
            }
        }
        return copy;
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String fileName;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data request, by name. */
    private static Map<String, Part> multipart(HttpExchange ex) throws IOException {
        Map<String, Part> parts = new HashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = ex.getRequestBody().readAllBytes();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                Part part = new Part();
                part.fileName = fileName.find() ? fileName.group(1) : null;
                part.data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                parts.put(name.group(1), part);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
