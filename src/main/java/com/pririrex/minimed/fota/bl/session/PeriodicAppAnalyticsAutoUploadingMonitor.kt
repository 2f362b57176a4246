/*
 * Runs one process-wide periodic upload loop. start subscribes an Observable.interval on the
 * computation scheduler, moves each tick to the io scheduler, runs the upload use case, and keeps
 * the resulting Disposable in uploadSubscription. stop disposes that Disposable and clears the
 * field so that a later start can begin a new loop.
 */
package com.pririrex.minimed.fota.bl.session

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.slf4j.LoggerFactory

public object PeriodicAppAnalyticsAutoUploadingMonitor {
    private val logger = LoggerFactory.getLogger("PeriodicAppAnalyticsAutoUploadingMonitor")

    /**
     * Non-null while a loop is running. It is the only guard against starting a second loop.
     */
    private var uploadSubscription: Disposable? = null

    fun start(
        intervalMs: Long,
        uploadAppAnalyticsUseCase: UploadAppAnalyticsUseCase,
        withImmediateStart: Boolean,
    ) {
        // A repeated start keeps the running loop, with its old interval and use case, and only
        // logs a warning.
        if (uploadSubscription != null) {
            logger.warn("Periodic app analytics uploading already enabled.")
            return
        }

        // The first delay is 0 when withImmediateStart is set. Otherwise it is intervalMs: with
        // 60000 ms, uploads run at 60 s, 120 s and so on. flatMapCompletable subscribes each
        // tick's upload without waiting for the previous one, so a slow upload can overlap the
        // next.
        uploadSubscription = Observable.interval(
            if (withImmediateStart) 0 else intervalMs,
            intervalMs,
            TimeUnit.MILLISECONDS,
            Schedulers.computation()
        )
            .doOnNext { logTriggered(it) }
            .observeOn(Schedulers.io())
            .flatMapCompletable { runUpload(uploadAppAnalyticsUseCase, it) }
            .doOnSubscribe { logStarted(intervalMs, it) }
            .doOnDispose { logStopped() }
            .subscribe()
    }

    // A failed upload must not end the periodic uploading.
    private fun runUpload(useCase: UploadAppAnalyticsUseCase, tick: Long) =
        useCase.upload()
            .onErrorComplete()

    /**
     * Disposing also triggers doOnDispose, which logs the stop. When no loop is running, the call
     * only logs a warning.
     */
    fun stop() {
        uploadSubscription?.apply {
            dispose()
            uploadSubscription = null
        } ?: logger.warn("Periodic app analytics data auto uploading is not started yet.")
    }

    private fun logTriggered(tick: Long) {
        logger.debug("Triggered auto uploading of app analytics data.")
    }

    private fun logStarted(intervalMs: Long, it: Disposable?) {
        logger.debug("Periodic app analytics data auto uploading started, interval = {} ms.", intervalMs)
    }

    private fun logStopped() {
        logger.debug("Periodic app analytics data auto uploading stopped.")
    }
}
