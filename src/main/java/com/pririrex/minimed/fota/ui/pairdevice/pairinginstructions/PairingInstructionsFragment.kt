/*
 * Drives the pump-pairing instructions screen from a view model whose LiveData supplies the
 * instruction list, the current PairingInstructionsState and a loading flag. Each state change is
 * reported back to the view model, sets a loading title or error toolbar, switches the stateful
 * container to one of four views and logs a screen view once per distinct state. The loading flag
 * keeps the activity window awake, and lifecycle callbacks clear that flag on pause, notify the
 * view model on resume and cancel pairing on stop.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpType
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.binding.PairingInstructionsScreenBinding as FragmentPairingInstructionsBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionAdapter
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionItem
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Allow the user to pair to their pump, and keep the screen awake while loading.
 */
class PairingInstructionsFragment : BaseFragment(R.layout.fragment_pairing_instructions) {

    /**
     * Looks up the binding in a tag on the root view and binds only on first access, so later
     * reads reuse it; requireView throws outside the view's lifetime, so read it only between view
     * creation and destruction.
     */
    private val binding by object : ReadOnlyProperty<Fragment, FragmentPairingInstructionsBinding> {
        // The binding is cached as a tag on the fragment's view, keyed by the property name
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentPairingInstructionsBinding {
            val fragment: Fragment = this@PairingInstructionsFragment
            return fragment.requireView().getTag(property.name.hashCode()) as? FragmentPairingInstructionsBinding
                ?: FragmentPairingInstructionsBinding.bind(fragment.requireView()).also {
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
        }
    }
    private val viewModel: PairingInstructionsViewModel by viewModels()

    @Inject
    lateinit var pairDeviceFlowStateProvider: ProgressStageHolder

    /**
     * Last state logged with a name; it stays unchanged when the name is null, so that state is
     * logged again on its next emission.
     */
    private var currentState: PairingInstructionsState? = null
    /**
     * Replaced on every pairingOptions emission by setupInstructionList; reading it before the
     * first emission throws.
     */
    private lateinit var adapter: PairingInstructionAdapter

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment starts. The grant map is ignored, so granted or denied, every result goes to
     * onPermissionsResult.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts
            .RequestMultiplePermissions(),
    ) { onPermissionsResult() }

    /**
     * The view model is told first, then titles or toolbar are set, then the container view and
     * tracking are updated; CONTENT and PUMP_PAIRING_ERROR only reach the last step.
     */
    private fun handlePairingInstructionsState(state: PairingInstructionsState) {
        viewModel.onStateChanged(state)
        when (state) {
            PairingInstructionsState.SAKE_RETRIEVE -> showGettingReadyState()
            PairingInstructionsState.PUMP_PAIRING -> showPairingState()
            // Re-runs the error toolbar setup so the right button opens a different IFU page than
            // the one set in configureStatefulContainer.
            PairingInstructionsState.SAKE_RETRIEVE_ERROR -> binding.statefulContainerPairingInstructionsScreen.apply {
                setupToolbarErrorState(true) { toolbar ->
                    toolbar.setRightButton(R.drawable.ic_ifu) { viewModel.showIfu(IfuPage.PAGE_057988) }
                }
            }
            else -> Unit
        }
        updateStatefulContainer(state)
    }

    private fun setupInstructionList(items: List<PairingInstructionItem>) {
        adapter = PairingInstructionAdapter(items)
        binding.recyclerViewPairingInstructionsScreen.apply {
            setHasFixedSize(false)
            // The qualifier is needed because inside apply a bare adapter names the RecyclerView's
            // own property.
            adapter = this@PairingInstructionsFragment.adapter
        }
    }

    override fun configureView(savedInstanceState: Bundle?) {
        binding.toolbarPumpPairingInstructionsScreen.apply {
            setLeftAction { onHomeClicked() }
            setRightAction { onIfuClicked() }
            pairDeviceFlowStateProvider.stage?.let { setProgressStage(it) }
        }

        // This button reaches the view model's onFaqClicked through onRetryClicked.
        binding.buttonPairPumpNavigationWidgetBack.setOnClickListener { onRetryClicked() }

        configureStatefulContainer()
        configureBottomToolbar()
        // Assigned before loadSelectedPumpType so any permission request the view model makes from
        // then on reaches permissionsLauncher.
        viewModel.requestPermissions = { requiredPermissions -> permissionsLauncher.launch(requiredPermissions) }
        viewModel.loadSelectedPumpType()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Null emissions are skipped in all three observers.
        viewModel.pairingOptions.observe(viewLifecycleOwner) { items ->
            items?.also { setupInstructionList(it) }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state?.also { handlePairingInstructionsState(it) }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.also { setKeepScreenOn(it) }
        }
    }

