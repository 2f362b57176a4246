/*
 * Reports the battery optimization flag from AndroidEnvironmentInfoProvider as a Single and logs
 * it at debug level.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig

import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider
import io.reactivex.Single
import org.slf4j.LoggerFactory

class CheckIsBatteryOptimizationIgnoringUseCase(private val androidEnvironmentInfoProvider: AndroidEnvironmentInfoProvider) {

  /**
   * The flag is read when this method is called, because Single.just takes an already computed
   * value. An exception while reading it is therefore thrown to the caller rather than passing
   * through logStatusError.
   */
  fun checkBatteryOptimizationIgnored(): Single<Boolean> =
    Single.just(androidEnvironmentInfoProvider.isBatteryOptimizationEnabled)
      .doOnSuccess { logBatteryOptimizationStatus(it) }
      .doOnError { logStatusError(it) }

  companion object {

    private val logger = LoggerFactory.getLogger("CheckIsBatteryOptimizationIgnoringUseCase")

    private fun logBatteryOptimizationStatus(enabled: Boolean) =
      logger.debug("Battery optimization is enabled: {}.", enabled)

    private fun logStatusError(it: Throwable) =
      logger.error("Failed to get Ignoring battery optimization status: ", it)
  }
}
