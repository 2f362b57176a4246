/*
 * Drives a firmware update as a series of phases, each run as one reactive pipeline that reports
 * its progress through a shared state processor. Each public start completable first checks that
 * the engine is IDLE, then publishes its phase and connects a replaying pipeline that runs the use
 * case and returns the state to IDLE on success or failure. Outcomes are stored as materialized
 * notifications, so the matching fetch method can be subscribed later and still get the value or
 * the error. A successful package transfer starts the transferred-package check by itself; every
 * other phase is started by its own completable.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.ConnectivityStateSource
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.InsufficientConnectivityException
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.NoResultAvailableException
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConnectivityState.READY
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.CHECK_FOR_UPDATE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.CHECK_INSTALLED_PACKAGE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.CHECK_TRANSFERRED_PACKAGE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.CONFIRM_UPDATE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.IDLE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.TRANSFER_PACKAGE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.TransferPackageProgress

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.flowables.ConnectableFlowable
import io.reactivex.internal.functions.Functions
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Holds one use case per phase plus a connectivity source that is consulted before the
 * transferred-package check; all phases share one state processor and one disposable container,
 * and a new phase is accepted only while the state reads IDLE.
 */
internal class FirmwareUpdateEngineImpl(
    private val checkForUpdateUseCase: CheckForUpdateUseCase,
    private val transferPackageUseCase: TransferPackageUseCase,
    private val checkTransferredPackageUseCase: CheckTransferredPackageUseCase,
    private val confirmUpdateOnPumpUseCase: RequestPumpFirmwareUpdateConfirmationUseCase,
    private val checkInstalledPackageUseCase: CheckInstalledPackageUseCase,
    private val discardStoredDataUseCase: DiscardStoredDataUseCase,
    private val connectivityStateProvider: ConnectivityStateSource
) : FirmwareUpdateControl {

    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger("FirmwareUpdateEngineImpl")
    }

    /**
     * Collects the connection of each started pipeline so close() can cancel whatever is still
     * running; entries are added on every start and removed only by close().
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Starts at IDLE and, as a behavior processor, gives every new subscriber the current phase
     * first; it is serialized because state changes arrive on whichever thread a pipeline finishes
     * or fails on.
     */
    private val stateSubject: FlowableProcessor<FirmwareUpdateState> =
        BehaviorProcessor.createDefault(IDLE).toSerialized()

    // Outcomes are materialized and replayed so that they can be fetched after the operation was started.
    private lateinit var checkForUpdateConnectable: ConnectableFlowable<Notification<CheckForUpdateResult>>
    private lateinit var transferPackageConnectable: ConnectableFlowable<Notification<TransferPackageProgress>>
    private lateinit var checkTransferredPackageConnectable: ConnectableFlowable<Notification<CheckTransferredPackageResult>>
    private lateinit var confirmUpdateConnectable: ConnectableFlowable<Notification<ConfirmUpdateEvent>>
    private lateinit var checkInstalledPackageConnectable: ConnectableFlowable<Notification<CheckInstalledPackageResult>>

    /**
     * The pipeline is assigned before it connects, so the fetch method can find it. Because the
     * work sits inside fromAction, nothing runs until the caller subscribes. On success the replay
     * records OnNext(result), then IDLE is set, then OnComplete; on failure IDLE is set before
     * OnError is recorded.
     */
    private fun startCheckForUpdateImpl(): Completable = Completable.fromAction {
        checkForUpdateConnectable =
            checkForUpdate()
                .toFlowable()
                .concatWith(setStateCompletable(IDLE))
                .onErrorResumeNext { throwable: Throwable ->
                    setStateCompletable(IDLE).andThen(Flowable.error<CheckForUpdateResult>(throwable))
                }
                .materialize()
                .replay()
        // The phase is published before connecting: if the use case finishes synchronously inside
        // connect(), its IDLE update comes last and is not overwritten by this phase.
        setStateCompletable(CHECK_FOR_UPDATE).subscribe()
        // connect() subscribes the replay to the pipeline; the connection handle goes into the
        // container for close().
        checkForUpdateConnectable.connect { compositeDisposable.add(it) }
    }

    /**
     * Unlike the other phases, the transfer does not return to IDLE on success. The replay is
     * unbounded, so every progress item is kept and replayed to each fetch subscriber. A transfer
     * error sets IDLE before it is recorded.
     */
    private fun startTransferPackageImpl() {
        transferPackageConnectable = transferPackage()
            .onErrorResumeNext { throwable: Throwable ->
                setStateCompletable(IDLE).andThen(Flowable.error<TransferPackageProgress>(throwable))
            }
            .concatWith(Completable.fromAction {
                // After the last progress item, this step starts the transferred-package check
                // from inside the transfer stream, moving the state straight from TRANSFER_PACKAGE
                // to CHECK_TRANSFERRED_PACKAGE; the transfer's completion notification is recorded
                // only after this call returns.
                LOGGER.debug("Transfer completed, starting the package checking.")
                startCheckTransferredPackageImpl()
            })
            .materialize()
            .replay()
        // The same order as the other phases applies here: the state is set first, then the
        // pipeline connects.
        setStateCompletable(TRANSFER_PACKAGE).subscribe()
        transferPackageConnectable.connect { compositeDisposable.add(it) }
    }

    /**
     * Runs the check only if the connectivity source reports READY. Any other connectivity state
     * fails the phase with InsufficientConnectivityException, which resets the state to IDLE like
     * any other error. This is called both at the end of a transfer and from
     * getConfirmCompletable().
     */
    private fun startCheckTransferredPackageImpl() {
        checkTransferredPackageConnectable =
            connectivityStateProvider.getConnectivityState()
                .flatMap { state ->
                    when (state) {
                        READY -> {
                            LOGGER.debug("Engine is ready to check the transferred package.")
                            checkTransferredPackageRequest()
                        }
                        else -> {
                            LOGGER.debug("Need user action before start package checking.")
                            // The phase fails at once instead of waiting. Callers see the
                            // exception through fetchCheckTransferredPackage(), and because the
                            // state is back at IDLE they can start this phase again through
                            // getConfirmCompletable().
                            Single.error<CheckTransferredPackageResult>(InsufficientConnectivityException())
                        }
                    }
                }
                .toFlowable()
                .concatWith(setStateCompletable(IDLE))
                .onErrorResumeNext { throwable: Throwable ->
                    setStateCompletable(IDLE).andThen(Flowable.error<CheckTransferredPackageResult>(throwable))
                }
                .materialize()
                .replay()
        setStateCompletable(CHECK_TRANSFERRED_PACKAGE).subscribe()
        checkTransferredPackageConnectable.connect { compositeDisposable.add(it) }
    }

    /**
     * Confirmation yields a stream of events rather than one result. Every event is replayed, and
     * the state returns to IDLE after the stream completes or fails.
     */
    private fun startConfirmUpdateImpl() {
        confirmUpdateConnectable =
            confirmUpdate()
                .concatWith(setStateCompletable(IDLE))
                .onErrorResumeNext { throwable: Throwable ->
                    setStateCompletable(IDLE).andThen(Flowable.error<ConfirmUpdateEvent>(throwable))
                }
                .materialize()
                .replay()
        setStateCompletable(CONFIRM_UPDATE).subscribe()
        confirmUpdateConnectable.connect { compositeDisposable.add(it) }
    }

    /**
     * Uses the same shape as the check-for-update phase, applied to the installed-package check.
     */
    private fun startCheckInstalledPackageImpl() {
        checkInstalledPackageConnectable =
            checkInstalledPackage()
                .toFlowable()
                .concatWith(setStateCompletable(IDLE))
                .onErrorResumeNext { throwable: Throwable ->
                    setStateCompletable(IDLE).andThen(Flowable.error<CheckInstalledPackageResult>(throwable))
                }
                .materialize()
                .replay()
        setStateCompletable(CHECK_INSTALLED_PACKAGE).subscribe()
        checkInstalledPackageConnectable.connect { compositeDisposable.add(it) }
    }

    /**
     * The state change is deferred: the value is pushed only when the returned Completable is
     * subscribed. That lets pipelines chain it at the right point, while the start methods
     * subscribe it directly to apply it at once.
     */
    private fun setStateCompletable(targetState: FirmwareUpdateState): Completable {
        return Completable.fromAction {
            LOGGER.debug("Setting engine state to $targetState.")
            stateSubject.onNext(targetState)
        }
    }

    /**
     * Cancels every connected pipeline and then forces IDLE, because a cancelled pipeline never
     * reaches its own IDLE step. clear() rather than dispose() keeps the container usable for
     * later starts.
     */
    override fun close() {
        LOGGER.debug("close()")
        compositeDisposable.clear()
        stateSubject.onNext(IDLE)
    }

    /**
     * Discards stored data through the use case and only adds logging; it checks no engine state
     * and starts no phase.
     */
    override fun getCheckForUpdateCompletable(): Completable {
        return discardStoredDataUseCase.execute()
            .doOnSubscribe { LOGGER.debug("Discarding stored data") }
            .doOnComplete { LOGGER.debug("Discarded stored data.") }
            .doOnError {
                LOGGER.warn("Failed to discard stored data: ${it.message}")
            }
    }

    /**
     * Resets the published state to IDLE without touching running pipelines or stored outcomes.
     */
    override fun initialize() {
        LOGGER.debug("initialize()")
        stateSubject.onNext(IDLE)
    }

    /**
     * Buffers state updates for slow subscribers, since a behavior processor signals
     * MissingBackpressureException to a subscriber that has not requested.
     */
    override fun getFirmwareUpdateStates(): Flowable<FirmwareUpdateState> {
        return stateSubject.onBackpressureBuffer()
    }

    /**
     * startCheckForUpdateImpl() is called here, but its work is deferred inside fromAction, so it
     * runs only after checkEngineState() has confirmed IDLE.
     */
    override fun getDownloadCompletable() =
        checkEngineState(CHECK_FOR_UPDATE)
            .andThen(startCheckForUpdateImpl())

    /**
     * Returns the outcome of the check-for-update phase; the installed-package check's outcome
     * comes from getCheckInstalledPackageStatus().
     */
    override fun getCheckInstalledPackageResult() = fetchCheckForUpdateResult()

    /**
     * Starts the package transfer, which chains into the transferred-package check after it
     * succeeds.
     */
    override fun getInstallCompletable() =
        checkEngineState(TRANSFER_PACKAGE)
            .andThen(Completable.fromAction { startTransferPackageImpl() })

    override fun getTransferProgress() = fetchTransferPackageStates()

    /**
     * Starts the transferred-package check directly, for example to retry after
     * InsufficientConnectivityException.
     */
    override fun getConfirmCompletable() =
        checkEngineState(CHECK_TRANSFERRED_PACKAGE)
            .andThen(Completable.fromAction { startCheckTransferredPackageImpl() })

    override fun getCheckTransferredPackageResult() = fetchCheckTransferredPackage()

    /**
     * Starts the pump confirmation phase, whose events are read through getConfirmUpdateEvents().
     */
    override fun getRollbackCompletable() =
        checkEngineState(CONFIRM_UPDATE)
            .andThen(Completable.fromAction { startConfirmUpdateImpl() })

    override fun getConfirmUpdateEvents() = fetchConfirmEvents()

    /**
     * Starts the installed-package check, whose result is read through
     * getCheckInstalledPackageStatus().
     */
    override fun getCleanupCompletable() =
        checkEngineState(CHECK_INSTALLED_PACKAGE)
            .andThen(Completable.fromAction { startCheckInstalledPackageImpl() })

    override fun getCheckInstalledPackageStatus() = fetchCheckInstalledPackage()

    /**
     * The isInitialized check runs at subscription time, so subscribing before any
     * check-for-update start fails with NoResultAvailableException. Otherwise it dematerializes
     * the latest run: replayed OnNext(result), OnComplete yields that result, and a replayed
     * OnError fails with the same throwable. If the phase is still running, the Single waits for
     * it.
     */
    private fun fetchCheckForUpdateResult(): Single<CheckForUpdateResult> {
        return Single.fromCallable {
            if (!this::checkForUpdateConnectable.isInitialized) {
                throw NoResultAvailableException("checkForUpdate()")
            }
            checkForUpdateConnectable
        }.flatMap { connectable -> connectable.dematerialize(Functions.identity()).firstOrError() }
    }

    /**
     * The use case method is called while the pipeline is assembled; subscribing logs the start
     * and only then subscribes to the use case's Single.
     */
    private fun checkForUpdate(): Single<CheckForUpdateResult> {
        return Completable.fromAction { LOGGER.debug("Starting check for update.") }
            .andThen(
                checkForUpdateUseCase.checkForUpdate()
                    .doOnSuccess { LOGGER.debug("Check for update completed: $it") }
                    .doOnError { LOGGER.warn("Check for update failed: ${it.message}", it) }
            )
    }

    /**
     * Uses the same log-then-subscribe wrapper as checkForUpdate() and logs the result or the
     * failure.
     */
    private fun checkTransferredPackageRequest(): Single<CheckTransferredPackageResult> {
        return Completable.fromAction { LOGGER.debug("Starting to check the transferred package.") }
            .andThen(
                checkTransferredPackageUseCase.execute()
                    .doOnSuccess { LOGGER.debug("Checked the transferred package with result: $it.") }
                    .doOnError { LOGGER.warn("Error checking the package: ${it.message}", it) }
            )
    }

    /**
     * Wraps the confirmation in the same way, logging each event, the completion and any error.
     */
    private fun confirmUpdate(): Flowable<ConfirmUpdateEvent> {
        return Completable.fromAction { LOGGER.debug("Starting the update confirmation.") }
            .andThen(
                confirmUpdateOnPumpUseCase.execute()
                    .doOnNext { event -> LOGGER.debug("Received update confirmation event: $event.") }
                    .doOnComplete { LOGGER.debug("Update confirmation completed.") }
                    .doOnError { LOGGER.warn("Error during the update confirmation: ${it.message}", it) }
            )
    }

    /**
     * Uses the same wrapper for the installed-package check.
     */
    private fun checkInstalledPackage(): Single<CheckInstalledPackageResult> {
        return Completable.fromAction { LOGGER.debug("Starting to check the installed package.") }
            .andThen(
                checkInstalledPackageUseCase.checkInstalledPackage()
                    .doOnSuccess { result ->
                        LOGGER.debug("Checked the installed package with result: $result.")
                    }
                    .doOnError { LOGGER.warn("Error checking the package: ${it.message}", it) }
            )
    }

    /**
     * Streams every progress item of the latest transfer, replayed from the start for late
     * subscribers and then live until the transfer ends. Before any transfer has started it fails
     * with NoResultAvailableException.
     */
    private fun fetchTransferPackageStates(): Flowable<TransferPackageProgress> {
        return Single.fromCallable {
            if (!this::transferPackageConnectable.isInitialized) {
                throw NoResultAvailableException("transferPackage()")
            }
            transferPackageConnectable
        }.flatMapPublisher { connectable -> connectable.dematerialize(Functions.identity()) }
    }

    /**
     * Reads the current value once from the behavior processor at each subscription and accepts
     * only IDLE; targetState appears only in the message. Example: during a transfer,
     * getRollbackCompletable() fails with "Can't start CONFIRM_UPDATE, TRANSFER_PACKAGE is
     * active".
     */
    private fun checkEngineState(targetState: FirmwareUpdateState): Completable =
        stateSubject.firstOrError().flatMapCompletable { currentState ->
            if (currentState != IDLE) {
                Completable.error(IllegalStateException("Can't start $targetState, $currentState is active"))
            } else {
                Completable.complete()
            }
        }

    /**
     * Logs on subscription before subscribing to the transfer's progress stream, and logs its
     * completion or failure.
     */
    private fun transferPackage(): Flowable<TransferPackageProgress> {
        return Completable.fromAction { LOGGER.debug("Starting package transfer.") }
            .andThen(
                transferPackageUseCase.transferPackage()
                    .doOnComplete { LOGGER.debug("Transfer package completed.") }
                    .doOnError { LOGGER.warn("Transfer package failed: ${it.message}", it) }
            )
    }

    /**
     * Works like fetchCheckForUpdateResult() but uses the transferred-package check's replay,
     * including a replayed InsufficientConnectivityException.
     */
    private fun fetchCheckTransferredPackage(): Single<CheckTransferredPackageResult> {
        return Single.fromCallable {
            if (!this::checkTransferredPackageConnectable.isInitialized) {
                throw NoResultAvailableException("checkTransferredPackage()")
            }
            checkTransferredPackageConnectable
        }.flatMap { connectable -> connectable.dematerialize(Functions.identity()).firstOrError() }
    }

    /**
     * Streams all replayed confirmation events and then the live ones. Before any confirmation has
     * started it fails with NoResultAvailableException.
     */
    private fun fetchConfirmEvents(): Flowable<ConfirmUpdateEvent> {
        return Single.fromCallable {
            if (!this::confirmUpdateConnectable.isInitialized) {
                throw NoResultAvailableException("confirmUpdate()")
            }
            confirmUpdateConnectable
        }.flatMapPublisher { connectable -> connectable.dematerialize(Functions.identity()) }
    }

    /**
     * Works like fetchCheckForUpdateResult() but uses the installed-package check's replay.
     */
    private fun fetchCheckInstalledPackage(): Single<CheckInstalledPackageResult> {
        return Single.fromCallable {
            if (!this::checkInstalledPackageConnectable.isInitialized) {
                throw NoResultAvailableException("checkInstalledPackage()")
            }
            checkInstalledPackageConnectable
        }.flatMap { connectable -> connectable.dematerialize(Functions.identity()).firstOrError() }
    }
}
