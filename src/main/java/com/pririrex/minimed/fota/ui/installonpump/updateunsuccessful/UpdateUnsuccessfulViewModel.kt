/*
 * Connects the update-unsuccessful screen's actions to its navigator. The only action with a side
 * effect is completing the update, which also stores the install state.
 */
package com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful

import com.pririrex.minimed.fota.bl.installupdate.InstallUpdateState
import com.pririrex.minimed.fota.bl.installupdate.StoreInstallUpdateStateUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class UpdateUnsuccessfulViewModel(
        private val navigator: UpdateUnsuccessfulNavigator,
        private val storeInstallUpdateStateUseCase: StoreInstallUpdateStateUseCase
) : BaseViewModel2() {

    fun onExitClicked() = navigator.confirmExit()
    fun onCloseClicked() = navigator.close()
    fun completeUpdate() {
        // The navigation is passed to the inherited execute as a lambda together with the store
        // call's result, instead of being called directly.
        execute(storeInstallUpdateStateUseCase.store(InstallUpdateState(true)), {navigator.navigateToPostUpdate()})
    }
}
