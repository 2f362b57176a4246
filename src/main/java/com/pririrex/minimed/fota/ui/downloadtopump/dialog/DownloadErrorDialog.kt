/*
 * Builds the download error popup through the given navigable. Try again and later call the
 * supplied callbacks, and the popup is shown under its screen tag.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.dialog

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

@Suppress("unused")
object DownloadErrorDialog {
    fun createDownloadErrorDialog(
        navigable: Navigable,
        onTryAgain: () -> Unit,
        onLater: () -> Unit
    ): AlertDialog {
        // Returns the dialog from showSingleAlertDialog so the caller keeps a reference to it.
        return navigable.showSingleAlertDialog(
            titleRes = R.string.FOTA_POPUP_TITLE_DOWNLOAD_ERROR,
            messageRes = R.string.FOTA_POPUP_DOWNLOAD_ERROR,
            positiveTextRes = R.string.FOTA_BUTTON_TRY_AGAIN,
            onPositive = onTryAgain,
            negativeTextRes = R.string.FOTA_BUTTON_LATER,
            onNegative = onLater,
            tag = "D13-DownloadCheckErrorPopup"
        )
    }
}
