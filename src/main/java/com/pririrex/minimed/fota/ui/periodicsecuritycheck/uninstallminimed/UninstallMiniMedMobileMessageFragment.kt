/*
 * Shows an error screen asking the user to remove the other app that was detected. Its OK button
 * leads to the security message gateway, and a toolbar button opens an IFU page. Each resume
 * starts the view model's install check again. The OK button stays disabled while the view model
 * reports the app as installed.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed

import android.view.View
import androidx.annotation.StringRes
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment
import com.pririrex.minimed.fota.ui.widget.FotaToolbar

class UninstallMiniMedMobileMessageFragment : BaseMessageFragment() {

    private val viewModel by viewModels<UninstallMiniMedMobileViewModel>()

    override fun getScreenName(): String = "F7-UninstallMiniMedMobileScreen"

    override fun onResume() {
        super.onResume()

        viewModel.checkMiniMedMobileAppInstalled()
    }

    override fun observeInstalledState() {
        viewModel.installedState.observe(viewLifecycleOwner) {
            // Enables the button only when installedState is false; a null value leaves the button
            // as it is.
            it?.let { setButtonEnabled(!it) }
        }
    }

    override fun onToolbarCreated(toolbar: FotaToolbar) {
        super.onToolbarCreated(toolbar)

        toolbar.setRightButton(R.drawable.ic_ifu) {
            viewModel.openIfu()
        }
    }

    @StringRes
    override fun getToolbarTitleRes(): Int = R.string.FOTA_TITLE_ERROR

    @StringRes
    override fun getErrorTitleRes(): Int = R.string.FOTA_ERROR_TITLE_BC_APP_DETECTED

    @StringRes
    override fun getErrorMessageRes(): Int? = R.string.FOTA_ERROR_BC_APP_DETECTED

    @StringRes
    override fun getTryAgainTextRes(): Int? = R.string.FOTA_BUTTON_OK

    override fun getTryAgainListener() = View.OnClickListener {
        viewModel.openSecurityMessageGateway()
    }

    companion object
}
