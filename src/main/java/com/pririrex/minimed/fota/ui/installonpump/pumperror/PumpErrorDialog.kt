/*
 * Shows an error alert for one PumpErrorType, taking its title and body from the enum, with Try
 * again and Cancel buttons wired to the caller's callbacks. For example, BATTERY_LEVEL_LOW gives
 * the FOTA_PUMP_ERROR_TITLE_BATTERY_LEVEL_LOW title and the FOTA_PUMP_ERROR_BATTERY_LEVEL_LOW
 * message.
 */
package com.pririrex.minimed.fota.ui.installonpump.pumperror

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

object PumpErrorDialog {

    fun showPumpErrorDialog(navigable: Navigable, pumpErrorType: PumpErrorType, onTryAgain: () -> Unit, onCancel: () -> Unit): AlertDialog {
        return navigable.showSingleAlertDialog(
            titleRes = pumpErrorType.titleId,
            messageRes = pumpErrorType.bodyId,
            positiveTextRes = R.string.FOTA_BUTTON_TRY_AGAIN,
            onPositive = onTryAgain,
            negativeTextRes = R.string.FOTA_BUTTON_CANCEL,
            onNegative = onCancel,
            tag = "F3-PumpErrorPopup"
        )
    }
}
