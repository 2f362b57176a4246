/*
 * Shows the connection-error message and connects it to ConnectionErrorViewModel. The retry button
 * always navigates to splash. Connectivity updates from the view model's LiveData are fed back
 * into the view model, so a reconnect can navigate on its own.
 */
package com.pririrex.minimed.fota.ui.splash.message.connectionerror

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

/**
 * Fragment to notify user about connectivity error
 */
internal class ConnectionErrorMessageFragment : BaseMessageFragment() {

    override fun getErrorTitleRes() = R.string.FOTA_ERROR_TITLE_SOMETHING_WENT_WRONG

    override fun getErrorMessageRes() = R.string.FOTA_ERROR_COMMUNICATING_PROBLEM_TRY_AGAIN

    override fun getTryAgainListener() = View.OnClickListener {
        viewModel.onRetryClicked()
    }

    override fun getTryAgainTextRes() = R.string.FOTA_BUTTON_TRY_AGAIN

    override fun getScreenName() = "A24-MobileApprovedConfigurationListRetrievingErrorScreen"

    override fun getToolbarTitleRes() = R.string.FOTA_TITLE_ERROR

    private val viewModel by viewModels<ConnectionErrorViewModel>()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // Runs on each view creation; the states it emits reach onConnectionStateChanged only
        // through the observer below.
        viewModel.startMonitoring()
    }

    override fun observeConnectionState() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; null values are
        // skipped.
        viewModel.getConnectionState().observe(viewLifecycleOwner) { connectionState ->
            connectionState?.let { viewModel.onConnectionStateChanged(it) }
        }
    }

    companion object
}
