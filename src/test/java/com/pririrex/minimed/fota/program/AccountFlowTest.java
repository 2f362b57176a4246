/*
 * Robolectric tests of the my-account and delete-account screens, each reached from the about
 * screen through myAccount(). Logging out is checked in two places, the app's stored login state
 * (GetLoginStateUseCase on the signed-in store) and MASUser's current user. After that,
 * signedOutAtHome checks that home shows the sign-in step again. Delete account reads the URL that
 * the screen's web view loaded and checks it against the backend. The test then imitates the page
 * returning to the app by passing the return URL to the view's WebViewClient through a hand-built
 * WebResourceRequest. The cancel and error returns run inside AboutProgram.withinSeconds, so a
 * hang fails with its label instead of blocking the run.
 */
package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.AboutProgram.at;
import static com.pririrex.minimed.fota.program.AboutProgram.idleUntil;
import static com.pririrex.minimed.fota.program.AboutProgram.nav;
import static com.pririrex.minimed.fota.program.AboutProgram.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.ca.mas.foundation.MASUser;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.DeleteAccountScreenBinding;
import com.pririrex.minimed.fota.binding.HomeScreenBinding;
import com.pririrex.minimed.fota.binding.MyAccountScreenBinding;
import com.pririrex.minimed.fota.bl.login.GetLoginStateUseCase;
import com.pririrex.minimed.fota.bl.login.LoginState;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountFragment;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountFragment;
import com.pririrex.minimed.fota.ui.home.HomeFragment;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.widget.StepCheckBox.StepState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    @Test
    public void myAccountShowsTheUserAndLogsOut() {
        MainActivity main = AboutProgram.start();
        RxDataAccess store = AboutProgram.signIn();
        MyAccountScreenBinding account = myAccount(main);
        // The name is filled in after the screen shows, so the test polls for it instead of
        // asserting at once.
        idleUntil("user name", () -> "standin.patient".equals(account.textViewMyAccountScreenUsernameValue.getText().toString()));

        account.buttonMyAccountScreenLogOut.performClick();
        // Both must hold: the stored state reaching NONE alone would not prove the SDK session
        // ended, nor the other way round.
        idleUntil("logged out", () -> new GetLoginStateUseCase(store).invoke().blockingGet() == LoginState.NONE
                && MASUser.getCurrentUser() == null);
        signedOutAtHome(main);
    }

    @Test
    public void deleteAccountOpensTheBackendsPageAndLogsOutWhenItReportsTheDeletion() {
        MainActivity main = AboutProgram.start();
        RxDataAccess store = AboutProgram.signIn();
        myAccount(main).buttonMyAccountScreenDeleteMyAccount.performClick();
        idleUntil("delete account", () -> shown(main) instanceof DeleteAccountFragment && shown(main).getView() != null);
        WebView web = DeleteAccountScreenBinding.bind(shown(main).requireView()).webView;
        // The page URL is set asynchronously after the fragment's view exists, so this waits for a
        // loaded URL.
        idleUntil("delete page", () -> shadowOf(web).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // Only the port is compared with the test backend server from ProgramHost, so a host name
        // that differs only in form still passes.
        assertEquals(Uri.parse(ProgramHost.servers.backend.url()).getPort(), page.getPort());
        assertEquals("/patient/otc", page.getPath());
        // getQueryParameter returns null when the parameter is missing, which fails here with a
        // NullPointerException rather than an assertion message.
        assertTrue(page.getQueryParameter("code").matches("\\d{6}"));

        // The backend's page deletes the account and returns to the app with the result.
        Uri done = Uri.parse(page.getQueryParameter("return") + "?result=complete");
        // true means the client handles the URL itself instead of letting the web view load it.
        // That handling is what leads to the logout awaited next.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(done)));
        idleUntil("logged out", () -> new GetLoginStateUseCase(store).invoke().blockingGet() == LoginState.NONE
                && MASUser.getCurrentUser() == null);
        signedOutAtHome(main);
    }

    /** The account screens are left: home shows the sign-in step to do again. */
    private static void signedOutAtHome(MainActivity main) {
        idleUntil("home", () -> shown(main) instanceof HomeFragment && shown(main).getView() != null);
        HomeScreenBinding home = HomeScreenBinding.bind(shown(main).requireView());
        // ACTIVE on the sign-in step shows that the completed-login state was cleared. The test
        // polls because home updates its steps asynchronously.
        idleUntil("sign-in step to do", () -> home.stepCheckBoxHomeScreenLogin.getStepState() == StepState.ACTIVE);
    }

    @Test
    public void deleteAccount_cancelClosesTheScreenWithoutFreezing_andBackAfterAnErrorLeavesItOnce() {
        MainActivity main = AboutProgram.start();
        AboutProgram.signIn();
        // The screen's view model clears the web view cache, waiting for it, as the screen closes.
        myAccount(main).buttonMyAccountScreenDeleteMyAccount.performClick();
        // Both the cancel return and the move back to my account must finish within 30 seconds, or
        // the test fails with this label.
        AboutProgram.withinSeconds(30, "Closing after cancel", () -> {
            deletePageReturns(main, "cancel");
            idleUntil("back at my account", () -> shown(main) instanceof MyAccountFragment && shown(main).getView() != null);
        });

        // A new binding is needed because the my-account screen was shown again after the delete
        // screen closed.
        MyAccountScreenBinding.bind(shown(main).requireView()).buttonMyAccountScreenDeleteMyAccount.performClick();
        // After an error the delete screen stays open, so the single back press below is what must
        // leave it.
        deletePageReturns(main, "error");
        AboutProgram.withinSeconds(30, "Back after the error", () -> {
            main.getOnBackPressedDispatcher().onBackPressed();
            idleUntil("my account", () -> shown(main) instanceof MyAccountFragment && shown(main).getView() != null);
        });
        // Confirms the one back press stopped at my account and did not also pop it.
        assertTrue(at(main, R.id.myAccount));
    }

    /** The backend's delete-account page returns to the app with the result. */
    private static void deletePageReturns(MainActivity main, String result) {
        // Waits for the delete fragment and its view, then for the page URL, before it can read
        // the return parameter.
        idleUntil("delete account", () -> shown(main) instanceof DeleteAccountFragment && shown(main).getView() != null);
        WebView web = DeleteAccountScreenBinding.bind(shown(main).requireView()).webView;
        idleUntil("delete page", () -> shadowOf(web).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // Same URL building as in the delete test: the result is appended to the return value as
        // its only query parameter.
        Uri done = Uri.parse(page.getQueryParameter("return") + "?result=" + result);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(done)));
    }

    /**
     * Opens about first, because my account is reached only from its button. Returns a binding of
     * the view that my account has at that moment.
     */
    private static MyAccountScreenBinding myAccount(MainActivity main) {
        AboutProgram.openAbout(main).myAccountButton.performClick();
        idleUntil("my account", () -> shown(main) instanceof MyAccountFragment && shown(main).getView() != null);
        return MyAccountScreenBinding.bind(shown(main).requireView());
    }

    private static WebResourceRequest request(Uri url) {
        // A main-frame GET redirect with no gesture and no headers: the shape of a page's own
        // navigation back to the app.
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
