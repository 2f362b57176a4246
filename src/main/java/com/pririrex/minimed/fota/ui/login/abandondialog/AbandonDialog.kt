package com.pririrex.minimed.fota.ui.login.abandondialog

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

object AbandonDialog {

    /**
     * Cancel only dismisses the dialog; Leave runs the caller's action.
     */
    fun Navigable.createAbandonDialog(onLeave: () -> Unit): AlertDialog =
        showSingleAlertDialog(
            title = R.string.FOTA_POPUP_TITLE_CANCELS_LOGIN,
            message = R.string.FOTA_POPUP_CANCELS_LOGIN,
            cancelText = R.string.FOTA_BUTTON_CANCEL,
            onCancel = {},
            actionText = R.string.FOTA_BUTTON_LEAVE,
            onAction = onLeave,
            screenName = "A25-AbandonCareLinkPopup",
        )
}
