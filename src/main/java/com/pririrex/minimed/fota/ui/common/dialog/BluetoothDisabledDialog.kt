/*
 * Shows an alert saying Bluetooth is off, with a Settings button and a Cancel button, tagged for
 * screen tracking.
 */
package com.pririrex.minimed.fota.ui.common.dialog

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

internal object BluetoothDisabledDialog {

    fun create(
        navigable: Navigable,
        onSettings: () -> Unit,
        onCancel: () -> Unit
    ): AlertDialog = navigable.showSingleAlertDialog(
        titleRes = R.string.FOTA_POPUP_TITLE_BLUETOOTH_DISABLED,
        messageRes = R.string.FOTA_POPUP_BLUETOOTH_DISABLED,
        positiveTextRes = R.string.FOTA_BUTTON_SETTINGS,
        onPositive = onSettings,
        dismissOnPositive = false,
        negativeTextRes = R.string.FOTA_BUTTON_CANCEL,
        onNegative = onCancel,
        tag = "C6-BluetoothDisabledPopup"
    )
}
