/*
 * Error screen for an unsupported Android version. Unlike the unsupported-device screen, it builds
 * its message text at runtime by inserting the OS version taken from its view model. It also
 * clears local app data once the view is created.
 */
package com.pririrex.minimed.fota.ui.splash.message.unsupportedos

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

/**
 * Shows user that the Android version of the device is not supported by FOTA
 */
class UnsupportedOsMessageFragment : BaseMessageFragment() {

    override fun getErrorTitleRes() = R.string.FOTA_ERROR_TITLE_UNSUPPORTED_ANDROID_VERSION
    /**
     * There is no fixed message resource here; the text comes from getErrorMessage.
     */
    override fun getErrorMessageRes(): Int? = null
    override fun getErrorMessage() =
        resources.getString(R.string.FOTA_ERROR_UNSUPPORTED_ANDROID_VERSION, viewModel.getOsVersion())

    override fun getToolbarTitleRes() = R.string.FOTA_TITLE_ERROR

    override fun getScreenName() = "A10b-UnsupportedOSMessageScreen"

    private val viewModel: UnsupportedOsViewModel by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        viewModel.clearAppData()
    }

    companion object
}
