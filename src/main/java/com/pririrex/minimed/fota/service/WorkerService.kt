package com.pririrex.minimed.fota.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.pririrex.minimed.fota.bl.analytics.FirmwareUpdateTracker
import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.TransferPackageProgress
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.h
import io.reactivex.x
import io.reactivex.disposables.a
import scp.Loader

// Member bodies are provided by the native "scp" library.
class WorkerService : Service(), FirmwareUpdateObservables {

    lateinit var updateController: FirmwareUpdateTracker
    lateinit var notificationMapper: FirmwareNotificationMapper
    lateinit var notificationHelper: NotificationPublisher

    /**
     * Nullable so it can hold no binder before one is created.
     */
    private var binder: LocalBinder? = null
    private var disposables: a? = null

    init {
        // Native state is attached per instance before the binder or any callback is used.
        `$scp$E4f8d43a6`(this, `$scp$B4f8d43a6`())
    }

    /**
     * Inner class, so each binder keeps a reference to the service that created it.
     */
    inner class LocalBinder constructor() : Binder() {
        init {
            // Passes the enclosing service to native code so it can be returned to bound clients.
            `$scp$E43a1d1d9`(this, `$scp$B43a1d1d9`(this@WorkerService))
        }

        private external fun `$scp$B43a1d1d9`(service: WorkerService): Array<Any?>

        private external fun `$scp$E43a1d1d9`(instance: Any?, state: Any?)

        /**
         * Returns the owning service so a bound client can call the FirmwareUpdateObservables
         * members directly.
         */
        external fun a(): WorkerService
    }

    companion object {
        // Assigned by the native class initializer.
        private val logger: org.slf4j.c? = null

        init {
            // All three loader calls run before the native class initializer, which also assigns
            // the logger.
            System.loadLibrary("scp")
            Loader.l(1859847818)
            Loader.l(1702770544)
            Loader.l(-2051164008)
            `$scp$COI`()
        }

        @JvmStatic
        private external fun `$scp$B4f8d43a6`(): Array<Any?>

        @JvmStatic
        private external fun `$scp$COI`()

        @JvmStatic
        private external fun `$scp$E4f8d43a6`(instance: Any?, state: Any?)

        @JvmStatic
        private external fun a(service: WorkerService)

        @JvmStatic
        private external fun a(service: WorkerService, status: FirmwareUpdateState)

        @JvmStatic
        private external fun a(error: Throwable)

        @JvmStatic
        private external fun b(service: WorkerService, status: FirmwareUpdateState): CompletableSource

        @JvmStatic
        private external fun r()

        /**
         * Static check taking only a Context, so it can be called without an instance of the
         * service.
         */
        external fun a(context: Context): Boolean
    }

    private external fun a(state: FirmwareUpdateState)

    private external fun p()

    private external fun q()

    /**
     * The members from here to n() implement FirmwareUpdateObservables and delegate to native
     * code.
     */
    override external fun b(): Completable

    override external fun d(): h<FirmwareUpdateState>

    override external fun e(): Completable

    override external fun f(): x<CheckForUpdateResult>

    override external fun g(): Completable

    override external fun h(): h<TransferPackageProgress>

    override external fun i(): Completable

    override external fun j(): x<CheckTransferredPackageResult>

    override external fun k(): Completable

    override external fun l(): h<ConfirmUpdateEvent>

    override external fun m(): Completable

    override external fun n(): x<CheckInstalledPackageResult>

    override external fun onBind(intent: Intent?): IBinder?

    override external fun onCreate()

    override external fun onDestroy()

    override external fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
}
