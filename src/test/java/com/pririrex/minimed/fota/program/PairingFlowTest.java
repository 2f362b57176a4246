/*
 * Robolectric tests of pairing the phone with the simulated pump, starting on
 * InitialInstructionsFragment. The RxJava computation scheduler is replaced by a TestScheduler, so
 * the pump's delays advance only when tick() moves that scheduler. await repeats tick until its
 * condition holds. Each test builds MainActivity from the launch intent, waits past the splash and
 * navigates to pairDevice. Teardown starts a fresh association to clear any pairing, destroys the
 * activity and resets the RxJava hooks. The static helpers (toPairingInstructions,
 * continueWithoutWifi, shown, stage, Wait) take a host and a wait strategy, so a test that waits
 * in real time can drive the same screens.
 */
package com.pririrex.minimed.fota.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.InitialInstructionsScreenBinding;
import com.pririrex.minimed.fota.binding.PairSuccessScreenBinding;
import com.pririrex.minimed.fota.binding.PairingInstructionsScreenBinding;
import com.pririrex.minimed.fota.binding.PairingToPumpInstructionsScreenBinding;
import com.pririrex.minimed.fota.binding.PumpTypeSelectionScreenBinding;
import com.pririrex.minimed.fota.binding.UnpairFromPhoneScreenBinding;
import com.pririrex.minimed.fota.binding.UnpairFromPumpScreenBinding;
import com.pririrex.minimed.fota.binding.UninstallBeforePairingScreenBinding;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowFragment;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInitialInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionFragment;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.MiniMedMobileUninstallingFragment;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneFragment;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpFragment;
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Pairing the phone with the simulated pump, from the pairing gateway as the home screen opens it.
 * The simulated pump's delays run on a test scheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingFlowTest {

    /**
     * Simulated time: it moves only in tick(), one second per step.
     */
    private final TestScheduler time = new TestScheduler();
    private ActivityController<MainActivity> controller;

    @Before
    public void startAtPairing() throws Exception {
        // Installed before the activity is built, so every Schedulers.computation() lookup the app
        // makes from launch on returns this test scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> time);
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The test navigates to pairDevice only once the app has moved off the splash destination.
        await(() -> nav().getCurrentDestination().getId() != R.id.splash);
        // The arguments carry the progress stage that the pairing screens read.
        nav().navigate(R.id.pairDevice, stage());
        await(() -> shown() instanceof InitialInstructionsFragment);
    }

    /** The program stays in this test JVM: its pump is unpaired again, as at its start, and its screen closed. */
    @After
    public void unpairAndResetTime() throws Exception {
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        // The observer is awaited until terminated, success or error, so teardown goes on either
        // way.
        TestObserver<Void> discard = app.connectionManager.startAssociation().test();
        await(discard::isTerminated);
        controller.pause().stop().destroy();
        // Removes the scheduler hook, so later tests in this JVM get the real computation
        // scheduler again.
        RxJavaPlugins.reset();
    }

    @Test
    public void instructionsLeadThroughPumpTypeToPairingSuccess() throws Exception {
        // true selects the 780G checkbox in the pump-type step.
        toPairingInstructions(true);
        PairingInstructionsScreenBinding pairing = PairingInstructionsScreenBinding.bind(shown().requireView());
        // The 780G gets the four-step instructions.
        assertEquals(4, pairing.recyclerViewPairingInstructionsScreen.getAdapter().getItemCount());
        // No Wi-Fi: the user goes on over cellular data, and the app pairs with the simulated pump.
        continueWithoutWifi();
        await(() -> shown() instanceof PairingSuccessFragment);
        // The pump name text is polled for the pump's serial number, because it fills in after the
        // success screen shows.
        await(() -> PairSuccessScreenBinding.bind(shown().requireView()).textViewPairSuccessScreenPumpName
                .getText().toString().contains("SN1234567"));
        assertTrue(associated());
    }

    @Test
    public void pairingAgain_unpairsThePumpPairedBefore() throws Exception {
        toPairingInstructions(true);
        continueWithoutWifi();
        await(() -> shown() instanceof PairingSuccessFragment);
        assertTrue(associated());

        // The home screen opens the flow again; after the unpair steps the app drops the old pairing.
        nav().navigate(R.id.pairDevice, stage());
        await(() -> shown() instanceof InitialInstructionsFragment);
        toPairingInstructions(true);
        // The pump is advertising here, so the old pairing is already gone although the new one
        // has not completed yet.
        awaitAdvertising();
        assertFalse(associated());
        await(() -> shown() instanceof PairingSuccessFragment);
        assertTrue(associated());
    }

    @Test
    public void exitDuringPairing_cancelsThePairingAndOpensHelp() throws Exception {
        toPairingInstructions(true);
        continueWithoutWifi();
        PairingInstructionsScreenBinding pairing = PairingInstructionsScreenBinding.bind(shown().requireView());
        // The pump advertises while the user follows the steps on it.
        awaitAdvertising();
        // The window keeps the screen on while the user follows the steps on the pump.
        assertTrue((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The toolbar's left icon is the exit button of the pairing screen.
        pairing.toolbarPumpPairingInstructionsScreen.findViewById(R.id.image_button_fota_toolbar_left_icon).performClick();
        await(() -> shown() instanceof ExitPairDeviceFlowFragment);
        // Twenty simulated seconds, longer than the pairing would take, show that the exit screen
        // stays and no association forms.
        pass(20);
        assertTrue(shown() instanceof ExitPairDeviceFlowFragment);
        assertFalse(associated());
        List<String> started = new ArrayList<>();
        // Drains every queued start until getNextStartedActivity returns null. The list of class
        // names becomes the assertion message.
        for (Intent intent; (intent = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(IfuActivity.class.getName()));
    }

    @Test
    public void companionAppInstalled_mustBeUninstalledBeforePairing() throws Exception {
        // Registering a package under the companion app's name makes the flow branch to the
        // uninstall screen.
        PackageInfo companion = new PackageInfo();
        companion.packageName = "com.pririrex.minimed.ngp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(companion);
        InitialInstructionsScreenBinding.bind(shown().requireView()).buttonPairPumpNavigationWidgetNext.performClick();
        await(() -> shown() instanceof MiniMedMobileUninstallingFragment);
        UninstallBeforePairingScreenBinding uninstall = UninstallBeforePairingScreenBinding.bind(shown().requireView());
        // Next stays disabled while that package is installed.
        assertFalse(uninstall.buttonPairPumpNavigationWidgetNext.isEnabled());

        // The user uninstalls it elsewhere and comes back.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(companion.packageName);
        // Pausing and resuming gives the screen a resume in which it finds the package removed and
        // enables Next.
        controller.pause().resume();
        await(() -> uninstall.buttonPairPumpNavigationWidgetNext.isEnabled());
        uninstall.buttonPairPumpNavigationWidgetNext.performClick();
        await(() -> shown() instanceof PairingToPumpInitialInstructionsFragment);
    }

    @Test
    public void pairingInterrupted_showsPairingFailed_andRetryPairs() throws Exception {
        // false selects the 770G checkbox, whose instructions have more steps.
        toPairingInstructions(false);
        PairingInstructionsScreenBinding pairing = PairingInstructionsScreenBinding.bind(shown().requireView());
        // The 770G gets the longer instructions.
        assertTrue(pairing.recyclerViewPairingInstructionsScreen.getAdapter().getItemCount() > 4);
        continueWithoutWifi();
        // The pump has joined and the app is connecting when the user leaves the app.
        await(() -> pairing.statefulContainerPairingInstructionsScreen.getState() == 0
                && showsText(pairing.statefulContainerPairingInstructionsScreen, R.string.FOTA_MESSAGE_PAIRING));
        // Ten simulated seconds pass while the activity is stopped.
        controller.pause().stop();
        // The pump would have connected by now.
        pass(10);
        controller.start().resume();
        // A single idle without advancing time, so the failure state below comes from the
        // interruption itself and not from later timeouts.
        idle();
        // State 3 is the pairing-failed state, the same number the BLE-over-TCP test awaits for a
        // failed handshake.
        assertEquals(3, pairing.statefulContainerPairingInstructionsScreen.getState());
        assertFalse(associated());
        // The failed pairing is recorded with the phone's fields in their places.
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        // The last failed event's clientInfo must carry OS version, model, app version and locale
        // under their own keys, not swapped.
        JSONObject client = lastFailedPairingEvent().getJSONObject("data").getJSONObject("clientInfo");
        assertEquals(Build.VERSION.RELEASE, client.getString("clientOsVersion"));
        assertEquals(Build.MODEL, client.getString("clientDeviceModel"));
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, client.getString("clientVersion"));
        assertEquals(Locale.getDefault().toLanguageTag(), client.getString("clientLocale"));

        // Retry runs with the pump still simulated, so the pairing goes on to success.
        pairing.includePairingInstructionsScreenPumpPairingFailed.retryButton.performClick();
        await(() -> shown() instanceof PairingSuccessFragment);
        assertTrue(associated());
    }

    /** The newest FAILED pump-pairing event in the program's analytics records (the analytics library's database). */
    private static JSONObject lastFailedPairingEvent() throws Exception {
        // The analytics database is opened read-only by file path, beside the app's own use of it.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("app-analytics.db").getPath();
        // ORDER BY id DESC reads the newest records first, so the first match is the newest.
        // try-with-resources closes the cursor and the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor records = db.rawQuery("SELECT message FROM analytic_records ORDER BY id DESC", null)) {
            while (records.moveToNext()) {
                // Each message column holds one JSON event; only PumpPairingEvent entries whose
                // data state is FAILED qualify.
                JSONObject event = new JSONObject(records.getString(0));
                if ("PumpPairingEvent".equals(event.optString("type"))
                        && "FAILED".equals(event.getJSONObject("data").optString("state"))) {
                    return event;
                }
            }
        }
        // Reached only when no record matched.
        throw new AssertionError("no FAILED pump-pairing event recorded");
    }

    /**
     * Depth-first search for any TextView, at any depth, whose text equals the string resource.
     * Views that are neither text nor groups count as false.
     */
    private static boolean showsText(View view, int text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(view.getContext().getString(text));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void toPairingInstructions(boolean pump780) throws Exception {
        // Runs the shared steps on this test's host with this test's simulated-time await.
        toPairingInstructions(host(), this::await, pump780);
    }

    /** Waits until a condition holds, in the caller's time. */
    interface Wait {
        void until(BooleanSupplier condition) throws InterruptedException;
    }

    /**
     * Initial instructions, pairing-to-pump instructions, pump type, unpair from pump and phone, on
     * the screens that host shows.
     */
    static void toPairingInstructions(NavHostFragment host, Wait await, boolean pump780) throws Exception {
        InitialInstructionsScreenBinding.bind(shown(host).requireView()).buttonPairPumpNavigationWidgetNext.performClick();
        await.until(() -> shown(host) instanceof PairingToPumpInitialInstructionsFragment);
        PairingToPumpInstructionsScreenBinding.bind(shown(host).requireView()).buttonPairPumpNavigationWidgetBegin.performClick();
        await.until(() -> shown(host) instanceof PumpTypeSelectionFragment);
        PumpTypeSelectionScreenBinding type = PumpTypeSelectionScreenBinding.bind(shown(host).requireView());
        // Next stays disabled until a pump type is checked; the flag decides which checkbox is
        // clicked.
        assertFalse(type.nextButton.isEnabled());
        (pump780 ? type.checkBox780 : type.checkBox770).performClick();
        assertTrue(type.nextButton.isEnabled());
        type.nextButton.performClick();
        await.until(() -> shown(host) instanceof UnpairFromPumpFragment);
        UnpairFromPumpScreenBinding.bind(shown(host).requireView()).nextButton.performClick();
        await.until(() -> shown(host) instanceof UnpairFromPhoneFragment);
        UnpairFromPhoneScreenBinding.bind(shown(host).requireView()).nextButton.performClick();
        await.until(() -> shown(host) instanceof PairingInstructionsFragment);
        // The caller reads the adapter's item count, so the wait lasts until the adapter is set.
        await.until(() -> PairingInstructionsScreenBinding.bind(shown(host).requireView()).recyclerViewPairingInstructionsScreen.getAdapter() != null);
    }

    /** The SAKE keys are ready (the screen showed getting ready, then the steps again) and the pump advertises. */
    private void awaitAdvertising() throws InterruptedException {
        PairingInstructionsScreenBinding pairing = PairingInstructionsScreenBinding.bind(shown().requireView());
        // State 2 with the getting-ready message means the SAKE keys are being prepared. This
        // waits for that phase to be reached.
        await(() -> pairing.statefulContainerPairingInstructionsScreen.getState() == 2
                && showsText(pairing.statefulContainerPairingInstructionsScreen, R.string.FOTA_MESSAGE_GETTING_READY_TO_PAIR));
        // Two more simulated seconds for the steps to show again and the pump to advertise.
        pass(2);
    }

    /**
     * The progress stage is passed as a Serializable under "progress_stage". The same bundle is
     * used on every navigation to pairDevice.
     */
    static Bundle stage() {
        Bundle args = new Bundle();
        args.putSerializable("progress_stage", FotaProgressStage.PAIR_YOUR_DEVICE);
        return args;
    }

    private void continueWithoutWifi() throws Exception {
        continueWithoutWifi(this::await);
    }

    static void continueWithoutWifi(Wait await) throws Exception {
        // The Wi-Fi dialog shows asynchronously. Its positive button is the choice to go on over
        // cellular data.
        await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private boolean associated() throws Exception {
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        // Only the first emission is taken and mapped to whether connection info is present, then
        // read through a test observer.
        TestObserver<Boolean> info = app.connectionManager.observeConnectionInfo()
                .firstOrError().map(java.util.Optional::isPresent).test();
        // The value can arrive only after the looper or simulated time moves, so this waits for it
        // through await.
        await(() -> info.valueCount() == 1);
        return info.values().get(0);
    }

    private NavController nav() {
        return NavHostFragment.findNavController(host());
    }

    private NavHostFragment host() {
        return (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private Fragment shown() {
        return shown(host());
    }

    static Fragment shown(NavHostFragment host) {
        // The child manager's primary navigation fragment is the fragment of the current
        // destination.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void idle() {
        // Runs the main looper's tasks that fall due in the next 100 ms of its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void pass(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            tick();
        }
    }

    /**
     * The looper runs before and after the scheduler moves, so work posted by the scheduler's
     * actions also runs. The short real sleep gives other threads time.
     */
    private void tick() throws InterruptedException {
        idle();
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        Thread.sleep(20);
    }

    /** Runs the main looper and lets simulated time pass a second at a time until the condition holds. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // At most 600 ticks, ten simulated minutes, then the final check fails the test if the
        // condition still does not hold.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            tick();
        }
        assertTrue(condition.getAsBoolean());
    }
}
