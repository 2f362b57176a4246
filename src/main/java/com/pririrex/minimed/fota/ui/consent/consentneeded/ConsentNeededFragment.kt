/*
 * Shows an error message screen about missing consent. Its main button leads to consent editing,
 * and its toolbar home button opens the abandon dialog. The fragment only forwards clicks to the
 * view model, which hands each one to the navigator.
 */
package com.pririrex.minimed.fota.ui.consent.consentneeded

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment
import com.pririrex.minimed.fota.ui.widget.FotaToolbar

class ConsentNeededFragment : BaseMessageFragment() {

    private val viewModel by viewModels<ConsentNeededViewModel>()

    override fun onScreenCreated(savedInstanceState: Bundle?) {
        super.onScreenCreated(savedInstanceState)
        viewModel.onBackRequested()
    }

    override fun onToolbarCreated(toolbar: FotaToolbar) {
        super.onToolbarCreated(toolbar)
        toolbar.setLeftButton(R.drawable.ic_home) { viewModel.onHomeClicked() }
    }

    override fun getErrorTitleRes() = R.string.FOTA_ERROR_TITLE_CONSENT_NEEDED
    override fun getScreenName() = "A18-ConsentNeededScreen"
    override fun getToolbarTitleRes() = R.string.FOTA_TITLE_ERROR
    override fun getErrorMessageRes() = R.string.FOTA_ERROR_CONSENT_NEEDED
    /**
     * The base message fragment's retry button is reused here, so clicking it opens consent
     * editing instead of retrying anything.
     */
    override fun getTryAgainListener() = View.OnClickListener { viewModel.onDataConsentClicked() }
    override fun getTryAgainTextRes() = R.string.FOTA_BUTTON_DATA_CONSENT
}
