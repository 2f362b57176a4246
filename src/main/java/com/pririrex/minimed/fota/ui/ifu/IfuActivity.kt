/*
 * Runs a screen that shows the IFU pages in a web view and lets the user pick the language.
 * onCreate sets up the toolbar and container buttons, hooks the injected web client to the web
 * view and asks the view model to load content. Once onContentReady runs, the view model's
 * LiveData streams decide what happens next: check the system language, load the page, show the
 * error state or open the language dialog. The web client reports page events back through the
 * listener methods, which switch the container between states 0, 1 and 2. The two boolean fields
 * carry decisions from one callback to the next.
 */
package com.pririrex.minimed.fota.ui.ifu

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.navArgs
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.IfuScreenBinding
import com.pririrex.minimed.fota.bl.ifu.model.IfuLanguageState
import com.pririrex.minimed.fota.bl.storage.Result as State
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.BaseActivity
import com.pririrex.minimed.fota.ui.login.web.handler.FollowPdfLinkActionHandler
import com.pririrex.minimed.fota.ui.toolbox.extension.restartMainIfNeeded
import javax.inject.Inject

internal class IfuActivity : BaseActivity(R.layout.activity_ifu),
    IfuWebClient.PageEventListener {

    @Inject
    lateinit var webViewClient: IfuWebClient

    /**
     * Created in onCreate after the restart check, so it is only usable once onCreate has gone
     * past that point.
     */
    lateinit var languageSelectionDialog: LanguageSelectionDialog

    /**
     * Comes from the activity arguments and is what the web client loads once a language is known
     * or a security status arrives.
     */
    lateinit var page: IfuPage
    private val viewModel: IfuViewModel by viewModels()

    private val args: IfuActivityArgs by navArgs()
    private lateinit var binding: IfuScreenBinding

    /**
     * Set when the device is reported as not secured, and used up in onLoadFinished to ask for the
     * language list after the page loads.
     */
    private var pendingLanguageSelection: Boolean = false
    /**
     * Passed to the dialog as shouldSelectDefaultLanguage, so it is true only after a language has
     * been selected or the device is reported as secured.
     */
    private var handleMiniMedAppDetected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here leaves the lateinit fields and the binding unset for this instance.
        if (!skipGraphSetup && restartMainIfNeeded()) {
            return
        }

        viewModel.observeConfigurationStatus()

        page = args.page
        languageSelectionDialog = LanguageSelectionDialog(this)

        binding = IfuScreenBinding.bind(findViewById(R.id.stateful_container_ifu_screen))

        binding.container.apply {
            setupToolbarLoadingState(true, R.string.FOTA_TITLE_UPDATER_APP)
            setupToolbarErrorState(true)

            // The cancel button continues through the view model rather than reloading; only the
            // try-again button reloads.
            setCancelButton(listener = this@IfuActivity::onRetryClicked)
            setTryAgainButton(listener = this@IfuActivity::onReloadClicked)
        }

        binding.toolbar.apply {
            setBackNavigationListener(this@IfuActivity::onBackClicked)
            setForwardNavigationListener(this@IfuActivity::onForwardClicked)
            setLanguageListener(this@IfuActivity::onLanguageClicked)
            setCloseListener(this@IfuActivity::onCloseClicked)
        }

        val webView = binding.webView

        // The order here ties the client to this web view, routes its page events to this activity
        // and sends PDF link actions to the view model's handleWebAction.
        webViewClient.attachWebView(webView)
        webViewClient.setPageListener(this)
        webViewClient.addUrlHandlers(FollowPdfLinkActionHandler(viewModel::handleWebAction))

        observeDisplayedState()
        // The argument turns on the view model's MiniMed app check; the local flag of the same
        // name still starts as false.
        viewModel.setMinimedAppCheckEnabled(args.handleMiniMedAppDetected)

        // savedInstanceState is non-null when the activity is recreated, so stored content is kept
        // in that case.
        if (savedInstanceState == null) {
            // remove stored content only when screen is first loaded
            viewModel.removeStoredIfuContent()
        }

        viewModel.loadIfuContent()
    }

    override fun onDestroy() {
        webViewClient.release()

        super.onDestroy()
    }

    override fun onContentReady() {
        super.onContentReady()

        // observe the toolbox state
        viewModel.toolboxState.observe(this) { state ->
            state?.let {
                // A null state leaves the container unchanged.
                binding.container.state = it
            }
        }

        // observe the IFU language state
        viewModel.languageState.observe(this) { result ->
            result?.let {
                when (result) {
                    is State.Success -> {
                        when (result.value) {
                            IfuLanguageState.LANGUAGE_NOT_SELECTED -> {
                                viewModel.checkSystemLanguageSupported()
                            }
                            IfuLanguageState.LANGUAGE_SELECTED -> {
                                // Set before loading so that a later language dialog preselects
                                // the default language.
                                handleMiniMedAppDetected = true
                                webViewClient.loadPage(page)
                            }
                            else -> {
                                // NO-OP
                            }
                        }
                    }

                    is State.Failure -> {
                        // State 1 is the error state; its try-again button now reloads content
                        // through ReloadClickListener.
                        binding.container.state = 1
                        binding.container.setTryAgainButton(listener = ReloadClickListener(this))
                    }

                    else -> {
                        // NO-OP
                    }
                }
            }
        }

        viewModel.supportedLanguages.observe(this) { languages ->
            languages?.let {
                // Cancelling the dialog goes back to observing the language state rather than
                // selecting anything.
                languageSelectionDialog.show(
                    languages = it,
                    shouldSelectDefaultLanguage = handleMiniMedAppDetected,
                    onLanguageSelectedAction = { language ->
                        selectLanguage(language = language)
                    },
                    onCancelAction = {
                        viewModel.observeLanguageState()
                    })
            }
        }

        viewModel.deviceSecurityStatus.observe(this) { isDeviceSecured ->
            isDeviceSecured?.let {
                // Example: false gives pending = true and handle = false, so once the page loads
                // the language list is requested and the dialog opens with no default; true loads
                // the page with neither effect.
                pendingLanguageSelection = !it
                handleMiniMedAppDetected = it
                webViewClient.loadPage(page)
            }
        }
    }

    override fun onBlankPageShown() {
        viewModel.loadIfuContentState()
    }

    override fun onLoadStarted() {
        binding.container.state = 0
    }

    override fun onLoadFinished() {
        binding.container.state = 2
        // Back and forward are re-enabled from the web client's history after every finished load.
        binding.toolbar.setBackNavigationEnabled(webViewClient.canGoBack())
        binding.toolbar.setForwardNavigationEnabled(webViewClient.canGoForward())

        if (pendingLanguageSelection) {
            // Cleared before the request, so one load triggers the language list only once.
            pendingLanguageSelection = false
            viewModel.loadSupportedLanguages()
        }
    }

    override fun navController(): NavController {
        // Any call to the base class's navController fails on this screen.
        throw IllegalStateException("IFU activity doesn't support navigation.")
    }

    private fun onRetryClicked(view: View) {
        viewModel.onContinueClicked()
    }

    private fun onReloadClicked(view: View) {
        viewModel.loadIfuContent()
    }

    private fun onBackClicked(view: View) {
        webViewClient.goBack()
    }

    private fun onForwardClicked(view: View) {
        webViewClient.goForward()
    }

    private fun onLanguageClicked(view: View) {
        viewModel.loadSupportedLanguages()
    }

    private fun onCloseClicked(view: View) {
        viewModel.onContinueClicked()
    }

    private fun selectLanguage(language: String) {
        // The observer is registered before the selection request, so the result of that request
        // reaches it.
        viewModel.ifuContentResult.observe(this) { result ->
            when (result) {
                is State.Success -> {
                    handleMiniMedAppDetected = true
                    // A successful switch reloads the current page rather than page, so the user
                    // stays where they were.
                    webViewClient.reloadCurrentPage()
                }

                is State.Failure -> {
                    binding.container.state = 1
                    // On failure, try again resends the same language instead of reloading all
                    // content.
                    binding.container.setTryAgainButton(listener = LanguageClickListener(this, language))
                }

                else -> {
                    // NO-OP
                }
            }
        }
        viewModel.selectLanguage(language)
    }

    /**
     * Observes screen displayed state. Allows to receive events on screen displayed state change
     */
    private fun observeDisplayedState() {
        binding.container.displayedState.observe(this) { state ->
            state?.let {
                // Container states 0, 1 and 2 map to tracked screen names; any other value is
                // tracked as null.
                val screenName = when (state) {
                    0 -> "A16-LoadingScreen"
                    1 -> "A8-CareLinkCommunicationErrorScreen"
                    2 -> "A12a-IFUScreen"
                    else -> null
                }
                trackStateChangeEvent(screenName)
            }
        }
    }

    /**
     * Nested listeners keep the activity reference to reach its private viewModel.
     */
    private class ReloadClickListener(private val activity: IfuActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            activity.viewModel.loadIfuContent()
        }
    }

    private class LanguageClickListener(private val activity: IfuActivity, private val language: String) : View.OnClickListener {
        override fun onClick(v: View) {
            activity.viewModel.selectLanguage(language)
        }
    }

    companion object
}
