/*
 * Hosts the pump update error screen. It wires the toolbar's right action and the continue button
 * to the view model, then requests the next step as soon as set-up runs. Every action passes
 * through the view model to its navigator, so the fragment holds no navigation logic of its own.
 */
package com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.PumpUpdateErrorScreenBinding as FragmentPumpUpdateErrorBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PumpUpdateErrorFragment : BaseFragment(R.layout.fragment_pump_update_error) {

    override fun screenName(): String =
        "G4-PumpUpdateErrorScreen"
    private val viewModel by viewModels<PumpUpdateErrorViewModel>()
    private val binding by PumpUpdateErrorBindingDelegate()

    override fun setUp(savedInstanceState: Bundle?) {
        binding.toolbar.setRightAction { viewModel.navigateBack() }
        binding.continueButton.setOnClickListener { viewModel.showErrorOptions() }

        with(viewModel) {
            showNextStep()
        }
    }

    companion object

    // Caches the binding in the root view's tags, keyed by the property name.
    private class PumpUpdateErrorBindingDelegate :
        ReadOnlyProperty<Fragment, FragmentPumpUpdateErrorBinding> {

        /**
         * The first read binds the view and stores the result in a tag, later reads on the same
         * view reuse it, and a recreated view gets a fresh binding. requireView throws when the
         * fragment has no view.
         */
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): FragmentPumpUpdateErrorBinding {
            val view = thisRef.requireView()
            val binding = view.getTag(property.name.hashCode()) as? FragmentPumpUpdateErrorBinding
            return binding ?: run {
                val newBinding = FragmentPumpUpdateErrorBinding.bind(view)
                view.setTag(property.name.hashCode(), newBinding)
                newBinding
            }
        }
    }
}
