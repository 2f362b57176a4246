/*
 * Runs the backend jobs end to end under Robolectric against a local HTTPS server, using the real
 * API clients, transformers and signature checks. setUp starts the server, writes the app
 * parameters that point at it, builds a fresh in-memory database and identity repository, and
 * initializes MAS for the entry point's certificate. Tests that fetch files or sign in must call
 * discover() first. It stores the first discovered configuration in the repository that the
 * endpoint builders read, and re-initializes MAS with the certificates discovery returns for the
 * server URL. Each test's database and server are closed and stopped in tearDown.
 */
package com.pririrex.minimed.fota.data.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import com.ca.mas.foundation.MASUser;
import com.google.gson.Gson;
import com.pririrex.minimed.common.crypto.factory.CertificateParser;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.fota.data.backend.exception.DiscoverySignatureValidationException;
import com.pririrex.minimed.fota.data.backend.mas.MasInitializerImpl;
import com.pririrex.minimed.fota.data.backend.mas.MasRequestBodyFactory;
import com.pririrex.minimed.fota.data.backend.mas.MasRequestExecutor;
import com.pririrex.minimed.fota.data.backend.mas.MasRequestFactory;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus;
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs;
import com.pririrex.minimed.fota.data.backend.model.Discovery;
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration;
import com.pririrex.minimed.fota.data.backend.model.MasConfiguration;
import com.pririrex.minimed.fota.data.backend.model.UpdateMetadata;
import com.pririrex.minimed.fota.data.backend.transformer.AppAnalyticsTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ApprovedConfigsTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ApprovedConfigsValidator;
import com.pririrex.minimed.fota.data.backend.transformer.BodyTextTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.CareLinkErrorTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ConsentStatusErrorMapper;
import com.pririrex.minimed.fota.data.backend.transformer.ConsentsConfigurationTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.CurrentConsentsResultsTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.DiagnosticLogTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.DiscoverySignatureValidationTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.DiscoveryTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.EulaMetadataTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.FileDataTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.IfuMetadataTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.MetadataSignatureValidationTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.OneTimeCodeTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.UpdateMetadataTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.UpdateMetadataZipTransformer;
import com.pririrex.minimed.fota.data.component.AppComponent;
import com.pririrex.minimed.fota.data.component.FotaComponent;
import com.pririrex.minimed.fota.data.di.module.CoreModule;
import com.pririrex.minimed.fota.data.repository.db.AppDatabase;
import com.pririrex.minimed.fota.data.repository.eula.InternalEulaRepository;
import com.pririrex.minimed.fota.data.repository.identity.IdentityRepository;
import com.pririrex.minimed.fota.data.repository.ifu.InternalIfuRepository;
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.Base64Encoder;
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;
import standin.keystore.AndroidKeyStoreProvider;

