package com.pririrex.minimed.fota.ui.injection;

import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.BluetoothFactory;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.NetworkClientFactory;
import com.pririrex.minimed.fota.bl.downloading.ConfigFactory;
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;
import com.pririrex.minimed.fota.bl.installupdate.HandleConfirmUpdateUseCase;
import com.pririrex.minimed.fota.bl.installupdate.InstallNotifierFactory;
import com.pririrex.minimed.fota.bl.installupdate.InstallQueueFactory;
import com.pririrex.minimed.fota.bl.installupdate.InstallRecordFactory;
import com.pririrex.minimed.fota.bl.installupdate.InstallResultFactory;
import com.pririrex.minimed.fota.bl.installupdate.InstallVerifierFactory;
import com.pririrex.minimed.fota.bl.installupdate.InstallWorkerFactory;
import com.pririrex.minimed.fota.bl.installupdate.ScheduleFinishInstallNotificationUseCase;
import com.pririrex.minimed.fota.bl.installupdate.StoreInstallUpdateStateUseCase;
import com.pririrex.minimed.fota.bl.installupdate.StoreUpdateConfirmationStatusUseCase;
import com.pririrex.minimed.fota.bl.installupdate.StoreUpdateStageUseCase;
import com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase;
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
import com.pririrex.minimed.fota.bl.storage.SettingsFactory;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.store.DataStore;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.NgpSdkTestActivityModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.CheckingDownloadFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.ConfirmPumpUpdateFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.ContinueOnYourPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.ResumeInsulinDeliveryFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.SelectPumpErrorFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.UpdateUnsuccessfulFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.AppResetRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.BatteryOptimizationEnabledMessageFragmentModule;
import com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallPresenterFactory;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallViewModel;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateNavigator;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateViewModel;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpFragment;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpNavigator;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpViewModel;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryFragment;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryNavigator;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryViewModel;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorFragment;
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorNavigator;
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorViewModel;
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulFragment;
import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulNavigator;
import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulViewModel;
import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulViewModelFactory;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.main.MainPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.DeviceModelNavigator;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component for the UI layer. Its provider fields are shared by every fragment and activity
 * subcomponent below, so each provider is resolved once here and reused by all screens.
 */
public final class UiComponent implements FotaComponent {

    /**
     * Passed to InstallNotifierFactory by ContinueOnYourPumpSubcomponentImpl, together with
     * createNotificationSpecProvider and dataStoreProvider.
     */
    private Provider<NotificationPublisher> notificationPublisherProvider;

    private Provider<ProgressStageHolder> progressStageHolderProvider;

    private Provider<DeviceModelNavigator> deviceModelNavigatorProvider;

    private Provider<ClearNotificationUseCase> clearNotificationProvider;

    /**
     * Each navigator provider is read twice by its screen: once to build the view model provider
     * and once to supply the fragment's navigation controller.
     */
    private Provider<ResumeInsulinDeliveryNavigator> resumeInsulinDeliveryNavigatorProvider;

    private Provider<ConfirmPumpUpdateNavigator> confirmPumpUpdateNavigatorProvider;

    private Provider<SelectPumpErrorNavigator> selectPumpErrorNavigatorProvider;

    private Provider<UpdateUnsuccessfulNavigator> updateUnsuccessfulNavigatorProvider;

    private Provider<FinalUnpairFromPumpNavigator> unpairFromPumpNavigatorProvider;

    private Provider<ContinueOnYourPumpNavigator> continueOnYourPumpNavigatorProvider;

    private Provider<CreateNotificationSpecUseCase> createNotificationSpecProvider;

    private Provider<DataStore> dataStoreProvider;

    private Provider<NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent.Builder> ngpSdkTestActivityInjectorFactoryProvider;

    private Provider<FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent.Builder> firmwareUpdateSimulationSetupActivityInjectorFactoryProvider;

