/*
 * Reads whether a secure screen lock is enabled when the returned Completable is subscribed. It
 * writes SECURE to the security state repository when a lock is enabled. Otherwise it writes
 * INSECURE and then fails with SecureScreenLockDisabledException.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.exception.SecureScreenLockDisabledException
import com.pririrex.minimed.fota.data.repository.security.DeviceSecurityState
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Checks if screen lock enabled.
 *
 * @return completable
 * @throws SecureScreenLockDisabledException if no secure screen lock is enabled
 */
class CheckScreenLockPresenceUseCase(
    private val mobileSecurityConfigsProvider: MobileSecurityConfigsProvider,
    private val deviceSecurityStateRepository: SecurityStateRepository,
) {

    fun check(): Completable =
        Single.fromCallable(::isScreenLockEnabled)
            .flatMapCompletable { isSecureScreenLockEnable -> selectScreenLockCompletable(isSecureScreenLockEnable) }

    private fun isScreenLockEnabled(): Boolean =
        mobileSecurityConfigsProvider.isScreenLockEnabled()

    /**
     * The mapping is the reverse of the developer-options check, where a true flag means insecure.
     * Here true leads to SECURE and completion, and false leads to INSECURE and the error.
     */
    private fun selectScreenLockCompletable(isSecureScreenLockEnable: Boolean): Completable =
        if (isSecureScreenLockEnable) buildSecureStateCompletable() else buildInsecureStateCompletable()

    /**
     * The INSECURE write completes before the error, so the stored state already reflects the
     * failure when the Completable terminates.
     */
    private fun buildInsecureStateCompletable(): Completable =
        Completable.fromAction { markDeviceInsecure() }
            .andThen(Completable.error(SecureScreenLockDisabledException()))

    private fun markDeviceInsecure() {
        deviceSecurityStateRepository.setSecurityState(DeviceSecurityState.INSECURE)
    }

    private fun buildSecureStateCompletable(): Completable =
        Completable.fromAction { markDeviceSecure() }

    private fun markDeviceSecure() {
        deviceSecurityStateRepository.setSecurityState(DeviceSecurityState.SECURE)
    }
}
