/*
 * Shows the pairing-timeout alert through the given Navigable, with a try-again button that runs
 * the supplied callback and no negative button passed.
 */
package com.pririrex.minimed.fota.ui.pairdevice.timeoutdialog

import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

object TimeoutDialogFactory {

  fun createDialog(
    navigable: Navigable,
    onTryAgain: () -> Unit
  ) = navigable.showSingleAlertDialog(
    R.string.FOTA_POPUP_TITLE_PAIRING_TIMEOUT,
    R.string.FOTA_POPUP_PAIRING_TIMEOUT,
    positiveTextRes = R.string.FOTA_BUTTON_TRY_AGAIN,
    onPositive = onTryAgain,
    tag = "B1_22-PairingTimeoutPopup"
  )
}
