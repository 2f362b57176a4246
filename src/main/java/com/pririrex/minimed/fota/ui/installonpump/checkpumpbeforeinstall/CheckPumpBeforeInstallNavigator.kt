/*
 * Maps the exchange-procedure callbacks and the view model's outcomes onto destinations from
 * CheckPumpBeforeInstallDirections, using the navigate helper it inherits.
 */
package com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall

import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedureActivity
import com.pririrex.minimed.fota.ui.installonpump.pumperror.PumpErrorDialog
import com.pririrex.minimed.fota.ui.installonpump.pumperror.PumpErrorType

class CheckPumpBeforeInstallNavigator : ExchangeProcedureActivity() {

  override fun onUseWifi() {
    navigate(CheckPumpBeforeInstallDirections.toPairDevice())
  }

  override fun onContinue() {
    navigate(CheckPumpBeforeInstallDirections.toBluetoothPermissionsRequired())
  }

  override fun onConnect() {
    navigateToInstallOnPump()
  }

  private fun navigateToInstallOnPump() {
    navigate(CheckPumpBeforeInstallDirections.toInstallOnPump())
  }

  fun openBluetoothSettings() {
    navigate(CheckPumpBeforeInstallDirections.toContinueOnYourPump())
  }

  /**
   * Shows the error dialog for the given type and passes onTryAgain through unchanged, while the
   * dialog's other callback sends the user to the install-on-pump destination.
   */
  fun showPumpError(pumpErrorType: PumpErrorType, onTryAgain: () -> Unit) {
    PumpErrorDialog.showPumpErrorDialog(requireNavigable(), pumpErrorType, onTryAgain) {
      navigateToInstallOnPump()
    }
  }
}
