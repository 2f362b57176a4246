/*
 * Shows the select-pump-error screen, where the user picks one of three option buttons and then
 * continues or goes back. Each check change in the option group sets the view model's
 * failedUpdateMessageType, restyles the option fonts and updates the next button. Back and next
 * clicks go to the view model, which picks the navigation from the stored type.
 */
package com.pririrex.minimed.fota.ui.installonpump.selectpumperror

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorViewModel.FailedUpdateMessageType
import com.pririrex.minimed.fota.ui.toolbox.FontStyler
import com.pririrex.minimed.fota.ui.widget.option.OptionButton
import com.pririrex.minimed.fota.ui.widget.option.OptionGroup

class SelectPumpErrorFragment : BaseFragment(R.layout.fragment_select_pump_error) {

    override fun screenName(): String =
        "G2-SelectPumpErrorScreen"

    private val viewModel by viewModels<SelectPumpErrorViewModel>()

    private val binding by SelectPumpErrorBindingDelegate(this)

    /**
     * Built on first use, because requireContext only succeeds once the fragment is attached.
     */
    private val radioButtonTypefaceManager: FontStyler by lazy { FontStyler(requireContext()) }

    /**
     * These two calls give the fonts and the next button their initial state before any change
     * event arrives; with nothing checked, the next button starts disabled.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        updateOptionButtonsTypeface()
        updateContinueButton()

        binding.optionGroup.setOnCheckedChangeListener(object : OptionGroup.OnGroupCheckedChangeListener {
            override fun onCheckedChanged(optionGroup: OptionGroup, checkedId: Int) {
                // Each check change maps a view id to one message type. Any id outside these three
                // throws, so an option added to the layout also needs a branch here.
                viewModel.failedUpdateMessageType = when (checkedId) {
                    R.id.option_button_select_pump_error_screen_different_pump_error ->
                        FailedUpdateMessageType.PUMP_UPDATE_ERROR
                    R.id.option_layout_select_pump_error_screen_unsuccessful_update -> FailedUpdateMessageType.UPDATE_UNSUCCESSFUL
                    R.id.option_button_select_pump_error_screen_update_canceled -> FailedUpdateMessageType.PUMP_UPDATE_WAS_CANCELED

                    else -> throw IllegalArgumentException("Unsupported selection!")
                }
                // Runs after each change so the fonts match the new checked state and the next
                // button is enabled.
                updateOptionButtonsTypeface()
                updateContinueButton()
            }
        })
        binding.backButton.setOnClickListener { viewModel.onCancel() }
        binding.nextButton.setOnClickListener { viewModel.onContinue() }
    }

    private fun updateOptionButtonsTypeface() {
        // Only direct children of the option group that are OptionButton instances are restyled;
        // other children are skipped.
        binding.optionGroup.children
            .filterIsInstance<OptionButton>()
            .forEach { radioButtonTypefaceManager.applyCheckedFont(it) }
    }

    private fun updateContinueButton() {
        // View.NO_ID means no option is checked, and that keeps next disabled, so onContinue only
        // runs after a message type has been set.
        binding.nextButton.isEnabled = binding.optionGroup.checkedOptionId != View.NO_ID
    }

    companion object
}
