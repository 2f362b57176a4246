/*
 * Turns update-check outcomes into navigation. Each method hands a NavDirections from
 * UpdateCheckDirections to the inherited navigate. The three overrides answer the base activity's
 * Wi-Fi, continue and connect callbacks. showPumpUpToDateDialog builds a dialog whose back choice
 * goes to the pump update screen and whose OK choice calls restart.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck

import com.pririrex.minimed.fota.ui.checkpumpupdate.upToDate.PumpUpToDateDialogFactory
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedureActivity

class UpdateCheckNavigator : ExchangeProcedureActivity() {

    /**
     * Despite its name, this navigates to the downloadAvailable destination.
     */
    fun openBluetoothSettings() {
        navigate(
            UpdateCheckDirections
                .downloadAvailable()
        )
    }

    fun navigateToPumpUpdate() {
        navigate(
            UpdateCheckDirections
                .pumpUpdate()
        )
    }

    fun navigateToSafetyChecklist() {
        navigate(
            UpdateCheckDirections
                .safetyChecklistGateway()
        )
    }

    fun navigateToPostUpdate() {
        navigate(
            UpdateCheckDirections
                .postUpdate()
        )
    }

    fun showPumpUpToDateDialog() {
        PumpUpToDateDialogFactory.createDialog(
            navigable = requireNavigable(),
            onBack = { navigateToPumpUpdate() },
            onOk = { restart() }
        )
    }

    /**
     * pairDevice is called without an argument, so the destination receives the default
     * CHECK_FOR_UPDATE stage.
     */
    override fun onUseWifi() {
        navigate(
            UpdateCheckDirections
                .pairDevice()
        )
    }

    override fun onContinue() {
        navigate(
            UpdateCheckDirections
                .bluetoothPermissionsRequired()
        )
    }

    /**
     * Connecting leads to the same screen as the back choice of the up-to-date dialog.
     */
    override fun onConnect() {
        navigateToPumpUpdate()
    }

}
