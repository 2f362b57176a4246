/*
 * Runs the pump pairing screen: it loads the selected pump type to build the instruction list,
 * then walks a chain of checks for permissions, then Wi-Fi (or a stored cellular choice), then
 * Bluetooth, then discarding the old pump and starting association. Association events are mapped
 * onto the `state` LiveData and onto navigator dialogs. Three disposables (Wi-Fi, Bluetooth,
 * association) are shared across the chain, and each stage disposes the earlier ones before it
 * subscribes. `requestPermissions` must be assigned before the chain reaches a non-empty
 * permission list.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.analytics.TrackErrorEventUseCase
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.BluetoothState
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.WifiConnectivityState
import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource
import com.pririrex.minimed.fota.bl.pump.CancelPumpAssociationUseCase
import com.pririrex.minimed.fota.bl.pump.ContinuePumpAssociationWithPasskeyUseCase
import com.pririrex.minimed.fota.bl.pump.DiscardAssociatedPumpUseCase
import com.pririrex.minimed.fota.bl.pump.GetDeviceIdUseCase
import com.pririrex.minimed.fota.bl.pump.MonitorPumpAssociationUseCase
import com.pririrex.minimed.fota.bl.pump.isinitialpairing.IsInitialPairing
import com.pririrex.minimed.fota.bl.pump.isinitialpairing.SetInitialPairingUseCase
import com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase
import com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.GetSelectedPumpTypeUseCase
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpType
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.data.utilities.NetworkSettings
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionBuilder
import com.pririrex.minimed.fota.ui.pairdevice.adapter.PairingInstructionItem
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.AssociationEvent
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.AssociationEvent.FailureReason
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class PairingInstructionsViewModel(
    private val navigator: PairingInstructionsController,
    private val getSelectedPumpTypeUseCase: GetSelectedPumpTypeUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val discardAssociatedPumpUseCase: DiscardAssociatedPumpUseCase,
    private val startAndMonitorPumpAssociationUseCase: MonitorPumpAssociationUseCase,
    private val cancelPumpAssociationUseCase: CancelPumpAssociationUseCase,
    private val getRequiredBluetoothPermissionsUseCase: BluetoothPermissionSource,
    private val monitorWiFiConnectivityStateUseCase: MonitorWiFiConnectivityStateUseCase,
    private val monitorBluetoothStateUseCase: MonitorBluetoothStateUseCase,
    private val setInitialPairingUseCase: SetInitialPairingUseCase,
    private val pairingInstructionsPumpPreAhclProvider: PairingInstructionsFull,
    private val pairingInstructionsPumpAhclProvider: PairingInstructionsBasic,
    private val storeNetworkSettingsUseCase: StoreNetworkSettingsUseCase,
    private val getNetworkSettingsUseCase: GetNetworkSettingsUseCase,
    private val continuePumpAssociationWithPasskeyUseCase: ContinuePumpAssociationWithPasskeyUseCase,
    private val trackPairingFailedEventUseCase: TrackErrorEventUseCase,
) : BaseViewModel2() {

    companion object {
        /**
         * Counted in seconds by `waitForPumpConnected`; once it passes, the cancel call is treated
         * as done.
         */
        private const val TIMEOUT_CANCEL = 5L
    }

    /**
     * Read in `checkRequiredPermissions` whenever permissions are still missing, so reading it
     * unassigned throws `UninitializedPropertyAccessException`.
     */
    lateinit var requestPermissions: (Array<String>) -> Unit

    /**
     * Each stage's handle is kept so that a new subscription can dispose the old one first.
     */
    private var wifiDisposable: Disposable? = null
    private var bluetoothDisposable: Disposable? = null
    private var associationDisposable: Disposable? = null
    /**
     * Set only in `onPairingConnected` and never reset here. It stops `onCancelPairing` from
     * showing the error state or logging a failure after a successful connection.
     */
    private var connected: Boolean = false

    val pairingOptions: MutableLiveData<List<PairingInstructionItem>> = MutableLiveData()
    /**
     * Starts as CONTENT, which is the only state in which `onResume` restarts pairing.
     */
    val state = MutableLiveData(PairingInstructionsState.CONTENT)
    val selectedPumpType: MutableLiveData<SelectedPumpType> = MutableLiveData()
    val loading = MutableLiveData<Boolean>(false)

    /**
     * Association monitoring is disposed as soon as the pump reports connected, then the flow
     * moves on to step one.
     */
    private fun onPairingConnected() {
        loading.value = false
        connected = true
        clearAssociationSubscription()
        navigator.showStepOne()
    }

    private fun onPumpPairingError() {
        setInitialPairingFalse()
        state.value = PairingInstructionsState.PUMP_PAIRING_ERROR
    }

    /**
     * Reaching Bluetooth means the network check is done, so the Wi-Fi dialog and monitor are
     * dropped. The Bluetooth subscription stays live, so each later ENABLED event restarts
     * association.
     */
    private fun onBluetoothStateChanged(bluetoothState: BluetoothState) {
        navigator.dismissWifiDialog()
        wifiDisposable?.dispose()
        state.value = PairingInstructionsState.CONTENT
        when (bluetoothState) {
            BluetoothState.ENABLED -> startPumpAssociation()
            BluetoothState.DISABLED -> navigator.showBluetoothDialog {
                clearAssociationSubscription()
                navigator.showStepThree()
            }

            else -> Unit
        }
    }

    /**
     * AVAILABLE skips straight to Bluetooth. UNAVAILABLE looks at the stored network settings, and
     * a stream error is handled the same way (see `observeWifiState`).
     */
    private fun onWifiStateChanged(wifiState: WifiConnectivityState) {
        state.value = PairingInstructionsState.CONTENT
        when (wifiState) {
            WifiConnectivityState.AVAILABLE -> observeBluetoothState()
            WifiConnectivityState.UNAVAILABLE -> checkNetworkConnectionType()
            else -> Unit
        }
    }

    /**
     * PRE_AHCL gets the full instruction provider and AHCL the basic one. NONE leaves the screen,
     * and any other value does nothing.
     */
    private fun onSelectedPumpTypeChanged(type: SelectedPumpType) {
        selectedPumpType.value = type
        when (type) {
            SelectedPumpType.PRE_AHCL -> {
                startPairing(pairingInstructionsPumpPreAhclProvider)
            }

            SelectedPumpType.AHCL -> {
                startPairing(pairingInstructionsPumpAhclProvider)
            }

            SelectedPumpType.NONE -> {
                navigateNoPumpSelected()
            }

            else -> Unit
        }
    }

    /**
     * If the device id lookup fails, the builder still runs, with a null id.
     */
    private fun startPairing(builder: PairingInstructionBuilder) {
        subscribe(getDeviceIdUseCase.getDeviceId()) { result ->
            val deviceId = if (result is Result.Success) result.value else null
            pairingOptions.value = builder.buildInstructions(deviceId)
        }
    }

    /**
     * A null reason falls to `else` and shows the pump error. Every branch ends by disposing
     * association monitoring.
     */
    private fun handleFailureReason(reason: FailureReason?) {
        when (reason) {
            FailureReason.SAKE_RETRIEVING_ERROR,
            FailureReason.SAKE_RETRIEVING_SSL_PINNING_ERROR -> state.value = PairingInstructionsState.SAKE_RETRIEVE_ERROR
            FailureReason.USER_CANCELLED -> state.value = PairingInstructionsState.CONTENT
            FailureReason.PUMP_NOT_CONNECTED -> {
                state.value = PairingInstructionsState.CONTENT
                navigator.showTryAgainDialog {
                    retryPairing()
                }
            }

            else -> onPumpPairingError()
        }
        clearAssociationSubscription()
    }

    private fun handleAssociationEvent(event: AssociationEvent) {
        // The state is reset to CONTENT first, so event types not listed below leave the screen in
        // CONTENT.
        state.value = PairingInstructionsState.CONTENT
        when (event.type) {
            AssociationEvent.Type.SAKE_PREPARING -> state.value = PairingInstructionsState.SAKE_RETRIEVE
            AssociationEvent.Type.SAKE_READY -> state.value = PairingInstructionsState.CONTENT
            AssociationEvent.Type.ADVERTISING -> state.value = PairingInstructionsState.CONTENT
            // The result of the continue call is ignored; further progress arrives as later
            // association events on the same stream.
            AssociationEvent.Type.WAITING_FOR_PASSKEY -> {
                state.value = PairingInstructionsState.PUMP_PAIRING
                navigator.showPasskeyDialog(
                    onContinue = { passkey ->
                        subscribe(continuePumpAssociationWithPasskeyUseCase.continueAssociation(passkey)) {}
                    },
                    onCancel = {
                        clearAssociationSubscription()
                        onPumpPairingError()
                    },
                )
            }

            // Connecting clears the initial-pairing flag as well, just as an error does.
            AssociationEvent.Type.CONNECTING -> {
                setInitialPairingFalse()
                state.value = PairingInstructionsState.PUMP_PAIRING
            }

            AssociationEvent.Type.CONNECTED -> onPairingConnected()
            AssociationEvent.Type.ERROR -> handleFailureReason(event.failureReason)
            else -> Unit
        }
    }

    private fun observeSelectedPumpType() {
        subscribe(getSelectedPumpTypeUseCase.getSelectedPumpType()) { resultType ->
            if (resultType is Result.Success) {
                onSelectedPumpTypeChanged(resultType.value)
            } else if (resultType is Result.Failure) {
                navigateNoPumpSelected()
            }
        }
    }

    private fun navigateNoPumpSelected() {
        clearAssociationSubscription()
        navigator.showNextStep()
    }

    /**
     * The disposable is not nulled, which is harmless because disposing an already disposed RxJava
     * `Disposable` does nothing.
     */
    private fun clearAssociationSubscription() {
        loading.value = false
        associationDisposable?.dispose()
    }

    /**
     * Permissions still missing go to the navigator along with the `requestPermissions` callback.
     * An empty array continues straight to Wi-Fi monitoring.
     */
    private fun checkRequiredPermissions() {
        val array = getRequiredBluetoothPermissionsUseCase.getPermissions()
        if (array.isNotEmpty()) {
            navigator.requestBluetoothPermissions(requestPermissions, array)
        } else {
            observeWifiState()
        }
    }

    private fun observeWifiState() {
        // Dispose the old Wi-Fi subscription so that repeated retries never leave two monitors
        // running.
        wifiDisposable?.dispose()

        wifiDisposable = subscribe(monitorWiFiConnectivityStateUseCase.observeState(), { state ->
            onWifiStateChanged(state)
        }, {
            onWifiStateChanged(WifiConnectivityState.UNAVAILABLE)
        })
    }

    /**
     * CELLULAR means the user already accepted cellular, so Bluetooth comes next. NONE asks the
     * user. Any other type stops the chain here.
     */
    private fun checkNetworkConnectionType() {
        subscribe(getNetworkSettingsUseCase.getNetworkSettings()) { networkSettings ->
            when (networkSettings.connectionType) {
                NetworkSettings.ConnectionType.CELLULAR -> observeBluetoothState()
                NetworkSettings.ConnectionType.NONE -> storeCellularNetworkSettings()
                else -> Unit
            }
        }
    }

    /**
     * Storing CELLULAR means a later run through `checkNetworkConnectionType` goes straight to
     * Bluetooth, without the dialog.
     */
    private fun storeCellularNetworkSettings() {
        navigator.showWifiDialog(
            onUseWiFiAction = {
                navigator.openWifiSettings()
            },
            continueAction = {
                subscribe(
                    storeNetworkSettingsUseCase.storeNetworkSettings(
                        NetworkSettings(NetworkSettings.ConnectionType.CELLULAR),
                    ),
                ) {
                    observeBluetoothState()
                }
            },
        )
    }

    /**
     * Both earlier monitors are disposed so that Wi-Fi changes can no longer restart this stage.
     */
    private fun observeBluetoothState() {
        navigator.dismissWifiDialog()
        wifiDisposable?.dispose()
        bluetoothDisposable?.dispose()
        bluetoothDisposable = subscribe(monitorBluetoothStateUseCase.observeState(), { state ->
            onBluetoothStateChanged(state)
        }, {
            onBluetoothStateChanged(BluetoothState.DISABLED)
        })
    }

    /**
     * First clears dialogs, shows loading and drops any running association. Then it discards the
     * old pump and, only after that completes, starts a new association.
     */
    private fun startPumpAssociation() {
        navigator.dismissAllDialogs()
        loading.value = true
        associationDisposable?.dispose()
        subscribe(discardAssociatedPumpUseCase.discardAssociatedPump()) {
            associationDisposable =
                subscribe(
                    startAndMonitorPumpAssociationUseCase.monitorAssociation().doOnCancel { waitForPumpConnected().subscribe() },
                ) { result ->
                    when (result) {
                        is Result.Success<AssociationEvent> -> handleAssociationEvent(result.value)
                        is Result.Failure -> {
                            // A failed stream is torn down and the whole chain is restarted, from
                            // the permission check onward.
                            clearAssociationSubscription()
                            retryPairing()
                        }
                    }
                }
        }
    }

    /**
     * The fallback `Completable.complete()` makes a cancel that is still pending after 5 seconds
     * complete rather than error.
     */
    private fun waitForPumpConnected() =
        cancelPumpAssociationUseCase.cancelPumpAssociation()
            .timeout(TIMEOUT_CANCEL, TimeUnit.SECONDS, Completable.complete())

    /**
     * Fire and forget: the subscription result is ignored.
     */
    private fun setInitialPairingFalse() {
        subscribe(setInitialPairingUseCase.setInitialPairing(IsInitialPairing.FALSE)) {}
    }

    /**
     * The association is disposed before the base cleanup, which also triggers the pump-side
     * cancel.
     */
    override fun onCleared() {
        clearAssociationSubscription()
        super.onCleared()
    }

    fun showIfu(ifuPage: IfuPage) {
        clearAssociationSubscription()
        navigator.showIfu(ifuPage)
    }

    /**
     * While in CONTENT, a back press first stops association. Any other state hands back
     * navigation to the navigator.
     */
    fun onStateChanged(state: PairingInstructionsState) {
        when (state) {
            PairingInstructionsState.CONTENT -> navigator.setBeforeBackPressedAction {
                clearAssociationSubscription()
            }

            else -> navigator.onBackNavigation()
        }
    }

    fun loadSelectedPumpType() {
        observeSelectedPumpType()
    }

    fun onResume() {
        // Resuming with state CONTENT and no dialog open (re)starts pairing, which re-runs the
        // permission, wifi and bluetooth checks.
        if (state.value == PairingInstructionsState.CONTENT && !navigator.isDialogShowing()) {
            retryPairing()
        }
    }

    /**
     * The monitors are torn down and the error state shown only while pairing is mid-way and not
     * connected. Example: in SAKE_RETRIEVE with `connected` false, the state returns to CONTENT, a
     * failure is still logged, and association is disposed.
     */
    fun onCancelPairing() {
        if (!connected && state.value == PairingInstructionsState.PUMP_PAIRING) {
            navigator.dismissAllDialogs()
            wifiDisposable?.dispose()
            wifiDisposable = null
            bluetoothDisposable?.dispose()
            bluetoothDisposable = null
            onPumpPairingError()
        } else if (state.value == PairingInstructionsState.SAKE_RETRIEVE) {
            state.value = PairingInstructionsState.CONTENT
        }
        if (!connected) {
            trackPairingFailedEventUseCase(CancellationException("Pairing was canceled."))
        }
        clearAssociationSubscription()
    }

    /**
     * Restarts the chain from the permission check, with all dialogs closed.
     */
    fun retryPairing() {
        navigator.dismissAllDialogs()
        checkRequiredPermissions()
    }

    /**
     * Unlike `retryPairing`, this path starts Wi-Fi monitoring without dismissing dialogs when no
     * permissions are missing.
     */
    fun onContinueClicked() {
        if (getRequiredBluetoothPermissionsUseCase.getPermissions().isNotEmpty()) {
            navigator.showFirstStep()
        } else {
            observeWifiState()
        }
    }

    /**
     * Association is stopped before leaving the screen, and the other leave actions below do the
     * same.
     */
    fun onTroubleshootClicked() {
        clearAssociationSubscription()
        navigator.showHelp()
    }

    fun onFaqClicked() {
        clearAssociationSubscription()
        navigator.finishInstructions()
    }

    fun onContactSupportClicked() {
        clearAssociationSubscription()
        navigator.showStepThree()
    }
}
