/*
 * Drives the final uninstall-updater screen. The toolbar buttons open the global IFU or its index
 * page, and the app store button opens a store listing. During setup, the view model is first told
 * to disable the periodic check and then to run showRemovePrompt. Every action passes through
 * RemoveUpdaterAppViewModel to RemoveUpdaterAppNavigator.
 */
package com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.UninstallFotaScreenBinding as FragmentRemoveUpdaterAppBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment

class RemoveUpdaterAppFragment : BaseFragment(R.layout.fragment_remove_updater_app) {

    private val viewModel by viewModels<RemoveUpdaterAppViewModel>()

    private val binding : FragmentRemoveUpdaterAppBinding by viewFotaBinding(FragmentRemoveUpdaterAppBinding::bind)

    override fun screenName(): String =
        "M2-UninstallFOTAScreen"

    /**
     * The use case call starts before showRemovePrompt, whose navigator call finishes the hosting
     * activity; both run on every setupViews call.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        // Inside with, this is the toolbar, so the handlers need the labelled
        // this@RemoveUpdaterAppFragment reference.
        with(binding.toolbar) {
            setLeftAction(this@RemoveUpdaterAppFragment::onLeftActionClick)
            setRightAction(this@RemoveUpdaterAppFragment::onRightActionClick)
        }
        binding.appStoreButton.setOnClickListener(this::onUninstallClick)

        viewModel.checkPeriodicCheckForbidden()
        viewModel.showRemovePrompt()
    }

    private fun onLeftActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.goBack()
    }

    private fun onRightActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.openIfuPage()
    }

    private fun onUninstallClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.openPlayStore()
    }

    companion object
}
