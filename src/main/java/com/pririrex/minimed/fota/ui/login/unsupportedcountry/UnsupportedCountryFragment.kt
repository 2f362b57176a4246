/*
 * Shows the unsupported-country message with a log-out action, switching a stateful container
 * between its error and loading views. initViews configures both views and posts the error state.
 * The try-again button starts log-out, which posts loading. The container follows the ViewModel's
 * state, and each displayed state is reported as an analytics screen.
 */
package com.pririrex.minimed.fota.ui.login.unsupportedcountry

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.UnsupportedCountryScreenBinding as FragmentUnsupportedCountryBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class UnsupportedCountryFragment : BaseFragment(R.layout.fragment_unsupported_country) {

    private val viewModel by viewModels<UnsupportedCountryViewModel>()

    private val binding by BindingDelegate(this)

    override fun observeLoadingState() {
        observeDisplayedState()
        // Null states are skipped; a non-null state replaces the container's state, and this
        // switches the visible screen.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state?.let {
                binding.statefulContainer.state = it
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.statefulContainer.apply {
            setupToolbarLoadingState(true, R.string.FOTA_LABEL_LOG_OUT)
            setupTextViewLoadingStateTitle(R.string.FOTA_MESSAGE_LOGGING_OUT)
            setTryAgainButton(R.string.FOTA_LABEL_LOG_OUT) { viewModel.logOut() }

            setupTextViewErrorStateBody(R.string.FOTA_ERROR_UNSUPPORTED_COUNTRY)
            setupTextViewErrorStateTitle(R.string.FOTA_ERROR_TITLE_UNSUPPORTED_COUNTRY)
            setupToolbarErrorState(true, R.string.FOTA_TITLE_ERROR)
        }
        // Posting the error here makes the screen open on the unsupported-country message rather
        // than the loading view.
        viewModel.showError()

        viewModel.navigateBackFromUnsupported()
    }

    private fun observeDisplayedState() {
        binding.statefulContainer.displayedState.observe(viewLifecycleOwner) { state ->
            state?.let {
                // Displayed state 1 is the error screen, 0 the loading screen
                val screenToken = when (it) {
                    1 -> A10C_ANALYTIC_SCREEN
                    0 -> ANALYTIC_SCREEN
                    else -> null
                }
                // Any displayed state other than 0 or 1 passes null.
                setAnalyticsScreen(screenToken)
            }
        }
    }

    /**
     * Caches the binding as a tag on the fragment's view, keyed by the property name's hash, so it
     * is built once for each view and rebuilt for a new view.
     */
    private class BindingDelegate(private val fragment: Fragment) :
        ReadOnlyProperty<Fragment, FragmentUnsupportedCountryBinding> {

        override operator fun getValue(
            thisRef: Fragment, property: KProperty<*>
        ): FragmentUnsupportedCountryBinding {
            // requireView throws when the fragment has no view, so the binding can only be read
            // while a view exists.
            return (fragment.requireView().getTag(property.name.hashCode()) as? FragmentUnsupportedCountryBinding)
                ?: FragmentUnsupportedCountryBinding.bind(fragment.requireView()).also {
                    // Because the binding is stored on the view, it lives as long as that view: a
                    // recreated view has no tag and gets a fresh binding.
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
        }
    }

    companion object {
        private const val ANALYTIC_SCREEN = "R3-LogOutLoadingScreen"
        private const val A10C_ANALYTIC_SCREEN = "A10c-UnsupportedCountryMessageScreen"
    }
}
