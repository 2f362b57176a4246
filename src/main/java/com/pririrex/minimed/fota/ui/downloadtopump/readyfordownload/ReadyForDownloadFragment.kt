/*
 * Shows the ready-for-download screen and forwards its input to the view model: the toolbar's left
 * and right actions and the proceed button each call one view model method, and proceed starts the
 * battery optimization check that picks the next destination.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.DownloadUpdateExplanationScreenBinding as FragmentReadyForDownloadBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment

class ReadyForDownloadFragment : BaseFragment(R.layout.fragment_ready_for_download) {

    private val binding by viewBinding(FragmentReadyForDownloadBinding::bind)
    private val viewModel: ReadyForDownloadViewModel by viewModels()

    override fun screenName(): String =
        "D1-ReadyForDownloadScreen"

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Nesting both scopes lets the view model's methods and the binding's views be named
        // without a prefix.
        with(viewModel) {
            with(binding) {
                onCloseRequested()
                toolbar.apply {
                    setLeftAction { onLeftActionClicked() }
                    setRightAction { onRightActionClicked() }
                }
                proceedButton.setOnClickListener { checkBatteryOptimization() }
            }
        }
    }

    companion object
}
