/*
 * Asks the user to confirm removing the pump from Bluetooth settings with a yes/no alert. Yes runs
 * the given callback, and no runs nothing.
 */
package com.pririrex.minimed.fota.ui.pairdevice.confirmationdialog

import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

object ConfirmationDialogFactory {

  fun createDialog(
    navigable: Navigable,
    onYes: () -> Unit
  ) = navigable.showSingleAlertDialog(
    R.string.FOTA_POPUP_TITLE_CONFIRM_PUMP_REMOVAL,
    R.string.FOTA_POPUP_CONFIRM_PUMP_REMOVAL,
    positiveTextRes = R.string.FOTA_BUTTON_YES,
    onPositive = onYes,
    negativeTextRes = R.string.FOTA_BUTTON_NO,
    onNegative = { },
    tag = "Z26-ConfirmPumpRemovalFromBluetoothSettingsPopup"
  )


}
