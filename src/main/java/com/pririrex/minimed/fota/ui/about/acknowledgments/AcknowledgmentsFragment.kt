/*
 * Shows the acknowledgements page as HTML in a web view inside a state container that switches
 * between loading, error and content. setupViews wires the toolbar and container buttons and
 * starts the load. observeData then sends the view model's page text to the web view and its
 * content state to the container. It also records a tracked screen name each time the container's
 * displayed state changes, and every button press is handed to the view model.
 */
package com.pririrex.minimed.fota.ui.about.acknowledgments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.AcknowledgmentsScreenBinding as FragmentAcknowledgmentsBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.toolbox.extension.loadHtml
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class AcknowledgmentsFragment : BaseFragment(R.layout.fragment_acknowledgments) {

    private val viewModel by viewModels<AcknowledgmentsViewModel>()
    /**
     * Binds on first read and stores the binding as a tag on the root view, so later reads reuse
     * it and a recreated view gets a fresh binding. requireView throws while the fragment has no
     * view, so read this only between view creation and destruction.
     */
    private val binding by object : ReadOnlyProperty<Fragment, FragmentAcknowledgmentsBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentAcknowledgmentsBinding {
            // The binding is cached on the root view, keyed by the property name
            val key = property.name.hashCode()
            val cached = requireView().getTag(key) as? FragmentAcknowledgmentsBinding
            if (cached != null) {
                return cached
            }
            val bound = FragmentAcknowledgmentsBinding.bind(requireView())
            requireView().setTag(key, bound)
            return bound
        }
    }

    override fun observeData() {
        super.observeData()

        observeDisplayedState()

        with(viewModel) {
            with(pageContent) {
                observe(viewLifecycleOwner) {
                    // Null page text is skipped; any other value is passed to loadHtml on the web
                    // view.
                    it?.let(binding.webView::loadHtml)
                }
            }

            with(contentState) {
                observe(viewLifecycleOwner) { state ->
                    state?.let { binding.stateContainer.state = it }
                }
            }
        }
    }

    private fun observeDisplayedState() {
        with(binding.stateContainer) {
            with(displayedState) {
                observe(viewLifecycleOwner) { state ->
                    state?.let {
                        // Displayed states: 0 = loading, 1 = error, 2 = content
                        trackScreen(
                            when(state) {
                                // For example, displayed state 1 tracks the communication error
                                // screen name, and values other than 0, 1 or 2 pass null to
                                // trackScreen.
                                0 -> "A16-LoadingScreen"
                                1 -> "A8-CareLinkCommunicationErrorScreen"
                                2 -> "A21-AcknowledgementsScreen"
                                else -> null
                            }
                        )
                    }
                }
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.setLeftAction(::onBackClick)
        with(binding.stateContainer) {
            setupToolbarLoadingState(true, R.string.FOTA_LABEL_ACKNOWLEDGEMENTS)
            setupToolbarErrorState(true)

            setCancelButton(listener = ::onCloseClick)
            setTryAgainButton(listener = ::onRetryClick)
        }

        viewModel.onBackPressed()
        // Retry calls this same load again, which first resets the container to loading.
        viewModel.loadPageContent()
    }

    private fun onBackClick(view: View) {
        viewModel.onNavigateBack()
    }

    private fun onCloseClick(view: View) {
        viewModel.onCloseClick()
    }

    private fun onRetryClick(view: View) {
        viewModel.loadPageContent()
    }

    companion object
}
