package com.pririrex.minimed.fota.ui.di;

import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadFragment;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessFragment;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneFragment;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpFragment;
import java.util.Map;

/**
 * Root of the UI graph: fields hold graph-wide bindings that every nested subcomponent reads
 * through the uiComponent reference, so each binding is built once here and shared, not rebuilt
 * per screen.
 */
public final class DaggerUiComponent implements UiComponent {
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.injection.DeviceIdProvider> deviceIdProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalytics> appAnalyticsProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.PairDeviceFlow> pairDeviceFlowProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator> unpairFromPhoneNavigatorProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessNavigator> pairingSuccessNavigatorProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.service.FotaServiceManager> fotaServiceManagerProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator> finalUnpairFromPumpNavigatorProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.di.modules.ApplicationUpdateNoticeActivityModule.ApplicationUpdateNoticeActivitySubcomponent.Factory> applicationUpdateNoticeActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.di.modules.AboutActivityModule.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.di.activity2.IfuActivityModule.IfuActivitySubcomponent.Factory> ifuActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.di.modules.AcknowledgmentsActivityModule.AcknowledgmentsActivitySubcomponent.Factory> acknowledgmentsActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.main.MainNavigator> mainNavigatorProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.data.repository.local.LocalRepository> repositoryProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.data.utilities.rx.SchedulerProvider> schedulerProvider;
    private javax.inject.Provider<com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager> connectionManagerProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityCheck> mobileSecurityCheckProvider;
    /**
     * Self-reference passed into nested factories and subcomponents so they can reach the root's
     * provider fields; the nested classes are static and have no implicit outer instance.
     */
    private final DaggerUiComponent uiComponent = this;

    /**
     * Builds the per-activity subcomponent for the single sign-on screen; it needs only the root
     * component, not the main activity subcomponent, so it does not see activity-scoped bindings
     * such as mainViewModelProvider.
     */
    private static final class CarelinkSingleSignOnActivitySubcomponentFactory implements com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Factory {
        private final DaggerUiComponent uiComponent;

        private CarelinkSingleSignOnActivitySubcomponentFactory(DaggerUiComponent uiComponent) {
            this.uiComponent = uiComponent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            // Rejects a null activity here with a NullPointerException so the failure surfaces at
            // creation rather than later during injection.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new CarelinkSingleSignOnActivitySubcomponentImpl(uiComponent, activity);
        }
    }

    /**
     * Fragment factories from here on carry both the root and the main activity subcomponent, so
     * the fragment graphs they create can use activity-level bindings as well as root ones.
     */
    private static final class CheckPumpBeforeInstallFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckPumpBeforeInstallFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent create(CheckPumpBeforeInstallFragment fragment) {
            // A null fragment fails fast here instead of producing a subcomponent that would fail
            // on first use.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CheckPumpBeforeInstallFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class InstallOnPumpFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private InstallOnPumpFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent create(InstallOnPumpFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class CheckingDownloadFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.di.providers.downloadtopump.CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckingDownloadFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.providers.downloadtopump.CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent create(CheckingDownloadFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CheckingDownloadFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class CheckPumpUpdateFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckPumpUpdateFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent create(CheckPumpUpdateFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CheckPumpUpdateFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class AuthenticationFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AuthenticationFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule.AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new AuthenticationFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.splash.BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.splash.BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new BluetoothPermissionsRequiredMessageFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Graph for the pairing success screen; all of its providers are created once in initialize
     * and live as long as this subcomponent.
     */
    private static final class PairingSuccessFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.pairdevice.injection.PairingSuccessFragmentModule.PairingSuccessFragmentSubcomponent {
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.PumpDetailsUseCase> pumpDetailsUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessResources> pairingSuccessResourcesProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowUseCase> pumpAssociationFlowUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.CheckForUpdateFlowTypeUseCase> checkForUpdateFlowTypeUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedResultUseCase> nestedResultUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.lastassociatedpump.LastAssociatedPumpReader> lastAssociatedPumpReaderProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.lastassociatedpump.LastAssociatedPumpWriter> lastAssociatedPumpWriterProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateState> checkForUpdateStateProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.downloading.DownloadingState> downloadingStateProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.installupdate.InstallAttemptState> installAttemptStateProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.installupdate.InstallResultState> installResultStateProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.installupdate.InstallUpdateStatus> installUpdateStatusProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.updateflow.UpdateFlowState> updateFlowStateProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.state.HomeStateUseCase> homeStateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.metadata.MetadataState> metadataStateProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.installupdate.InstallUpdateState> installUpdateStateProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.lastassociatedpump.LastAssociatedPumpUpdater> lastAssociatedPumpUpdaterProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessViewModel> pairingSuccessViewModelProvider;
        /**
         * Unused self-reference kept alongside the other fields; removing it changes nothing in
         * the shown code.
         */
        private final PairingSuccessFragmentSubcomponentImpl pairingSuccessFragmentSubcomponentImpl = this;
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * initialize must run after the two parent references are assigned, because every provider
         * it builds reads from uiComponent or mainActivitySubcomponentImpl.
         */
        private PairingSuccessFragmentSubcomponentImpl(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PairingSuccessFragment fragment) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(fragment);
        }

