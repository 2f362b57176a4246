/*
 * Makes several splash checks fail at once and expects only the rooted-device message. Root is
 * simulated through the host settings, and the test also turns off the secure lock screen, turns
 * on the developer-options flag and sets the build release string to 16. The message must carry
 * the rooted-device text and hide both Try again and Cancel. The settings are set before the class
 * and reset to empty after it.
 */
package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.SplashGateFlowTest.awaitDestination;
import static com.pririrex.minimed.fota.program.SplashGateFlowTest.message;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.provider.Settings;
import android.view.View;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.MessageScreenBinding;
import com.pririrex.minimed.fota.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * Which splash check wins when several fail: a rooted device is told only that, whatever else
 * also fails, and its message offers no way on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashGateRulesTest {

    @BeforeClass
    public static void settings() {
        // The zero display duration keeps the splash from holding the gate. simulateRootedDevice
        // makes the root check fail without a real rooted device.
        ProgramHost.settings = "{minSplashScreenDisplayDurationSeconds: 0, simulateRootedDevice: true}";
    }

    @AfterClass
    public static void baseSettings() {
        ProgramHost.settings = "{}";
    }

    @Test
    public void rootedWinsOverEveryOtherFailedCheck() {
        // Robolectric's KeyguardManager shadow reports that the device has no secure lock screen
        // for this test.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        // Turns the developer-options flag on through the application's content resolver, so that
        // check fails as well.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        // The release string is changed through Robolectric's build shadow, so the version check
        // sees 16 instead of the emulated platform's value.
        ShadowBuild.setVersionRelease("16");

        MainActivity activity = SplashGateFlowTest.start();
        awaitDestination(activity, R.id.rootedDeviceMessage);
        MessageScreenBinding message = message(activity).stateErrorMessage;
        // Both buttons being GONE is how the test proves the rooted message offers no way forward,
        // unlike the retryable connection error.
        assertEquals(View.GONE, message.tryAgainButton.getVisibility());
        assertEquals(View.GONE, message.cancelButton.getVisibility());
        assertEquals(activity.getString(R.string.FOTA_ERROR_ROOTED_DEVICE), message.bodyText.getText().toString());
    }
}
