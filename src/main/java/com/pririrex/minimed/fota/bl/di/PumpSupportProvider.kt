/*
 * Declares four getters that return pump configuration use cases, one for each of BLE over TCP,
 * the firmware update Teneo API, the secure session Teneo API and Sake keys retrieval.
 */
package com.pririrex.minimed.fota.bl.di

import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureFirmwareUpdateTeneoApiUseCase
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConfigureSakeKeysRetrievalUseCase
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureSecureSessionTeneoApiUseCase
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureBleOverTcpUseCase

/**
 * The getter names do not follow the returned types; for example, getPumpCommandSupport returns
 * ConfigureSakeKeysRetrievalUseCase, so callers should choose a getter by its return type.
 */
interface PumpSupportProvider {
    fun getPumpConnectionSupport(): ConfigureBleOverTcpUseCase
    fun getPumpStateSupport(): ConfigureFirmwareUpdateTeneoApiUseCase
    fun getPumpSessionSupport(): ConfigureSecureSessionTeneoApiUseCase
    fun getPumpCommandSupport(): ConfigureSakeKeysRetrievalUseCase
}
