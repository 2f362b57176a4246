/*
 * Runs IFU retrieval in a started service and reports the result through a per-action subject held
 * in the companion object, which outlives any service instance. A caller subscribes to start() or
 * open(), which starts the service; onStartCommand picks the work for the intent's action and,
 * when it ends, completes or fails that action's subject and stops the service. The use cases are
 * injected in onCreate, before any command is handled.
 */
package com.pririrex.minimed.fota.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.pririrex.minimed.fota.bl.ifu.RetrieveIfuUseCase
import com.pririrex.minimed.fota.bl.ifu.RetrieveOrUpdateIfuIfNeededUseCase
import com.pririrex.minimed.fota.service.provider.ComponentProvider
import com.pririrex.minimed.fota.service.rx.NotificationSubject
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.slf4j.LoggerFactory

/**
 * Downloads and stores the IFU content, as its intent's action asks: "open" retrieves it when none
 * is stored; "start" does so too, then updates it when a newer version is published.
 * The Completables from start(context) and open(context) follow the work of their action.
 */
class IfuService : Service() {

    internal lateinit var retrieveIfuUseCase: RetrieveIfuUseCase
    internal lateinit var retrieveOrUpdateIfuIfNeededUseCase: RetrieveOrUpdateIfuIfNeededUseCase

    private var disposables: CompositeDisposable? = null

    companion object {
        private val logger = LoggerFactory.getLogger("IfuService")

        private const val ACTION_START = "start"
        private const val ACTION_OPEN = "open"

        /**
         * Shared by every caller and service instance: a caller listens on one, and the service
         * signals the same one when its work ends.
         */
        private val pendingSubjects = mapOf(
            ACTION_START to NotificationSubject<Any>(),
            ACTION_OPEN to NotificationSubject<Any>()
        )

        fun start(context: Context): Completable = launch(context, ACTION_START)

        fun open(context: Context): Completable = launch(context, ACTION_OPEN)

        /**
         * The service is started on subscription; the Completable ends when its work does.
         */
        private fun launch(context: Context, action: String): Completable =
            pendingSubjects.getValue(action).stream.ignoreElements()
                .doOnSubscribe {
                    // The service starts only once the caller is subscribed, so the caller is
                    // already listening when the work can end; each new subscription starts the
                    // service again.
                    context.startService(Intent(context, IfuService::class.java).setAction(action))
                }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        ComponentProvider.getComponent().inject(this)
        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        disposables?.dispose()
        disposables = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action ?: ACTION_START
        // Any action other than the two keys makes getValue throw NoSuchElementException.
        val subject = pendingSubjects.getValue(action)
        // andThen runs the update check only after retrieval completes; a retrieval error skips
        // it.
        val work = when (action) {
            ACTION_OPEN -> retrieveIfuUseCase.retrieveIfu()
            else -> retrieveIfuUseCase.retrieveIfu()
                .andThen(retrieveOrUpdateIfuIfNeededUseCase.retrieveOrUpdateIfuIfNeeded())
        }
        // Held so onDestroy disposes work still running; stopSelf(startId) stops the service only
        // when this is the latest start, so an earlier run ending doesn't stop a newer one.
        disposables?.add(
            work.subscribeOn(Schedulers.io())
                .doFinally { stopSelf(startId) }
                .subscribe({
                    logger.debug("IFU content ready ({}).", action)
                    subject.onComplete()
                }, { error ->
                    logger.error("IFU content retrieval failed ({}): ", action, error)
                    subject.onError(error)
                })
        )
        return START_NOT_STICKY
    }
}
