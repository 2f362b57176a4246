/*
 * Runs the pump check before an update is installed: it starts the update confirmation on the pump
 * through the worker service, listens to the resulting ConfirmUpdateEvent stream and turns each
 * outcome into navigation. Only one subscription is kept at a time, in disposable, and each new
 * subscription or exit from the check disposes the previous one. A user-confirmation stage or a
 * CONFIRMED status leaves for the continue-on-your-pump screen. Every other completion status
 * opens an error dialog whose retry restarts the whole check through showContent.
 */
package com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall

import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase
import com.pririrex.minimed.fota.bl.installupdate.HandleConfirmUpdateUseCase
import com.pririrex.minimed.fota.bl.installupdate.StartConfirmUpdateUseCase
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
import com.pririrex.minimed.fota.ui.installonpump.pumperror.PumpErrorType
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

class CheckPumpBeforeInstallViewModel(
  navigator: CheckPumpBeforeInstallNavigator,
  private val startConfirmUpdateUseCase: StartConfirmUpdateUseCase,
  private val handleConfirmUpdateUseCase: HandleConfirmUpdateUseCase,
  private val workerServiceBindableWrapper: WorkerServiceWrapper,
  getRequiredBluetoothPermissionsUseCase: BluetoothPermissionSource,
  monitorWiFiConnectivityStateUseCase: MonitorWiFiConnectivityStateUseCase,
  monitorBluetoothStateUseCase: MonitorBluetoothStateUseCase,
  observePumpConnectionStateUntilConnected: EnsurePumpConnectedUseCase,
  waitForPumpConnectionUseCase: WaitForPumpConnectionUseCase,
  isPairedPumpUseCase: IsPumpAssociatedUseCase,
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
  isPairedPumpUseCase,
  setPumpAssociationFlowTypeUseCase,
  getNestedPumpAssociationFlowResultTypeUseCase,
  setNestedPumpAssociationFlowResultTypeUseCase,
  storeNetworkSettingsUseCase,
  getNetworkSettingsUseCase,
  setPackageTransferAndCheckTransferredStatusUseCase
) {

  // Holds the current subscription to confirmation events; subscribe replaces it and
  // subscribeNetworkSettings disposes it, so a replaced stream stops delivering events.
  private var disposable: Disposable? = null

  private val checkPumpBeforeInstallNavigator: CheckPumpBeforeInstallNavigator = navigator

  override fun showContent() {
    super.showContent()
    // The confirmation starts again each time content is shown, including after Try again in the
    // pump error dialog.
    subscribe(checkRequiredPermissions())
  }

  // Starts the update confirmation on the pump, then follows its events
  private fun checkRequiredPermissions(): Flowable<Result<ConfirmUpdateEvent>> {
    // andThen subscribes to the event stream only after start completes; if start fails, the
    // combined Flowable fails and the error callback in subscribe runs.
    return startConfirmUpdateUseCase.start(workerServiceBindableWrapper)
      .andThen(handleConfirmUpdateUseCase.handle(workerServiceBindableWrapper))
  }

  override fun onFlowReady() {
    super.onFlowReady()
    // Unlike showContent, this only re-attaches to the event stream and does not start the
    // confirmation again.
    subscribe(subscribeWifiState())
  }

  private fun subscribeWifiState(): Flowable<Result<ConfirmUpdateEvent>> {
    return handleConfirmUpdateUseCase.handle(workerServiceBindableWrapper)
  }

  private fun subscribe(source: Flowable<Result<ConfirmUpdateEvent>>) {
    // Disposing first keeps a single live subscription. Disposing an already disposed Disposable
    // has no effect, so the stale reference left by subscribeNetworkSettings does no harm.
    disposable?.dispose()
    disposable = source.handle({
      // A Failure result passes its error on to onExchangeProcedureFailure, while the second
      // callback reports a failure without an error.
      when (it) {
        is Result.Success -> handleEvent(it.value)
        is Result.Failure -> onExchangeProcedureFailure(it.error)
      }
    }, {
      this.onExchangeProcedureFailure()
    })
  }

  private fun handleEvent(event: ConfirmUpdateEvent) {
    // Only the COMPLETED and USER_CONFIRMATION stages act; other stages are ignored and the
    // subscription stays open.
    when (event.stage) {
      ConfirmUpdateEvent.Stage.COMPLETED -> handleCompletion(event)
      ConfirmUpdateEvent.Stage.USER_CONFIRMATION -> subscribeNetworkSettings()
      else -> {
        // do nothing
      }
    }
  }

  private fun handleCompletion(event: ConfirmUpdateEvent) {
    val status = event.status
    // A completed event without a status is treated as a failure, not a confirmation.
    if (status == null) {
      onExchangeProcedureFailure()
    } else {
      handleStatus(status)
    }
  }

  private fun handleStatus(status: UpdateConfirmationStatus) {
    // The when is an expression with no else, so every UpdateConfirmationStatus needs a branch.
    // CONFIRMED returns early, so no dialog appears. For example, BOLUS_IN_PROGRESS maps to
    // PumpErrorType.BOLUS_IN_PROGRESS and opens the dialog; Try again then calls showContent,
    // which starts the confirmation afresh.
    val type = when (status) {
      UpdateConfirmationStatus.CONFIRMED -> {
        subscribeNetworkSettings()
        return
      }
      UpdateConfirmationStatus.BOLUS_IN_PROGRESS -> PumpErrorType.BOLUS_IN_PROGRESS
      UpdateConfirmationStatus.UNACKNOWLEDGED_ALARM -> PumpErrorType.ALARM_ALERT_NOT_ADDRESSED
      UpdateConfirmationStatus.BACKUP_BATTERY_LEVEL_INSUFFICIENT -> PumpErrorType.INTERNAL_PUMP_BATTERY_LOW
      UpdateConfirmationStatus.PLGM_SUSPENDED -> PumpErrorType.INSULIN_SUSPENDED
      UpdateConfirmationStatus.BATTERY_LEVEL_INSUFFICIENT -> PumpErrorType.BATTERY_LEVEL_LOW
      UpdateConfirmationStatus.BLOCK_MODE_ENABLED -> PumpErrorType.BLOCK_MODE_ON
      UpdateConfirmationStatus.UNDEFINED_ERROR -> PumpErrorType.UNKNOWN_ERROR
      UpdateConfirmationStatus.USER_CANCELLED -> PumpErrorType.INSTALL_CANCELLED
      UpdateConfirmationStatus.FOTA_NOT_POSSIBLE -> PumpErrorType.PUMP_CANNOT_BE_UPDATED
    }
    checkPumpBeforeInstallNavigator.showPumpError(type) {
      showContent()
    }
  }

  private fun subscribeNetworkSettings() {
    // Stops listening before navigating, so later pump events no longer reach this view model;
    // both USER_CONFIRMATION and a CONFIRMED status end here.
    disposable?.dispose()
    checkPumpBeforeInstallNavigator.openBluetoothSettings()
  }
}
