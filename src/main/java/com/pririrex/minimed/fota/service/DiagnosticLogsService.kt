/*
 * onStartCommand picks upload() or export() from the intent's action. Each first posts a
 * foreground notification, then runs its use case on the io scheduler and adds the subscription to
 * the CompositeDisposable made in onCreate. Both the success and the failure path go through a
 * companion handler that logs and calls leaveForegroundAndStop, so every run ends the service
 * either way. onDestroy disposes any run still going. A null intent or an unknown action starts
 * nothing and calls no stopSelf.
 */
package com.pririrex.minimed.fota.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.pririrex.minimed.fota.bl.diagnosticlogs.ExportDiagnosticLogsUseCase
import com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase
import com.pririrex.minimed.fota.bl.notification.DiagnosticLogsExportingNotificationUseCase
import com.pririrex.minimed.fota.bl.notification.DiagnosticLogsUploadingNotificationUseCase
import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.service.provider.ComponentProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import scp.Loader

// Uploads or exports the diagnostic logs in the foreground, as its intent's action asks
// ("upload" or "export", see DiagnosticLogsLauncher), then stops.
class DiagnosticLogsService : Service() {

    /**
     * This and the other lateinit fields are set by inject in onCreate; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var uploadController: UploadDiagnosticLogsUseCase
    lateinit var logExporter: ExportDiagnosticLogsUseCase
    lateinit var notificationHelper: NotificationPublisher
    lateinit var diagnosticLogsExportingNotificationUseCase: DiagnosticLogsExportingNotificationUseCase
    lateinit var diagnosticLogsUploadingNotificationUseCase: DiagnosticLogsUploadingNotificationUseCase

    /**
     * Holds the running upload or export so onDestroy can cancel it; it is null before onCreate
     * and after onDestroy.
     */
    private var disposables: CompositeDisposable? = null

    init {
        `$scp$E0834952e`(this, `$scp$B0834952e`())
    }

    companion object {
        // Assigned by the class initializer.
        private var logger: Logger? = null

        init {
            System.loadLibrary("scp")
            Loader.l(-691969653)
            `$scp$COI`()
        }

        // The instance's state is held in its own fields, set by their initializers.
        @JvmStatic
        private fun `$scp$B0834952e`(): Array<Any?> = arrayOf()

        @JvmStatic
        private fun `$scp$COI`() {
            logger = LoggerFactory.getLogger("DiagnosticLogsService")
        }

        @JvmStatic
        private fun `$scp$E0834952e`(instance: Any?, state: Any?) = Unit

        /**
         * The handlers live in the companion, so they take the service as an argument; the four
         * differ only in their log line and all end the foreground state and stop.
         */
        @JvmStatic
        private fun onUploaded(service: DiagnosticLogsService) {
            logger?.debug("Diagnostic logs uploaded.")
            service.leaveForegroundAndStop()
        }

        @JvmStatic
        private fun onUploadFailed(service: DiagnosticLogsService, error: Throwable) {
            logger?.error("Diagnostic logs upload failed: ", error)
            service.leaveForegroundAndStop()
        }

        @JvmStatic
        private fun onExported(service: DiagnosticLogsService) {
            logger?.debug("Diagnostic logs exported.")
            service.leaveForegroundAndStop()
        }

        @JvmStatic
        private fun onExportFailed(service: DiagnosticLogsService, error: Throwable) {
            logger?.error("Diagnostic logs export failed: ", error)
            service.leaveForegroundAndStop()
        }
    }

    // Uploads the logs under the uploading notification.
    private fun upload() {
        // The notification is posted before the work is subscribed, so the service is in the
        // foreground for the whole upload.
        notificationHelper.startForegroundNotification(this, diagnosticLogsUploadingNotificationUseCase.execute())
        // subscribeOn moves the upload off the main thread where onStartCommand runs; with no
        // observeOn, the callbacks run on the io thread.
        disposables?.add(
            uploadController.execute()
                .subscribeOn(Schedulers.io())
                .subscribe({ onUploaded(this) }, { onUploadFailed(this, it) })
        )
    }

    // Exports the logs under the exporting notification.
    private fun export() {
        notificationHelper.startForegroundNotification(this, diagnosticLogsExportingNotificationUseCase.execute())
        disposables?.add(
            logExporter.export()
                .subscribeOn(Schedulers.io())
                .subscribe({ onExported(this) }, { onExportFailed(this, it) })
        )
    }

    // Leaves the foreground, removing the notification, and stops the service.
    private fun leaveForegroundAndStop() {
        // STOP_FOREGROUND_REMOVE drops the notification together with the foreground state;
        // stopSelf then ends the started state, which leads to onDestroy.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Declared apart from onBind, which must return an IBinder. The service is started, not bound.
     */
    fun binderFor(intent: Intent?): Binder? = null

    override fun onBind(intent: Intent?): IBinder? = binderFor(intent)

    override fun onCreate() {
        super.onCreate()
        ComponentProvider.getComponent().inject(this)
        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy cancels an unfinished run, so its callbacks are not
        // delivered to a destroyed service.
        disposables?.dispose()
        disposables = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "upload" -> upload()
            "export" -> export()
        }
        // START_NOT_STICKY means that if the process is killed, the service is not recreated, so
        // an interrupted upload or export is not resumed.
        return START_NOT_STICKY
    }
}
