/*
 * Shows the final unpair-from-pump screen. It forwards toolbar and continue clicks to
 * FinalUnpairFromPumpViewModel, asks it to load the selected pump type, and renders the
 * instruction list it publishes. Both LiveData streams are observed with viewLifecycleOwner, so
 * the observers end with the view. The pump-type observer only sets a screen name, and the
 * instruction observer replaces the RecyclerView adapter on every emission.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpType
import com.pririrex.minimed.fota.binding.FinalUnpairFromPumpScreenBinding as FragmentFinalUnpairFromPumpBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionAdapter
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionItem
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FinalUnpairFromPumpFragment : BaseFragment(R.layout.fragment_final_unpair_from_pump) {

    private val viewModel: FinalUnpairFromPumpViewModel
        get() = viewModelLazy.value

    /**
     * viewModels() is lazy, so the view model is created on the first access through viewModel.
     */
    private val viewModelLazy = viewModels<FinalUnpairFromPumpViewModel>()

    /**
     * The binding is resolved on every access, so the view must exist, because requireView throws
     * before the view is created or after it is destroyed.
     */
    private val binding by ViewBindingDelegate(this)

    private lateinit var adapter: PairingInstructionAdapter

    override fun observeData() {
        super.observeData()
        viewModel.getInstructionItems().observe(viewLifecycleOwner) { instructions: List<PairingInstructionItem>? ->
            if (instructions != null) {
                showInstructions(instructions)
            }
        }
        observePumpType()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.setLeftAction { viewModel.onBackClicked() }
        binding.toolbar.setRightAction { viewModel.onIfuClicked() }
        binding.nextButton.setOnClickListener { viewModel.onContinueClicked() }
        // Starts the fetch whose results feed the two LiveData streams observed in this class.
        viewModel.loadPumpType()
        viewModel.onCloseClicked()
    }

    private fun showInstructions(instructions: List<PairingInstructionItem>) {
        adapter = PairingInstructionAdapter(instructions)
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.adapter = adapter
    }

    private fun observePumpType() {
        viewModel.getSelectedPumpType().observe(viewLifecycleOwner)
        { selectedPumpType: SelectedPumpType?  ->
            if (selectedPumpType != null) {
                // For example, AHCL gives "M5-FinalUnpairFromPumpAHCLScreen", while NONE or any
                // other value gives null, which is still passed to setScreenName.
                val screenName = when (selectedPumpType) {
                    SelectedPumpType.AHCL -> "M5-FinalUnpairFromPumpAHCLScreen"
                    SelectedPumpType.PRE_AHCL -> "M5_1-FinalUnpairFromPumpPreAHCLScreen"
                    else -> null
                }
                setScreenName(screenName)
            }
        }
    }

    // Caches the binding as a tag on the fragment's view, keyed by the property name.
    private class ViewBindingDelegate(private val fragment: Fragment) :
        ReadOnlyProperty<Fragment, FragmentFinalUnpairFromPumpBinding> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentFinalUnpairFromPumpBinding {
            // The tag lives on the view, so a recreated view carries no tag and gets a fresh
            // binding rather than one bound to the destroyed view.
            val bindingTag = fragment.requireView().getTag(property.name.hashCode())
            if (bindingTag is FragmentFinalUnpairFromPumpBinding) return bindingTag

            val newBinding = FragmentFinalUnpairFromPumpBinding.bind(fragment.requireView())
            fragment.requireView().setTag(property.name.hashCode(), newBinding)
            return newBinding
        }
    }

    companion object
}
