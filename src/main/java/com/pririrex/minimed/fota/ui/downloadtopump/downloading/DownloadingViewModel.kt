/*
 * Runs the package transfer to the pump and turns its stream of results into screen state and
 * navigation. showContent starts a transfer and then follows its progress, while onFlowReady only
 * follows progress without a new start. Both feed subscribeToTransfer, which keeps one
 * subscription at a time. Each successful item updates the progress and time-remaining LiveData
 * that DownloadingFragment renders. Each failure is remembered, so the end of the stream can
 * choose between moving on and reporting an error. Most constructor dependencies are passed
 * straight to ExchangeProcedurePresenter.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.downloading

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase
import com.pririrex.minimed.fota.bl.downloading.DownloadProgress
import com.pririrex.minimed.fota.bl.downloading.HandleTransferPackageProgressUseCase
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase
import com.pririrex.minimed.fota.bl.downloading.StartTransferPackageUseCase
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
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.data.utilities.error.ErrorResult
import com.pririrex.minimed.fota.service.WorkerServiceWrapper
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedurePresenter
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

internal class DownloadingViewModel(  navigator: DownloadingNavigator,
                                      private val startTransferPackageUseCase: StartTransferPackageUseCase,
                                      private val handleTransferPackageProgressUseCase: HandleTransferPackageProgressUseCase,
                                      private val workerServiceBindableWrapper: WorkerServiceWrapper,
                                      private val timeRemainingTitleProvider: TimeRemainingTitleProvider,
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
                                      setPackageTransferAndCheckTransferredStatusUseCase: SetPackageTransferAndCheckTransferredStatusUseCase,
) : ExchangeProcedurePresenter(navigator, getRequiredBluetoothPermissionsUseCase, monitorWiFiConnectivityStateUseCase, monitorBluetoothStateUseCase, observePumpConnectionStateUntilConnected, waitForPumpConnectionUseCase, isPumpAssociatedUseCase, setPumpAssociationFlowTypeUseCase, getNestedPumpAssociationFlowResultTypeUseCase, setNestedPumpAssociationFlowResultTypeUseCase, storeNetworkSettingsUseCase, getNetworkSettingsUseCase, setPackageTransferAndCheckTransferredStatusUseCase) {

    private val downloadingNavigator: DownloadingNavigator = navigator

    val progress = MutableLiveData<Int>()
    val timeRemainingTitle = MutableLiveData<CharSequence>()

    // Holds the error of the most recent item if that item was a Failure, otherwise null; it is
    // read when the stream ends to pick the outcome.
    private var downloadedPackage: ErrorResult? = null
    // The current transfer subscription, replaced on each subscribeToTransfer call.
    private var disposable: Disposable? = null

    override fun showContent() {
        super.showContent()
        // Starts the transfer and then follows its progress.
        subscribeToTransfer(startTransfer())
    }

    override fun onFlowReady() {
        super.onFlowReady()
        // Re-attaches to the progress stream only, without issuing a new start.
        subscribeToTransfer(observeTransferProgress())
    }

    private fun subscribeToTransfer(transfer: Flowable<Result<DownloadProgress>>) {
        // Clearing the stale error and disposing the previous subscription keep an earlier stream
        // from deciding this one's outcome, and leave only one stream updating the LiveData.
        downloadedPackage = null
        disposable?.dispose()

        disposable = transfer.handle({ result ->
            when (result) {
                is Result.Success -> {
                    // Only the last item counts, because a Success after a Failure clears the
                    // error. For Success(40), Failure(e), Success(100) the stream ends with null
                    // and navigation proceeds; for Success(40), Failure(e) it ends with e, which
                    // is reported.
                    downloadedPackage = null
                    onTransferProgress(result.value)
                }
                is Result.Failure -> {
                    downloadedPackage = result.error
                }
            }
        }, {
            // A stream error is reported without a specific error value.
            onExchangeProcedureFailure()
        }, {
            val error = downloadedPackage
            // Null covers both a last item that succeeded and a stream that emitted nothing.
            if (error == null) {
                onNoTransferPackage()
            } else {
                onExchangeProcedureFailure(error)
            }
        })
    }

    private fun onTransferProgress(downloadProgress: DownloadProgress) {
        // progressPercent goes straight to the bar. remainingTime is passed to the formatter as
        // minutes, so 5 becomes the minutes-remaining text for 5.
        progress.value = downloadProgress.progressPercent

        timeRemainingTitle.value = timeRemainingTitleProvider.formatTimeRemaining(downloadProgress.remainingTime)
    }

    override fun ifuAction(ifuPage: IfuPage) {
        // Always opens PAGE_718918; the ifuPage argument is not used here.
        downloadingNavigator.openIfu(IfuPage.PAGE_718918)
    }

    private fun onNoTransferPackage() {
        // transfer completed without an error
        downloadingNavigator.openBluetoothSettings()
    }

    private fun startTransfer(): Flowable<Result<DownloadProgress>> {
        // onErrorComplete turns a failed start into completion, so andThen still subscribes to the
        // progress stream.
        return startTransferPackageUseCase.start(workerServiceBindableWrapper).onErrorComplete()
            .andThen(handleTransferPackageProgressUseCase.observe(workerServiceBindableWrapper))
    }

    private fun observeTransferProgress(): Flowable<Result<DownloadProgress>> {
        // The same stream as the second half of startTransfer, without the start step.
        return handleTransferPackageProgressUseCase.observe(workerServiceBindableWrapper)
    }
}
