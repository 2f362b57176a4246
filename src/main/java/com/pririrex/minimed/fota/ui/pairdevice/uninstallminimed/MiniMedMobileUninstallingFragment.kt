/*
 * Shows a screen whose Continue button is disabled while a check reports the app still installed.
 * On every resume the view model runs the check and posts the outcome to installedState; the
 * observer registered in observeInstalled sets the button's enabled state from it. Toolbar and
 * Continue clicks go straight to view model handlers, and Continue saves a setting before moving
 * on to pairing.
 */
package com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.UninstallBeforePairingScreenBinding as FragmentMiniMedMobileUninstallingBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment

class MiniMedMobileUninstallingFragment : BaseFragment(R.layout.fragment_mini_med_mobile_uninstalling) {

    private val binding: FragmentMiniMedMobileUninstallingBinding by UninstallingBindingDelegate()

    private val viewModel: UninstallingViewModel by viewModels()

    override fun getScreenName(): String {
        return "B2_2-MiniMedMobileUninstallingScreen"
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.toolbarUninstallMiniMedMobileBeforePairingScreen.also { toolBar ->
            toolBar.setLeftAction(this::onLeftActionClicked)
            toolBar.setRightAction(this::onRightActionClicked)
        }

        binding.buttonPairPumpNavigationWidgetNext.setOnClickListener(this::onPrimaryActionClicked)
        viewModel.onBackPressed()
    }

    override fun observeInstalled() {
        // A null state, the LiveData's initial value, leaves the button unchanged; true disables
        // it and false enables it.
        val installedObserver = Observer<Boolean?> { state ->
            state?.let { binding.buttonPairPumpNavigationWidgetNext.isEnabled = !it }
        }
        // Tied to viewLifecycleOwner so the observer stops with the view and is not stacked up
        // when the view is recreated.
        viewModel.installedState.observe(viewLifecycleOwner, installedObserver)
    }

    override fun onResume() {
        super.onResume()
        // Repeating the check on each resume updates the button after the user comes back to the
        // screen from elsewhere.
        viewModel.checkInstalled()
    }

    private fun onLeftActionClicked(view: View) {
        viewModel.onSupportClicked()
    }

    private fun onRightActionClicked(view: View) {
        viewModel.onIfuClicked()
    }

    private fun onPrimaryActionClicked(view: View) {
        viewModel.onContinueClicked()
    }

    companion object
}
