package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * stubs/server's routes for coverages, policy documents, the edit-policy sign-on URL and password resets.
 *
 * Seed data, in an account: "otherPolicies" (the renewal or endorsement policies that the
 * portfolio names, sent after the current policy; "endorsementInDays" dates a pending change
 * from today), the current policy's documentList,
 * futureDocumentList and productData forms (a form's url is a path of this server), and in a
 * vehicle "coverages" (its coverage limits, answered through GraphQL). Issued sign-on tokens are
 * kept in the state's "dashboardTokens", reset requests in "passwordResets".
 */
final class InsuranceRoutes {

    private static final int UNKNOWN_EMAIL = 1;

    private final ApiServer server;

    InsuranceRoutes(ApiServer server) {
        this.server = server;
        server.route("GET /dds/graphql", this::graphql);
        server.route("GET /dds/account/document/v1", (ex, account, query) -> document(ex, account, query, false));
        server.route("GET /dds/account/document/png/v1", (ex, account, query) -> document(ex, account, query, true));
        server.route("GET /dds/loginToken/dashboardUrl/v1", this::dashboardUrl);
        server.route("GET /web/dashboard", this::dashboard);
        server.route("GET /web/forms/*", this::form);
        server.route("POST /dds/login/reset/email/v1", (ex, account, query) -> resetEmail(ex));
    }

    /**
     * Completes the account's policies for the account info answer: forms get this server's URL,
     * vehicles lose their coverages (GraphQL serves them), and the account's other policies follow
     * the current one.
     */
    static void completePolicies(ApiServer server, JsonObject account, JsonArray policies) {
        JsonObject policy = policies.get(0).getAsJsonObject();
        JsonObject productData = policy.getAsJsonObject("productData");
        for (String kind : new String[] {"forms", "linkedForms"}) {
            if (productData != null && productData.has(kind)) {
                for (Map.Entry<String, JsonElement> form : productData.getAsJsonObject(kind).entrySet()) {
                    form.setValue(new JsonPrimitive(baseUrl(server) + form.getValue().getAsString()));
                }
            }
        }
        for (JsonElement vehicle : policy.getAsJsonArray("vehicles")) {
            vehicle.getAsJsonObject().remove("coverages");
        }
        if (account.has("otherPolicies")) {
            for (JsonElement element : account.getAsJsonArray("otherPolicies")) {
                JsonObject other = element.getAsJsonObject().deepCopy();
                // A pending change takes effect the given number of days from today.
                if (other.has("endorsementInDays")) {
                    other.addProperty("endorsementDate",
                            LocalDate.now().plusDays(other.remove("endorsementInDays").getAsLong()).toString());
                }
                policies.add(other);
            }
        }
    }

    /**
     * Answers the fields that the query selects, from a tree of the account's current policy and
     * its vehicles' coverages. A field the tree lacks is a GraphQL error (HTTP 400).
     */
    private void graphql(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        JsonArray vehicles = new JsonArray();
        for (JsonElement element : account.getAsJsonArray("vehicles")) {
            JsonObject vehicle = element.getAsJsonObject();
            JsonObject node = new JsonObject();
            node.addProperty("id", ApiServer.string(vehicle, "id"));
            node.addProperty("vehicleId", ApiServer.string(vehicle, "id"));
            node.add("coverageLimits", vehicle.has("coverages") ? vehicle.get("coverages").deepCopy() : new JsonArray());
            vehicles.add(node);
        }
        JsonObject policy = new JsonObject();
        policy.addProperty("number", ApiServer.string(account.getAsJsonObject("policy"), "number"));
        policy.add("vehicles", vehicles);
        JsonObject me = new JsonObject();
        me.add("currentPolicy", policy);
        JsonObject root = new JsonObject();
        root.add("me", me);
        try {
            Selection selection = new Selection(String.valueOf(query.get("query")));
            JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
            body.add("data", selection.project(root));
            server.send(ex, 200, body);
        } catch (IllegalArgumentException e) {
            JsonObject body = ApiServer.status(400, e.getMessage());
            JsonArray errors = new JsonArray();
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            errors.add(error);
            body.add("errors", errors);
            server.send(ex, 400, body);
        }
    }

    /**
     * With an id, that document of the account's policy (current or renewal) as a PDF, or as the
     * PNG of the ID card; without one (the PDF path only), the list of the account's documents.
     */
    private void document(HttpExchange ex, JsonObject account, Map<String, String> query, boolean png) throws IOException {
        JsonObject policy = account.getAsJsonObject("policy");
        String id = query.get("id");
        if (id == null && !png) {
            JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
            body.add("documentList", policy.get("documentList").deepCopy());
            body.add("futureDocumentList", policy.get("futureDocumentList").deepCopy());
            server.send(ex, 200, body);
            return;
        }
        for (String list : new String[] {"documentList", "futureDocumentList"}) {
            for (JsonElement element : policy.getAsJsonArray(list)) {
                JsonObject document = element.getAsJsonObject();
                if (ApiServer.string(document, "id").equals(id)) {
                    String name = ApiServer.string(document, "documentFrontEndDisplayName");
                    if (png) {
                        sendBytes(ex, "image/png", png(name.hashCode()));
                    } else {
                        sendBytes(ex, "application/pdf", pdf(name, "Policy " + ApiServer.string(policy, "number")));
                    }
                    return;
                }
            }
        }
        server.send(ex, 404, ApiServer.status(404, "No document " + id));
    }

    /**
     * A form of any account whose url is this path, as a PDF; this is a public page of the
     * insurer, fetched without a session.
     */
    private void form(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        String path = ex.getRequestURI().getPath();
        for (JsonElement element : server.getState().getAsJsonArray("accounts")) {
            JsonObject productData = element.getAsJsonObject().getAsJsonObject("policy").getAsJsonObject("productData");
            for (String kind : new String[] {"forms", "linkedForms"}) {
                for (Map.Entry<String, JsonElement> form : productData.getAsJsonObject(kind).entrySet()) {
                    if (form.getValue().getAsString().equals(path)) {
                        sendBytes(ex, "application/pdf", pdf(form.getKey(), "Form"));
                        return;
                    }
                }
            }
        }
        server.send(ex, 404, ApiServer.status(404, "No form at " + path));
    }

    /**
     * Issues a single-sign-on token for the account's self-service dashboard and remembers it.
     */
    private void dashboardUrl(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        String token = UUID.randomUUID().toString();
        JsonObject issued = new JsonObject();
        issued.addProperty("token", token);
        issued.addProperty("email", ApiServer.string(account.getAsJsonObject("account"), "email"));
        tokens().add(issued);
        JsonObject body = ApiServer.status(ApiServer.SUCCESS, null);
        body.addProperty("loginUrl", baseUrl(server) + "/web/dashboard?token=" + token);
        server.send(ex, 200, body);
    }

    /**
     * The dashboard page for an issued token, which signs in once: the token is used up.
     */
    private void dashboard(HttpExchange ex, JsonObject account, Map<String, String> query) throws IOException {
        for (JsonElement element : tokens()) {
            JsonObject issued = element.getAsJsonObject();
            if (ApiServer.string(issued, "token").equals(query.get("token"))) {
                tokens().remove(element);
                JsonObject owner = server.findAccount("email", ApiServer.string(issued, "email"));
                String html = "<html><body><h1>Edit policy " + ApiServer.string(owner.getAsJsonObject("policy"), "number")
                        + "</h1></body></html>";
                sendBytes(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        server.send(ex, 401, ApiServer.status(401, "Unknown or used sign-on token"));
    }

    /**
     * A known e-mail gets a reset (kept in the state) and a success status; an unknown one a
     * failure status with its message.
     */
    private void resetEmail(HttpExchange ex) throws IOException {
        String email = ApiServer.params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("user");
        if (server.findAccount("email", email) == null) {
            server.send(ex, 200, ApiServer.status(UNKNOWN_EMAIL, "No account uses that e-mail address"));
            return;
        }
        JsonObject state = server.getState();
        if (!state.has("passwordResets")) {
            state.add("passwordResets", new JsonArray());
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("email", email);
        reset.addProperty("requestedAt", System.currentTimeMillis());
        state.getAsJsonArray("passwordResets").add(reset);
        server.send(ex, 200, ApiServer.status(ApiServer.SUCCESS, null));
    }

    private JsonArray tokens() {
        JsonObject state = server.getState();
        if (!state.has("dashboardTokens")) {
            state.add("dashboardTokens", new JsonArray());
        }
        return state.getAsJsonArray("dashboardTokens");
    }

    private static String baseUrl(ApiServer server) {
        return "http://127.0.0.1:" + server.getPort();
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A one-page PDF with a title and a line of text.
     */
    static byte[] pdf(String title, String line) {
        String text = "BT /F1 18 Tf 72 720 Td (" + escape(title) + ") Tj 0 -28 Td /F1 12 Tf (" + escape(line) + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String text) {
        return text.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /**
     * A plain placeholder card, 340 x 214 pixels: a coloured band (its colour from the seed) over
     * a white face.
     */
    static byte[] png(int seed) {
        int width = 340;
        int height = 214;
        byte[] band = {(byte) (0x20 + (seed & 0x3f)), (byte) 0x7f, (byte) 0xd8};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                if (y < 56) {
                    raw.write(band, 0, 3);
                } else {
                    raw.write(new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff}, 0, 3);
                }
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
                raw.writeTo(out);
            }
            chunk(png, "IDAT", deflated.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(name);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /**
     * A GraphQL selection set such as {me{currentPolicy{vehicles{vehicleId}}}}: names, with an
     * optional nested set each, separated by commas or white space.
     */
    static final class Selection {
        private final List<String> names = new ArrayList<>();
        private final List<Selection> children = new ArrayList<>();
        private final String text;
        private int at;

        Selection(String query) {
            this(query, 0);
            skip();
            if (at != text.length()) {
                throw new IllegalArgumentException("Unexpected text at " + at);
            }
        }

        private Selection(String text, int start) {
            this.text = text;
            this.at = start;
            skip();
            // Only a bare braced selection set is accepted here. GraphQL also allows a leading
            // query keyword with an operation name and variables, as well as field arguments,
            // aliases, fragments and directives, and the text reaching this check makes this stub
            // throw instead.
            expect('{');
            while (true) {
                skip();
                if (at < text.length() && text.charAt(at) == '}') {
                    at++;
                    break;
                }
                int begin = at;
                // Any letter or digit may begin or fill a name here, including non-ASCII letters
                // and a leading digit. GraphQL names only match [_A-Za-z][_0-9A-Za-z]*.
                while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || text.charAt(at) == '_')) {
                    at++;
                }
                if (begin == at) {
                    throw new IllegalArgumentException("Expected a field name at " + at);
                }
                names.add(text.substring(begin, at));
                skip();
                Selection child = null;
                if (at < text.length() && text.charAt(at) == '{') {
                    child = new Selection(text, at);
                    at = child.at;
                }
                children.add(child);
            }
            if (names.isEmpty()) {
                throw new IllegalArgumentException("Empty selection");
            }
        }

        private void skip() {
            while (at < text.length() && (Character.isWhitespace(text.charAt(at)) || text.charAt(at) == ',')) {
                at++;
            }
        }

        private void expect(char c) {
            if (at >= text.length() || text.charAt(at) != c) {
                throw new IllegalArgumentException("Expected '" + c + "' at " + at);
            }
            at++;
        }

        /** The selected fields of the source object; lists are projected item by item. */
        JsonElement project(JsonElement source) {
            if (source.isJsonArray()) {
                JsonArray items = new JsonArray();
                for (JsonElement item : source.getAsJsonArray()) {
                    items.add(project(item));
                }
                return items;
            }
            if (!source.isJsonObject()) {
                throw new IllegalArgumentException("Cannot select fields of a scalar");
            }
            JsonObject result = new JsonObject();
            for (int i = 0; i < names.size(); i++) {
                JsonElement value = source.getAsJsonObject().get(names.get(i));
                if (value == null) {
                    throw new IllegalArgumentException("Cannot query field \"" + names.get(i) + "\"");
                }
                // A field without a nested set is copied whole, even when its value is an object
                // or a list of objects. GraphQL rejects a selection that stops at an object-typed
                // field without choosing its subfields.
                result.add(names.get(i), children.get(i) == null ? value.deepCopy() : children.get(i).project(value));
            }
            return result;
        }
    }
}
