/*
 * Connects the confirm screen to its navigator and records that the install finished. Help and
 * close go straight to the navigator, while confirming goes through storage first.
 */
package com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate

import com.pririrex.minimed.fota.bl.installupdate.InstallUpdateState
import com.pririrex.minimed.fota.bl.installupdate.StoreInstallUpdateStateUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class ConfirmPumpUpdateViewModel(
    private val navigator: ConfirmPumpUpdateNavigator,
    private val storeInstallUpdateStateUseCase: StoreInstallUpdateStateUseCase
) : BaseViewModel2() {

    fun showIfu() = navigator.navigateToIfu()

    fun close() = navigator.close()

    /**
     * Marks the install as completed through the store use case and passes navigation to
     * post-update as the callback of subscribeCompletable.
     */
    fun confirmInstall() {
        // Navigate on only once the state has been stored
        subscribeCompletable(
            storeInstallUpdateStateUseCase.store(InstallUpdateState(isCompleted = true)),
            { navigator.navigateToPostUpdate() }
        )
    }
}
