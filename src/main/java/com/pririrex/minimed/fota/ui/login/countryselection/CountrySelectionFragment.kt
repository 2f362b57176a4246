/*
 * Shows the country selection web page in a WebView and turns the choice made on that page into a
 * stored selection and a navigation step. The view model fetches the page address, and this
 * fragment loads it through the injected web client. The client's load callbacks set the
 * container's numeric state, and each displayed state is reported as a screen name. Page actions
 * are routed through a handler to selectCountry. That method watches the view model's
 * selectionResult and then asks the view model to move on to authentication or registration.
 */
package com.pririrex.minimed.fota.ui.login.countryselection

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.binding.CountrySelectionScreenBinding as FragmentCountrySelectionBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.login.web.LoginWebClient
import com.pririrex.minimed.fota.ui.login.web.handler.CountrySelectionAction
import com.pririrex.minimed.fota.ui.login.web.handler.CountrySelectionActionHandler
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CountrySelectionFragment : BaseFragment(R.layout.fragment_country_selection), LoginWebClient.LoginPageListener {

    private val viewModel: CountrySelectionViewModel by viewModels()
    /**
     * The delegate below stores the binding on the current view, so it must only be read while a
     * view exists.
     */
    val binding: FragmentCountrySelectionBinding by ViewBindingDelegate()

    @Inject
    lateinit var webViewClient: LoginWebClient

    companion object {
        private const val COUNTRY_SELECTION_PAGE_NAME = "A12-CareLinkCountrySelectionScreen"
        private const val LOADING_PAGE_NAME = "A16-LoadingScreen"
        private const val CARELINK_ERROR_PAGE_NAME = "A8-CareLinkCommunicationErrorScreen"
    }

    override fun observeState() {
        super.observeState()
        observeDisplayedState()

        // A null state is ignored, so the container keeps whatever state it last showed.
        viewModel.state.observe(viewLifecycleOwner) { binding.container.state = it ?: return@observe }
        viewModel.pageAddress.observe(viewLifecycleOwner) {
            // A successful result only starts loading the page; the web client's callbacks then
            // drive the container state. On failure the view model has already set the error
            // state, so only the retry action is wired here.
            when (it) {
                is Result.Success -> webViewClient.loadPage(it.value)
                is Result.Failure -> {
                    binding.container.setTryAgainButton { viewModel.loadPageAddress() }
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        configureWebView()
        configureContainer()
        viewModel.onBackPressed()

        viewModel.loadPageAddress()
    }

    override fun onLoadFailed(url: String) {
        // The retry reloads the same URL rather than fetching the page address again.
        binding.container.state = 1
        binding.container.setTryAgainButton { webViewClient.loadPage(url) }
    }

    override fun onLoadStarted(url: String) {
        binding.container.state = 0
    }

    override fun onLoadFinished(url: String) {
        binding.container.state = 2
    }

    override fun onDestroyView() {
        // The listener is cleared before the view goes away, so later load callbacks cannot reach
        // a binding that needs requireView.
        webViewClient.setListener(null)
        super.onDestroyView()
    }

    private fun observeDisplayedState() {
        binding.container.displayedState.observe(viewLifecycleOwner) {
            // The numbers match those set by the load callbacks: 0 when a load starts, 1 when it
            // fails, 2 when it finishes. Any other value reports a null screen name.
            val pageName = when (it ?: return@observe) {
                2 -> COUNTRY_SELECTION_PAGE_NAME
                0 -> LOADING_PAGE_NAME
                1 -> CARELINK_ERROR_PAGE_NAME
                else -> null
            }
            setCurrentScreen(pageName)
        }
    }

    private fun configureWebView() {
        webViewClient.setListener(this)
        webViewClient.attachWebView(binding.webView)

        // Actions from the page come back through handleAction, with this fragment's method passed
        // as the callback.
        webViewClient.addHandlers(CountrySelectionActionHandler(::handleAction))
    }

    private fun configureContainer() {
        binding.container.run {
            setupToolbarLoadingState(true, R.string.FOTA_TITLE_CARELINK_LOGIN)
            setupToolbarErrorState(true)
            setCancelButton { viewModel.onClose() }
            setTryAgainButton { viewModel.loadPageAddress() }
        }
    }

    private fun handleAction(action: CountrySelectionAction) {
        when (action.option) {
            CountrySelectionAction.Option.REGISTRATION -> selectCountry(action.country, action.region, isAuthorization = false)
            CountrySelectionAction.Option.AUTHORIZATION -> selectCountry(action.country, action.region, isAuthorization = true)
            else -> Unit // do nothing
        }
    }

    private fun selectCountry(country: String, region: String, isAuthorization: Boolean) {
        // An earlier selection's observer and result are dropped, so only this selection (with its
        // own flag) reacts, and only to its own result.
        viewModel.selectionResult.removeObservers(viewLifecycleOwner)
        // LiveData replays its current value to a new observer, so clearing it stops an old
        // SUCCESS from navigating at once.
        viewModel.selectionResult.value = null
        viewModel.selectionResult.observe(viewLifecycleOwner) {
            when (it ?: return@observe) {
                CountrySelectionResult.SUCCESS -> viewModel.navigateToFlow(isAuthorization)
                CountrySelectionResult.ERROR -> {
                    // Retrying keeps this observer, so a later success still navigates with the
                    // same isAuthorization flag.
                    binding.container.setTryAgainButton { viewModel.selectCountry(country, region) }
                }
                else -> Unit // do nothing
            }
        }
        viewModel.selectCountry(country, region)
    }

    private class ViewBindingDelegate : ReadOnlyProperty<Fragment, FragmentCountrySelectionBinding> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentCountrySelectionBinding {
            // The binding is cached as a tag on the view, keyed by the property name's hash. It is
            // created once per view, and a recreated view gets a fresh one.
            val view = thisRef.requireView()
            return view.getTag(property.name.hashCode()) as? FragmentCountrySelectionBinding
                ?: FragmentCountrySelectionBinding.bind(view).also { view.setTag(property.name.hashCode(), it) }
        }
    }
}
