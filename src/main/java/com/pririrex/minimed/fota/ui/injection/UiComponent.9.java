package com.pririrex.minimed.fota.ui.injection;

import com.pririrex.minimed.connect.ble.api.BleAdapter;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.fota.bl.storage.SettingsFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigChecker;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityChecker;
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.BluetoothFactory;
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.NetworkClientFactory;
import com.pririrex.minimed.fota.bl.downloading.ConfigFactory;
import com.pririrex.minimed.fota.bl.downloading.DownloadRepositoryUseCase;
import com.pririrex.minimed.fota.bl.downloading.DownloaderFactory;
import com.pririrex.minimed.fota.bl.downloading.HandleCheckTransferredPackageUseCase;
import com.pririrex.minimed.fota.bl.downloading.HandleRolledBackUpdateUseCase;
import com.pririrex.minimed.fota.bl.downloading.HandleRolledBackUpdateUseCaseFactory;
import com.pririrex.minimed.fota.bl.downloading.HandleTransferPackageProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsDownloadingInProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.ListenerFactory;
import com.pririrex.minimed.fota.bl.downloading.ProcessorFactory;
import com.pririrex.minimed.fota.bl.downloading.ReleaseRequestFactory;
import com.pririrex.minimed.fota.bl.downloading.SessionFactory;
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;
import com.pririrex.minimed.fota.bl.downloading.StartTransferPackageUseCase;
import com.pririrex.minimed.fota.bl.downloading.StoreCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.downloading.TransferFactory;
import com.pririrex.minimed.fota.bl.login.LoginManager;
import com.pririrex.minimed.fota.bl.permission.bluetooth.BlePermissionFactory;
import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource;
import com.pririrex.minimed.fota.bl.pump.CheckConnectionWithPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.ConnectionHandleFactory;
import com.pririrex.minimed.fota.bl.pump.ConnectionRetryFactory;
import com.pririrex.minimed.fota.bl.pump.EnsurePumpConnectedUseCase;
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase;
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
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedResultFactory;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedResultWithUtilsFactory;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsUpdateRolledBackUseCase;
import com.pririrex.minimed.fota.bl.downloading.ProgressFactory;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.repository.local.LocalRepository;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.MobileEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.tools.UtilityHelper;
import com.pririrex.minimed.fota.service.FotaServiceController;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivityMembers;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.base.navigation.NavigationController;
import com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadPresenterFactory;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadViewModel;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingControllerFactory;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingHelperFactory;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingViewModel;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.TimeRemainingTitleProvider;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayViewModel;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.GatewayControllerFactory;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadControllerFactory;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivityModule;
import com.pririrex.minimed.fota.ui.injection.modules.InjectorModule;
import com.pririrex.minimed.fota.ui.di.providers.consent.ConsentNeededFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.CheckingDownloadFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.DownloadingFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.DownloadingToPumpGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.ReadyForDownloadFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.ConfirmPumpUpdateFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.ContinueOnYourPumpFragmentModule;
import com.pririrex.minimed.fota.ui.postupdate.injection.RollbackUpdateFragmentModule;
import com.pririrex.minimed.fota.ui.injection.viewmodel.ViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.main.MainNavigator;
import com.pririrex.minimed.fota.ui.main.MainPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.PairDeviceNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackPresenterFactory;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackUpdateFragment;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackViewModel;
import com.pririrex.minimed.fota.ui.splash.SplashNavigator;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import java.util.Map;

// Dagger component that wires the activity and fragment injectors of the UI.
public final class UiComponent implements AppComponent {
    private javax.a.a<PairDeviceNavigator> pairDeviceNavigatorProvider;
    private javax.a.a<UnpairFromPhoneNavigator> unpairFromPhoneNavigatorProvider;
    private javax.a.a<BleAdapter> bleAdapterProvider;
    private javax.a.a<FotaServiceController> fotaServiceProvider;
    private javax.a.a<ReEulaNavigator> reEulaNavigatorProvider;
    private javax.a.a<ConnectivityMonitor> connectivityProvider;
    private javax.a.a<BleApi> bleApi;
    private javax.a.a<AuthenticationNavigator> authenticationNavigatorProvider;
    private javax.a.a<CheckingDownloadNavigator> checkingDownloadProvider;
    private javax.a.a<UnpairFromPumpNavigator> unpairFromPumpNavigatorProvider;
    private javax.a.a<InjectorModule.InjectorSubcomponent.Factory> injectorSubcomponentFactoryProvider;
    private javax.a.a<FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory> simulationSetupSubcomponentFactoryProvider;
    private javax.a.a<MainNavigator> mainNavigatorProvider;
    private javax.a.a<LocalRepository> repositoryProvider;
    private javax.a.a<LoginManager> loginManagerProvider;
    private javax.a.a<UtilityHelper> utilitiesProvider;
    private javax.a.a<PumpConnectionManager> connectionManagerProvider;
    private javax.a.a<SplashNavigator> splashNavigatorProvider;
    private javax.a.a<MobileSecurityChecker> mobileSecurityCheckerProvider;
    private final UiComponent self = this;

