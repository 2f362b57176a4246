/*
 * Declares the accessor for the use case that checks mobile configuration compatibility.
 */
package com.pririrex.minimed.fota.bl.di

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase

interface MobileConfigComponentProvider {

    fun getMobileConfigComponent(): CheckMobileConfigurationCompatibilityUseCase
}
