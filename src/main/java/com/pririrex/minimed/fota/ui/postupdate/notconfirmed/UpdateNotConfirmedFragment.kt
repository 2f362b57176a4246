/*
 * Shows the update-not-confirmed error through the shared message fragment base, which receives
 * this screen's title, message, retry label and toolbar title as resource ids. Every user action,
 * and the screen's own creation, goes to UpdateNotConfirmedViewModel, which passes it to the
 * navigator. The fragment holds no state beyond that view model.
 */
package com.pririrex.minimed.fota.ui.postupdate.notconfirmed

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment
import com.pririrex.minimed.fota.ui.widget.FotaToolbar

internal class UpdateNotConfirmedFragment : BaseMessageFragment() {

    private val viewModel: UpdateNotConfirmedViewModel by viewModels()

    /**
     * The view model learns of creation only after the base class has run its own view setup.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        viewModel.onScreenCreated()
    }

    override fun onToolbarCreated(toolbar: FotaToolbar) {
        super.onToolbarCreated(toolbar)

        toolbar.setLeftButton(R.drawable.ic_home, ::onHomeClick)
        toolbar.setRightButton(R.drawable.ic_ifu, ::onIfuClick)
    }

    override fun getScreenName(): String = "K3-UpdateIsNotConfirmedScreen"

    override fun getErrorTitleRes(): Int = R.string.FOTA_ERROR_TITLE_UPDATE_IS_NOT_CONFIRMED

    override fun getErrorMessageRes(): Int? = R.string.FOTA_ERROR_UPDATE_IS_NOT_CONFIRMED

    override fun getTryAgainListener(): View.OnClickListener = View.OnClickListener(::onRetryClick)

    override fun getTryAgainTextRes(): Int? = R.string.FOTA_BUTTON_TRY_AGAIN

    override fun getToolbarTitleRes(): Int = R.string.FOTA_TITLE_ERROR

    private fun onRetryClick(view: View) {
        viewModel.onRetry()
    }

    private fun onHomeClick(view: View) {
        viewModel.goHome()
    }

    private fun onIfuClick(view: View) {
        viewModel.openIfu()
    }

    companion object
}
