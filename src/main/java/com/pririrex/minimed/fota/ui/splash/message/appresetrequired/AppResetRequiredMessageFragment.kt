/*
 * Shows an error screen telling the user the app must be reset, with a start-over button. The base
 * message fragment renders the title, message and button from the resource getters here. The
 * button's click goes to the view model, which clears local data and then restarts the app.
 */
package com.pririrex.minimed.fota.ui.splash.message.appresetrequired

import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

internal class AppResetRequiredMessageFragment : BaseMessageFragment() {

    private val viewModel: AppResetRequiredViewModel by viewModels()

    override fun getScreenName() = "A5-AppResetRequiredScreen"

    override fun getToolbarTitleRes() = R.string.FOTA_TITLE_ERROR

    override fun getErrorTitleRes() = R.string.FOTA_ERROR_TITLE_SOMETHING_WENT_WRONG

    override fun getErrorMessageRes() = R.string.FOTA_ERROR_APP_RESET_REQUIRED

    override fun getTryAgainTextRes() = R.string.FOTA_BUTTON_START_OVER

    override fun getTryAgainListener() = View.OnClickListener { onStartOverClicked(it) }

    override fun getFragmentTag() = javaClass.simpleName

    private fun onStartOverClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onStartOver()
    }

    companion object
}
