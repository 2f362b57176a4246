package com.pririrex.minimed.fota.ui.injection;

import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableFragment;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.postupdate.gateway.RestoringConnectionGatewayFragment;
import com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedFragment;
import com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.postupdate.success.SoftwareUpdateSuccessfulFragment;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;
import com.pririrex.minimed.fota.ui.injection.builders.AuxiliaryInjectorModule;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule;
import com.pririrex.minimed.fota.ui.injection.builders.SecondaryInjectorModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.ConfirmPumpUpdateFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.AppResetRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.BatteryOptimizationEnabledMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.BluetoothPermissionsRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.postupdate.injection.PostPumpUpdateFragmentModule;
import com.pririrex.minimed.fota.ui.postupdate.injection.RestoringConnectionGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.postupdate.injection.SoftwareUpdateSuccessfulFragmentModule;
import com.pririrex.minimed.fota.ui.postupdate.injection.UpdateNotConfirmedFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.DownloadAvailableFragmentModule;
import com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;
import com.pririrex.minimed.fota.ui.main.MainPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;
import com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedNavigator;
import com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedViewModel;
import com.pririrex.minimed.fota.ui.postupdate.notconfirmed.NotConfirmedControllerFactory;
import com.pririrex.minimed.fota.ui.postupdate.gateway.PostUpdateNavigator;
import com.pririrex.minimed.fota.ui.postupdate.gateway.RestoringConnectionViewModel;
import com.pririrex.minimed.fota.ui.postupdate.gateway.PostUpdateGatewayControllerFactory;
import com.pririrex.minimed.fota.ui.postupdate.success.SuccessViewModel;
import com.pririrex.minimed.fota.ui.postupdate.success.SuccessPresenterFactory;
import com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateViewModel;
import com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PumpUpdateControllerFactory;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableBodyProvider;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableHelperFactory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailablePresenterFactory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableViewModel;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.mapping.ThrowableMapper;
import com.pririrex.minimed.fota.bl.login.GetLoginStateUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateFactory;
import com.pririrex.minimed.fota.bl.checkforupdate.DeleteCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateVersionsInfoUseCase;
import com.pririrex.minimed.fota.bl.metadata.MetadataCacheFactory;
import com.pririrex.minimed.fota.bl.metadata.MetadataSyncFactory;
import com.pririrex.minimed.fota.bl.pump.CheckConnectionWithPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.ConnectionHandleFactory;
import com.pririrex.minimed.fota.bl.pump.ConnectionRetryFactory;
import com.pririrex.minimed.fota.bl.pump.EnsurePumpConnectedUseCase;
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase;
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociationExpectedToBeLostAfterUpdate;
import com.pririrex.minimed.fota.bl.pump.MetadataTaskFactory;
import com.pririrex.minimed.fota.bl.pump.PumpStatusFactory;
import com.pririrex.minimed.fota.bl.pump.PumpTransferFactory;
import com.pririrex.minimed.fota.bl.pump.WaitForPumpConnectionUseCase;
import com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase;
import com.pririrex.minimed.fota.bl.pump.networksettings.RepositoryItemFactory;
import com.pririrex.minimed.fota.bl.pump.networksettings.RepositoryRecordFactory;
import com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowFactory;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedPumpAssociationFlowResultTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedResultFactory;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedResultWithUtilsFactory;
import com.pririrex.minimed.fota.bl.installedpackage.GetCheckInstalledPackageSummaryUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.StoreCheckInstalledPackageSummaryUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.HandleCheckInstalledPackageUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.UpdateInfoFactory;
import com.pririrex.minimed.fota.bl.installedpackage.UpdateScheduleFactory;
import com.pririrex.minimed.fota.bl.installedpackage.UpdateServiceFactory;
import com.pririrex.minimed.fota.bl.installedpackage.UpdateStateFactory;
import com.pririrex.minimed.fota.bl.installupdate.DeleteUpdateConfirmationStatusUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteUpdateStageUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteConfirmUpdateDataUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase;
import com.pririrex.minimed.fota.bl.installupdate.IsUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.installupdate.InstallProgressFactory;
import com.pririrex.minimed.fota.bl.installupdate.InstallStepFactory;
import com.pririrex.minimed.fota.bl.installupdate.InstallStateFactory;
import com.pririrex.minimed.fota.bl.installupdate.InstallCoordinatorFactory;
import com.pririrex.minimed.fota.bl.installupdate.InstallTaskFactory;
import com.pririrex.minimed.fota.bl.downloading.DeleteCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;
import com.pririrex.minimed.fota.bl.downloading.CatalogFactory;
import com.pririrex.minimed.fota.bl.downloading.ConfigFactory;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.NetworkClientFactory;
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.BluetoothFactory;
import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource;
import com.pririrex.minimed.fota.bl.permission.bluetooth.BlePermissionFactory;
import com.pririrex.minimed.fota.bl.storage.SettingsFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

