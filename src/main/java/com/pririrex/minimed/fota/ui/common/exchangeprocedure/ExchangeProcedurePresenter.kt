/*
 * Runs a screen's connection checks as a chain of asynchronous steps, where each step starts the
 * next once its condition holds: Bluetooth permissions, then Wi-Fi or a stored cellular choice,
 * then Bluetooth being on, then a connected pump. State moves through the public LiveData fields,
 * whose values onWifiStateChanged and onBluetoothStateChanged use to pick the next step, and
 * through stateHolder, which carries LOADING, CONTENT or ERROR. Subclasses hook in through
 * onFlowReady, showContent and onExchangeProcedureFailure, and in this class the navigator
 * activity shows each dialog and makes each screen change. The needsConnectionRecheck flag decides
 * whether resumeFlow reruns the chain or goes straight to onFlowReady.
 */
package com.pririrex.minimed.fota.ui.common.exchangeprocedure

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.BluetoothState
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.WifiConnectivityState
import com.pririrex.minimed.fota.bl.downloading.PackageTransferAndCheckTransferredStatus
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase
import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource
import com.pririrex.minimed.fota.bl.pump.EnsurePumpConnectedUseCase
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase
import com.pririrex.minimed.fota.bl.pump.WaitForPumpConnectionUseCase
import com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase
import com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedPumpAssociationFlowResultTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedPumpAssociationFlowResultType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.storage.ErrorType.BleError as RetryableError
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.data.utilities.NetworkSettings
import com.pririrex.minimed.fota.data.utilities.error.ErrorResult
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import com.pririrex.minimed.fota.ui.toolbox.state.State
import com.pririrex.minimed.fota.ui.toolbox.state.StateLiveData
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState
import io.reactivex.disposables.Disposable

/**
 * Base class for the exchange screens, holding the shared connection gate. Passing
 * skipInitialCheck = true starts with the recheck flag off, so the first resumeFlow call goes
 * straight to onFlowReady.
 */
