/*
 * Gives the home screen one call per destination, each passing a HomeNavigation direction to the
 * inherited navigate. goBack instead runs finishActivity through runWithNavigable.
 */
package com.pririrex.minimed.fota.ui.home

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class HomeNavigator : IfuNavigator() {

    fun navigateToLogin() {
        navigate(HomeNavigation.toLogin())
    }

    /**
     * Uses the default stage, PAIR_YOUR_DEVICE, because no stage is passed.
     */
    fun navigateToPairDevice() {
        navigate(HomeNavigation.toPairDevice())
    }

    fun navigateToCheckForUpdate() {
        navigate(HomeNavigation.toCheckPumpUpdate())
    }

    fun navigateToDownloadUpdate() {
        navigate(HomeNavigation.toDownloadUpdate())
    }

    fun navigateToAbout() {
        navigate(HomeNavigation.toAbout())
    }

    fun navigateToInstallUpdate() {
        navigate(HomeNavigation.toInstallUpdate())
    }

    fun navigateToPostUpdate() {
        navigate(HomeNavigation.toPostUpdate())
    }

    fun navigateToFinalSteps() {
        navigate(HomeNavigation.toFinalSteps())
    }

    fun goBack() {
        runWithNavigable { finishActivity() }
    }
}
