package com.pririrex.minimed.fota.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.pririrex.minimed.fota.bl.eula.DownloadAcknowledgementsUseCase
import com.pririrex.minimed.fota.bl.eula.model.AcknowledgementsDescriptor
import com.pririrex.minimed.fota.service.provider.ComponentProvider
import com.pririrex.minimed.fota.service.rx.NotificationSubject
import io.reactivex.Completable
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import scp.Loader

// Downloads the acknowledgements of the EULA version its intent carries; the Completable from
// acknowledge(context, version) follows the download through pendingSubject.
class AcknowledgementsService : Service() {

    lateinit var downloadAcknowledgementsUseCase: DownloadAcknowledgementsUseCase

    private var versionSubject: PublishSubject<Long>? = null
    private var disposables: Disposable? = null

    init {
        // Every instance hands its initial state to native code before any lifecycle callback
        // runs.
        `$scp$E56ef324b`(this, `$scp$B56ef324b`())
    }

    companion object {
        // Assigned by the class initializer.
        private var logger: Logger? = null

        private const val EXTRA_VERSION = "version"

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

        // The instance's state is held in its own fields, set by their initializers.
        @JvmStatic
        private fun `$scp$B56ef324b`(): Array<Any?> = arrayOf()

        @JvmStatic
        private fun `$scp$COI`() {
            logger = LoggerFactory.getLogger("AcknowledgementsService")
        }

        @JvmStatic
        private fun `$scp$E56ef324b`(instance: Any?, state: Any?) = Unit

        /**
         * Downloads the acknowledgements of one version and stops the service when done.
         */
        @JvmStatic
        private fun download(service: AcknowledgementsService, version: Long?): SingleSource<*> =
            service.downloadAcknowledgementsUseCase.download(version!!, AcknowledgementsDescriptor())
                .subscribeOn(Schedulers.io())
                .doFinally(service::stopSelf)
                .toSingleDefault(version)

        /**
         * Downloads each version the service is started with. A failure is reported and the
         * stream is subscribed again, so the next start retries.
         */
        @JvmStatic
        private fun downloadEachVersion(service: AcknowledgementsService) {
            service.disposables = service.versionSubject!!
                .concatMapSingle { version: Long? -> download(service, version) }
                .doOnError { onDownloadFailed(it) }
                .retry()
                .subscribe { onDownloaded(it as Long?) }
        }

        @JvmStatic
        private fun onDownloaded(version: Long?) {
            logger?.debug("Acknowledgements {} downloaded.", version)
            pendingSubject?.onComplete()
        }

        @JvmStatic
        private fun onDownloadFailed(error: Throwable) {
            logger?.error("Acknowledgements download failed: ", error)
            pendingSubject?.onError(error)
        }

        private fun versionOf(intent: Intent): Long? =
            if (intent.hasExtra(EXTRA_VERSION)) intent.getLongExtra(EXTRA_VERSION, 0) else null

        private fun launch(context: Context, version: Long, disposable: Disposable) {
            context.startService(
                Intent(context, AcknowledgementsService::class.java).putExtra(EXTRA_VERSION, version)
            )
        }

        /**
         * Public entry used by EulaAcknowledger to start acknowledgement of one EULA version. The
         * service is started on subscription; the Completable ends when the download does.
         */
        fun acknowledge(context: Context, version: Long): Completable {
            val subject = pendingSubject ?: NotificationSubject<Any>().also { pendingSubject = it }
            return subject.stream.ignoreElements()
                .doOnSubscribe { launch(context, version, it) }
        }
    }

    private fun requestDownload(version: Long) {
        versionSubject?.onNext(version)
    }

    fun binderFor(intent: Intent?): Binder? = null

    override fun onBind(intent: Intent?): IBinder? = binderFor(intent)

    override fun onCreate() {
        super.onCreate()
        ComponentProvider.getComponent().inject(this)
        versionSubject = PublishSubject.create()
        downloadEachVersion(this)
    }

    override fun onDestroy() {
        disposables?.dispose()
        disposables = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { versionOf(it) }?.let { requestDownload(it) }
        return START_NOT_STICKY
    }
}
