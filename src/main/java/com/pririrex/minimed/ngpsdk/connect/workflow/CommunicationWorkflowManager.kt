/*
 * Groups the pump connection manager, recovery manager, SAKE authentication status source and a
 * CommunicationWakeLock with two single-thread schedulers, a fair lock and a list of pending
 * actions. The subscriptions are gathered in one CompositeDisposable. close() disposes that
 * composite, which ends every subscription held in it.
 */
package com.pririrex.minimed.ngpsdk.connect.workflow

import com.pririrex.minimed.common.bytes.SchedulerProvider
import com.pririrex.minimed.common.logger.LoggerFactory
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionRecoveryManager
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeAuthenticationStatusSource
import io.reactivex.disposables.CompositeDisposable
import org.slf4j.Logger
import java.io.Closeable
import java.util.concurrent.locks.ReentrantLock

/**
 * Manages the communication workflow with the pump, holding a [CommunicationWakeLock].
 * Disposes its subscriptions on [close].
 */
internal class CommunicationWorkflowManager(
    private val pumpConnectionManager: PumpConnectionManager,
    private val pumpConnectionRecoveryManager: PumpConnectionRecoveryManager,
    private val sakeEncryptionManager: SakeAuthenticationStatusSource,
    private val wakeLock: CommunicationWakeLock,
    rxSchedulersProvider: SchedulerProvider,
) : Closeable {

    /**
     * After dispose(), any Disposable later added to this composite is disposed immediately
     * instead of being kept.
     */
    private val disposables = CompositeDisposable()
    private val mainScheduler = rxSchedulersProvider.newSingleThreadScheduler()
    private val ioScheduler = rxSchedulersProvider.newSingleThreadScheduler()
    /**
     * Passing true makes the lock fair, so waiting threads acquire it roughly in arrival order.
     */
    private val workflowLock = ReentrantLock(true)

    private val pendingActions = arrayListOf<Any>()
    override fun close() {
        // Disposing is idempotent in RxJava, so repeated close() calls have no further effect.
        disposables.dispose()
    }

    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger("CommunicationWorkflowManager")
    }
}