// Application component: holds the shared providers and builds the activity and fragment injectors.
public final class UiComponent implements FotaComponent {
    private Provider<ProgressStageHolder> progressStageHolderProvider;
    private Provider<UpdateNotConfirmedNavigator> notConfirmedInjectorFactory;
    private Provider<PostUpdateNavigator> postUpdateGatewayInjectorFactory;
    private Provider<FinalUnpairFromPumpNavigator> finalUnpairFromPumpNavigatorProvider;
    private Provider<SecondaryInjectorModule.SecondarySubcomponent.Builder> secondarySubcomponentBuilderProvider;
    private Provider<AuxiliaryInjectorModule.AuxiliarySubcomponent.Builder> auxiliarySubcomponentBuilderProvider;
    private Provider<RxDataAccess> repositoryProvider;
    private Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider;
    /**
     * Error-mapping provider shared by many use case factories in the fragment subcomponents.
     */
    private Provider<ThrowableMapper> utilitiesProvider2;
    /**
     * Pump connection provider that every pump-related use case factory below is built from.
     */
    private Provider<PumpConnectionManager> connectionManagerProvider;
    private Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsUseCaseProvider;
    /**
     * Held so nested subcomponents can refer back to the root. The shared providers declared above
     * are read directly by those nested classes.
     */
    private final UiComponent self = this;

