/*
 * Wires the update-check view model from seventeen dependencies: a navigator, a
 * WorkerServiceWrapper, a Bluetooth permission source, and fourteen use cases. The use cases cover
 * update checks, Wi-Fi and Bluetooth monitoring, pump connection and association, network
 * settings, and package transfer. The graph calls create once, which only stores one provider per
 * dependency. Each get goes to providePresenter, which asks every provider for a value and passes
 * the seventeen results to newInstance. newInstance forwards them unchanged to the
 * UpdateCheckViewModel constructor. No state is kept between calls, and each call yields a new
 * view model.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck;

import com.pririrex.minimed.fota.bl.checkforupdate.HandleCheckForUpdateUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.StartCheckForUpdateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsFirmwareUpdateReadyToInstallUseCase;
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;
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

public final class UpdateCheckPresenterFactory implements Factory {

    /**
     * Source of the UpdateCheckNavigator, which is passed first to the view model as its router.
     */
    private final Provider<UpdateCheckNavigator> controllerProvider;

    /**
     * Source of the WorkerServiceWrapper, the second view-model argument, named serviceHelper in
     * newInstance.
     */
    private final Provider<WorkerServiceWrapper> serviceProvider;

    /**
     * Supplies StartCheckForUpdateUseCase, the third view-model argument, named
     * checkForUpdateManager in newInstance.
     */
    private final Provider<StartCheckForUpdateUseCase> checkForUpdateManagerProvider;

    /**
     * Supplies HandleCheckForUpdateUseCase, the fourth argument, named checkForUpdateRepository in
     * newInstance.
     */
    private final Provider<HandleCheckForUpdateUseCase> checkForUpdateRepositoryProvider;

    /**
     * Supplies IsFirmwareUpdateReadyToInstallUseCase, which is passed fifth as downloadManager.
     */
    private final Provider<IsFirmwareUpdateReadyToInstallUseCase> downloadManagerProvider;

    /**
     * Supplies BluetoothPermissionSource, the sixth argument, passed as permissionChecker.
     */
    private final Provider<BluetoothPermissionSource> permissionCheckerProvider;

    /**
     * Supplies MonitorWiFiConnectivityStateUseCase, the seventh argument, passed as
     * networkMonitor.
     */
    private final Provider<MonitorWiFiConnectivityStateUseCase> networkMonitorProvider;

    /**
     * Supplies MonitorBluetoothStateUseCase, the eighth argument, passed as bluetoothMonitor.
     */
    private final Provider<MonitorBluetoothStateUseCase> bluetoothMonitorProvider;

    /**
     * Supplies EnsurePumpConnectedUseCase, which is passed ninth as pumpStatus.
     */
    private final Provider<EnsurePumpConnectedUseCase> pumpStatusProvider;

    /**
     * Supplies WaitForPumpConnectionUseCase, which is passed tenth as pumpVersion.
     */
    private final Provider<WaitForPumpConnectionUseCase> pumpVersionProvider;

    /**
     * Supplies IsPumpAssociatedUseCase, which is passed eleventh as pumpConnection.
     */
    private final Provider<IsPumpAssociatedUseCase> pumpConnectionProvider;

    /**
     * Supplies SetPumpAssociationFlowTypeUseCase, the twelfth argument, passed as associationFlow.
     */
    private final Provider<SetPumpAssociationFlowTypeUseCase> associationFlowProvider;

    /**
     * Supplies GetNestedPumpAssociationFlowResultTypeUseCase, which is passed thirteenth as
     * nestedResult.
     */
    private final Provider<GetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider;

    /**
     * Supplies SetNestedPumpAssociationFlowResultTypeUseCase, which is passed fourteenth as
     * nestedResultFilter.
     */
    private final Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultFilterProvider;

    /**
     * Supplies StoreNetworkSettingsUseCase, which is passed fifteenth as commandSender.
     */
    private final Provider<StoreNetworkSettingsUseCase> commandSenderProvider;

    /**
     * Supplies GetNetworkSettingsUseCase, which is passed sixteenth as commandExecutor.
     */
    private final Provider<GetNetworkSettingsUseCase> commandExecutorProvider;

    /**
     * Supplies SetPackageTransferAndCheckTransferredStatusUseCase, the seventeenth and last
     * argument, passed as downloadTracker.
     */
    private final Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadTrackerProvider;

    /**
     * Only stores the seventeen providers. None of them is called here, so building this factory
     * does not create any use case, the service wrapper or the navigator.
     */
    public UpdateCheckPresenterFactory(Provider<UpdateCheckNavigator> controllerProvider,
                                       Provider<WorkerServiceWrapper> serviceProvider,
                                       Provider<StartCheckForUpdateUseCase> checkForUpdateManagerProvider,
                                       Provider<HandleCheckForUpdateUseCase> checkForUpdateRepositoryProvider,
                                       Provider<IsFirmwareUpdateReadyToInstallUseCase> downloadManagerProvider,
                                       Provider<BluetoothPermissionSource> permissionCheckerProvider,
                                       Provider<MonitorWiFiConnectivityStateUseCase> networkMonitorProvider,
                                       Provider<MonitorBluetoothStateUseCase> bluetoothMonitorProvider,
                                       Provider<EnsurePumpConnectedUseCase> pumpStatusProvider,
                                       Provider<WaitForPumpConnectionUseCase> pumpVersionProvider,
                                       Provider<IsPumpAssociatedUseCase> pumpConnectionProvider,
                                       Provider<SetPumpAssociationFlowTypeUseCase> associationFlowProvider,
                                       Provider<GetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider,
                                       Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultFilterProvider,
                                       Provider<StoreNetworkSettingsUseCase> commandSenderProvider,
                                       Provider<GetNetworkSettingsUseCase> commandExecutorProvider,
                                       Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadTrackerProvider) {
        this.controllerProvider = controllerProvider;
        this.serviceProvider = serviceProvider;
        this.checkForUpdateManagerProvider = checkForUpdateManagerProvider;
        this.checkForUpdateRepositoryProvider = checkForUpdateRepositoryProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.bluetoothMonitorProvider = bluetoothMonitorProvider;
        this.pumpStatusProvider = pumpStatusProvider;
        this.pumpVersionProvider = pumpVersionProvider;
        this.pumpConnectionProvider = pumpConnectionProvider;
        this.associationFlowProvider = associationFlowProvider;
        this.nestedResultProvider = nestedResultProvider;
        this.nestedResultFilterProvider = nestedResultFilterProvider;
        this.commandSenderProvider = commandSenderProvider;
        this.commandExecutorProvider = commandExecutorProvider;
        this.downloadTrackerProvider = downloadTrackerProvider;
    }

    public UpdateCheckViewModel providePresenter() {
        // Every provider is called exactly once per invocation, left to right in constructor
        // order, because Java evaluates arguments in that order. A scoped provider hands back its
        // shared instance, while any other gives this view model its own. If a provider throws,
        // the call ends before any view model exists, and the providers to its right are never
        // called.
        return newInstance(controllerProvider.get(), serviceProvider.get(), checkForUpdateManagerProvider.get(),
                checkForUpdateRepositoryProvider.get(), downloadManagerProvider.get(), permissionCheckerProvider.get(),
                networkMonitorProvider.get(), bluetoothMonitorProvider.get(), pumpStatusProvider.get(),
                pumpVersionProvider.get(), pumpConnectionProvider.get(), associationFlowProvider.get(),
                nestedResultProvider.get(), nestedResultFilterProvider.get(), commandSenderProvider.get(),
                commandExecutorProvider.get(), downloadTrackerProvider.get());
    }

    /**
     * Lets callers that already hold all seventeen dependencies build the view model directly. No
     * two parameters share a declared type, so the compiler rejects a swapped pair unless one of
     * the two types extends the other.
     */
    public static UpdateCheckViewModel newInstance(UpdateCheckNavigator router, WorkerServiceWrapper serviceHelper,
                                                   StartCheckForUpdateUseCase checkForUpdateManager,
                                                   HandleCheckForUpdateUseCase checkForUpdateRepository,
                                                   IsFirmwareUpdateReadyToInstallUseCase downloadManager,
                                                   BluetoothPermissionSource permissionChecker,
                                                   MonitorWiFiConnectivityStateUseCase networkMonitor,
                                                   MonitorBluetoothStateUseCase bluetoothMonitor,
                                                   EnsurePumpConnectedUseCase pumpStatus,
                                                   WaitForPumpConnectionUseCase pumpVersion,
                                                   IsPumpAssociatedUseCase pumpConnection,
                                                   SetPumpAssociationFlowTypeUseCase associationFlow,
                                                   GetNestedPumpAssociationFlowResultTypeUseCase nestedResult,
                                                   SetNestedPumpAssociationFlowResultTypeUseCase nestedResultFilter,
                                                   StoreNetworkSettingsUseCase commandSender,
                                                   GetNetworkSettingsUseCase commandExecutor,
                                                   SetPackageTransferAndCheckTransferredStatusUseCase downloadTracker) {
        // Arguments pass through in the order they arrive, with no null check or conversion here.
        // What happens to a null is decided by the view-model constructor alone.
        return new UpdateCheckViewModel(router, serviceHelper, checkForUpdateManager, checkForUpdateRepository,
                downloadManager, permissionChecker, networkMonitor, bluetoothMonitor, pumpStatus, pumpVersion,
                pumpConnection, associationFlow, nestedResult, nestedResultFilter, commandSender, commandExecutor,
                downloadTracker);
    }

    /**
     * Static entry point used when the graph is built; it is equivalent to calling the public
     * constructor with the same seventeen providers.
     */
    public static UpdateCheckPresenterFactory create(Provider<UpdateCheckNavigator> controllerProvider,
                                                     Provider<WorkerServiceWrapper> serviceProvider,
                                                     Provider<StartCheckForUpdateUseCase> checkForUpdateManagerProvider,
                                                     Provider<HandleCheckForUpdateUseCase> checkForUpdateRepositoryProvider,
                                                     Provider<IsFirmwareUpdateReadyToInstallUseCase> downloadManagerProvider,
                                                     Provider<BluetoothPermissionSource> permissionCheckerProvider,
                                                     Provider<MonitorWiFiConnectivityStateUseCase> networkMonitorProvider,
                                                     Provider<MonitorBluetoothStateUseCase> bluetoothMonitorProvider,
                                                     Provider<EnsurePumpConnectedUseCase> pumpStatusProvider,
                                                     Provider<WaitForPumpConnectionUseCase> pumpVersionProvider,
                                                     Provider<IsPumpAssociatedUseCase> pumpConnectionProvider,
                                                     Provider<SetPumpAssociationFlowTypeUseCase> associationFlowProvider,
                                                     Provider<GetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider,
                                                     Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultFilterProvider,
                                                     Provider<StoreNetworkSettingsUseCase> commandSenderProvider,
                                                     Provider<GetNetworkSettingsUseCase> commandExecutorProvider,
                                                     Provider<SetPackageTransferAndCheckTransferredStatusUseCase> downloadTrackerProvider) {
        // The provider order here must line up with the constructor's parameter list, and a
        // mismatch fails to compile under the same subtype caveat as newInstance.
        return new UpdateCheckPresenterFactory(controllerProvider, serviceProvider, checkForUpdateManagerProvider,
                checkForUpdateRepositoryProvider, downloadManagerProvider, permissionCheckerProvider,
                networkMonitorProvider, bluetoothMonitorProvider, pumpStatusProvider, pumpVersionProvider,
                pumpConnectionProvider, associationFlowProvider, nestedResultProvider, nestedResultFilterProvider,
                commandSenderProvider, commandExecutorProvider, downloadTrackerProvider);
    }

    @Override
    public Object get() {
        // Declared as returning Object because Factory is implemented without a type argument, but
        // the value is always an UpdateCheckViewModel built by providePresenter.
        return providePresenter();
    }

}
