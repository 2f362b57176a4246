/*
 * Builds a PostPumpUpdateViewModel as a Dagger Factory from sixteen injected providers. These
 * supply the PostPumpUpdateNavigator, use cases for starting and handling the installed-package
 * check, a WorkerServiceWrapper, a BluetoothPermissionSource, and Wi-Fi and Bluetooth state
 * monitors. They also supply use cases for ensuring and waiting for the pump connection, checking
 * association, setting the association flow type, reading and writing the nested association flow
 * result, storing and reading network settings, and setting package transfer while checking
 * transferred status. get() draws one value from every provider on each call and passes them
 * through newInstance to the view model constructor in declaration order. The factory holds no
 * state beyond these final provider fields.
 */
package com.pririrex.minimed.fota.ui.postupdate.pumpupdate;

import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.HandleCheckInstalledPackageUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.StartCheckInstalledPackageUseCase;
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

public final class PumpUpdateControllerFactory implements Factory<PostPumpUpdateViewModel> {
  /**
   * Supplies the PostPumpUpdateNavigator, the first constructor argument.
   */
  private final Provider<PostPumpUpdateNavigator> presenterProvider;

  /**
   * Supplies the StartCheckInstalledPackageUseCase, the second argument, which starts the
   * installed-package check.
   */
  private final Provider<StartCheckInstalledPackageUseCase> fileDownloaderProvider;

  /**
   * Supplies the HandleCheckInstalledPackageUseCase, the third argument, which is paired with the
   * start use case above.
   */
  private final Provider<HandleCheckInstalledPackageUseCase> downloadTrackerProvider;

  /**
   * Supplies the WorkerServiceWrapper, the fourth argument and the only service-layer object among
   * these dependencies.
   */
  private final Provider<WorkerServiceWrapper> serviceConnectorProvider;

  /**
   * Supplies the BluetoothPermissionSource, the fifth argument.
   */
  private final Provider<BluetoothPermissionSource> permissionCheckerProvider;

  /**
   * Supplies the MonitorWiFiConnectivityStateUseCase, the sixth argument.
   */
  private final Provider<MonitorWiFiConnectivityStateUseCase> networkConnectivityProvider;

  /**
   * Supplies the MonitorBluetoothStateUseCase, the seventh argument.
   */
  private final Provider<MonitorBluetoothStateUseCase> bluetoothConnectivityProvider;

  /**
   * Supplies the EnsurePumpConnectedUseCase, the eighth argument.
   */
  private final Provider<EnsurePumpConnectedUseCase> pumpConfigProvider;

  /**
   * Supplies the WaitForPumpConnectionUseCase, the ninth argument.
   */
  private final Provider<WaitForPumpConnectionUseCase> pumpStatusProvider;

  /**
   * Supplies the IsPumpAssociatedUseCase, the tenth argument.
   */
  private final Provider<IsPumpAssociatedUseCase> pumpDataProvider;

  /**
   * Supplies the SetPumpAssociationFlowTypeUseCase, the eleventh argument.
   */
  private final Provider<SetPumpAssociationFlowTypeUseCase> associationFlowProvider;

  /**
   * Supplies the getter for the nested association flow result type, the twelfth argument.
   */
  private final Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedResultProvider;

  /**
   * Supplies the setter for the nested association flow result type, the thirteenth argument, so
   * the view model gets both sides of that value.
   */
  private final Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedResultProvider;

  /**
   * Supplies the StoreNetworkSettingsUseCase, the fourteenth argument.
   */
  private final Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsProvider;

  /**
   * Supplies the GetNetworkSettingsUseCase, the fifteenth argument, which reads what the store use
   * case above writes.
   */
  private final Provider<GetNetworkSettingsUseCase> getNetworkSettingsProvider;

  /**
   * Supplies the SetPackageTransferAndCheckTransferredStatusUseCase, the sixteenth and last
   * argument.
   */
  private final Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadManagerProvider;

