/*
 * Exercises the Teneo enrollment, secure-session and package-update services end to end: each test
 * gets services from their factories, points them at a TeneoServer started on a local port, and
 * drives real HTTP requests. setUp registers one device at firmware 3.11.1001 and one 3.12.2002
 * package before each test, and tearDown stops the server and resets the RxJava scheduler hooks
 * that the retry and pinning tests install. The helpers deviceToken, pumpStatus and
 * applyPackageWithDeveloperTool prepare what the package-update tests need: a secured session's
 * token, a status payload and a package assigned to the device.
 */
package com.pririrex.minimed.teneo.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateServiceFactory;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentService;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentServiceFactory;
import com.pririrex.minimed.teneo.api.securesession.NoSuchSecureSessionException;
import com.pririrex.minimed.teneo.api.securesession.SecureSessionService;
import com.pririrex.minimed.teneo.api.securesession.TeneoSecureSessionServiceFactory;
import com.pririrex.teneo.client.EnrollmentClient;
import com.pririrex.teneo.client.UpdateEnrollmentCallback;
import com.pririrex.teneo.config.Config;
import com.pririrex.teneo.auth.ApiKeyAuthHandler;
import com.pririrex.teneo.models.AuthorityRequest;
import com.pririrex.teneo.models.AuthorityResponse;
import com.pririrex.teneo.models.AuthorityType;
import com.pririrex.teneo.models.CertificateStatus;
import com.pririrex.teneo.models.DeviceToken;
import com.pririrex.teneo.models.Enrollment;
import com.pririrex.teneo.models.PackageCommand;
import com.pririrex.teneo.models.PackageVersion;
import com.pririrex.teneo.models.SecureSession;
import com.pririrex.teneo.requests.RemoteException;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.teneo.TeneoServer;

/**
 * The reactive Teneo services, built by their factories as the SDK components build them, talking
 * HTTP to the Teneo stand-in server on a local port.
 */
public class TeneoServicesTest {

    private static final String SERIAL = "NG2345678H";
    /**
     * The package content is the UTF-8 version string, so the downloaded bytes can be compared
     * with it directly.
     */
    private static final byte[] PACKAGE = "3.12.2002".getBytes(StandardCharsets.UTF_8);

    private TeneoServer server;
    private TeneoClientConfiguration configuration;

    @Before
    public void setUp() throws IOException {
        // Each test gets a freshly started server, and with it fresh device, session and package
        // state.
        server = new TeneoServer().start();
        server.addDevice(SERIAL, "3.11.1001");
        // The package id pkg-3-12 is what the developer-tool call and the hand-built content URL
        // refer to.
        server.addPackage("pkg-3-12", "Pump firmware 3.12", "MMT-1895", "3.12.2002", false, false, PACKAGE);
        // No certificate is given, so these services pin none; the pinning test passes a
        // certificate in this position instead.
        configuration = new TeneoClientConfiguration(server.url(), null, "TENEO_API_KEY_PLACEHOLDER");
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
    }

    private EnrollmentService enrollmentService() {
        // Each helper builds a new service from the same factories the SDK components use and
        // configures it before any request; the pinning test calls setConfig again to swap in the
        // TLS server and a pinned certificate.
        EnrollmentService service = EnrollmentServiceFactory.create(
                EnrollmentClientFactory.getInstance(), CompletableFactory::createCompletable).get();
        service.setConfig(configuration);
        return service;
    }

    private SecureSessionService secureSessionService() {
        SecureSessionService service = TeneoSecureSessionServiceFactory.create(
                SecureSessionClientFactory.getInstance(), CompletableFactory::createCompletable).get();
        service.setConfig(configuration);
        return service;
    }

    private PackageUpdateService packageUpdateService() {
        PackageUpdateService service = PackageUpdateServiceFactory.create(
                PackageUpdateClientFactory.getInstance(), CompletableFactory::createCompletable).get();
        service.setConfig(configuration);
        return service;
    }

