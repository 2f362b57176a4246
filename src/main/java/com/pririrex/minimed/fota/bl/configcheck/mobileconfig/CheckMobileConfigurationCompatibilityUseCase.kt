package com.pririrex.minimed.fota.bl.configcheck.mobileconfig

import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import io.reactivex.Single

/**
 * Checks the current mobile configuration against the list of approved mobile configurations.
 */
interface CheckMobileConfigurationCompatibilityUseCase {
  /**
   * Errors may be mapped to a status by implementations rather than emitted.
   */
  fun execute(): Single<ConfigurationStatus>
}
