/*
 * Shows the license text in a web view inside a stateful container that switches between loading,
 * error and content views. setupViews wires the toolbar back action and the container's cancel and
 * retry buttons to the view model, then starts the page load. observeViewModel pushes the view
 * model's state into the container, renders the text when it arrives, and sets a screen name for
 * whichever state the container actually displays.
 */
package com.pririrex.minimed.fota.ui.about.license

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.LicenseScreenBinding as FragmentLicenseBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.toolbox.extension.loadHtml
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LicenseFragment : BaseFragment(R.layout.fragment_license) {

    /**
     * The binding is cached as a tag on the fragment's root view, so repeated reads during one
     * view lifetime reuse a single binding.
     */
    private val bindingDelegate = LicenseBindingDelegate(fragment = this)
    private val binding by bindingDelegate

    private val viewModel: LicenseViewModel by viewModels()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbarLicenseScreen.setLeftAction { viewModel.onBackClicked() }

        with(binding.statefulContainerLicenseScreen) {
            setupToolbarLoadingState(true, R.string.FOTA_LABEL_LICENSE)
            setupToolbarErrorState(true)

            setCancelButton { viewModel.onCloseClicked() }
            // Retry reuses loadEulaPage, which posts LOADING again before the new request starts.
            setTryAgainButton { viewModel.loadEulaPage() }
        }

        viewModel.onAboutClicked()
        viewModel.loadEulaPage()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        binding.statefulContainerLicenseScreen.displayedState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                // Displayed states: 0 loading, 1 error, 2 content
                val screenName = when (state) {
                    0 -> "A16-LoadingScreen"
                    1 -> "A8-CareLinkCommunicationErrorScreen"
                    2 -> "A20-LicenseScreen"
                    else -> null
                }
                // A displayed state outside 0 to 2 maps to null, and that null is passed to
                // setScreenName.
                setScreenName(screenName)
            }
        }

        viewModel.content.observe(viewLifecycleOwner) { licenseText ->
            if (licenseText != null) {
                with(binding.webViewLicenseScreen) {
                    // Renders the text as HTML, so the use case's content is expected to be markup
                    // rather than plain text.
                    loadHtml(licenseText)
                }
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding.statefulContainerLicenseScreen.state = state
            }
        }
    }

    private class LicenseBindingDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, FragmentLicenseBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentLicenseBinding {
            fun createAndSaveTag(): FragmentLicenseBinding {
                return FragmentLicenseBinding.bind(fragment.requireView()).also {
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
            }

            // The tag key is the hash of the property name, here "binding". A recreated view
            // carries no tag, so bind runs again on it. requireView throws when no view exists, so
            // the binding can only be read between view creation and destruction.
            return (fragment.requireView().getTag(property.name.hashCode()) as? FragmentLicenseBinding) ?: createAndSaveTag()
        }
    }

    companion object

}
