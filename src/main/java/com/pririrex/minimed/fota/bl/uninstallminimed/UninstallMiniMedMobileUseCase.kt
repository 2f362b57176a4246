/*
 * Checks whether any known app is present and records the device security state from the answer.
 * The detector runs at subscription through fromCallable. When an app is found, the state becomes
 * INSECURE and the Completable fails with MiniMedMobileDetectedException. Otherwise the state
 * becomes SECURE. If the detector throws, no state is written.
 */
package com.pririrex.minimed.fota.bl.uninstallminimed

import com.pririrex.minimed.fota.bl.uninstallminimed.exception.MiniMedMobileDetectedException
import com.pririrex.minimed.fota.data.repository.security.DeviceSecurityState
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository
import com.pririrex.minimed.fota.data.utilities.KnownAppDetector
import io.reactivex.Completable
import io.reactivex.Single

class UninstallMiniMedMobileUseCase(
    private val miniMedMobileAppDetector: KnownAppDetector,
    private val deviceSecurityStateRepository: SecurityStateRepository
) {

    fun uninstallMiniMed(): Completable {
        return Single.fromCallable { miniMedMobileAppDetector.hasAnyKnownApp() }
            .flatMapCompletable { isMiniMedMobileAppInstalled ->
                if (isMiniMedMobileAppInstalled) blockWhenInstalled()
                else markSecure()
            }
    }

    // Marks the device insecure, then fails with MiniMedMobileDetectedException.
    private fun blockWhenInstalled(): Completable =
        Completable.fromAction {
            deviceSecurityStateRepository.setSecurityState(DeviceSecurityState.INSECURE)
        }.andThen(Completable.error(MiniMedMobileDetectedException()))

    private fun markSecure(): Completable =
        Completable.fromAction {
            deviceSecurityStateRepository.setSecurityState(DeviceSecurityState.SECURE)
        }
}