/**
 * The backend jobs through the real clients, the MAS stand-in and the stand-in backend over HTTPS,
 * with the app's certificate and signature checks in force.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();
    /**
     * Started fresh for every test on a free port; tests read its URL and the uploads it received.
     */
    private BackendServer server;
    private AppDatabase database;
    /**
     * Shared by both endpoint builders through requestFactory(), so a configuration stored by
     * discover() is visible to every request built after it.
     */
    private IdentityRepository repository;
    /**
     * Loaded from the file that setUp writes, so it must be assigned only after that write.
     */
    private AppParameters parameters;

    @Before
    public void setUp() throws Exception {
        // The same password opens the PKCS12 file and unlocks its private key in the key manager,
        // so the two must match.
        char[] password = "standin".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = getClass().getResourceAsStream("/standin/teneo-tls.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        // Only key managers are given; the null trust managers and random source let JSSE fall
        // back to its defaults for the server side.
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Port 0 asks for any free port, so every address the tests use has to come from the
        // server object rather than a fixed URL.
        server = new BackendServer().start(0, tls, (X509Certificate) keyStore.getCertificate("teneo"));
        // The settings that point the app at the server, read as the app's start reads them.
        Files.write(new File(context.getExternalFilesDir(null), AppParameters.FILE_NAME).toPath(),
                server.appParametersJson().getBytes(StandardCharsets.UTF_8));
        // Reads the file just written, so the app's own loading path resolves the server's URL and
        // keys.
        parameters = AppParameters.Companion.loadFromFile(context, AppParameters.FILE_NAME);
        // In memory and rebuilt per test, so no discovered configuration survives from an earlier
        // test.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).build();
        repository = new IdentityRepository(database.identityRecordDao(), gson);
        // As at the app's start: MAS knows the entry point with its certificates.
        CareLinkEntryPoint entryPoint = new CoreModule().provideCareLinkEntryPoint(parameters);
        // Only the entry point URL is mapped to its primary certificate, so before discovery MAS
        // is set up for that single host.
        initializeMas(new MasConfiguration(null, Collections.singletonMap(entryPoint.getUrl(),
                Collections.singletonList(entryPoint.getPrimaryCertificate()))));
    }

    @After
    public void tearDown() {
        database.close();
        server.stop();
    }

    private void initializeMas(MasConfiguration configuration) {
        // Blocks until MAS has finished initializing, so no request can start before it; the
        // pinning flag comes from the loaded parameters.
        new MasInitializerImpl(context, new CertificateParser(Base64.getDecoder()), parameters.getPerformCertificatePinning())
                .initialize(configuration).blockingAwait();
    }

    private MasRequestFactory requestFactory() {
        AndroidEnvironmentInfoProvider environment = new AndroidEnvironmentInfoProvider(context, parameters);
        // Built anew on each call, but all instances share the same repository and parameters, so
        // they resolve the same endpoints.
        return new MasRequestFactory(
                new PublicApiEndpointBuilder(new CoreModule().provideCareLinkEntryPoint(parameters), repository, environment),
                new ProtectedApiEndpointBuilder(repository),
                new MasRequestBodyFactory(gson, new DiagnosticLogTransformer(environment), new AppAnalyticsTransformer(environment)));
    }

    /**
     * The discovery verification key is a parameter so a test can pass a key that does not match
     * the server's signature; the metadata key still comes from the parameters.
     */
    private PublicApiImpl publicApi(String discoveryKey) {
        KeyFactory keyFactory = new KeyFactory(Base64.getDecoder());
        return new PublicApiImpl(
                requestFactory(), new MasRequestExecutor(new CareLinkErrorTransformer()), new BodyTextTransformer(),
                new ApprovedConfigsTransformer(gson), new ApprovedConfigsValidator(), new DiscoveryTransformer(gson),
                new DiscoverySignatureValidationTransformer(discoveryKey, new Base64Encoder(), keyFactory, new SignatureDigestProvider()),
                new FileDataTransformer(), new IfuMetadataTransformer(gson), new ConsentsConfigurationTransformer(gson),
                new UpdateMetadataZipTransformer(),
                new MetadataSignatureValidationTransformer(parameters.getMetadataResponseSignatureKey(), new Base64Encoder(), keyFactory, new SignatureDigestProvider()),
                new UpdateMetadataTransformer(gson), new EulaMetadataTransformer(gson));
    }

    /** Stores the discovered configuration and trusts the hosts discovery names, as the app does. */
    private PublicApiImpl discover() {
        PublicApiImpl api = publicApi(parameters.getDiscoveryResponseSignatureKey());
        Discovery discovery = api.getDiscovery().blockingGet();
        // Only the first configuration is stored, and blockingGet waits for the insert before MAS
        // is re-initialized.
        repository.insert(discovery.getConfigurations().get(0)).blockingGet();
        // The second initialization maps the server URL to the certificates from discovery, which
        // the later file and signed-in calls go through.
        initializeMas(new MasConfiguration(null, Collections.singletonMap(server.url(), discovery.getCertificates())));
        return api;
    }

    @Test
    public void theDataComponentJoinsTheBackendClientsWithTheEncryptedStore() {
        // Installed before the component is built so the component's encrypted store has a
        // keystore provider under Robolectric.
        AndroidKeyStoreProvider.install();
        // The notification providers all return null because this test never raises a
        // notification.
        AppComponent component = FotaComponent.builder()
                .setContext(context)
                .setAppParameters(parameters)
                .setNotificationProvider(spec -> null)
                .setNotificationChannelProvider(spec -> null)
                .setNotificationContentProvider((type, status) -> null)
                .build();
        CareLinkEntryPoint entryPoint = component.getCareLinkEntryPoint();
        // Same entry-point-only setup as in setUp, but done through the component's own HTTP
        // client; discover() is not used here.
        component.getHttpClient().initialize(new MasConfiguration(null, Collections.singletonMap(entryPoint.getUrl(),
                Collections.singletonList(entryPoint.getPrimaryCertificate())))).blockingAwait();

        DiscoveryConfiguration configuration = component.getPublicApi().getDiscovery().blockingGet().getConfigurations().get(0);
        // The insert goes through the component's state repository, not the test's identity
        // repository, so the read-back below exercises the component's store.
        component.getStateRepository().insert(configuration).blockingGet();

        // The configuration read back must equal the one inserted, showing that it round-trips
        // through the component's store intact.
        assertEquals(configuration, component.getStateRepository().observeAll(DiscoveryConfiguration.class).blockingGet());
        assertTrue(component.getDatabase().getIntegrityResult().blockingGet());
    }

    @Test
    public void discoveryIsStoredAndThePublicFilesComeFromTheUrlsItNames() {
        // Discovery runs first so the metadata and file requests below use the URLs stored from
        // it.
        PublicApiImpl api = discover();

        assertEquals("en-GB", api.getEulaMetadata().blockingGet().getSupportedCountries().get(0).get("GB").getDefaultLocale());
        assertEquals("M000001", api.getIfuMetadata().blockingGet().getPartNumber());
        assertEquals("terms_of_use", api.getConsentsConfiguration("GB").blockingGet().getConsentConfigurations().get(0).getKey());
        assertTrue(!api.getApprovedConfigurations("Android", "default").blockingGet().getAppVersionConfigurations().isEmpty());
        UpdateMetadata metadata = api.getUpdateMetadata().blockingGet();
        // The update metadata is fetched through the metadata-signature and zip transformers
        // before its update path is read.
        assertEquals("3.11.1001", metadata.getUpdatePropertiesMetadata().getUpdatePathDescriptors().get(0).getDstVersion());
    }

    @Test
    public void discoverySignedWithAnotherKeyIsRejected() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // getEncoded on an RSA public key yields its X.509 encoding, Base64-encoded here in the
        // same form the verifier's key factory is given; a freshly generated key cannot match the
        // server's signature.
        String otherKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());

        // awaitDone bounds the wait at 30 seconds, so a hung request fails the test instead of
        // blocking it.
        publicApi(otherKey).getDiscovery().test().awaitDone(30, TimeUnit.SECONDS)
                .assertError(DiscoverySignatureValidationException.class);
        // The database is fresh and nothing inserts in this test, so an empty result shows that
        // the rejected discovery left no configuration stored.
        assertTrue(repository.observeAll(DiscoveryConfiguration.class).isEmpty().blockingGet());
    }

    @Test
    public void eulaZipIsSavedAndReadBackByCountryAndLanguage() {
        PublicApiImpl api = discover();
        InternalEulaRepository eulaRepository = new InternalEulaRepository(context);

        // The same number, 3, is passed when saving and loading below; a load with a different
        // number would look elsewhere.
        eulaRepository.saveEula(api.getFileDataById("gb").blockingGet(), 3).blockingAwait();
        eulaRepository.saveAcknowledgements(api.getFileData().blockingGet(), 3).blockingAwait();

        // The EULA is found by country code and locale together, and both come from the saved zip.
        assertTrue(eulaRepository.loadEulaForCountry(3, "GB", "en-GB").blockingGet().contains("United Kingdom"));
        assertTrue(eulaRepository.loadAcknowledgements(3, "en-GB").blockingGet().contains("Acknowledgements"));
    }

    @Test
    public void ifuZipIsStoredAndItsLanguagesAndPagesAreFound() {
        PublicApiImpl api = discover();
        InternalIfuRepository ifuRepository = new InternalIfuRepository(context);
        // The part number from the IFU metadata doubles as the file name fetched and the key for
        // the stored content.
        String partNumber = api.getIfuMetadata().blockingGet().getPartNumber();

        ifuRepository.storeContent(2, api.getFileDataByName(partNumber).blockingGet()).blockingAwait();

        assertEquals(Collections.singletonList("en"), ifuRepository.listLanguages(2, partNumber).blockingGet());
        // The page's URI path must point at a real extracted file on disk, not just at a known
        // entry.
        assertTrue(new File(ifuRepository.getPageData(IfuPage.PAGE_288206, 2, partNumber, "en").blockingGet().getUri().getPath()).isFile());
    }

    @Test
    public void signedInCallsReachTheServerAndUploadsAreReceived() {
        discover();
        ProtectedApiImpl protectedApi = new ProtectedApiImpl(requestFactory(), new MasRequestExecutor(new CareLinkErrorTransformer()),
                new ConsentStatusErrorMapper(), new OneTimeCodeTransformer(gson), new CurrentConsentsResultsTransformer(gson),
                new BodyTextTransformer());
        // Protected calls need a signed-in user; the finally block logs out so later tests in the
        // same process do not start signed in.
        MASUser.login(null);
        try {
            assertEquals(ConsentStatus.ACCEPTED, protectedApi.getConsentStatus().blockingGet());
            // The server's one-time code is six characters long.
            assertEquals(6, protectedApi.getOneTimeCode().blockingGet().getCode().length());
            protectedApi.uploadDiagnosticLogs("user-1", "instance-1", new DiagnosticLogs("log line", "2026-12-01", "2026-12-02"))
                    .blockingAwait();
        } finally {
            MASUser.getCurrentUser().logout(true, null);
        }

        // Exactly one upload must reach the server, so a retried or duplicated request would also
        // fail this check.
        assertEquals(1, server.uploads().size());
        String upload = server.uploads().get(0).body;
        // The log text travels under the "data" key of the JSON body.
        assertTrue(upload, upload.contains("\"data\":\"log line\""));
        // The body carries an identifier that begins with the instance id followed by ":android:".
        assertTrue(upload, upload.contains("instance-1:android:"));
    }
}
