/*
 * Runs diagnostic-logs flows end to end: upload and export from the screen, the automatic-upload
 * switch, and an upload the backend refuses. Class-level settings make automatic uploads run every
 * second and encrypt logs with the public key from HybridPayloads, so decrypt can read what was
 * sent. Uploads are counted from the requests recorded by ProgramHost.servers.backend, filtered by
 * path; exported files are found under the app's external files directory. Services that the
 * screen asks to start run only when runStartedServices is called inside a wait loop.
 */
package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.AboutProgram.idleUntil;
import static com.pririrex.minimed.fota.program.AboutProgram.nav;
import static com.pririrex.minimed.fota.program.AboutProgram.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.ca.mas.foundation.MASUser;
import com.pririrex.applogs.HybridPayloads;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.DiagnosticLogsScreenBinding;
import com.pririrex.minimed.fota.service.DiagnosticLogsService;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsFragment;
import com.pririrex.minimed.fota.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticLogsFlowTest {

    /** A line the program logs while signing in, well after its start. */
    private static final String SIGN_IN_LINE = "DiscoveryUseCase Successfully retrieved discovery.";

    /**
     * Runs before any test in the class, so every program started here sees these settings.
     */
    @BeforeClass
    public static void settings() throws Exception {
        // Automatic uploads every second, the logs encrypted with a key whose private half the test holds.
        ProgramHost.settings = new JSONObject().put("diagnosticLogsPeriodicUploadingIntervalSec", 1)
                .put("appAnalyticsAndDiagnosticLogsEncryptionKey", HybridPayloads.publicKeyBase64()).toString();
    }

    @AfterClass
    public static void baseSettings() {
        // Restores empty settings so later test classes do not inherit the one-second interval or
        // the key.
        ProgramHost.settings = "{}";
    }

    @Test
    public void theLogsAreUploadedToTheBackendAndExported() throws Exception {
        MainActivity main = AboutProgram.start();
        DiagnosticLogsScreenBinding screen = signInAndOpenDiagnosticLogs(main);
        idleUntil("upload enabled", screen.uploadButton::isEnabled);

        // Both counts are taken before the click, so only requests made after it are counted or
        // decrypted.
        int before = logUploads();
        int uploadsBefore = ProgramHost.servers.backend.uploads().size();
        screen.uploadButton.performClick();
        idleUntil("upload done", () -> {
            // The click only records a startService, so the upload happens only once the service
            // is run here.
            AboutProgram.runStartedServices(DiagnosticLogsService.class);
            return screen.uploadStatusTitle.getVisibility() == View.VISIBLE;
        });
        assertEquals("Upload successful", screen.uploadStatusTitle.getText().toString());
        // The status can show before the request is recorded, so this waits for the request as
        // well.
        idleUntil("logs at the backend", () -> logUploads() > before);
        // The logs of the whole run are recorded, not only those of the start.
        List<BackendServer.Upload> uploads = ProgramHost.servers.backend.uploads();
        StringBuilder uploaded = new StringBuilder();
        // Decrypts and joins every request body recorded since the click.
        for (BackendServer.Upload upload : uploads.subList(uploadsBefore, uploads.size())) {
            uploaded.append(decrypt(upload.body));
        }
        // The sign-in line is logged well after start, so finding it shows the upload covers later
        // logs too, not just the startup ones.
        assertTrue("the sign-in's log line uploaded", uploaded.toString().contains(SIGN_IN_LINE));

        // Export asks first, then writes the logs to the app's files.
        screen.exportButton.performClick();
        // Export first shows an AlertDialog; the positive button confirms.
        idleUntil("export confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("export done", () -> {
            AboutProgram.runStartedServices(DiagnosticLogsService.class);
            return screen.exportStatusTitle.getVisibility() == View.VISIBLE;
        });
        assertEquals("Export successful", screen.exportStatusTitle.getText().toString());
        // The files can appear after the status title, so the test waits for them too.
        idleUntil("exported log files", () -> exportedFiles().size() > 0);
        StringBuilder exported = new StringBuilder();
        for (File file : exportedFiles()) {
            exported.append(decrypt(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        }
        assertTrue("the sign-in's log line exported", exported.toString().contains(SIGN_IN_LINE));
    }

    @Test
    public void automaticUploadSendsTheLogsOnlyWhileItIsOn() throws Exception {
        DiagnosticLogsScreenBinding screen = signInAndOpenDiagnosticLogs(AboutProgram.start());
        // The switch must be enabled and checked before it is toggled.
        idleUntil("switch enabled", () -> screen.autoUploadSwitch.isEnabled() && screen.autoUploadSwitch.isChecked());
        // Turned off and on again so the count starts from a known off state.
        screen.autoUploadSwitch.performClick();
        idleUntil("automatic upload off", () -> !screen.autoUploadSwitch.isChecked());
        int before = logUploads();
        screen.autoUploadSwitch.performClick();
        // At a one-second interval, two new uploads show the switch took effect.
        idleUntil("automatic uploads", () -> logUploads() >= before + 2);

        screen.autoUploadSwitch.performClick();
        idleUntil("automatic upload off", () -> !screen.autoUploadSwitch.isChecked());
        // An upload already under way may still land; after that nothing more is sent.
        Thread.sleep(1500);
        int stopped = logUploads();
        long end = System.currentTimeMillis() + 3000;
        // A three-second wait that keeps the looper running; at a one-second interval, uploads
        // would appear in it if automatic upload were still on.
        idleUntil("three seconds", () -> System.currentTimeMillis() > end);
        assertEquals(stopped, logUploads());
    }

    @Test
    public void anUploadTheBackendRefusesDoesNotEndTheProgram() throws Exception {
        // No activity is started here; the upload is begun directly through the application's use
        // case.
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        AboutProgram.signIn();
        // The backend's session ends while the app still holds the signed-in user.
        MASUser.getCurrentUser().logout(true, null);
        app.startDiagnosticLogsAutoUpload.execute(true).blockingAwait();
        // Waits until the program has logged the refused upload.
        idleUntil("the refused upload", () -> ProgramStartTest.logRecords("Failed to upload diagnostic logs") > 0);
        // Leaves time for an unhandled error to surface after the failure before the check.
        Thread.sleep(1000);
        assertEquals(0, ProgramStartTest.logRecords("UNHANDLED EXCEPTION"));
    }

    private static DiagnosticLogsScreenBinding signInAndOpenDiagnosticLogs(MainActivity main) {
        AboutProgram.signIn();
        // openAbout returns only after the about buttons are enabled, which follows the sign-in.
        AboutProgram.openAbout(main).diagnosticLogsButton.performClick();
        idleUntil("diagnostic logs", () -> shown(main) instanceof DiagnosticLogsFragment && shown(main).getView() != null);
        return DiagnosticLogsScreenBinding.bind(shown(main).requireView());
    }

    /** The log lines an upload or an exported file carries. */
    private static String decrypt(String body) throws Exception {
        // The ciphertext is in payload.data of the JSON body; HybridPayloads decrypts it with the
        // private key the test holds.
        return HybridPayloads.decrypt(new JSONObject(body).getJSONObject("payload").getString("data"));
    }

    private static List<File> exportedFiles() {
        // listFiles returns null when the applogs directory does not exist yet, which counts as no
        // files.
        File[] exports = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "applogs").listFiles();
        List<File> files = new ArrayList<>();
        for (File export : exports == null ? new File[0] : exports) {
            File[] inExport = export.listFiles();
            // Only directories whose names start with "export_" count; listFiles is null for a
            // plain file, which adds nothing.
            for (File file : export.getName().startsWith("export_") && inExport != null ? inExport : new File[0]) {
                files.add(file);
            }
        }
        return files;
    }

    private static int logUploads() {
        int count = 0;
        for (BackendServer.Upload upload : ProgramHost.servers.backend.uploads()) {
            // Only requests to the log-upload path count, so other backend traffic does not change
            // the count.
            if (upload.path.equals("/fota/remote/diagnostic/log")) {
                count++;
            }
        }
        return count;
    }
}
