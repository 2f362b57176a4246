/*
 * Base fragment for exchange-procedure screens: it inflates a layout chosen by the subclass into a
 * stub inside a stateful container, sets up that container's loading and error toolbars and
 * buttons, and links it to an ExchangeProcedurePresenter. The presenter's Wi-Fi, Bluetooth and
 * state LiveData drive the container, and the container's displayed state picks the screen name. A
 * pending-refresh flag is carried across recreation through the saved instance state, written in
 * onSaveInstanceState and read back in onViewCreated.
 */
package com.pririrex.minimed.fota.ui.common.exchangeprocedure

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.BaseFragment

abstract class ExchangeProcedureFragment : BaseFragment(R.layout.fragment_exchange_procedure) {

    /**
     * Binding of the subclass content inflated into contentStub; it is cleared in onDestroyView so
     * the fragment does not keep the old view's binding.
     */
    private var viewBinding: ViewBinding? = null

    /**
     * Resolved from the fragment's root view on each read, so it can only be used while the view
     * exists.
     */
    private val binding by ViewBindingDelegate(this)

    abstract fun getViewModel(): ExchangeProcedurePresenter
    abstract fun createBinding(view: View): ViewBinding
    abstract fun getLayoutId(): Int

    open fun getProcedureScreenName(): String? = null

    override fun configureView(savedInstanceState: Bundle?) {
        with(binding.statefulContainer) {
            setupToolbarLoadingState(
                true,
                R.string.FOTA_TITLE_RECONNECTING
            )

            setupTextViewLoadingStateTitle(R.string.FOTA_MESSAGE_RECONNECTING_TO_PUMP)

            setupToolbarErrorState(true) { toolbar ->
                toolbar.setLeftButton(R.drawable.ic_home) { onToolbarHomeClicked() }
                toolbar.setRightButton(R.drawable.ic_ifu) { onToolbarIfuClicked() }
            }
            setCancelButton { onHomeClicked() }
            setTryAgainButton { onRetryClicked() }
        }
        // Once the container is configured, the presenter is told to navigate to its start.
        getViewModel().navigateToStart()
    }

    override fun observeViewModel() {
        observeDisplayedState()
        with(getViewModel()) {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are registered afresh when it is recreated.
            wifiConnectivityState.observe(viewLifecycleOwner, WifiStateObserver(this))
            bluetoothState.observe(viewLifecycleOwner, BluetoothStateObserver(this))
            // Null states are ignored, so the container keeps the last state it was given.
            stateHolder.observe(
                viewLifecycleOwner,
                Observer { state -> state?.let { binding.statefulContainer.state = it } }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from another screen or from
        // system settings.
        getViewModel().observeNestedResult()
    }

    /**
     * Updates the screen name whenever the container switches between its loading, error and
     * content states.
     */
    private fun observeDisplayedState() {
        binding.statefulContainer.displayedState.observe(
            viewLifecycleOwner,
            Observer { displayedState ->
                displayedState?.let {
                    // Example: a displayed state of 1 sets the name C11-ConnectionErrorScreen; 2
                    // uses the subclass name, which is null by default; any other value sets null.
                    val screenName = when (displayedState) {
                        0 -> RECONNECTING_SCREEN_NAME // loading
                        1 -> CONNECTION_ERROR_SCREEN_NAME // error
                        2 -> getProcedureScreenName() // content
                        else -> null
                    }
                    setScreenName(screenName)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The content is inflated into the stub before super.onViewCreated runs, so the subclass
        // binding already exists at that point.
        binding.contentStub.apply {
            layoutResource = getLayoutId()
            viewBinding = createBinding(inflate())
        }
        super.onViewCreated(view, savedInstanceState)
        // Only a restored instance carries the flag; on a fresh start the presenter's refresh flag
        // is left untouched, and a missing key reads as false.
        savedInstanceState?.let {
            getViewModel().setNeedsRefresh(it.getBoolean(SHALL_START_EXCHANGE_PROCEDURE_KEY))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores whether a refresh is still pending so onViewCreated can restore it after
        // recreation.
        outState.putBoolean(SHALL_START_EXCHANGE_PROCEDURE_KEY, getViewModel().isRefreshPending)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun onToolbarHomeClicked() = getViewModel().navigateToNext()

    private fun onToolbarIfuClicked() = getViewModel().ifuAction(IfuPage.INDEX)

    private fun onHomeClicked() = getViewModel().checkTransferStatusAndNavigate()

    private fun onRetryClicked() {
        // Marks a refresh as needed, the same flag that onSaveInstanceState saves, before asking
        // for the transfer status again.
        getViewModel().setNeedsRefresh(true)
        getViewModel().refreshTransferStatus()
    }

    companion object {
        private const val SHALL_START_EXCHANGE_PROCEDURE_KEY = "SHALL_START_EXCHANGE_PROCEDURE_KEY"
        private const val CONNECTION_ERROR_SCREEN_NAME = "C11-ConnectionErrorScreen"
        private const val RECONNECTING_SCREEN_NAME = "C14-TryingToReconnectScreen"
    }
}
