/*
 * Shows the confirm-pump-update screen and marks the install-on-pump progress stage in the
 * toolbar. The toolbar help action and the back and next buttons only forward to the view model,
 * which owns navigation and storage.
 */
package com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.ConfirmPumpUpdateScreenBinding as FragmentConfirmPumpUpdateBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage

class ConfirmPumpUpdateFragment : BaseFragment(R.layout.fragment_confirm_pump_update) {

    override fun screenName(): String =
        "J1-ConfirmPumpUpdateScreen"

    private val binding by viewBinding(FragmentConfirmPumpUpdateBinding::bind)

    private val viewModel by viewModels<ConfirmPumpUpdateViewModel>()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.setRightAction { viewModel.showIfu() }

        binding.backButton.setOnClickListener { viewModel.close() }
        // Next does not navigate from here; the view model first stores the completed install
        // state and only then moves on.
        binding.nextButton.setOnClickListener { viewModel.confirmInstall() }

        binding.toolbar.setProgressStage(FotaProgressStage.INSTALL_ON_PUMP)
    }

    companion object
}
