package com.pririrex.minimed.fota.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.pririrex.minimed.fota.bl.analytics.FirmwareUpdateTracker
import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.service.provider.ComponentProvider
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.TransferPackageProgress
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import android.app.ActivityManager
import scp.Loader

// Bound service that carries the firmware update: it hands the engine's operations to its clients
// and keeps itself started, in the foreground, while the engine is not IDLE.
class WorkerService : Service(), FirmwareUpdateObservables {

    lateinit var updateController: FirmwareUpdateTracker
    lateinit var notificationMapper: FirmwareNotificationMapper
    lateinit var notificationHelper: NotificationPublisher

    /**
     * Nullable so it can hold no binder before one is created.
     */
    private var binder: LocalBinder? = null
    private var disposables: CompositeDisposable? = null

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

        // The binder's state is the enclosing service itself; nothing more is attached.
        private fun `$scp$B43a1d1d9`(service: WorkerService): Array<Any?> = arrayOf(service)

        private fun `$scp$E43a1d1d9`(instance: Any?, state: Any?) = Unit

        /**
         * Returns the owning service so a bound client can call the FirmwareUpdateObservables
         * members directly.
         */
        val service: WorkerService get() = this@WorkerService
    }

    companion object {
        // Assigned by the class initializer.
        private var logger: Logger? = null

        init {
            // All three loader calls run before the native class initializer, which also assigns
            // the logger.
            System.loadLibrary("scp")
            Loader.l(1859847818)
            Loader.l(1702770544)
            Loader.l(-2051164008)
            `$scp$COI`()
        }

        // The instance's state is held in its own fields, set by their initializers.
        @JvmStatic
        private fun `$scp$B4f8d43a6`(): Array<Any?> = arrayOf()

        @JvmStatic
        private fun `$scp$COI`() {
            logger = LoggerFactory.getLogger("WorkerService")
        }

        @JvmStatic
        private fun `$scp$E4f8d43a6`(instance: Any?, state: Any?) = Unit

        /**
         * Follows the engine's states for as long as the service lives.
         */
        @JvmStatic
        private fun followStates(service: WorkerService) {
            service.disposables?.add(
                service.updateController.getFirmwareUpdateStates()
                    .concatMapCompletable { onStateChangedCompletable(service, it) }
                    .subscribe(::onStatesCompleted, ::onStatesFailed)
            )
        }

        @JvmStatic
        private fun onStateChanged(service: WorkerService, status: FirmwareUpdateState) {
            logger?.debug("Firmware update state: {}", status)
            service.updateForeground(status)
        }

        @JvmStatic
        private fun onStatesFailed(error: Throwable) {
            logger?.error("Firmware update states failed: ", error)
        }

        @JvmStatic
        private fun onStateChangedCompletable(service: WorkerService, status: FirmwareUpdateState): CompletableSource =
            Completable.fromAction { onStateChanged(service, status) }

        @JvmStatic
        private fun onStatesCompleted() {
            logger?.debug("Firmware update states completed.")
        }

        /**
         * Static check taking only a Context, so it can be called without an instance of the
         * service: whether the service is running.
         */
        @Suppress("DEPRECATION")
        fun isRunning(context: Context): Boolean =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .getRunningServices(Int.MAX_VALUE)
                .any { it.service.className == WorkerService::class.java.name }
    }

    /**
     * An operation keeps the service started and in the foreground, under the notification of its
     * state; IDLE lets it go.
     */
    private fun updateForeground(state: FirmwareUpdateState) {
        if (state == FirmwareUpdateState.IDLE) {
            leaveForegroundAndStop()
        } else {
            keepStarted()
            notificationHelper.startForegroundNotification(this, notificationMapper.toNotification(state))
        }
    }

    // Leaves the foreground, removing the notification, and ends the started state; the service
    // lives on while clients are bound.
    private fun leaveForegroundAndStop() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    // Starts the service, so that the operation goes on when the clients unbind.
    private fun keepStarted() {
        startService(Intent(this, WorkerService::class.java))
    }

    /**
     * The members from here to getCheckInstalledPackageStatus() implement
     * FirmwareUpdateObservables and delegate to the engine.
     */
    override fun getCheckForUpdateCompletable(): Completable = updateController.getCheckForUpdateCompletable()

    override fun getFirmwareUpdateStates(): Flowable<FirmwareUpdateState> = updateController.getFirmwareUpdateStates()

    override fun getDownloadCompletable(): Completable = updateController.getDownloadCompletable()

    override fun getCheckInstalledPackageResult(): Single<CheckForUpdateResult> = updateController.getCheckInstalledPackageResult()

    override fun getInstallCompletable(): Completable = updateController.getInstallCompletable()

    override fun getTransferProgress(): Flowable<TransferPackageProgress> = updateController.getTransferProgress()

    override fun getConfirmCompletable(): Completable = updateController.getConfirmCompletable()

    override fun getCheckTransferredPackageResult(): Single<CheckTransferredPackageResult> = updateController.getCheckTransferredPackageResult()

    override fun getRollbackCompletable(): Completable = updateController.getRollbackCompletable()

    override fun getConfirmUpdateEvents(): Flowable<ConfirmUpdateEvent> = updateController.getConfirmUpdateEvents()

    override fun getCleanupCompletable(): Completable = updateController.getCleanupCompletable()

    override fun getCheckInstalledPackageStatus(): Single<CheckInstalledPackageResult> = updateController.getCheckInstalledPackageStatus()

    override fun onBind(intent: Intent?): IBinder? = binder ?: LocalBinder().also { binder = it }

    override fun onCreate() {
        super.onCreate()
        ComponentProvider.getComponent().inject(this)
        disposables = CompositeDisposable()
        followStates(this)
    }

    override fun onDestroy() {
        disposables?.dispose()
        disposables = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
}
