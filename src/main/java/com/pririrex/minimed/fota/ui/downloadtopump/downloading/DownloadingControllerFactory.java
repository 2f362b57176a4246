package com.pririrex.minimed.fota.ui.downloadtopump.downloading;

import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.downloading.HandleTransferPackageProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;
import com.pririrex.minimed.fota.bl.downloading.StartTransferPackageUseCase;
import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource;
import com.pririrex.minimed.fota.bl.pump.EnsurePumpConnectedUseCase;
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase;
import com.pririrex.minimed.fota.bl.pump.WaitForPumpConnectionUseCase;
import com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase;
import com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedPumpAssociationFlowResultTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase;
import com.pririrex.minimed.fota.service.WorkerServiceWrapper;

/**
 * Builds a new DownloadingViewModel each time get() runs. Every one of the seventeen dependencies
 * is resolved from its own provider at that moment, not when the factory is created.
 */
public final class DownloadingControllerFactory implements dagger.a.c {
  private final javax.a.a<DownloadingNavigator> presenter;

  private final javax.a.a<StartTransferPackageUseCase> downloadSession;

  private final javax.a.a<HandleTransferPackageProgressUseCase> downloadManager;

  private final javax.a.a<WorkerServiceWrapper> updateService;

  private final javax.a.a<TimeRemainingTitleProvider> downloadingHelper;

  private final javax.a.a<BluetoothPermissionSource> permissionChecker;

  private final javax.a.a<MonitorWiFiConnectivityStateUseCase> networkMonitor;

  private final javax.a.a<MonitorBluetoothStateUseCase> bluetoothMonitor;

  private final javax.a.a<EnsurePumpConnectedUseCase> pumpConnection;

  private final javax.a.a<WaitForPumpConnectionUseCase> pumpSession;

  private final javax.a.a<IsPumpAssociatedUseCase> pumpCommander;

  private final javax.a.a<SetPumpAssociationFlowTypeUseCase> pumpAssociationFlow;

  private final javax.a.a<GetNestedPumpAssociationFlowResultTypeUseCase> associationResult;

  private final javax.a.a<SetNestedPumpAssociationFlowResultTypeUseCase> associationStatus;

  private final javax.a.a<StoreNetworkSettingsUseCase> pumpCommandSender;

  private final javax.a.a<GetNetworkSettingsUseCase> pumpCommandReceiver;

  private final javax.a.a<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore;

  /**
   * Only the providers are stored, so nothing is resolved until get() is called. The field names
   * do not match their types, so go by each type when wiring.
   */
  public DownloadingControllerFactory(javax.a.a<DownloadingNavigator> presenter, javax.a.a<StartTransferPackageUseCase> downloadSession, javax.a.a<HandleTransferPackageProgressUseCase> downloadManager, javax.a.a<WorkerServiceWrapper> updateService, javax.a.a<TimeRemainingTitleProvider> downloadingHelper, javax.a.a<BluetoothPermissionSource> permissionChecker, javax.a.a<MonitorWiFiConnectivityStateUseCase> networkMonitor, javax.a.a<MonitorBluetoothStateUseCase> bluetoothMonitor, javax.a.a<EnsurePumpConnectedUseCase> pumpConnection, javax.a.a<WaitForPumpConnectionUseCase> pumpSession, javax.a.a<IsPumpAssociatedUseCase> pumpCommander, javax.a.a<SetPumpAssociationFlowTypeUseCase> pumpAssociationFlow, javax.a.a<GetNestedPumpAssociationFlowResultTypeUseCase> associationResult, javax.a.a<SetNestedPumpAssociationFlowResultTypeUseCase> associationStatus, javax.a.a<StoreNetworkSettingsUseCase> pumpCommandSender, javax.a.a<GetNetworkSettingsUseCase> pumpCommandReceiver, javax.a.a<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore) {
    this.presenter = presenter;

    this.downloadSession = downloadSession;

    this.downloadManager = downloadManager;

    this.updateService = updateService;

    this.downloadingHelper = downloadingHelper;

    this.permissionChecker = permissionChecker;

    this.networkMonitor = networkMonitor;

    this.bluetoothMonitor = bluetoothMonitor;

    this.pumpConnection = pumpConnection;

    this.pumpSession = pumpSession;

    this.pumpCommander = pumpCommander;

    this.pumpAssociationFlow = pumpAssociationFlow;

    this.associationResult = associationResult;

    this.associationStatus = associationStatus;

    this.pumpCommandSender = pumpCommandSender;

    this.pumpCommandReceiver = pumpCommandReceiver;

    this.downloadResultStore = downloadResultStore;
  }

