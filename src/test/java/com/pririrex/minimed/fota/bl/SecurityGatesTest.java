/*
 * Drives the splash-time overall configuration check, the periodic check, the companion-app check
 * and the periodic security monitor against a BlGraph built from a settings string, then asserts
 * the ConfigurationStatus each one reports. Every test builds its graph through graph(), which
 * sets the keyguard's secure flag after construction and before start(), so the start-up checks
 * see the chosen lock state. Tests that need several configurations close the current graph before
 * building the next one, because the field keeps only the latest graph and tearDown closes only
 * that one.
 */
package com.pririrex.minimed.fota.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.exception.InsecureDeviceStateDetectedEarlierException;
import com.pririrex.minimed.fota.bl.uninstallminimed.exception.MiniMedMobileDetectedException;
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations;
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus;
import com.pririrex.minimed.fota.data.repository.security.DeviceSecurityState;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import io.reactivex.subscribers.TestSubscriber;
import java.util.concurrent.TimeUnit;

/**
 * The splash check and the periodic monitor with each security gate in force: the device states
 * are the device's own (Robolectric's keyguard, settings and package manager) or, where no device
 * state can be set, the app's simulate* settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityGatesTest {

    /**
     * Overwritten by each graph() call without closing the graph it held before.
     */
    private BlGraph graph;

    @After
    public void tearDown() {
        // Null when a test fails before graph() assigns the field, so there is nothing to close.
        if (graph != null) {
            graph.close();
        }
    }

    /**
     * The settings string goes to BlGraph unchanged, and "{}" gives the default configuration most
     * tests use. Locking has to follow construction because lock() reaches the keyguard through
     * graph.context.
     */
    private BlGraph graph(String settings, boolean screenLock) throws Exception {
        graph = new BlGraph(settings);
        lock(screenLock);
        graph.start();
        return graph;
    }

    /**
     * Sets the secure flag on Robolectric's keyguard shadow; tests also call this midway to make
     * an insecure device secure again.
     */
    private void lock(boolean secure) {
        shadowOf(graph.context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(secure);
    }

    /**
     * Runs the splash-time check and blocks for its single status.
     */
    private ConfigurationStatus overall() {
        return graph.overallCheck().execute().blockingGet();
    }

    @Test
    public void splash_secureDeviceOnAnApprovedConfigurationIsSupported() throws Exception {
        graph("{}", true);

        assertEquals(ConfigurationStatus.SUPPORTED, overall());
        // Besides the status, a passing check leaves an approved-configuration list in the store
        // and a SECURE state in the security repository.
        assertTrue(graph.store.observeAll(MobileApprovedConfigurations.class).blockingGet() != null);
        assertEquals(DeviceSecurityState.SECURE, graph.data.getSecurityRepository().getSecurityState().blockingGet());
    }

    @Test
    public void rootedDevice() throws Exception {
        graph("{simulateRootedDevice: true}", true);
        assertEquals(ConfigurationStatus.ROOTED_DEVICE, overall());
    }

    @Test
    public void corruptDatabaseNeedsAReset() throws Exception {
        graph("{simulateDatabaseCorruption: true}", true);
        assertEquals(ConfigurationStatus.APP_RESET_REQUIRED, overall());
    }

    @Test
    public void insecureStateLatchesUntilAPassingCheck() throws Exception {
        // The device has no screen lock at start, so the first check reports
        // SECURE_SCREEN_LOCK_DISABLED.
        graph("{}", false);
        assertEquals(ConfigurationStatus.SECURE_SCREEN_LOCK_DISABLED, overall());

        // Locking the device does not clear the earlier result: the next overall check fails with
        // InsecureDeviceStateDetectedEarlierException, and awaitDone caps the wait at ten seconds.
        lock(true);
        graph.overallCheck().execute().test().awaitDone(10, TimeUnit.SECONDS).assertError(InsecureDeviceStateDetectedEarlierException.class);

        // With developer options switched on, the periodic check reports them; only after they are
        // switched off again does it pass.
        Settings.Secure.putInt(graph.context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        assertEquals(ConfigurationStatus.DEVELOPER_OPTIONS_ENABLED, graph.periodicCheck().execute().blockingGet());
        Settings.Secure.putInt(graph.context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        // This passing periodic check is what lets the overall check answer SUPPORTED again.
        assertEquals(ConfigurationStatus.SUPPORTED, graph.periodicCheck().execute().blockingGet());
        assertEquals(ConfigurationStatus.SUPPORTED, overall());
    }

    @Test
    public void companionAppIsCheckedOnlyWhileThePeriodicCheckIsActive() throws Exception {
        graph("{}", true);
        // A package with the companion app's name, installed in the shadow package manager, makes
        // the companion app look present.
        PackageInfo companion = new PackageInfo();
        companion.packageName = "com.pririrex.minimed.ngp";
        shadowOf(graph.context.getPackageManager()).installPackage(companion);

        // The uninstall check fails while the package is installed, even before the periodic check
        // is activated.
        graph.companionAppCheck().uninstallMiniMed().test().assertError(MiniMedMobileDetectedException.class);
        // The periodic check reports the companion app only between activate() and deactivate();
        // after deactivation the same installed package gives SUPPORTED.
        graph.data.getMiniMedMobileCheck().activate().blockingAwait();
        assertEquals(ConfigurationStatus.MINIMED_MOBILE_APP_DETECTED, graph.periodicCheck().execute().blockingGet());
        graph.data.getMiniMedMobileCheck().deactivate().blockingAwait();
        lock(true);
        assertEquals(ConfigurationStatus.SUPPORTED, graph.periodicCheck().execute().blockingGet());
    }

    @Test
    public void approvedConfigurations_storedListServesOfflineUntilItExpires() throws Exception {
        graph("{}", true);
        // This first passing check stores the approved list that the offline call below relies on.
        assertEquals(ConfigurationStatus.SUPPORTED, overall());
        // With the backend stopped, the config component still answers SUPPORTED from the stored
        // list.
        graph.backend.stop();
        assertEquals(ConfigurationStatus.SUPPORTED, graph.bl.getMobileConfigComponent().execute().blockingGet());
        // Closed here because the next graph() call replaces the field.
        graph.close();

        // With the list marked expired, the offline call reports CONNECTION_ERROR and the stored
        // list is removed.
        graph("{simulatedApprovedConfigurationListExpiration: true}", true);
        assertEquals(ConfigurationStatus.SUPPORTED, overall());
        graph.backend.stop();
        assertEquals(ConfigurationStatus.CONNECTION_ERROR, graph.bl.getMobileConfigComponent().execute().blockingGet());
        assertTrue(graph.store.observeAll(MobileApprovedConfigurations.class).isEmpty().blockingGet());
    }

    @Test
    public void approvedConfigurations_statusMatrix() throws Exception {
        // Each graph simulates a different device or OS. The asserted mapping is Nexus 5 on 6.0 to
        // UNSUPPORTED_DEVICE, Pixel 9 on 15 to UNTESTED_DEVICE, OS 14 to UNTESTED_SOFTWARE and OS
        // 16 to UNSUPPORTED_OS.
        graph("{simulatedDeviceModelId: 'Nexus 5', simulatedOsVersion: '6.0', simulatedOsVersionBuildId: 'MRA58K'}", true);
        assertEquals(ConfigurationStatus.UNSUPPORTED_DEVICE, overall());
        graph.close();
        // The manufacturer set here stays in force for all three graphs that follow in this test.
        ShadowBuild.setManufacturer("Google");
        graph("{simulatedDeviceModelId: 'Pixel 9', simulatedOsVersion: '15'}", true);
        assertEquals(ConfigurationStatus.UNTESTED_DEVICE, overall());
        graph.close();
        graph("{simulatedOsVersion: '14'}", true);
        assertEquals(ConfigurationStatus.UNTESTED_SOFTWARE, overall());
        graph.close();
        graph("{simulatedOsVersion: '16'}", true);
        assertEquals(ConfigurationStatus.UNSUPPORTED_OS, overall());
    }

    @Test
    public void periodicMonitor_insecureDeviceStopsBackgroundUpdateAndAsksForAction() throws Exception {
        graph("{}", true);
        // Subscribed before the preventer starts, so no status the monitor emits is missed.
        TestSubscriber<ConfigurationStatus> screens = new MonitorDeviceSecurityConfigurationStatusUseCase(
                graph.data.getSecurityStorageRepository()).monitor().test();
        graph.insecureStatePreventer().start();
        // Once the download completable is done, the update state is CHECK_FOR_UPDATE, before the
        // device turns insecure.
        graph.bl.getFirmwareUpdateControl().getDownloadCompletable().blockingAwait();
        graph.bl.getFirmwareUpdateControl().getFirmwareUpdateStates().test().assertValue(FirmwareUpdateState.CHECK_FOR_UPDATE);

        Settings.Secure.putInt(graph.context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        // Lets the periodic monitor run long enough to notice developer options.
        graph.runFor(60);

        NotificationManager notifications = graph.context.getSystemService(NotificationManager.class);
        // After the monitor has reported the change, the update state is back at IDLE and the
        // first notification's title is ACTION_NEEDED.
        BlGraph.await(() -> screens.values().contains(ConfigurationStatus.DEVELOPER_OPTIONS_ENABLED));
        graph.bl.getFirmwareUpdateControl().getFirmwareUpdateStates().test().assertValue(FirmwareUpdateState.IDLE);
        assertEquals("ACTION_NEEDED", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));

        // Switching developer options off and running again makes the notification go away.
        Settings.Secure.putInt(graph.context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        graph.runFor(60);
        BlGraph.await(() -> shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
