/*
 * Shows the error screen for an untested Android version. Unlike the device-model screen, its
 * message is formatted at runtime. Continue goes through NotTestedOnThisOsViewModel to the
 * navigator's proceed, and onViewCreated calls the view model's onExit.
 */
package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

class NotTestedOnThisOsMessageFragment : BaseMessageFragment() {

    private val viewModel: NotTestedOnThisOsViewModel by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        viewModel.onExit()
    }

    override fun getErrorTitleRes(): Int = R.string.FOTA_ERROR_TITLE_NOT_TESTED_ON_THIS_OS_VERSION

    /**
     * Returns null; the message text is supplied by getErrorMessage instead.
     */
    override fun getErrorMessageRes(): Int? = null

    /**
     * Formats the string resource with the OS version that the view model reads from
     * EnvironmentInfoProvider.
     */
    override fun getErrorMessage(): String =
        resources.getString(R.string.FOTA_ERROR_NOT_TESTED_ON_THIS_ANDROID_VERSION, viewModel.getOsVersion())

    override fun getTryAgainListener(): View.OnClickListener = View.OnClickListener {
        viewModel.onContinue()
    }

    override fun getTryAgainTextRes(): Int? = R.string.FOTA_BUTTON_CONTINUE

    override fun getToolbarTitleRes(): Int = R.string.FOTA_TITLE_ERROR

    override fun getScreenName(): String = "A11b-NewOSMessageScreen"

    companion object
}
