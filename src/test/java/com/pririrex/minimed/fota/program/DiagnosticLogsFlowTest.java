package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.AboutProgram.idleUntil;
import static com.pririrex.minimed.fota.program.AboutProgram.nav;
import static com.pririrex.minimed.fota.program.AboutProgram.shown;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.DiagnosticLogsScreenBinding;
import com.pririrex.minimed.fota.service.DiagnosticLogsService;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsFragment;
import com.pririrex.minimed.fota.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticLogsFlowTest {

    @Test
    public void theLogsAreUploadedToTheBackendAndExported() {
        MainActivity main = AboutProgram.start();
        AboutProgram.signIn();
        AboutProgram.openAbout(main).diagnosticLogsButton.performClick();
        idleUntil("diagnostic logs", () -> shown(main) instanceof DiagnosticLogsFragment && shown(main).getView() != null);
        DiagnosticLogsScreenBinding screen = DiagnosticLogsScreenBinding.bind(shown(main).requireView());
        idleUntil("upload enabled", screen.uploadButton::isEnabled);

        int before = logUploads();
        screen.uploadButton.performClick();
        idleUntil("upload done", () -> {
            AboutProgram.runStartedServices(DiagnosticLogsService.class);
            return screen.uploadStatusTitle.getVisibility() == View.VISIBLE;
        });
        assertEquals("Upload successful", screen.uploadStatusTitle.getText().toString());
        idleUntil("logs at the backend", () -> logUploads() > before);

        // Export asks first, then writes the logs to the app's files.
        screen.exportButton.performClick();
        idleUntil("export confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("export done", () -> {
            AboutProgram.runStartedServices(DiagnosticLogsService.class);
            return screen.exportStatusTitle.getVisibility() == View.VISIBLE;
        });
        assertEquals("Export successful", screen.exportStatusTitle.getText().toString());
        idleUntil("exported log files", () -> exportedFiles() > 0);
    }

    private static int exportedFiles() {
        File[] exports = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "applogs").listFiles();
        int count = 0;
        for (File export : exports == null ? new File[0] : exports) {
            String[] files = export.list();
            count += export.getName().startsWith("export_") && files != null ? files.length : 0;
        }
        return count;
    }

    private static int logUploads() {
        int count = 0;
        for (BackendServer.Upload upload : ProgramHost.servers.backend.uploads()) {
            if (upload.path.equals("/fota/remote/diagnostic/log")) {
                count++;
            }
        }
        return count;
    }
}
