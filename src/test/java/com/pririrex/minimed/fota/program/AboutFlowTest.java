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
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.ifu.IfuActivityArgs;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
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
        this.activity = activity;
        AboutProgram.signIn();
        AboutScreenBinding about = AboutProgram.openAbout(activity);
        assertEquals("1.3.5", about.versionValue.getText().toString());
        assertEquals("\u202A(01)00763000532161(10)1.0", about.udiValue.getText().toString());

        assertEquals(IfuPage.INDEX, ifuOpenedBy(activity, about().userGuideButton));
        assertEquals(IfuPage.PAGE_288206, ifuOpenedBy(activity, about().safetyStatementButton));
        opens(activity, about().licenseButton, R.id.reEula);
        opens(activity, about().acknowledgementsButton, R.id.acknowledgements);
        opens(activity, about().myAccountButton, R.id.myAccount);
        opens(activity, about().diagnosticLogsButton, R.id.diagnosticLogs);

        // The toolbar's close button leaves the about screen.
        about().toolbar.findViewById(R.id.image_button_fota_toolbar_left_icon).performClick();
        idleUntil("home", () -> shown(activity) instanceof HomeFragment);
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    private MainActivity activity;

    private AboutScreenBinding about() {
        return AboutScreenBinding.bind(shown(activity).requireView());
    }

    private void opens(MainActivity activity, View button, int destination) {
        button.performClick();
        idleUntil("destination " + destination, () -> at(activity, destination));
        nav(activity).popBackStack(R.id.about, false);
        idleUntil("back at about", () -> shown(activity) instanceof AboutFragment && shown(activity).getView() != null);
    }

    private IfuPage ifuOpenedBy(MainActivity activity, View button) {
        button.performClick();
        idleUntil("IFU started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IfuActivity.class.getName(), started.getComponent().getClassName());
        return IfuActivityArgs.fromBundle(started.getExtras()).getPage();
    }
}
