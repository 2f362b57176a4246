/*
 * Shows the F5 pump-on-home-screen popup through the Navigable's single alert dialog, with one OK
 * button that runs onOk, and returns the created AlertDialog.
 */
package com.pririrex.minimed.fota.ui.installonpump.pumponhomescreen

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

/**
 * F5-IsPumpOnHomePopup popup
 */
object PumpOnHomeScreenPopup {

  fun showPumpOnHomeScreen(navigable: Navigable, onOk: () -> Unit): AlertDialog = navigable.showSingleAlertDialog(
    titleRes = R.string.FOTA_POPUP_TITLE_PUMP_ON_HOME_SCREEN,
    messageRes = R.string.FOTA_POPUP_PUMP_ON_HOME_SCREEN,
    positiveTextRes = R.string.FOTA_BUTTON_OK,
    onPositive = onOk,
    tag = "F5-IsPumpOnHomePopup"
  )
}
