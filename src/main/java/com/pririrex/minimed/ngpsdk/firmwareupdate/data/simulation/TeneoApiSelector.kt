/*
 * Chooses between the real and the simulated package update service using a flag fixed at
 * construction, and returns a retry policy under its base type.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation

import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy
import com.pririrex.minimed.teneo.api.RetryWithDelayPolicy
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateServiceImpl
import dagger.Lazy

class TeneoApiSelector(
    private val useTeneoSimulation: Boolean
) {
    /**
     * Only the chosen Lazy has get called on it, so this call never creates the other
     * implementation.
     */
    fun selectTeneoApi(
        teneoApi: Lazy<PackageUpdateServiceImpl>,
        simulatedTeneoApi: Lazy<SimulatedTeneoApi>
    ): PackageUpdateService {
        return if (useTeneoSimulation) {
            simulatedTeneoApi.get()
        } else {
            teneoApi.get()
        }
    }

    /**
     * Returns the same object, typed as ReactiveRetryPolicy.
     */
    fun toRetryErrorHandler(retryWithDelayTeneoRequestErrorHandler: RetryWithDelayPolicy): ReactiveRetryPolicy {
        return retryWithDelayTeneoRequestErrorHandler
    }
}
