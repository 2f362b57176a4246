/*
 * Shows the pairing-to-pump instructions screen and passes each user action to the view model. The
 * toolbar's left action goes to the next step, its right action opens the IFU page, and the begin
 * button opens pump type selection. When the view is created, the progress stage is copied from
 * the injected holder. The view binding is created on first read and reused through a delegate.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.PairingToPumpInstructionsScreenBinding as FragmentPairingToPumpInFotaInstructionsBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PairingToPumpInitialInstructionsFragment : BaseFragment(R.layout.fragment_pairing_to_pump_in_fota_instructions) {

    private val viewModel: PairingToPumpInstructionsViewModel by viewModels()

    /**
     * Safe to read only while the view exists, because the delegate calls requireView, which
     * throws before onCreateView and after onDestroyView.
     */
    private val binding by BindingDelegate(this)

    /**
     * Must be assigned before onViewCreated runs; otherwise the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pairDeviceFlowStateProvider: ProgressStageHolder

    override fun getAnalyticsScreenName(): String {
        return "B2_3-PairToPumpInFOTAInstructionsScreen"
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.toolbarPairingToPumpInFotaInstructionsScreen.apply {
            setLeftAction { viewModel.goToNextStep() }
            setRightAction { viewModel.showIfu() }
            // A null stage leaves the toolbar's progress indicator unchanged.
            pairDeviceFlowStateProvider.stage?.let(this::setProgressStage)
        }

        binding.buttonPairPumpNavigationWidgetBegin.setOnClickListener { viewModel.goToPumpTypeSelection() }
        viewModel.goBackToPairing()
    }

    // Caches the binding as a tag on the fragment's root view, keyed by the property name.
    class BindingDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, FragmentPairingToPumpInFotaInstructionsBinding> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentPairingToPumpInFotaInstructionsBinding {
            // The tag key is the property name's hashCode. The first read binds the view and
            // stores the result; later reads return the stored binding. A recreated view has no
            // tag, so it gets a new binding.
            val tag = fragment.requireView().getTag(property.name.hashCode())
            var binding = tag as? FragmentPairingToPumpInFotaInstructionsBinding
            if (binding == null) {
                binding = FragmentPairingToPumpInFotaInstructionsBinding.bind(fragment.requireView())
                fragment.requireView().setTag(property.name.hashCode(), binding)
            }
            return binding
        }
    }

    companion object
}
