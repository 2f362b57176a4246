/*
 * Maps the failed-download screen's two exits: back opens the global IFU, and continue navigates
 * to readyForDownload.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class SoftwareDownloadedFailedNavigator : IfuNavigator() {

    fun goBack() {
        showGlobalIfu()
    }

    fun continueAction() {
        navigate(SoftwareDownloadedFailedRoutes.readyForDownloadAction)
    }
}