    /**
     * Creates an authentication fragment subcomponent bound to one activity component. Builders
     * like this hold no state beyond their two parents.
     */
    private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private AuthenticationSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public AuthenticationFragmentModule.Subcomponent create(AuthenticationFragment fragment) {
            // A null fragment throws a NullPointerException here, before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, activityComponent, fragment);
        }
    }

    private static final class BluetoothPermissionsComponentBuilder implements BluetoothPermissionsRequiredMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private BluetoothPermissionsComponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public BluetoothPermissionsRequiredMessageFragmentModule.Subcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
            // Rejects a null fragment before construction, the same as the other builders.
            Preconditions.checkNotNull(fragment);
            return new BluetoothPermissionsRequiredComponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Per-fragment subcomponent for PostPumpUpdateFragment. It builds its own use case providers
     * instead of sharing them with other fragment subcomponents, so identical use cases created
     * elsewhere are separate provider instances.
     */
    private static final class PostPumpUpdateSubcomponent implements PostPumpUpdateFragmentModule.PostPumpUpdateFragmentSubcomponent {
        private final PostPumpUpdateSubcomponent self = this;
        private final UiComponent component;

        /**
         * Stores both parents before initialize() runs, because initialize() reads providers from
         * the application and activity components. Swapping these assignments after the call would
         * hand null parents to every factory.
         */
        private PostPumpUpdateSubcomponent(UiComponent component, MainSubcomponentImpl activityComponent, PostPumpUpdateFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(fragment);
        }

        private final MainSubcomponentImpl activityComponent;
        private Provider<PostPumpUpdateViewModel> postPumpUpdateViewModelProvider;
        private Provider<StoreCheckInstalledPackageSummaryUseCase> storeCheckInstalledPackageSummaryUseCase;
        private Provider<DeleteUpdateConfirmationStatusUseCase> deleteUpdateConfirmationStatusUseCase;
        private Provider<DeleteUpdateStageUseCase> deleteUpdateStageUseCase;
        private Provider<DeleteConfirmUpdateDataUseCase> deleteConfirmUpdateDataUseCase;
        private Provider<DeleteInstallUpdateStateUseCase> deleteInstallUpdateStateUseCase;
        private Provider<DeleteCheckTransferredPackageResultUseCase> deleteCheckTransferredPackageResultUseCase;
        private Provider<HandleCheckInstalledPackageUseCase> handleCheckInstalledPackageUseCase;
        private Provider<BluetoothPermissionSource> bluetoothPermissionSource;
        private Provider<MonitorWiFiConnectivityStateUseCase> monitorWiFiConnectivityStateUseCase;
        private Provider<MonitorBluetoothStateUseCase> monitorBluetoothStateUseCase;
        private Provider<EnsurePumpConnectedUseCase> ensurePumpConnectedUseCase;
        private Provider<WaitForPumpConnectionUseCase> waitForPumpConnectionUseCase;
        private Provider<IsPumpAssociatedUseCase> isPumpAssociatedUseCase;
        private Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeUseCase;
        private Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedPumpAssociationFlowResultTypeUseCase;
        private Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedPumpAssociationFlowResultTypeUseCase;
        private Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsUseCase;
        private Provider<GetNetworkSettingsUseCase> getNetworkSettingsUseCase;
        private Provider<SetPackageTransferAndCheckTransferredStatusUseCase> setPackageTransferAndCheckTransferredStatusUseCase;
        private Provider<CheckConnectionWithPumpUseCase> checkConnectionWithPumpUseCase;

        /**
         * Builds a new two-entry map on every call. The activity-level MainPresenter entry is
         * included so fragments can reach the shared activity view model through the same factory
         * as their own.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put((Class) MainPresenter.class, (Provider) this.activityComponent.viewModelProvider).put((Class) PostPumpUpdateViewModel.class, (Provider) this.postPumpUpdateViewModelProvider).build();
        }

        /**
         * Each call returns a fresh FotaViewModelFactory backed by a newly built map. Nothing is
         * cached between injections.
         */
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelFactories());
        }

        /**
         * Builds the provider graph for this fragment's view model. Order matters: each create()
         * call takes providers assigned on earlier lines, so a provider must be assigned before
         * any line that passes it on. For example, deleteConfirmUpdateDataUseCase needs both
         * deleteUpdateConfirmationStatusUseCase and the stage factory to be set first.
         */
        private void initialize(PostPumpUpdateFragment fragment) {
            this.storeCheckInstalledPackageSummaryUseCase = UpdateInfoFactory.create(this.component.repositoryProvider);
            this.deleteUpdateConfirmationStatusUseCase = InstallStepFactory.create(this.component.repositoryProvider);
            // Assigns the field and keeps a typed local in one step, so the same provider instance
            // goes both into the field and into the next factory call. The cast assumes
            // InstallStateFactory.create returns an InstallStateFactory; any other return type
            // would fail here with a ClassCastException.
            InstallStateFactory deleteUpdateStageFactory = (InstallStateFactory) (this.deleteUpdateStageUseCase = InstallStateFactory.create(this.component.repositoryProvider));
            // Must come after the previous two lines, because both of its inputs are read from the
            // line above and the one before it.
            this.deleteConfirmUpdateDataUseCase = InstallCoordinatorFactory.create(this.deleteUpdateConfirmationStatusUseCase, deleteUpdateStageFactory);
            this.deleteCheckTransferredPackageResultUseCase = CatalogFactory.create(this.component.repositoryProvider);
            // Same assign-and-cast pattern as the stage factory. The typed local is what goes to
            // UpdateScheduleFactory, so it must be assigned before that call.
            InstallTaskFactory deleteInstallUpdateStateFactory = (InstallTaskFactory) (this.deleteInstallUpdateStateUseCase = InstallTaskFactory.create(this.component.repositoryProvider));
            // Depends on four providers built just above plus the shared settings instance. Moving
            // this line up would pass nulls into the factory.
            this.handleCheckInstalledPackageUseCase = UpdateScheduleFactory.create(this.storeCheckInstalledPackageSummaryUseCase, this.deleteConfirmUpdateDataUseCase, this.deleteCheckTransferredPackageResultUseCase, deleteInstallUpdateStateFactory, SettingsFactory.getInstance());
            // Takes the application-wide Bluetooth API directly from the root component rather
            // than a provider built here.
            this.bluetoothPermissionSource = BlePermissionFactory.create(this.component.bleApi);
            this.monitorWiFiConnectivityStateUseCase = NetworkClientFactory.create(this.component.connectivityProvider);
            this.monitorBluetoothStateUseCase = BluetoothFactory.create(this.component.bleAdapterProvider);
            // Must come before ensurePumpConnectedUseCase, which wraps this provider.
            this.waitForPumpConnectionUseCase = PumpStatusFactory.create(this.component.connectionManagerProvider);
            // The same provider object is stored in the field and passed as the second argument to
            // PumpTransferFactory, so both share one instance.
            ConnectionHandleFactory checkConnectionWithPumpFactory = (ConnectionHandleFactory) (this.checkConnectionWithPumpUseCase = ConnectionHandleFactory.create(this.component.connectionManagerProvider));
            // Combines the wait and check providers. Both must be assigned before this line runs.
            this.ensurePumpConnectedUseCase = PumpTransferFactory.create(this.waitForPumpConnectionUseCase, checkConnectionWithPumpFactory);
            this.isPumpAssociatedUseCase = ConnectionRetryFactory.create(this.component.connectionManagerProvider, this.component.utilitiesProvider2);
            this.setPumpAssociationFlowTypeUseCase = PumpAssociationFlowFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            this.getNestedPumpAssociationFlowResultTypeUseCase = NestedResultFactory.create(this.component.repositoryProvider);
            this.setNestedPumpAssociationFlowResultTypeUseCase = NestedResultWithUtilsFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            this.storeNetworkSettingsUseCase = RepositoryItemFactory.create(this.component.repositoryProvider);
            this.getNetworkSettingsUseCase = RepositoryRecordFactory.create(this.component.repositoryProvider);
            this.setPackageTransferAndCheckTransferredStatusUseCase = ConfigFactory.create(this.component.repositoryProvider);
            // The view model provider is built last because it takes sixteen of the providers
            // assigned above. Argument order must match PumpUpdateControllerFactory.create
            // exactly, and several adjacent arguments share similar types.
            this.postPumpUpdateViewModelProvider = PumpUpdateControllerFactory.create(this.component.presenterProvider, UpdateServiceFactory.getInstance(), this.handleCheckInstalledPackageUseCase, this.component.fotaServiceProvider, this.bluetoothPermissionSource, this.monitorWiFiConnectivityStateUseCase, this.monitorBluetoothStateUseCase, this.ensurePumpConnectedUseCase, this.waitForPumpConnectionUseCase, this.isPumpAssociatedUseCase, this.setPumpAssociationFlowTypeUseCase, this.getNestedPumpAssociationFlowResultTypeUseCase, this.setNestedPumpAssociationFlowResultTypeUseCase, this.storeNetworkSettingsUseCase, this.getNetworkSettingsUseCase, this.setPackageTransferAndCheckTransferredStatusUseCase);
        }

        /**
         * Injection order: the dispatching injector first, then the view model factory, the
         * activity helper, and finally the navigation controller. The navigation controller is the
         * provider's current object cast to NavigableBinder, so that object must implement
         * NavigableBinder or injection throws a ClassCastException.
         */
        private PostPumpUpdateFragment injectFragment(PostPumpUpdateFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.activityComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, this.activityComponent.createCommonViewModel());
            // The same presenterProvider also feeds the view model graph above, so the navigator
            // and the view model share that binding.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) this.component.presenterProvider.get());
            return fragment;
        }

        @Override
        public void inject(PostPumpUpdateFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for DownloadAvailableFragment. Its body provider depends on the
     * activity component's context provider, so it needs a live activity component.
     */
    private static final class DownloadAvailableSubcomponent implements DownloadAvailableFragmentModule.DownloadAvailableFragmentSubcomponent {
        private final DownloadAvailableSubcomponent self = this;
        private final UiComponent component;

        private DownloadAvailableSubcomponent(UiComponent component, MainSubcomponentImpl activityComponent, DownloadAvailableFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(fragment);
        }

        private final MainSubcomponentImpl activityComponent;
        private Provider<DownloadAvailableViewModel> downloadAvailableViewModelProvider;
        private Provider<GetFirmwareUpdateVersionsInfoUseCase> getFirmwareUpdateVersionsInfoUseCase;
        private Provider<DownloadAvailableBodyProvider> downloadAvailableBodyProvider;
        private Provider<DeleteCheckForUpdateSummaryUseCase> deleteCheckForUpdateSummaryUseCase;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put((Class) MainPresenter.class, (Provider) this.activityComponent.viewModelProvider).put((Class) DownloadAvailableViewModel.class, (Provider) this.downloadAvailableViewModelProvider).build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelFactories());
        }

        /**
         * Order matters: the three providers passed to DownloadAvailablePresenterFactory must be
         * assigned before the last line.
         */
        private void initialize(DownloadAvailableFragment fragment) {
            this.getFirmwareUpdateVersionsInfoUseCase = MetadataCacheFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            this.downloadAvailableBodyProvider = DownloadAvailableHelperFactory.create(this.activityComponent.contextProvider);
            this.deleteCheckForUpdateSummaryUseCase = CheckForUpdateFactory.create(this.component.repositoryProvider);
            this.downloadAvailableViewModelProvider = DownloadAvailablePresenterFactory.create(this.component.routerProvider, this.getFirmwareUpdateVersionsInfoUseCase, this.downloadAvailableBodyProvider, this.deleteCheckForUpdateSummaryUseCase);
        }

        private DownloadAvailableFragment injectFragment(DownloadAvailableFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.activityComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, this.activityComponent.createCommonViewModel());
            // routerProvider both drives the view model and supplies the navigation controller,
            // and its object must implement NavigableBinder.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) this.component.routerProvider.get());
            return fragment;
        }

        @Override
        public void inject(DownloadAvailableFragment fragment) {
            injectFragment(fragment);
        }
    }

    private static final class CheckPumpBeforeInstallFragmentSubcomponentFactory implements CheckPumpBeforeInstallFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private CheckPumpBeforeInstallFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public CheckPumpBeforeInstallFragmentModule.Subcomponent create(CheckPumpBeforeInstallFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckPumpBeforeInstallFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private AppResetRequiredSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public AppResetRequiredMessageFragmentModule.Subcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * Per-fragment subcomponent for UpdateNotConfirmedFragment. Its only fragment-level provider
     * is the view model, built from the root navigator provider.
     */
    private static final class UpdateNotConfirmedSubcomponent implements UpdateNotConfirmedFragmentModule.UpdateNotConfirmedFragmentSubcomponent {
        private final UpdateNotConfirmedSubcomponent self = this;
        private final UiComponent component;

        private UpdateNotConfirmedSubcomponent(UiComponent component, MainSubcomponentImpl activityComponent, UpdateNotConfirmedFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(fragment);
        }

        private final MainSubcomponentImpl activityComponent;
        private Provider<UpdateNotConfirmedViewModel> updateNotConfirmedViewModelProvider;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put((Class) MainPresenter.class, (Provider) this.activityComponent.viewModelProvider).put((Class) UpdateNotConfirmedViewModel.class, (Provider) this.updateNotConfirmedViewModelProvider).build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelFactories());
        }

        private void initialize(UpdateNotConfirmedFragment fragment) {
            this.updateNotConfirmedViewModelProvider = NotConfirmedControllerFactory.create(this.component.notConfirmedInjectorFactory);
        }

        private UpdateNotConfirmedFragment injectFragment(UpdateNotConfirmedFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.activityComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, this.activityComponent.createCommonViewModel());
            // The navigator provider that builds the view model is also cast to NavigableBinder
            // for navigation, so its type must implement NavigableBinder.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) this.component.notConfirmedInjectorFactory.get());
            return fragment;
        }

        @Override
        public void inject(UpdateNotConfirmedFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for SoftwareUpdateSuccessfulFragment. viewProvider supplies both
     * the view model input and the navigation controller.
     */
    private static final class SoftwareUpdateSuccessfulSubcomponent implements SoftwareUpdateSuccessfulFragmentModule.SoftwareUpdateSuccessfulFragmentSubcomponent {
        private final SoftwareUpdateSuccessfulSubcomponent self = this;
        private final UiComponent component;

        private SoftwareUpdateSuccessfulSubcomponent(UiComponent component, MainSubcomponentImpl activityComponent, SoftwareUpdateSuccessfulFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(fragment);
        }

        private final MainSubcomponentImpl activityComponent;
        private Provider<SuccessViewModel> successViewModelProvider;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put((Class) MainPresenter.class, (Provider) this.activityComponent.viewModelProvider).put((Class) SuccessViewModel.class, (Provider) this.successViewModelProvider).build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelFactories());
        }

        private void initialize(SoftwareUpdateSuccessfulFragment fragment) {
            this.successViewModelProvider = SuccessPresenterFactory.create(this.component.viewProvider);
        }

        private SoftwareUpdateSuccessfulFragment injectFragment(SoftwareUpdateSuccessfulFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.activityComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, this.activityComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) this.component.viewProvider.get());
            return fragment;
        }

        @Override
        public void inject(SoftwareUpdateSuccessfulFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for RestoringConnectionGatewayFragment. Its use case providers are
     * built here again rather than reused from PostPumpUpdateSubcomponent.
     */
    private static final class RestoringConnectionGatewaySubcomponent implements RestoringConnectionGatewayFragmentModule.RestoringConnectionGatewayFragmentSubcomponent {
        private final RestoringConnectionGatewaySubcomponent self = this;
        private final UiComponent component;

        private RestoringConnectionGatewaySubcomponent(UiComponent component, MainSubcomponentImpl activityComponent, RestoringConnectionGatewayFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(fragment);
        }

        private final MainSubcomponentImpl activityComponent;
        private Provider<RestoringConnectionViewModel> restoringConnectionViewModelProvider;
        private Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeUseCase;
        private Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedPumpAssociationFlowResultTypeUseCase;
        private Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedPumpAssociationFlowResultTypeUseCase;
        private Provider<GetFirmwareUpdateMetadataUseCase> getFirmwareUpdateMetadataUseCase;
        private Provider<IsUpdateCompletedUseCase> isUpdateCompletedUseCase;
        private Provider<WaitForPumpConnectionUseCase> waitForPumpConnectionUseCase;
        private Provider<CheckConnectionWithPumpUseCase> checkConnectionWithPumpUseCase;
        private Provider<IsPumpAssociatedUseCase> isPumpAssociatedUseCase;
        private Provider<IsPumpAssociationExpectedToBeLostAfterUpdate> isPumpAssociationExpectedToBeLostAfterUpdateUseCase;
        private Provider<GetCheckInstalledPackageSummaryUseCase> getCheckInstalledPackageSummaryUseCase;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put((Class) MainPresenter.class, (Provider) this.activityComponent.viewModelProvider).put((Class) RestoringConnectionViewModel.class, (Provider) this.restoringConnectionViewModelProvider).build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelFactories());
        }

        /**
         * Dependencies come first: getFirmwareUpdateMetadataUseCase must be set before
         * MetadataTaskFactory uses it, and getCheckInstalledPackageSummaryUseCase must be set
         * before InstallProgressFactory. The view model provider is built last from nine of these.
         */
        private void initialize(RestoringConnectionGatewayFragment fragment) {
            this.checkConnectionWithPumpUseCase = ConnectionHandleFactory.create(this.component.connectionManagerProvider);
            this.getFirmwareUpdateMetadataUseCase = MetadataSyncFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            // Reads the metadata provider assigned on the line above; swapping the two lines
            // passes null.
            this.isPumpAssociationExpectedToBeLostAfterUpdateUseCase = MetadataTaskFactory.create(this.getFirmwareUpdateMetadataUseCase, this.component.utilitiesProvider2);
            this.isPumpAssociatedUseCase = ConnectionRetryFactory.create(this.component.connectionManagerProvider, this.component.utilitiesProvider2);
            this.waitForPumpConnectionUseCase = PumpStatusFactory.create(this.component.connectionManagerProvider);
            this.setPumpAssociationFlowTypeUseCase = PumpAssociationFlowFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            this.getCheckInstalledPackageSummaryUseCase = UpdateStateFactory.create(this.component.repositoryProvider);
            // Depends on the summary provider from the previous line.
            this.isUpdateCompletedUseCase = InstallProgressFactory.create(this.getCheckInstalledPackageSummaryUseCase);
            this.getNestedPumpAssociationFlowResultTypeUseCase = NestedResultFactory.create(this.component.repositoryProvider);
            this.setNestedPumpAssociationFlowResultTypeUseCase = NestedResultWithUtilsFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            // Argument order must match PostUpdateGatewayControllerFactory.create. This order is
            // not the order the fields were assigned in.
            this.restoringConnectionViewModelProvider = PostUpdateGatewayControllerFactory.create(this.component.postUpdateGatewayInjectorFactory, this.checkConnectionWithPumpUseCase, this.isPumpAssociationExpectedToBeLostAfterUpdateUseCase, this.isPumpAssociatedUseCase, this.waitForPumpConnectionUseCase, this.setPumpAssociationFlowTypeUseCase, this.isUpdateCompletedUseCase, this.getNestedPumpAssociationFlowResultTypeUseCase, this.setNestedPumpAssociationFlowResultTypeUseCase);
        }

        private RestoringConnectionGatewayFragment injectFragment(RestoringConnectionGatewayFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.activityComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, this.activityComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) this.component.postUpdateGatewayInjectorFactory.get());
            return fragment;
        }

        @Override
        public void inject(RestoringConnectionGatewayFragment fragment) {
            injectFragment(fragment);
        }
    }

    private static final class ConfirmPumpUpdateFragmentFactory implements ConfirmPumpUpdateFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private ConfirmPumpUpdateFragmentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public ConfirmPumpUpdateFragmentModule.Subcomponent create(ConfirmPumpUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConfirmPumpUpdateFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Activity-level builder. Unlike the fragment builders, it needs only the root component
     * because the activity subcomponent is itself a parent.
     */
    private static final class SingleSignOnActivitySubcomponentFactory implements CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Builder {
        private final UiComponent component;

        private SingleSignOnActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            // A null activity fails here with a NullPointerException instead of inside the
            // subcomponent.
            Preconditions.checkNotNull(activity);
            return new CarelinkSingleSignOnComponent(component, activity);
        }
    }

    private static final class InstallOnPumpSubcomponentBuilder implements InstallOnPumpFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private InstallOnPumpSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public InstallOnPumpFragmentModule.Subcomponent create(InstallOnPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    private static final class BatteryOptimizationEnabledSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private BatteryOptimizationEnabledSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public BatteryOptimizationEnabledMessageFragmentModule.Subcomponent create(BatteryOptimizationEnabledMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledMessageFragmentSubcomponent(component, activityComponent, fragment);
        }
    }
}
