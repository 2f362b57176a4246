/*
 * Shows the pairing success screen and forwards its toolbar and button taps to
 * PairingSuccessViewModel. The pump name label follows titleLiveData, and the binding comes from
 * BindingDelegate, which needs the fragment's view to exist. pairDeviceFlowStateProvider must be
 * assigned before onViewCreated runs, or reading it throws.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.PairSuccessScreenBinding as FragmentPairingSuccessBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class PairingSuccessFragment : BaseFragment(R.layout.fragment_pairing_success) {

    override fun getScreenName() = PAIRING_SUCCESS_SCREEN
    private val viewModel: PairingSuccessViewModel by viewModels()
    private val binding: FragmentPairingSuccessBinding by BindingDelegate(this)

    lateinit var pairDeviceFlowStateProvider: ProgressStageHolder

    override fun observeLiveData() {
        super.observeLiveData()
        // Null titles are skipped, so the label keeps its last value instead of being cleared;
        // observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.titleLiveData.observe(viewLifecycleOwner) { pumpTitle ->
            pumpTitle?.let { binding.textViewPairSuccessScreenPumpName.text = pumpTitle }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        with(binding.toolbarPairSuccessScreen) {
            setLeftAction { viewModel.observePumpAssociationFlow() }
            setRightAction { viewModel.goToNextScreen() }
            // The progress stage is applied only when the holder has one; a null stage leaves the
            // toolbar untouched.
            pairDeviceFlowStateProvider.stage?.let { stage -> setProgressStage(stage) }
        }
        binding.buttonPairPumpNavigationWidgetNext.setOnClickListener { viewModel.observeFlowTypeForUpdateCheck() }
        viewModel.goBack()
        viewModel.start()
    }

    // Binds the fragment's view once and caches the binding as a view tag keyed by the property name.
    class BindingDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, FragmentPairingSuccessBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentPairingSuccessBinding {
            // requireView throws if the fragment has no view, so the binding can only be read
            // while the view exists; a newly created view has no tag yet, so it is bound again.
            val cached = fragment.requireView().getTag(property.name.hashCode()) as? FragmentPairingSuccessBinding
            if (cached != null) {
                return cached
            }
            val binding = FragmentPairingSuccessBinding.bind(fragment.requireView())
            fragment.requireView().setTag(property.name.hashCode(), binding)
            return binding
        }
    }

    internal companion object {
        private const val PAIRING_SUCCESS_SCREEN = "B2_13-PairingSuccessfulScreen"
    }
}
