/*
 * Turns the select-pump-error screen's outcomes into navigation. close calls the inherited
 * navigateToRoot, and each other method follows one action from SelectPumpErrorNavigationActions.
 */
package com.pririrex.minimed.fota.ui.installonpump.selectpumperror

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class SelectPumpErrorNavigator : IfuNavigator() {

    fun close() = navigateToRoot()
    fun navigateToUpdateUnsuccessful() = navigate(SelectPumpErrorNavigationActions.updateUnsuccessfulAction())
    fun navigateToPumpUpdateError() = navigate(SelectPumpErrorNavigationActions.pumpUpdateErrorAction())
    fun navigateToUpdateWasCanceled() = navigate(SelectPumpErrorNavigationActions.updateWasCanceledAction())
}
