/*
 * Shows a fixed error screen for an invalid account type. The toolbar title, error title, message
 * and button label all come from string resources, and the screen is reported under a fixed name.
 * Pressing the button calls viewModel.exit, which leads to navigateToRoot. As soon as the view is
 * created, requestExit is called, which asks the navigator to navigate up.
 */
package com.pririrex.minimed.fota.ui.login.invalidaccount

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

class InvalidAccountTypeFragment : BaseMessageFragment() {

    private val viewModel by viewModels<InvalidAccountViewModel>()

    override fun getToolbarTitleRes(): Int = R.string.FOTA_TITLE_ERROR

    override fun getScreenName() = "A17-InvalidAccountTypeScreen"

    @StringRes
    override fun getErrorTitleRes(): Int = R.string.FOTA_ERROR_TITLE_INVALID_ACCOUNT

    @StringRes
    override fun getErrorMessageRes(): Int? = R.string.FOTA_ERROR_INVALID_ACCOUNT

    @StringRes
    override fun getTryAgainTextRes(): Int? = R.string.FOTA_BUTTON_EXIT

    override fun getTryAgainListener(): View.OnClickListener? =
        View.OnClickListener { viewModel.exit() }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        viewModel.requestExit()
    }

    companion object
}
