/*
 * Hosts the screen for unpairing the updated pump from the phone. A view-binding delegate resolves
 * the layout's views, and setUpScreen attaches the toolbar's left and right actions and the two
 * buttons to private handlers. Each handler passes its click to one view-model method, which hands
 * it on to the navigator. Nothing is wired until setUpScreen runs, and the handlers ignore the
 * View they receive.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.UnpairUpdatedPumpFromPhoneScreenBinding as FragmentUnpairUpdatedPumpFromPhoneBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UnpairUpdatedPumpFromPhoneFragment :
    BaseFragment(R.layout.fragment_unpair_updated_pump_from_phone) {

    companion object {

        /**
         * Identifier that getScreenName returns for this screen.
         */
        val Screen = "M4-UnpairUpdatedPumpFromMobileScreen"
    }

    /**
     * Resolves the binding on each access. requireView throws if this runs before the view exists
     * or after it is destroyed. A recreated root view starts without the cached tag, so it is
     * bound again.
     */
    private val binding by object : ReadOnlyProperty<Fragment, FragmentUnpairUpdatedPumpFromPhoneBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentUnpairUpdatedPumpFromPhoneBinding {
            val fragment = this@UnpairUpdatedPumpFromPhoneFragment
            // The binding is cached as a tag on the root view, keyed by the property name
            return fragment.requireView().getTag(property.name.hashCode()) as? FragmentUnpairUpdatedPumpFromPhoneBinding
                ?: FragmentUnpairUpdatedPumpFromPhoneBinding.bind(fragment.requireView()).also {
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
        }
    }

    private val viewModel by viewModels<UnpairUpdatedPumpFromPhoneViewModel>()

    override fun setUpScreen(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setLeftAction(::onLeftAction)
            setRightAction(::onRightAction)
        }

        binding.backButton.setOnClickListener(::onNextClick)
        binding.nextButton.setOnClickListener(::onCancelClick)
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

    private fun onCancelClick(view: View) {
        viewModel.onCancelClicked()
    }
}
