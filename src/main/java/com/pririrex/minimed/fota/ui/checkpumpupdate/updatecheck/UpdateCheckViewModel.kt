/*
 * Drives the pump update check and routes its outcome to the navigator. showContent and
 * onFlowReady each pass a Single of Result<CheckForUpdateSummary> to observeSummary; the first
 * starts a check before handling it, and the second only handles one. observeSummary keeps the
 * latest subscription in disposable, sends failures to onExchangeProcedureFailure and passes
 * successes to processUpdateSummary. processUpdateSummary maps each summary value to one navigator
 * call. For AVAILABLE_FOR_DOWNLOAD, a further query about whether firmware is already ready to
 * install decides between the safety checklist and the downloadAvailable screen.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck

import com.pririrex.minimed.fota.bl.checkforupdate.HandleCheckForUpdateUseCase
import com.pririrex.minimed.fota.bl.checkforupdate.StartCheckForUpdateUseCase
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase
import com.pririrex.minimed.fota.bl.downloading.IsFirmwareUpdateReadyToInstallUseCase
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase
import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource
import com.pririrex.minimed.fota.bl.pump.EnsurePumpConnectedUseCase
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase
import com.pririrex.minimed.fota.bl.pump.WaitForPumpConnectionUseCase
import com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase
import com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedPumpAssociationFlowResultTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.service.WorkerServiceWrapper
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedurePresenter
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Only the first five parameters are kept as properties. The rest are forwarded unchanged, in this
 * order, to ExchangeProcedurePresenter, which also receives the same navigator.
 */
