/*
 * Checks how the diagnostic-logs use cases pass upload and export statuses on, and how the
 * periodic auto-upload monitor behaves when uploads fail. A hand-built DiagnosticLogsManager
 * exposes two PublishProcessors that the tests push statuses into. Delays and ticks run on a
 * TestScheduler installed as RxJava's computation scheduler, so they happen only when the test
 * advances virtual time. Settings come from JSON that Gson parses into AppParameters, and the
 * @After hook removes the scheduler handlers again.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs;

import com.google.gson.Gson;
import com.pririrex.applogs.api.LogBatchListener;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager.ExportingStatus;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager.UploadingStatus;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;

/** The diagnostic-logs screen learns an upload's or export's result as the settings say. */
@RunWith(RobolectricTestRunner.class)
public class UploadResultDeliveryTest {

    /**
     * Virtual clock: nothing scheduled on it runs until advanceTimeBy is called.
     */
    private final TestScheduler time = new TestScheduler();
    /**
     * Hot sources drop values pushed while no one is subscribed, so each test calls test() before
     * onNext.
     */
    private final PublishProcessor<UploadingStatus> uploading = PublishProcessor.create();
    private final PublishProcessor<ExportingStatus> exporting = PublishProcessor.create();
    /**
     * Upload and export complete at once, so in the first two tests only the status streams
     * matter.
     */
    private final DiagnosticLogsManager manager = new DiagnosticLogsManager() {
        public Completable uploadLogs() { return Completable.complete(); }
        public void initialize(LogBatchListener networkClient, LogBatchListener exportClient) { }
        public Completable exportLogs() { return Completable.complete(); }
        public Flowable<UploadingStatus> uploadingStatus() { return uploading; }
        public Flowable<ExportingStatus> exportingStatus() { return exporting; }
    };

    @After
    public void reset() {
        // Without this, the TestScheduler and trampoline handlers would stay installed for every
        // later test in the same JVM.
        RxJavaPlugins.reset();
    }

    private static AppParameters settings(String json) {
        return new Gson().fromJson(json, AppParameters.class);
    }

    @Test
    public void uploadFinishedIsHeldBackByTheConfiguredDelay_otherStatusesPassAtOnce() {
        // Must be set before the use case subscribes, so its delay is scheduled on the virtual
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        TestSubscriber<UploadingStatus> statuses = new ObserveDiagnosticLogsUploadingStatusUseCase(manager,
                settings("{\"logsUploadingResultDeliveryDelaySec\": 3}")).observeStatus$fota().test();

        uploading.onNext(UploadingStatus.IN_PROGRESS);
        uploading.onNext(UploadingStatus.FINISHED);
        // FINISHED was pushed at t=0 with a 3 s delay, so only IN_PROGRESS has arrived so far.
        statuses.assertValues(UploadingStatus.IN_PROGRESS);
        // Advancing exactly 3 s reaches the due time: FINISHED pushed at t=0 is emitted at t=3.
        time.advanceTimeBy(3, TimeUnit.SECONDS);
        statuses.assertValues(UploadingStatus.IN_PROGRESS, UploadingStatus.FINISHED);
        // FAILED is not held back; it arrives with no further time advanced.
        uploading.onNext(UploadingStatus.FAILED);
        statuses.assertValues(UploadingStatus.IN_PROGRESS, UploadingStatus.FINISHED, UploadingStatus.FAILED);
    }

    @Test
    public void exportFinished_withoutDelayAtOnce_orAsFailedWhenFailureIsSimulated() {
        // Empty settings mean no delay, so no scheduler handler is needed here.
        TestSubscriber<ExportingStatus> statuses = new ObserveDiagnosticLogsExportingStatusUseCase(manager,
                settings("{}")).observeStatus$fota().test();
        exporting.onNext(ExportingStatus.FINISHED);
        statuses.assertValues(ExportingStatus.FINISHED);

        TestSubscriber<ExportingStatus> failing = new ObserveDiagnosticLogsExportingStatusUseCase(manager,
                settings("{\"simulateLogsExportFailure\": true}")).observeStatus$fota().test();
        exporting.onNext(ExportingStatus.FINISHED);
        failing.assertValues(ExportingStatus.FAILED);
    }

    @Test
    public void aFailingAutomaticUploadIsTriedOncePerTick() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        // Trampoline runs each upload attempt synchronously inside the tick, so attempts can be
        // counted right after advanceTimeBy.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        int[] attempts = {0};
        // The phone is offline: the upload fails until its 50th attempt.
        DiagnosticLogsManager offline = new DiagnosticLogsManager() {
            public Completable uploadLogs() {
                // defer builds a fresh Completable per subscription, so every attempt increments
                // the counter; attempts 1 to 49 fail with IOException.
                return Completable.defer(() -> ++attempts[0] < 50 ? Completable.error(new IOException("offline")) : Completable.complete());
            }
            public void initialize(LogBatchListener networkClient, LogBatchListener exportClient) { }
            public Completable exportLogs() { return Completable.complete(); }
            public Flowable<UploadingStatus> uploadingStatus() { return uploading; }
            public Flowable<ExportingStatus> exportingStatus() { return exporting; }
        };
        // The monitor is process-wide: a program started before in this JVM may hold it.
        PeriodicDiagnosticLogsAutoUploadingMonitor.INSTANCE.stop();
        // With a period of 1000 the asserts expect one attempt per virtual second.
        PeriodicDiagnosticLogsAutoUploadingMonitor.INSTANCE.start(1000, new UploadDiagnosticLogsUseCase(offline), false);
        try {
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            // Exactly one attempt after the first second: the IOException caused no immediate
            // retries.
            assertEquals(1, attempts[0]);
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            // The second tick adds exactly one more attempt, so a failed upload does not stop the
            // periodic schedule.
            assertEquals(2, attempts[0]);
        } finally {
            // Stopped in finally so a failed assert does not leave the shared singleton ticking
            // into later tests.
            PeriodicDiagnosticLogsAutoUploadingMonitor.INSTANCE.stop();
        }
    }
}
