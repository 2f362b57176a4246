/*
 * Shows the initial-instructions screen and forwards its toolbar and Next button taps to
 * InitialInstructionsViewModel, which decides where navigation goes. The view binding is created
 * from the inflated layout the first time it is read and is then reused from the view's tags.
 */
package com.pririrex.minimed.fota.ui.pairdevice.initialinstructions

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.InitialInstructionsScreenBinding as FragmentInitialInstructionsBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class InitialInstructionsFragment : BaseFragment(R.layout.fragment_initial_instructions) {

    override fun getScreenName() = "A4-InitialInstructionsScreen"

    private val viewModel by viewModels<InitialInstructionsViewModel>()

    // The binding is cached as a tag on the fragment's view, keyed by the property name.
    private val binding by object : ReadOnlyProperty<Fragment, FragmentInitialInstructionsBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentInitialInstructionsBinding {
            // The tag key is the hash of the property name. requireView throws if this is read
            // before the view exists or after it is destroyed, and a recreated view has no tag, so
            // it gets bound again.
            return requireView().getTag(property.name.hashCode()) as? FragmentInitialInstructionsBinding
                ?: FragmentInitialInstructionsBinding.bind(requireView()).also {
                    requireView().setTag(property.name.hashCode(), it)
                }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.toolbarInitialInstructionsScreen.apply {
            setLeftAction { viewModel.exitPairDevice() }
            setRightAction { viewModel.showIfu() }
        }
        binding.buttonPairPumpNavigationWidgetNext.setOnClickListener { viewModel.onContinue() }
        viewModel.exit()
    }
}
