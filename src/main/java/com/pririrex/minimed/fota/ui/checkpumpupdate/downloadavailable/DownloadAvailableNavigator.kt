/*
 * Maps download-available actions to navigation: a Back handler that finishes the activity, the
 * downloading action, a modal IFU page and the global IFU.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class DownloadAvailableNavigator : IfuNavigator() {
    fun confirmExit() = runWithNavigable { finishActivity() }

    fun navigateToDownloading() = navigate(DownloadAvailableDirections.getDownloadingAction())

    fun openIfuPage() = globalIfu(IfuPage.PAGE_717275)

    fun openGlobalIfu() = showGlobalIfu()
}
