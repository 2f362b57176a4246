/*
 * Loads the approved mobile configurations from the local repository and emits them only while
 * they are recent. A missing entry is replaced by an ApprovedMobileConfigsRetrievingException. A
 * list more than seven days past its dateLoaded fails with the same exception type. So does any
 * list while the simulated expiration parameter is on.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig

import com.pririrex.minimed.fota.data.backend.exception.ApprovedMobileConfigsRetrievingException
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.AppParameters
import io.reactivex.Single
import org.slf4j.LoggerFactory
import java.util.Calendar

class GetApprovedMobileConfigurationUseCase(
  private val identityRepository: RxDataAccess,
  private val appParameters: AppParameters
) {

  fun getApprovedConfigurations(): Single<MobileApprovedConfigurations> =
    identityRepository[MobileApprovedConfigurations::class.java]
      .toSingle()
      .onErrorResumeNext { mapMissingToError(it) }
      .flatMap { ensureNotExpired(it) }

  private fun mapMissingToError(error: Throwable): Single<MobileApprovedConfigurations> =
    Single.error(ApprovedMobileConfigsRetrievingException("Mobile Approved Configurations list is absent in repository."))

  private fun ensureNotExpired(configurations: MobileApprovedConfigurations): Single<MobileApprovedConfigurations> {
    return if (isExpired(configurations)) {
      Single.error(ApprovedMobileConfigsRetrievingException("Mobile Approved Configurations list is expired."))
    } else {
      Single.just(configurations)
    }.doOnSuccess { logStillRelevant(it) }
  }

  // Stored configurations expire 7 days after they were loaded
  private fun isExpired(configurations: MobileApprovedConfigurations): Boolean =
    if (appParameters.simulatedApprovedConfigurationListExpiration) {
      // Makes every stored list count as expired, so callers get the expiration error straight
      // away.
      true
    } else {
      Calendar.getInstance()
        .apply { time = configurations.dateLoaded }
        .also { it.add(Calendar.DATE, 7) }
        .let { Calendar.getInstance().after(it) }
    }

  companion object {

    private val logger = LoggerFactory.getLogger("GetApprovedMobileConfigurationUseCase")

    private fun logStillRelevant(it: MobileApprovedConfigurations) =
      logger.info("Stored approved mobile configurations are still relevant.")
  }
}
