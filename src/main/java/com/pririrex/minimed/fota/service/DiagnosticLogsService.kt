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
import io.reactivex.disposables.a
import scp.Loader

// Member bodies are provided by the native "scp" library.
class DiagnosticLogsService : Service() {

    lateinit var uploadController: UploadDiagnosticLogsUseCase
    lateinit var logExporter: ExportDiagnosticLogsUseCase
    lateinit var notificationHelper: NotificationPublisher
    lateinit var settingsRepository: DiagnosticLogsExportingNotificationUseCase
    lateinit var eventRepository: DiagnosticLogsUploadingNotificationUseCase

    /**
     * Nullable so it can hold no container before onCreate and after onDestroy.
     */
    private var disposables: a? = null

    init {
        // Native state is attached per instance before onCreate is called.
        `$scp$E0834952e`(this, `$scp$B0834952e`())
    }

    companion object {
        // Assigned by the native class initializer.
        private val logger: org.slf4j.c? = null

        init {
            // The library must be loaded before the native class initializer or any external
            // member runs.
            System.loadLibrary("scp")
            Loader.l(-691969653)
            // Runs last in the static block; it also assigns the logger.
            `$scp$COI`()
        }

        @JvmStatic
        private external fun `$scp$B0834952e`(): Array<Any?>

        @JvmStatic
        private external fun `$scp$COI`()

        @JvmStatic
        private external fun `$scp$E0834952e`(instance: Any?, state: Any?)

        @JvmStatic
        private external fun a(service: DiagnosticLogsService)

        @JvmStatic
        private external fun a(service: DiagnosticLogsService, error: Throwable)

        @JvmStatic
        private external fun b(service: DiagnosticLogsService)

        @JvmStatic
        private external fun b(service: DiagnosticLogsService, error: Throwable)
    }

    private external fun f()

    private external fun g()

    private external fun h()

    /**
     * Declared apart from onBind, which must return an IBinder.
     */
    external fun a(intent: Intent?): Binder?

    override external fun onBind(intent: Intent?): IBinder?

    override external fun onCreate()

    override external fun onDestroy()

    override external fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
}
