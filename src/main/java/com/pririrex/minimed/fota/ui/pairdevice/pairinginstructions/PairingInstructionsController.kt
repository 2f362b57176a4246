/*
 * Drives navigation and dialogs for the pairing instructions screen on top of IfuNavigator. Screen
 * moves go through navigate, with actions from PairingNavigationActions or
 * ExitPairDeviceNavigation, while the four dialog fields hold whichever alert is open. Every
 * method that shows a dialog first calls dismissAllDialogs, so at most one of these dialogs is
 * tracked at a time. Each dismiss method clears its field, so isDialogShowing sees only dialogs
 * that still exist.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions

import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import com.pririrex.minimed.fota.ExitPairDeviceNavigation
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.common.dialog.BluetoothDisabledDialog
import com.pririrex.minimed.fota.ui.common.dialog.WifiNotAvailableDialog
import com.pririrex.minimed.fota.ui.pairdevice.passkeydialog.PasskeyDialog
import com.pririrex.minimed.fota.ui.pairdevice.timeoutdialog.TimeoutDialogFactory

class PairingInstructionsController : IfuNavigator() {

    /**
     * Each field is null while its dialog is not tracked; only the matching show method sets it
     * and only the matching dismiss method clears it.
     */
    private var wifiDialog: AlertDialog? = null
    private var bluetoothDialog: AlertDialog? = null
    private var tryAgainDialog: AlertDialog? = null
    private var passkeyDialog: AlertDialog? = null

    fun showStepOne() {
        navigate(PairingNavigationActions.pairingSuccess())
    }

    fun showStepThree() {
        navigate(PairingNavigationActions.pairingToPumpInitialInstructions())
    }

    fun onBackNavigation() = runWithNavigable {
        finishActivity()
    }

    fun showIfu(ifuPage: IfuPage) {
        showIfuPage(ifuPage)
    }

    /**
     * Nothing is stored: inside runWithNavigable the given action runs at once, then
     * finishInstructions navigates to the root.
     */
    fun setBeforeBackPressedAction(beforeOnBackPressedAction: () -> Unit) = runWithNavigable {
        beforeOnBackPressedAction.invoke()
        finishInstructions()
    }

    fun showWifiDialog(onUseWiFiAction: () -> Unit, continueAction: () -> Unit) {
        dismissAllDialogs()
        wifiDialog = WifiNotAvailableDialog.create(requireNavigable(), onUseWiFiAction, continueAction)
    }

    /**
     * Turns the list into the array the callback takes; an empty list gives an empty array.
     */
    fun requestBluetoothPermissions(requestPermissions: (Array<String>) -> Unit, requiredBluetoothPermissions: List<String>) {
        requestPermissions.invoke(requiredBluetoothPermissions.toTypedArray())
    }

    fun showPasskeyDialog(onContinue: (String) -> Unit, onCancel: () -> Unit) {
        dismissAllDialogs()
        passkeyDialog = PasskeyDialog.create(requireNavigable(), onContinue, onCancel)
    }

    fun showFirstStep() {
        navigate(PairingNavigationActions.bluetoothPermissionsRequired())
    }

    fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    fun showBluetoothDialog(cancelAction: () -> Unit) {
        dismissAllDialogs()
        // The dialog's positive action opens the system Bluetooth settings, so the caller only
        // supplies the cancel path.
        bluetoothDialog = BluetoothDisabledDialog.create(requireNavigable(), { openBluetoothSettings() }, cancelAction)
    }

    fun dismissWifiDialog() {
        wifiDialog?.dismiss()
        wifiDialog = null
    }

    fun showTryAgainDialog(onTryAgain: () -> Unit) {
        dismissAllDialogs()
        tryAgainDialog = TimeoutDialogFactory.createDialog(requireNavigable(), onTryAgain)
    }

    fun dismissBluetoothDialog() {
        bluetoothDialog?.dismiss()
        bluetoothDialog = null
    }

    fun showHelp() {
        navigate(ExitPairDeviceNavigation.exitPairDeviceFlow())
    }

    fun showNextStep() {
        navigate(PairingNavigationActions.pumpTypeSelection())
    }

    fun finishInstructions() {
        navigateToRoot()
    }

    fun dismissTryAgainDialog() {
        tryAgainDialog?.dismiss()
        tryAgainDialog = null
    }

    /**
     * Each dismiss call does nothing for a field that is already null, so this can run before any
     * dialog is shown.
     */
    fun dismissAllDialogs() {
        dismissWifiDialog()
        dismissBluetoothDialog()
        dismissTryAgainDialog()
        dismissPasskeyDialog()
    }

    // Returns true when one of the dialogs is currently showing.
    fun isDialogShowing(): Boolean {
        // A dialog closed some other way, for example by the user, counts as not showing, because
        // isShowing is checked rather than just non-null.
        val allDialogs = listOf(wifiDialog, bluetoothDialog, tryAgainDialog, passkeyDialog)
        return allDialogs.any { it?.isShowing == true }
    }

    private fun openBluetoothSettings() {
        startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    private fun dismissPasskeyDialog() {
        passkeyDialog?.dismiss()
        passkeyDialog = null
    }
}
