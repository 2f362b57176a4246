/*
 * Shows an alert for a lost pump connection with Try Again and Later actions. It passes no dismiss
 * flags, so both buttons use the defaults of showSingleAlertDialog.
 */
package com.pririrex.minimed.fota.ui.common.dialog

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

internal object PumpConnectionErrorDialog {

    fun create(
        navigable: Navigable,
        onTryAgain: () -> Unit,
        onLater: () -> Unit
    ): AlertDialog = navigable.showSingleAlertDialog(
        titleRes = R.string.FOTA_POPUP_TITLE_COMMUNICATION_ERROR,
        messageRes = R.string.FOTA_POPUP_ERROR_LOST_CONNECTION,
        positiveTextRes = R.string.FOTA_BUTTON_TRY_AGAIN,
        onPositive = onTryAgain,
        negativeTextRes = R.string.FOTA_BUTTON_LATER,
        onNegative = onLater,
        tag = "Z12-PumpConnectionErrorPopup"
    )
}
