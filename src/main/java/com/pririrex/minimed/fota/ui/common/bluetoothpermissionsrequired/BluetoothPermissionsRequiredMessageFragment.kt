/*
 * Message screen shown while Bluetooth permissions are missing. It asks the view model to request
 * them once when the view is created. It re-checks on every resume, so coming back with everything
 * granted navigates to the root.
 */
package com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

internal class BluetoothPermissionsRequiredMessageFragment : BaseMessageFragment() {

    private val viewModel: BluetoothPermissionsViewModel by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        viewModel.requestPermissions()
    }

    /**
     * Checking on each resume picks up permissions granted while the user was away from the
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkPermissions()
    }

    override fun getScreenName() = "A32-BluetoothPermissionsRequiredMessageScreen"

    override fun getToolbarTitleRes(): Int {
        return R.string.FOTA_TITLE_ERROR
    }

    override fun getErrorTitleRes() = R.string.FOTA_ERROR_TITLE_NEARBY_DEVICES_PERMISSIONS_REQUIRED
    /**
     * Neither button listener is overridden, so both buttons stay hidden on this screen.
     */
    override fun getErrorMessageRes(): Int? = R.string.FOTA_ERROR_NEARBY_DEVICES_PERMISSIONS_REQUIRED

    companion object
}
