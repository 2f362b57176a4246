/*
 * Tests the package version setup screen against the host's simulated package server. The program
 * is started and signed in, and the simulated pump is paired on a test clock. The server then gets
 * a device with that pump's serial number and two packages for it. Tapping the 3.12.0 row must
 * assign that package, which the screen reports with a toast and by narrowing its list to the
 * tapped row. Pairing swaps RxJava's computation scheduler for a TestScheduler and restores the
 * default in a finally block, so the rest of the test runs on real schedulers.
 */
package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.AboutProgram.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.FirmwareUpdateSimulationSetupBinding;
import com.pririrex.minimed.fota.binding.PackageVersionSetupBinding;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.bl.pump.DiscardAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.MonitorPumpAssociationUseCase;
import com.pririrex.minimed.fota.bl.storage.ErrorMapper;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class TeneoPackageScreenTest {

    @Test
    public void teneoPackageScreenAssignsAPackageAtTheTeneoServer() throws Exception {
        AboutProgram.start();
        AboutProgram.signIn();
        // Pairs first, so the device registered on the server carries the serial number the paired
        // pump actually reports.
        String serialNumber = pair();
        ProgramHost.servers.teneo.addDevice(serialNumber, "3.11.1001");
        // Two packages with the same model argument and a one-byte payload. The list must show
        // both before the test taps one, so the tap proves the filtering.
        ProgramHost.servers.teneo.addPackage("package-3-12", "3.12.0", "MMT-1880", "3.12.0", false, false, new byte[]{1});
        ProgramHost.servers.teneo.addPackage("package-3-13", "3.13.0", "MMT-1880", "3.13.0", false, false, new byte[]{1});
        TeneoPackageVersionSetupActivity screen = (TeneoPackageVersionSetupActivity) ProgramLauncher.launch(TeneoPackageVersionSetupActivity.class.getName());
        PackageVersionSetupBinding views = PackageVersionSetupBinding.bind(root(screen));
        // The adapter fills asynchronously. This waits until both packages have arrived before the
        // list is laid out.
        idleUntil("package list", () -> views.packageVersionsList.getAdapter().getItemCount() == 2);
        // Measures and lays out the list by hand at 1000 by 10000 pixels so that both rows are
        // bound to view holders. findViewHolderForAdapterPosition returns null for a row that has
        // not been laid out.
        views.packageVersionsList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        views.packageVersionsList.layout(0, 0, 1000, 10000);
        for (int i = 0; i < views.packageVersionsList.getAdapter().getItemCount(); i++) {
            View item = views.packageVersionsList.findViewHolderForAdapterPosition(i).itemView;
            // Finds the row by its shown name. contentEquals compares against any CharSequence, so
            // the TextView's text need not be a String.
            if ("3.12.0".contentEquals(((TextView) item.findViewById(R.id.package_name)).getText())) {
                item.performClick();
            }
        }
        // The toast is the sign that the assignment finished, so the wait ends as soon as one has
        // been shown.
        idleUntil("assignment", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("3.12.0", ShadowToast.getTextOfLatestToast());
        // The tap filtered the list to the tapped package.
        assertEquals(1, views.packageVersionsList.getAdapter().getItemCount());
    }

    private static View root(Activity activity) {
        // The first child of the content frame is the root of the inflated layout, which is what
        // the generated binding's bind expects.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Pairs the simulated pump (its simulated delays driven by a test clock). The program's start
     * connected the pump connection manager in real time; the host connects it again on the test clock.
     */
    private static String pair() {
        // Computation work scheduled while this handler is set runs on this clock. Each idle round
        // below therefore advances simulated time by one second until the step terminates.
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        try {
            PumpConnectionManager pumps = AboutProgram.bl().pumpConnectionManager();
            // Connects the manager again so its timers come from the test scheduler instead of
            // real time.
            pumps.connect().blockingAwait();
            // Discarding any existing association comes first. Monitoring the association then
            // waits for a new pairing to reach its terminal event.
            TestObserver<Void> start = new DiscardAssociatedPumpUseCase(pumps).discardAssociatedPump().test();
            idleUntil("association start", () -> {
                time.advanceTimeBy(1, TimeUnit.SECONDS);
                return start.isTerminated();
            });
            TestSubscriber<?> association = new MonitorPumpAssociationUseCase(pumps, new ErrorMapper()).monitorAssociation().test();
            idleUntil("pairing", () -> {
                time.advanceTimeBy(1, TimeUnit.SECONDS);
                return association.isTerminated();
            });
        } finally {
            // Setting the handler to null restores RxJava's default computation scheduler, even
            // when a pairing step throws.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        // Reads the first connection info emitted after pairing and unwraps it with get() to
        // obtain the pump's serial number.
        return AboutProgram.bl().pumpConnectionManager().observeConnectionInfo().blockingFirst().get().getSerialNumber();
    }
}
