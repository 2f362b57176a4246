/*
 * Shows the error screen for a device model the app was not tested on. It fills in the title,
 * message, button and screen-name hooks that BaseMessageFragment asks for. A press on Continue
 * goes to the view model, which calls DeviceModelNavigator.proceed. When the view is created,
 * onViewCreated calls the view model's onExit.
 */
package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

class NotTestedOnThisDeviceModelMessageFragment : BaseMessageFragment() {

    private val viewModel: NotTestedOnThisDeviceModelViewModel by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        viewModel.onExit()
    }

    override fun getErrorTitleRes(): Int = R.string.FOTA_ERROR_TITLE_NOT_TESTED_ON_THIS_DEVICE

    override fun getErrorMessageRes(): Int? = R.string.FOTA_ERROR_UNTESTED_DEVICE

    override fun getTryAgainListener(): View.OnClickListener = View.OnClickListener {
        viewModel.onContinue()
    }

    override fun getTryAgainTextRes(): Int? = R.string.FOTA_BUTTON_CONTINUE

    override fun getToolbarTitleRes(): Int = R.string.FOTA_TITLE_ERROR

    override fun getScreenName(): String = "A28-UntestedMobileDeviceScreen"

    companion object
}
