/*
 * Maps exchange procedure callbacks and package-check outcomes to post-update destinations, each
 * through a navigate call with a PostPumpUpdateDirections action.
 */
package com.pririrex.minimed.fota.ui.postupdate.pumpupdate

import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedureActivity

class PostPumpUpdateNavigator : ExchangeProcedureActivity() {

    /**
     * These are hooks from the base class. Connect leads to the not-confirmed screen, use Wi-Fi
     * leads to pairing with the default progress stage, and continue leads to the Bluetooth
     * permissions screen.
     */
    override fun onConnect() {
        navigate(directions = PostPumpUpdateDirections.updateNotConfirmed())
    }

    override fun onUseWifi() {
        navigate(directions = PostPumpUpdateDirections.pairDevice())
    }

    override fun onContinue() {
        navigate(directions = PostPumpUpdateDirections.bluetoothPermissionsRequired())
    }

    fun openBluetoothSettings() {
        navigate(directions = PostPumpUpdateDirections.softwareUpdateSuccessful())
    }

    fun openRollbackUpdate() {
        navigate(directions = PostPumpUpdateDirections.rollbackUpdate())
    }

    fun openCheckForUpdate() {
        navigate(directions = PostPumpUpdateDirections.checkForUpdate())
    }

    fun openInstallUpdate() {
        navigate(directions = PostPumpUpdateDirections.installUpdate())
    }
}
