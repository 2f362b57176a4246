/*
 * Robolectric tests drive the login use cases in sequence against a new BlGraph, which is started
 * before each test and closed after it. Most tests call signIn first: it starts the login, runs
 * discovery, stores country GB and region OUS, and authenticates. Each use case is built directly
 * from the graph's store, backend component, data components and error handler, so every assertion
 * reads the state that earlier calls left in the shared store. Order matters: authentication needs
 * a stored discovery, and the EULA, consent, completion and rediscovery steps read the user,
 * country and discovery that signIn stored.
 */
package com.pririrex.minimed.fota.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pririrex.minimed.fota.bl.consent.CheckCurrentConsentsResultsUseCase;
import com.pririrex.minimed.fota.bl.consent.GetEditConsentsPageAddressUseCase;
import com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase;
import com.pririrex.minimed.fota.bl.consent.RetrieveConsentsConfigurationUseCase;
import com.pririrex.minimed.fota.bl.consent.RetrieveCurrentConsentsResultsUseCase;
import com.pririrex.minimed.fota.bl.consent.RetrieveUserConsentStatusUseCase;
import com.pririrex.minimed.fota.bl.discovery.FindSuitableConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.GetCountrySelectionPageAddressUseCase;
import com.pririrex.minimed.fota.bl.discovery.GetRegistrationPageAddressUseCase;
import com.pririrex.minimed.fota.bl.discovery.GetSupportedCountriesUseCase;
import com.pririrex.minimed.fota.bl.discovery.RediscoveryUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreSelectedCountryUseCase;
import com.pririrex.minimed.fota.bl.discovery.ValidateDiscoveryUseCase;
import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadAcknowledgementsUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaForCountryUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.GetAcknowledgementsPageContentUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaToDownloadDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.RetrieveEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.UpdateEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.model.AcknowledgementsDescriptor;
import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor;
import com.pririrex.minimed.fota.bl.login.AuthenticationStatus;
import com.pririrex.minimed.fota.bl.login.CheckUserCountrySupportedUseCase;
import com.pririrex.minimed.fota.bl.login.CheckUserRolesUseCase;
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase;
import com.pririrex.minimed.fota.bl.login.GetLoginStateUseCase;
import com.pririrex.minimed.fota.bl.login.GetUserCountryUseCase;
import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase;
import com.pririrex.minimed.fota.bl.login.LastLoggedInUser;
import com.pririrex.minimed.fota.bl.login.LoginState;
import com.pririrex.minimed.fota.bl.login.ProceedOpenIdRedirectUseCase;
import com.pririrex.minimed.fota.bl.storage.GetVersionFromDateUseCase;
import com.pririrex.minimed.fota.bl.storage.Result;
import com.pririrex.minimed.fota.bl.checkforupdate.StoreCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus;
import com.pririrex.minimed.fota.data.backend.model.Discovery;
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration;
import com.pririrex.minimed.fota.data.backend.model.MasConfiguration;
import com.pririrex.minimed.fota.data.backend.model.User;
import com.pririrex.minimed.fota.data.backend.model.UserCountry;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary;

import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

