package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckFragment;
import com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededFragment;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger component that wires the injectors of the UI's activities and fragments.
 */
public final class UiComponent implements FotaComponent {

    /**
     * The provider fields below are shared by every subcomponent through the component reference
     * that each one keeps.
     */
    private Provider<com.pririrex.minimed.fota.data.configcheck.mobilesecurity.MobileSecurityConfigSource> mobileSecurityConfigSourceProvider;

    private Provider<com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigCheckUseCase> mobileConfigCheckProvider;

    private Provider<Context> contextProvider;

    private Provider<com.pririrex.minimed.fota.service.ServiceConnector> serviceConnectorProvider;

    private Provider<com.pririrex.minimed.fota.data.notification.NotificationRepository> notificationRepositoryProvider;

    private Provider<com.pririrex.minimed.fota.ui.pairdevice.PairDeviceNavigator> pairDeviceNavigatorProvider;

    private Provider<com.pririrex.minimed.connect.ble.api.BluetoothApi> bluetoothApiProvider;

    private Provider<com.pririrex.minimed.fota.service.ServiceLauncher> serviceLauncherProvider;

    private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateNavigator> checkPumpUpdateNavigatorProvider;

    private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckNavigator> updateCheckNavigatorProvider;

    private Provider<com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor> connectivityMonitorProvider;

    private Provider<com.pririrex.minimed.connect.ble.api.BlePermissionChecker> blePermissionCheckerProvider;

    private Provider<com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpNavigator> unpairFromPumpNavigatorProvider;

    private Provider<com.pririrex.minimed.fota.ui.di.activity2.NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent.Factory> ngpSdkTestActivityFactoryProvider;

    private Provider<com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory> firmwareUpdateSimulationSetupActivityFactoryProvider;

    private Provider<com.pririrex.minimed.fota.ui.di.activity2.TeneoPackageVersionSetupActivityModule.TeneoPackageVersionSetupActivitySubcomponent.Factory> teneoPackageVersionSetupActivityFactoryProvider;

    private Provider<com.pririrex.minimed.fota.ui.di.activity2.IfuActivityModule.IfuActivitySubcomponent.Factory> ifuActivityFactoryProvider;

    private Provider<com.pririrex.minimed.fota.ui.home.HomeNavigator> homeNavigatorProvider;

    private Provider<com.pririrex.minimed.fota.data.repository.store.AppRepository> repositoryProvider;

    private Provider<com.pririrex.minimed.fota.bl.login.LoginUseCase> loginUseCaseProvider;

    private Provider<com.pririrex.minimed.fota.data.utilities.scheduling.AppSchedulers> appSchedulersProvider;

    private Provider<com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager> connectionManagerProvider;

    private Provider<com.pririrex.minimed.fota.data.backend.client.BackendClient> backendClientProvider;

    private Provider<com.pririrex.minimed.fota.ui.splash.SplashNavigator> splashNavigatorProvider;

    private Provider<com.pririrex.minimed.fota.data.utilities.DeviceUtilities> deviceUtilitiesProvider;

    private Provider<com.pririrex.minimed.fota.data.repository.security.SecurityRepository> securityRepositoryProvider;

    private Provider<com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityCheckUseCase> mobileSecurityCheckProvider;

    /**
     * Self-reference kept alongside the providers; it always points to this instance.
     */
    private final UiComponent self = this;

    /**
     * Needs only the root component, because this activity subcomponent does not sit below the
     * main subcomponent.
     */
    private static final class CarelinkSingleSignOnActivitySubcomponentFactory implements com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Factory {
        private final UiComponent component;

        private CarelinkSingleSignOnActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            // Rejects a null activity right away, so a missing activity fails here instead of
            // inside the subcomponent.
            Preconditions.checkNotNull(activity);
            return new CarelinkSingleSignOnActivitySubcomponentImpl(component, activity);
        }
    }

    /**
     * Captures both the root component and the parent main subcomponent. The fragment subcomponent
     * it creates can then reach providers from both levels, including the shared main view model.
     */
    private static final class ConsentNeededFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.di.providers.consent.ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        private ConsentNeededFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.providers.consent.ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent create(ConsentNeededFragment fragment) {
            // Rejects a null fragment before the subcomponent is built. Every factory in this
            // class applies the same check.
            Preconditions.checkNotNull(fragment);
            return new ConsentNeededFragmentSubcomponentImpl(component, mainSubcomponentImpl, fragment);
        }
    }

    private static final class ConfirmPumpUpdateFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.installonpump.ConfirmPumpUpdateFragmentModule.ConfirmPumpUpdateFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        private ConfirmPumpUpdateFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.installonpump.ConfirmPumpUpdateFragmentModule.ConfirmPumpUpdateFragmentSubcomponent create(ConfirmPumpUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConfirmPumpUpdateFragmentSubcomponentImpl(component, mainSubcomponentImpl, fragment);
        }
    }

    private static final class CheckPumpBeforeInstallFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        private CheckPumpBeforeInstallFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent create(CheckPumpBeforeInstallFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckPumpBeforeInstallFragmentSubcomponentImpl(component, mainSubcomponentImpl, fragment);
        }
    }

    private static final class InstallOnPumpFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        private InstallOnPumpFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent create(InstallOnPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(component, mainSubcomponentImpl, fragment);
        }
    }

    /**
     * Builds its own set of use case providers for the update check screen. Use cases that also
     * appear in sibling subcomponents, such as the write-preferences provider, are created
     * separately here, so they are not the same provider instances as those elsewhere.
     */
    private static final class UpdateCheckFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.UpdateCheckFragmentModule.UpdateCheckFragmentSubcomponent {
        private Provider<com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedResultUseCase> setNestedResultProvider;
        private Provider<com.pririrex.minimed.fota.bl.pump.pairing.GetPairingInfoUseCase> pairingInfoProvider;
        private Provider<com.pririrex.minimed.fota.bl.pump.pairing.ClearPairingInfoUseCase> clearPairingInfoProvider;
        private Provider<com.pririrex.minimed.fota.bl.downloading.ClearDownloadUseCase> clearDownloadProvider;
        private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckViewModel> updateCheckViewModelProvider;
        private Provider<com.pririrex.minimed.fota.bl.checkforupdate.GetLastUpdateCheckUseCase> lastUpdateCheckProvider;
        private Provider<com.pririrex.minimed.fota.bl.checkforupdate.GetAvailableUpdateUseCase> availableUpdateProvider;
        private Provider<com.pririrex.minimed.fota.bl.downloading.GetDownloadStateUseCase> downloadStateProvider;
        private Provider<com.pririrex.minimed.fota.bl.installupdate.GetInstallStateUseCase> installStateProvider;
        private Provider<com.pririrex.minimed.fota.bl.installupdate.GetInstallProgressUseCase> installProgressProvider;
        private Provider<com.pririrex.minimed.fota.bl.installupdate.GetInstallStatusUseCase> installStatusProvider;
        private Provider<com.pririrex.minimed.fota.bl.preferences.ReadPreferencesUseCase> readPreferencesProvider;
        private Provider<com.pririrex.minimed.fota.bl.home.status.GetUpdateStatusUseCase> updateStatusProvider;
        private Provider<com.pririrex.minimed.fota.bl.preferences.WritePreferencesUseCase> writePreferencesProvider;
        private Provider<com.pririrex.minimed.fota.bl.home.HomeStateUseCase> homeStateProvider;
        private Provider<com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateUseCase> checkForUpdateProvider;
        private Provider<com.pririrex.minimed.fota.bl.downloading.GetDownloadedPackageUseCase> downloadedPackageProvider;
        private Provider<com.pririrex.minimed.fota.bl.downloading.VerifyPackageUseCase> verifyPackageProvider;
        private Provider<com.pririrex.minimed.fota.bl.downloading.DownloadPackageUseCase> downloadPackageProvider;
        private Provider<com.pririrex.minimed.fota.bl.permission.bluetooth.CheckBlePermissionUseCase> blePermissionProvider;
        private Provider<com.pririrex.minimed.fota.bl.connectivity.network.CheckNetworkStateUseCase> networkStateProvider;
        private Provider<com.pririrex.minimed.fota.bl.connectivity.bluetooth.CheckBluetoothStateUseCase> bluetoothStateProvider;
        private Provider<com.pririrex.minimed.fota.bl.pump.GetPumpConnectionStateUseCase> pumpConnectionStateProvider;
        private Provider<com.pririrex.minimed.fota.bl.pump.ConnectPumpUseCase> connectPumpProvider;
        private Provider<com.pririrex.minimed.fota.bl.pump.PumpConnectionUseCase> pumpConnectionProvider;
        private Provider<com.pririrex.minimed.fota.bl.pump.DisconnectPumpUseCase> disconnectPumpProvider;
        private Provider<com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowUseCase> pumpAssociationFlowProvider;
        private Provider<com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedResultUseCase> getNestedResultProvider;
        private final UpdateCheckFragmentSubcomponentImpl updateCheckFragmentSubcomponentImpl = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        /**
         * The providers are initialized in the constructor. This means every field read by inject
         * is already set before inject can be called.
         */
        private UpdateCheckFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl, UpdateCheckFragment fragment) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
            initialize(fragment);
        }

        /**
         * The map holds exactly two entries, which matches the expected size of 2 given to the
         * builder. It always includes the main view model from the parent subcomponent, so this
         * fragment's factory can also resolve that shared view model. The raw Provider casts let
         * typed providers be stored as Provider<ViewModel>.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainViewModel.class, (Provider) mainSubcomponentImpl.viewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckViewModel.class, (Provider) updateCheckViewModelProvider).build();
        }

        /**
         * A new factory and a new map are built on each call. Only one instance is produced per
         * injection, because this method is called once in the inject path.
         */
        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviderMap());
        }

        /**
         * Builds the provider graph for this fragment's view model. Each provider is passed by
         * reference to the factories that use it, so the order of the assignments is part of the
         * contract. A provider used before its own line runs would be null.
         */
        private void initialize(UpdateCheckFragment fragment) {
            lastUpdateCheckProvider = com.pririrex.minimed.fota.bl.checkforupdate.GetLastUpdateCheckUseCase_Factory.create(component.repositoryProvider);
            availableUpdateProvider = com.pririrex.minimed.fota.bl.checkforupdate.GetAvailableUpdateUseCase_Factory.create(component.repositoryProvider);
            downloadStateProvider = com.pririrex.minimed.fota.bl.downloading.GetDownloadStateUseCase_Factory.create(component.repositoryProvider);
            installStateProvider = com.pririrex.minimed.fota.bl.installupdate.GetInstallStateUseCase_Factory.create(component.repositoryProvider);
            installProgressProvider = com.pririrex.minimed.fota.bl.installupdate.GetInstallProgressUseCase_Factory.create(component.repositoryProvider);
            // The argument providers must already be assigned when they are passed in, because the
            // factory keeps the references it is given and a still-null field would be captured as
            // null. For that reason the install state and install progress providers are created
            // on the two lines above.
            installStatusProvider = com.pririrex.minimed.fota.bl.installupdate.GetInstallStatusUseCase_Factory.create(installStateProvider, installProgressProvider);
            readPreferencesProvider = com.pririrex.minimed.fota.bl.preferences.ReadPreferencesUseCase_Factory.create(component.repositoryProvider);
            // This provider depends on four providers built earlier in this method plus the shared
            // repository provider. Moving this line above any of those four would hand a null
            // provider to the factory.
            updateStatusProvider = com.pririrex.minimed.fota.bl.home.status.GetUpdateStatusUseCase_Factory.create(availableUpdateProvider, downloadStateProvider, installStatusProvider, readPreferencesProvider, component.repositoryProvider);
            // The write-preferences provider is assigned inside the argument list so the field is
            // set and passed in one step. Later code in this class can read the field, and it
            // holds the same instance that the home state provider received.
            homeStateProvider = com.pririrex.minimed.fota.bl.home.HomeStateUseCase_Factory.create(writePreferencesProvider = com.pririrex.minimed.fota.bl.preferences.WritePreferencesUseCase_Factory.create(component.repositoryProvider));
            // This provider needs the last-update-check, update-status and home-state providers,
            // so it has to stay below all three. A fresh time source factory is created here
            // rather than a shared field.
            checkForUpdateProvider = com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateUseCase_Factory.create(lastUpdateCheckProvider, updateStatusProvider, homeStateProvider, com.pririrex.minimed.fota.bl.time.TimeSource_Factory.create());
            // The chain is built inside out: the downloaded-package provider is created first,
            // wrapped by the verify provider, and then wrapped by the download provider. Each
            // nested assignment also stores its provider in its field.
            downloadPackageProvider = com.pririrex.minimed.fota.bl.downloading.DownloadPackageUseCase_Factory.create(verifyPackageProvider = com.pririrex.minimed.fota.bl.downloading.VerifyPackageUseCase_Factory.create(downloadedPackageProvider = com.pririrex.minimed.fota.bl.downloading.GetDownloadedPackageUseCase_Factory.create(component.repositoryProvider)));
            blePermissionProvider = com.pririrex.minimed.fota.bl.permission.bluetooth.CheckBlePermissionUseCase_Factory.create(component.blePermissionCheckerProvider);
            networkStateProvider = com.pririrex.minimed.fota.bl.connectivity.network.CheckNetworkStateUseCase_Factory.create(component.connectivityMonitorProvider);
            bluetoothStateProvider = com.pririrex.minimed.fota.bl.connectivity.bluetooth.CheckBluetoothStateUseCase_Factory.create(component.bluetoothApiProvider);
            pumpConnectionStateProvider = com.pririrex.minimed.fota.bl.pump.GetPumpConnectionStateUseCase_Factory.create(component.connectionManagerProvider);
            connectPumpProvider = com.pririrex.minimed.fota.bl.pump.ConnectPumpUseCase_Factory.create(component.connectionManagerProvider);
            // This provider combines the two pump providers created just above. The same
            // connection-state provider instance is also passed to the view model separately.
            pumpConnectionProvider = com.pririrex.minimed.fota.bl.pump.PumpConnectionUseCase_Factory.create(pumpConnectionStateProvider, connectPumpProvider);
            disconnectPumpProvider = com.pririrex.minimed.fota.bl.pump.DisconnectPumpUseCase_Factory.create(component.connectionManagerProvider, component.appSchedulersProvider);
            pumpAssociationFlowProvider = com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowUseCase_Factory.create(component.repositoryProvider, component.appSchedulersProvider);
            getNestedResultProvider = com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedResultUseCase_Factory.create(component.repositoryProvider);
            setNestedResultProvider = com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedResultUseCase_Factory.create(component.repositoryProvider, component.appSchedulersProvider);
            pairingInfoProvider = com.pririrex.minimed.fota.bl.pump.pairing.GetPairingInfoUseCase_Factory.create(component.repositoryProvider);
            clearPairingInfoProvider = com.pririrex.minimed.fota.bl.pump.pairing.ClearPairingInfoUseCase_Factory.create(component.repositoryProvider);
            clearDownloadProvider = com.pririrex.minimed.fota.bl.downloading.ClearDownloadUseCase_Factory.create(component.repositoryProvider);
            // The view model receives every provider built in this method, so this line must stay
            // last. Any provider added to the view model's factory has to be created before this
            // point. The update check config factory is created inline and is not kept in a field.
            updateCheckViewModelProvider = com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckViewModel_Factory.create(component.updateCheckNavigatorProvider, component.serviceLauncherProvider,
                    com.pririrex.minimed.fota.bl.checkforupdate.UpdateCheckConfig_Factory.create(), checkForUpdateProvider, downloadPackageProvider, blePermissionProvider, networkStateProvider, bluetoothStateProvider, pumpConnectionProvider, pumpConnectionStateProvider, disconnectPumpProvider, pumpAssociationFlowProvider, getNestedResultProvider, setNestedResultProvider, pairingInfoProvider, clearPairingInfoProvider,
                    clearDownloadProvider);
        }

        /**
         * The members are injected in a fixed order: first the android injector taken from the
         * parent subcomponent, then the view model factory, then the SDK support, and last the
         * navigator. The navigator is fetched from the component-wide provider and cast to the
         * base Navigator type. That cast fails at runtime if the provider's type does not extend
         * Navigator.
         */
        private UpdateCheckFragment injectUpdateCheckFragment(UpdateCheckFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainSubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectNgpSdkSupport(fragment, mainSubcomponentImpl.ngpSdkSupport());
            // The same navigator provider is also given to the view model, so the fragment and its
            // view model get whatever instance that provider returns. They share one object only
            // if that provider returns the same instance each time.
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectNavigator(fragment, (com.pririrex.minimed.fota.ui.base.navigation.Navigator) component.updateCheckNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(UpdateCheckFragment fragment) {
            injectUpdateCheckFragment(fragment);
        }
    }

    /**
     * Holds only one use case-free view model provider, which is built from the component's
     * navigator provider. The screen therefore depends on nothing besides navigation and the
     * shared main view model.
     */
    private static final class CheckPumpUpdateFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent {
        private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateViewModel> checkPumpUpdateViewModelProvider;
        private final CheckPumpUpdateFragmentSubcomponentImpl checkPumpUpdateFragmentSubcomponentImpl = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        private CheckPumpUpdateFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl, CheckPumpUpdateFragment fragment) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
            initialize(fragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainViewModel.class, (Provider) mainSubcomponentImpl.viewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateViewModel.class, (Provider) checkPumpUpdateViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviderMap());
        }

        private void initialize(CheckPumpUpdateFragment fragment) {
            // The same navigator provider is injected into the fragment below, so both draw from
            // one source.
            checkPumpUpdateViewModelProvider = com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateViewModel_Factory.create(component.checkPumpUpdateNavigatorProvider);
        }

        private CheckPumpUpdateFragment injectCheckPumpUpdateFragment(CheckPumpUpdateFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainSubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectNgpSdkSupport(fragment, mainSubcomponentImpl.ngpSdkSupport());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectNavigator(fragment, (com.pririrex.minimed.fota.ui.base.navigation.Navigator) component.checkPumpUpdateNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(CheckPumpUpdateFragment fragment) {
            injectCheckPumpUpdateFragment(fragment);
        }
    }

    private static final class PumpUpdateGatewayFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.PumpUpdateGatewayFragmentModule.PumpUpdateGatewayFragmentSubcomponent {
        private Provider<com.pririrex.minimed.fota.bl.downloading.FetchPackageInfoUseCase> fetchPackageInfoProvider;
        private Provider<com.pririrex.minimed.fota.bl.checkforupdate.GetUpdateManifestUseCase> updateManifestProvider;
        private Provider<com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.GetCheckForUpdateFlowTypeUseCase> flowTypeProvider;
        private Provider<com.pririrex.minimed.fota.bl.downloading.GetDownloadedPackageUseCase> downloadedPackageProvider;
        private Provider<com.pririrex.minimed.fota.bl.downloading.StartDownloadUseCase> startDownloadProvider;
        private Provider<com.pririrex.minimed.fota.bl.checkforupdate.GetUpdateCheckResultUseCase> updateCheckResultProvider;
        private Provider<com.pririrex.minimed.fota.bl.home.HomeUpdateCheckUseCase> homeUpdateCheckProvider;
        private Provider<com.pririrex.minimed.fota.bl.home.HomeFlowUseCase> homeFlowProvider;
        private Provider<com.pririrex.minimed.fota.bl.preferences.WritePreferencesUseCase> writePreferencesProvider;
        private Provider<com.pririrex.minimed.fota.bl.home.HomeStateUseCase> homeStateProvider;
        private Provider<com.pririrex.minimed.fota.bl.checkforupdate.UpdateAvailabilityUseCase> updateAvailabilityProvider;
        private Provider<com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway.PumpUpdateGatewayUseCase> pumpUpdateGatewayProvider;
        private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayViewModel> pumpUpdateGatewayViewModelProvider;
        private final PumpUpdateGatewayFragmentSubcomponentImpl pumpUpdateGatewayFragmentSubcomponentImpl = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        private PumpUpdateGatewayFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl, PumpUpdateGatewayFragment fragment) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
            initialize(fragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainViewModel.class, (Provider) mainSubcomponentImpl.viewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayViewModel.class, (Provider) pumpUpdateGatewayViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviderMap());
        }

        /**
         * Wires the gateway screen's use cases. The package-info and flow-type use cases share the
         * component's schedulers provider with the other use cases.
         */
        private void initialize(PumpUpdateGatewayFragment fragment) {
            fetchPackageInfoProvider = com.pririrex.minimed.fota.bl.downloading.FetchPackageInfoUseCase_Factory.create(component.packageInfoRepositoryProvider, component.appSchedulersProvider);
            updateManifestProvider = com.pririrex.minimed.fota.bl.checkforupdate.GetUpdateManifestUseCase_Factory.create(component.packageInfoRepositoryProvider, component.appSchedulersProvider);
            flowTypeProvider = com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.GetCheckForUpdateFlowTypeUseCase_Factory.create(component.repositoryProvider, component.appSchedulersProvider);
            // The downloaded-package provider is assigned inside the argument list and passed in
            // the same step. A device clock factory is created inline, and app parameters come
            // from the enclosing component.
            startDownloadProvider = com.pririrex.minimed.fota.bl.downloading.StartDownloadUseCase_Factory.create(downloadedPackageProvider = com.pririrex.minimed.fota.bl.downloading.GetDownloadedPackageUseCase_Factory.create(component.repositoryProvider),
                    com.pririrex.minimed.common.clock.DeviceClock_Factory.create(), component.appParametersProvider);
            // The update-check-result provider is created and stored while it is being passed into
            // the home update check provider.
            homeUpdateCheckProvider = com.pririrex.minimed.fota.bl.home.HomeUpdateCheckUseCase_Factory.create(updateCheckResultProvider = com.pririrex.minimed.fota.bl.checkforupdate.GetUpdateCheckResultUseCase_Factory.create(component.repositoryProvider));
            homeFlowProvider = com.pririrex.minimed.fota.bl.home.HomeFlowUseCase_Factory.create(component.repositoryProvider);
            homeStateProvider = com.pririrex.minimed.fota.bl.home.HomeStateUseCase_Factory.create(writePreferencesProvider = com.pririrex.minimed.fota.bl.preferences.WritePreferencesUseCase_Factory.create(component.repositoryProvider));
            // Uses the home flow and home state providers from the lines above, so it must follow
            // both of them.
            updateAvailabilityProvider = com.pririrex.minimed.fota.bl.checkforupdate.UpdateAvailabilityUseCase_Factory.create(homeFlowProvider,
                    homeStateProvider);
            // Takes seven providers, all created earlier in this method. This must stay after
            // every one of them, or the factory would capture a null.
            pumpUpdateGatewayProvider = com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway.PumpUpdateGatewayUseCase_Factory.create(fetchPackageInfoProvider, updateManifestProvider, flowTypeProvider, startDownloadProvider, homeUpdateCheckProvider, homeFlowProvider, updateAvailabilityProvider);
            // Must be the last assignment, because it wraps the gateway provider built on the
            // previous line.
            pumpUpdateGatewayViewModelProvider = com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayViewModel_Factory.create(component.pumpUpdateGatewayNavigatorProvider, pumpUpdateGatewayProvider);
        }

        private PumpUpdateGatewayFragment injectPumpUpdateGatewayFragment(PumpUpdateGatewayFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainSubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectNgpSdkSupport(fragment, mainSubcomponentImpl.ngpSdkSupport());
            // The navigator comes from the same component provider that the gateway view model
            // receives, and it is cast to the base Navigator type.
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectNavigator(fragment, (com.pririrex.minimed.fota.ui.base.navigation.Navigator) component.pumpUpdateGatewayNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(PumpUpdateGatewayFragment fragment) {
            injectPumpUpdateGatewayFragment(fragment);
        }
    }

    private static final class ExitPairDeviceFlowFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.pairdevice.injection.ExitPairDeviceFlowFragmentModule.ExitPairDeviceFlowFragmentSubcomponent {
        private Provider<com.pririrex.minimed.fota.bl.pump.pumpassociationflow.ExitPumpAssociationFlowUseCase> exitAssociationFlowProvider;
        private Provider<com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedResultUseCase> setNestedResultProvider;
        private Provider<com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowViewModel> exitPairDeviceFlowViewModelProvider;
        private final ExitPairDeviceFlowFragmentSubcomponentImpl exitPairDeviceFlowFragmentSubcomponentImpl = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        private ExitPairDeviceFlowFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl, ExitPairDeviceFlowFragment fragment) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
            initialize(fragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainViewModel.class, (Provider) mainSubcomponentImpl.viewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowViewModel.class, (Provider) exitPairDeviceFlowViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviderMap());
        }

        /**
         * Builds the two use case providers first, because the view model provider on the last
         * line takes both of them.
         */
        private void initialize(ExitPairDeviceFlowFragment fragment) {
            exitAssociationFlowProvider = com.pririrex.minimed.fota.bl.pump.pumpassociationflow.ExitPumpAssociationFlowUseCase_Factory.create(component.repositoryProvider);
            setNestedResultProvider = com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedResultUseCase_Factory.create(component.repositoryProvider, component.appSchedulersProvider);
            // Must follow the two use case providers above, which it captures by reference
            // together with the component's exit navigator provider.
            exitPairDeviceFlowViewModelProvider = com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowViewModel_Factory.create(component.exitPairDeviceFlowNavigatorProvider, exitAssociationFlowProvider, setNestedResultProvider);
        }

        private ExitPairDeviceFlowFragment injectExitPairDeviceFlowFragment(ExitPairDeviceFlowFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainSubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectNgpSdkSupport(fragment, mainSubcomponentImpl.ngpSdkSupport());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectNavigator(fragment, (com.pririrex.minimed.fota.ui.base.navigation.Navigator) component.exitPairDeviceFlowNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(ExitPairDeviceFlowFragment fragment) {
            injectExitPairDeviceFlowFragment(fragment);
        }
    }
}
