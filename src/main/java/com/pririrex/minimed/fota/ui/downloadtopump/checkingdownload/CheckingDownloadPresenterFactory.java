/*
 * Wires the CheckingDownloadViewModel, which takes sixteen dependencies: a
 * CheckingDownloadNavigator, a WorkerServiceWrapper, a BluetoothPermissionSource and thirteen use
 * cases. The use cases cover package transfer checks, Wi-Fi and Bluetooth monitoring, pump
 * connection and association, nested association results and network settings. The constructor or
 * create() captures sixteen Providers. Each get() or provide() call resolves them all once and
 * passes the values by position through newInstance() to the view model constructor. Calls share
 * nothing but the stored Providers.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload;

import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.downloading.HandleCheckTransferredPackageUseCase;
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;
import com.pririrex.minimed.fota.bl.downloading.StartCheckTransferredPackageUseCase;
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
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckingDownloadPresenterFactory implements Factory {
  // Each field holds a Provider rather than a value, so nothing is resolved until provide() runs.
  // The order here matches the constructor, create(), newInstance(), provide() and the view model
  // constructor, and these lists must be kept in step.
  private final Provider<CheckingDownloadNavigator> viewProvider;

  private final Provider<StartCheckTransferredPackageUseCase> downloadingProvider;

  private final Provider<HandleCheckTransferredPackageUseCase> downloadProvider;

  // Passed fourth, between HandleCheckTransferredPackageUseCase and
  // SetPackageTransferAndCheckTransferredStatusUseCase, so any inserted dependency must keep that
  // position in every list.
  private final Provider<WorkerServiceWrapper> serviceProvider;

  private final Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadStatusProvider;

  private final Provider<BluetoothPermissionSource> permissionProvider;

  private final Provider<MonitorWiFiConnectivityStateUseCase> networkProvider;

  private final Provider<MonitorBluetoothStateUseCase> bluetoothProvider;

  private final Provider<EnsurePumpConnectedUseCase> pumpProvider;

  private final Provider<WaitForPumpConnectionUseCase> pumpStatusProvider;

  private final Provider<IsPumpAssociatedUseCase> pumpConnectionProvider;

  private final Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationProvider;

  private final Provider<GetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider;

  // Named nestedResultCheckerProvider but typed for the setter use case; the getter counterpart
  // sits just above in nestedResultProvider.
  private final Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultCheckerProvider;

  // Field names do not track the types: pumpCommandProvider carries StoreNetworkSettingsUseCase
  // and pumpActionProvider carries GetNetworkSettingsUseCase, so match any edit by type and
  // position.
  private final Provider<StoreNetworkSettingsUseCase> pumpCommandProvider;

  private final Provider<GetNetworkSettingsUseCase> pumpActionProvider;

  // Stores the sixteen Providers without calling any of them, so building this factory resolves no
  // dependency; a null Provider shows up only when provide() dereferences it.
  public CheckingDownloadPresenterFactory(Provider<CheckingDownloadNavigator> viewProvider,
      Provider<StartCheckTransferredPackageUseCase> downloadingProvider,
      Provider<HandleCheckTransferredPackageUseCase> downloadProvider,
      Provider<WorkerServiceWrapper> serviceProvider,
      Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadStatusProvider,
      Provider<BluetoothPermissionSource> permissionProvider,
      Provider<MonitorWiFiConnectivityStateUseCase> networkProvider,
      Provider<MonitorBluetoothStateUseCase> bluetoothProvider,
      Provider<EnsurePumpConnectedUseCase> pumpProvider,
      Provider<WaitForPumpConnectionUseCase> pumpStatusProvider,
      Provider<IsPumpAssociatedUseCase> pumpConnectionProvider,
      Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationProvider,
      Provider<GetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider,
      Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultCheckerProvider,
      Provider<StoreNetworkSettingsUseCase> pumpCommandProvider,
      Provider<GetNetworkSettingsUseCase> pumpActionProvider) {
    this.viewProvider = viewProvider;
    this.downloadingProvider = downloadingProvider;
    this.downloadProvider = downloadProvider;
    this.serviceProvider = serviceProvider;
    this.downloadStatusProvider = downloadStatusProvider;
    this.permissionProvider = permissionProvider;
    this.networkProvider = networkProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.pumpProvider = pumpProvider;
    this.pumpStatusProvider = pumpStatusProvider;
    this.pumpConnectionProvider = pumpConnectionProvider;
    this.pumpAssociationProvider = pumpAssociationProvider;
    this.nestedResultProvider = nestedResultProvider;
    this.nestedResultCheckerProvider = nestedResultCheckerProvider;
    this.pumpCommandProvider = pumpCommandProvider;
    this.pumpActionProvider = pumpActionProvider;
  }

  // Factory is implemented as a raw type, so get() returns Object; callers that need the typed
  // CheckingDownloadViewModel can call provide() directly.
  @Override
  public Object get() {
    return provide();
  }

  // Public and static, so a caller can build the view model from already resolved values without
  // going through Providers. The parameter order equals the constructor's. Because all sixteen
  // declared types differ, swapping two arguments fails to compile unless one type is assignable
  // to the other.
  public static CheckingDownloadViewModel newInstance(CheckingDownloadNavigator view,
      StartCheckTransferredPackageUseCase downloading,
      HandleCheckTransferredPackageUseCase download, WorkerServiceWrapper service,
      SetPackageTransferAndCheckTransferredStatusUseCase downloadStatus,
      BluetoothPermissionSource permission, MonitorWiFiConnectivityStateUseCase network,
      MonitorBluetoothStateUseCase bluetooth, EnsurePumpConnectedUseCase pump,
      WaitForPumpConnectionUseCase pumpStatus, IsPumpAssociatedUseCase pumpConnection,
      SetPumpAssociationFlowTypeUseCase pumpAssociation,
      GetNestedPumpAssociationFlowResultTypeUseCase nestedResult,
      SetNestedPumpAssociationFlowResultTypeUseCase nestedResultChecker,
      StoreNetworkSettingsUseCase pumpCommand, GetNetworkSettingsUseCase pumpAction) {
    return new CheckingDownloadViewModel(view, downloading, download, service, downloadStatus, permission, network, bluetooth, pump, pumpStatus, pumpConnection, pumpAssociation, nestedResult, nestedResultChecker, pumpCommand, pumpAction);
  }

  // Equivalent to the constructor: it takes the same sixteen Providers in the same order and
  // returns a new factory that is not shared.
  public static CheckingDownloadPresenterFactory create(
      Provider<CheckingDownloadNavigator> viewProvider,
      Provider<StartCheckTransferredPackageUseCase> downloadingProvider,
      Provider<HandleCheckTransferredPackageUseCase> downloadProvider,
      Provider<WorkerServiceWrapper> serviceProvider,
      Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadStatusProvider,
      Provider<BluetoothPermissionSource> permissionProvider,
      Provider<MonitorWiFiConnectivityStateUseCase> networkProvider,
      Provider<MonitorBluetoothStateUseCase> bluetoothProvider,
      Provider<EnsurePumpConnectedUseCase> pumpProvider,
      Provider<WaitForPumpConnectionUseCase> pumpStatusProvider,
      Provider<IsPumpAssociatedUseCase> pumpConnectionProvider,
      Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationProvider,
      Provider<GetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider,
      Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultCheckerProvider,
      Provider<StoreNetworkSettingsUseCase> pumpCommandProvider,
      Provider<GetNetworkSettingsUseCase> pumpActionProvider) {
    return new CheckingDownloadPresenterFactory(viewProvider, downloadingProvider, downloadProvider, serviceProvider, downloadStatusProvider, permissionProvider, networkProvider, bluetoothProvider, pumpProvider, pumpStatusProvider, pumpConnectionProvider, pumpAssociationProvider, nestedResultProvider, nestedResultCheckerProvider, pumpCommandProvider, pumpActionProvider);
  }

  // Each call invokes all sixteen Provider.get() methods from left to right, viewProvider first
  // and pumpActionProvider last, and then constructs a new view model. An exception from any
  // Provider stops the chain before the constructor runs. Whether the dependencies themselves are
  // new on each call depends on each Provider's binding.
  public CheckingDownloadViewModel provide() {
    return newInstance(viewProvider.get(), downloadingProvider.get(), downloadProvider.get(), serviceProvider.get(), downloadStatusProvider.get(), permissionProvider.get(), networkProvider.get(), bluetoothProvider.get(), pumpProvider.get(), pumpStatusProvider.get(), pumpConnectionProvider.get(), pumpAssociationProvider.get(), nestedResultProvider.get(), nestedResultCheckerProvider.get(), pumpCommandProvider.get(), pumpActionProvider.get());
  }
}
