/*
 * Shows the update-successful screen and passes each user action to SuccessViewModel, which
 * forwards it to SuccessNavigator. setUpViews wires the toolbar's left and right actions and the
 * single next button. All views are reached through a binding that is cached as a tag on the root
 * view.
 */
package com.pririrex.minimed.fota.ui.postupdate.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.SoftwareUpdateSuccessfulScreenBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class SoftwareUpdateSuccessfulFragment : BaseFragment(R.layout.fragment_software_update_successful) {
    // region Private Variables

    private val viewModel by viewModels<SuccessViewModel>()

    /**
     * Each read goes through SuccessBindingDelegate and calls requireView, which throws
     * IllegalStateException outside the fragment's view lifecycle.
     */
    private val binding by SuccessBindingDelegate(this)

    // endregion

    // region Public Methods

    override fun getScreenName() = "K2-SuccessScreen"

    override fun setUpViews(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setLeftAction(this@SoftwareUpdateSuccessfulFragment::onLeftAction)
            toolbar.setRightAction(this@SoftwareUpdateSuccessfulFragment::onRightAction)
            nextButton.setOnClickListener(this@SoftwareUpdateSuccessfulFragment::onPrimaryButtonClick)
        }
        viewModel.confirmExit()
    }

    // endregion

    // region Private Methods

    private fun onLeftAction(view: View) {
        viewModel.goBack()
    }

    private fun onRightAction(view: View) {
        viewModel.openIfu()
    }

    private fun onPrimaryButtonClick(view: View) {
        viewModel.navigateToFinalSteps()
    }

    // endregion

    companion object

    // Caches the binding on the root view, keyed by the property name.
    private class SuccessBindingDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, SoftwareUpdateSuccessfulScreenBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): SoftwareUpdateSuccessfulScreenBinding {
            // Reads the view of the fragment passed to the constructor, not thisRef. The key is
            // the hash of the property name, so a second delegated property would get a separate
            // slot.
            val value = fragment.requireView().getTag(property.name.hashCode())
            if (value is SoftwareUpdateSuccessfulScreenBinding) return value
            val binding = SoftwareUpdateSuccessfulScreenBinding.bind(fragment.requireView())
            // Stored so that later reads skip bind. A recreated root view starts without the tag
            // and is bound again.
            fragment.requireView().setTag(property.name.hashCode(), binding)
            return binding
        }
    }
}
