/*
 * Starts the whole app under Robolectric against ProgramHost's servers and checks what happens at
 * start: the launcher's splash and its gate, the injected fields and scheduled jobs, and the
 * analytics that reach the backend with and without the consent. The class settings make analytics
 * upload every second, encrypted so that HybridPayloads can decrypt them. analyticsUploads and
 * appStartedEvents read the backend's received uploads back through it, and logRecords counts
 * lines in the app's log database. Tests that look at uploads first take the backend's upload
 * count and then read only what came after it.
 */
package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.AboutProgram.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.ca.mas.foundation.MASUser;
import com.pririrex.appanalytics.job.AppAnalyticsUploadingJob;
import com.pririrex.applogs.HybridPayloads;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.SplashScreenBinding;
import com.pririrex.minimed.fota.bl.consent.RetrieveConsentsConfigurationUseCase;
import com.pririrex.minimed.fota.bl.consent.RetrieveCurrentConsentsResultsUseCase;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.splash.SplashFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    /**
     * Runs once before any test in the class; the 2.5 s sleeps below each cover at least two of
     * the one-second upload periods set here.
     */
    @BeforeClass
    public static void settings() throws Exception {
        // Analytics go up every second, encrypted with a key whose private half the test holds.
        ProgramHost.settings = new JSONObject().put("appAnalyticsPeriodicUploadingIntervalSec", 1)
                .put("appAnalyticsAndDiagnosticLogsEncryptionKey", HybridPayloads.publicKeyBase64()).toString();
    }

    @AfterClass
    public static void baseSettings() {
        // Puts back the empty settings object, because ProgramHost.settings is static; test
        // classes run later in the same JVM then start from the defaults rather than the
        // one-second upload.
        ProgramHost.settings = "{}";
    }

    @Test
    public void theLauncherShowsTheSplashScreenWhichRunsTheGate() {
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // The controller stops after start, so the splash is checked as first shown; resume and
        // visible follow only once its text view has been found.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).create().start();
        MainActivity activity = controller.get();
        // The launched activity must have its loginNavigator set by the time create and start have
        // returned.
        assertNotNull(activity.loginNavigator);
        // The nav host's primary navigation fragment is the screen currently shown for the
        // navigation graph.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(SplashFragment.class, shown.getClass());
        TextView text = SplashScreenBinding.bind(shown.requireView()).textView;
        assertEquals(View.VISIBLE, text.getVisibility());
        controller.resume().visible();

        // The gate passes this phone's configuration against the stand-in backend, then stops at the
        // battery optimisation, which the phone applies to the app.
        long deadline = System.currentTimeMillis() + 20_000;
        // Idles the main looper until another screen takes the splash's place or 20 s of
        // wall-clock time pass. A timeout is not reported here; it shows as the assertion below
        // failing with SplashFragment.
        while (host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SplashFragment
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(BatteryOptimizationEnabledMessageFragment.class,
                host.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }

    @Test
    public void theInitStepsRunAtStart() throws Exception {
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        // Every field that FotaApplication itself declares with @Inject must be non-null once
        // Robolectric has created the application. getDeclaredFields leaves out fields of its
        // superclasses, and the assertion message names the field that was left unset.
        for (Field field : FotaApplication.class.getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                assertNotNull(field.getName(), field.get(app));
            }
        }
        // Step 9 starts the periodic analytics upload and clearing (the log library's initializer
        // schedules its cleaning).
        List<Integer> jobs = new ArrayList<>();
        // Collects the ids of all jobs pending in the JobScheduler. containsAll lets other jobs be
        // pending too, and the whole list is printed when one of the three ids is missing.
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            jobs.add(job.getId());
        }
        assertTrue(jobs.toString(), jobs.containsAll(List.of(170, 171, 252)));
    }

    @Test
    public void aSignedOutStartKeepsRecordingItsLogs() throws Exception {
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        // Step 9's analytics check looks up the consents, which a signed-out user lacks; it runs ten
        // more times as it does at each start.
        for (int i = 0; i < 10; i++) {
            // blockingAwait holds the test thread until each start finishes, so the ten checks run
            // one after another. Together with the one made when the application started, that is
            // eleven in all.
            app.updateController.start().blockingAwait();
        }
        // Waits until exactly eleven consent lines are logged, or stops early on an unhandled
        // exception so the assertion below reports it. A count above eleven never meets the
        // condition.
        idleUntil("eleven checks logged", () -> logRecords("analytics consent is not given") == 11
                || logRecords("UNHANDLED EXCEPTION") > 0);
        assertEquals(0, logRecords("UNHANDLED EXCEPTION"));
        assertEquals(11, logRecords("analytics consent is not given"));
    }

    @Test
    public void withTheAnalyticsConsentTheRecordedEventsReachTheBackend() throws Exception {
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        // Counted before the sign-in, so only uploads made during this test are decrypted and
        // searched.
        int before = ProgramHost.servers.backend.uploads().size();
        signInWithConsents();
        // As a completed sign-in does: with the consent the periodic upload starts.
        app.updateController.start().blockingAwait();
        // Exactly one STARTED event must arrive. The lambda can call appStartedEvents because
        // analyticsUploads throws no checked exception.
        idleUntil("app-started event at the backend", () -> appStartedEvents(before).size() == 1);

        JSONObject client = appStartedEvents(before).get(0).getJSONObject("data").getJSONObject("clientInfo");
        assertEquals(Build.VERSION.RELEASE, client.getString("clientOsVersion"));
        assertEquals(Build.MODEL, client.getString("clientDeviceModel"));
        // clientVersion must equal the installed package's versionName as the package manager
        // reports it.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, client.getString("clientVersion"));
        // The sent records are cleared: the next uploads do not carry the event again.
        Thread.sleep(2500);
        assertEquals(1, appStartedEvents(before).size());
    }

    @Test
    public void withoutTheAnalyticsConsentNothingIsSent() throws Exception {
        // Baseline of uploads already received, so analytics sent during earlier tests are not
        // counted.
        int before = ProgramHost.servers.backend.uploads().size();
        // The user signs in through the screens having declined the analytics consent, which the
        // backend does not require: the sign-in completes (and starts the periodic upload).
        Path answers = Paths.get(BackendServer.class.getResource("/standin/backend/data/consent-answers.json").toURI());
        // The original bytes are kept so they can be written back unchanged.
        byte[] accepted = Files.readAllBytes(answers);
        Files.write(answers, new String(accepted, StandardCharsets.UTF_8)
                .replace("\"app_analytics\", \"accepted\": true", "\"app_analytics\", \"accepted\": false")
                .getBytes(StandardCharsets.UTF_8));
        try {
            SignInFlowTest.signIn();
            SignInFlowTest.agreeAndFinish(SignInFlowTest.eulaShown());
        } finally {
            // Runs even if the sign-in fails, so later tests again get answers that accept every
            // consent.
            Files.write(answers, accepted);
        }
        // The library's own uploading job, scheduled at start, runs as well.
        AppAnalyticsUploadingJob job = Robolectric.buildService(AppAnalyticsUploadingJob.class).create().get();
        // Under JobService's contract, onStartJob returning true means the work goes on after the
        // call returns; the test then waits for the shadow to record that the job finished.
        assertTrue(job.onStartJob(new JobParameters(null, null, 170, null, null, null, 0, false, false, false, null, null, null)));
        idleUntil("the job done", () -> shadowOf(job).getIsJobFinished());
        // The sleep spans more than two periods of the periodic upload started by the sign-in, and
        // none of them may carry analytics events.
        Thread.sleep(2500);
        assertEquals(0, analyticsUploads(before).size());
    }

    @Test
    public void anAnalyticsUploadTheBackendRefusesDoesNotEndTheProgram() throws Exception {
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        signInWithConsents();
        // The backend's session ends while the app still holds the signed-in user.
        MASUser.getCurrentUser().logout(true, null);
        app.updateController.start().blockingAwait();
        // Waits for the log line of the refused upload. The one-second sleep after it gives a
        // failure thrown later on another thread time to be logged before the test asserts that
        // none was.
        idleUntil("the refused upload", () -> logRecords("Failed to upload app analytics data") > 0);
        Thread.sleep(1000);
        assertEquals(0, logRecords("UNHANDLED EXCEPTION"));
    }

    /** Signs in and takes the consents from the stand-in backend, whose answers accept them all. */
    private static void signInWithConsents() throws Exception {
        // AboutProgram.signIn hands back the data store that both use cases are given.
        RxDataAccess store = AboutProgram.signIn();
        // The configuration is fetched before the current results, and each call blocks the test
        // thread until its use case finishes.
        new RetrieveConsentsConfigurationUseCase(AboutProgram.bl().getBackendComponent(), store).execute().blockingGet();
        new RetrieveCurrentConsentsResultsUseCase(AboutProgram.bl().getBackendComponent(), store).execute().blockingAwait();
    }

    /** The analytics the backend received after the first {@code from} uploads, decrypted: one event array each. */
    private static List<JSONArray> analyticsUploads(int from) {
        // from must not exceed the list's size. For example, with from 3 and five uploads
        // received, only the uploads at positions 3 and 4 are decrypted.
        List<BackendServer.Upload> uploads = ProgramHost.servers.backend.uploads();
        List<JSONArray> events = new ArrayList<>();
        try {
            for (BackendServer.Upload upload : uploads.subList(from, uploads.size())) {
                // Each body is a JSON object whose payload.data string is the encrypted record
                // set; HybridPayloads decrypts it with the key pair set up in the class settings.
                String data = HybridPayloads.decrypt(new JSONObject(upload.body).getJSONObject("payload").getString("data"));
                // Only payloads that decrypt to a JSON array count as analytics; any other
                // decrypted text is skipped.
                if (data.startsWith("[")) {
                    events.add(new JSONArray(data));
                }
            }
        } catch (Exception e) {
            // A parse or decryption failure is rethrown unchecked, so the helper can be called
            // from the conditions handed to idleUntil.
            throw new IllegalStateException(e);
        }
        return events;
    }

    private static List<JSONObject> appStartedEvents(int from) {
        List<JSONObject> started = new ArrayList<>();
        for (JSONArray events : analyticsUploads(from)) {
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.optJSONObject(i);
                // Matches events of type AppStateChangeEvent whose data.state is STARTED.
                // optString yields an empty string for a missing type, which simply does not
                // match.
                if ("AppStateChangeEvent".equals(event.optString("type"))
                        && "STARTED".equals(event.optJSONObject("data").optString("state"))) {
                    started.add(event);
                }
            }
        }
        return started;
    }

    /** How many of the program's recorded log lines (the diagnostic logs' database) contain the text. */
    static int logRecords(String text) {
        // The app-logs-data.db file in the application's databases folder is opened read-only, so
        // counting never writes to the program's logs.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("app-logs-data.db").getPath();
        // instr matches the bound text as a plain, case-sensitive substring anywhere in message,
        // so characters such as % or _ have no special meaning.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor count = db.rawQuery("SELECT COUNT(*) FROM log_records WHERE instr(message, ?) > 0", new String[]{text})) {
            // COUNT(*) always returns exactly one row, holding zero when nothing matches, so
            // moveToFirst always finds it. try-with-resources closes the cursor and then the
            // database.
            count.moveToFirst();
            return count.getInt(0);
        }
    }
}