/**
 * Sign-in through discovery, country, registration and authentication, the EULA, the consents, the
 * completed login, log-out, rediscovery and the backend facade, against the stand-in backend and
 * the sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * One graph per test, created in setUp; every use case a test builds reads and writes its
     * store, which is how state passes between steps.
     */
    private BlGraph graph;

    @Before
    public void setUp() throws Exception {
        // The graph is started before any test body runs, because base() and every use case depend
        // on the running backend and store.
        graph = new BlGraph();
        graph.start();
    }

    @After
    public void tearDown() {
        // Closing after each test keeps the next test from seeing this test's backend or stored
        // data.
        graph.close();
    }

    /**
     * Backend root URL, used to build expected page addresses and to look up the trusted-hosts
     * entry.
     */
    private String base() {
        return graph.backend.url();
    }

    /**
     * Unwraps a Result. The assertion message is the result's string form, so a Failure shows its
     * content. The cast runs only after the instanceof check passes, so a Failure fails with an
     * AssertionError rather than a ClassCastException.
     */
    private <T> T value(Result<T> result) {
        assertTrue(String.valueOf(result), result instanceof Result.Success);
        return ((Result.Success<T>) result).getValue();
    }

    /** Discovery, country GB in region OUS, and a successful sign-in. */
    private void signIn() {
        // The first startLogin() gets the use case from the graph, and the second runs it;
        // blockingAwait waits for the Completable to finish.
        graph.startLogin().startLogin().blockingAwait();
        // The discovery value is discarded; only a Success is required, since the later steps read
        // the discovery from the store.
        value(graph.discovery().execute().blockingGet());
        new StoreSelectedCountryUseCase(graph.store).storeSelectedCountry("GB").blockingAwait();
        graph.storeRegion().storeRegionConfiguration("OUS").blockingAwait();
        // Unlike the main sign-in test, no OpenID redirect is fed in first, yet success is still
        // expected.
        assertEquals(AuthenticationStatus.AUTHENTICATION_SUCCESS, value(graph.authenticate().authenticate().blockingGet()));
    }

    @Test
    public void signIn_discoveryCountryRegistrationAndAuthentication() {
        graph.startLogin().startLogin().blockingAwait();
        // Starting the login alone moves the stored state to STARTED, before discovery has run.
        assertEquals(LoginState.STARTED, new GetLoginStateUseCase(graph.store).invoke().blockingGet());
        value(graph.discovery().execute().blockingGet());
        // The country-selection address joins the backend root, language en and the app's
        // regionselect return URI.
        assertEquals(base() + "/app/country-select?language=en&return=minimedfota://carelink/regionselect",
                value(new GetCountrySelectionPageAddressUseCase(graph.store, new FindSuitableConfigurationUseCase(),
                        graph.data.getLocalization(), graph.errors).getCountrySelectionPageAddress().blockingGet()));

        new StoreSelectedCountryUseCase(graph.store).storeSelectedCountry("GB").blockingAwait();
        // The region is stored in lower case here, and the registration address below still
        // resolves.
        graph.storeRegion().storeRegionConfiguration("ous").blockingAwait();
        // The registration address carries the stored country GB, type patient and the fota
        // audience.
        assertEquals(base() + "/app/registration?language=en&country=GB&type=patient&audiences=fota"
                        + "&return=minimedfota://carelink/registration",
                value(new GetRegistrationPageAddressUseCase(graph.store, graph.data.getLocalization(), graph.errors)
                        .getRegistrationPageAddress().blockingGet()));

        // The redirect with code=1 is handed to the authenticator before authenticate runs, so it
        // has a code to exchange.
        new ProceedOpenIdRedirectUseCase(graph.data.getAuthenticator())
                .proceed(Uri.parse("minimedfota://carelink/login?code=1")).blockingAwait();
        assertEquals(AuthenticationStatus.AUTHENTICATION_SUCCESS, value(graph.authenticate().authenticate().blockingGet()));
        // Authentication stores the user and their country; both are read back from the store.
        User user = new GetUserUseCase(graph.store).invoke().blockingGet();
        assertTrue(user.hasPatientRole());
        assertEquals("GB", graph.store.observeAll(UserCountry.class).blockingGet().getCountry());
        // The SSO configuration trusts the hosts discovery names, with their certificates.
        MasConfiguration mas = graph.store.observeAll(MasConfiguration.class).blockingGet();
        // The trusted-hosts map is keyed by the backend root URL, so the discovery host must
        // appear as a key.
        assertTrue(mas.getSsoConfiguration() != null && mas.getTrustedHosts().containsKey(base()));
        // GB must be in the supported countries that discovery stored.
        assertTrue(checkCountry().isCountrySupported().blockingGet());
    }

    /**
     * A new chain on each call: the user's country is read through the stored user and checked
     * against the stored supported countries.
     */
    private CheckUserCountrySupportedUseCase checkCountry() {
        return new CheckUserCountrySupportedUseCase(new GetUserCountryUseCase(new GetUserUseCase(graph.store)),
                new GetSupportedCountriesUseCase(graph.store));
    }

    @Test
    public void signIn_rulesForRolesCountriesAndDiscovery() {
        signIn();
        // The role and country checks below read this clinician-only user from country FR instead
        // of the signed-in patient.
        graph.store.insert(new User("nurse", "", "", "", "", "en", "FR", Collections.singletonList("clinician"))).blockingGet();
        // A user without the patient role yields a Failure.
        assertTrue(new CheckUserRolesUseCase(new GetUserUseCase(graph.store)).invoke().blockingGet() instanceof Result.Failure);
        // FR is not among the supported countries.
        assertFalse(checkCountry().isCountrySupported().blockingGet());

        Discovery discovery = graph.store.observeAll(Discovery.class).blockingGet();
        DiscoveryConfiguration stored = discovery.getConfigurations().get(0);
        // This copies the stored configuration field by field, except the country map: GB now has
        // only a name entry and no ISO code.
        DiscoveryConfiguration noIsoCode = new DiscoveryConfiguration(stored.getRegion(), stored.getAppVersion(), stored.getOs(),
                stored.getSsoConfiguration(), stored.getBaseUrlCareLink(), stored.getBaseUrlCareLinkApi(), stored.getBaseUrlTeneo(),
                stored.getBaseUrlInstructions(), stored.getBaseUrlCumulus(),
                Collections.singletonMap("GB", Collections.singletonMap("name", "United Kingdom")));
        // Validation must reject that configuration; the exception is matched by simple class
        // name.
        new ValidateDiscoveryUseCase(graph.environment())
                .validate(new Discovery(Collections.singletonList(noIsoCode), discovery.getCertificates()))
                .test().assertError(e -> e.getClass().getSimpleName().equals("DiscoveryValidationException"));
    }

    @Test
    public void authentication_configurationFailureStopsBeforeSignIn() {
        // signIn is not used, so discovery never runs.
        graph.startLogin().startLogin().blockingAwait();
        // No discovery stored: the SSO configuration cannot be built.
        assertEquals(AuthenticationStatus.CLIENT_CONFIGURATION_ERROR, value(graph.authenticate().authenticate().blockingGet()));
        // The failed configuration stops authentication before any user is stored.
        assertNull(graph.store.observeAll(User.class).blockingGet());
    }

    /**
     * Retrieval resolves the country of the last logged-in user and turns the metadata's date
     * string into a numeric version.
     */
    private RetrieveEulaDescriptorUseCase retrieveEula() {
        return new RetrieveEulaDescriptorUseCase(graph.bl.getBackendComponent(),
                new GetLastLoggedInUserCountryUseCase(graph.store), new GetVersionFromDateUseCase());
    }

    @Test
    public void eula_downloadShowAcceptAndVersionRules() {
        signIn();
        UpdateEulaDescriptorUseCase update = new UpdateEulaDescriptorUseCase(graph.store);
        // Decides which EULA to fetch, downloads it for the country into the repository, and
        // updates the stored descriptor through update.
        new DownloadEulaContentUseCase(new GetEulaToDownloadDescriptorUseCase(graph.store, retrieveEula()),
                new DownloadEulaUseCase(graph.data.getEulaRepository(),
                        new DownloadEulaForCountryUseCase(graph.bl.getBackendComponent(), graph.data.getEulaRepository(), update)))
                .execute().blockingAwait();
        EulaDescriptor descriptor = graph.store.observeAll(EulaDescriptor.class).blockingGet();
        // The stored version is the epoch-day number parsed from the metadata date, not the raw
        // string.
        assertEquals(new GetVersionFromDateUseCase().parseEpochDay("2026-11-01"), descriptor.getVersion());
        // Acknowledgements are downloaded for the same version with locale en-GB, so the page
        // below has content to show.
        new DownloadAcknowledgementsUseCase(graph.bl.getBackendComponent(), graph.data.getEulaRepository(), update)
                .download(descriptor.getVersion(), new AcknowledgementsDescriptor("en-GB")).blockingAwait();

        GetUserUseCase user = new GetUserUseCase(graph.store);
        String eula = new GetEulaPageContentUseCase(graph.store, new GetLastLoggedInUserCountryUseCase(graph.store),
                graph.data.getEulaRepository(), graph.data.getLocalization()).getEulaPageContent().blockingGet();
        // The page content doubles as the failure message.
        assertTrue(eula, eula.contains("<html"));
        assertTrue(new GetAcknowledgementsPageContentUseCase(graph.store, graph.data.getEulaRepository(),
                graph.data.getLocalization()).getAcknowledgementsPageContent().blockingGet().contains("<html"));

        IsUserAgreedToLatestEulaUseCase agreed = new IsUserAgreedToLatestEulaUseCase(graph.store,
                new IsLastLoggedInUserSameAsCurrentUseCase(graph.store, user));
        // The last logged-in user is set to the current user's id, so only the missing acceptance
        // can make the check below false.
        graph.store.insert(new LastLoggedInUser(user.invoke().blockingGet().getId())).blockingGet();
        assertFalse(agreed.isAgreedToLatestEula().blockingGet());
        new AcceptEulaUseCase(graph.store).acceptEula().blockingAwait();
        // Accepting records the current descriptor's version, which makes the check true.
        assertTrue(agreed.isAgreedToLatestEula().blockingGet());
        // A newer EULA needs a new acceptance; an older one than the saved one is an error.
        graph.store.insert(new EulaDescriptor(descriptor.getVersion() + 1, descriptor.getEulaForCountryDescriptors(), null)).blockingGet();
        // The stored version is now v+1 while the accepted one is still v, so agreement is false
        // again.
        assertFalse(agreed.isAgreedToLatestEula().blockingGet());
        // The backend still reports version v, which is lower than the stored v+1, so the
        // descriptor lookup fails with IllegalArgumentException.
        new GetEulaToDownloadDescriptorUseCase(graph.store, retrieveEula()).getEulaToDownloadDescriptor().test()
                .awaitDone(10, TimeUnit.SECONDS).assertError(IllegalArgumentException.class);
        // A country the metadata does not list cannot get a EULA.
        graph.store.insert(new UserCountry("US")).blockingGet();
        // awaitDone bounds the wait at ten seconds, so a stuck lookup fails the test instead of
        // hanging.
        retrieveEula().retrieveEulaDescriptor().test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(IllegalArgumentException.class);
    }

    @Test
    public void consentsAndCompletedLogin_newUserClearsTheUpdateSteps() throws Exception {
        signIn();
        // Only the type of the returned status is checked, not its fields.
        assertEquals(ConsentStatus.class, value(new RetrieveUserConsentStatusUseCase(graph.store, graph.bl.getBackendComponent(),
                graph.errors).execute().blockingGet()).getClass());
        // The result is discarded; value() requires a Success, and the check's side effects feed
        // the analytics query below.
        value(new CheckCurrentConsentsResultsUseCase(
                new RetrieveConsentsConfigurationUseCase(graph.bl.getBackendComponent(), graph.store),
                new RetrieveCurrentConsentsResultsUseCase(graph.bl.getBackendComponent(), graph.store), graph.errors)
                .execute().blockingGet());
        assertTrue(new IsAnalyticConsentGivenUseCase(graph.store).execute().blockingGet());
        String editConsents = value(new GetEditConsentsPageAddressUseCase(graph.store, graph.bl.getBackendComponent(),
                graph.data.getLocalization(), graph.errors).execute().blockingGet());
        // The base is quoted so its dots and slashes match literally; the one-time code must be
        // exactly six digits, and any return value is accepted.
        assertTrue(editConsents, editConsents.matches(java.util.regex.Pattern.quote(base())
                + "/patient/otc\\?language=en&redirect=/app/reconsent&code=\\d{6}&audiences=fota&return=.*"));

        // Another user logged in before: the update steps of the other user's pump are cleared.
        graph.store.insert(new LastLoggedInUser("someone-else")).blockingGet();
        // A stored summary lets the test see whether completing the login clears it.
        new StoreCheckForUpdateSummaryUseCase(graph.store).storeCheckForUpdateSummary(CheckForUpdateSummary.AVAILABLE_FOR_DOWNLOAD).blockingAwait();
        // Completion runs asynchronously; the TestObserver subscribes, and runUntil drives the
        // graph until it terminates, so assertComplete sees a final result.
        TestObserver<Void> completed = graph.completeLogin().invoke().test();
        graph.runUntil(completed::isTerminated);
        completed.assertComplete();

        assertEquals(LoginState.COMPLETED, new GetLoginStateUseCase(graph.store).invoke().blockingGet());
        // Because the previous user differed, the update summary was removed.
        assertNull(graph.store.observeAll(CheckForUpdateSummary.class).blockingGet());
        // Completion recorded the current user as the last logged-in user.
        assertTrue(new IsLastLoggedInUserSameAsCurrentUseCase(graph.store, new GetUserUseCase(graph.store)).invoke().blockingGet());
    }

    @Test
    public void logOut_clearsTheLoginDataOnlyWhenLoggedIn() throws Exception {
        // Logging out before any login completes without error and leaves the state NONE.
        graph.logOut().logOut().blockingAwait();
        assertEquals(LoginState.NONE, new GetLoginStateUseCase(graph.store).invoke().blockingGet());

        signIn();
        // The login is completed first, so the log-out below acts on a fully logged-in state.
        TestObserver<Void> completed = graph.completeLogin().invoke().test();
        graph.runUntil(completed::isTerminated);
        graph.logOut().logOut().blockingAwait();

        assertEquals(LoginState.NONE, new GetLoginStateUseCase(graph.store).invoke().blockingGet());
        // User, discovery configuration and SSO configuration are all removed from the store.
        assertNull(graph.store.observeAll(User.class).blockingGet());
        assertNull(graph.store.observeAll(DiscoveryConfiguration.class).blockingGet());
        assertNull(graph.store.observeAll(MasConfiguration.class).blockingGet());
    }

    @Test
    public void rediscovery_storesAChangedDiscoveryAndKeepsTheRegion() {
        signIn();
        Discovery stored = graph.store.observeAll(Discovery.class).blockingGet();
        // Stored certificates are emptied, so a non-empty list afterwards proves rediscovery
        // stored the backend's discovery.
        graph.store.insert(new Discovery(stored.getConfigurations(), Collections.emptyList())).blockingGet();

        // Rediscovery gets its own validator, SSO configuration, region store and SDK clients from
        // the graph.
        new RediscoveryUseCase(graph.bl.getBackendComponent(), graph.configureSso(), graph.store, graph.storeRegion(),
                new ValidateDiscoveryUseCase(graph.environment()), graph.sdkClients()).rediscover().blockingAwait();

        assertNotEquals(Collections.emptyList(), graph.store.observeAll(Discovery.class).blockingGet().getCertificates());
        // The region from signIn survives rediscovery.
        assertEquals("OUS", graph.store.observeAll(DiscoveryConfiguration.class).blockingGet().getRegion());
    }
}
