/*
 * Stands in for the compatibility check by always emitting SUPPORTED without looking at any
 * configuration, and logs that faked status at info level. With it,
 * OverallConfigurationCheckUseCase turns every SUPPORTED security result into SUPPORTED.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig

import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import io.reactivex.Single
import org.slf4j.LoggerFactory

class CheckMobileConfigurationCompatibilityUseCaseFake : CheckMobileConfigurationCompatibilityUseCase {

  override fun execute(): Single<ConfigurationStatus> =
    Single.just(ConfigurationStatus.SUPPORTED)
      .doOnSuccess { logFakeStatus(it) }

  companion object {

    private val logger = LoggerFactory.getLogger("CheckMobileConfigurationCompatibilityUseCaseFake")

    private fun logFakeStatus(status: ConfigurationStatus) = logger.info("Faked mobile configurations status: {}.", status)
  }
}