  /**
   * The static path lets code that already holds the resolved dependencies build the view model
   * without any providers. The argument order must stay in step with the DownloadingViewModel
   * constructor.
   */
  public static DownloadingViewModel newInstance(DownloadingNavigator presenter,
      StartTransferPackageUseCase downloadSession, HandleTransferPackageProgressUseCase downloadManager,
      WorkerServiceWrapper updateService, TimeRemainingTitleProvider downloadingHelper,
      BluetoothPermissionSource permissionChecker, MonitorWiFiConnectivityStateUseCase networkMonitor,
      MonitorBluetoothStateUseCase bluetoothMonitor, EnsurePumpConnectedUseCase pumpConnection,
      WaitForPumpConnectionUseCase pumpSession, IsPumpAssociatedUseCase pumpCommander,
      SetPumpAssociationFlowTypeUseCase pumpAssociationFlow,
      GetNestedPumpAssociationFlowResultTypeUseCase associationResult,
      SetNestedPumpAssociationFlowResultTypeUseCase associationStatus, StoreNetworkSettingsUseCase pumpCommandSender,
      GetNetworkSettingsUseCase pumpCommandReceiver,
      SetPackageTransferAndCheckTransferredStatusUseCase downloadResultStore) {
    return new DownloadingViewModel(presenter, downloadSession, downloadManager, updateService, downloadingHelper, permissionChecker, networkMonitor, bluetoothMonitor, pumpConnection, pumpSession, pumpCommander, pumpAssociationFlow, associationResult, associationStatus, pumpCommandSender, pumpCommandReceiver, downloadResultStore);
  }

  /**
   * Equivalent to calling the constructor. It exists so generated wiring has a static entry point.
   */
  public static DownloadingControllerFactory create(javax.a.a<DownloadingNavigator> presenter,
      javax.a.a<StartTransferPackageUseCase> downloadSession, javax.a.a<HandleTransferPackageProgressUseCase> downloadManager,
      javax.a.a<WorkerServiceWrapper> updateService, javax.a.a<TimeRemainingTitleProvider> downloadingHelper,
      javax.a.a<BluetoothPermissionSource> permissionChecker, javax.a.a<MonitorWiFiConnectivityStateUseCase> networkMonitor,
      javax.a.a<MonitorBluetoothStateUseCase> bluetoothMonitor, javax.a.a<EnsurePumpConnectedUseCase> pumpConnection,
      javax.a.a<WaitForPumpConnectionUseCase> pumpSession, javax.a.a<IsPumpAssociatedUseCase> pumpCommander,
      javax.a.a<SetPumpAssociationFlowTypeUseCase> pumpAssociationFlow,
      javax.a.a<GetNestedPumpAssociationFlowResultTypeUseCase> associationResult,
      javax.a.a<SetNestedPumpAssociationFlowResultTypeUseCase> associationStatus,
      javax.a.a<StoreNetworkSettingsUseCase> pumpCommandSender, javax.a.a<GetNetworkSettingsUseCase> pumpCommandReceiver,
      javax.a.a<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore) {
    return new DownloadingControllerFactory(presenter, downloadSession, downloadManager, updateService, downloadingHelper, permissionChecker, networkMonitor, bluetoothMonitor, pumpConnection, pumpSession, pumpCommander, pumpAssociationFlow, associationResult, associationStatus, pumpCommandSender, pumpCommandReceiver, downloadResultStore);
  }

  public DownloadingViewModel get() {
    // Arguments are resolved in the same order as the view-model constructor's parameters. Several
    // providers share similar types, so reordering here or in newInstance could silently pass a
    // use case into the wrong slot.
    return newInstance(presenter.d(), downloadSession.d(), downloadManager.d(), updateService.d(), downloadingHelper.d(), permissionChecker.d(), networkMonitor.d(), bluetoothMonitor.d(), pumpConnection.d(), pumpSession.d(), pumpCommander.d(), pumpAssociationFlow.d(), associationResult.d(), associationStatus.d(), pumpCommandSender.d(), pumpCommandReceiver.d(), downloadResultStore.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
