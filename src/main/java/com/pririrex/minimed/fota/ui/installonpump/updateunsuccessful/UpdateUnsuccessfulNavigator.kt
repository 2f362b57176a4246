/*
 * Carries out the update-unsuccessful screen's exits: finishing the activity, returning to the
 * root, or opening the post-update screen.
 */
package com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class UpdateUnsuccessfulNavigator : IfuNavigator() {

    fun confirmExit() = runWithNavigable { finishActivity() }
    fun close() = navigateToRoot()
    fun navigateToPostUpdate() = navigate(UpdateUnsuccessfulNavigation.postUpdateAction())
}
