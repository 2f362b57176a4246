/*
 * Answers the firmware update SDK's connectivity question by delegating to the connectivity use
 * case, which is resolved from its Lazy only on the first call, and logs each result or failure
 * without changing it.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import com.pririrex.minimed.fota.bl.downloading.ConnectivityStateUseCase
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.ConnectivityStateSource
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConnectivityState
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A component responsible for handling [ConnectivityStateSource] requests from the FOTA SDK.
 */
internal class CheckConnectionBeforeStartHandlerImpl(
    private val checkConnectivityStateUseCase: Lazy<ConnectivityStateUseCase>
) : ConnectivityStateSource {

    /**
     * The emitted state and any error pass through unchanged; the doOn hooks only log, so callers
     * still see the original failure.
     */
    override fun getConnectivityState(): Single<ConnectivityState> =
        checkConnectivityStateUseCase.value
            .connectivityState()
            .doOnSuccess(::logCurrentState)
            .doOnError(::logStateError)

    private fun logCurrentState(state: ConnectivityState) {
        LOGGER.debug("Current state: $state")
    }

    private fun logStateError(cause: Throwable) {
        LOGGER.error("Failed to get state: ", cause)
    }

    companion object {
        private val LOGGER: Logger =
            LoggerFactory.getLogger("CheckConnectionBeforeStartCheckTransferredPackagesPackagesHandlerImpl")
    }
}