class UpdateCheckViewModel(
    private val navigator: UpdateCheckNavigator,
    private val workerServiceBindableWrapper: WorkerServiceWrapper,
    private val startCheckForUpdateUseCase: StartCheckForUpdateUseCase,
    private val handleCheckForUpdateUseCase: HandleCheckForUpdateUseCase,
    private val isFirmwareUpdateAlreadyDownloadedUseCase: IsFirmwareUpdateReadyToInstallUseCase,
    getRequiredBluetoothPermissionsUseCase: BluetoothPermissionSource,
    monitorWiFiConnectivityStateUseCase: MonitorWiFiConnectivityStateUseCase,
    monitorBluetoothStateUseCase: MonitorBluetoothStateUseCase,
    observePumpConnectionStateUntilConnected: EnsurePumpConnectedUseCase,
    waitForPumpConnectionUseCase: WaitForPumpConnectionUseCase,
    isPumpAssociatedUseCase: IsPumpAssociatedUseCase,
    setPumpAssociationFlowTypeUseCase: SetPumpAssociationFlowTypeUseCase,
    getNestedPumpAssociationFlowResultTypeUseCase: GetNestedPumpAssociationFlowResultTypeUseCase,
    setNestedPumpAssociationFlowResultTypeUseCase: SetNestedPumpAssociationFlowResultTypeUseCase,
    storeNetworkSettingsUseCase: StoreNetworkSettingsUseCase,
    getNetworkSettingsUseCase: GetNetworkSettingsUseCase,
    setPackageTransferAndCheckTransferredStatusUseCase: SetPackageTransferAndCheckTransferredStatusUseCase
) : ExchangeProcedurePresenter(
    navigator,
    getRequiredBluetoothPermissionsUseCase,
    monitorWiFiConnectivityStateUseCase,
    monitorBluetoothStateUseCase,
    observePumpConnectionStateUntilConnected,
    waitForPumpConnectionUseCase,
    isPumpAssociatedUseCase,
    setPumpAssociationFlowTypeUseCase,
    getNestedPumpAssociationFlowResultTypeUseCase,
    setNestedPumpAssociationFlowResultTypeUseCase,
    storeNetworkSettingsUseCase,
    getNetworkSettingsUseCase,
    setPackageTransferAndCheckTransferredStatusUseCase
) {

    // Holds the subscription made by observeSummary so that the next call can dispose it.
    // Subscriptions made in subscribeNetworkSettings are not stored here.
    private var disposable: Disposable? = null

    // NOT_AVAILABLE and AVAILABLE_PREREQS_NEEDED both show the up-to-date dialog. Any summary
    // value not listed falls to the empty else branch and leaves the screen unchanged.
    private fun processUpdateSummary(summary: CheckForUpdateSummary) {
        when (summary) {
            CheckForUpdateSummary.NOT_AVAILABLE,
            CheckForUpdateSummary.AVAILABLE_PREREQS_NEEDED -> navigator.showPumpUpToDateDialog()

            CheckForUpdateSummary.AVAILABLE_FOR_DOWNLOAD -> {
                subscribeNetworkSettings()
            }

            CheckForUpdateSummary.AVAILABLE_FOR_INSTALLATION -> {
                navigator.navigateToSafetyChecklist()
            }

            CheckForUpdateSummary.AVAILABLE_ALREADY_INSTALLED -> {
                navigator.navigateToPostUpdate()
            }

            else -> {
            }
        }
    }

    private fun observeSummary(observable: Single<Result<CheckForUpdateSummary>>) {
        // The previous subscription is disposed before being replaced, so when both showContent
        // and onFlowReady run, the later Single is the one kept.
        disposable?.dispose()
        // A Result that is neither Success nor Failure is ignored. An error signalled by the
        // Single itself, rather than a Failure value, reaches the second callback, which calls
        // onExchangeProcedureFailure with no error argument.
        disposable = subscribe(
            observable,
            { resultType: Result<CheckForUpdateSummary> ->

                if (resultType is Result.Success) {
                    processUpdateSummary(resultType.value)
                } else if (resultType is Result.Failure) {
                    onExchangeProcedureFailure(resultType.error)
                }

            },
            { onExchangeProcedureFailure() }
        )
    }

    // Starts a check and then handles it. onErrorComplete turns a failed start into completion, so
    // handleCheckForUpdate still runs after it, and its Result decides the outcome.
    private fun checkRequiredPermissions(): Single<Result<CheckForUpdateSummary>> {
        return startCheckForUpdateUseCase
            .startCheckForUpdate(workerServiceBindableWrapper)
            .onErrorComplete()
            .andThen(handleCheckForUpdateUseCase.handleCheckForUpdate(workerServiceBindableWrapper))
    }

    // Handles a check without starting a new one.
    private fun subscribeWifiState(): Single<Result<CheckForUpdateSummary>> {
        return handleCheckForUpdateUseCase.handleCheckForUpdate(workerServiceBindableWrapper)
    }

    // The Boolean from execute picks the route. For example, true leads to
    // navigateToSafetyChecklist and false leads to openBluetoothSettings. This call passes only a
    // success callback, and the subscription is not stored in disposable.
    private fun subscribeNetworkSettings() {
        subscribe(
            isFirmwareUpdateAlreadyDownloadedUseCase.execute(),
            { readyToInstall ->
                if (readyToInstall) {
                    // If we have firmware update that is already downloaded then just continue the flow
                    navigator.navigateToSafetyChecklist()
                } else {
                    // openBluetoothSettings navigates to the downloadAvailable destination, so an
                    // update that has not been downloaded yet leads there.
                    navigator.openBluetoothSettings()
                }
            }
        )
    }

    override fun showContent() {
        super.showContent()

        // super.showContent runs first, and then a new check is started and observed. For example,
        // a summary of AVAILABLE_ALREADY_INSTALLED from this check ends in navigateToPostUpdate.
        observeSummary(checkRequiredPermissions())
    }

    override fun onFlowReady() {
        super.onFlowReady()

        // No new check is started here; the current one is only handled again. The resulting
        // subscription replaces any subscription made in showContent.
        observeSummary(subscribeWifiState())
    }
}
