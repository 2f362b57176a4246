/*
 * Shows the registration web page in a WebView inside a stateful container, which switches between
 * loading, error and content views. The view model provides the page address through pageAddress.
 * On success the address is loaded into webViewClient, which reports the start, finish and failure
 * of each load back here as the LoginPageListener. Actions found by the two web handlers go to
 * view model methods, and each change of the container's displayed state is tracked under a screen
 * name.
 */
package com.pririrex.minimed.fota.ui.login.registration

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.login.web.LoginWebClient
import com.pririrex.minimed.fota.ui.login.web.handler.FollowPdfLinkActionHandler
import com.pririrex.minimed.fota.ui.login.web.handler.RegistrationActionHandler

class RegistrationFragment : BaseFragment(R.layout.fragment_registration),
    LoginWebClient.LoginPageListener {

    private val viewModel by viewModels<RegistrationViewModel>()
    val binding by ViewBindingDelegate(this)

    lateinit var webViewClient: LoginWebClient

    /**
     * The web client receives its listener and handlers before loadRegistrationPage, so callbacks
     * from the first page load reach this fragment.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        configureWebView()
        configureStatefulContainer()
        viewModel.onBackRequested()
        viewModel.loadRegistrationPage()
    }

    override fun bindObservers() {
        super.bindObservers()
        observeDisplayedState()
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            if (state != null) binding.container.state = state
        }
        // A failure only installs a retry button that requests the address again, and a null
        // value, present before any result, is ignored.
        viewModel.pageAddress.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> openUrl(result.value)
                is Result.Failure -> binding.container.setTryAgainButton(
                    listener = RetryClickListener(
                        this
                    )
                )
                null -> Unit
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the listener stops the web client from calling into this fragment after its
        // view, and therefore its binding, is gone.
        webViewClient.setListener(null)
        super.onDestroyView()
    }

    /**
     * These codes match observeDisplayedState: 0 is the loading screen, 2 the registration page
     * and 1 the communication error.
     */
    override fun onLoadStarted(url: String) {
        binding.container.state = 0
    }

    override fun onLoadFinished(url: String) {
        binding.container.state = 2
    }

    override fun onLoadFailed(url: String) {
        binding.container.state = 1
        // This retry reloads the failed URL directly rather than asking the view model for a new
        // address.
        binding.container.setTryAgainButton { webViewClient.loadPage(url) }
    }

    private fun configureWebView() = with(webViewClient) {
        setListener(this@RegistrationFragment)
        attachWebView(binding.webView)
        addHandlers(
            FollowPdfLinkActionHandler(viewModel::followPdfLinkAction),
            RegistrationActionHandler(viewModel::handleRegistrationAction)
        )
    }

    /**
     * Any code other than 0, 1 or 2 passes a null screen name to trackScreen.
     */
    private fun observeDisplayedState() = binding.container.displayedState.observe(viewLifecycleOwner) {
        if (it != null) {
            val screenName = when (it) {
                0 -> LOADING_SCREEN_NAME
                1 -> COMMUNICATION_ERROR_SCREEN_NAME
                2 -> REGISTRATION_SCREEN_NAME
                else -> null
            }
            trackScreen(screenName)
        }
    }

    private fun configureStatefulContainer() = with(binding.container) {
        setupToolbarLoadingState(true, R.string.FOTA_TITLE_CARELINK_LOGIN)
        setupToolbarErrorState(true)
        setTryAgainButton { viewModel.loadRegistrationPage() }
        setCancelButton { viewModel.onFinishRequested() }
    }

    private fun openUrl(value: String) = webViewClient.loadPage(value)

    private class RetryClickListener(private val fragment: RegistrationFragment) : View.OnClickListener {

        override fun onClick(view: View) = fragment.viewModel.loadRegistrationPage()
    }

    companion object {
        private const val COMMUNICATION_ERROR_SCREEN_NAME = "A8-CareLinkCommunicationErrorScreen"
        private const val LOADING_SCREEN_NAME = "A16-LoadingScreen"
        private const val REGISTRATION_SCREEN_NAME = "A12-CareLinkRegistrationScreen"
    }
}
