/*
 * Hosts a web view that shows the consent editing page. The view model resolves the page address,
 * and the fragment loads it through the injected web client while mirroring load progress in a
 * stateful container. Web actions come back through two handlers: one opens PDF links through the
 * view model, and the other reports a cancel or completion result. Container states 0, 1 and 2
 * mean loading, error and page shown; the load callbacks set them, and they are mapped to screen
 * names for tracking.
 */
package com.pririrex.minimed.fota.ui.consent.editconsents

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.binding.EditConsentsScreenBinding as FragmentEditConsentsBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.login.web.LoginWebClient
import com.pririrex.minimed.fota.ui.login.web.handler.EditConsentsAction
import com.pririrex.minimed.fota.ui.login.web.handler.EditConsentsActionHandler
import com.pririrex.minimed.fota.ui.login.web.handler.FollowPdfLinkActionHandler
import javax.inject.Inject

class EditConsentsFragment : BaseFragment(R.layout.fragment_edit_consents), LoginWebClient.LoginPageListener {

    @Inject
    lateinit var webViewClient: LoginWebClient

    private val viewModel by viewModels<EditConsentsViewModel>()
    private val binding by viewBinding(FragmentEditConsentsBinding::bind)

    override fun onObserveState() {
        super.onObserveState()
        observeDisplayedState()

        // Loading state from the view model drives the container while the address is fetched, and
        // null values are skipped.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            it?.let { binding.container.state = it }
        }

        // A resolved address is loaded into the web view. On failure the retry button is bound
        // again to fetch the address, because onLoadFailed may have bound it to reload a URL
        // instead.
        viewModel.pageResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> loadUrl(result.value)
                is Result.Failure -> binding.container.setTryAgainButton { viewModel.loadPageAddress() }
                else -> {}
            }
        }
    }

    /**
     * The web view and container are configured before the address is requested, so the listener,
     * handlers and buttons are in place when the page load starts.
     */
    override fun onScreenCreated(savedInstanceState: Bundle?) {
        configureWebView()
        configureStatefulContainer()
        viewModel.onBackClicked()
        viewModel.loadPageAddress()
    }

    private fun handleAction(action: EditConsentsAction) {
        // A CANCELLED result leads to the abandon dialog and a COMPLETED result leads to consent
        // validation; any other result is ignored.
        when (action.result) {
            EditConsentsAction.Result.CANCELLED -> viewModel.onCancelClicked()
            EditConsentsAction.Result.COMPLETED -> viewModel.onCloseClicked()
            else -> {} //do nothing
        }
    }

    private fun observeDisplayedState() {
        binding.container.displayedState.observe(viewLifecycleOwner) {
            // Null states are skipped, and any state other than 0, 1 or 2 is tracked with a null
            // screen name.
            it ?: return@observe
            trackScreen(
                when (it) {
                    0 -> "A16-LoadingScreen"
                    1 -> "A8-CareLinkCommunicationErrorScreen"
                    2 -> "A12-CareLinkConsentsScreen"
                    else -> null
                }
            )
        }
    }

    private fun configureWebView() {
        webViewClient.apply {
            setListener(this@EditConsentsFragment)
            addHandlers(
                FollowPdfLinkActionHandler { viewModel.handleAction(it) },
                EditConsentsActionHandler { handleAction(it) },
            )
            // The web view is attached only after the listener and handlers are set, so events
            // from the first page load reach them.
            attachWebView(binding.webView)
        }
    }

    private fun configureStatefulContainer() {
        binding.container.apply {
            setupToolbarLoadingState(true, R.string.FOTA_TITLE_UPDATER_APP)
            setupToolbarErrorState(true)
            setTryAgainButton { viewModel.loadPageAddress() }
            // The cancel button goes straight to the global IFU screen without showing the abandon
            // dialog.
            setCancelButton { viewModel.onConfirmClicked() }
        }
    }

    private fun loadUrl(url: String) {
        webViewClient.loadPage(url)
    }

    override fun onLoadStarted(url: String) {
        binding.container.state = 0
    }

    override fun onLoadFailed(url: String) {
        binding.container.state = 1
        // Retrying after a failed page load reloads the same URL instead of fetching the address
        // again.
        binding.container.setTryAgainButton { webViewClient.loadPage(url) }
    }

    override fun onLoadFinished(url: String) {
        binding.container.state = 2
    }

    override fun onDestroyView() {
        // The listener is cleared before the view is destroyed, so the web client stops calling
        // back into a binding that no longer exists.
        webViewClient.setListener(null)
        super.onDestroyView()
    }
}
