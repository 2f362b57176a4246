/*
 * Turns each startup outcome into a navigation call. Each method passes a fixed direction from
 * StartupFotaNavigationActions to the base navigate: update check, failed download, pre-update or
 * home.
 */
package com.pririrex.minimed.fota.ui.startupfotaprocesscheck

import com.pririrex.minimed.fota.ui.base.navigation.BaseNavigator

class StartupFotaProcessCheckNavigator : BaseNavigator() {

    fun navigateToCheckPumpUpdate() {
        navigate(StartupFotaNavigationActions.getCheckPumpUpdateAction())
    }

    fun navigateToSoftwareDownloadedFailed() {
        navigate(StartupFotaNavigationActions.getSoftwareDownloadedFailedAction())
    }

    fun navigateToPreUpdate() {
        navigate(StartupFotaNavigationActions.getPreUpdateAction())
    }

    fun navigateToHome() {
        navigate(StartupFotaNavigationActions.getHomeAction())
    }
}
