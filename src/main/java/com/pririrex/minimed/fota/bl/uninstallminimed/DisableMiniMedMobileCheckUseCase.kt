/*
 * Turns off the periodic check by returning the store's deactivate Completable unchanged; it is
 * the counterpart of the enable use case.
 */
package com.pririrex.minimed.fota.bl.uninstallminimed

import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore
import io.reactivex.Completable

class DisableMiniMedMobileCheckUseCase internal constructor(private val miniMedMobilePeriodicCheckStateController: PeriodicCheckStore) {

    fun disablePeriodicCheck(): Completable = miniMedMobilePeriodicCheckStateController.deactivate()
}