  /**
   * Only assigns the sixteen providers; none is called here, so building this factory creates no
   * use case.
   */
  public PumpUpdateControllerFactory(Provider<PostPumpUpdateNavigator> presenterProvider,
      Provider<StartCheckInstalledPackageUseCase> fileDownloaderProvider,
      Provider<HandleCheckInstalledPackageUseCase> downloadTrackerProvider,
      Provider<WorkerServiceWrapper> serviceConnectorProvider,
      Provider<BluetoothPermissionSource> permissionCheckerProvider,
      Provider<MonitorWiFiConnectivityStateUseCase> networkConnectivityProvider,
      Provider<MonitorBluetoothStateUseCase> bluetoothConnectivityProvider,
      Provider<EnsurePumpConnectedUseCase> pumpConfigProvider,
      Provider<WaitForPumpConnectionUseCase> pumpStatusProvider,
      Provider<IsPumpAssociatedUseCase> pumpDataProvider,
      Provider<SetPumpAssociationFlowTypeUseCase> associationFlowProvider,
      Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedResultProvider,
      Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedResultProvider,
      Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsProvider,
      Provider<GetNetworkSettingsUseCase> getNetworkSettingsProvider,
      Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.serviceConnectorProvider = serviceConnectorProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.bluetoothConnectivityProvider = bluetoothConnectivityProvider;
    this.pumpConfigProvider = pumpConfigProvider;
    this.pumpStatusProvider = pumpStatusProvider;
    this.pumpDataProvider = pumpDataProvider;
    this.associationFlowProvider = associationFlowProvider;
    this.getNestedResultProvider = getNestedResultProvider;
    this.setNestedResultProvider = setNestedResultProvider;
    this.storeNetworkSettingsProvider = storeNetworkSettingsProvider;
    this.getNetworkSettingsProvider = getNetworkSettingsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public PostPumpUpdateViewModel get() {
    // Java evaluates these sixteen get() calls left to right, so the navigator is requested first
    // and the transfer status use case last. A provider that returns a new object per call gives
    // this view model its own instance, while one that returns a shared object gives it the same
    // one as earlier view models.
    return newInstance(presenterProvider.get(), fileDownloaderProvider.get(), downloadTrackerProvider.get(), serviceConnectorProvider.get(), permissionCheckerProvider.get(), networkConnectivityProvider.get(), bluetoothConnectivityProvider.get(), pumpConfigProvider.get(), pumpStatusProvider.get(), pumpDataProvider.get(), associationFlowProvider.get(), getNestedResultProvider.get(), setNestedResultProvider.get(), storeNetworkSettingsProvider.get(), getNetworkSettingsProvider.get(), downloadManagerProvider.get());
  }

  public static PumpUpdateControllerFactory create(Provider<PostPumpUpdateNavigator> presenterProvider,
      Provider<StartCheckInstalledPackageUseCase> fileDownloaderProvider,
      Provider<HandleCheckInstalledPackageUseCase> downloadTrackerProvider,
      Provider<WorkerServiceWrapper> serviceConnectorProvider,
      Provider<BluetoothPermissionSource> permissionCheckerProvider,
      Provider<MonitorWiFiConnectivityStateUseCase> networkConnectivityProvider,
      Provider<MonitorBluetoothStateUseCase> bluetoothConnectivityProvider,
      Provider<EnsurePumpConnectedUseCase> pumpConfigProvider,
      Provider<WaitForPumpConnectionUseCase> pumpStatusProvider,
      Provider<IsPumpAssociatedUseCase> pumpDataProvider,
      Provider<SetPumpAssociationFlowTypeUseCase> associationFlowProvider,
      Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedResultProvider,
      Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedResultProvider,
      Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsProvider,
      Provider<GetNetworkSettingsUseCase> getNetworkSettingsProvider,
      Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadManagerProvider) {
    return new PumpUpdateControllerFactory(presenterProvider, fileDownloaderProvider, downloadTrackerProvider, serviceConnectorProvider, permissionCheckerProvider, networkConnectivityProvider, bluetoothConnectivityProvider, pumpConfigProvider, pumpStatusProvider, pumpDataProvider, associationFlowProvider, getNestedResultProvider, setNestedResultProvider, storeNetworkSettingsProvider, getNetworkSettingsProvider, downloadManagerProvider);
  }

  /**
   * Static and stateless: it ignores the factory's providers and forwards its sixteen arguments
   * unchanged to the constructor, keeping their order.
   */
  public static PostPumpUpdateViewModel newInstance(PostPumpUpdateNavigator presenter,
      StartCheckInstalledPackageUseCase fileDownloader,
      HandleCheckInstalledPackageUseCase downloadTracker, WorkerServiceWrapper serviceConnector,
      BluetoothPermissionSource permissionChecker,
      MonitorWiFiConnectivityStateUseCase networkConnectivity,
      MonitorBluetoothStateUseCase bluetoothConnectivity, EnsurePumpConnectedUseCase pumpConfig,
      WaitForPumpConnectionUseCase pumpStatus, IsPumpAssociatedUseCase pumpData,
      SetPumpAssociationFlowTypeUseCase associationFlow,
      GetNestedPumpAssociationFlowResultTypeUseCase getNestedResult,
      SetNestedPumpAssociationFlowResultTypeUseCase setNestedResult,
      StoreNetworkSettingsUseCase storeNetworkSettings, GetNetworkSettingsUseCase getNetworkSettings,
      SetPackageTransferAndCheckTransferredStatusUseCase downloadManager) {
    return new PostPumpUpdateViewModel(presenter, fileDownloader, downloadTracker, serviceConnector, permissionChecker, networkConnectivity, bluetoothConnectivity, pumpConfig, pumpStatus, pumpData, associationFlow, getNestedResult, setNestedResult, storeNetworkSettings, getNetworkSettings, downloadManager);
  }
}
