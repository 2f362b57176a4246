/*
 * Shows the update-unsuccessful screen. Both its controls go through the view model: the toolbar's
 * right action closes to the root, and the diagnostics button stores the install state and then
 * moves on to the post-update screen.
 */
package com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.BaseFragment

class UpdateUnsuccessfulFragment : BaseFragment(R.layout.fragment_update_unsuccessful) {

    override fun screenName(): String =
        "G3-UpdateUnsuccessfulScreen"

    private val viewModel by viewModels<UpdateUnsuccessfulViewModel>()

    private val binding by UpdateUnsuccessfulBindingDelegate(this)

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.toolbar.setRightAction {
            viewModel.onCloseClicked() }
        binding.diagnosticsButton.setOnClickListener { viewModel.completeUpdate() }


        viewModel.onExitClicked()
    }

    companion object
}
