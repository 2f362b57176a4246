/*
 * Shows the license text in a web view inside a stateful container, with agree and disagree
 * buttons and a toolbar whose left action opens the privacy policy. observeViewModel loads each
 * HTML content value into the web view and copies the view model's view state into the container.
 * The container's displayed state drives screen-name reporting. setupView connects every button to
 * the view model and only then requests the terms and the acceptance check.
 */
package com.pririrex.minimed.fota.ui.login.eula

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.EulaScreenBinding as FragmentEulaBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.toolbox.extension.loadHtml
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EulaFragment : BaseFragment(R.layout.fragment_eula) {

    private val binding by EulaBindingDelegate(this)
    val viewModel by viewModels<EulaViewModel>()

    override fun observeViewModel() {
        super.observeViewModel()
        observeDisplayedState()
        viewModel.content.observe(viewLifecycleOwner) { binding.webView.loadHtml(it) }
        viewModel.viewState.observe(viewLifecycleOwner) { binding.statefulContainer.state = it }
    }

    // Reports the screen name matching the state shown by the container.
    private fun observeDisplayedState() {
        binding.statefulContainer.displayedState.observe(viewLifecycleOwner) { displayedState ->
            val screenName = when (displayedState) {
                // Displayed state 2 reports the license screen name, 0 the loading name and 1 the
                // communication error name; any other value reports null.
                2 -> "A13a-EULAScreen"
                0 -> "A16-LoadingScreen"
                1 -> "A8-CareLinkCommunicationErrorScreen"
                else -> null
            }
            trackScreen(screenName)
        }
    }

    override fun setupView(savedState: Bundle?) {

        binding.toolbar.apply {
            setLeftAction { viewModel.openPrivacyPolicy() }
            setProgressStage(FotaProgressStage.CARELINK_LOGIN)
            setTitle(R.string.FOTA_LABEL_LICENSE)
        }

        binding.agreeButton.setOnClickListener { viewModel.acceptEula() }
        binding.disagreeButton.setOnClickListener { viewModel.confirmDecline() }

        with(binding.statefulContainer) {
            setupToolbarLoadingState(true, R.string.FOTA_LABEL_LICENSE)
            setupToolbarErrorState(true)
            // In the error state, cancel opens contact support instead of going back, and try
            // again repeats the acceptance check.
            setCancelButton { viewModel.openContactSupport() }
            setTryAgainButton { viewModel.checkEulaAcceptance() }
        }

        viewModel.openTerms()
        viewModel.checkEulaAcceptance()
    }

    // Caches the binding as a tag on the fragment's view, keyed by the property name.
    private class EulaBindingDelegate(private val fragment: Fragment) :
        ReadOnlyProperty<Fragment, FragmentEulaBinding> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentEulaBinding {
            // Caches the binding as the discovery delegate does: the first read on a view binds it
            // and stores the result, and later reads on that view reuse it. requireView throws if
            // the fragment has no view.
            var binding = fragment.requireView().getTag(property.name.hashCode()) as? FragmentEulaBinding
            if (binding == null) {
                binding = FragmentEulaBinding.bind(fragment.requireView())
                fragment.requireView().setTag(property.name.hashCode(), binding)
            }
            return binding
        }
    }

    companion object {
    }
}
