/*
 * Reads the developer-options flag when the returned Completable is subscribed and records the
 * device as SECURE or INSECURE in the security state repository. When the flag is set, it fails
 * with DeveloperOptionsException after writing INSECURE. Each subscription reads the flag again
 * and writes the state again.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.exception.DeveloperOptionsException
import com.pririrex.minimed.fota.data.repository.security.DeviceSecurityState
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Checks if developer options are enabled.
 * If developer options enabled then device is not trusted.
 * @return CompletableSource
 * @throws DeveloperOptionsException if developer options enabled
 */
class CheckDeveloperOptionsUseCase(
    private val mobileSecurityConfigsProvider: MobileSecurityConfigsProvider,
    private val deviceSecurityStateRepository: SecurityStateRepository,
) {

    /**
     * fromCallable defers the read until subscription, so building the Completable has no side
     * effects.
     */
    fun check(): Completable =
        Single.fromCallable(::isDeveloperOptionEnabled)
            .flatMapCompletable { isDevOptionEnabled -> selectDeveloperOptionsCompletable(isDevOptionEnabled) }

    private fun isDeveloperOptionEnabled(): Boolean =
        mobileSecurityConfigsProvider.isDeveloperOptionsEnabled()

    private fun selectDeveloperOptionsCompletable(isDevOptionEnabled: Boolean): Completable  =
        if (isDevOptionEnabled) buildInsecureStateCompletable()
        else buildSecureStateCompletable()

    /**
     * andThen keeps the order: INSECURE is stored before the error is emitted. If the write itself
     * throws, that error is emitted instead of DeveloperOptionsException.
     */
    private fun buildInsecureStateCompletable(): Completable =
        Completable.fromAction { markDeviceInsecure() }
            .andThen(Completable.error(DeveloperOptionsException()))

    private fun markDeviceInsecure() {
        deviceSecurityStateRepository.setSecurityState(DeviceSecurityState.INSECURE)
    }

    private fun buildSecureStateCompletable(): Completable =
        Completable.fromAction { markDeviceSecure() }

    private fun markDeviceSecure() {
        deviceSecurityStateRepository.setSecurityState(DeviceSecurityState.SECURE)
    }
}
