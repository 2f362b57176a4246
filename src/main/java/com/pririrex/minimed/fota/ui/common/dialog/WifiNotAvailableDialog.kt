/*
 * Shows an alert that Wi-Fi is not available. Continue is the positive button and Use Wi-Fi is the
 * negative one, so the callbacks are wired in the opposite order from the parameters.
 */
package com.pririrex.minimed.fota.ui.common.dialog

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

internal object WifiNotAvailableDialog {

    fun create(
        navigable: Navigable,
        onUseWifi: () -> Unit,
        onContinue: () -> Unit
    ): AlertDialog = navigable.showSingleAlertDialog(
        titleRes = R.string.FOTA_POPUP_TITLE_WIFI_NOT_AVAILABLE,
        messageRes = R.string.FOTA_POPUP_WIFI_NOT_AVAILABLE,
        positiveTextRes = R.string.FOTA_BUTTON_CONTINUE,
        onPositive = onContinue,
        dismissOnNegative = false,
        negativeTextRes = R.string.FOTA_BUTTON_USE_WIFI,
        onNegative = onUseWifi,
        tag = "C5-WifiNotAvailablePopup"
    )
}
