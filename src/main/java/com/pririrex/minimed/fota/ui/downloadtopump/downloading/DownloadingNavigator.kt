/*
 * Maps the downloading screen's navigation callbacks to fixed destinations. Each one calls
 * navigate with directions from DownloadingNavDirections or CheckingDownloadDirections, and IFU
 * requests go to showIfuPage.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.downloading

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedureActivity
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadDirections

/**
 * Navigation of the [DownloadingFragment].
 */
internal class DownloadingNavigator : ExchangeProcedureActivity() {

    /**
     * Called by the view model when a transfer stream completes with no pending failure; it goes
     * to the checking download destination.
     */
    fun openBluetoothSettings() {
        navigate(DownloadingNavDirections.toCheckingDownload())
    }

    override fun openIfu(ifuPage: IfuPage) {
        showIfuPage(ifuPage)
    }

    override fun onConnect() {
        navigate(DownloadingNavDirections.toReadyForDownload())
    }

    override fun onUseWifi() {
        navigate(CheckingDownloadDirections.toPairDevice())
    }

    override fun onContinue() {
        navigate(DownloadingNavDirections.toBluetoothPermissionsRequired())
    }
}