abstract class ExchangeProcedurePresenter(
    private val navigator: ExchangeProcedureActivity,
    private val getRequiredBluetoothPermissionsUseCase: BluetoothPermissionSource,
    private val monitorWiFiConnectivityStateUseCase: MonitorWiFiConnectivityStateUseCase,
    private val monitorBluetoothStateUseCase: MonitorBluetoothStateUseCase,
    private val observePumpConnectionStateUntilConnected: EnsurePumpConnectedUseCase,
    private val waitForPumpConnectionUseCase: WaitForPumpConnectionUseCase,
    private val isPumpAssociatedUseCase: IsPumpAssociatedUseCase,
    private val setPumpAssociationFlowTypeUseCase: SetPumpAssociationFlowTypeUseCase,
    private val getNestedPumpAssociationFlowResultTypeUseCase: GetNestedPumpAssociationFlowResultTypeUseCase,
    private val setNestedPumpAssociationFlowResultTypeUseCase: SetNestedPumpAssociationFlowResultTypeUseCase,
    private val storeNetworkSettingsUseCase: StoreNetworkSettingsUseCase,
    private val getNetworkSettingsUseCase: GetNetworkSettingsUseCase,
    private val setPackageTransferAndCheckTransferredStatusUseCase: SetPackageTransferAndCheckTransferredStatusUseCase,
    private val skipInitialCheck: Boolean = false
) : BaseViewModel2() {

    /**
     * These are kept so each new subscription can drop the previous one. subscribeWifiState and
     * subscribeBluetoothState dispose the Wi-Fi one, and subscribeBluetoothState and
     * subscribePumpConnectionState dispose the Bluetooth one.
     */
    private var wifiDisposable: Disposable? = null
    private var bluetoothDisposable: Disposable? = null
    /**
     * True means the connection chain must run again before the flow continues. showContent clears
     * it, and the try-again path sets it.
     */
    private var needsConnectionRecheck = !skipInitialCheck

    /**
     * Written by the Wi-Fi and Bluetooth subscriptions. resetFlowState sets both to null.
     */
    val wifiConnectivityState = MutableLiveData<WifiConnectivityState>()
    val bluetoothState = MutableLiveData<BluetoothState>()
    val stateHolder = StateLiveData()

    /**
     * Gives read-only access to the recheck flag; setNeedsRefresh is the public way to change it.
     */
    val isRefreshPending: Boolean
        get() = needsConnectionRecheck

    /**
     * Resets the stored transfer status to UNDEFINED and calls resumeFlow only after that write
     * completes.
     */
    fun refreshTransferStatus() {
        setPackageTransferAndCheckTransferredStatusUseCase.execute(
            PackageTransferAndCheckTransferredStatus.UNDEFINED
        ).subscribeCompletable(
            onRxCompletion = { resumeFlow() }
        )
    }

    /**
     * Posts CONTENT first, clearing any loading or error state. It then either reruns the whole
     * check chain or, when the flag is false, hands control to the subclass.
     */
    fun resumeFlow() {
        stateHolder.postState(State.CONTENT)
        if (needsConnectionRecheck) {
            checkRequiredPermissions()
        } else {
            onFlowReady()
        }
    }

    /**
     * Does nothing by default. resumeFlow calls it when no recheck is pending.
     */
    open fun onFlowReady() {}

    open fun ifuAction(ifuPage: IfuPage = IfuPage.INDEX) {
        navigator.openIfu(ifuPage)
    }

    fun navigateToNext() {
        navigator.restart()
    }

    /**
     * Uses the same UNDEFINED reset as refreshTransferStatus, but goes to navigator.onConnect when
     * the write completes.
     */
    fun checkTransferStatusAndNavigate() {
        setPackageTransferAndCheckTransferredStatusUseCase.execute(
            PackageTransferAndCheckTransferredStatus.UNDEFINED
        ).subscribeCompletable(
            onRxCompletion = { navigator.onConnect() }
        )
    }

    fun navigateToStart() {
        navigator.showRetryDialog()
    }

    /**
     * Only BleError, imported here as RetryableError, offers a retry. Anything else, including a
     * null errorResult, posts ERROR. For example, calling with no argument passes null, which is
     * not a RetryableError, so the screen lands in the error state.
     */
    protected fun onExchangeProcedureFailure(
        errorResult: ErrorResult? = null
    ) {
        if (errorResult is RetryableError) {
            navigator.showTryAgainDialog(
                tryAgainAction = {
                    exchangeProcedureFailureTryAgainAction()
                },
                laterAction = {
                    exchangeProcedureFailureLaterAction()
                }
            )
        } else {
            stateHolder.postState(State.ERROR)
        }
    }

    /**
     * Posts CONTENT, then reads the stored nested association result and hands it to
     * handleNestedResult.
     */
    fun observeNestedResult() {
        stateHolder.postState(State.CONTENT)

        getNestedPumpAssociationFlowResultTypeUseCase.getNestedPumpAssociationFlowResultType().subscribeSingle(
            onSuccess = { handleNestedResult(it) }
        )
    }

    /**
     * Unavailable Wi-Fi is not fatal: the stored network settings decide whether cellular may be
     * used instead. Available Wi-Fi goes straight to the Bluetooth check.
     */
    fun onWifiStateChanged(state: WifiConnectivityState) {
        when (state) {
            WifiConnectivityState.UNAVAILABLE -> subscribeNetworkSettings()
            WifiConnectivityState.AVAILABLE -> subscribeBluetoothState()
        }
    }

    /**
     * The DISABLED branch only shows a dialog and leaves the Bluetooth subscription open. A later
     * ENABLED value passed in here moves the chain on to the pump check.
     */
    fun onBluetoothStateChanged(state: BluetoothState) {
        when (state) {
            BluetoothState.DISABLED -> navigator.showBluetoothDialog()
            BluetoothState.ENABLED -> subscribePumpConnectionState()
        }
    }

    fun setNeedsRefresh(needed: Boolean) {
        needsConnectionRecheck = needed
    }

    /**
     * Resets the transfer status, then sets the flag to true, so resumeFlow reruns the full check
     * chain instead of calling onFlowReady.
     */
    private fun exchangeProcedureFailureTryAgainAction() {
        setPackageTransferAndCheckTransferredStatusUseCase.execute(
            PackageTransferAndCheckTransferredStatus.UNDEFINED
        ).subscribeCompletable(
            onRxCompletion = {
                setNeedsRefresh(true)
                resumeFlow()
            }
        )
    }

    /**
     * Resets the transfer status the same way, then leaves through navigator.onConnect without
     * rechecking.
     */
    private fun exchangeProcedureFailureLaterAction() {
        setPackageTransferAndCheckTransferredStatusUseCase.execute(
            PackageTransferAndCheckTransferredStatus.UNDEFINED
        ).subscribeCompletable(
            onRxCompletion = { navigator.onConnect() }
        )
    }

    /**
     * Stores NONE before acting on the value that was read, so the same result is not acted on
     * again on a later read. SUCCESS shows content, FAILURE goes to onConnect, and NONE resumes
     * the flow.
     */
    private fun handleNestedResult(resultType: NestedPumpAssociationFlowResultType) {
        setNestedPumpAssociationFlowResultTypeUseCase
            .setNestedPumpAssociationFlowResultType(NestedPumpAssociationFlowResultType.NONE)
            .subscribeSingle(
                onSuccess = {
                    when (resultType) {
                        NestedPumpAssociationFlowResultType.SUCCESS -> showContent()
                        NestedPumpAssociationFlowResultType.FAILURE -> navigator.onConnect()
                        NestedPumpAssociationFlowResultType.NONE -> resumeFlow()
                    }
                }
            )
    }

    /**
     * If any permission comes back, the flow goes to navigator.onContinue. Only an empty list lets
     * the Wi-Fi check start.
     */
    private fun checkRequiredPermissions() {
        val permissionResults = getRequiredBluetoothPermissionsUseCase.getPermissions()

        if (permissionResults.isNotEmpty()) {
            navigator.onContinue()
        } else {
            subscribeWifiState()
        }
    }

    /**
     * Disposes any earlier Wi-Fi subscription, so reruns don't stack listeners. A stream error is
     * recorded as AVAILABLE, which moves the chain on to Bluetooth instead of stopping it.
     */
    private fun subscribeWifiState() {
        wifiDisposable?.dispose()
        wifiDisposable = monitorWiFiConnectivityStateUseCase
            .observeState().toObservable()
            .subscribeObservable(
                onNext = { wifiConnectivityState.value = it },
                onError = { wifiConnectivityState.value = WifiConnectivityState.AVAILABLE }
            )
    }

    /**
     * NONE means no fallback is stored, so the user is asked. CELLULAR means mobile data was
     * chosen earlier, so Bluetooth comes next.
     */
    private fun subscribeNetworkSettings() {
        getNetworkSettingsUseCase.getNetworkSettings().subscribeSingle(
            onSuccess = {
                when (it.connectionType) {
                    NetworkSettings.ConnectionType.NONE -> showPermissionPrompt()
                    NetworkSettings.ConnectionType.CELLULAR -> subscribeBluetoothState()
                }
            }
        )
    }

    private fun showPermissionPrompt() {
        // First action opens the Wi-Fi settings, second one switches to mobile data.
        navigator.showWifiDialog (
            { navigator.openWifiSettings() },
            {
                // Storing CELLULAR means later passes through subscribeNetworkSettings skip this
                // dialog and go on to Bluetooth.
                storeNetworkSettingsUseCase
                    .storeNetworkSettings(
                        NetworkSettings(
                            NetworkSettings.ConnectionType.CELLULAR
                        )
                    )
                    .subscribeCompletable(
                        onRxCompletion = { subscribeBluetoothState() }
                    )
            }
        )
    }

    /**
     * Both the Wi-Fi path and the cellular path arrive here, so this first stops Wi-Fi monitoring
     * and closes the Wi-Fi dialog. A Bluetooth stream error counts as DISABLED, which leads to the
     * Bluetooth dialog.
     */
    private fun subscribeBluetoothState() {
        wifiDisposable?.dispose()
        navigator.dismissWifiDialog()
        bluetoothDisposable?.dispose()
        bluetoothDisposable = monitorBluetoothStateUseCase.observeState().toObservable().subscribeObservable(
            onNext = { bluetoothState.value = it },
            onError = { bluetoothState.value = BluetoothState.DISABLED }
        )
    }

    /**
     * Stops Bluetooth monitoring and closes its dialog. DISCONNECTED values keep LOADING shown
     * until CONNECTED arrives. An error posts CONTENT and shows the pump-not-connected dialog,
     * whose action checks the association.
     */
    private fun subscribePumpConnectionState() {
        bluetoothDisposable?.dispose()
        navigator.dismissBluetoothDialog()
        observePumpConnectionStateUntilConnected.ensureConnected().toObservable().subscribeObservable(
            onNext = { handleConnectionState(it) },
            onError = {
                stateHolder.postState(State.CONTENT)
                navigator.showPumpNotConnectedDialog { checkPumpAssociation() }
            }
        )
    }

    /**
     * Posts LOADING while the association lookup runs. Any result that is not Result.Success is
     * treated as not associated.
     */
    private fun checkPumpAssociation() {
        stateHolder.postState(State.LOADING)
        isPumpAssociatedUseCase.isPumpAssociated().subscribeSingle(
            onSuccess = { resultType ->
                if (resultType is Result.Success) {
                    routeOnPumpAssociation(resultType.value)
                } else {
                    routeOnPumpAssociation(false)
                }
            }
        )
    }

    /**
     * An associated pump still has to connect. If waiting for the connection fails, or the pump is
     * not associated, the flow resets.
     */
    private fun routeOnPumpAssociation(isAssociated: Boolean) {
        if (isAssociated) {
            waitForPumpConnectionUseCase.awaitConnected().subscribeCompletable(
                onRxCompletion = { showContent() },
                onError = { resetFlowState() }
            )
        } else {
            resetFlowState()
        }
    }

    private fun handleConnectionState(connectionState: ConnectionState) {
        when (connectionState) {
            ConnectionState.CONNECTED -> showContent()
            ConnectionState.DISCONNECTED -> stateHolder.postState(State.LOADING)
        }
    }

    /**
     * Clears both LiveData values and stores NESTED as the association flow type. Only after that
     * write succeeds does it navigate through onUseWifi.
     */
    private fun resetFlowState() {
        bluetoothState.value = null
        wifiConnectivityState.value = null
        setPumpAssociationFlowTypeUseCase
            .setPumpAssociationFlowType(PumpAssociationFlowType.NESTED)
            .subscribeSingle(
                onSuccess = { navigator.onUseWifi() }
            )
    }

    /**
     * Clearing the flag here is what makes the next resumeFlow call go straight to onFlowReady. An
     * override that doesn't call super leaves the flag set, so the chain keeps rerunning.
     */
    open fun showContent() {
        stateHolder.postState(State.CONTENT)
        needsConnectionRecheck = false
    }
}
