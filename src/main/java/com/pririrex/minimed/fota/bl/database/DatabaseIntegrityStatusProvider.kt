/*
 * Turns the database integrity check into a configuration status: an intact database maps to
 * SUPPORTED, and any failed check maps to APP_RESET_REQUIRED.
 */
package com.pririrex.minimed.fota.bl.database

import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker
import io.reactivex.Single

class DatabaseIntegrityStatusProvider(checkAppDatabaseIntegrityUseCase: DatabaseIntegrityChecker) {

    private val checkUseCase = checkAppDatabaseIntegrityUseCase

    fun observeConfigurationStatus(): Single<ConfigurationStatus> {
        return checkUseCase.getIntegrityResult()
            .map { intact ->
                intact.toConfigurationStatus()
            }
    }

    /**
     * True means the integrity check passed, so the app keeps running as supported. False is the
     * only case that asks for an app reset.
     */
    private fun Boolean.toConfigurationStatus(): ConfigurationStatus =
        if (this) {
            ConfigurationStatus.SUPPORTED
        } else {
            ConfigurationStatus.APP_RESET_REQUIRED
        }
}
