/*
 * Stand-in for the app's backend (the CareLink entry point, the public configuration files and the
 * signed-in API), which cannot be reached from here. It runs on a local port, over HTTPS with a
 * given TLS context (or plain HTTP), and answers every endpoint of ConfigurationApi and
 * ProtectedApi from the data files it holds (standin/backend/data on the class path): the
 * discovery answer names this server for every backend URL and the given Teneo URL, and lists
 * the TLS certificate of each; EULA, acknowledgements and IFU zips are packed from the folders laid
 * out as the app unpacks them. Discovery and update metadata are signed with this server's own RSA
 * key pair, whose public key appParametersJson() hands to the app's settings. Signed-in calls need
 * a bearer token (else 401). Uploads (diagnostic logs, analytics) are kept in memory.
 */
package standin.backend;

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
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendServer {

    public static final String SIGNATURE_HEADER = "X-CUM-SIGNATURE";

    private static final String DATA = "/standin/backend/data/";
    private static final Pattern PUBLIC_FILES = Pattern.compile("/minimed/public/fota/[^/]+/[^/]+/(.+)");
    private static final Pattern EULA_ZIP = Pattern.compile("eula/eula-([A-Za-z]+)\\.zip");
    private static final Pattern IFU_ZIP = Pattern.compile("ifu/([^/]+)\\.zip");
    private static final Pattern METADATA_ZIP = Pattern.compile("metadata/[^/]+/metadata\\.zip");

    private final KeyPair signingKeys;
    private final Map<String, X509Certificate> certificates = new LinkedHashMap<>();
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());
    private final Random random = new Random();
    private HttpServer server;
    private ExecutorService executor;
    private String teneoUrl = "";

    /** One body the app posted, with the path it was posted to. */
    public static final class Upload {
        public final String path;
        public final String body;

        Upload(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    public BackendServer() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            signingKeys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Plain HTTP; the app's certificate pinning then has no certificate to check. */
    public BackendServer start(int port) throws IOException {
        return start(port, null, null);
    }

    /** HTTPS with the given context; tlsCertificate is the certificate that context presents. */
    public BackendServer start(int port, SSLContext tls, X509Certificate tlsCertificate) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (tls == null) {
            server = HttpServer.create(address, 0);
        } else {
            HttpsServer httpsServer = HttpsServer.create(address, 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(tls));
            server = httpsServer;
        }
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        if (tlsCertificate != null) {
            certificates.put(hostOf(url()), tlsCertificate);
        }
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String url() {
        String scheme = server instanceof HttpsServer ? "https" : "http";
        return scheme + "://localhost:" + server.getAddress().getPort();
    }

    /** The Teneo server that discovery names, and the certificate it presents (null over HTTP). */
    public BackendServer setTeneo(String url, X509Certificate tlsCertificate) {
        teneoUrl = url;
        if (tlsCertificate != null) {
            certificates.put(hostOf(url), tlsCertificate);
        }
        return this;
    }

    public List<Upload> uploads() {
        return new ArrayList<>(uploads);
    }

    /** The public key the app verifies discovery and metadata signatures with (X.509, base64). */
    public String signingPublicKey() {
        return Base64.getEncoder().encodeToString(signingKeys.getPublic().getEncoded());
    }

    /**
     * The app settings (AppParameters fields) that point the app at this server: its entry point,
     * its signing key and, over HTTPS, its certificate as the entry point's certificates.
     */
    public String appParametersJson() {
        try {
            JSONObject settings = new JSONObject()
                    .put("careLinkEntryPoint", url())
                    .put("discoveryResponseSignatureKey", signingPublicKey())
                    .put("metadataResponseSignatureKey", signingPublicKey());
            X509Certificate certificate = certificates.get(hostOf(url()));
            if (certificate != null) {
                settings.put("primaryCareLinkEntryPointCertificate", base64(certificate))
                        .put("secondaryCareLinkEntryPointCertificate", base64(certificate));
            }
            return settings.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (Exception e) {
            respond(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        Matcher publicFile = PUBLIC_FILES.matcher(path);
        if (path.equals("/fota/v1/discover")) {
            byte[] body = text("discovery.json").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add(SIGNATURE_HEADER, sign(body));
            respond(exchange, 200, "application/json", body);
        } else if (path.startsWith("/fota/v1/client/config/fota/")) {
            json(exchange, text("approved-configurations.json"));
        } else if (path.equals("/sso/msso_config.json")) {
            json(exchange, text("msso_config.json"));
        } else if (path.equals("/consents") && query != null && query.contains("country=")) {
            json(exchange, text("consents.json"));
        } else if (publicFile.matches()) {
            publicFile(exchange, publicFile.group(1));
        } else if (!isSignedIn(exchange)) {
            respond(exchange, 401, "text/plain", "Unauthorized".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/users/me/consents")) {
            // The consent status is fine while every required consent is accepted, else "not acceptable".
            boolean allAccepted = true;
            List<String> required = new ArrayList<>();
            JSONArray consents = new JSONArray(text("consents.json"));
            for (int i = 0; i < consents.length(); i++) {
                if ("REQUIRED".equals(consents.getJSONObject(i).getString("consentType"))) {
                    required.add(consents.getJSONObject(i).getString("key"));
                }
            }
            JSONArray answers = new JSONObject(text("consent-answers.json")).getJSONArray("consents");
            for (int i = 0; i < answers.length(); i++) {
                allAccepted &= answers.getJSONObject(i).getBoolean("accepted") || !required.contains(answers.getJSONObject(i).getString("key"));
            }
            respond(exchange, allAccepted ? 200 : 406, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/users/me/consents/answers")) {
            json(exchange, text("consent-answers.json"));
        } else if (path.equals("/otc/invoke")) {
            json(exchange, new JSONObject().put("code", String.format("%06d", random.nextInt(1000000))).toString());
        } else if (path.equals("/fota/remote/diagnostic/log") && "POST".equals(exchange.getRequestMethod())) {
            uploads.add(new Upload(path, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            respond(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        } else {
            respond(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void publicFile(HttpExchange exchange, String file) throws Exception {
        Matcher eula = EULA_ZIP.matcher(file);
        Matcher ifu = IFU_ZIP.matcher(file);
        if (file.equals("eula/eulaMetaData.json")) {
            json(exchange, text("eulaMetaData.json"));
        } else if (file.equals("ifu/ifuMetadata.json")) {
            json(exchange, text("ifuMetadata.json"));
        } else if (file.equals("eula/acknowledgements.zip")) {
            zip(exchange, "acknowledgements", "");
        } else if (eula.matches()) {
            zip(exchange, "eula", "eula-" + eula.group(1) + "/");
        } else if (ifu.matches()) {
            zip(exchange, "ifu", ifu.group(1) + "/");
        } else if (METADATA_ZIP.matcher(file).matches()) {
            respond(exchange, 200, "application/zip", metadataZip());
        } else {
            respond(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private boolean isSignedIn(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") && authorization.length() > "Bearer ".length();
    }

    /** The two metadata documents, each with its signature beside it. */
    private byte[] metadataZip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : new String[]{"update-descriptions", "update-paths"}) {
                byte[] document = text("metadata/" + name + ".json").getBytes(StandardCharsets.UTF_8);
                putEntry(zip, "metadata/" + name + ".json", document);
                putEntry(zip, "metadata/" + name + ".txt", sign(document).getBytes(StandardCharsets.US_ASCII));
            }
        }
        return out.toByteArray();
    }

    /** Packs the files of data/{folder} whose path there starts with prefix, named by that path. */
    private void zip(HttpExchange exchange, String folder, String prefix) throws Exception {
        Path root = dataPath(folder);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int entries = 0;
        try (ZipOutputStream zip = new ZipOutputStream(out); Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                String name = root.relativize(file).toString().replace('\\', '/');
                if (Files.isRegularFile(file) && name.startsWith(prefix)) {
                    putEntry(zip, name, Files.readAllBytes(file));
                    entries++;
                }
            }
        }
        if (entries == 0) {
            respond(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            respond(exchange, 200, "application/zip", out.toByteArray());
        }
    }

    private static void putEntry(ZipOutputStream zip, String name, byte[] content) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content);
        zip.closeEntry();
    }

    /**
     * The app verifies a SHA-256 digest of the content with SHA256withRSA, so the digest is what is
     * signed.
     */
    private String sign(byte[] content) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(signingKeys.getPrivate());
        signature.update(MessageDigest.getInstance("SHA-256").digest(content));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    /** A data file with this server's addresses and certificates filled in. */
    private String text(String name) throws Exception {
        JSONArray certificateList = new JSONArray();
        for (Map.Entry<String, X509Certificate> entry : certificates.entrySet()) {
            certificateList.put(new JSONObject().put("host", entry.getKey()).put("cert", base64(entry.getValue())));
        }
        URI base = URI.create(url());
        return new String(Files.readAllBytes(dataPath(name)), StandardCharsets.UTF_8)
                .replace("${BASE_URL}", url())
                .replace("${TENEO_URL}", teneoUrl)
                .replace("${HOST}", base.getHost())
                .replace("${PORT}", String.valueOf(base.getPort()))
                .replace("${CERTIFICATES}", certificateList.toString());
    }

    private static Path dataPath(String name) throws Exception {
        URL resource = BackendServer.class.getResource(DATA + name);
        if (resource == null) {
            throw new IOException("No stand-in data file " + name);
        }
        return Paths.get(resource.toURI());
    }

    private static String hostOf(String url) {
        URI uri = URI.create(url);
        return uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
    }

    private static String base64(X509Certificate certificate) {
        try {
            return Base64.getEncoder().encodeToString(certificate.getEncoded());
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        respond(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
