/*
 * Adapts a bound Android service to FirmwareUpdateObservables so that callers can subscribe before
 * the service is connected. bind() starts an asynchronous binding, and the ServiceConnection later
 * stores the service and pushes true into a behavior processor. unbind() and disconnection push
 * false. Each interface method first waits for a true bound state and only then subscribes to the
 * same-named method on the bound service. Until bind() has been called and the connection arrives,
 * every returned stream stays pending.
 */
package com.pririrex.minimed.fota.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.TransferPackageProgress
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class WorkerServiceWrapper(appContext: Context) : FirmwareUpdateObservables {

    private val context = appContext
    /**
     * Set only in onServiceConnected, so reading it earlier throws
     * UninitializedPropertyAccessException. That is why every read is deferred past
     * waitServiceBound. After a disconnect it still holds the last reference.
     */
    private lateinit var service: WorkerService

    /**
     * Starts false so that early subscribers wait. Because it replays its latest value, a
     * subscriber arriving after connection sees true at once.
     */
    private val boundState = BehaviorProcessor.createDefault(false)
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            LOG.debug("onServiceConnected()")

            // Any binder that is not a WorkerService.LocalBinder throws ClassCastException here.
            // The service must be stored before true is emitted, so that waiting deferred calls
            // find it set.
            this@WorkerServiceWrapper.service = (service as WorkerService.LocalBinder).service
            boundState.onNext(true)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            LOG.debug("onServiceDisconnected()")

            // Only marks the wrapper unbound and leaves the service reference in place. Waits
            // started from now on block until the next connection.
            boundState.onNext(false)
        }
    }

    fun bind() {
        LOG.debug("bind()")

        val intent = Intent(context, WorkerService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running. The connection callback
        // arrives later, not within this call.
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    fun unbind() {
        LOG.debug("unbind()")

        context.unbindService(connection)
        // Android does not call onServiceDisconnected for an explicit unbind, so false is pushed
        // here directly.
        boundState.onNext(false)
    }

    /**
     * Completes on the first bound state: at once while bound, else on the next binding.
     */
    private fun waitServiceBound(): Completable =
            boundState
                .filter { requireBound(it) }
                .firstElement().ignoreElement()

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger("WorkerServiceBindableWrapper")

        // Lets only the bound state through
        private fun requireBound(bound: Boolean): Boolean = bound
    }

    // implement FirmwareUpdateObservables
    override fun getCheckForUpdateCompletable(): Completable =
            waitServiceBound()
                    .andThen(Completable.defer { service.getCheckForUpdateCompletable() })

    /**
     * The argument to andThen is deferred, so service is read only once the wait has completed.
     */
    override fun getFirmwareUpdateStates(): Flowable<FirmwareUpdateState> =
            waitServiceBound()
                    .andThen(Flowable.defer { service.getFirmwareUpdateStates() })

    override fun getDownloadCompletable(): Completable =
            waitServiceBound()
                    .andThen(Completable.defer { service.getDownloadCompletable() })

    override fun getCheckInstalledPackageResult(): Single<CheckForUpdateResult> =
            waitServiceBound()
                    .andThen(Single.defer { service.getCheckInstalledPackageResult() })

    override fun getInstallCompletable(): Completable =
            waitServiceBound()
                    .andThen(Completable.defer { service.getInstallCompletable() })

    /**
     * The wait emits no items, so the service's Flowable supplies every item the subscriber sees.
     */
    override fun getTransferProgress(): Flowable<TransferPackageProgress> {
        return waitServiceBound().andThen(Flowable.defer { service.getTransferProgress() })
    }

    override fun getConfirmCompletable(): Completable {
        return waitServiceBound()
                .andThen(Completable.defer { service.getConfirmCompletable() })
    }

    override fun getCheckTransferredPackageResult(): Single<CheckTransferredPackageResult> {
        return waitServiceBound()
                .andThen(Single.defer { service.getCheckTransferredPackageResult() })
    }

    override fun getRollbackCompletable(): Completable {
        return waitServiceBound()
                .andThen(Completable.defer { service.getRollbackCompletable() })
    }

    override fun getConfirmUpdateEvents(): Flowable<ConfirmUpdateEvent> {
        return waitServiceBound().andThen(Flowable.defer { service.getConfirmUpdateEvents() })
    }

    override fun getCleanupCompletable(): Completable {
        return waitServiceBound()
                .andThen(Completable.defer { service.getCleanupCompletable() })
    }

    override fun getCheckInstalledPackageStatus(): Single<CheckInstalledPackageResult> {
        return waitServiceBound()
                .andThen(Single.defer { service.getCheckInstalledPackageStatus() })
    }
}