    /**
     * The flag lives on the activity window, so it outlasts this fragment unless cleared; onPause
     * clears it.
     */
    private fun setKeepScreenOn(keepOn: Boolean) {
        requireActivity().window.let {
            if (keepOn) {
                it.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                it.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    private fun configureStatefulContainer() {
        binding.statefulContainerPairingInstructionsScreen.apply {
            // Set up once here; the SAKE_RETRIEVE_ERROR branch later replaces the right button.
            setupToolbarErrorState(true) { toolbar ->
                toolbar.setLeftButton(R.drawable.ic_home) {
                    viewModel.onTroubleshootClicked()
                }
                toolbar.setRightButton(R.drawable.ic_ifu) {
                    viewModel.showIfu(IfuPage.PAGE_617592)
                }
            }
            setupTextViewErrorStateTitle(R.string.FOTA_ERROR_TITLE_SOMETHING_WENT_WRONG)
            setupTextViewErrorStateBody(R.string.FOTA_ERROR_COMMUNICATING_PROBLEM_TRY_AGAIN)
            setCancelButton {
                viewModel.onContactSupportClicked()
            }
            setTryAgainButton {
                viewModel.retryPairing()
            }
            setupToolbarLoadingState(true, R.string.FOTA_TITLE_PAIR_DEVICE)
        }
    }

    private fun configureBottomToolbar() {
        binding.includePairingInstructionsScreenPumpPairingFailed.run {
            toolbar.setLeftAction { onBackClicked() }
            toolbar.setRightAction { onRightActionClicked() }
            retryButton.setOnClickListener { onContinueClicked() }
        }
    }

    private fun showGettingReadyState() {
        binding.statefulContainerPairingInstructionsScreen.setupTextViewLoadingStateTitle(R.string.FOTA_MESSAGE_GETTING_READY_TO_PAIR)
    }

    private fun showPairingState() {
        binding.statefulContainerPairingInstructionsScreen.setupTextViewLoadingStateTitle(R.string.FOTA_MESSAGE_PAIRING)
    }

    private fun updateStatefulContainer(state: PairingInstructionsState) {
        // Container states: 0 loading, 1 error, 2 content, 3 pairing failed
        val newState = when (state) {
            PairingInstructionsState.SAKE_RETRIEVE -> 0
            PairingInstructionsState.SAKE_RETRIEVE_ERROR -> 1
            PairingInstructionsState.CONTENT -> 2
            PairingInstructionsState.PUMP_PAIRING -> 0
            PairingInstructionsState.PUMP_PAIRING_ERROR -> 3
        }

        binding.statefulContainerPairingInstructionsScreen.state = newState
        trackScreen(state)
    }

    private fun trackScreen(state: PairingInstructionsState) {
        // Repeated emissions of one state log nothing. Example: CONTENT with pump type AHCL logs
        // its name and stores CONTENT, so a second CONTENT is skipped.
        if (state != currentState) {
            val screenName = when (state) {
                PairingInstructionsState.SAKE_RETRIEVE -> "B1_14-SAKEKeysRetrievingScreen"
                PairingInstructionsState.PUMP_PAIRING -> "B2_11-PairingInProgressScreen"
                PairingInstructionsState.SAKE_RETRIEVE_ERROR -> "B1_15-UnableToConnectScreen"
                // Any other pump type value, including null, yields no name.
                PairingInstructionsState.CONTENT -> when (viewModel.selectedPumpType.value) {
                    SelectedPumpType.PRE_AHCL -> "B2_7-PairInstructionsPreAHCLScreen"
                    SelectedPumpType.AHCL -> "B2_8-PairInstructionsAHCLScreen"
                    else -> null
                }
                PairingInstructionsState.PUMP_PAIRING_ERROR -> "B2_16-PairingFailedScreen"
            }
            if (screenName != null) {
                currentState = state
            }
            // Called even when screenName is null.
            logScreenView(screenName)
        }
    }

    /**
     * Click handlers only forward to the view model; home and back both call
     * onTroubleshootClicked.
     */
    private fun onRetryClicked() = viewModel.onFaqClicked()
    private fun onHomeClicked() = viewModel.onTroubleshootClicked()
    private fun onIfuClicked() = viewModel.showIfu(IfuPage.PAGE_617592)
    private fun onBackClicked() = viewModel.onTroubleshootClicked()
    private fun onRightActionClicked() = viewModel.showIfu(IfuPage.PAGE_057986)
    private fun onContinueClicked() = viewModel.retryPairing()
    private fun onPermissionsResult() = viewModel.onContinueClicked()

    override fun onPause() {
        // Cleared before super so the screen can sleep once the fragment pauses, even while
        // loading is still true.
        setKeepScreenOn(false)
        super.onPause()
    }

    override fun onResume() {
        viewModel.onResume()
        super.onResume()
    }

    override fun onStop() {
        // Every stop, including the app moving to the background, cancels pairing through the view
        // model.
        viewModel.onCancelPairing()
        super.onStop()
    }

    companion object
}
