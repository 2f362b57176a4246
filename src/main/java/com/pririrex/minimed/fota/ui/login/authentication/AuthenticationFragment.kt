/*
 * Hosts the login screen. It opens the web-authorization gate while its view exists and starts
 * authentication through the view model. It renders the view model's state in a state container
 * and forwards redirect intents from onNewIntent to the view model. The container's
 * displayed-state index is mapped to tracked screen names, and its cancel and retry buttons call
 * back into the view model.
 */
package com.pririrex.minimed.fota.ui.login.authentication

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.AuthenticationScreenBinding as FragmentAuthenticationBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.login.MasAuthenticationHandler
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class AuthenticationFragment : BaseFragment(R.layout.fragment_authentication) {

    private val viewModel: AuthenticationViewModel by viewModels()

    private val binding: FragmentAuthenticationBinding by BindingDelegate(this)

    /**
     * Closing the gate here makes MasAuthenticationHandler cancel MAS requests that arrive after
     * the view is gone, instead of opening a browser.
     */
    override fun onDestroyView() {
        MasAuthenticationHandler.setWebAuthAllowed(false)
        super.onDestroyView()
    }

    override fun setupObservers() {
        super.setupObservers()

        observeDisplayedState()

        viewModel.screenState.observe(viewLifecycleOwner) {
            it?.let { state -> binding.stateContainer.state = state }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        viewModel.handleIntent(intent)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Web authorization is allowed before authentication starts, because
        // MasAuthenticationHandler cancels requests while the flag is false.
        MasAuthenticationHandler.setWebAuthAllowed(true)

        setupContainer()

        viewModel.confirmLeave()
        viewModel.authenticate()
    }

    private fun observeDisplayedState() {
        binding.stateContainer.displayedState.observe(viewLifecycleOwner) { state ->
            state?.let {
                trackScreen(
                    when (it) {
                        // Index 0 is tracked as the login screen and 1 as the communication error
                        // screen; any other index tracks null.
                        0 -> "A12-CareLinkLoginScreen"
                        1 -> "A8-CareLinkCommunicationErrorScreen"
                        else -> null
                    }
                )
            }
        }
    }

    private fun setupContainer() {
        binding.stateContainer.run {
            setupToolbarLoadingState(true, R.string.FOTA_TITLE_CARELINK_LOGIN)
            setupToolbarErrorState(true)

            setCancelButton { viewModel.navigateToStart() }
            setTryAgainButton { viewModel.authenticate() }
        }
    }

    companion object

    class BindingDelegate(
        private val fragment: Fragment,
    ) : ReadOnlyProperty<Fragment, FragmentAuthenticationBinding> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentAuthenticationBinding {
            // The binding is cached as a view tag keyed by the property name's hash, so bind runs
            // once per view. A recreated view has no tag and gets a fresh binding, and requireView
            // throws when no view exists.
            val propertyKey = property.name.hashCode()
            return fragment.requireView().getTag(propertyKey) as? FragmentAuthenticationBinding
                ?: FragmentAuthenticationBinding.bind(fragment.requireView()).apply {
                    fragment.requireView().setTag(propertyKey, this)
                }
        }
    }
}
