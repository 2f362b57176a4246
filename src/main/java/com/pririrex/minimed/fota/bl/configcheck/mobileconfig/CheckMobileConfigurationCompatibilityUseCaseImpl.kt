/*
 * Decides whether the current mobile configuration is compatible by fetching the approved
 * configurations, validating against them, and then storing the fetched list. The retrieval use
 * case supplies the list, ConfigurationStatusChecker turns it into a status, and only after that
 * is the list added to the repository. Any failure in retrieval or validation is logged, the
 * stored approved configurations are deleted, and CONNECTION_ERROR is emitted in place of the
 * error.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker.ConfigurationStatusChecker
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import org.slf4j.LoggerFactory

class CheckMobileConfigurationCompatibilityUseCaseImpl(
  private val retrieveUseCase: RetrieveApprovedMobileConfigurationsUseCase,
  private val validateCurrentMobileConfigUseCase: ConfigurationStatusChecker,
  private val identityRepository: RxDataAccess
) : CheckMobileConfigurationCompatibilityUseCase {

  override fun execute(): Single<ConfigurationStatus> {
    return retrieveUseCase.invoke()
      .flatMap { checkApprovedConfigurations(it) }
      .doOnError { logCheckFailure(it) }
      .onErrorResumeNext { fallbackToConnectionError(it) }
  }

  private fun checkApprovedConfigurations(approvedConfigs: MobileApprovedConfigurations): Single<ConfigurationStatus> =
    validateConfigurations(approvedConfigs)
      .flatMap { storeAndResolveStatus(approvedConfigs, it) }

  // A failure to store the approved configurations does not change the resolved status
  private fun storeAndResolveStatus(approvedConfigs: MobileApprovedConfigurations, configurationStatus: ConfigurationStatus) =
    storeApprovedConfigurations(approvedConfigs)
      .map { configurationStatus }
      .onErrorReturnItem(configurationStatus)

  private fun fallbackToConnectionError(error: Throwable): Single<ConfigurationStatus> =
    identityRepository.deleteAll(MobileApprovedConfigurations::class.java)
      .andThen(Single.just(ConfigurationStatus.CONNECTION_ERROR))

  private fun validateConfigurations(configurations: MobileApprovedConfigurations): Single<ConfigurationStatus> =
    Single.fromCallable { validateCurrentMobileConfigUseCase.checkConfiguration(configurations) }

  private fun storeApprovedConfigurations(configurations: MobileApprovedConfigurations): Single<MobileApprovedConfigurations> =
    identityRepository.add(configurations)
      .doOnSuccess { logStoredConfigurations(it) }
      .doOnError { logStoreFailure(it) }

  companion object {

    private val logger = LoggerFactory.getLogger("CheckMobileConfigurationCompatibilityUseCaseImpl")

    private fun logStoredConfigurations(it: MobileApprovedConfigurations) = logger.info("Approved mobile configurations is stored in repo.")
    private fun logStoreFailure(it: Throwable) = logger.warn("Failed to store approved mobile configurations!")
    private fun logCheckFailure(it: Throwable) = logger.warn("Failed to check current mobile config: ", it)
  }
}
