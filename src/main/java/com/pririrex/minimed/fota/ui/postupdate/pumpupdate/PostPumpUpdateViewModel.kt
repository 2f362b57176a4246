/*
 * Presenter for the post-pump-update screen. It hands the navigator and the shared connection,
 * network and association use cases to ExchangeProcedurePresenter, and adds a check of the package
 * the pump has installed. When the base reports the flow ready, it only reads the check result.
 * When content is shown, it first starts a check through the worker service wrapper and then reads
 * the result. A Success summary picks a destination on PostPumpUpdateNavigator, and failures go to
 * the base failure handler.
 */
package com.pririrex.minimed.fota.ui.postupdate.pumpupdate

import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase
import com.pririrex.minimed.fota.bl.installedpackage.HandleCheckInstalledPackageUseCase
import com.pririrex.minimed.fota.bl.installedpackage.StartCheckInstalledPackageUseCase
import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource
import com.pririrex.minimed.fota.bl.pump.EnsurePumpConnectedUseCase
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase
import com.pririrex.minimed.fota.bl.pump.WaitForPumpConnectionUseCase
import com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase
import com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedPumpAssociationFlowResultTypeUseCase
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.service.WorkerServiceWrapper
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedurePresenter
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary
import io.reactivex.disposables.Disposable
import io.reactivex.Single

/**
 * The navigator is kept for summary navigation and is also given to the base. The other unnamed
 * parameters are only passed through, in order, to ExchangeProcedurePresenter.
 */
class PostPumpUpdateViewModel(
    private val pumpUpdateNavigator: PostPumpUpdateNavigator,
    private val startCheckInstalledPackageUseCase: StartCheckInstalledPackageUseCase,
    private val handleCheckInstalledPackageUseCase: HandleCheckInstalledPackageUseCase,
    private val workerServiceBindableWrapper: WorkerServiceWrapper,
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
    pumpUpdateNavigator,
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

    // Holds the subscription to the latest package check; it is null until the first check starts.
    private var disposable: Disposable? = null

    private fun subscribeToPackageCheck(flow: Single<Result<CheckInstalledPackageSummary>>) {
        // The previous check is disposed first, so that onFlowReady and showContent never leave
        // two live checks whose results could both navigate.
        disposable?.dispose()
        // subscribe is inherited from the base presenter. The first lambda receives the Result,
        // and the second receives an error emitted by the Single itself.
        disposable = subscribe(
            flow,
            { resultType ->
                when (resultType) {
                    is Result.Success -> {
                        val summary = resultType.value
                        navigateToSummaryScreen(summary)
                    }
                    is Result.Failure -> {
                        val error = resultType.error
                        onExchangeProcedureFailure(error)
                    }
                }
            },
            {
                // An error from the stream carries nothing to forward, so the failure handler is
                // called without an argument, unlike a Failure result.
                onExchangeProcedureFailure()
            }
        )
    }

    // Only four summaries lead anywhere. For example, UPDATE_COMPLETED calls
    // openBluetoothSettings, which navigates to the softwareUpdateSuccessful destination. Any
    // other summary leaves the screen as it is.
    private fun navigateToSummaryScreen(summary: CheckInstalledPackageSummary) {
        when (summary) {
            CheckInstalledPackageSummary.UPDATE_COMPLETED -> {
                pumpUpdateNavigator.openBluetoothSettings()
            }

            CheckInstalledPackageSummary.UPDATE_ROLLED_BACK -> {
                pumpUpdateNavigator.openRollbackUpdate()
            }

            CheckInstalledPackageSummary.CONFIRMATION_NEEDED -> {
                pumpUpdateNavigator.openInstallUpdate()
            }

            CheckInstalledPackageSummary.NEW_UPDATE_AVAILABLE -> {
                pumpUpdateNavigator.openCheckForUpdate()
            }

            else -> {
                // No navigation required for other summaries.
            }
        }
    }

    // Errors from starting the check become completion, so the installed-package result is still
    // read when the start fails. checkInstalledPackage is called while the chain is built, but its
    // Single is subscribed only after the start completes.
    private fun startAndCheckInstalledPackage(): Single<Result<CheckInstalledPackageSummary>> {
        return startCheckInstalledPackageUseCase.startCheck(workerServiceBindableWrapper)
            .onErrorComplete()
            .andThen(checkInstalledPackage())
    }

    private fun checkInstalledPackage(): Single<Result<CheckInstalledPackageSummary>> {
        return handleCheckInstalledPackageUseCase.checkInstalledPackage(workerServiceBindableWrapper)
    }

    // Once the base reports the flow ready, only the result is read, and no new check is started.
    override fun onFlowReady() {
        super.onFlowReady()

        subscribeToPackageCheck(checkInstalledPackage())
    }

    // Showing content starts a fresh check and reads its result, replacing any check begun in
    // onFlowReady.
    override fun showContent() {
        super.showContent()

        subscribeToPackageCheck(startAndCheckInstalledPackage())
    }
}
