package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.exception.RootedDeviceException
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Checks Device Root State.
 * If device is rooted then it is not trusted.
 *
 * @throws RootedDeviceException - Device is rooted !
 */
class CheckDeviceRootedStateUseCase(
    private val mobileSecurityConfigsProvider: MobileSecurityConfigsProvider,
) {
    /**
     * This check only emits an error; unlike the other checks, it never writes to the security
     * state repository.
     */
    fun check(): Completable =
        Single.fromCallable(::isDeviceRooted)
            .flatMapCompletable { isDeviceRooted -> rootedStateCompletable(isDeviceRooted) }

    private fun isDeviceRooted() =
        mobileSecurityConfigsProvider.isDeviceRooted()

    /**
     * Emits RootedDeviceException when rooted, otherwise completes with no side effect.
     */
    private fun rootedStateCompletable(isDeviceRooted: Boolean) =
        if (isDeviceRooted) Completable.error(RootedDeviceException())
        else Completable.complete()
}
