/*
 * Base for exchange-procedure activities: it opens the system Bluetooth and Wi-Fi settings, shows
 * IFU pages and builds the connectivity and pump-error dialogs against requireNavigable(), wiring
 * some of their callbacks to the abstract onConnect hook that subclasses supply. Wi-Fi and
 * Bluetooth dialogs are kept in fields so that showing one again first closes the previous one;
 * the other dialogs are created and not kept.
 */
package com.pririrex.minimed.fota.ui.common.exchangeprocedure

import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.common.dialog.BluetoothDisabledDialog
import com.pririrex.minimed.fota.ui.common.dialog.PumpConnectionErrorDialog
import com.pririrex.minimed.fota.ui.common.dialog.PumpNotConnectedDialog
import com.pririrex.minimed.fota.ui.common.dialog.WifiNotAvailableDialog

abstract class ExchangeProcedureActivity : IfuNavigator() {

    /**
     * Held so the show and dismiss methods can close the current Wi-Fi dialog; null means this
     * class has none open.
     */
    private var wifiDialog: AlertDialog? = null
    private var bluetoothDialog: AlertDialog? = null

    private fun openBluetoothSettings() {
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        startActivity(intent)
    }

    fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    open fun openIfu(ifuPage: IfuPage) {
        showIfuPage(ifuPage)
    }

    fun showPumpNotConnectedDialog(connectAction: () -> Unit) {
        // The caller's connectAction goes in as the first callback, while the second callback is
        // fixed to this activity's onConnect.
        PumpNotConnectedDialog.create(requireNavigable(), connectAction) { onConnect() }
    }

    fun showWifiDialog(onUseWiFi: () -> Unit, continueAction: () -> Unit) {
        // Closing any existing dialog first keeps repeated calls from stacking two Wi-Fi dialogs.
        dismissWifiDialog()
        wifiDialog = WifiNotAvailableDialog.create(requireNavigable(), onUseWiFi, continueAction)
    }

    fun dismissWifiDialog() {
        wifiDialog?.dismiss()
        // Clearing the field makes a second dismiss call do nothing instead of dismissing a stale
        // dialog.
        wifiDialog = null
    }

    fun showBluetoothDialog() {
        dismissBluetoothDialog()
        // The first callback sends the user to the system Bluetooth settings; the second hands
        // control back to the subclass through onConnect.
        bluetoothDialog = BluetoothDisabledDialog.create(
            requireNavigable(),
            { openBluetoothSettings() },
            { onConnect() }
        )
    }

    fun dismissBluetoothDialog() {
        bluetoothDialog?.dismiss()
        bluetoothDialog = null
    }

    fun showTryAgainDialog(tryAgainAction: () -> Unit, laterAction: () -> Unit) {
        PumpConnectionErrorDialog.create(requireNavigable(), tryAgainAction, laterAction)
    }

    fun showRetryDialog() {
        // Ends this screen by running finishActivity inside runWithNavigable.
        runWithNavigable { finishActivity() }
    }

    abstract fun onConnect()

    abstract fun onContinue()

    abstract fun onUseWifi()

    fun restart() {
        showGlobalIfu()
    }
}
