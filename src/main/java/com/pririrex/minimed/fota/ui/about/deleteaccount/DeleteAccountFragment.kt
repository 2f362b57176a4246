/*
 * Shows the account deletion web page inside a state container. The view model supplies the page
 * address, and the injected LoginWebClient loads it and reports start, finish and failure back to
 * this fragment as listener. Those callbacks switch the container between loading (0), content (2)
 * and error (1). Page actions go to handlers: PDF links go to the view model, and delete-account
 * results go to onActionCompleted, which goes back, logs out or shows the error state. Each
 * displayed-state change also notifies the view model and records a tracked screen name.
 */
package com.pririrex.minimed.fota.ui.about.deleteaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.binding.DeleteAccountScreenBinding as FragmentDeleteAccountBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.login.web.LoginWebClient
import com.pririrex.minimed.fota.ui.login.web.handler.DeleteAccountAction
import com.pririrex.minimed.fota.ui.login.web.handler.DeleteAccountActionHandler
import com.pririrex.minimed.fota.ui.login.web.handler.FollowPdfLinkActionHandler
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DeleteAccountFragment : BaseFragment(R.layout.fragment_delete_account), LoginWebClient.LoginPageListener {

    private val viewModel by viewModels<DeleteAccountViewModel>()

    /**
     * Cached as a tag on the root view, as in the acknowledgements screen; reads need a live view.
     */
    private val binding by object : ReadOnlyProperty<Fragment, FragmentDeleteAccountBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDeleteAccountBinding {
            // The binding is cached on the root view, keyed by the property name
            val key = property.name.hashCode()
            val cached = requireView().getTag(key) as? FragmentDeleteAccountBinding
            if (cached != null) {
                return cached
            }
            val bound = FragmentDeleteAccountBinding.bind(requireView())
            requireView().setTag(key, bound)
            return bound
        }
    }

    @Inject
    lateinit var webViewClient: LoginWebClient

    override fun setupViews(savedInstanceState: Bundle?) {
        configureWebView()
        configureToolbar()

        viewModel.loadPageAddress()
    }

    /**
     * Runs before loadPageAddress in setupViews, so the listener and handlers are already in place
     * when an address arrives and loadPage is called.
     */
    private fun configureWebView() {
        webViewClient.run {
            setListener(this@DeleteAccountFragment)

            addHandlers(
                FollowPdfLinkActionHandler(viewModel::openLink),
                DeleteAccountActionHandler(::onActionCompleted)
            )

            attachWebView(binding.webView)
        }
    }

    private fun configureToolbar() {
        with(binding.container) {
            val retryClickListener = RetryClickListener(this@DeleteAccountFragment)
            setupToolbarLoadingState(true, R.string.FOTA_LABEL_MY_ACCOUNT)
            setupToolbarErrorState(true)
            setTryAgainButton(listener = retryClickListener)
            setCancelButton(listener = ::onCloseClick)
        }
    }

    override fun observeData() {
        super.observeData()

        binding.container.displayedState.observe(viewLifecycleOwner) { state ->
            state?.let(::onStateChanged)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            state?.let { binding.container.state = it }
        }

        // A successful result loads the address; a failure only rebinds the try-again button so
        // that it requests the address again.
        viewModel.pageAddress.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> webViewClient.loadPage(result.value)
                is Result.Failure -> binding.container.setTryAgainButton(
                    listener = RetryClickListener(this@DeleteAccountFragment)
                )
            }
        }
    }

    // Displayed states: 0 = loading, 1 = error, 2 = content
    private fun onStateChanged(state: Int) {
        // Loading and error both go to onSupportClicked and content goes to onHelpClicked; any
        // other value calls neither but is still tracked.
        when (state) {
            0,
            1 -> viewModel.onSupportClicked()

            2 -> viewModel.onHelpClicked()
        }

        trackScreenForState(state)
    }

    private fun onActionCompleted(action: DeleteAccountAction) {
        when (action.result) {
            DeleteAccountAction.Result.CANCELLED -> viewModel.onBackClicked()
            DeleteAccountAction.Result.COMPLETED -> viewModel.logOut()
            // A failed deletion shows the error state with a retry that requests the page address
            // again rather than reloading the current URL.
            DeleteAccountAction.Result.FAILED -> with(binding.container) {
                state = 1
                setTryAgainButton(listener = ::onRetryClick)
            }
            else -> Unit
        }
    }

    /**
     * For example, state 0 records the My Account loading screen name; other values pass null.
     */
    private fun trackScreenForState(state: Int) = trackScreen(
        when (state) {
            0 -> "R2-MyAccountLoadingScreen"

            1 -> "A8-CareLinkCommunicationErrorScreen"

            2 -> "A12-CareLinkDeleteAccountScreen"

            else -> null
        }
    )

    override fun onLoadStarted(url: String) {
        binding.container.state = 0
    }

    override fun onLoadFinished(url: String) {
        binding.container.state = 2
    }

    override fun onLoadFailed(url: String) {
        with(binding.container) {
            state = 1
            // Unlike the other retry paths, this one reloads the same failed url directly without
            // asking the view model for an address.
            setTryAgainButton(listener = { webViewClient.loadPage(url) })
        }
    }

    override fun onDestroyView() {
        // The listener is cleared before the view goes, so the client's later load callbacks
        // cannot reach a binding whose view is gone, which would throw in requireView.
        webViewClient.setListener(null)

        super.onDestroyView()
    }

    /**
     * Holds the fragment and forwards clicks to its private onRetryClick, which requests the page
     * address again.
     */
    private class RetryClickListener(
        private val fragment: DeleteAccountFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            fragment.onRetryClick(view)
        }
    }

    private fun onCloseClick(view: View) {
        viewModel.onCloseClicked()
    }

    private fun onRetryClick(view: View) {
        viewModel.loadPageAddress()
    }

    companion object
}
