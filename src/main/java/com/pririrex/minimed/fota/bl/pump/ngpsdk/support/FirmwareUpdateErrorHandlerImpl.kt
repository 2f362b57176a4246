package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import com.pririrex.minimed.connect.ble.errors.GattErrors
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * This component is responsible to handle possible high level [Throwable].
 */
internal class FirmwareUpdateErrorHandlerImpl(
    private val pumpConnectionManager: PumpConnectionManager
) : FirmwareUpdateTransformers {

    /**
     * Disconnection is requested only when some cause is a communication error and no cause is a
     * lost connection. An IllegalStateException from disconnect() is swallowed, but other
     * disconnect errors replace the original error downstream.
     */
    private fun recoverFromDisconnectError(error: Throwable): Completable {
        return if (error.isRecoverableBleError()) {
            pumpConnectionManager.disconnect()
                .doOnSubscribe { logDisconnectRequest() }
                .doOnComplete { logDisconnectRequested() }
                .doOnError(::logDisconnectFailure)
                .onErrorComplete { it.isIllegalStateError() }
        } else {
            Completable.complete()
        }
    }

    /**
     * Requests disconnection from the pump on recoverable BLE communication errors,
     * then passes the original error on. An [IllegalStateException] from the disconnection is ignored.
     */
    override fun getCompletableTransformer() = CompletableTransformer { upstream: Completable ->
        upstream.onErrorResumeNext { error: Throwable ->
            recoverFromDisconnectError(error).andThen(Completable.error(error))
        }
    }

    /**
     * Requests disconnection from the pump on recoverable BLE communication errors,
     * then passes the original error on. An [IllegalStateException] from the disconnection is ignored.
     */
    override fun <T> getSingleTransformer() = SingleTransformer<T, T> { upstream: Single<T> ->
        upstream.onErrorResumeNext { error: Throwable ->
            recoverFromDisconnectError(error).andThen(Single.error<T>(error))
        }
    }

    /**
     * Requests disconnection from the pump on recoverable BLE communication errors,
     * then passes the original error on. An [IllegalStateException] from the disconnection is ignored.
     */
    override fun <T> getMaybeTransformer() = MaybeTransformer<T, T> { upstream: Maybe<T> ->
        upstream.onErrorResumeNext { error: Throwable ->
            recoverFromDisconnectError(error).andThen(Maybe.error<T>(error))
        }
    }

    /**
     * Requests disconnection from the pump on recoverable BLE communication errors,
     * then passes the original error on. An [IllegalStateException] from the disconnection is ignored.
     */
    override fun <T> getFlowableTransformer() =
        FlowableTransformer<T, T> { upstream: Flowable<T> ->
            upstream.onErrorResumeNext { error: Throwable ->
                recoverFromDisconnectError(error).andThen(Flowable.error<T>(error))
            }
        }

    /**
     * For example, a communication error wrapping a connection-lost cause is not treated as
     * recoverable, because the connection is already gone.
     */
    private fun Throwable.isRecoverableBleError(): Boolean {
        return GattErrors.matchesCause(this) { it.isBleDisconnectError() } &&
            !GattErrors.matchesCause(this) { it.isBleConnectionError() }
    }

    private companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger("FirmwareUpdateErrorHandlerImpl")

        private fun logDisconnectRequest() {
            LOGGER.info("Requesting disconnection from the pump to recover.")
        }

        private fun logDisconnectRequested() {
            LOGGER.info("Disconnection from the pump requested.")
        }

        private fun logDisconnectFailure(error: Throwable) {
            LOGGER.warn("Failed to request disconnection from the pump: ${error.message}")
        }

        private fun Throwable.isIllegalStateError(): Boolean {
            return this is IllegalStateException
        }

        private fun Throwable?.isBleDisconnectError() = GattErrors.isCommunicationError(this)

        private fun Throwable?.isBleConnectionError() = GattErrors.isConnectionLost(this)
    }
}