    private String deviceToken() {
        SecureSessionService sessions = secureSessionService();
        SecureSession session = sessions.createSession().blockingGet();
        // The first connect, with no bytes, starts the handshake and the second, with data,
        // secures the session; a token asked for before the second connect fails, as the session
        // test shows.
        sessions.connectSession(session, new byte[0]).blockingGet();
        sessions.connectSession(session, new byte[]{1, 2, 3}).blockingGet();
        return sessions.getDeviceToken(session).blockingGet().getToken();
    }

    private static byte[] pumpStatus(int state, String version) {
        byte[] text = version.getBytes(StandardCharsets.UTF_8);
        // One state byte followed by the version text: pumpStatus(2, "3.12.2002") gives 10 bytes,
        // 2 then the nine characters.
        byte[] status = new byte[text.length + 1];
        status[0] = (byte) state;
        System.arraycopy(text, 0, status, 1, text.length);
        return status;
    }

    private void applyPackageWithDeveloperTool(String packageId) throws IOException {
        // Assigns the package to SERIAL through the server's developer endpoint, so the
        // package-update calls that follow have an assigned package to report.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/dev-tools/apply-package").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("x-mdt-api-key", "API_KEY_PLACEHOLDER");
        connection.setDoOutput(true);
        try (OutputStream os = connection.getOutputStream()) {
            os.write(("{\"serialNumber\":\"" + SERIAL + "\",\"packageId\":\"" + packageId + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void enrollsTheDeviceAndChecksItsCertificate() {
        EnrollmentService service = enrollmentService();

        Enrollment created = service.createEnrollment("certificate signing request".getBytes(StandardCharsets.UTF_8)).blockingGet();
        assertEquals(Enrollment.Status.Started, created.getStatus());
        // The server issues the certificate on the first status check, so no polling is needed
        // here.
        Enrollment issued = service.checkEnrollmentStatus(created).blockingGet();
        assertEquals(Enrollment.Status.Issued, issued.getStatus());
        byte[] certificate = issued.getResponse();
        // Before completion the certificate is known but not enrolled, so shouldEnroll is true;
        // after completion below it is valid, current and no longer needs enrolling.
        assertTrue(service.checkCertificateStatus(certificate).blockingGet().shouldEnroll());

        service.createEnrollmentCompletable(issued, certificate).blockingAwait();

        CertificateStatus status = service.checkCertificateStatus(certificate).blockingGet();
        assertTrue(status.isValid());
        assertFalse(status.shouldEnroll());
        assertEquals(CertificateStatus.Status.Current, status.getStatus());
    }

    @Test
    public void failsAnEnrollmentWhoseCompletionIsRejected() throws Exception {
        EnrollmentService service = enrollmentService();
        Enrollment issued = service.checkEnrollmentStatus(service.createEnrollment(new byte[]{7}).blockingGet()).blockingGet();

        // Completing with bytes other than the issued certificate is rejected and surfaces as
        // TeneoException from the reactive service.
        service.createEnrollmentCompletable(issued, new byte[]{9}).test().await().assertError(TeneoException.class);

        AtomicReference<Enrollment> failed = new AtomicReference<>();
        // The failure report goes through EnrollmentClient directly with its callback API; failed
        // throws, so a callback error fails the test.
        EnrollmentClient client = new EnrollmentClient(new Config(server.url(), new ApiKeyAuthHandler("key")));
        client.failEnrollment(issued, "pump rejected the certificate", new UpdateEnrollmentCallback() {
            @Override
            public void updatedEnrollment(Enrollment enrollment) {
                failed.set(enrollment);
            }

            @Override
            public void failed(Enrollment enrollment, Throwable error) {
                throw new AssertionError(error);
            }
        });
        // The result is read right after failEnrollment returns, so the callback must have run on
        // the calling thread.
        assertEquals(Enrollment.Status.Failed, failed.get().getStatus());
        assertEquals("pump rejected the certificate", failed.get().getErrorMessage());
    }

    @Test
    public void returnsTheLatestAuthoritiesInOrderWhenOneIsOutdated() {
        byte[] registration = {1, 1};
        byte[] certificate = {2, 2};
        byte[] firmware = {3, 3};
        server.setAuthority("firmware", firmware);
        server.setAuthority("registration", registration);
        server.setAuthority("certificate", certificate);
        EnrollmentService service = enrollmentService();

        // Registration and certificate match the server, firmware does not; the answer still lists
        // all three in request order with the server's bytes.
        List<AuthorityResponse> updates = service.updateAuthorities(Arrays.asList(
                new AuthorityRequest(AuthorityType.Registration, registration),
                new AuthorityRequest(AuthorityType.Certificate, certificate),
                new AuthorityRequest(AuthorityType.Firmware, new byte[]{3}))).blockingGet();

        assertEquals(Arrays.asList(new AuthorityResponse(AuthorityType.Registration, registration),
                new AuthorityResponse(AuthorityType.Certificate, certificate),
                new AuthorityResponse(AuthorityType.Firmware, firmware)), updates);
        // With every authority current the server returns an empty list, so one outdated authority
        // is what makes it answer with all.
        assertTrue(service.updateAuthorities(Arrays.asList(
                new AuthorityRequest(AuthorityType.Registration, registration),
                new AuthorityRequest(AuthorityType.Certificate, certificate),
                new AuthorityRequest(AuthorityType.Firmware, firmware))).blockingGet().isEmpty());
    }

    @Test
    public void establishesASecureSessionGetsADeviceTokenAndClosesIt() throws Exception {
        SecureSessionService service = secureSessionService();

        SecureSession session = service.createSession().blockingGet();
        assertEquals(SecureSession.Status.InProgress, session.getStatus());
        // The first connect answers 32 bytes and leaves the session in progress, which is why the
        // token request on the next line fails.
        assertEquals(32, service.connectSession(session, new byte[0]).blockingGet().length);
        service.getDeviceToken(session).test().await().assertError(TeneoException.class);
        service.connectSession(session, new byte[]{4, 5, 6}).blockingGet();
        // The local session object itself reads Secured after the second connect, and a fresh
        // getSession agrees.
        assertEquals(SecureSession.Status.Secured, session.getStatus());
        assertEquals(SecureSession.Status.Secured, service.getSession(session).blockingGet().getStatus());

        DeviceToken token = service.getDeviceToken(session).blockingGet();
        assertNotNull(token.getToken());
        assertEquals(3600, token.getExpiresIn());

        service.closeSession(session).blockingAwait();
        // Once closed, the server no longer knows the session and getSession maps that to
        // NoSuchSecureSessionException.
        service.getSession(session).test().await().assertError(NoSuchSecureSessionException.class);
    }

    @Test
    public void updatesThePumpToTheAssignedPackage() throws Exception {
        PackageUpdateService service = packageUpdateService();
        String token = deviceToken();
        applyPackageWithDeveloperTool("pkg-3-12");

        PackageVersion version = service.getPackageVersion(token).blockingGet();
        // The metadata map carries the assigned version, the device's current version from setUp,
        // and preReqsRequired.
        assertEquals("3.12.2002", version.getMetadata().get("softwarePackageVersion"));
        assertEquals("3.11.1001", version.getMetadata().get("currentSoftwarePackageVersion"));
        assertEquals(false, version.getMetadata().get("preReqsRequired"));

        // State 0 with the old version asks for Download, which carries the content URL; state 2
        // with the new version gets Confirm and state 0 with the new version gets None.
        PackageCommand download = service.getPackageCommand(token, pumpStatus(0, "3.11.1001")).blockingGet();
        assertEquals(PackageCommand.Action.Download, download.getAction());
        assertFalse(download.isPreviouslyDownloaded());
        assertArrayEquals(PACKAGE, service.downloadPackage(token, download.getDownloadUrl()).blockingGet());
        assertEquals(PackageCommand.Action.Confirm,
                service.getPackageCommand(token, pumpStatus(2, "3.12.2002")).blockingGet().getAction());
        assertEquals(PackageCommand.Action.None,
                service.getPackageCommand(token, pumpStatus(0, "3.12.2002")).blockingGet().getAction());

        // Teneo answers 404 once the assigned version is installed: no update, not an error.
        service.getPackageVersion(token).test().await().assertNoValues().assertNoErrors().assertComplete();
    }

    @Test
    public void reportsARejectedDeviceTokenAsInvalid() throws Exception {
        PackageUpdateService service = packageUpdateService();
        // The content URL is built by hand so the download can be tried without a command from the
        // server.
        String url = server.url() + "/packages/pkg-3-12/content";

        service.getPackageVersion("expired-token").test().await().assertError(InvalidDeviceTokenException.class);
        service.downloadPackage("expired-token", url).test().await().assertError(InvalidDeviceTokenException.class);
        // For the command request the check also looks at the cause: the server's 403 is kept as a
        // RemoteException inside InvalidDeviceTokenException.
        service.getPackageCommand("expired-token", pumpStatus(0, "3.11.1001")).test().await()
                .assertError(e -> e instanceof InvalidDeviceTokenException
                        && ((RemoteException) e.getCause()).getStatusCode() == 403);
    }

    @Test
    public void retriesOnlyIoErrorsTwiceFiveSecondsApart() throws Exception {
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        // Trampoline runs each request on the test thread, so only the retry delays depend on the
        // TestScheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SecureSessionService service = secureSessionService();
        SecureSession unknown = new SecureSession();
        unknown.setIdentifier("no-such-session");

        // The server's answer for an unknown session fails at once with no time advanced, so such
        // errors are not retried.
        service.getSession(unknown).test().assertError(NoSuchSecureSessionException.class);

        server.stop();
        TestObserver<SecureSession> created = service.createSession().test();
        // With the server stopped each attempt fails with ConnectException: attempts at 0 s, 5 s
        // and 10 s mean nothing ends by 9 s and the error arrives at 10 s.
        time.advanceTimeBy(9, TimeUnit.SECONDS);
        created.assertNotTerminated();
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        created.assertError(e -> e instanceof TeneoException && e.getCause() instanceof ConnectException);
    }

    @Test
    public void acceptsOnlyTheServerCertificateItIsPinnedTo() throws Exception {
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        char[] password = "standin".toCharArray();
        URL keyStoreUrl = getClass().getResource("/standin/teneo-tls.p12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = keyStoreUrl.openStream()) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        // Null trust managers and random source leave those to the platform defaults; only the
        // server's own key and certificate come from the key store.
        tls.init(keyManagers.getKeyManagers(), null, null);
        // This TLS server is separate from the one in setUp and is stopped in the finally block
        // below.
        TeneoServer tlsServer = new TeneoServer().start(0, tls);
        tlsServer.addDevice(SERIAL, "3.11.1001");
        // The platform trust check runs before the pin check, so the platform has to trust this server.
        System.setProperty("javax.net.ssl.trustStore", new File(keyStoreUrl.toURI()).getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        try {
            SecureSessionService pinned = secureSessionService();
            // Pinned to the teneo entry of the same key store the TLS server was started with, so
            // session creation succeeds.
            pinned.setConfig(new TeneoClientConfiguration(tlsServer.url(), (X509Certificate) keyStore.getCertificate("teneo"), "key"));
            assertEquals(SecureSession.Status.InProgress, pinned.createSession().blockingGet().getStatus());

            SecureSessionService pinnedToAnother = secureSessionService();
            pinnedToAnother.setConfig(new TeneoClientConfiguration(tlsServer.url(), (X509Certificate) keyStore.getCertificate("other"), "key"));
            TestObserver<SecureSession> refused = pinnedToAnother.createSession().test();
            // SSLHandshakeException is an IOException, so the refused handshake is retried like a
            // connection error; 10 s covers the two 5-second delays before the error ends the
            // call.
            time.advanceTimeBy(10, TimeUnit.SECONDS);
            refused.assertError(e -> e.getCause() instanceof SSLHandshakeException);
        } finally {
            // Clearing the properties and stopping the server in finally keeps a failed assertion
            // from leaving the trust store set for later tests.
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            tlsServer.stop();
        }
    }
}
