/*
 * Shows an alert that the pump is not connected, offering Connect or Later. The returned
 * AlertDialog lets callers dismiss it themselves, and its dismiss behavior is left to the
 * defaults.
 */
package com.pririrex.minimed.fota.ui.common.dialog

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

internal object PumpNotConnectedDialog {

    fun create(
        navigable: Navigable,
        onConnect: () -> Unit,
        onLater: () -> Unit
    ): AlertDialog = navigable.showSingleAlertDialog(
        titleRes = R.string.FOTA_POPUP_TITLE_PUMP_NOT_CONNECTED,
        messageRes = R.string.FOTA_POPUP_PUMP_NOT_CONNECTED,
        positiveTextRes = R.string.FOTA_BUTTON_CONNECT,
        onPositive = onConnect,
        negativeTextRes = R.string.FOTA_BUTTON_LATER,
        onNegative = onLater,
        tag = "C7-PumpNotConnectedPopup"
    )
}