    /**
     * Repository access used by the install-state, confirmation, stage, association-flow,
     * nested-result, network-settings and package-transfer use cases. Every factory here that
     * persists or reads state is built on it.
     */
    private Provider<RxDataAccess> repositoryProvider;

    private Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsProvider;

    private final UiComponent self = this;

    /**
     * Builds the install-on-pump fragment subcomponent. It keeps both the root and the
     * activity-level component so the child can reach shared providers and per-activity helpers.
     */
    private static final class InstallOnPumpSubcomponentBuilder implements InstallOnPumpFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private InstallOnPumpSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public InstallOnPumpFragmentModule.Subcomponent create(InstallOnPumpFragment instance) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(instance);
            return new InstallOnPumpFragmentSubcomponentImpl(component, activityComponent, instance);
        }
    }

    /**
     * Same pattern as the other fragment builders: hold both parents, reject a null fragment, then
     * build the subcomponent.
     */
    private static final class CheckingDownloadFactory implements CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent.CheckingDownloadFragmentSubcomponentBuilder {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private CheckingDownloadFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent create(
                CheckingDownloadFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckingDownloadFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AuthenticationSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AuthenticationFragmentModule.Subcomponent create(AuthenticationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, activityComponent, fragment);
        }
    }

    private static final class BatteryOptimizationEnabledSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private BatteryOptimizationEnabledSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public BatteryOptimizationEnabledMessageFragmentModule.Subcomponent create(
                BatteryOptimizationEnabledMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledMessageFragmentSubcomponent(component, activityComponent, fragment);
        }
    }

    private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AppResetRequiredSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AppResetRequiredMessageFragmentModule.Subcomponent create(
                AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponent(component, activityComponent, fragment);
        }
    }


    /**
     * Builds an activity-level subcomponent, so it holds only the root component and has no
     * activity parent.
     */
    private static final class NgpSdkTestActivityFactory implements NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent.Builder {
        private final UiComponent component;

        private NgpSdkTestActivityFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent create(NgpSdkTestActivity activity) {
            // A null activity throws a NullPointerException here, so the subcomponent never
            // receives null.
            Preconditions
                    .checkNotNull(activity);
            return new NgpSdkTestActivitySubcomponentImpl(component, activity);
        }
    }


    private static final class AboutFragmentSubcomponentBuilder implements AboutFragmentModule.AboutFragmentSubcomponent.Builder {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AboutFragmentSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AboutFragmentModule.AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Per-fragment graph for UpdateUnsuccessfulFragment. Its providers are created once in the
     * constructor and reused for every inject call on this instance.
     */
    private static final class UpdateUnsuccessfulSubcomponentImpl implements UpdateUnsuccessfulFragmentModule.Subcomponent {

        private final UpdateUnsuccessfulSubcomponentImpl self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl parentComponent;

        private Provider<StoreInstallUpdateStateUseCase> storeInstallUpdateStateProvider;

        private Provider<UpdateUnsuccessfulViewModel> updateUnsuccessfulViewModelProvider;

        private UpdateUnsuccessfulSubcomponentImpl(UiComponent component,
                                                   MainSubcomponentImpl parentComponent, UpdateUnsuccessfulFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;

            // Must run before inject(). viewModelProviderMap and the fragment injection read the
            // providers assigned in initialize, and they are still null until it runs.
            initialize(fragment);

        }

        /**
         * Registers exactly two view-model classes for this screen: the activity-level
         * MainPresenter, taken from the parent, and this screen's own view model. The raw Provider
         * casts are needed because Java generics are invariant, so a Provider of a subtype is not
         * a Provider<ViewModel>. The builder is sized 2 to match the two put calls; add a key here
         * if a new view model must be resolvable from this fragment.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.viewModelProvider)
                    .put(UpdateUnsuccessfulViewModel.class, (Provider) updateUnsuccessfulViewModelProvider)
                    .build();
        }

        /**
         * Builds a new map and factory on every call. The providers inside are the shared fields,
         * so only the wrappers are new.
         */
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviderMap());
        }

        /**
         * Order matters. storeInstallUpdateStateProvider has to be assigned first because the view
         * model factory captures the field's value at create time. Swapping the two statements
         * would hand it null.
         */
        private void initialize(final UpdateUnsuccessfulFragment fragment) {
            this.storeInstallUpdateStateProvider =
                    InstallResultFactory.create(component.repositoryProvider);

            this.updateUnsuccessfulViewModelProvider = UpdateUnsuccessfulViewModelFactory.create(component.updateUnsuccessfulNavigatorProvider,
                    storeInstallUpdateStateProvider);
        }

        private UpdateUnsuccessfulFragment injectUpdateUnsuccessfulFragment(UpdateUnsuccessfulFragment instance) {
            // The Android injector is set before the base-fragment members, matching the
            // DaggerFragment field contract.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createDispatchingInjector());


            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, parentComponent.createCommonViewModel());
            // The navigator is fetched with get() at injection time and cast to NavigableBinder. A
            // navigator type that does not implement NavigableBinder fails here with a
            // ClassCastException.
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigableBinder) component.updateUnsuccessfulNavigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(UpdateUnsuccessfulFragment fragment) {
            injectUpdateUnsuccessfulFragment(fragment);
        }
    }

    /**
     * Per-fragment graph for SelectPumpErrorFragment. Its view model depends only on the shared
     * navigator, so it needs no local use-case providers.
     */
    private static final class SelectPumpErrorSubcomponentImpl implements SelectPumpErrorFragmentModule.Subcomponent {

        private final SelectPumpErrorSubcomponentImpl self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl parentComponent;

        private Provider<SelectPumpErrorViewModel> selectPumpErrorViewModelProvider;

        private SelectPumpErrorSubcomponentImpl(UiComponent component,
                                                MainSubcomponentImpl parentComponent, SelectPumpErrorFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;

            initialize(fragment);

        }

        /**
         * Two entries, as in the other screens: MainPresenter from the activity parent plus this
         * screen's view model. The raw casts work around generic invariance.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.viewModelProvider)
                    .put(SelectPumpErrorViewModel.class, (Provider) selectPumpErrorViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviderMap());
        }

        /**
         * This must finish before the fragment is injected, because viewModelProviderMap reads
         * selectPumpErrorViewModelProvider.
         */
        private void initialize(final SelectPumpErrorFragment fragment) {
            this.selectPumpErrorViewModelProvider =
                    SelectPumpErrorViewModelFactory.create(component.selectPumpErrorNavigatorProvider);
        }

        private SelectPumpErrorFragment injectSelectPumpErrorFragment(SelectPumpErrorFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createDispatchingInjector());


            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigableBinder) component.selectPumpErrorNavigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(SelectPumpErrorFragment fragment) {
            injectSelectPumpErrorFragment(fragment);
        }
    }

    /**
     * Per-fragment graph for ConfirmPumpUpdateFragment. It wires the same store-install-state use
     * case as UpdateUnsuccessful, but builds its own provider instance.
     */
    private static final class ConfirmPumpUpdateSubcomponentImpl implements ConfirmPumpUpdateFragmentModule.Subcomponent {

        private final ConfirmPumpUpdateSubcomponentImpl self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl parentComponent;

        private Provider<StoreInstallUpdateStateUseCase> storeInstallUpdateStateProvider;

        private Provider<ConfirmPumpUpdateViewModel> confirmPumpUpdateViewModelProvider;

        private ConfirmPumpUpdateSubcomponentImpl(UiComponent component,
                                                  MainSubcomponentImpl parentComponent, ConfirmPumpUpdateFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;

            initialize(fragment);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.viewModelProvider)
                    .put(ConfirmPumpUpdateViewModel.class, (Provider) confirmPumpUpdateViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviderMap());
        }

        /**
         * storeInstallUpdateStateProvider is assigned before the view model provider that captures
         * it. Reversing the order would pass null.
         */
        private void initialize(final ConfirmPumpUpdateFragment fragment) {
            this.storeInstallUpdateStateProvider =
                    InstallResultFactory.create(component.repositoryProvider);

            this.confirmPumpUpdateViewModelProvider = ConfirmPumpUpdateViewModelFactory.create(component.confirmPumpUpdateNavigatorProvider,
                    storeInstallUpdateStateProvider);
        }

        private ConfirmPumpUpdateFragment injectConfirmPumpUpdateFragment(ConfirmPumpUpdateFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createDispatchingInjector());


            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, parentComponent.createCommonViewModel());
            // The cast to NavigableBinder requires the confirm-pump-update navigator to implement
            // that interface. Otherwise injection throws.
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigableBinder) component.confirmPumpUpdateNavigatorProvider.get());
            return instance;
        }


        @Override
        public void inject(ConfirmPumpUpdateFragment fragment) {
            injectConfirmPumpUpdateFragment(fragment);
        }
    }

    /**
     * Per-fragment graph for ResumeInsulinDeliveryFragment. The view model is built from the
     * navigator alone.
     */
    private static final class ResumeInsulinDeliverySubcomponentImpl implements ResumeInsulinDeliveryFragmentModule.Subcomponent {

        private final ResumeInsulinDeliverySubcomponentImpl self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl parentComponent;

        private Provider<ResumeInsulinDeliveryViewModel> resumeInsulinDeliveryViewModelProvider;

        private ResumeInsulinDeliverySubcomponentImpl(UiComponent component,
                                                      MainSubcomponentImpl parentComponent, ResumeInsulinDeliveryFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;

            initialize(fragment);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.viewModelProvider)
                    .put(ResumeInsulinDeliveryViewModel.class, (Provider) resumeInsulinDeliveryViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviderMap());
        }

        private void initialize(final ResumeInsulinDeliveryFragment fragment) {
            this.resumeInsulinDeliveryViewModelProvider =
                    ResumeInsulinDeliveryViewModelFactory.create(component.resumeInsulinDeliveryNavigatorProvider);


        }

        private ResumeInsulinDeliveryFragment injectResumeInsulinDeliveryFragment(ResumeInsulinDeliveryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createDispatchingInjector());


            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigableBinder) component.resumeInsulinDeliveryNavigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(ResumeInsulinDeliveryFragment fragment) {
            injectResumeInsulinDeliveryFragment(fragment);
        }
    }

    /**
     * Per-fragment graph for ContinueOnYourPumpFragment. It is the only screen here that schedules
     * and clears notifications.
     */
    private static final class ContinueOnYourPumpSubcomponentImpl implements ContinueOnYourPumpFragmentModule.Subcomponent {

        private final ContinueOnYourPumpSubcomponentImpl self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl parentComponent;

        private Provider<ScheduleFinishInstallNotificationUseCase> scheduleFinishInstallProvider;

        private Provider<ContinueOnYourPumpViewModel> continueOnYourPumpViewModelProvider;

        private ContinueOnYourPumpSubcomponentImpl(UiComponent component,
                                                   MainSubcomponentImpl parentComponent, ContinueOnYourPumpFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;

            initialize(fragment);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.viewModelProvider)
                    .put(ContinueOnYourPumpViewModel.class, (Provider) continueOnYourPumpViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviderMap());
        }

        /**
         * The finish-install notification use case combines the spec builder, the publisher and
         * the data store from the root component. It must be assigned before the view model
         * factory below captures it.
         */
        private void initialize(final ContinueOnYourPumpFragment fragment) {
            this.scheduleFinishInstallProvider =
                    InstallNotifierFactory.create(component.createNotificationSpecProvider,
                            component.notificationPublisherProvider, component.dataStoreProvider);

            // The view model receives both scheduling and clearing, so one screen can post and
            // remove the finish-install notification.
            this.continueOnYourPumpViewModelProvider = ContinueOnYourPumpViewModelFactory.create(component.continueOnYourPumpNavigatorProvider,
                    scheduleFinishInstallProvider, component.clearNotificationProvider);
        }

        private ContinueOnYourPumpFragment injectContinueOnYourPumpFragment(ContinueOnYourPumpFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createDispatchingInjector());


            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigableBinder) component.continueOnYourPumpNavigatorProvider.get());
            return instance;
        }


        @Override
        public void inject(ContinueOnYourPumpFragment fragment) {
            injectContinueOnYourPumpFragment(fragment);
        }
    }

    /**
     * Per-fragment graph for CheckPumpBeforeInstallFragment. It holds the largest set of use
     * cases, covering permissions, connectivity, pump connection, association flow, network
     * settings and package transfer.
     */
    private static final class CheckPumpBeforeInstallSubcomponentImpl implements CheckPumpBeforeInstallFragmentModule.Subcomponent {

        private final CheckPumpBeforeInstallSubcomponentImpl self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl parentComponent;

        private Provider<StoreUpdateConfirmationStatusUseCase> storeUpdateConfirmationStatusProvider;

        private Provider<StoreUpdateStageUseCase> storeUpdateStageProvider;

        private Provider<HandleConfirmUpdateUseCase> handleConfirmUpdateProvider;

        private Provider<BluetoothPermissionSource> bluetoothPermissionSourceProvider;

        private Provider<MonitorWiFiConnectivityStateUseCase> monitorWiFiConnectivityProvider;

        private Provider<MonitorBluetoothStateUseCase> monitorBluetoothStateProvider;

        private Provider<WaitForPumpConnectionUseCase> waitForPumpConnectionProvider;

        private Provider<CheckConnectionWithPumpUseCase> checkConnectionWithPumpProvider;

        private Provider<EnsurePumpConnectedUseCase> ensurePumpConnectedProvider;

        private Provider<IsPumpAssociatedUseCase> isPumpAssociatedProvider;

        private Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeProvider;

        private Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedResultProvider;

        private Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedResultProvider;

        private Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsProvider;

        private Provider<GetNetworkSettingsUseCase> getNetworkSettingsProvider;

        private Provider<SetPackageTransferAndCheckTransferredStatusUseCase> setPackageTransferProvider;

        private Provider<CheckPumpBeforeInstallViewModel> checkPumpBeforeInstallViewModelProvider;

        private CheckPumpBeforeInstallSubcomponentImpl(UiComponent component,
                                                       MainSubcomponentImpl parentComponent, CheckPumpBeforeInstallFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;

            // initialize assigns every provider field. Injection and the view-model map depend on
            // it having run.
            initialize(fragment);

        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.viewModelProvider)
                    .put(CheckPumpBeforeInstallViewModel.class, (Provider) checkPumpBeforeInstallViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviderMap());
        }

        /**
         * Statements are ordered by dependency. Each provider is assigned before any later factory
         * that takes it as an argument, because factories capture the current field value, not the
         * field itself.
         */
        private void initialize(final CheckPumpBeforeInstallFragment fragment) {
            // The confirmation-status and stage stores both come from the shared repository. Both
            // must exist before handleConfirmUpdateProvider is built from them.
            this.storeUpdateConfirmationStatusProvider =
                    InstallRecordFactory.create(component.repositoryProvider);
            this.storeUpdateStageProvider =
                    InstallVerifierFactory.create(component.repositoryProvider);


            // SettingsFactory.getInstance() supplies a shared settings factory rather than a
            // per-screen one.
            this.handleConfirmUpdateProvider =
                    InstallWorkerFactory.create(storeUpdateConfirmationStatusProvider,
                            storeUpdateStageProvider, SettingsFactory.getInstance());

            // The Bluetooth permission source, Wi-Fi monitor and Bluetooth state monitor each wrap
            // one root-level dependency and have no ordering constraints among themselves.
            this.bluetoothPermissionSourceProvider =
                    BlePermissionFactory.create(component.bleApi);

            this.monitorWiFiConnectivityProvider =
                    NetworkClientFactory.create(component.connectivityProvider);

            this.monitorBluetoothStateProvider =
                    BluetoothFactory.create(component.bleAdapterProvider);

            // waitForPumpConnectionProvider and checkConnectionWithPumpProvider are both built on
            // the connection manager. They must precede ensurePumpConnectedProvider, which
            // composes them.
            this.waitForPumpConnectionProvider =
                    PumpStatusFactory.create(component.connectionManagerProvider);

            this.checkConnectionWithPumpProvider =
                    ConnectionHandleFactory.create(component.connectionManagerProvider);

            // Reordering this above the two statements before it would give PumpTransferFactory
            // null providers.
            this.ensurePumpConnectedProvider =
                    PumpTransferFactory.create(waitForPumpConnectionProvider,
                            checkConnectionWithPumpProvider);

            // The association check and the association-flow and nested-result setters share the
            // root throwable mapper, so errors from these steps go through one mapping.
            this.isPumpAssociatedProvider =
                    ConnectionRetryFactory.create(component.connectionManagerProvider,
                            component.throwableMapperProvider);

            this.setPumpAssociationFlowTypeProvider =
                    PumpAssociationFlowFactory.create(component.repositoryProvider,
                            component.throwableMapperProvider);

            // The get and set nested-result providers are separate objects over the same
            // repository.
            this.getNestedResultProvider =
                    NestedResultFactory.create(component.repositoryProvider);

            this.setNestedResultProvider =
                    NestedResultWithUtilsFactory.create(component.repositoryProvider,
                            component.throwableMapperProvider);
            // Storing and reading network settings use two separate providers backed by the same
            // repository.
            this.storeNetworkSettingsProvider =
                    RepositoryItemFactory.create(component.repositoryProvider);

            this.getNetworkSettingsProvider =
                    RepositoryRecordFactory.create(component.repositoryProvider);

            this.setPackageTransferProvider =
                    ConfigFactory.create(component.repositoryProvider);


            // Argument order must match CheckPumpBeforeInstallPresenterFactory.create exactly.
            // Several arguments share provider types, so a swap might compile but wire the wrong
            // use case. waitForPumpConnectionProvider is passed here directly and also inside
            // ensurePumpConnectedProvider, and both refer to the same provider instance.
            // InstallQueueFactory.getInstance() is shared, not per screen.
            this.checkPumpBeforeInstallViewModelProvider = CheckPumpBeforeInstallPresenterFactory.create(component.checkPumpBeforeInstallNavigatorProvider,
                    InstallQueueFactory.getInstance(), handleConfirmUpdateProvider, component.fotaServiceProvider,
                    bluetoothPermissionSourceProvider, monitorWiFiConnectivityProvider,
                    monitorBluetoothStateProvider,
                    ensurePumpConnectedProvider,
                    waitForPumpConnectionProvider,
                    isPumpAssociatedProvider,
                    setPumpAssociationFlowTypeProvider,
                    getNestedResultProvider,
                    setNestedResultProvider,
                    storeNetworkSettingsProvider,
                    getNetworkSettingsProvider,
                    setPackageTransferProvider);
        }

        /**
         * Same injection order as the other screens. The Android injector comes first, then the
         * view-model factory, activity helper and navigation controller.
         */
        private CheckPumpBeforeInstallFragment injectCheckPumpBeforeInstallFragment(CheckPumpBeforeInstallFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, parentComponent.createDispatchingInjector());


            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, parentComponent.createCommonViewModel());
            // checkPumpBeforeInstallNavigatorProvider must yield a NavigableBinder, or this cast
            // throws at injection time.
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigableBinder) component.checkPumpBeforeInstallNavigatorProvider.get());
            return instance;
        }

        @Override
        public void inject(CheckPumpBeforeInstallFragment fragment) {
            injectCheckPumpBeforeInstallFragment(fragment);
        }
    }

}
