/*
 * Stand-in for the Teneo server (device enrollment, secure sessions, device tokens, package update
 * and the developer-tool endpoints), which cannot be reached from here. It runs on a local port over
 * plain HTTP (or HTTPS with a given TLS context) and answers from the enrollments, sessions, tokens,
 * devices and packages it holds in memory. Package statuses use the pump simulation's layout: one
 * state byte (0 installed, 1 downloading, 2 downloaded) followed by the version text.
 */
package standin.teneo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeneoServer {

    private static final long SESSION_LIFETIME_SECONDS = 3600;
    private static final long TOKEN_LIFETIME_SECONDS = 3600;
    private static final String[] AUTHORITY_TYPES = {"registration", "certificate", "firmware"};
    private static final List<String> ROUTE_WORDS = Arrays.asList("status", "connect", "available", "content",
            "available-packages", "device-eligibility", "apply-package");

    private static final class Enrollment {
        final String id;
        final byte[] request;
        String status = "started";
        byte[] issued;
        String error;

        Enrollment(String id, byte[] request) {
            this.id = id;
            this.request = request;
        }
    }

    private static final class Session {
        final String id;
        final String serialNumber;
        final Instant expiration;
        String status = "in_progress";

        Session(String id, String serialNumber, Instant expiration) {
            this.id = id;
            this.serialNumber = serialNumber;
            this.expiration = expiration;
        }
    }

    private static final class Token {
        final String sessionId;
        final String serialNumber;
        final Instant expiration;

        Token(String sessionId, String serialNumber, Instant expiration) {
            this.sessionId = sessionId;
            this.serialNumber = serialNumber;
            this.expiration = expiration;
        }
    }

    private static final class Device {
        String installedVersion;
        String assignedPackageId;
        String downloadedPackageId;

        Device(String installedVersion) {
            this.installedVersion = installedVersion;
        }
    }

    private static final class Package {
        final String id;
        final String name;
        final String productModelNumber;
        final String version;
        final boolean critical;
        final boolean preReqsRequired;
        final byte[] content;

        Package(String id, String name, String productModelNumber, String version, boolean critical,
                boolean preReqsRequired, byte[] content) {
            this.id = id;
            this.name = name;
            this.productModelNumber = productModelNumber;
            this.version = version;
            this.critical = critical;
            this.preReqsRequired = preReqsRequired;
            this.content = content;
        }
    }

    /** Answer of one handler: status and body (a JSON text, or raw bytes for a package). */
    private static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;

        Reply(int status, Object json) {
            this(status, json.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        }

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    private final Map<String, Enrollment> enrollments = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Package> packages = new LinkedHashMap<>();
    private final Map<String, byte[]> authorities = new LinkedHashMap<>();
    private final Map<String, String> certificates = new LinkedHashMap<>();

    private HttpServer server;
    private ExecutorService executor;

    /** Starts on a free local port, over plain HTTP. */
    public TeneoServer start() throws IOException {
        return start(0, null);
    }

    /** Starts on the given port (0: a free one), over HTTPS when a TLS context is given. */
    public synchronized TeneoServer start(int port, SSLContext tls) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (tls == null) {
            server = HttpServer.create(address, 0);
        } else {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            server = https;
        }
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the Teneo clients and the developer tools are configured with. */
    public String url() {
        return (server instanceof HttpsServer ? "https" : "http") + "://" + server.getAddress().getHostString()
                + ":" + port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Registers a pump by serial number with its installed package version. */
    public synchronized void addDevice(String serialNumber, String installedVersion) {
        devices.put(serialNumber, new Device(installedVersion));
    }

    public synchronized void addPackage(String id, String name, String productModelNumber, String version,
                                        boolean critical, boolean preReqsRequired, byte[] content) {
        packages.put(id, new Package(id, name, productModelNumber, version, critical, preReqsRequired, content));
    }

    /** Sets the latest authority of a type ("registration", "certificate" or "firmware"). */
    public synchronized void setAuthority(String type, byte[] data) {
        authorities.put(type, data);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            reply = route(exchange, body);
        } catch (JSONException | IllegalArgumentException e) {
            reply = error(400, "Malformed request: " + e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, "Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private synchronized Reply route(HttpExchange exchange, byte[] body) throws JSONException {
        String apiKey = exchange.getRequestHeaders().getFirst("X-MDT-API-KEY");
        if (apiKey == null || apiKey.isEmpty()) {
            return error(401, "Missing API key");
        }
        String method = exchange.getRequestMethod();
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if ("POST".equals(method) && override != null) {
            method = override;
        }
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        StringBuilder route = new StringBuilder(method).append(' ');
        for (int i = 0; i < parts.length; i++) {
            route.append('/').append(i == 0 || ROUTE_WORDS.contains(parts[i]) ? parts[i] : "*");
        }
        String bearer = bearerToken(exchange);

        switch (route.toString()) {
            case "POST /enrollments":
                return createEnrollment(json(body));
            case "GET /enrollments/*":
                return getEnrollment(parts[1]);
            case "PATCH /enrollments/*":
                return updateEnrollment(parts[1], json(body));
            case "POST /authority-requests":
                return updateAuthorities(json(body));
            case "POST /certificates/status":
                return certificateStatus(json(body));
            case "POST /secure-sessions":
                return createSession(json(body));
            case "GET /secure-sessions/*":
                return getSession(parts[1]);
            case "POST /secure-sessions/*/connect":
                return connectSession(parts[1], json(body));
            case "DELETE /secure-sessions/*":
                return closeSession(parts[1]);
            case "POST /device-tokens":
                return deviceToken(json(body));
            case "GET /package-versions/available":
                return availableVersion(bearer);
            case "POST /package-statuses":
                return packageStatus(bearer, json(body));
            case "GET /packages/*/content":
                return packageContent(bearer, parts[1]);
            case "GET /dev-tools/available-packages":
                return availablePackages();
            case "GET /dev-tools/device-eligibility/*":
                return deviceEligibility(parts[2]);
            case "POST /dev-tools/apply-package":
                return applyPackage(json(body));
            default:
                return error(404, "No such endpoint: " + method + " " + path);
        }
    }

    // region Enrollment and certificates

    private Reply createEnrollment(JSONObject request) throws JSONException {
        byte[] csr = der(request.getString("request"));
        Enrollment enrollment = new Enrollment(UUID.randomUUID().toString(), csr);
        enrollments.put(enrollment.id, enrollment);
        return new Reply(201, enrollmentJson(enrollment));
    }

    /** A started enrollment is issued when it is first checked: the certificate is made from its CSR. */
    private Reply getEnrollment(String id) throws JSONException {
        Enrollment enrollment = enrollments.get(id);
        if (enrollment == null) {
            return error(404, "No such enrollment: " + id);
        }
        if ("started".equals(enrollment.status)) {
            enrollment.issued = issueCertificate(enrollment.request);
            enrollment.status = "issued";
        }
        return new Reply(200, enrollmentJson(enrollment));
    }

    private Reply updateEnrollment(String id, JSONObject update) throws JSONException {
        Enrollment enrollment = enrollments.get(id);
        if (enrollment == null) {
            return error(404, "No such enrollment: " + id);
        }
        String status = update.optString("status");
        if ("failed".equals(status)) {
            enrollment.status = "failed";
            enrollment.error = update.optString("error", null);
        } else if ("complete".equals(status)) {
            if (!"issued".equals(enrollment.status)) {
                return error(409, "Enrollment is " + enrollment.status + ", not issued");
            }
            byte[] confirmation = der(update.getString("confirmation"));
            if (!Arrays.equals(confirmation, enrollment.issued)) {
                return error(409, "Confirmation does not match the issued certificate");
            }
            enrollment.status = "complete";
            certificates.put(hex(enrollment.issued), "current");
        } else {
            return error(400, "Unsupported enrollment status: " + status);
        }
        return new Reply(200, enrollmentJson(enrollment));
    }

    private JSONObject enrollmentJson(Enrollment enrollment) throws JSONException {
        JSONObject json = new JSONObject().put("id", enrollment.id).put("status", enrollment.status);
        if (enrollment.issued != null) {
            json.put("response", pem(enrollment.issued));
        }
        if (enrollment.error != null) {
            json.put("error", enrollment.error);
        }
        return json;
    }

    private Reply certificateStatus(JSONObject request) throws JSONException {
        byte[] certificate = der(request.getString("signed_certificate"));
        String substatus = certificates.get(hex(certificate));
        JSONObject json = new JSONObject();
        if (substatus != null) {
            json.put("status", "valid").put("device_substatus", substatus).put("issuing_substatus", "current")
                    .put("should_enroll", false);
        } else {
            json.put("status", "invalid").put("should_enroll", true);
        }
        return new Reply(200, json);
    }

    /** All latest authorities are returned when any one the device sent differs from them. */
    private Reply updateAuthorities(JSONObject request) throws JSONException {
        boolean updateRequired = false;
        for (String type : AUTHORITY_TYPES) {
            byte[] latest = authorities.get(type);
            if (latest != null && (!request.has(type) || !Arrays.equals(latest, der(request.getString(type))))) {
                updateRequired = true;
            }
        }
        JSONObject json = new JSONObject().put("update_required", updateRequired);
        if (updateRequired) {
            for (Map.Entry<String, byte[]> authority : authorities.entrySet()) {
                json.put(authority.getKey(), pem(authority.getValue()));
            }
        }
        return new Reply(200, json);
    }

    // endregion

    // region Secure sessions and device tokens

    /** The session belongs to the device named by "serial_number" in its context, else the first one. */
    private Reply createSession(JSONObject context) throws JSONException {
        String serialNumber = context.optString("serial_number", null);
        if (serialNumber == null && !devices.isEmpty()) {
            serialNumber = devices.keySet().iterator().next();
        }
        if (serialNumber == null || !devices.containsKey(serialNumber)) {
            return error(403, "Unknown device");
        }
        Session session = new Session(UUID.randomUUID().toString(), serialNumber,
                Instant.now().plusSeconds(SESSION_LIFETIME_SECONDS));
        sessions.put(session.id, session);
        return new Reply(201, sessionJson(session));
    }

    private Reply getSession(String id) throws JSONException {
        Session session = liveSession(id);
        return session == null ? error(404, "No such secure session: " + id) : new Reply(200, sessionJson(session));
    }

    /**
     * Every round answers with a digest of the session, its status and the round's data; the
     * session is secured once the device has answered with data of its own.
     */
    private Reply connectSession(String id, JSONObject request) throws JSONException {
        Session session = liveSession(id);
        if (session == null) {
            return error(404, "No such secure session: " + id);
        }
        byte[] data = Base64.getDecoder().decode(request.optString("data", ""));
        if (data.length > 0) {
            session.status = "secured";
        }
        byte[] reply = digest((session.id + session.status).getBytes(StandardCharsets.UTF_8), data);
        JSONObject json = new JSONObject().put("session_status", session.status)
                .put("data", Base64.getEncoder().encodeToString(reply));
        return new Reply(200, json);
    }

    private Reply closeSession(String id) throws JSONException {
        Session session = sessions.remove(id);
        if (session == null) {
            return error(404, "No such secure session: " + id);
        }
        tokens.values().removeIf(token -> token.sessionId.equals(id));
        session.status = "closed";
        return new Reply(200, sessionJson(session));
    }

    private Reply deviceToken(JSONObject request) throws JSONException {
        if (!"secure_session".equals(request.optString("grant_type"))) {
            return error(400, "Unsupported grant type");
        }
        Session session = liveSession(request.optString("session_id"));
        if (session == null || !"secured".equals(session.status)) {
            return error(403, "Secure session is not established");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Token(session.id, session.serialNumber, Instant.now().plusSeconds(TOKEN_LIFETIME_SECONDS)));
        return new Reply(200, new JSONObject().put("token", token).put("expires_in", TOKEN_LIFETIME_SECONDS));
    }

    private Session liveSession(String id) {
        Session session = sessions.get(id);
        return session != null && session.expiration.isAfter(Instant.now()) ? session : null;
    }

    private JSONObject sessionJson(Session session) throws JSONException {
        return new JSONObject().put("id", session.id).put("session_status", session.status)
                .put("expiration", session.expiration.toString());
    }

    // endregion

    // region Package update (device token as bearer)

    private Device deviceFor(String bearer) {
        Token token = bearer == null ? null : tokens.get(bearer);
        return token == null || token.expiration.isBefore(Instant.now()) ? null : devices.get(token.serialNumber);
    }

    private Reply availableVersion(String bearer) throws JSONException {
        Device device = deviceFor(bearer);
        if (device == null) {
            return error(403, "Invalid device token");
        }
        Package target = packages.get(device.assignedPackageId);
        if (target == null || target.version.equals(device.installedVersion)) {
            return error(404, "No package update available");
        }
        JSONObject json = new JSONObject().put("id", target.id).put("package_id", target.id)
                .put("package_name", target.name).put("metadata", metadata(target, device));
        return new Reply(200, json);
    }

    /**
     * Installed: download the assigned package when it differs. Downloaded: confirm the assigned
     * version, cancel any other. Downloading: cancel.
     */
    private Reply packageStatus(String bearer, JSONObject request) throws JSONException {
        Device device = deviceFor(bearer);
        if (device == null) {
            return error(403, "Invalid device token");
        }
        byte[] status = Base64.getDecoder().decode(request.getString("status"));
        if (status.length == 0 || status[0] < 0 || status[0] > 2) {
            return error(400, "Unknown package status");
        }
        String version = new String(status, 1, status.length - 1, StandardCharsets.UTF_8);
        Package target = packages.get(device.assignedPackageId);
        JSONObject json = new JSONObject();
        switch (status[0]) {
            case 0:
                device.installedVersion = version;
                if (target != null && !target.version.equals(version)) {
                    json.put("command", "download").put("download_url", url() + "/packages/" + target.id + "/content")
                            .put("previously_downloaded", target.id.equals(device.downloadedPackageId));
                } else {
                    json.put("command", "no_action");
                }
                break;
            case 2:
                json.put("command", target != null && target.version.equals(version) ? "confirm" : "cancel");
                break;
            default:
                json.put("command", "cancel");
        }
        return new Reply(200, json);
    }

    private Reply packageContent(String bearer, String id) {
        Device device = deviceFor(bearer);
        if (device == null) {
            return error(403, "Invalid device token");
        }
        Package target = packages.get(id);
        if (target == null) {
            return error(404, "No such package: " + id);
        }
        device.downloadedPackageId = id;
        return new Reply(200, target.content, "application/octet-stream");
    }

    // endregion

    // region Developer tools

    private Reply availablePackages() throws JSONException {
        JSONArray list = new JSONArray();
        for (Package item : packages.values()) {
            list.put(new JSONObject().put("id", item.id).put("name", item.name));
        }
        return new Reply(200, list);
    }

    private Reply deviceEligibility(String serialNumber) throws JSONException {
        Device device = devices.get(serialNumber);
        if (device == null) {
            return error(404, "Unknown device: " + serialNumber);
        }
        Package target = packages.get(device.assignedPackageId);
        JSONObject json = new JSONObject().put("metadata", metadata(target, device));
        if (target != null) {
            json.put("package_id", target.id).put("package_name", target.name);
        }
        return new Reply(200, json);
    }

    private Reply applyPackage(JSONObject request) throws JSONException {
        Device device = devices.get(request.getString("serialNumber"));
        String packageId = request.getString("packageId");
        if (device == null || !packages.containsKey(packageId)) {
            return error(404, "Unknown device or package");
        }
        device.assignedPackageId = packageId;
        return new Reply(200, request);
    }

    private JSONObject metadata(Package target, Device device) throws JSONException {
        JSONObject json = new JSONObject()
                .put("currentSoftwarePackageVersion", device.installedVersion)
                .put("currentSoftwareLabelVersion", device.installedVersion);
        if (target != null) {
            json.put("softwarePackageVersion", target.version).put("softwareLabelVersion", target.version)
                    .put("productModelNumber", target.productModelNumber).put("critical", target.critical)
                    .put("preReqsRequired", target.preReqsRequired);
        }
        return json;
    }

    // endregion

    private static String bearerToken(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()) : null;
    }

    private static Reply error(int status, String message) {
        try {
            return new Reply(status, new JSONObject().put("error", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject json(byte[] body) throws JSONException {
        return body.length == 0 ? new JSONObject() : new JSONObject(new String(body, StandardCharsets.UTF_8));
    }

    /** The certificate the stand-in authority issues for a CSR: a digest that binds it to the request. */
    private static byte[] issueCertificate(byte[] csr) {
        return digest("teneo-standin-ca".getBytes(StandardCharsets.UTF_8), csr);
    }

    private static byte[] digest(byte[] first, byte[] second) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(first);
            return sha256.digest(second);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] der(String pem) {
        return Base64.getDecoder().decode(pem.replaceAll("-----(BEGIN|END)[^-]*-----", "").replaceAll("\\s", ""));
    }

    private static String pem(byte[] der) {
        return "-----BEGIN PKCS7-----\n" + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                .encodeToString(der) + "\n-----END PKCS7-----";
    }

    private static String hex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        for (byte b : data) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int count; (count = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
