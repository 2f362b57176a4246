/*
 * Declares the accessors a component must offer for the Backend and the package-assignment and
 * available-package use cases.
 */
package com.pririrex.minimed.fota.bl.di

import com.pririrex.minimed.fota.bl.assignpackage.AssignPackageToPumpUseCase
import com.pririrex.minimed.fota.bl.assignpackage.GetAvailablePackagesUseCase
import com.pririrex.minimed.fota.bl.backend.Backend

interface BackendComponentProvider {

    fun getBackendComponent(): Backend

    fun getAnalyticsComponent(): AssignPackageToPumpUseCase

    fun getMetricsComponent(): GetAvailablePackagesUseCase
}
