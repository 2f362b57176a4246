/*
 * Chooses which mobile configuration compatibility check to inject and builds a
 * CurrentMobileConfiguration from Android environment info.
 */
package com.pririrex.minimed.fota.bl.di.modules

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCaseFake
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCaseImpl
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CurrentMobileConfiguration
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider
import com.pririrex.minimed.fota.data.utilities.AppParameters
import dagger.Module
import dagger.Provides

@Module
class ConfigCheckModule {

    /**
     * Dagger builds both implementations on every call, even though only one is returned, so the
     * dependencies of both must be resolvable.
     */
    @Provides
    fun selectConfigCheckUseCase(
        checkAgainstApprovedMobileConfigurationsUseCaseImpl: CheckMobileConfigurationCompatibilityUseCaseImpl,
        checkAgainstApprovedMobileConfigurationsUseCaseFake: CheckMobileConfigurationCompatibilityUseCaseFake,
        appParameters: AppParameters
    ): CheckMobileConfigurationCompatibilityUseCase {
        // If performConfigurationCheck is true, the Impl is returned; if it is false, the Fake is
        // returned. This flag alone decides which check runs.
        return if (appParameters.performConfigurationCheck) {
            checkAgainstApprovedMobileConfigurationsUseCaseImpl
        } else {
            checkAgainstApprovedMobileConfigurationsUseCaseFake
        }
    }

    @Provides
    fun provideEnvironmentConfig(environmentInfoProvider: AndroidEnvironmentInfoProvider): CurrentMobileConfiguration {
        // Named arguments tie each field to its source; note that buildId is filled from
        // osBuildId, not from the app build.
        return CurrentMobileConfiguration(
            deviceManufacturer = environmentInfoProvider.manufacturer,
            deviceModel = environmentInfoProvider.deviceModel,
            osVersion = environmentInfoProvider.osVersion,
            appVersion = environmentInfoProvider.appVersion,
            buildId = environmentInfoProvider.osBuildId,
        )
    }
}
