/*
 * Shows the licence screen. The view model drives a stateful container through loading, content
 * and error states, and supplies HTML that is loaded into a web view. observeViewModel ties the
 * observers to the view lifecycle. onViewReady wires the buttons and toolbar, then starts the view
 * model's flow, and each click handler makes a single view-model call.
 */
package com.pririrex.minimed.fota.ui.about.reeula

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.EulaScreenBinding as FragmentEulaBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.toolbox.extension.loadHtml
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ReEulaFragment : BaseFragment(R.layout.fragment_eula) {

    val viewModel: ReEulaViewModel by viewModels()

    private val binding: FragmentEulaBinding by BindingDelegate(this)

    override fun observeViewModel() {
        super.observeViewModel()
        observeDisplayedState()

        // Null values are skipped, so the web view and the container change only when a value is
        // present.
        viewModel.eulaPageContent.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.webView.loadHtml(it)
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.statefulContainer.state = it
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            // The agree button completes login directly, while the disagree button goes through
            // confirmAgreement, which first shows an agreement dialog.
            agreeButton.setOnClickListener(::onAcceptClick)
            disagreeButton.setOnClickListener(::onConfirmAgreeClick)

            with(toolbar) {
                clearLeftButton()
                setTitle(R.string.FOTA_LABEL_LICENSE)
            }

            with(statefulContainer) {
                setupToolbarLoadingState(true, R.string.FOTA_LABEL_LICENSE)
                setupToolbarErrorState(true)

                // From the error state, cancel opens the About screen and try again repeats the
                // whole download and check in updateEula.
                setCancelButton { onAboutClick(it) }
                setTryAgainButton { onUpdateClick(it) }
            }
        }

        // acceptEula only installs a back-press handler that finishes the activity; updateEula
        // starts the download that fills the screen.
        viewModel.acceptEula()
        viewModel.updateEula()
    }

    private fun onAcceptClick(view: View) {
        viewModel.completeLogin()
    }

    private fun onConfirmAgreeClick(view: View) {
        viewModel.confirmAgreement()
    }

    private fun onAboutClick(view: View) {
        viewModel.openAbout()
    }

    private fun onUpdateClick(view: View) {
        viewModel.updateEula()
    }

    private fun observeDisplayedState() {
        binding.statefulContainer.displayedState.observe(viewLifecycleOwner) {
            if (it != null) {
                // Screen name reported for the state currently shown by the container
                val pageId = when (it) {
                    2 -> "A13b-EULAScreen"
                    0 -> "A16-LoadingScreen"
                    1 -> "A8-CareLinkCommunicationErrorScreen"
                    else -> null
                }
                // Any state other than 0, 1 or 2 is passed on as a null page id.
                trackScreen(pageId)
            }
        }
    }

    // Binds the view once and caches the binding in the root view's tags
    private class BindingDelegate(
        private val fragment: Fragment
    ) : ReadOnlyProperty<Fragment, FragmentEulaBinding> {

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): FragmentEulaBinding {
            // requireView throws if the fragment has no view, so the binding can only be read
            // while a view exists. The tag key is the property name's hash, so a newly created
            // view has no tag and gets a fresh binding.
            var binding =
                fragment.requireView().getTag(property.name.hashCode()) as? FragmentEulaBinding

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
