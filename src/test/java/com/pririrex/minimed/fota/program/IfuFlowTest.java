/*
 * Tests the user guide (IFU) in two ways. The first opens it from the about screen, lets
 * IfuService download the content, and checks the language choice and paging through the WebView.
 * The second calls RetrieveOrUpdateIfuIfNeededUseCase directly with a Backend proxy whose first
 * content download fails. Robolectric's WebView does not run client callbacks by itself, so
 * finished calls onPageStarted and onPageFinished by hand, and link asks the client whether it
 * takes over a URL. The shadow's last loaded URL shows which page is on screen.
 */
package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.AboutProgram.at;
import static com.pririrex.minimed.fota.program.AboutProgram.idleUntil;
import static com.pririrex.minimed.fota.program.AboutProgram.nav;
import static com.pririrex.minimed.fota.program.AboutProgram.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.AboutScreenBinding;
import com.pririrex.minimed.fota.binding.IfuScreenBinding;
import com.pririrex.minimed.fota.bl.analytics.ErrorEventTracker;
import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.di.BlComponent;
import com.pririrex.minimed.fota.bl.ifu.IfuContentValidator;
import com.pririrex.minimed.fota.bl.ifu.RetrieveIfuContentUseCase;
import com.pririrex.minimed.fota.bl.ifu.RetrieveIfuDescriptorUseCase;
import com.pririrex.minimed.fota.bl.ifu.RetrieveOrUpdateIfuIfNeededUseCase;
import com.pririrex.minimed.fota.bl.ifu.model.IfuContentState;
import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor;
import com.pririrex.minimed.fota.bl.ifu.model.SelectedIfuLanguage;
import com.pririrex.minimed.fota.bl.storage.GetVersionFromDateUseCase;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;
import com.pririrex.minimed.fota.service.IfuService;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Single;


@RunWith(RobolectricTestRunner.class)
public class IfuFlowTest {

