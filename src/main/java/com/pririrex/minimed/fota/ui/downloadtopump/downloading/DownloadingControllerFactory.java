/*
 * Builds DownloadingViewModel instances for Dagger from seventeen providers, one for each view
 * model dependency. The factory object only stores the providers passed to its constructor or to
 * create(). Nothing is resolved until get() runs, which takes one value from each provider and
 * hands them to newInstance(), and newInstance() calls the view model constructor. newInstance()
 * can also be called directly with ready-made dependencies, skipping the providers. Argument order
 * is the same in the constructor, create(), newInstance() and the view model constructor, so
 * adding or removing a dependency means changing all four together.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.downloading;

import dagger.internal.Factory;

import javax.inject.Provider;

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
 * Each field is final and set once in the constructor. Each holds a provider whose type parameter
 * matches one DownloadingViewModel constructor parameter.
 */
public final class DownloadingControllerFactory implements Factory<DownloadingViewModel> {
  /**
   * Supplies the DownloadingNavigator, the first view model argument.
   */
  private final Provider<DownloadingNavigator> presenter;

  /**
   * Supplies the StartTransferPackageUseCase, the second argument.
   */
  private final Provider<StartTransferPackageUseCase> downloadSession;

  /**
   * Supplies the HandleTransferPackageProgressUseCase, the third argument.
   */
  private final Provider<HandleTransferPackageProgressUseCase> downloadManager;

  /**
   * Supplies the WorkerServiceWrapper, the fourth argument.
   */
  private final Provider<WorkerServiceWrapper> updateService;

  /**
   * Supplies the TimeRemainingTitleProvider, the fifth argument, which is the type
   * DownloadingHelperFactory builds from a Context.
   */
  private final Provider<TimeRemainingTitleProvider> downloadingHelper;

  private final Provider<BluetoothPermissionSource> permissionChecker;

  private final Provider<MonitorWiFiConnectivityStateUseCase> networkMonitor;

  private final Provider<MonitorBluetoothStateUseCase> bluetoothMonitor;

  /**
   * Supplies the EnsurePumpConnectedUseCase, the ninth argument.
   */
  private final Provider<EnsurePumpConnectedUseCase> pumpConnection;

  /**
   * Supplies the WaitForPumpConnectionUseCase, the tenth argument.
   */
  private final Provider<WaitForPumpConnectionUseCase> pumpSession;

  /**
   * Supplies the IsPumpAssociatedUseCase, the eleventh argument.
   */
  private final Provider<IsPumpAssociatedUseCase> pumpCommander;

  private final Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationFlow;

  private final Provider<GetNestedPumpAssociationFlowResultTypeUseCase> associationResult;

  private final Provider<SetNestedPumpAssociationFlowResultTypeUseCase> associationStatus;

  /**
   * Supplies the StoreNetworkSettingsUseCase, the fifteenth argument.
   */
  private final Provider<StoreNetworkSettingsUseCase> pumpCommandSender;

  /**
   * Supplies the GetNetworkSettingsUseCase, the sixteenth argument.
   */
  private final Provider<GetNetworkSettingsUseCase> pumpCommandReceiver;

  /**
   * Supplies the SetPackageTransferAndCheckTransferredStatusUseCase, the seventeenth and last
   * argument. SoftwareDownloadedFailedControllerFactory takes a provider of the same type.
   */
  private final Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore;

  /**
   * Only stores the providers and calls none of them, so building the factory does not create any
   * dependency. There are no null checks, so a null provider surfaces as a NullPointerException at
   * get(), not here.
   */
  public DownloadingControllerFactory(Provider<DownloadingNavigator> presenter, Provider<StartTransferPackageUseCase> downloadSession, Provider<HandleTransferPackageProgressUseCase> downloadManager, Provider<WorkerServiceWrapper> updateService, Provider<TimeRemainingTitleProvider> downloadingHelper, Provider<BluetoothPermissionSource> permissionChecker, Provider<MonitorWiFiConnectivityStateUseCase> networkMonitor, Provider<MonitorBluetoothStateUseCase> bluetoothMonitor, Provider<EnsurePumpConnectedUseCase> pumpConnection, Provider<WaitForPumpConnectionUseCase> pumpSession, Provider<IsPumpAssociatedUseCase> pumpCommander, Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationFlow, Provider<GetNestedPumpAssociationFlowResultTypeUseCase> associationResult, Provider<SetNestedPumpAssociationFlowResultTypeUseCase> associationStatus, Provider<StoreNetworkSettingsUseCase> pumpCommandSender, Provider<GetNetworkSettingsUseCase> pumpCommandReceiver, Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore) {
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
   * Takes dependencies that are already resolved and passes them unchanged to the
   * DownloadingViewModel constructor. Each call creates a new view model.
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
    // The argument order here must follow the DownloadingViewModel constructor's parameter order.
    return new DownloadingViewModel(presenter, downloadSession, downloadManager, updateService, downloadingHelper, permissionChecker, networkMonitor, bluetoothMonitor, pumpConnection, pumpSession, pumpCommander, pumpAssociationFlow, associationResult, associationStatus, pumpCommandSender, pumpCommandReceiver, downloadResultStore);
  }

  /**
   * A static entry point that does the same as the constructor. It returns a new factory on every
   * call and caches nothing.
   */
  public static DownloadingControllerFactory create(Provider<DownloadingNavigator> presenter,
      Provider<StartTransferPackageUseCase> downloadSession, Provider<HandleTransferPackageProgressUseCase> downloadManager,
      Provider<WorkerServiceWrapper> updateService, Provider<TimeRemainingTitleProvider> downloadingHelper,
      Provider<BluetoothPermissionSource> permissionChecker, Provider<MonitorWiFiConnectivityStateUseCase> networkMonitor,
      Provider<MonitorBluetoothStateUseCase> bluetoothMonitor, Provider<EnsurePumpConnectedUseCase> pumpConnection,
      Provider<WaitForPumpConnectionUseCase> pumpSession, Provider<IsPumpAssociatedUseCase> pumpCommander,
      Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationFlow,
      Provider<GetNestedPumpAssociationFlowResultTypeUseCase> associationResult,
      Provider<SetNestedPumpAssociationFlowResultTypeUseCase> associationStatus,
      Provider<StoreNetworkSettingsUseCase> pumpCommandSender, Provider<GetNetworkSettingsUseCase> pumpCommandReceiver,
      Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadResultStore) {
    return new DownloadingControllerFactory(presenter, downloadSession, downloadManager, updateService, downloadingHelper, permissionChecker, networkMonitor, bluetoothMonitor, pumpConnection, pumpSession, pumpCommander, pumpAssociationFlow, associationResult, associationStatus, pumpCommandSender, pumpCommandReceiver, downloadResultStore);
  }

  /**
   * On every call, resolves the seventeen providers left to right in field order and returns a new
   * view model, so two calls give two view models. Whether those view models share dependency
   * objects depends on how each provider is bound.
   */
  public DownloadingViewModel get() {
    // If any provider throws, the providers after it are not called and no view model is built.
    return newInstance(presenter.get(), downloadSession.get(), downloadManager.get(), updateService.get(), downloadingHelper.get(), permissionChecker.get(), networkMonitor.get(), bluetoothMonitor.get(), pumpConnection.get(), pumpSession.get(), pumpCommander.get(), pumpAssociationFlow.get(), associationResult.get(), associationStatus.get(), pumpCommandSender.get(), pumpCommandReceiver.get(), downloadResultStore.get());
  }
}
