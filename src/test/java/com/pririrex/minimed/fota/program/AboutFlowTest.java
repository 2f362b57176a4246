/*
 * Robolectric tests that start MainActivity through the AboutProgram helpers, sign in and open the
 * about screen. The first test reads the version and UDI texts and then presses each button on the
 * about screen. Two of the buttons start IfuActivity, and the test takes that intent out of the
 * queue. The other four navigate inside the app, and opens() pops back to about after each one.
 * The second test seeds the store with a EULA and runs the acknowledgements service until the
 * screen settles. Both tests keep the current activity in a field, so about() can bind whatever
 * view the about screen has at that moment.
 */
package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.AboutProgram.at;
import static com.pririrex.minimed.fota.program.AboutProgram.idleUntil;
import static com.pririrex.minimed.fota.program.AboutProgram.nav;
import static com.pririrex.minimed.fota.program.AboutProgram.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.AboutScreenBinding;
import com.pririrex.minimed.fota.binding.AcknowledgmentsScreenBinding;
import com.pririrex.minimed.fota.bl.di.BlComponent;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaForCountryUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaToDownloadDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.RetrieveEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.UpdateEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase;
import com.pririrex.minimed.fota.bl.storage.GetVersionFromDateUseCase;
import com.pririrex.minimed.fota.data.backend.model.UserCountry;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.ifu.IfuActivityArgs;
import com.pririrex.minimed.fota.service.AcknowledgementsService;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.home.HomeFragment;
import com.pririrex.minimed.fota.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutFlowTest {

    @Test
    public void aboutShowsVersionAndUdiAndOpensEachOfItsScreens() {
        MainActivity activity = AboutProgram.start();
        // about() reads this field, so it must be set before the first about() call below.
        this.activity = activity;
        AboutProgram.signIn();
        AboutScreenBinding about = AboutProgram.openAbout(activity);
        assertEquals("1.3.5", about.versionValue.getText().toString());
        // The expected text starts with U+202A, a left-to-right embedding character, so the
        // assertion compares that invisible character too.
        assertEquals("\u202A(01)00763000532161(10)1.0", about.udiValue.getText().toString());

        // Each click takes a fresh binding from about(), because leaving the about screen and
        // coming back can give AboutFragment a new view. In that case the binding from openAbout
        // would point at views that are gone.
        assertEquals(IfuPage.INDEX, ifuOpenedBy(activity, about().userGuideButton));
        assertEquals(IfuPage.PAGE_288206, ifuOpenedBy(activity, about().safetyStatementButton));
        // Each destination is reached, checked and popped back to about before the next button is
        // pressed, so every button is clicked from the about screen.
        opens(activity, about().licenseButton, R.id.reEula);
        opens(activity, about().acknowledgementsButton, R.id.acknowledgements);
        opens(activity, about().myAccountButton, R.id.myAccount);
        opens(activity, about().diagnosticLogsButton, R.id.diagnosticLogs);

        // The toolbar's close button leaves the about screen.
        about().toolbar.findViewById(R.id.image_button_fota_toolbar_left_icon).performClick();
        idleUntil("home", () -> shown(activity) instanceof HomeFragment);
        // Both IFU intents were taken out of the queue by ifuOpenedBy, so any intent left here
        // would have come from the close button.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void acknowledgementsShowTheirContent_andTheToolbarsBackLeavesThemOnce() {
        activity = AboutProgram.start();
        // The store that signIn returns is seeded with a country and a downloaded EULA before the
        // about screen is opened.
        downloadEula(AboutProgram.signIn());
        AboutProgram.openAbout(activity).acknowledgementsButton.performClick();
        // The view must also exist, because requireView on the next line throws while the fragment
        // has none.
        idleUntil("acknowledgements", () -> shown(activity) instanceof AcknowledgmentsFragment && shown(activity).getView() != null);
        AcknowledgmentsScreenBinding screen = AcknowledgmentsScreenBinding.bind(shown(activity).requireView());
        // Shown the first time, the acknowledgements are downloaded by the app's service.
        idleUntil("acknowledgements loaded", () -> {
            AboutProgram.runStartedServices(AcknowledgementsService.class);
            Integer state = screen.stateContainer.getDisplayedState().getValue();
            return state != null && state != 0;
        });
        // The phone's language (en-US) is the acknowledgements' default: their content, not the error.
        assertEquals(Integer.valueOf(2), screen.stateContainer.getDisplayedState().getValue());
        // This checks the HTML most recently handed to loadDataWithBaseURL, not a loaded URL.
        assertTrue(shadowOf(screen.webView).getLastLoadDataWithBaseURL().data.contains("<h1>Acknowledgements</h1>"));

        screen.toolbar.findViewById(R.id.image_button_fota_toolbar_left_icon).performClick();
        idleUntil("back at about", () -> shown(activity) instanceof AboutFragment && shown(activity).getView() != null);
        // at confirms the destination is about itself, so a single back press did not pop past it.
        assertTrue(at(activity, R.id.about));
    }

    /** The EULA that the sign-in downloads (with its version) for the user's country before the user accepts it. */
    private static void downloadEula(RxDataAccess store) {
        // The EULA use cases are built by hand around this component's backend and EULA
        // repository, with the given store as their storage.
        BlComponent bl = AboutProgram.bl();
        // GetLastLoggedInUserCountryUseCase below reads from this same store, so the descriptor is
        // retrieved for the inserted country "GB".
        store.insert(new UserCountry("GB")).blockingGet();
        // One update use case is handed to DownloadEulaForCountryUseCase, which records the
        // downloaded descriptor through it.
        UpdateEulaDescriptorUseCase update = new UpdateEulaDescriptorUseCase(store);
        // The descriptor lookup (backend, stored country, version from date) feeds the download.
        // blockingAwait makes the whole chain finish or throw before the test goes on.
        new DownloadEulaContentUseCase(new GetEulaToDownloadDescriptorUseCase(store, new RetrieveEulaDescriptorUseCase(
                bl.getBackendComponent(), new GetLastLoggedInUserCountryUseCase(store), new GetVersionFromDateUseCase())),
                new DownloadEulaUseCase(bl.getEulaRepository(),
                        new DownloadEulaForCountryUseCase(bl.getBackendComponent(), bl.getEulaRepository(), update)))
                .execute().blockingAwait();
    }

    /**
     * Shared by the test that set it and by about(); each test sets it right after start.
     */
    private MainActivity activity;

    private AboutScreenBinding about() {
        // This works only while an AboutFragment with a view is the shown fragment; otherwise
        // requireView throws or the binding fails on a different layout.
        return AboutScreenBinding.bind(shown(activity).requireView());
    }

    /**
     * Clicks, waits for the navigation controller to reach destination, then returns to about.
     * This keeps the about screen as the starting point for the next caller.
     */
    private void opens(MainActivity activity, View button, int destination) {
        button.performClick();
        idleUntil("destination " + destination, () -> at(activity, destination));
        // With inclusive set to false, everything above about is popped and about stays on top.
        nav(activity).popBackStack(R.id.about, false);
        idleUntil("back at about", () -> shown(activity) instanceof AboutFragment && shown(activity).getView() != null);
    }

    /**
     * Only for buttons that start an activity rather than navigate. The intent is consumed so
     * later queue checks see only newer starts.
     */
    private IfuPage ifuOpenedBy(MainActivity activity, View button) {
        button.performClick();
        // peek leaves the intent in the queue, so getNextStartedActivity can still take it on the
        // next line.
        idleUntil("IFU started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IfuActivity.class.getName(), started.getComponent().getClassName());
        // The page is read back from the intent extras through the generated args class, exactly
        // as IfuActivity would receive it.
        return IfuActivityArgs.fromBundle(started.getExtras()).getPage();
    }
}