    @Test
    public void theUserGuideIsDownloadedShownInTheChosenLanguageAndPagedThrough() {
        MainActivity main = AboutProgram.start();
        RxDataAccess store = AboutProgram.signIn();
        AboutProgram.openAbout(main).userGuideButton.performClick();
        // Robolectric records the started IfuActivity intent without running it, so the test
        // builds the activity from that intent next.
        idleUntil("IFU started", () -> shadowOf(main).peekNextStartedActivity() != null);

        // getNextStartedActivity consumes the recorded intent.
        IfuActivity ifu = Robolectric.buildActivity(IfuActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        IfuScreenBinding screen = IfuScreenBinding.bind(ifu.findViewById(R.id.stateful_container_ifu_screen));
        WebView web = screen.webView;
        // The content is downloaded, the phone's language (English) is offered and taken, the page shown.
        idleUntil("index page", () -> {
            // The download runs in IfuService, which runs only when called here on each round.
            AboutProgram.runStartedServices(IfuService.class);
            return showsPage(web, "/en/index.html");
        });
        // The page load is reported to the client before the screen's displayed state is checked.
        finished(web);
        assertEquals(2, (int) screen.container.getDisplayedState().getValue());
        // The phone's language was stored as the choice without any user action.
        assertEquals("en", store.observeAll(SelectedIfuLanguage.class).blockingGet().getLanguage());

        // The language button offers the downloaded languages; the chosen one is kept.
        ifu.findViewById(R.id.image_button_ifu_screen_language).performClick();
        idleUntil("language list", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.scroll_view_ifu_language_selection_screen);
        // Only one language was downloaded, so the list has a single entry.
        assertEquals(1, list.getAdapter().getItemCount());
        // Deleting the stored choice lets the next wait see the dialog write it again.
        store.delete(SelectedIfuLanguage.class).blockingAwait();
        web.loadUrl("about:blank"); // marks the page until the chosen language's content reloads it
        // The positive button confirms the language list's selection.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("language stored", () -> store.observeAll(SelectedIfuLanguage.class).blockingGet() != null);
        idleUntil("page reloaded", () -> showsPage(web, "/en/index.html"));
        assertEquals("en", store.observeAll(SelectedIfuLanguage.class).blockingGet().getLanguage());

        // A link opens the next page; back and forward page through what was shown.
        String index = shadowOf(web).getLastLoadedUrl();
        // The next page sits in the same folder as the index page.
        String next = index.replace("index.html", "writera1611617592.html");
        link(web, next);
        finished(web);
        // Back becomes enabled once a second page has been shown.
        assertTrue(ifu.findViewById(R.id.image_button_ifu_screen_back).isEnabled());
        ifu.findViewById(R.id.image_button_ifu_screen_back).performClick();
        // Whole URLs are compared, so returning to a different page with the same name would not
        // count.
        idleUntil("back to index", () -> index.equals(shadowOf(web).getLastLoadedUrl()));
        finished(web);
        ifu.findViewById(R.id.image_button_ifu_screen_forward).performClick();
        idleUntil("forward to the next page", () -> next.equals(shadowOf(web).getLastLoadedUrl()));

        // The close button (X) leaves the IFU.
        ifu.findViewById(R.id.image_button_ifu_screen_close).performClick();
        // isFinishing is true as soon as finish() is called, so no destroy is needed.
        idleUntil("IFU closed", ifu::isFinishing);
    }

    @Test
    public void aNewerUserGuideWhoseDownloadBrokeOffIsDownloadedOnTheNextUpdate() {
        RxDataAccess store = AboutProgram.signIn();
        BlComponent bl = AboutProgram.bl();
        // A descriptor for English is stored before the update runs.
        store.insert(new IfuDescriptor(List.of("en"), "M000001", 1L)).blockingGet();
        // The connection drops during the first download of the newer content.
        Backend backend = bl.getBackendComponent();
        AtomicInteger downloads = new AtomicInteger();
        // Forwards every Backend call to the real backend except the first getIfuContent, which
        // fails with IOException. Because of the short-circuit, downloads counts only
        // getIfuContent calls.
        Backend droppingOnce = (Backend) Proxy.newProxyInstance(Backend.class.getClassLoader(), new Class<?>[]{Backend.class},
                (proxy, method, args) -> method.getName().equals("getIfuContent") && downloads.getAndIncrement() == 0
                        ? Single.error(new IOException("Connection reset")) : method.invoke(backend, args));
        IfuRepository files = bl.getIfuRepository();
        // Only the content download goes through droppingOnce; the descriptor is fetched from the
        // real backend.
        RetrieveOrUpdateIfuIfNeededUseCase update = new RetrieveOrUpdateIfuIfNeededUseCase(store,
                new RetrieveIfuDescriptorUseCase(backend, new GetVersionFromDateUseCase()), new RetrieveIfuContentUseCase(files,
                new IfuContentValidator(files, new ErrorEventTracker(bl.getAppAnalytics())), store, droppingOnce));

        // In RxJava 2, Completable.blockingGet returns the error instead of throwing it, so the
        // first run's IOException can be checked here.
        assertTrue(update.retrieveOrUpdateIfuIfNeeded().blockingGet() instanceof IOException);
        // blockingAwait rethrows on error, so the second run must succeed.
        update.retrieveOrUpdateIfuIfNeeded().blockingAwait();
        // Exactly two downloads, the broken one and the retried one, so the second run did not
        // skip the download.
        assertEquals(2, downloads.get());
        assertTrue(store.observeAll(IfuContentState.class).blockingGet().isIfuContentStored());
    }

    private static boolean showsPage(WebView web, String suffix) {
        String url = shadowOf(web).getLastLoadedUrl();
        // null before anything has loaded.
        return url != null && url.endsWith(suffix);
    }

    /** The web view reports the page it loaded. */
    private static void finished(WebView web) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Started comes before finished, both with the last loaded URL, as a real load would
        // report them.
        client.onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        // The condition is already true, so this only runs the final idle, applying tasks the
        // callbacks posted.
        AboutProgram.idleUntil("page shown", () -> true);
    }

    /** The user follows a link in the shown page; the web view loads it. */
    private static void link(WebView web, String url) {
        // If the client does not take over the link, the view loads it as a WebView would by
        // default.
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, SignInFlowTest.pageLink(url))) {
            web.loadUrl(url);
        }
    }
}
