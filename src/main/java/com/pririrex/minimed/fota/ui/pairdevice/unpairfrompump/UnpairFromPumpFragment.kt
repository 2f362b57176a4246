/*
 * Wires the toolbar actions and the back and next buttons to the view model, then starts loading
 * the instruction list. The observer puts a new PairingInstructionAdapter on the recycler view
 * each time that list changes.
 */
package com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.UnpairFromPumpScreenBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionAdapter
import javax.inject.Inject

/**
 * Tells the user how to remove the pump's old pairing on the pump before it is paired with this
 * phone.
 */
class UnpairFromPumpFragment : BaseFragment(R.layout.fragment_unpair_from_pump) {

    /**
     * Must be injected before setupViews reads stage, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pairDeviceFlow: ProgressStageHolder

    private val viewModel: UnpairFromPumpViewModel by viewModels()

    private val binding get() = UnpairFromPumpScreenBinding.bind(requireView())

    override fun getScreenName() = "B2_4-UnpairFromPumpScreen"

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setLeftAction { viewModel.onSupportClicked() }
            setRightAction { viewModel.onIfuClicked() }
            pairDeviceFlow.stage?.let { setProgressStage(it) }
        }
        binding.backButton.setOnClickListener { viewModel.onBackClicked() }
        binding.nextButton.setOnClickListener { viewModel.onNextClicked() }
        // Runs on every view setup, so the list loads again when the view is recreated. LiveData
        // hands its latest value to a newly active observer, so a result that arrives before
        // observing is not lost.
        viewModel.loadInstructions()
    }

    override fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates arrive only while the view exists. A null list is
        // skipped and leaves the current adapter in place.
        viewModel.instructions.observe(viewLifecycleOwner) { items ->
            items?.let { binding.recyclerView.adapter = PairingInstructionAdapter(it) }
        }
    }
}
