/*
 * Each onStartCommand subscribes to RediscoveryUseCase.rediscover on the io scheduler and keeps
 * the subscription in the CompositeDisposable made in onCreate. Completion and failure are only
 * logged, and doFinally stops the service in both cases. A start that arrives while a run is going
 * begins another run. The first run to finish calls stopSelf, and onDestroy then disposes whatever
 * is left.
 */
package com.pririrex.minimed.fota.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.pririrex.minimed.fota.bl.discovery.RediscoveryUseCase
import com.pririrex.minimed.fota.service.provider.ComponentProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import scp.Loader

// Runs the rediscovery once per start, then stops.
class RediscoveryService : Service() {

    /**
     * Set by inject in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var discoveryController: RediscoveryUseCase

    /**
     * Null before onCreate and after onDestroy; while set, it holds every running rediscovery.
     */
    private var disposables: CompositeDisposable? = null

    init {
        `$scp$Ea0b04ded`(this, `$scp$Ba0b04ded`())
    }

    companion object {
        // Assigned by the class initializer.
        private var logger: Logger? = null

        init {
            System.loadLibrary("scp")
            Loader.l(453134133)
            `$scp$COI`()
        }

        // The instance's state is held in its own fields, set by their initializers.
        @JvmStatic
        private fun `$scp$Ba0b04ded`(): Array<Any?> = arrayOf()

        @JvmStatic
        private fun `$scp$COI`() {
            logger = LoggerFactory.getLogger("RediscoveryService")
        }

        @JvmStatic
        private fun `$scp$Ea0b04ded`(instance: Any?, state: Any?) = Unit

        @JvmStatic
        private fun onRediscoveryFailed(error: Throwable) {
            logger?.error("Rediscovery failed: ", error)
        }

        @JvmStatic
        private fun onRediscoveryCompleted() {
            logger?.debug("Rediscovery completed.")
        }
    }

    // Rediscovers off the main thread and stops the service when done.
    private fun rediscover() {
        // doFinally fires after completion, after an error and on dispose, so the service stops
        // whatever the outcome.
        disposables?.add(
            discoveryController.rediscover()
                .subscribeOn(Schedulers.io())
                .doFinally(::stopSelf)
                .subscribe(::onRediscoveryCompleted, ::onRediscoveryFailed)
        )
    }

    /**
     * Returning null means the service cannot be bound; it is used only as a started service.
     */
    fun binderFor(intent: Intent?): Binder? = null

    override fun onBind(intent: Intent?): IBinder? = binderFor(intent)

    override fun onCreate() {
        super.onCreate()
        ComponentProvider.getComponent().inject(this)
        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        // Cancels any rediscovery still running when the service is destroyed.
        disposables?.dispose()
        disposables = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start, repeats included, begins a new rediscovery.
        rediscover()
        // START_NOT_STICKY keeps the service from being recreated after its process is killed, so
        // an interrupted rediscovery is not retried.
        return START_NOT_STICKY
    }
}