    /**
     * Subcomponent for the simulation setup screen. It keeps only the parent component; every
     * dependency it hands out is read from that parent when the activity is injected.
     */
    private static final class FirmwareSimulationSetupComponent
            implements FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent {

        private final FirmwareSimulationSetupComponent self = this;
        private final UiComponent component;

        private FirmwareSimulationSetupComponent(UiComponent component, FirmwareUpdateSimulationSetupActivity activity) {
            this.component = component;
        }

        /**
         * The activity's injector comes first and the simulation second. Both are read from the
         * parent component at injection time, so a later injection sees whatever the parent holds
         * then.
         */
        private FirmwareUpdateSimulationSetupActivity injectActivity(FirmwareUpdateSimulationSetupActivity activity) {
            FirmwareUpdateSimulationSetupActivityMembers.setAndroidInjector(activity, component.createDispatchingInjector());
            FirmwareUpdateSimulationSetupActivityMembers.setSimulation(activity, dagger.a.f.c(component.serviceComponent.getSimulation()));
            return activity;
        }

        @Override
        public void inject(FirmwareUpdateSimulationSetupActivity activity) {
            // Injection happens entirely in injectActivity. This override only delegates, so any
            // new member to set belongs there.
            injectActivity(activity);
        }
    }

    /**
     * Factory for the single sign-on activity subcomponent. It passes the shared parent to each
     * subcomponent it creates, so all of them resolve dependencies against the same UiComponent.
     */
    private static final class SingleSignOnActivitySubcomponentFactory
            implements CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Factory {

        private final UiComponent component;

        private SingleSignOnActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            // The activity is passed through this call before the subcomponent is built, so every
            // subcomponent is created with the activity it was asked for.
            dagger.a.f.a(activity);
            return new CarelinkSingleSignOnComponent(component, activity);
        }
    }

    /**
     * Fragment factories below take both the root component and the main subcomponent. Fragment
     * subcomponents need the main one for its view model provider and dispatching injector, which
     * the root does not hold.
     */
    private static final class ConsentNeededFragmentSubcomponentFactory
            implements ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponent;

        private ConsentNeededFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl mainSubcomponent) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;
        }

        @Override
        public ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent create(ConsentNeededFragment fragment) {
            dagger.a.f.a(fragment);
            return new ConsentNeededSubcomponent(component, mainSubcomponent, fragment);
        }
    }

    /**
     * Same pattern as the consent factory. The fragment is passed through the shared call first,
     * then wrapped in its own subcomponent bound to the same main subcomponent.
     */
    private static final class ConfirmPumpUpdateFragmentSubcomponentFactory
            implements ConfirmPumpUpdateFragmentModule.ConfirmPumpUpdateFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl mainSubcomponent;

        private ConfirmPumpUpdateFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl mainSubcomponent) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;
        }

        @Override
        public ConfirmPumpUpdateFragmentModule.ConfirmPumpUpdateFragmentSubcomponent create(ConfirmPumpUpdateFragment instance) {
            dagger.a.f.a(instance);
            return new ConfirmPumpUpdateComponentImpl(component, mainSubcomponent, instance);
        }
    }

    /**
     * Same pattern as the other fragment factories, for the continue-on-pump screen.
     */
    private static final class ContinueOnYourPumpFragmentSubcomponentFactory
            implements ContinueOnYourPumpFragmentModule.ContinueOnYourPumpFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl mainSubcomponent;

        private ContinueOnYourPumpFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl mainSubcomponent) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;
        }

        @Override
        public ContinueOnYourPumpFragmentModule.ContinueOnYourPumpFragmentSubcomponent create(ContinueOnYourPumpFragment instance) {
            dagger.a.f.a(instance);
            return new ContinueOnYourPumpComponentImpl(component, mainSubcomponent, instance);
        }
    }

    /**
     * Same pattern as the other fragment factories, for the check-before-install screen.
     */
    private static final class CheckPumpBeforeInstallFragmentSubcomponentFactory
            implements CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl mainSubcomponent;

        private CheckPumpBeforeInstallFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl mainSubcomponent) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;
        }

        @Override
        public CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent create(CheckPumpBeforeInstallFragment instance) {
            dagger.a.f.a(instance);
            return new CheckPumpBeforeInstallComponentImpl(component, mainSubcomponent, instance);
        }
    }

    /**
     * Per-fragment subcomponent for the checking-download screen. Every provider field is built
     * anew in initialize, so each injected fragment gets its own chain of use cases. Only the
     * providers held by the root component are shared between fragments.
     */
    private static final class CheckingDownloadFragmentSubcomponentImpl
            implements CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent {

        private javax.a.a<SetPackageTransferAndCheckTransferredStatusUseCase> setPackageTransferProvider;
        private javax.a.a<StoreCheckTransferredPackageResultUseCase> storeCheckTransferredProvider;
        private javax.a.a<HandleCheckTransferredPackageUseCase> handleCheckTransferredProvider;
        private javax.a.a<BluetoothPermissionSource> permissionProvider;
        private javax.a.a<MonitorWiFiConnectivityStateUseCase> networkProvider;
        private javax.a.a<MonitorBluetoothStateUseCase> bluetoothProvider;
        private javax.a.a<WaitForPumpConnectionUseCase> waitForPumpConnectionProvider;
        private javax.a.a<CheckConnectionWithPumpUseCase> checkConnectionWithPumpProvider;
        private javax.a.a<EnsurePumpConnectedUseCase> ensurePumpConnectedProvider;
        private javax.a.a<IsPumpAssociatedUseCase> isPumpAssociatedProvider;
        private javax.a.a<SetPumpAssociationFlowTypeUseCase> pumpAssociationFlowProvider;
        private javax.a.a<GetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider;
        private javax.a.a<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultSetterProvider;
        private javax.a.a<StoreNetworkSettingsUseCase> storeNetworkSettingsProvider;
        private javax.a.a<GetNetworkSettingsUseCase> getNetworkSettingsProvider;
        private javax.a.a<CheckingDownloadViewModel> checkingDownloadViewModelProvider;
        private final CheckingDownloadFragmentSubcomponentImpl self = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponent;

        /**
         * initialize must run in the constructor. The view model map and injectFragment read the
         * provider fields, and they stay null until it runs.
         */
        private CheckingDownloadFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl mainSubcomponent, CheckingDownloadFragment fragmentParameter) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;

            initialize(fragmentParameter);
        }

        /**
         * Every fragment map holds two entries: the main presenter shared through the main
         * subcomponent, and this screen's own view model. The size passed in matches that count.
         * Adding a view model here means raising the number as well.
         */
        private Map<Class<? extends androidx.lifecycle.y>, javax.a.a<androidx.lifecycle.y>> viewModelProviders() {
            return dagger.a.e.<Class<? extends androidx.lifecycle.y>, javax.a.a<androidx.lifecycle.y>>a(2)
                    .a(MainPresenter.class, (javax.a.a) mainSubcomponent.viewModelProvider)
                    .a(CheckingDownloadViewModel.class, (javax.a.a) checkingDownloadViewModelProvider)
                    .a();
        }

        /**
         * A new factory is built on every call. The map it wraps holds providers, not instances,
         * so what each lookup returns is decided by those providers.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelProviders());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CheckingDownloadFragment fragment) {
            // This provider is created first because the session provider below takes it as an
            // argument. It is also handed on directly to the view model.
            this.setPackageTransferProvider = ConfigFactory.create(this.component.repositoryProvider);
            // The assignment and the cast keep one object in two roles: it is stored in the field
            // and passed to the session factory. Splitting this line into two create calls would
            // give the session a different instance from the one held in the field.
            ReleaseRequestFactory releaseRequestFactory = (ReleaseRequestFactory) (this.storeCheckTransferredProvider = ReleaseRequestFactory.create(this.component.repositoryProvider));
            // Depends on both providers above, so it must come after them.
            this.handleCheckTransferredProvider = SessionFactory.create(setPackageTransferProvider, releaseRequestFactory,
                    SettingsFactory.getInstance());
            this.permissionProvider = BlePermissionFactory.create(component.bleApi);
            this.networkProvider = NetworkClientFactory.create(component.connectivityProvider);
            this.bluetoothProvider = BluetoothFactory.create(component.bleAdapterProvider);
            // The wait provider must exist before the ensure-connected provider. That provider
            // takes it as an argument, and the view model takes it as well.
            this.waitForPumpConnectionProvider = PumpStatusFactory.create(component.connectionManagerProvider);
            // As above, the same object is stored in the field and passed to the next line. The
            // ensure-connected provider and the field therefore share one instance.
            ConnectionHandleFactory connectionHandleFactory = (ConnectionHandleFactory) (this.checkConnectionWithPumpProvider = ConnectionHandleFactory.create(component.connectionManagerProvider));
            // Built only from the two pump-connection providers above, so moving it earlier would
            // pass null providers.
            this.ensurePumpConnectedProvider = PumpTransferFactory.create(waitForPumpConnectionProvider, connectionHandleFactory);
            // The association check, flow and nested result providers all read from the root's
            // connection manager, repository or utilities providers. No other fragment-level
            // provider needs to be built before them.
            this.isPumpAssociatedProvider = ConnectionRetryFactory.create(component.connectionManagerProvider, component.utilitiesProvider);
            this.pumpAssociationFlowProvider = PumpAssociationFlowFactory.create(component.repositoryProvider, component.utilitiesProvider);
            this.nestedResultProvider = NestedResultFactory.create(component.repositoryProvider);
            this.nestedResultSetterProvider = NestedResultWithUtilsFactory.create(component.repositoryProvider, component.utilitiesProvider);
            this.storeNetworkSettingsProvider = RepositoryItemFactory.create(component.repositoryProvider);
            this.getNetworkSettingsProvider = RepositoryRecordFactory.create(component.repositoryProvider);

            // Argument order must match the factory's parameter list. Several arguments share a
            // type shape, so a swap may still compile but wire the wrong use case. The same wait
            // and set-package providers are passed here and into other providers above, so the
            // view model and those use cases share instances.
            this.checkingDownloadViewModelProvider = CheckingDownloadPresenterFactory
                    .newInstance(component.checkingDownloadProvider, ListenerFactory.getInstance(),
                            handleCheckTransferredProvider, component.fotaServiceProvider, setPackageTransferProvider,
                            permissionProvider, networkProvider,
                            bluetoothProvider, ensurePumpConnectedProvider,
                            waitForPumpConnectionProvider, isPumpAssociatedProvider, pumpAssociationFlowProvider,
                            nestedResultProvider, nestedResultSetterProvider, storeNetworkSettingsProvider, getNetworkSettingsProvider
                    );
        }

        /**
         * Order of injection: the dispatching injector first, so child fragments can be injected,
         * then the view model factory, the activity helper and the navigation controller. The
         * navigation controller is taken from the checking-download provider and cast, so that
         * provider must yield a NavigationController or the cast throws at injection.
         */
        private CheckingDownloadFragment injectFragment(CheckingDownloadFragment instance) {
            dagger.android.support.b.a(instance, mainSubcomponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance, (NavigationController) component.checkingDownloadProvider.d());
            return instance;
        }

        @Override
        public void inject(CheckingDownloadFragment instance) {
            // Delegates to injectFragment; that method does all member setting.
            injectFragment(instance);
        }
    }

    /**
     * Per-fragment subcomponent for the downloading screen. It rebuilds the same pump, network and
     * Bluetooth provider chain as the checking-download screen, separately, so the two screens do
     * not share those fragment-level instances.
     */
    private static final class DownloadingFragmentSubcomponentImpl implements DownloadingFragmentModule.DownloadingFragmentSubcomponent {
        private javax.a.a<SetPackageTransferAndCheckTransferredStatusUseCase> setPackageTransferProvider;
        private javax.a.a<StartTransferPackageUseCase> startTransferProvider;
        private javax.a.a<HandleTransferPackageProgressUseCase> handleTransferProvider;
        private javax.a.a<TimeRemainingTitleProvider> timeRemainingProvider;
        private javax.a.a<BluetoothPermissionSource> permissionProvider;
        private javax.a.a<MonitorWiFiConnectivityStateUseCase> networkProvider;
        private javax.a.a<MonitorBluetoothStateUseCase> bluetoothProvider;
        private javax.a.a<WaitForPumpConnectionUseCase> waitForPumpConnectionProvider;
        private javax.a.a<CheckConnectionWithPumpUseCase> checkConnectionWithPumpProvider;
        private javax.a.a<EnsurePumpConnectedUseCase> ensurePumpConnectedProvider;
        private javax.a.a<IsPumpAssociatedUseCase> isPumpAssociatedProvider;
        private javax.a.a<SetPumpAssociationFlowTypeUseCase> pumpAssociationFlowProvider;
        private javax.a.a<GetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider;
        private javax.a.a<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultSetterProvider;
        private javax.a.a<StoreNetworkSettingsUseCase> storeNetworkSettingsProvider;
        private javax.a.a<GetNetworkSettingsUseCase> getNetworkSettingsProvider;
        private javax.a.a<DownloadingViewModel> downloadingViewModelProvider;
        private final DownloadingFragmentSubcomponentImpl self = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponent;

        /**
         * initialize runs here so the provider fields are set before the map or injection uses
         * them.
         */
        private DownloadingFragmentSubcomponentImpl(
                UiComponent component,
                MainSubcomponentImpl mainSubcomponent,
                DownloadingFragment fragmentParameter) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;

            initialize(fragmentParameter);
        }

        /**
         * Two entries, the shared main presenter and this screen's view model. Keep the size
         * argument equal to the entry count.
         */
        private Map<Class<? extends androidx.lifecycle.y>, javax.a.a<androidx.lifecycle.y>> viewModelProviders() {
            return dagger.a.e.<Class<? extends androidx.lifecycle.y>, javax.a.a<androidx.lifecycle.y>>a(2)
                    .a(MainPresenter.class, (javax.a.a) mainSubcomponent.viewModelProvider)
                    .a(DownloadingViewModel.class, (javax.a.a) downloadingViewModelProvider)
                    .a();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelProviders());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final DownloadingFragment fragment) {
            // Created first: the start-transfer provider on the next line depends on it, and it is
            // passed last to the view model.
            this.setPackageTransferProvider = ConfigFactory.create(this.component.repositoryProvider);
            this.startTransferProvider = DownloaderFactory.create(setPackageTransferProvider);
            // This provider depends only on shared singletons, not on fields of this subcomponent,
            // so its place in the order is free.
            this.handleTransferProvider = TransferFactory.create(SettingsFactory.getInstance(), ProcessorFactory.getInstance());
            // The time-remaining source comes from the main subcomponent. Its lifetime follows the
            // activity scope, not this fragment's.
            this.timeRemainingProvider = DownloadingHelperFactory.create(mainSubcomponent.timeRemainingSourceProvider);
            this.permissionProvider = BlePermissionFactory.create(component.bleApi);
            this.networkProvider = NetworkClientFactory.create(component.connectivityProvider);
            this.bluetoothProvider = BluetoothFactory.create(component.bleAdapterProvider);
            this.waitForPumpConnectionProvider = PumpStatusFactory.create(component.connectionManagerProvider);
            // One object serves as both the stored field and the argument on the next line, as in
            // the checking-download screen.
            ConnectionHandleFactory connectionHandleFactory = (ConnectionHandleFactory) (this.checkConnectionWithPumpProvider = ConnectionHandleFactory.create(component.connectionManagerProvider));
            this.ensurePumpConnectedProvider = PumpTransferFactory.create(waitForPumpConnectionProvider, connectionHandleFactory);
            this.isPumpAssociatedProvider = ConnectionRetryFactory.create(component.connectionManagerProvider, component.utilitiesProvider);
            this.pumpAssociationFlowProvider = PumpAssociationFlowFactory.create( component.repositoryProvider, component.utilitiesProvider);
            this.nestedResultProvider = NestedResultFactory.create(component.repositoryProvider);
            this.nestedResultSetterProvider = NestedResultWithUtilsFactory.create( component.repositoryProvider, component.utilitiesProvider);
            this.storeNetworkSettingsProvider = RepositoryItemFactory.create(component.repositoryProvider);
            this.getNetworkSettingsProvider = RepositoryRecordFactory.create(component.repositoryProvider);

            // Argument order must match the factory parameters. The set-package provider goes last
            // here but near the front for the checking-download screen, so the two lists cannot be
            // copied between screens.
            this.downloadingViewModelProvider = DownloadingControllerFactory
                    .newInstance(component.downloadingProvider, startTransferProvider,
                                    handleTransferProvider, component.fotaServiceProvider,
                                    timeRemainingProvider, permissionProvider,
                                    networkProvider, bluetoothProvider, ensurePumpConnectedProvider, waitForPumpConnectionProvider,
                                    isPumpAssociatedProvider, pumpAssociationFlowProvider, nestedResultProvider, nestedResultSetterProvider,
                                    storeNetworkSettingsProvider, getNetworkSettingsProvider, setPackageTransferProvider
                            );
        }

        /**
         * The navigation controller is cast from the downloading provider, so that provider must
         * supply a NavigationController. The dispatching injector is set first, as in the other
         * fragments.
         */
        private DownloadingFragment injectFragment(DownloadingFragment instance) {
            dagger.android.support.b.a(instance, mainSubcomponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigationController) component.downloadingProvider.d());

            return instance;
        }

        @Override
        public void inject(DownloadingFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Subcomponent for the ready-for-download screen. Its view model needs only the mobile config
     * check, built from environment info on the root's context and app parameters.
     */
    private static final class ReadyForDownloadFragmentSubcomponentImpl
            implements ReadyForDownloadFragmentModule.ReadyForDownloadFragmentSubcomponent {
        private javax.a.a<AndroidEnvironmentInfoProvider> environmentInfoProvider;
        private javax.a.a<MobileConfigChecker> mobileConfigProvider;
        private javax.a.a<ReadyForDownloadViewModel> readyForDownloadViewModelProvider;
        private final ReadyForDownloadFragmentSubcomponentImpl self = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponent;

        private ReadyForDownloadFragmentSubcomponentImpl(
                UiComponent component,
                MainSubcomponentImpl mainSubcomponent,
                ReadyForDownloadFragment fragmentParameter
        ) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;

            initialize(fragmentParameter);
        }

        private Map<Class<? extends androidx.lifecycle.y>, javax.a.a<androidx.lifecycle.y>> viewModelProviders() {
            return dagger.a.e.<Class<? extends androidx.lifecycle.y>, javax.a.a<androidx.lifecycle.y>>a(2)
                    .a(MainPresenter.class, (javax.a.a) mainSubcomponent.viewModelProvider)
                    .a(ReadyForDownloadViewModel.class, (javax.a.a) readyForDownloadViewModelProvider)
                    .a();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelProviders());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ReadyForDownloadFragment fragment) {
            // Must precede the config checker, which takes this provider as input.
            this.environmentInfoProvider = MobileEnvironmentInfoProvider.create(component.context, component.appParametersProvider);
            this.mobileConfigProvider = MobileConfigFactory.create(environmentInfoProvider);

            // The same root provider goes to the view model and is later cast to the fragment's
            // NavigationController. Both uses resolve through one provider.
            this.readyForDownloadViewModelProvider = ReadyForDownloadControllerFactory
                    .newInstance(component.readyForDownloadProvider, mobileConfigProvider);
        }

        /**
         * Same injection order as the other fragments. The cast on the ready-for-download provider
         * fails at injection if it supplies anything but a NavigationController.
         */
        private ReadyForDownloadFragment injectFragment(ReadyForDownloadFragment instance) {
            dagger.android.support.b.a(instance, mainSubcomponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigationController) component.readyForDownloadProvider.d());
            return instance;
        }

        @Override
        public void inject(ReadyForDownloadFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Subcomponent for the gateway screen that routes into downloading to the pump. It checks
     * whether a download is in progress and whether an update was rolled back.
     */
    private static final class DownloadingToPumpGatewayFragmentSubcomponentImpl
            implements DownloadingToPumpGatewayFragmentModule.DownloadingToPumpGatewayFragmentSubcomponent {
        private javax.a.a<DownloadRepositoryUseCase> downloadRepositoryProvider;
        private javax.a.a<IsUpdateRolledBackUseCase> rollbackProvider;
        private javax.a.a<HandleRolledBackUpdateUseCase> rolledBackUpdateProvider;
        private javax.a.a<DownloadingToPumpGatewayViewModel> gatewayViewModelProvider;
        private final DownloadingToPumpGatewayFragmentSubcomponentImpl self = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponent;

        private DownloadingToPumpGatewayFragmentSubcomponentImpl(
                UiComponent component,
                MainSubcomponentImpl mainSubcomponent,
                DownloadingToPumpGatewayFragment fragmentParameter
        ) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;

            initialize(fragmentParameter);
        }

        private Map<Class<? extends androidx.lifecycle.y>, javax.a.a<androidx.lifecycle.y>> viewModelProviders() {
            return dagger.a.e.<Class<? extends androidx.lifecycle.y>, javax.a.a<androidx.lifecycle.y>>a(2)
                    .a(MainPresenter.class, (javax.a.a) mainSubcomponent.viewModelProvider)
                    .a(DownloadingToPumpGatewayViewModel.class, (javax.a.a) gatewayViewModelProvider)
                    .a();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelProviders());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final DownloadingToPumpGatewayFragment fragment) {
            // Reads the root download-state provider and utilities. No provider of this
            // subcomponent needs to exist first.
            this.downloadRepositoryProvider = IsDownloadingInProgressUseCase.create(component.downloadStateProvider, component.utilitiesProvider);
            // Created before the rolled-back handler, which wraps it on the next line.
            this.rollbackProvider = ProgressFactory.create(component.repositoryProvider);
            this.rolledBackUpdateProvider = HandleRolledBackUpdateUseCaseFactory.create(rollbackProvider);

            // The gateway factory provider from the root is given to the view model and also cast
            // to the NavigationController in injectFragment, so it must satisfy both uses.
            this.gatewayViewModelProvider = GatewayControllerFactory
                    .newInstance(component.downloadGatewayInjectorFactory,
                            downloadRepositoryProvider, rolledBackUpdateProvider
                    );
        }

        /**
         * Same injection order as the other fragments: dispatching injector, view model factory,
         * activity helper, then navigation controller.
         */
        private DownloadingToPumpGatewayFragment injectFragment(DownloadingToPumpGatewayFragment instance) {
            dagger.android.support.b.a(instance, mainSubcomponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigationController) component.downloadGatewayInjectorFactory.d());
            return instance;
        }

        @Override
        public void inject(DownloadingToPumpGatewayFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Subcomponent for the rollback screen. Its view model depends only on the root's rollback
     * factory provider.
     */
    private static final class RollbackUpdateFragmentSubcomponentImpl
            implements RollbackUpdateFragmentModule.RollbackUpdateFragmentSubcomponent {
        private javax.a.a<RollbackViewModel> rollbackViewModelProvider;
        private final RollbackUpdateFragmentSubcomponentImpl self = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponent;

        private RollbackUpdateFragmentSubcomponentImpl(
                UiComponent component,
                MainSubcomponentImpl mainSubcomponent,
                RollbackUpdateFragment fragmentParameter
        ) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;

            initialize(fragmentParameter);
        }

        /**
         * Two entries, the main presenter and the rollback view model. The size argument must stay
         * at the entry count.
         */
        private Map<Class<? extends androidx.lifecycle.y>, javax.a.a<androidx.lifecycle.y>> viewModelProviders() {
            return dagger.a.e.<Class<? extends androidx.lifecycle.y>, javax.a.a<androidx.lifecycle.y>>a(2)
                    .a(MainPresenter.class, (javax.a.a) mainSubcomponent.viewModelProvider)
                    .a(RollbackViewModel.class, (javax.a.a) rollbackViewModelProvider)
                    .a();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelProviders());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RollbackUpdateFragment fragment) {
            // The rollback view model is built from one root provider. That same provider is cast
            // to NavigationController during injection.
            this.rollbackViewModelProvider = RollbackPresenterFactory
                    .create(component.rollbackInjectorFactory);
        }

        /**
         * Same order as the other fragments. The navigation cast is on the rollback provider, so
         * it must yield a NavigationController.
         */
        private RollbackUpdateFragment injectFragment(RollbackUpdateFragment instance) {
            dagger.android.support.b.a(instance, mainSubcomponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigationController) component.rollbackInjectorFactory.d());
            return instance;
        }

        @Override
        public void inject(RollbackUpdateFragment fragment) {
            injectFragment(fragment);
        }
    }
}
