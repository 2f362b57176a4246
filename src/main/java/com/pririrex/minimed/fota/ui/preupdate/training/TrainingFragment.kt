/*
 * Hosts the training screen. On view setup it wires the toolbar's left and right actions and the
 * exit and continue buttons to view model calls, then reports the screen as shown. Every button
 * press goes to the view model, and the fragment keeps no state beyond the binding cached on its
 * view. The left toolbar action goes to the view model's onPrimaryClick, and the exit button goes
 * to onBackClick.
 */
package com.pririrex.minimed.fota.ui.preupdate.training

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.TrainingScreenBinding as FragmentPreUpdateTrainingBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TrainingFragment : BaseFragment(R.layout.fragment_pre_update_training) {

    override fun getScreenName(): String {
        return "E2-TrainingScreen"
    }

    // The binding is cached as a tag on the fragment's view, keyed by the property name
    private val binding by object : ReadOnlyProperty<Fragment, FragmentPreUpdateTrainingBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentPreUpdateTrainingBinding {
            // requireView throws when no view exists, so the binding may only be read while the
            // view is alive; a missing tag, or a tag of another type, falls through to a fresh
            // bind that is stored for later reads.
            val cached = requireView().getTag(property.name.hashCode()) as? FragmentPreUpdateTrainingBinding
            if (cached != null) {
                return cached
            }
            val created = FragmentPreUpdateTrainingBinding.bind(requireView())
            requireView().setTag(property.name.hashCode(), created)
            return created
        }
    }

    private val viewModel: TrainingViewModel by viewModels()

    override fun setupViews(savedInstanceState: Bundle?) {
        with(binding.toolbarTrainingScreen) {
            setLeftAction(::onLeftAction)
            setRightAction(::onRightAction)
        }

        binding.buttonTrainingScreenExit.setOnClickListener(::onPrimaryClick)
        binding.buttonTrainingScreenContinue.setOnClickListener(::onSecondaryClick)

        // This runs on every setupViews call, so each time the view is set up the navigator's
        // showConfirmation is triggered.
        viewModel.onScreenShown()
    }

    private fun onLeftAction(view: View) {
        viewModel.onPrimaryClick()
    }

    private fun onRightAction(view: View) {
        viewModel.onInfoClick()
    }

    private fun onPrimaryClick(view: View) = viewModel.onBackClick()
    private fun onSecondaryClick(view: View) = viewModel.onChecklistClick()
}
