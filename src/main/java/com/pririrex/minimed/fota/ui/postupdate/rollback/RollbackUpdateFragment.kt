/*
 * Shows the rollback screen and passes every user action to RollbackViewModel, which hands it to
 * RollbackNavigator. setUpViews wires the toolbar's left and right actions and the two buttons
 * once the view exists. All views are reached through a binding that is cached as a tag on the
 * root view.
 */
package com.pririrex.minimed.fota.ui.postupdate.rollback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.PostUpdateRollbackScreenBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class RollbackUpdateFragment : BaseFragment(R.layout.fragment_rollback_update) {
    // region Private Variables

    private val viewModel by viewModels<RollbackViewModel>()

    /**
     * Each read goes through RollbackBindingDelegate, which calls requireView. That call throws
     * IllegalStateException when the fragment has no view, so the binding can only be used between
     * view creation and destruction.
     */
    private val binding by RollbackBindingDelegate(this)

    // endregion

    // region Public Methods

    override fun getScreenName() = "K4-RollbackScreen"

    override fun setUpViews(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setLeftAction(this@RollbackUpdateFragment::onLeftAction)
            toolbar.setRightAction(this@RollbackUpdateFragment::onRightAction)
            tryAgainButton.setOnClickListener(this@RollbackUpdateFragment::onPrimaryButtonClick)
            updateLaterButton.setOnClickListener(this@RollbackUpdateFragment::onSecondaryButtonClick)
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
        viewModel.navigateToDownloading()
    }

    private fun onSecondaryButtonClick(view: View) {
        viewModel.navigateToUpdateNotConfirmed()
    }

    // endregion

    companion object

    // Caches the binding on the root view, keyed by the property name.
    private class RollbackBindingDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, PostUpdateRollbackScreenBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PostUpdateRollbackScreenBinding {
            // The tag key is the hash of the property name, here "binding", so each delegated
            // property gets its own slot on the same root view.
            val value = fragment.requireView().getTag(property.name.hashCode())
            if (value is PostUpdateRollbackScreenBinding) return value
            // On the first read for a given root view, the binding is made once and stored. A
            // recreated view has no tag, so it gets a fresh binding rather than one that still
            // points at the old views.
            val binding = PostUpdateRollbackScreenBinding.bind(fragment.requireView())
            fragment.requireView().setTag(property.name.hashCode(), binding)
            return binding
        }
    }
}
