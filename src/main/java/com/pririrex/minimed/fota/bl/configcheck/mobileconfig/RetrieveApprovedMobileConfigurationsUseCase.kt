/*
 * Chooses where the approved mobile configurations come from, based on current connectivity. When
 * the monitor reports UNAVAILABLE, only the stored copy from GetApprovedMobileConfigurationUseCase
 * is used. For any other state, the backend is asked for the android whitelist first, and the
 * stored copy serves as a fallback. Connectivity is read once and logged before the source is
 * chosen.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.data.backend.exception.ApprovedMobileConfigsRetrievingException
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor
import com.pririrex.minimed.fota.data.connectivity.ConnectivityState
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.slf4j.LoggerFactory

class RetrieveApprovedMobileConfigurationsUseCase internal constructor(
  private val backend: Backend,
  private val connectivityMonitor: ConnectivityMonitor,
  private val getApprovedMobileConfigurationUseCase: GetApprovedMobileConfigurationUseCase
) {

  operator fun invoke(): Single<MobileApprovedConfigurations> =
    Single.just(connectivityMonitor.currentState())
      .doOnSuccess { logConnectivity(it) }
      .flatMap { selectSource(it) }

  private fun selectSource(state: ConnectivityState): Single<MobileApprovedConfigurations> =
    when (state) {
      ConnectivityState.UNAVAILABLE -> getApprovedMobileConfigurationUseCase.getApprovedConfigurations()
      else -> fetchFromBackend().onErrorResumeNext { recoverFromRetrievalError(it) }
    }

  // Falls back to the stored configurations unless the error already came from them
  private fun recoverFromRetrievalError(error: Throwable): Single<MobileApprovedConfigurations> =
    when (error) {
      is ApprovedMobileConfigsRetrievingException -> Single.error(error)
      else -> getApprovedMobileConfigurationUseCase.getApprovedConfigurations()
    }

  private fun fetchFromBackend(): Single<MobileApprovedConfigurations> =
    backend.getApprovedMobileConfigurations("android", "whitelist")
      .doOnSubscribe { logRequesting(it) }
      .doOnSuccess { logRetrieved(it) }
      .doOnError { logRetrievalError(it) }

  companion object {

    private val logger = LoggerFactory.getLogger("RetrieveApprovedMobileConfigurationsUseCase")

    private fun logConnectivity(it: ConnectivityState) = logger.info("Internet connection available: {}.", it)
    private fun logRequesting(it: Disposable) = logger.info("Requesting approved mobile configurations from CareLink.")
    private fun logRetrieved(it: MobileApprovedConfigurations) = logger.info("Retrieved approved mobile configurations: {}.", it)
    private fun logRetrievalError(it: Throwable) = logger.warn("Failed to get approved mobile configurations from server: ", it)
  }
}
