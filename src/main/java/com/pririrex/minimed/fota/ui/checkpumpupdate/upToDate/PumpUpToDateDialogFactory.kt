package com.pririrex.minimed.fota.ui.checkpumpupdate.upToDate

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

/**
 * Builds the up to date popup, where OK and Back both dismiss it.
 */
object PumpUpToDateDialogFactory {

    fun createDialog(
        navigable: Navigable,
        onBack: () -> Unit,
        onOk: () -> Unit,
    ): AlertDialog {
        return navigable.navigableShowSingleAlertDialog(
            titleId = R.string.FOTA_POPUP_TITLE_PUMP_IS_UP_TO_DATE,
            messageId = R.string.FOTA_POPUP_PUMP_IS_UP_TO_DATE,
            positiveButtonId = R.string.FOTA_BUTTON_OK,
            onPositiveClick = onOk,
            negativeButtonId = R.string.FOTA_BUTTON_BACK,
            onNegativeClick = onBack,
            screenNameKey = "C10-PumpIsUpToDatePopup",
        )
    }
}
