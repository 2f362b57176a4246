/*
 * Runs the overall mobile configuration check as one RxJava chain: the security check runs first,
 * and its status decides whether the mobile configuration compatibility check runs at all. A
 * SUPPORTED security status is replaced by whatever the compatibility check emits. Any other
 * status is emitted unchanged, and the compatibility check is never subscribed. Each result is
 * logged through the shared companion logger. An error from either check is logged as a warning
 * and still reaches the subscriber, because nothing here recovers from it.
 */
package com.pririrex.minimed.fota.bl.configcheck

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForOverallCheckingUseCase
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import io.reactivex.Single
import org.slf4j.LoggerFactory

class OverallConfigurationCheckUseCase(
  private val checkSecurityForOverallCheckingUseCase: CheckSecurityForOverallCheckingUseCase,
  private val checkMobileConfigurationCompatibility: CheckMobileConfigurationCompatibilityUseCase
) {

  fun execute(): Single<ConfigurationStatus> =
    checkSecurityForOverallCheckingUseCase.execute()
      .doOnSuccess { logSecurityResult(it) }
      .flatMap { resolveStatus(it) }
      .doOnSuccess { logConfigurationStatus(it) }
      .doOnError { logOverallError(it) }

  // Only a supported security status proceeds to the mobile configuration compatibility check
  private fun resolveStatus(status: ConfigurationStatus): Single<ConfigurationStatus> {
    return when (status) {
      ConfigurationStatus.SUPPORTED -> checkMobileConfigurationCompatibility.execute()
      else -> Single.just(status)
    }
  }

  companion object {

    private val logger = LoggerFactory.getLogger("OverallConfigurationCheckUseCase")

    private fun logOverallError(it: Throwable) =
      logger.warn("Error occurred while checking overall mobile configuration:", it)

    private fun logSecurityResult(status: ConfigurationStatus) =
      logger.info("Mobile security checking result: {}", status)

    private fun logConfigurationStatus(status: ConfigurationStatus) =
      logger.debug("Mobile configuration status: {}", status)
  }
}
