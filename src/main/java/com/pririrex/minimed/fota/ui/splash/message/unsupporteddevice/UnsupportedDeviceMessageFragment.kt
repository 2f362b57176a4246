/*
 * Error screen for a device that is not supported. It fills the shared message layout from fixed
 * string resources. Once the view exists, it asks its view model to clear the app's local data.
 */
package com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

/**
 * Shows user they device not supports FOTA
 */
class UnsupportedDeviceMessageFragment : BaseMessageFragment() {

    override fun getErrorTitleRes() = R.string.FOTA_ERROR_TITLE_UNSUPPORTED_ANDROID_DEVICE
    override fun getErrorMessageRes() = R.string.FOTA_ERROR_UNSUPPORTED_DEVICE

    override fun getToolbarTitleRes() = R.string.FOTA_TITLE_ERROR

    override fun getScreenName() = "A9b-UnsupportedDeviceMessageScreen"

    private val viewModel: UnsupportedDeviceViewModel by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Clearing starts every time this screen's view is created, after the base setup has run.
        viewModel.clearAppData()
    }

    companion object
}
