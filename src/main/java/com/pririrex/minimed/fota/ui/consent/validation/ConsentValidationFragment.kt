/*
 * Shows the consent check screen as a container view with a loading state and an error state,
 * driven by the view model. Setup first wires the container's retry and cancel buttons. It then
 * calls the view model's onConsentNeeded before loadConsentStatus starts the consent request.
 * Observing the view model passes each non-null loading state into the container. Observing what
 * the container actually displays reports a matching screen name. The view binding is created on
 * first read and cached on the fragment's view, so each new view gets its own binding.
 */
package com.pririrex.minimed.fota.ui.consent.validation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.ConsentValidationScreenBinding as FragmentConsentValidationBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ConsentValidationFragment :
    BaseFragment(R.layout.fragment_consent_validation) {

    private val viewModel by viewModels<ConsentValidationViewModel>()
    private val binding by BindingDelegate(this)

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.container.apply {
            setupToolbarLoadingState(true, R.string.FOTA_TITLE_UPDATER_APP)
            setupToolbarErrorState(true)

            // Retry calls loadConsentStatus again, which posts LOADING first and so puts the
            // container back into its loading state.
            setTryAgainButton { onRetryClicked() }
            setCancelButton { onCancelClicked() }
        }

        viewModel.onConsentNeeded()
        viewModel.loadConsentStatus()
    }

    override fun observeState() {
        super.observeState()

        observeDisplayedState()

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding.container.state = state
            }
        }
    }

    private fun observeDisplayedState() {
        binding.container.displayedState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                // Screen id for the state the container currently shows
                val screenId = when (state) {
                    0 -> "A16-LoadingScreen"
                    1 -> "A8-CareLinkCommunicationErrorScreen"
                    else -> null
                }
                // Any displayed state other than 0 or 1 passes a null screen name.
                setScreenName(screenId)
            }
        }
    }

    private fun onRetryClicked() {
        viewModel.loadConsentStatus()
    }

    private fun onCancelClicked() {
        viewModel.onCancel()
    }

    companion object

    // Binds the fragment's view once and keeps the binding as a tag on that view
    private class BindingDelegate(
        private val fragment: Fragment
    ) : ReadOnlyProperty<Fragment, FragmentConsentValidationBinding> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentConsentValidationBinding {
            // requireView throws when the fragment has no view, so the binding can only be read
            // while the view exists. The tag key is the hash of the property name, and a binding
            // already stored under that key on the current view is reused.
            var binding = fragment.requireView().getTag(property.name.hashCode()) as? FragmentConsentValidationBinding

            if (binding == null) {
                // A recreated view carries no tag, so a fresh binding is made and stored on it
                // instead of reusing one bound to the old view.
                binding = FragmentConsentValidationBinding.bind(fragment.requireView())
                fragment.requireView().setTag(property.name.hashCode(), binding)
            }

            return binding
        }
    }
}