        // View models available to this fragment: the activity-wide one plus the screen's own.
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            // The map is built anew on each call, but the providers in it are the same stored
            // instances, so lookups for one class reach the same provider each time. Capacity 2
            // matches the two entries exactly; adding a view model means raising it.
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessViewModel.class, (javax.inject.Provider) pairingSuccessViewModelProvider).build();
        }

        /**
         * A fresh ViewModelFactory per injection; it only wraps the provider map and holds no view
         * models of its own.
         */
        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviders());
        }

        /**
         * Order matters: each provider must be assigned before a later line passes it to another
         * factory, or the later factory would capture null. For example,
         * installAttemptStateProvider and installResultStateFactory must exist before
         * installUpdateStatusProvider, which in turn must exist before homeStateUseCaseProvider,
         * which feeds lastAssociatedPumpUpdaterProvider.
         */
        private void initialize(PairingSuccessFragment fragment) {
            pumpDetailsUseCaseProvider = com.pririrex.minimed.fota.bl.pump.PumpDetailsUseCase_Factory.create(uiComponent.connectionManagerProvider, uiComponent.schedulerProvider);
            pairingSuccessResourcesProvider = com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessResources_Factory.create(mainActivitySubcomponentImpl.activityProvider);
            pumpAssociationFlowUseCaseProvider = com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowUseCase_Factory.create(uiComponent.repositoryProvider);
            checkForUpdateFlowTypeUseCaseProvider = com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.CheckForUpdateFlowTypeUseCase_Factory.create(uiComponent.repositoryProvider, uiComponent.schedulerProvider);
            nestedResultUseCaseProvider = com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedResultUseCase_Factory.create(uiComponent.repositoryProvider, uiComponent.schedulerProvider);
            lastAssociatedPumpReaderProvider = com.pririrex.minimed.fota.bl.pump.lastassociatedpump.LastAssociatedPumpReader_Factory.create(uiComponent.repositoryProvider);
            lastAssociatedPumpWriterProvider = com.pririrex.minimed.fota.bl.pump.lastassociatedpump.LastAssociatedPumpWriter_Factory.create(uiComponent.repositoryProvider);
            checkForUpdateStateProvider = com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateState_Factory.create(uiComponent.repositoryProvider);
            downloadingStateProvider = com.pririrex.minimed.fota.bl.downloading.DownloadingState_Factory.create(uiComponent.repositoryProvider);
            installAttemptStateProvider = com.pririrex.minimed.fota.bl.installupdate.InstallAttemptState_Factory.create(uiComponent.repositoryProvider);
            // Assigns the field and keeps a typed local in one step; the local is what gets passed
            // on to InstallUpdateStatus_Factory, so both refer to the same factory object.
            com.pririrex.minimed.fota.bl.installupdate.InstallResultState_Factory installResultStateFactory = (com.pririrex.minimed.fota.bl.installupdate.InstallResultState_Factory) (installResultStateProvider = com.pririrex.minimed.fota.bl.installupdate.InstallResultState_Factory.create(uiComponent.repositoryProvider));
            installUpdateStatusProvider = com.pririrex.minimed.fota.bl.installupdate.InstallUpdateStatus_Factory.create(installAttemptStateProvider, installResultStateFactory);
            // Same pattern: the field and the local updateFlowStateFactory are one object, and the
            // local is what HomeStateUseCase_Factory receives.
            com.pririrex.minimed.fota.bl.updateflow.UpdateFlowState_Factory updateFlowStateFactory = (com.pririrex.minimed.fota.bl.updateflow.UpdateFlowState_Factory) (updateFlowStateProvider = com.pririrex.minimed.fota.bl.updateflow.UpdateFlowState_Factory.create(uiComponent.repositoryProvider));
            // Home state is composed from check, download, install-status and update-flow state,
            // all backed by the shared repository provider.
            homeStateUseCaseProvider = com.pririrex.minimed.fota.bl.home.state.HomeStateUseCase_Factory.create(checkForUpdateStateProvider, downloadingStateProvider, installUpdateStatusProvider, updateFlowStateFactory, uiComponent.repositoryProvider);
            metadataStateProvider = com.pririrex.minimed.fota.bl.metadata.MetadataState_Factory.create(uiComponent.repositoryProvider);
            // The typed local is handed to LastAssociatedPumpUpdater_Factory on the next line; the
            // field stores the same instance.
            com.pririrex.minimed.fota.bl.installupdate.InstallUpdateState_Factory installUpdateStateFactory = (com.pririrex.minimed.fota.bl.installupdate.InstallUpdateState_Factory) (installUpdateStateProvider = com.pririrex.minimed.fota.bl.installupdate.InstallUpdateState_Factory.create(uiComponent.repositoryProvider));
            lastAssociatedPumpUpdaterProvider = com.pririrex.minimed.fota.bl.pump.lastassociatedpump.LastAssociatedPumpUpdater_Factory.create(lastAssociatedPumpReaderProvider, lastAssociatedPumpWriterProvider, homeStateUseCaseProvider, metadataStateProvider, installUpdateStateFactory);
            // The screen's view model receives the navigator and service manager straight from the
            // root, so it shares their instances with every other screen using those root
            // providers.
            pairingSuccessViewModelProvider = com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessViewModel_Factory.create(uiComponent.pairingSuccessNavigatorProvider, pumpDetailsUseCaseProvider, pairingSuccessResourcesProvider, pumpAssociationFlowUseCaseProvider, checkForUpdateFlowTypeUseCaseProvider, nestedResultUseCaseProvider, lastAssociatedPumpUpdaterProvider, uiComponent.fotaServiceManagerProvider);
        }

        /**
         * Members are injected in a fixed order: the Android injector first, then the
         * base-fragment fields, then the fragment's own field. Each get() on a root provider
         * happens at injection time, not in initialize.
         */
        private PairingSuccessFragment injectPairingSuccessFragment(PairingSuccessFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectFragmentHelper(fragment, mainActivitySubcomponentImpl.fragmentHelper());
            // The navigator is cast to NavigableBinder because BaseFragment expects that type; a
            // navigator that does not implement it would throw ClassCastException here.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.pairingSuccessNavigatorProvider.get());
            // The pair-device flow is fetched from the root, so every pairing screen injected here
            // gets it from the same provider.
            com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessFragment_MembersInjector.injectPairDeviceFlow(fragment,
                    uiComponent.pairDeviceFlowProvider.get());
            return fragment;
        }

        @Override
        public void inject(PairingSuccessFragment fragment) {
            injectPairingSuccessFragment(fragment);
        }
    }

    /**
     * Graph for the pairing instructions screen; it wires discovery, pairing, bonding, permission,
     * network and Bluetooth use cases into one view model.
     */
    private static final class PairingInstructionsFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.pairdevice.injection.PairingInstructionsFragmentModule.PairingInstructionsFragmentSubcomponent {
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpTypeUseCase> selectedPumpTypeUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.PumpDiscoveryUseCase> pumpDiscoveryUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.PumpConnectionStateUseCase> pumpConnectionStateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.PumpPairingUseCase> pumpPairingUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.PumpBondUseCase> pumpBondUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.permission.check.PermissionCheckUseCase> permissionCheckUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.connectivity.network.NetworkStateUseCase> networkStateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.connectivity.bluetooth.BluetoothStateUseCase> bluetoothStateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.isinitialpairing.IsInitialPairingUseCase> isInitialPairingUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsMessages> pairingInstructionsMessagesProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsResources> pairingInstructionsResourcesProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.pairinginfo.PairingInfoWriter> pairingInfoWriterProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.pairinginfo.PairingInfoReader> pairingInfoReaderProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.PumpConnectUseCase> pumpConnectUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.analytics.AnalyticsEventTracker> analyticsEventTrackerProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsViewModel> pairingInstructionsViewModelProvider;
        private final PairingInstructionsFragmentSubcomponentImpl pairingInstructionsFragmentSubcomponentImpl = this;
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairingInstructionsFragmentSubcomponentImpl(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PairingInstructionsFragment fragment) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // Parent references must be set first because initialize reads provider fields from
            // both of them.
            initialize(fragment);
        }

        // View models available to this fragment: the activity-wide one plus the screen's own.
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            // Two entries: the activity-wide MainViewModel and this screen's own view model; the
            // builder size must grow with any added entry.
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsViewModel.class, (javax.inject.Provider) pairingInstructionsViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviders());
        }

        /**
         * Every use-case provider here is created before pairingInstructionsViewModelProvider,
         * which captures all sixteen of them; moving the final assignment up would pass null
         * providers into it.
         */
        private void initialize(PairingInstructionsFragment fragment) {
            selectedPumpTypeUseCaseProvider = com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpTypeUseCase_Factory.create(uiComponent.repositoryProvider, uiComponent.schedulerProvider);
            // Discovery reads pumpScannerProvider from the root; that field must already be set on
            // uiComponent when this subcomponent is built, since the provider is captured now.
            pumpDiscoveryUseCaseProvider = com.pririrex.minimed.fota.bl.pump.PumpDiscoveryUseCase_Factory.create(uiComponent.pumpScannerProvider, uiComponent.schedulerProvider);
            pumpConnectionStateUseCaseProvider = com.pririrex.minimed.fota.bl.pump.PumpConnectionStateUseCase_Factory.create(uiComponent.connectionManagerProvider);
            pumpPairingUseCaseProvider = com.pririrex.minimed.fota.bl.pump.PumpPairingUseCase_Factory.create(uiComponent.connectionManagerProvider, uiComponent.schedulerProvider);
            pumpBondUseCaseProvider = com.pririrex.minimed.fota.bl.pump.PumpBondUseCase_Factory.create(uiComponent.connectionManagerProvider);
            permissionCheckUseCaseProvider = com.pririrex.minimed.fota.bl.permission.check.PermissionCheckUseCase_Factory.create(uiComponent.permissionCheckerProvider);
            networkStateUseCaseProvider = com.pririrex.minimed.fota.bl.connectivity.network.NetworkStateUseCase_Factory.create(uiComponent.networkMonitorProvider);
            bluetoothStateUseCaseProvider = com.pririrex.minimed.fota.bl.connectivity.bluetooth.BluetoothStateUseCase_Factory.create(uiComponent.bluetoothAdapterProvider);
            isInitialPairingUseCaseProvider = com.pririrex.minimed.fota.bl.pump.isinitialpairing.IsInitialPairingUseCase_Factory.create(uiComponent.repositoryProvider, uiComponent.schedulerProvider);
            // Messages and resources are tied to the activity through activityProvider, so they
            // follow the hosting activity rather than the application.
            pairingInstructionsMessagesProvider = com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsMessages_Factory.create(mainActivitySubcomponentImpl.activityProvider);
            pairingInstructionsResourcesProvider = com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsResources_Factory.create(mainActivitySubcomponentImpl.activityProvider);
            pairingInfoWriterProvider = com.pririrex.minimed.fota.bl.pump.pairinginfo.PairingInfoWriter_Factory.create(uiComponent.repositoryProvider);
            pairingInfoReaderProvider = com.pririrex.minimed.fota.bl.pump.pairinginfo.PairingInfoReader_Factory.create(uiComponent.repositoryProvider);
            pumpConnectUseCaseProvider = com.pririrex.minimed.fota.bl.pump.PumpConnectUseCase_Factory.create(uiComponent.connectionManagerProvider);
            // The analytics tracker combines the root's app analytics and device id providers.
            analyticsEventTrackerProvider = com.pririrex.minimed.fota.bl.analytics.AnalyticsEventTracker_Factory.create(uiComponent.appAnalyticsProvider, uiComponent.deviceIdProvider);
            // The argument order must match the view model constructor parameter order in the
            // generated factory; swapping two providers of the same type would go undetected.
            pairingInstructionsViewModelProvider = com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsViewModel_Factory.create(uiComponent.pairingInstructionsNavigatorProvider, selectedPumpTypeUseCaseProvider, pumpDiscoveryUseCaseProvider, pumpConnectionStateUseCaseProvider, pumpPairingUseCaseProvider, pumpBondUseCaseProvider, permissionCheckUseCaseProvider, networkStateUseCaseProvider, bluetoothStateUseCaseProvider,
                    isInitialPairingUseCaseProvider, pairingInstructionsMessagesProvider, pairingInstructionsResourcesProvider, pairingInfoWriterProvider, pairingInfoReaderProvider, pumpConnectUseCaseProvider, analyticsEventTrackerProvider);
        }

        private PairingInstructionsFragment injectPairingInstructionsFragment(PairingInstructionsFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectFragmentHelper(fragment, mainActivitySubcomponentImpl.fragmentHelper());
            // NavigableBinder cast as in the other screens; the instance comes from the root
            // navigator provider at injection time.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.pairingInstructionsNavigatorProvider.get());
            com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsFragment_MembersInjector.injectPairDeviceFlow(fragment,
                    uiComponent.pairDeviceFlowProvider.get());
            return fragment;
        }

        @Override
        public void inject(PairingInstructionsFragment fragment) {
            injectPairingInstructionsFragment(fragment);
        }
    }

    /**
     * Graph for the unpair-from-pump screen; it reuses the same discovery and selected-pump-type
     * use cases as the pairing instructions screen, but builds its own provider instances.
     */
    private static final class UnpairFromPumpFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.pairdevice.injection.UnpairFromPumpFragmentModule.UnpairFromPumpFragmentSubcomponent {
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.PumpDiscoveryUseCase> pumpDiscoveryUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpTypeUseCase> selectedPumpTypeUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpMessages> unpairFromPumpMessagesProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpResources> unpairFromPumpResourcesProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpViewModel> unpairFromPumpViewModelProvider;
        private final UnpairFromPumpFragmentSubcomponentImpl unpairFromPumpFragmentSubcomponentImpl = this;
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairFromPumpFragmentSubcomponentImpl(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UnpairFromPumpFragment fragment) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            // The constructor order is the same as in the other screens: store the parents, then
            // build the providers.
            initialize(fragment);
        }

        // View models available to this fragment: the activity-wide one plus the screen's own.
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            // Two view model entries, sized exactly; MainViewModel comes from the main activity
            // subcomponent.
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpViewModel.class, (javax.inject.Provider) unpairFromPumpViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviders());
        }

        /**
         * Both use cases are built before the view model provider that captures them.
         */
        private void initialize(UnpairFromPumpFragment fragment) {
            pumpDiscoveryUseCaseProvider = com.pririrex.minimed.fota.bl.pump.PumpDiscoveryUseCase_Factory.create(uiComponent.pumpScannerProvider, uiComponent.schedulerProvider);
            selectedPumpTypeUseCaseProvider = com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpTypeUseCase_Factory.create(uiComponent.repositoryProvider, uiComponent.schedulerProvider);
            unpairFromPumpMessagesProvider = com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpMessages_Factory.create(mainActivitySubcomponentImpl.activityProvider);
            unpairFromPumpResourcesProvider = com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpResources_Factory.create(mainActivitySubcomponentImpl.activityProvider);
            unpairFromPumpViewModelProvider = com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpViewModel_Factory.create(uiComponent.unpairFromPumpNavigatorProvider, pumpDiscoveryUseCaseProvider, selectedPumpTypeUseCaseProvider, unpairFromPumpMessagesProvider, unpairFromPumpResourcesProvider);
        }

        private UnpairFromPumpFragment injectUnpairFromPumpFragment(UnpairFromPumpFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectFragmentHelper(fragment, mainActivitySubcomponentImpl.fragmentHelper());
            // The navigator comes from the root unpairFromPumpNavigatorProvider and is cast to
            // NavigableBinder for BaseFragment.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.unpairFromPumpNavigatorProvider.get());
            com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpFragment_MembersInjector.injectPairDeviceFlow(fragment,
                    uiComponent.pairDeviceFlowProvider.get());
            return fragment;
        }

        @Override
        public void inject(UnpairFromPumpFragment fragment) {
            injectUnpairFromPumpFragment(fragment);
        }
    }

    /**
     * Smallest screen graph: its view model depends only on the root navigator provider.
     */
    private static final class UnpairFromPhoneFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.pairdevice.injection.UnpairFromPhoneFragmentModule.UnpairFromPhoneFragmentSubcomponent {
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneViewModel> unpairFromPhoneViewModelProvider;
        private final UnpairFromPhoneFragmentSubcomponentImpl unpairFromPhoneFragmentSubcomponentImpl = this;
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairFromPhoneFragmentSubcomponentImpl(DaggerUiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UnpairFromPhoneFragment fragment) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(fragment);
        }

        // View models available to this fragment: the activity-wide one plus the screen's own.
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            // Even this screen exposes MainViewModel, so the fragment can reach the activity-wide
            // view model through the same factory.
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainViewModel.class, (javax.inject.Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneViewModel.class, (javax.inject.Provider) unpairFromPhoneViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviders());
        }

        /**
         * One provider; the navigator is captured from the root, so it must be set there before
         * this subcomponent is created.
         */
        private void initialize(UnpairFromPhoneFragment fragment) {
            unpairFromPhoneViewModelProvider = com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneViewModel_Factory.create(uiComponent.unpairFromPhoneNavigatorProvider);
        }

        private UnpairFromPhoneFragment injectUnpairFromPhoneFragment(UnpairFromPhoneFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectFragmentHelper(fragment, mainActivitySubcomponentImpl.fragmentHelper());
            // The navigator injected into the fragment comes from the same root provider the view
            // model uses.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.unpairFromPhoneNavigatorProvider.get());
            com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneFragment_MembersInjector.injectPairDeviceFlow(fragment,
                    uiComponent.pairDeviceFlowProvider.get());
            return fragment;
        }

        @Override
        public void inject(UnpairFromPhoneFragment fragment) {
            injectUnpairFromPhoneFragment(fragment);
        }
    }
}
