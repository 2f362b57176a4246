/*
 * Shows the discovery screen as a stateful container whose state follows the view model, and
 * reports a screen name whenever the displayed state changes. setupView sets up the container's
 * loading and error toolbars, points try again and cancel at the view model, and starts discovery.
 * observeViewModel copies each view model state into the container. The binding comes from a
 * delegate that binds the fragment's view once and keeps it on that view.
 */
package com.pririrex.minimed.fota.ui.login.discovery

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.DiscoveryScreenBinding as FragmentDiscoveryBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DiscoveryFragment : BaseFragment(R.layout.fragment_discovery) {

    private val binding by DiscoveryBindingDelegate(this)
    private val viewModel by viewModels<DiscoveryViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        observeDisplayedState()
        viewModel.state.observe(viewLifecycleOwner) { binding.container.state = it }
    }

    // Reports the screen name matching the state shown by the container.
    private fun observeDisplayedState() {
        // Displayed state 0 reports the discovery screen name and 1 the communication error name;
        // any other value passes null to trackScreen.
        binding.container.displayedState.observe(viewLifecycleOwner) { displayedState ->
            val screenName = when (displayedState) {
                0 -> "A12-CareLinkDiscoveryScreen"
                1 -> "A8-CareLinkCommunicationErrorScreen"
                else -> null
            }
            trackScreen(screenName)
        }
    }

    override fun setupView(savedState: Bundle?) {
        with(binding.container) {
            setupToolbarLoadingState(true, R.string.FOTA_TITLE_CARELINK_LOGIN)
            setupToolbarErrorState(true)
            setTryAgainButton { viewModel.startDiscovery() }
            setCancelButton { viewModel.goBack() }
            viewModel.onAbandonRequested()
            viewModel.startDiscovery()
        }
    }

    // Caches the binding as a tag on the fragment's view, keyed by the property name.
    private class DiscoveryBindingDelegate(private val fragment: Fragment) :
        ReadOnlyProperty<Fragment, FragmentDiscoveryBinding> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDiscoveryBinding {
            // requireView throws when the fragment has no view, so the binding can only be read
            // while the view exists; a newly created view carries no tag and is bound again.
            var binding = fragment.requireView().getTag(property.name.hashCode()) as? FragmentDiscoveryBinding
            if (binding == null) {
                binding = FragmentDiscoveryBinding.bind(fragment.requireView())
                fragment.requireView().setTag(property.name.hashCode(), binding)
            }
            return binding
        }
    }

    companion object {
    }
}
