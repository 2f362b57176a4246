/*
 * Carries out the navigation and dialogs that CheckingDownloadViewModel asks for. It answers the
 * exchange-procedure callbacks onConnect, onUseWifi and onContinue by moving to the matching
 * destination from CheckingDownloadDirections.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload

import android.app.AlertDialog
import com.pririrex.minimed.fota.ui.checkpumpupdate.upToDate.PumpUpToDateDialogFactory
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedureActivity
import com.pririrex.minimed.fota.ui.downloadtopump.dialog.DownloadErrorDialog

internal class CheckingDownloadNavigator : ExchangeProcedureActivity() {

    /**
     * Holds the dialog from openBluetoothSettings, so a later call dismisses it before making a
     * new one; this is the only dialog kept here.
     */
    private var dialog: AlertDialog? = null

    fun openBluetoothSettings() {
        dialog?.dismiss()
        // Both actions passed to the factory call showGlobalIfu.
        dialog = PumpUpToDateDialogFactory.createDialog(
            requireNavigable(),
            { showGlobalIfu() },
            { showGlobalIfu() }
        )
    }

    fun readyForDownload() {
        navigate(CheckingDownloadDirections.toReadyForDownload())
    }

    fun navigateHome() {
        showGlobalIfu()
    }

    fun showDownloadAgainDialog(tryAgainAction: () -> Unit, laterAction: () -> Unit) {
        DownloadErrorDialog.createDownloadErrorDialog(
            requireNavigable(),
            onTryAgain = tryAgainAction,
            onLater = laterAction
        )
    }

    fun navigateToPreUpdateSafetyChecklist() {
        navigate(CheckingDownloadDirections.toPreUpdateSafetyChecklist())
    }

    override fun onConnect() {
        readyForDownload()
    }

    /**
     * Uses the default progress stage, DOWNLOADING_TO_PUMP.
     */
    override fun onUseWifi() {
        navigate(CheckingDownloadDirections.toPairDevice())
    }

    override fun onContinue() {
        navigate(CheckingDownloadDirections.toBluetoothPermissionsRequired())
    }
}
