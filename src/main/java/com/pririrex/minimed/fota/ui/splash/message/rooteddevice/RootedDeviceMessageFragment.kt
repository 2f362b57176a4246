/*
 * Shows the error screen for a rooted device. Unlike the other message screens, it overrides no
 * try-again listener or button text. Once its view is created, it asks the view model to clear the
 * app's local data.
 */
package com.pririrex.minimed.fota.ui.splash.message.rooteddevice

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

class RootedDeviceMessageFragment : BaseMessageFragment() {

    private val viewModel: RootedDeviceViewModel by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        viewModel.clearAppData()
    }

    override fun getErrorTitleRes(): Int = R.string.FOTA_ERROR_TITLE_APP_CANNOT_BE_USED

    override fun getErrorMessageRes(): Int? = R.string.FOTA_ERROR_ROOTED_DEVICE

    override fun getToolbarTitleRes(): Int = R.string.FOTA_TITLE_ERROR

    override fun getScreenName(): String = "A6-RootedDeviceMessageScreen"

    companion object
}
