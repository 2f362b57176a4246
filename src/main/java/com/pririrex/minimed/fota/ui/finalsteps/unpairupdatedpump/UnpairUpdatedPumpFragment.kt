/*
 * Hosts the screen for unpairing the updated pump. A view-binding delegate resolves the layout's
 * views, and setUpScreen wires the toolbar's left and right actions and the next button to private
 * handlers. Each handler passes its click to one view-model method, which hands it on to the
 * navigator. The handlers ignore the View they receive.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.UnpairUpdatedPumpScreenBinding as FragmentUnpairUpdatedPumpBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UnpairUpdatedPumpFragment : BaseFragment(R.layout.fragment_unpair_updated_pump) {

    companion object {

        /**
         * Identifier that getScreenName returns for this screen.
         */
        val Screen = "M3-UnpairUpdatedPumpScreen"
    }

    /**
     * Read this only while the view exists, since requireView throws before it is created or after
     * it is destroyed. The cache lives on the root view, so a recreated view has no tag and is
     * bound again.
     */
    private val binding by object : ReadOnlyProperty<Fragment, FragmentUnpairUpdatedPumpBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentUnpairUpdatedPumpBinding {
            val fragment = this@UnpairUpdatedPumpFragment
            // The binding is cached as a tag on the root view, keyed by the property name
            return fragment.requireView().getTag(property.name.hashCode()) as? FragmentUnpairUpdatedPumpBinding
                ?: FragmentUnpairUpdatedPumpBinding.bind(fragment.requireView()).also {
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
        }
    }

    private val viewModel by viewModels<UnpairUpdatedPumpViewModel>()

    override fun setUpScreen(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setLeftAction(::onLeftAction)
            setRightAction(::onRightAction)
        }

        binding.nextButton.setOnClickListener(::onNextClick)

        viewModel.onCancelClicked()
    }

    override fun getScreenName(): String {
        return Screen
    }

    private fun onLeftAction(view: View) {
        viewModel.onBackClicked()
    }

    private fun onRightAction(view: View) {
        viewModel.onInfoClicked()
    }

    private fun onNextClick(view: View) {
        viewModel.onContinueClicked()
    }
}
