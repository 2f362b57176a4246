/*
 * Constructs the CheckPumpBeforeInstallViewModel from sixteen dependencies: a navigator, two
 * confirm-update use cases, a worker-service wrapper, a Bluetooth permission source, two
 * connectivity monitors, and pump, association, network-settings and package-transfer use cases.
 * Each dependency is held as a provider. get() resolves all sixteen and passes them to the static
 * newComponent(), which calls the view model constructor. create() wraps a set of providers in a
 * new factory, and newComponent() lets callers with ready instances build the view model directly.
 * The sixteen positions must line up identically in the fields, the constructor, get(), create()
 * and newComponent().
 */
package com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall;

import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;
import com.pririrex.minimed.fota.bl.installupdate.HandleConfirmUpdateUseCase;
import com.pririrex.minimed.fota.bl.installupdate.StartConfirmUpdateUseCase;
import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource;
import com.pririrex.minimed.fota.bl.pump.EnsurePumpConnectedUseCase;
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase;
import com.pririrex.minimed.fota.bl.pump.WaitForPumpConnectionUseCase;
import com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase;
import com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedPumpAssociationFlowResultTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase;
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase;
import com.pririrex.minimed.fota.service.WorkerServiceWrapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckPumpBeforeInstallPresenterFactory
        implements Factory<CheckPumpBeforeInstallViewModel> {

    /**
     * Navigator provider. As with every field here, it is consulted only in get(), and its result
     * becomes the first constructor argument.
     */
    private final Provider<CheckPumpBeforeInstallNavigator> navigatorProvider;

    /**
     * The start and handle confirm-update use cases come from separate providers, so each get()
     * obtains them independently; whether they share anything depends on what the providers
     * return.
     */
    private final Provider<StartConfirmUpdateUseCase> startConfirmUpdateUseCaseProvider;

    private final Provider<HandleConfirmUpdateUseCase> handleConfirmUpdateUseCaseProvider;

    /**
     * Unlike the use-case fields, these two hold a service wrapper and a permission source; they
     * are still resolved only in get(), fourth and fifth.
     */
    private final Provider<WorkerServiceWrapper> workerServiceWrapperProvider;

    private final Provider<BluetoothPermissionSource> bluetoothPermissionSourceProvider;

    /**
     * The Wi-Fi and Bluetooth state monitors come sixth and seventh in every parameter list.
     */
    private final Provider<MonitorWiFiConnectivityStateUseCase> monitorWiFiConnectivityStateUseCaseProvider;

    private final Provider<MonitorBluetoothStateUseCase> monitorBluetoothStateUseCaseProvider;

    /**
     * The two pump-connection use cases come eighth and ninth, ensure before wait.
     */
    private final Provider<EnsurePumpConnectedUseCase> ensurePumpConnectedUseCaseProvider;

    private final Provider<WaitForPumpConnectionUseCase> waitForPumpConnectionUseCaseProvider;

    private final Provider<IsPumpAssociatedUseCase> isPumpAssociatedUseCaseProvider;

    private final Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeUseCaseProvider;

    /**
     * The getter and setter for the nested association flow result are injected as two providers;
     * the view model receives them as the twelfth and thirteenth arguments.
     */
    private final Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedPumpAssociationFlowResultTypeUseCaseProvider;

    private final Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedPumpAssociationFlowResultTypeUseCaseProvider;

    /**
     * The store and get network-settings use cases come fourteenth and fifteenth, store first,
     * matching the constructor order.
     */
    private final Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsUseCaseProvider;

    private final Provider<GetNetworkSettingsUseCase> getNetworkSettingsUseCaseProvider;

    /**
     * Last of the sixteen providers and the last one queried in get().
     */
    private final Provider<SetPackageTransferAndCheckTransferredStatusUseCase> setPackageTransferAndCheckTransferredStatusUseCaseProvider;

    /**
     * The PMD suppression only silences the long-parameter-list rule. The constructor copies the
     * sixteen providers into final fields and calls none of them, so building the factory
     * constructs no use case and cannot fail because of a provider.
     */
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public CheckPumpBeforeInstallPresenterFactory(Provider<CheckPumpBeforeInstallNavigator> navigatorProvider, Provider<StartConfirmUpdateUseCase> startConfirmUpdateUseCaseProvider, Provider<HandleConfirmUpdateUseCase> handleConfirmUpdateUseCaseProvider, Provider<WorkerServiceWrapper> workerServiceWrapperProvider, Provider<BluetoothPermissionSource> bluetoothPermissionSourceProvider, Provider<MonitorWiFiConnectivityStateUseCase> monitorWiFiConnectivityStateUseCaseProvider, Provider<MonitorBluetoothStateUseCase> monitorBluetoothStateUseCaseProvider, Provider<EnsurePumpConnectedUseCase> ensurePumpConnectedUseCaseProvider, Provider<WaitForPumpConnectionUseCase> waitForPumpConnectionUseCaseProvider, Provider<IsPumpAssociatedUseCase> isPumpAssociatedUseCaseProvider, Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeUseCaseProvider, Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedPumpAssociationFlowResultTypeUseCaseProvider, Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedPumpAssociationFlowResultTypeUseCaseProvider, Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsUseCaseProvider, Provider<GetNetworkSettingsUseCase> getNetworkSettingsUseCaseProvider, Provider<SetPackageTransferAndCheckTransferredStatusUseCase> setPackageTransferAndCheckTransferredStatusUseCaseProvider) {
      this.navigatorProvider = navigatorProvider;
      this.startConfirmUpdateUseCaseProvider = startConfirmUpdateUseCaseProvider;
      this.handleConfirmUpdateUseCaseProvider = handleConfirmUpdateUseCaseProvider;
      this.workerServiceWrapperProvider = workerServiceWrapperProvider;
      this.bluetoothPermissionSourceProvider = bluetoothPermissionSourceProvider;
      this.monitorWiFiConnectivityStateUseCaseProvider = monitorWiFiConnectivityStateUseCaseProvider;
      this.monitorBluetoothStateUseCaseProvider = monitorBluetoothStateUseCaseProvider;
      this.ensurePumpConnectedUseCaseProvider = ensurePumpConnectedUseCaseProvider;
      this.waitForPumpConnectionUseCaseProvider = waitForPumpConnectionUseCaseProvider;
      this.isPumpAssociatedUseCaseProvider = isPumpAssociatedUseCaseProvider;
      this.setPumpAssociationFlowTypeUseCaseProvider = setPumpAssociationFlowTypeUseCaseProvider;
      this.getNestedPumpAssociationFlowResultTypeUseCaseProvider = getNestedPumpAssociationFlowResultTypeUseCaseProvider;
      this.setNestedPumpAssociationFlowResultTypeUseCaseProvider = setNestedPumpAssociationFlowResultTypeUseCaseProvider;
      this.storeNetworkSettingsUseCaseProvider = storeNetworkSettingsUseCaseProvider;
      this.getNetworkSettingsUseCaseProvider = getNetworkSettingsUseCaseProvider;
      this.setPackageTransferAndCheckTransferredStatusUseCaseProvider = setPackageTransferAndCheckTransferredStatusUseCaseProvider;
    }

    @Override
    public CheckPumpBeforeInstallViewModel get() {
      // Argument expressions are evaluated left to right, so the providers are queried in field
      // order, navigator first and the package-transfer provider last. An exception from any
      // provider ends the call before the view model is created. Nothing is cached, so each get()
      // returns a new view model.
      return newComponent(navigatorProvider.get(), startConfirmUpdateUseCaseProvider.get(), handleConfirmUpdateUseCaseProvider.get(), workerServiceWrapperProvider.get(), bluetoothPermissionSourceProvider.get(), monitorWiFiConnectivityStateUseCaseProvider.get(), monitorBluetoothStateUseCaseProvider.get(), ensurePumpConnectedUseCaseProvider.get(), waitForPumpConnectionUseCaseProvider.get(), isPumpAssociatedUseCaseProvider.get(), setPumpAssociationFlowTypeUseCaseProvider.get(), getNestedPumpAssociationFlowResultTypeUseCaseProvider.get(), setNestedPumpAssociationFlowResultTypeUseCaseProvider.get(), storeNetworkSettingsUseCaseProvider.get(), getNetworkSettingsUseCaseProvider.get(), setPackageTransferAndCheckTransferredStatusUseCaseProvider.get());
    }

    /**
     * Static entry point that returns a new factory on each call. It validates nothing, so a null
     * provider throws a NullPointerException only when get() dereferences it.
     */
    public static CheckPumpBeforeInstallPresenterFactory create(Provider<CheckPumpBeforeInstallNavigator> navigatorProvider, Provider<StartConfirmUpdateUseCase> startConfirmUpdateUseCaseProvider, Provider<HandleConfirmUpdateUseCase> handleConfirmUpdateUseCaseProvider, Provider<WorkerServiceWrapper> workerServiceWrapperProvider, Provider<BluetoothPermissionSource> bluetoothPermissionSourceProvider, Provider<MonitorWiFiConnectivityStateUseCase> monitorWiFiConnectivityStateUseCaseProvider, Provider<MonitorBluetoothStateUseCase> monitorBluetoothStateUseCaseProvider, Provider<EnsurePumpConnectedUseCase> ensurePumpConnectedUseCaseProvider, Provider<WaitForPumpConnectionUseCase> waitForPumpConnectionUseCaseProvider, Provider<IsPumpAssociatedUseCase> isPumpAssociatedUseCaseProvider, Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeUseCaseProvider, Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedPumpAssociationFlowResultTypeUseCaseProvider, Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedPumpAssociationFlowResultTypeUseCaseProvider, Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsUseCaseProvider, Provider<GetNetworkSettingsUseCase> getNetworkSettingsUseCaseProvider, Provider<SetPackageTransferAndCheckTransferredStatusUseCase> setPackageTransferAndCheckTransferredStatusUseCaseProvider) {
      return new CheckPumpBeforeInstallPresenterFactory(navigatorProvider, startConfirmUpdateUseCaseProvider, handleConfirmUpdateUseCaseProvider, workerServiceWrapperProvider, bluetoothPermissionSourceProvider, monitorWiFiConnectivityStateUseCaseProvider, monitorBluetoothStateUseCaseProvider, ensurePumpConnectedUseCaseProvider, waitForPumpConnectionUseCaseProvider, isPumpAssociatedUseCaseProvider, setPumpAssociationFlowTypeUseCaseProvider, getNestedPumpAssociationFlowResultTypeUseCaseProvider, setNestedPumpAssociationFlowResultTypeUseCaseProvider, storeNetworkSettingsUseCaseProvider, getNetworkSettingsUseCaseProvider, setPackageTransferAndCheckTransferredStatusUseCaseProvider);
    }

    /**
     * Builds the view model straight from ready instances without consulting any provider;
     * arguments are not checked for null and reach the constructor as given.
     */
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public static CheckPumpBeforeInstallViewModel newComponent(CheckPumpBeforeInstallNavigator navigator, StartConfirmUpdateUseCase startConfirmUpdateUseCase, HandleConfirmUpdateUseCase handleConfirmUpdateUseCase, WorkerServiceWrapper workerServiceWrapper, BluetoothPermissionSource bluetoothPermissionSource, MonitorWiFiConnectivityStateUseCase monitorWiFiConnectivityStateUseCase, MonitorBluetoothStateUseCase monitorBluetoothStateUseCase, EnsurePumpConnectedUseCase ensurePumpConnectedUseCase, WaitForPumpConnectionUseCase waitForPumpConnectionUseCase, IsPumpAssociatedUseCase isPumpAssociatedUseCase, SetPumpAssociationFlowTypeUseCase setPumpAssociationFlowTypeUseCase, GetNestedPumpAssociationFlowResultTypeUseCase getNestedPumpAssociationFlowResultTypeUseCase, SetNestedPumpAssociationFlowResultTypeUseCase setNestedPumpAssociationFlowResultTypeUseCase, StoreNetworkSettingsUseCase storeNetworkSettingsUseCase, GetNetworkSettingsUseCase getNetworkSettingsUseCase, SetPackageTransferAndCheckTransferredStatusUseCase setPackageTransferAndCheckTransferredStatusUseCase) {
      // Forwards the sixteen parameters, in declared order, to the CheckPumpBeforeInstallViewModel
      // constructor. Adding, removing or moving a dependency needs the same edit in the fields,
      // the constructor, get(), create() and this call, or the positions drift out of step.
      return new CheckPumpBeforeInstallViewModel(navigator, startConfirmUpdateUseCase, handleConfirmUpdateUseCase, workerServiceWrapper, bluetoothPermissionSource, monitorWiFiConnectivityStateUseCase, monitorBluetoothStateUseCase, ensurePumpConnectedUseCase, waitForPumpConnectionUseCase, isPumpAssociatedUseCase, setPumpAssociationFlowTypeUseCase, getNestedPumpAssociationFlowResultTypeUseCase, setNestedPumpAssociationFlowResultTypeUseCase, storeNetworkSettingsUseCase, getNetworkSettingsUseCase, setPackageTransferAndCheckTransferredStatusUseCase);
    }
}
