package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.PairingFlowTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.fota.binding.PairingInstructionsScreenBinding;
import com.pririrex.minimed.fota.service.component.FotaServiceComponent;
import com.pririrex.minimed.fota.service.provider.ComponentProvider;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsFragment;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.AuthenticationStatus;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeAuthenticationStatusSource;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.pump.BleOverTcpPump;

/**
 * The program started off the pump simulation, with settings that point its BLE library at the
 * BLE-over-TCP pump stand-in (README, "Native code that cannot load here").
 */
@RunWith(RobolectricTestRunner.class)
public class BleOverTcpStartTest {

    /** A supported model's address. */
    private static final String PUMP = "00:23:F7:00:00:01";
    /**
     * Started once for the class and closed in stopPump, so both the settings and the test see the
     * same port.
     */
    private static BleOverTcpPump pump;

    @BeforeClass
    public static void pumpOnALocalPort() throws Exception {
        // Port 0 lets the system pick a free port. The settings then carry the chosen one from
        // pump.getPort().
        pump = BleOverTcpPump.start(0, PUMP, "Pump");
        ProgramHost.settings = new JSONObject().put("bleOverTcpServerIp", "127.0.0.1")
                .put("bleOverTcpServerPort", pump.getPort()).put("bleOverTcpServerCommandMessage", true)
                .put("bleOverTcpServerConnectionType", "BLE").put("bleOverTcpClientDeviceType", "PHONE")
                .put("bleOverTcpServerConnectionId", "c1").put("bleOverTcpSessionId", "s1")
                .put("simulatePumpCommunication", false).toString();
    }

    @AfterClass
    public static void stopPump() throws Exception {
        // Restores empty settings so later test classes do not point at the closed pump.
        ProgramHost.settings = "{}";
        pump.close();
    }

    @Test
    public void pairingRunsOverTheBleLibraryToThePumpUntilTheSakeHandshakeFails() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The pump records the configuration the BLE library sends on connecting. Its session id
        // must match the s1 set in the settings.
        await(() -> pump.getServerConfiguration() != null);
        assertEquals("s1", pump.getServerConfiguration().get("sessionId").getAsString());
        assertTrue(((BleApi) ComponentProvider.INSTANCE.getComponent()).getCore().isEnabled());

        // Pairing is opened only once the program has left the splash screen.
        await(() -> host.getNavController().getCurrentDestination().getId() != R.id.splash);
        host.getNavController().navigate(R.id.pairDevice, PairingFlowTest.stage());
        await(() -> shown(host) instanceof InitialInstructionsFragment);
        PairingFlowTest.toPairingInstructions(host, BleOverTcpStartTest::await, true);
        // No Wi-Fi: the user goes on over cellular data.
        PairingFlowTest.continueWithoutWifi(BleOverTcpStartTest::await);

        // The app advertises for pairing, the pump joins its GATT server and bonds, the app's GATT
        // client connects to the pump and reads its device information, and the app starts the SAKE
        // handshake, whose opening step the SAKE stand-in takes with no message to send. The app
        // stops advertising as soon as the pump has joined, so the advertising is not awaited by
        // itself: the pump joins only an app that advertises, and the app connects only after that.
        SakeAuthenticationStatusSource sake =
                ((FotaServiceComponent) ComponentProvider.INSTANCE.getComponent()).sakeEncryptionManager();
        // Advertising is not awaited by itself: the pump's connection already implies it, as
        // explained above.
        await(() -> pump.isConnected()
                && sake.observeAuthenticationStatus().blockingFirst() == AuthenticationStatus.IN_PROGRESS);

        // The app's handshake times out (10 s) and it shows that pairing failed.
        PairingInstructionsScreenBinding pairing = PairingInstructionsScreenBinding.bind(shown(host).requireView());
        await(() -> pairing.statefulContainerPairingInstructionsScreen.getState() == 3);
        // Ends the activity's lifecycle before stopPump closes the pump.
        controller.pause().stop().destroy();
    }

    /** Runs the main looper in real time until the condition holds (at most a minute). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds. Each round advances the looper clock 100 ms and sleeps 100 ms, so the
        // TCP pump and background threads progress in real time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Repeats the check so that a condition which never held fails with an assertion.
        assertTrue(condition.getAsBoolean());
    }
}
