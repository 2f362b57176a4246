package com.pririrex.minimed.fota.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.CountrySelectionScreenBinding;
import com.pririrex.minimed.fota.binding.DiscoveryScreenBinding;
import com.pririrex.minimed.fota.binding.EulaScreenBinding;
import com.pririrex.minimed.fota.binding.HomeScreenBinding;
import com.pririrex.minimed.fota.binding.LoginExplanationScreenBinding;
import com.pririrex.minimed.fota.binding.RegistrationScreenBinding;
import com.pririrex.minimed.fota.binding.EditConsentsScreenBinding;
import com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededFragment;
import com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsFragment;
import com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationFragment;
import com.pririrex.minimed.fota.ui.home.HomeFragment;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionFragment;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryFragment;
import com.pririrex.minimed.fota.ui.login.eula.EulaFragment;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationFragment;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountTypeFragment;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationFragment;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryFragment;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;
import com.pririrex.minimed.fota.ui.widget.StepCheckBox.StepState;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Sign-in, EULA and consents from the program's start, against the stand-in backend and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    /** The program's activity, which the walk (shared with ProgramStartTest) starts. */
    private static MainActivity activity;

    @BeforeClass
    public static void settings() {
        ProgramHost.settings = "{}";
    }

    @After
    public void signInAsPatientAgain() {
        System.clearProperty("standin.user.roles");
        System.clearProperty("standin.user.country");
    }

    @Test
    public void patientSignsIn_acceptsTheEula_andTheConsentsAreValidated() {
        signIn();
        EulaScreenBinding eulaScreen = eulaShown();
        // The phone's language has no EULA for the country: the country's default language (en-GB) is shown.
        assertEquals("en-US", Locale.getDefault().toLanguageTag());
        String html = shadowOf(eulaScreen.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<html"));

        agreeAndFinish(eulaScreen);
    }

    /** The EULA screen, once it shows the EULA. */
    static EulaScreenBinding eulaShown() {
        EulaScreenBinding eulaScreen = EulaScreenBinding.bind(waitFor(EulaFragment.class).requireView());
        waitUntil("EULA shown", () -> Integer.valueOf(2).equals(eulaScreen.statefulContainer.getDisplayedState().getValue()));
        return eulaScreen;
    }

    /** Agrees to the EULA; with the required consents accepted the sign-in completes. */
    static void agreeAndFinish(EulaScreenBinding eulaScreen) {
        eulaScreen.agreeButton.performClick();
        waitFor(ConsentValidationFragment.class);
        // The login completes and the flow ends on the instructions.
        waitUntil("login completed", SignInFlowTest::instructionsOpened);
        // The flow went back to home first: closing the instructions shows home with the step done.
        HomeScreenBinding home = HomeScreenBinding.bind(waitFor(HomeFragment.class).requireView());
        waitUntil("sign-in step done", () -> home.stepCheckBoxHomeScreenLogin.getStepState() == StepState.FINISHED);
    }

    @Test
    public void aRejectedConsentLeadsToTheConsentScreens_whereItIsEdited() throws Exception {
        Path answers = backendData("consent-answers.json");
        byte[] accepted = Files.readAllBytes(answers);
        // The required consent is rejected (the analytics one is optional).
        Files.write(answers, new String(accepted, StandardCharsets.UTF_8)
                .replace("\"terms_of_use\", \"accepted\": true", "\"terms_of_use\", \"accepted\": false")
                .getBytes(StandardCharsets.UTF_8));
        try {
            signIn();
            eulaShown().agreeButton.performClick();
            click(waitFor(ConsentNeededFragment.class).requireView(), R.string.FOTA_BUTTON_DATA_CONSENT);

            // The consents page (signed in with a one-time code) is a web page: the user accepts there.
            EditConsentsFragment edit = waitFor(EditConsentsFragment.class);
            WebView web = EditConsentsScreenBinding.bind(edit.requireView()).webView;
            waitUntil("consents page", () -> shadowOf(web).getLastLoadedUrl() != null);
            // The page returns to the app's own consent link, which the screen's handler takes.
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("code=")
                    && shadowOf(web).getLastLoadedUrl().endsWith("return=minimedfota://carelink/consent"));
            Files.write(answers, accepted);
            assertTrue(edit.webViewClient.shouldOverrideUrlLoading(web, pageLink("minimedfota://carelink/consent?result=complete")));
            waitFor(ConsentValidationFragment.class);
            waitUntil("login completed", SignInFlowTest::instructionsOpened);
        } finally {
            Files.write(answers, accepted);
        }
    }

    @Test
    public void anEmptyBackendAnswerShowsTheCommunicationError_andRetryGoesOn() throws Exception {
        Path discovery = backendData("discovery.json");
        byte[] answer = Files.readAllBytes(discovery);
        Files.write(discovery, "{}".getBytes(StandardCharsets.UTF_8));
        try {
            explanation().proceedButton.performClick();
            StatefulContainer container = DiscoveryScreenBinding.bind(waitFor(DiscoveryFragment.class).requireView()).container;
            waitUntil("communication error", () -> Integer.valueOf(1).equals(container.getDisplayedState().getValue()));
            Files.write(discovery, answer);
            click(container, R.string.FOTA_BUTTON_TRY_AGAIN);
            waitFor(CountrySelectionFragment.class);
        } finally {
            Files.write(discovery, answer);
        }
    }

    @Test
    public void anotherRoleRegistersAndEndsOnTheInvalidAccountScreen_whoseExitGoesHome() {
        System.setProperty("standin.user.roles", "carepartner_ous");
        signIn("register");
        InvalidAccountTypeFragment invalid = waitFor(InvalidAccountTypeFragment.class);
        // Exit leaves the sign-in flow for home, rather than signing in again.
        click(invalid.requireView(), R.string.FOTA_BUTTON_EXIT);
        waitFor(HomeFragment.class);
    }

    @Test
    public void unsupportedCountryEndsOnItsScreen_withLogOut() {
        System.setProperty("standin.user.country", "FR");
        signIn();
        UnsupportedCountryFragment unsupported = waitFor(UnsupportedCountryFragment.class);
        click(unsupported.requireView(), R.string.FOTA_LABEL_LOG_OUT);
        waitUntil("signed out", SignInFlowTest::instructionsOpened);
    }

    @Test
    public void aSecondCountryChoiceAfterAFailedOne_opensOnlyTheSecondChoicesScreen() {
        explanation().proceedButton.performClick();
        CountrySelectionFragment countries = waitFor(CountrySelectionFragment.class);
        CountrySelectionScreenBinding screen = CountrySelectionScreenBinding.bind(countries.requireView());
        waitUntil("country page", () -> shadowOf(screen.webView).getLastLoadedUrl() != null);
        // The backend has no configuration for the region: storing the first choice (register) fails.
        assertTrue(countries.webViewClient.shouldOverrideUrlLoading(screen.webView,
                pageLink("minimedfota://carelink/regionselect?country=GB&region=XX&option=register")));
        waitUntil("selection error", () -> Integer.valueOf(1).equals(screen.container.getDisplayedState().getValue()));
        assertTrue(countries.webViewClient.shouldOverrideUrlLoading(screen.webView,
                pageLink("minimedfota://carelink/regionselect?country=GB&region=OUS&option=login")));
        waitFor(AuthenticationFragment.class);
        // Only the second choice was acted on: the sign-in comes straight after the country page.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals("select_country", activity.getResources().getResourceEntryName(
                host.getNavController().getPreviousBackStackEntry().getDestination().getId()));
    }

    @Test
    public void theAppClosesAfterASignIn() {
        signIn();
        waitFor(EulaFragment.class);
        // The authentication screen's view model, still in the back stack, waits for the web view
        // cache to be cleared as the app closes (Robolectric keeps the activity's controller on its shadow).
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        AboutProgram.withinSeconds(30, "Closing MainActivity", () -> controller.pause().stop().destroy());
        assertTrue(activity.isDestroyed());
    }

    /** From the launcher through the splash and home to the explanation. */
    private static LoginExplanationScreenBinding explanation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        HomeScreenBinding.bind(waitFor(HomeFragment.class).requireView()).stepCheckBoxHomeScreenLogin.performClick();
        return LoginExplanationScreenBinding.bind(waitFor(ExplanationFragment.class).requireView());
    }

    /** Then discovery and the country choice to the sign-in. */
    static void signIn() {
        signIn("login");
    }

    /** The country page's option: log in, or register a new account first. */
    private static void signIn(String option) {
        explanation().proceedButton.performClick();

        // The country page is a web page: choosing the country and an option there leads to the app's URL.
        CountrySelectionFragment countries = waitFor(CountrySelectionFragment.class);
        WebView web = CountrySelectionScreenBinding.bind(countries.requireView()).webView;
        waitUntil("country page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(countries.webViewClient.shouldOverrideUrlLoading(web,
                pageLink("minimedfota://carelink/regionselect?country=GB&region=OUS&option=" + option)));
        if (option.equals("register")) {
            RegistrationFragment registration = waitFor(RegistrationFragment.class);
            WebView page = RegistrationScreenBinding.bind(registration.requireView()).webView;
            waitUntil("registration page", () -> shadowOf(page).getLastLoadedUrl() != null);
            assertTrue(registration.webViewClient.shouldOverrideUrlLoading(page,
                    pageLink("minimedfota://carelink/registration?result=complete")));
        }
        waitFor(AuthenticationFragment.class);
    }

    /** The stand-in backend's data file, which it reads at each request. */
    private static Path backendData(String name) throws Exception {
        return Paths.get(BackendServer.class.getResource("/standin/backend/data/" + name).toURI());
    }

    private static boolean instructionsOpened() {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next != null && IfuActivity.class.getName().equals(next.getComponent().getClassName());
    }

    /** A link the user follows in a page. */
    static WebResourceRequest pageLink(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends Fragment> T waitFor(Class<T> screen) {
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(shown()) && shown().getView() != null);
        return screen.cast(shown());
    }

    /** Runs the main looper while the background work (Rx threads, HTTP to the stand-ins) goes on. */
    private static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Waited for " + what + ", the program shows " + shown());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void click(View view, int text) {
        String label = view.getContext().getString(text);
        if (view instanceof Button && view.isShown() && label.contentEquals(((Button) view).getText())) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
