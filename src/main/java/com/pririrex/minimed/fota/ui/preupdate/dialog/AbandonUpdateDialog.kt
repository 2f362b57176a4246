package com.pririrex.minimed.fota.ui.preupdate.dialog

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

/**
 * The popup that asks the user to confirm abandoning a firmware update.
 */
object AbandonUpdateDialog {

    /**
     *  Creates and displays alert dialog.
     *
     *  @param navigable The navigable used to show alert dialog
     *  @param onExitUpdate Called when the user chooses to exit the update.
     *  @param onCancel Called when the user cancels.
     *
     *  @return The `AlertDialog` that has been shown.
     */
    fun create(
        navigable: Navigable,
        onExitUpdate: () -> Unit,
        onCancel: () -> Unit
    ): AlertDialog =
        navigable.showSingleAlertDialog(
            titleRes = R.string.FOTA_BUTTON_EXIT_UPDATE,
            messageRes = R.string.FOTA_POPUP_ABANDON_UPDATE,
            positiveTextRes = R.string.FOTA_BUTTON_CANCEL,
            onPositive = onCancel,
            negativeTextRes = R.string.FOTA_BUTTON_EXIT_UPDATE,
            onNegative = onExitUpdate,
            tag = "C13-AbandonUpdatePopup"
        )
}
