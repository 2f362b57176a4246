package com.pririrex.minimed.fota.bl.diagnosticlogs

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.slf4j.LoggerFactory

/**
 * Process-wide holder of a single upload subscription; at most one periodic upload runs at a time
 * because start() refuses while a subscription is held.
 */
object PeriodicDiagnosticLogsAutoUploadingMonitor {

    private val logger = LoggerFactory.getLogger("PeriodicDiagnosticLogsAutoUploadingMonitor")

    private var uploadingDisposable: Disposable? = null

    /**
     * Starts the periodic app diagnostic logs auto uploading if it is not started yet.
     *
     * @param intervalMs the interval (ms) between uploads
     * @param uploadPeriodicUseCase the use case used for uploading the app diagnostic logs
     * @param immediate 'true' if upload should be trigger immediately without interval delay else - 'false'
     */
    fun start(intervalMs: Long, uploadPeriodicUseCase: UploadDiagnosticLogsUseCase, immediate: Boolean = false) {

        // A non-null disposable means uploading is already running, so a second start is ignored
        // rather than stacking a second interval.
        if (uploadingDisposable != null) {
            logger.warn("Periodic app diagnostic logs uploading already enabled.")
            return
        }

        // The first tick fires after 0 ms when immediate, otherwise after one full interval; e.g.
        // 3600000 ms waits an hour before the first upload.
        uploadingDisposable = Flowable.interval(
            if (immediate) 0L else intervalMs,
            intervalMs,
            TimeUnit.MILLISECONDS,
            Schedulers.computation()
        )
            .doOnNext {
                logUploadTriggered(it)
            }
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                uploadOnTick(uploadPeriodicUseCase, it)
            }
            .doOnSubscribe {
                logMonitoringStarted(intervalMs, it)
            }
            .doOnDispose {
                logMonitoringStopped()
            }
            .subscribe()
    }

    /**
     * Stops the periodic app diagnostic logs auto uploading if it is started.
     */
    fun stop() {

        val disposable = uploadingDisposable
        if (disposable == null) {
            logger.warn("Periodic diagnostic logs auto uploading is not started yet.")
        } else {
            // Clearing the field after dispose lets a later start() create a fresh subscription.
            disposable.dispose()
            uploadingDisposable = null
        }
    }

    private fun uploadOnTick(uploadPeriodicUseCase: UploadDiagnosticLogsUseCase, tick: Long): Completable {
        // A failed upload (the use case logs it) is completed so it never ends the interval
        // stream; the next tick tries again.
        return uploadPeriodicUseCase.execute().onErrorComplete()
    }

    private fun logMonitoringStarted(intervalMs: Long, dis: Disposable) {
        logger.debug("Periodic diagnostic logs auto uploading started, interval = {} ms.", intervalMs)
    }

    private fun logMonitoringStopped() {
        logger.debug("Periodic diagnostic logs auto uploading stopped.")
    }

    private fun logUploadTriggered(tick: Long) {
        logger.debug("Triggered auto uploading of app diagnostic logs.")
    }
}
