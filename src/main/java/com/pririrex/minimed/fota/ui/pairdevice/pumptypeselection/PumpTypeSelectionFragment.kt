/*
 * Shows a two-option pump type choice and keeps Next disabled until one option is checked. Each
 * check change maps the option to a SelectedPumpType, stores it on the view model and refreshes
 * the Next button. Toolbar, Next and Back clicks are passed straight to view model handlers, which
 * hand navigation to the navigator. The toolbar also shows the pairing flow's progress stage when
 * the injected holder has one.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpType
import com.pririrex.minimed.fota.binding.PumpTypeSelectionScreenBinding as FragmentPumpTypeSelectionBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder
import javax.inject.Inject

class PumpTypeSelectionFragment : BaseFragment(R.layout.fragment_pump_type_selection) {

    /**
     * Resolved through requireView on each read, so it is only valid between view creation and
     * destruction.
     */
    private val binding: FragmentPumpTypeSelectionBinding by PumpTypeSelectionBindingDelegate()

    @Inject
    lateinit var pairDeviceFlowStateProvider: ProgressStageHolder

    private val viewModel: PumpTypeSelectionViewModel by viewModels()

    override fun getScreenName(): String {
        return "B2_6-PumpTypeSelectionForPairingInstructionsScreen"
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // Runs before any listener is set so that Next starts disabled when nothing is
        // pre-checked.
        updateNextButton()
        binding.toolbar.also { toolBar ->
            toolBar.setLeftAction(this::onLeftActionClicked)
            toolBar.setRightAction(this::onRightActionClicked)
            // A null stage leaves the toolbar's progress indicator untouched.
            pairDeviceFlowStateProvider.stage?.let { toolBar.setProgressStage(it) }
        }

        binding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            val pumpType = when (checkedId) {
                R.id.pump_check_box_pump_type_selection_screen_770 -> SelectedPumpType.PRE_AHCL
                R.id.pump_check_box_pump_type_selection_screen_780 -> SelectedPumpType.AHCL
                else -> throw IllegalArgumentException("Unsupported selection!")
            }
            // Assigning the lateinit field here, before Next can be enabled, is what lets
            // onNextClicked read it safely.
            viewModel.selectedPumpType = pumpType
            updateNextButton()
        }

        binding.nextButton.setOnClickListener(this::onNextClicked)
        binding.backButton.setOnClickListener(this::onBackClicked)
        viewModel.onBackPressed()
    }

    /**
     * Next is enabled exactly when the group's checkedOptionId is not View.NO_ID.
     */
    private fun updateNextButton() {
        binding.nextButton.isEnabled =
            binding.optionGroup.checkedOptionId != View.NO_ID
    }

    private fun onLeftActionClicked(view: View) {
        viewModel.onSupportClicked()
    }

    private fun onRightActionClicked(view: View) {
        viewModel.onIfuClicked()
    }

    private fun onNextClicked(view: View) = viewModel.onNextClicked()

    private fun onBackClicked(view: View) = viewModel.onCloseClicked()

    companion object
}
