package com.pririrex.minimed.fota.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.pririrex.minimed.fota.bl.eula.DownloadAcknowledgementsUseCase
import com.pririrex.minimed.fota.service.rx.NotificationSubject
import io.reactivex.Completable
import io.reactivex.ab
import io.reactivex.disposables.b
import io.reactivex.subjects.a
import scp.Loader

// Member bodies are provided by the native "scp" library.
class AcknowledgementsService : Service() {

    lateinit var eulaRepository: DownloadAcknowledgementsUseCase

    private var retrySubject: a<Long>? = null
    private var disposables: b? = null

    init {
        // Every instance hands its initial state to native code before any lifecycle callback
        // runs.
        `$scp$E56ef324b`(this, `$scp$B56ef324b`())
    }

    companion object {
        // Assigned by the native class initializer.
        private val logger: org.slf4j.c? = null

        /**
         * Only this class can replace the subject; outside code may read it but not assign it.
         */
        var pendingSubject: NotificationSubject<Any>? = null
            private set

        init {
            // The library must be loaded before any external member of this class is called,
            // including the instance initializer.
            System.loadLibrary("scp")
            Loader.l(310629032)
            Loader.l(-533808121)
            // Runs after the loader calls, so the native class initializer sees the library ready;
            // it also assigns the logger.
            `$scp$COI`()
        }

        @JvmStatic
        private external fun `$scp$B56ef324b`(): Array<Any?>

        @JvmStatic
        private external fun `$scp$COI`()

        @JvmStatic
        private external fun `$scp$E56ef324b`(instance: Any?, state: Any?)

        @JvmStatic
        private external fun a(service: AcknowledgementsService, version: Long?): ab<*>

        @JvmStatic
        private external fun a(service: AcknowledgementsService)

        @JvmStatic
        private external fun a(version: Long?)

        @JvmStatic
        private external fun a(error: Throwable)

        private external fun a(intent: Intent): Long?

        private external fun a(context: Context, version: Long, disposable: b)

        /**
         * Public entry used by EulaAcknowledger to start acknowledgement of one EULA version.
         */
        external fun a(context: Context, version: Long): Completable
    }

    private external fun a(version: Long)

    external fun a(intent: Intent?): Binder?

    override external fun onBind(intent: Intent?): IBinder?

    override external fun onCreate()

    override external fun onDestroy()

    override external fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
}
