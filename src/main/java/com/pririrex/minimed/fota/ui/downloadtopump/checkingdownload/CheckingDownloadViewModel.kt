/*
 * Checks the package transferred to the pump and turns the resulting summary into navigation.
 * showContent first starts the check and then handles its result, while onFlowReady only handles
 * the result again. Both paths go through subscribeToCheckResult, which keeps at most one check
 * subscription in disposable. A READY_TO_INSTALL, UPDATE_REVOKED or DOWNLOAD_AGAIN summary goes to
 * the navigator, a connectivity failure asks the base presenter to refresh and resume, and any
 * other failure goes to onExchangeProcedureFailure. Both choices in the download-again dialog
 * reset the stored transfer status to UNDEFINED before moving on.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload

import com.pririrex.minimed.fota.bl.downloading.HandleCheckTransferredPackageUseCase
import com.pririrex.minimed.fota.bl.downloading.PackageTransferAndCheckTransferredStatus
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase
import com.pririrex.minimed.fota.bl.downloading.StartCheckTransferredPackageUseCase
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase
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
import com.pririrex.minimed.fota.bl.storage.ErrorType as ResultError
import com.pririrex.minimed.fota.service.WorkerServiceWrapper
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedurePresenter
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageSummary
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * A ViewModel used to provide information for the "Checking download" screen.
 *
 */
internal class CheckingDownloadViewModel(
    private val navigator: CheckingDownloadNavigator,
    private val startCheckTransferredPackageUseCase: StartCheckTransferredPackageUseCase,
    private val handleCheckTransferredPackageUseCase: HandleCheckTransferredPackageUseCase,
    private val workerServiceBindableWrapper: WorkerServiceWrapper,
    private val setPackageTransferAndCheckTransferredStatusUseCase: SetPackageTransferAndCheckTransferredStatusUseCase,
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
) : ExchangeProcedurePresenter(
    navigator = navigator,
    getRequiredBluetoothPermissionsUseCase = getRequiredBluetoothPermissionsUseCase,
    monitorWiFiConnectivityStateUseCase = monitorWiFiConnectivityStateUseCase,
    monitorBluetoothStateUseCase = monitorBluetoothStateUseCase,
    observePumpConnectionStateUntilConnected = observePumpConnectionStateUntilConnected,
    waitForPumpConnectionUseCase = waitForPumpConnectionUseCase,
    isPumpAssociatedUseCase = isPumpAssociatedUseCase,
    setPumpAssociationFlowTypeUseCase = setPumpAssociationFlowTypeUseCase,
    getNestedPumpAssociationFlowResultTypeUseCase = getNestedPumpAssociationFlowResultTypeUseCase,
    setNestedPumpAssociationFlowResultTypeUseCase = setNestedPumpAssociationFlowResultTypeUseCase,
    storeNetworkSettingsUseCase = storeNetworkSettingsUseCase,
    getNetworkSettingsUseCase = getNetworkSettingsUseCase,
    setPackageTransferAndCheckTransferredStatusUseCase = setPackageTransferAndCheckTransferredStatusUseCase,
    skipInitialCheck = true
) {

    // Holds the current check subscription; each time subscribeToCheckResult runs, it disposes the
    // old one and replaces it, so a superseded check delivers no result.
    private var disposable: Disposable? = null

    // Runs the base showContent before starting the check; the base presenter is built here with
    // skipInitialCheck set to true.
    override fun showContent() {
        super.showContent()
        checkRequiredPermissions().subscribeToCheckResult()
    }

    // When the flow is ready again, only the handle step runs and the check is not restarted; the
    // new subscription replaces any one still pending from showContent.
    override fun onFlowReady() {
        super.onFlowReady()
        subscribeWifiState().subscribeToCheckResult()
    }

    // For example, DOWNLOAD_AGAIN opens the error dialog with
    // tryAgainForNavigateToReadyForDownload and laterAction as its actions; a summary other than
    // the three listed is ignored and leaves the screen where it is.
    private fun onSummaryReceived(summary: CheckTransferredPackageSummary) {
        when (summary) {
            CheckTransferredPackageSummary.READY_TO_INSTALL -> navigator.navigateToPreUpdateSafetyChecklist()
            CheckTransferredPackageSummary.UPDATE_REVOKED -> navigator.openBluetoothSettings()
            CheckTransferredPackageSummary.DOWNLOAD_AGAIN ->
                navigator.showDownloadAgainDialog(::tryAgainForNavigateToReadyForDownload, ::laterAction)
            else -> Unit
        }
    }

    private fun Single<Result<CheckTransferredPackageSummary>>.subscribeToCheckResult() {
        disposable?.dispose()
        disposable = subscribe(this) {
            when (it) {
                is Result.Success -> onSummaryReceived(it.value)
                is Result.Failure -> {
                    // Insufficient connectivity is recovered by refreshing and resuming the flow
                    if (it.error == ResultError.InsufficientConnectivityError) {
                        setNeedsRefresh(true)
                        resumeFlow()
                    } else {
                        // Any other error goes to the failure handling of the base presenter.
                        onExchangeProcedureFailure(it.error)
                    }
                }
            }
        }
    }

    // onErrorComplete swallows errors from starting the check, so the handle step still runs after
    // a failed start; only results from the handle Single reach subscribeToCheckResult.
    private fun checkRequiredPermissions() =
        startCheckTransferredPackageUseCase.execute(workerServiceBindableWrapper).onErrorComplete()
            .andThen(handleDownloadUseCase())

    // Returns the same handle step as handleDownloadUseCase, with no Wi-Fi state involved.
    private fun subscribeWifiState(): Single<Result<CheckTransferredPackageSummary>> {
        return handleDownloadUseCase()
    }

    // Both check paths end here, passing the worker service wrapper to the handle use case.
    private fun handleDownloadUseCase(): Single<Result<CheckTransferredPackageSummary>> {
        return handleCheckTransferredPackageUseCase.handle(workerServiceBindableWrapper)
    }

    // Resets the stored transfer status to UNDEFINED and only then goes to the ready-for-download
    // screen; this subscription is not kept in disposable, so a new check does not cancel it.
    private fun tryAgainForNavigateToReadyForDownload() {
        subscribe(
            setPackageTransferAndCheckTransferredStatusUseCase
                .execute(PackageTransferAndCheckTransferredStatus.UNDEFINED)
        ) { navigator.readyForDownload() }
    }

    // Makes the same reset as the try-again path, then calls navigator.navigateHome, which calls
    // showGlobalIfu.
    private fun laterAction() {
        subscribe(
            setPackageTransferAndCheckTransferredStatusUseCase
                .execute(PackageTransferAndCheckTransferredStatus.UNDEFINED)
        ) { navigator.navigateHome() }
    }
}
