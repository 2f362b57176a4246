/*
 * Builds the agreement popup for the license step, with an OK button and a log out button.
 */
package com.pririrex.minimed.fota.ui.login.eula

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

internal object EulaDialogs {

    /**
     * Returns the dialog that showSingleAlertDialog creates: OK runs onOk, log out runs onLogOut,
     * and the popup's screen name is passed as its tag.
     */
    fun showAgreementDialog(navigable: Navigable, onOk: () -> Unit, onLogOut: () -> Unit): AlertDialog {
        return navigable.showSingleAlertDialog(
            titleRes = R.string.FOTA_POPUP_TITLE_EULA_CONFIRM,
            messageRes = R.string.FOTA_POPUP_MESSAGE_EULA_CONFIRM,
            positiveTextRes = R.string.FOTA_BUTTON_OK,
            onPositive = onOk,
            negativeTextRes = R.string.FOTA_LABEL_LOG_OUT,
            onNegative =  onLogOut,
            tag = "A14-EULAAgreementPopup"
        )
    }
}
