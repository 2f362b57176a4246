package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.fota.bl.account.cleanup.AccountDataCleanerFactory;
import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorNetworkConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorNetworkConnectivityStateUseCaseFactory;
import com.pririrex.minimed.fota.bl.account.GetDeleteAccountPageAddressUseCase;
import com.pririrex.minimed.fota.bl.deleteaccount.GetDeleteAccountPageAddressUseCaseFactory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DisablePeriodicDiagnosticLogsAutoUploadingUseCaseFactory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.EnablePeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.EnablePeriodicDiagnosticLogsAutoUploadingUseCaseFactory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.IsPeriodicDiagnosticLogsAutoUploadingEnabledUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.IsPeriodicDiagnosticLogsAutoUploadingEnabledUseCaseFactory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsExportingStatusUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsExportingStatusUseCaseFactory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsUploadingStatusUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsUploadingStatusUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaForCountryUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaForCountryUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.GetEulaToDownloadDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaToDownloadDescriptorUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.RetrieveEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.RetrieveEulaDescriptorUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.UpdateEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.UpdateEulaDescriptorUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCase;
import com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase;
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase;
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.LogOutUseCase;
import com.pririrex.minimed.fota.bl.login.LogOutUseCaseFactory;
import com.pririrex.minimed.fota.bl.schedulers.SchedulerProviderFactory;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.WebViewCacheCleaner;
import com.pririrex.minimed.fota.data.utilities.WebViewCacheCleanerFactory;
import com.pririrex.minimed.fota.service.EulaAcknowledger;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountFragment;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountFragmentInjector;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountViewModel;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountViewModelFactory;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsFragment;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsViewModel;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsViewModelFactory;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaFragment;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaViewModel;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaViewModelFactory;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.NgpSdkTestActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.SecurityMessageActivityModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.DeleteAccountFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.DiagnosticLogsFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.ReEulaFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.AppResetRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.BatteryOptimizationEnabledMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.ConnectionErrorMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.NotTestedOnThisDeviceModelMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.NotTestedOnThisOsMessageFragmentModule;
import com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.web.LoginWebClient;
import com.pririrex.minimed.fota.ui.main.MainNavigator;
import com.pririrex.minimed.fota.ui.main.MainPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorNavigator;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorViewModel;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.DeviceModelNavigator;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelViewModel;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsNavigator;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsViewModel;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root graph for the UI layer. It holds the shared providers and, through nested builders and
 * subcomponents, wires each message, EULA, account and diagnostics fragment against one activity
 * graph.
 */
public final class UiComponent implements FotaComponent {
    private Provider<Context> contextProvider;
    private Provider<EnvironmentInfoProvider> environmentInfoProvider;
    private Provider<EulaRepository> eulaRepositoryProvider;
    private Provider<EulaAcknowledger> eulaAcknowledgerProvider;
    private Provider<GetUserUseCase> getUserUseCaseProvider;
    private Provider<Backend> backendProvider;
    private Provider<ProgressStageHolder> progressStageHolderProvider;
    private Provider<UninstallingNavigator> uninstallingNavigatorProvider;
    private Provider<ReEulaNavigator> reEulaPresenter;
    private Provider<ConnectionErrorNavigator> connectionErrorMessage;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<NotTestedOnThisOsNavigator> notTestedOnOsMessage;
    private Provider<DeviceModelNavigator> notTestedDeviceMessage;
    private Provider<FinalUnpairFromPumpNavigator> finalUnpairFromPumpNavigatorProvider;
    private Provider<NgpSdkTestActivityModule.Subcomponent.Builder> ngpSdkTestActivitySubcomponentBuilderProvider;
    private Provider<FirmwareUpdateSimulationSetupActivityModule.Subcomponent.Builder>
            firmwareUpdateSimulationSetupActivitySubcomponentBuilderProvider;
    private Provider<CarelinkSingleSignOnActivityModule.Subcomponent.Builder>
            carelinkSingleSignOnActivitySubcomponentBuilderProvider;
    private Provider<SecurityMessageActivityModule.Subcomponent.Builder>
            securityMessageActivitySubcomponentBuilderProvider;
    private Provider<MainNavigator> mainNavigatorProvider;
    private Provider<ConfigurationStatusStore> configurationStatusStoreProvider;
    private Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsUseCaseProvider;
    private final UiComponent uiComponent = this;

    /**
     * Builders in this class keep both the root and the activity graph, so every fragment
     * subcomponent they create can read from both.
     */
    private static final class InstallOnPumpSubcomponentBuilder
            implements InstallOnPumpFragmentModule.Subcomponent.Builder {

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private InstallOnPumpSubcomponentBuilder(
                UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public InstallOnPumpFragmentModule.Subcomponent create(InstallOnPumpFragment param) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built, so no graph exists without its fragment.
            Preconditions.checkNotNull(param);
            return new InstallOnPumpFragmentSubcomponentImpl(component, activityComponent, param);
        }
    }

    /**
     * Named a factory but implements the Builder interface. Like the others, it only checks its
     * argument and hands over both parent graphs.
     */
    private static final class AuthenticationSubcomponentFactory
            implements AuthenticationFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private AuthenticationSubcomponentFactory(
                UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AuthenticationFragmentModule.Subcomponent create(AuthenticationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, activityComponent, fragment);
        }
    }

    private static final class BatteryOptimizationEnabledSubcomponentFactory
            implements BatteryOptimizationEnabledMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private BatteryOptimizationEnabledSubcomponentFactory(
                UiComponent component, MainSubcomponentImpl activityComponent) {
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

    private static final class AppResetRequiredSubcomponentFactory
            implements AppResetRequiredMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private AppResetRequiredSubcomponentFactory(
                UiComponent component, MainSubcomponentImpl activityComponent) {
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

    private static final class AcknowledgmentsSubcomponentBuilder
            implements AcknowledgmentsFragmentModule.Subcomponent.Builder {

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AcknowledgmentsSubcomponentBuilder(
                UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AcknowledgmentsFragmentModule.Subcomponent create(
                AcknowledgmentsFragment param) {
            Preconditions.checkNotNull(param);
            return new AcknowledgmentsSubcomponentImpl(component, activityComponent, param);
        }
    }

    private static final class AboutFragmentSubcomponentBuilder
            implements AboutFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AboutFragmentSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AboutFragmentModule.Subcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutSubcomponentImpl(this.component, this.activityComponent, fragment);
        }
    }

    /**
     * Per-fragment graph for the device-model message. Its own view model provider is created once
     * in the constructor, and every injection reuses it.
     */
    private static final class NotTestedOnThisDeviceModelComponentImpl
            implements NotTestedOnThisDeviceModelMessageFragmentModule.Subcomponent {

        private Provider<NotTestedOnThisDeviceModelViewModel> notTestedOnThisDeviceModelViewModelProvider;
        private final NotTestedOnThisDeviceModelComponentImpl notTestedDeviceComponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        /**
         * The fields must be assigned before initialize runs, because initialize reads component
         * to build the view model provider.
         */
        @SuppressWarnings("unchecked")
        private NotTestedOnThisDeviceModelComponentImpl(
                UiComponent component,
                MainSubcomponentImpl activityComponent,
                NotTestedOnThisDeviceModelMessageFragment notTestedDeviceFragment) {
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(notTestedDeviceFragment);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            // A fresh two-entry map is built on every call. The MainPresenter entry comes from the
            // activity graph, so fragments of that activity resolve it through the same provider.
            // The second entry holds this screen's own view model. The raw casts only widen the
            // provider types to Provider<ViewModel> so the map accepts them.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(NotTestedOnThisDeviceModelViewModel.class,
                            (Provider) notTestedOnThisDeviceModelViewModelProvider)
                    .build();
        }

        /**
         * A new factory, and a new map, are made for every injection. Nothing is cached between
         * fragment instances.
         */
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        /**
         * The fragment argument is not used. The view model depends only on the navigator provider
         * held by the root graph.
         */
        private void initialize(NotTestedOnThisDeviceModelMessageFragment notTestedDeviceFragment) {
            notTestedOnThisDeviceModelViewModelProvider =
                    NotTestedOnThisDeviceModelPresenterFactory.create(component.notTestedDeviceMessage);
        }

        private NotTestedOnThisDeviceModelMessageFragment injectNotTestedOnThisDeviceModelMessageFragment(
                NotTestedOnThisDeviceModelMessageFragment instance) {
            dagger.android.support.b.a(instance, activityComponent.createDispatchingInjector());
            // The view model factory is set before the navigation controller. Both are plain
            // member writes, so the order matters only if the fragment reads them during
            // injection.
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(
                    instance, activityComponent.createCommonViewModel());
            // The navigator is resolved at injection time with get(). Whether every fragment gets
            // the same instance depends on how that provider is scoped.
            BaseFragmentMembersInjector.injectNavigationController(
                    instance, component.notTestedDeviceMessage.get());
            return instance;
        }

        @Override
        public void inject(NotTestedOnThisDeviceModelMessageFragment notTestedDeviceFragment) {
            injectNotTestedOnThisDeviceModelMessageFragment(notTestedDeviceFragment);
        }
    }

    /**
     * Per-fragment graph for the OS message. It follows the same pattern as the device-model
     * graph, and its view model also reads the environment information provider.
     */
    private static final class NotTestedOnThisOsComponentImpl
            implements NotTestedOnThisOsMessageFragmentModule.Subcomponent {

        private Provider<NotTestedOnThisOsViewModel> notTestedOnThisOsViewModelProvider;
        private final NotTestedOnThisOsComponentImpl notTestedOnOsComponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        @SuppressWarnings("unchecked")
        private NotTestedOnThisOsComponentImpl(
                UiComponent component,
                MainSubcomponentImpl activityComponent,
                NotTestedOnThisOsMessageFragment notTestedOnOsFragment) {
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(notTestedOnOsFragment);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(NotTestedOnThisOsViewModel.class, (Provider) notTestedOnThisOsViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private void initialize(NotTestedOnThisOsMessageFragment notTestedOnOsFragment) {
            // Both providers are read from the root graph here. If either field is still unset at
            // this moment, the null is captured, because the value is passed, not the field.
            notTestedOnThisOsViewModelProvider = NotTestedOnThisOsPresenterFactory.create(
                    component.notTestedOnOsMessage, component.environmentInfoProvider);
        }

        private NotTestedOnThisOsMessageFragment injectNotTestedOnThisOsMessageFragment(
                NotTestedOnThisOsMessageFragment instance) {
            dagger.android.support.b.a(instance, activityComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(
                    instance, activityComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(
                    instance, component.notTestedOnOsMessage.get());

            return instance;
        }

        @Override
        public void inject(NotTestedOnThisOsMessageFragment notTestedOnOsFragment) {
            injectNotTestedOnThisOsMessageFragment(notTestedOnOsFragment);
        }
    }

    /**
     * Per-fragment graph for the connection-error message. Its view model watches network state
     * through a use case built on the root connectivity monitor.
     */
    private static final class ConnectionErrorComponentImpl
            implements ConnectionErrorMessageFragmentModule.Subcomponent {

        private Provider<MonitorNetworkConnectivityStateUseCase> monitorNetworkConnectivityStateUseCaseProvider;
        private Provider<ConnectionErrorViewModel> connectionErrorViewModelProvider;
        private final ConnectionErrorComponentImpl connectionErrorComponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        @SuppressWarnings("unchecked")
        private ConnectionErrorComponentImpl(
                UiComponent component,
                MainSubcomponentImpl activityComponent,
                ConnectionErrorMessageFragment connectionErrorFragment) {
            this.component = component;

            this.activityComponent = activityComponent;
            initialize(connectionErrorFragment);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(ConnectionErrorViewModel.class, (Provider) connectionErrorViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private void initialize(ConnectionErrorMessageFragment connectionErrorFragment) {
            // This must be assigned before the next statement, which passes its current value.
            // Swapping the two lines would hand null to the view model factory.
            monitorNetworkConnectivityStateUseCaseProvider =
                    MonitorNetworkConnectivityStateUseCaseFactory.create(component.connectivityMonitorProvider);
            connectionErrorViewModelProvider = ConnectionErrorPresenterFactory.create(
                    component.connectionErrorMessage, monitorNetworkConnectivityStateUseCaseProvider);
        }

        private ConnectionErrorMessageFragment injectConnectionErrorFragment(
                ConnectionErrorMessageFragment instance) {
            dagger.android.support.b.a(instance, activityComponent.createDispatchingInjector());

            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(
                    instance, activityComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(
                    instance, component.connectionErrorMessage.get());

            return instance;
        }

        @Override
        public void inject(ConnectionErrorMessageFragment connectionErrorFragment) {
            injectConnectionErrorFragment(connectionErrorFragment);
        }
    }

    /**
     * Per-fragment graph for re-accepting the EULA. It chains twelve use-case providers into one
     * view model, so the order inside initialize is a dependency order.
     */
    private static final class ReEulaComponentImpl
            implements ReEulaFragmentModule.Subcomponent {

        private Provider<GetLastLoggedInUserCountryUseCase> getLastLoggedInUserCountryUseCaseProvider;
        private Provider<DownloadEulaForCountryUseCase> downloadEulaForCountryUseCaseProvider;
        private Provider<GetEulaToDownloadDescriptorUseCase> getEulaToDownloadDescriptorUseCaseProvider;
        private Provider<RetrieveEulaDescriptorUseCase> retrieveEulaDescriptorUseCaseProvider;
        private Provider<DownloadEulaContentUseCase> downloadEulaContentUseCaseProvider;
        private Provider<DownloadEulaUseCase> downloadEulaUseCaseProvider;
        private Provider<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider;
        private Provider<IsLastLoggedInUserSameAsCurrentUseCase> isLastLoggedInUserSameAsCurrentUseCaseProvider;
        private Provider<IsUserAgreedToLatestEulaUseCase> isUserAgreedToLatestEulaUseCaseProvider;
        private Provider<AcceptEulaUseCase> acceptEulaUseCaseProvider;
        private Provider<UpdateEulaDescriptorUseCase> updateEulaDescriptorUseCaseProvider;
        private Provider<ReEulaViewModel> reEulaViewModelProvider;
        private final ReEulaComponentImpl reEulaComponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        @SuppressWarnings("unchecked")
        private ReEulaComponentImpl(
                UiComponent component,
                MainSubcomponentImpl activityComponent,
                ReEulaFragment reEulaFragmentParam) {
            this.component = component;
            this.activityComponent = activityComponent;

            initialize(reEulaFragmentParam);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(ReEulaViewModel.class, (Provider) reEulaViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        /**
         * Each provider is created before any provider that takes it as an argument. Create calls
         * copy the field value at that moment, so moving a line earlier than one of its inputs
         * passes null.
         */
        private void initialize(ReEulaFragment reEulaFragmentParam) {
            // The same country provider instance feeds both downloading the EULA and accepting it,
            // so both use one lookup path.
            getLastLoggedInUserCountryUseCaseProvider =
                    GetLastLoggedInUserCountryUseCaseFactory.create(component.settingsRepositoryProvider);
            // A new scheduler provider is created here rather than shared from the root graph.
            downloadEulaForCountryUseCaseProvider = DownloadEulaForCountryUseCaseFactory.create(
                    component.backendProvider, getLastLoggedInUserCountryUseCaseProvider,
                    SchedulerProviderFactory.create());
            getEulaToDownloadDescriptorUseCaseProvider = GetEulaToDownloadDescriptorUseCaseFactory.create(
                    component.settingsRepositoryProvider, downloadEulaForCountryUseCaseProvider);
            retrieveEulaDescriptorUseCaseProvider =
                    RetrieveEulaDescriptorUseCaseFactory.create(component.settingsRepositoryProvider);
            downloadEulaContentUseCaseProvider = DownloadEulaContentUseCaseFactory.create(
                    component.backendProvider, component.eulaRepositoryProvider,
                    retrieveEulaDescriptorUseCaseProvider);
            // This depends on the content download provider created just above, which in turn
            // depends on the descriptor retrieval created before that.
            downloadEulaUseCaseProvider = DownloadEulaUseCaseFactory.create(
                    component.eulaRepositoryProvider, downloadEulaContentUseCaseProvider);
            // The page content combines two things: the descriptor of what to download and the
            // download itself. Both must already be built.
            getEulaPageContentUseCaseProvider = GetEulaPageContentUseCaseFactory.create(
                    getEulaToDownloadDescriptorUseCaseProvider, downloadEulaUseCaseProvider);
            isLastLoggedInUserSameAsCurrentUseCaseProvider = IsLastLoggedInUserSameAsCurrentUseCaseFactory.create(
                    component.settingsRepositoryProvider, component.getUserUseCaseProvider);
            // Whether the user agreed to the latest EULA depends on the check comparing the last
            // logged-in user with the current one, so that check is built first.
            isUserAgreedToLatestEulaUseCaseProvider = IsUserAgreedToLatestEulaUseCaseFactory.create(
                    component.settingsRepositoryProvider, isLastLoggedInUserSameAsCurrentUseCaseProvider);
            acceptEulaUseCaseProvider = AcceptEulaUseCaseFactory.create(
                    component.settingsRepositoryProvider, getLastLoggedInUserCountryUseCaseProvider,
                    component.eulaRepositoryProvider, component.environmentInfoProvider);
            updateEulaDescriptorUseCaseProvider =
                    UpdateEulaDescriptorUseCaseFactory.create(component.settingsRepositoryProvider);
            // The view model also takes the activity navigator from the activity graph and the
            // EULA acknowledger from the root graph. Only the use cases are scoped to this
            // fragment graph.
            reEulaViewModelProvider = ReEulaViewModelFactory.create(
                    component.reEulaPresenter, getEulaPageContentUseCaseProvider,
                    isUserAgreedToLatestEulaUseCaseProvider, acceptEulaUseCaseProvider,
                    updateEulaDescriptorUseCaseProvider, activityComponent.activityNavigatorProvider,
                    component.eulaAcknowledgerProvider);
        }

        private ReEulaFragment injectReEulaFragment(ReEulaFragment instance) {
            dagger.android.support.b.a(instance, activityComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, activityComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance, component.reEulaPresenter.get());
            return instance;
        }

        @Override
        public void inject(ReEulaFragment reEulaFragment) {
            injectReEulaFragment(reEulaFragment);
        }
    }

    /**
     * Per-fragment graph for account deletion. It combines the page address lookup, logout and
     * WebView cache clearing, and also injects a web client into the fragment.
     */
    private static final class DeleteAccountSubcomponent
            implements DeleteAccountFragmentModule.Subcomponent {

        private Provider<GetDeleteAccountPageAddressUseCase> getDeleteAccountPageAddressUseCaseProvider;
        private Provider<LogOutUseCase> logOutUseCaseProvider;
        private Provider<WebViewCacheCleaner> webViewCacheCleanerProvider;
        private Provider<ClearWebViewCacheUseCase> clearWebViewCacheUseCaseProvider;
        private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;
        private final DeleteAccountSubcomponent deleteAccountSubcomponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        @SuppressWarnings("unchecked")
        private DeleteAccountSubcomponent(
                UiComponent component,
                MainSubcomponentImpl activityComponent,
                DeleteAccountFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;

            initialize(fragment);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(DeleteAccountViewModel.class, (Provider) deleteAccountViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private void initialize(DeleteAccountFragment fragment) {
            getDeleteAccountPageAddressUseCaseProvider = GetDeleteAccountPageAddressUseCaseFactory.create(
                    component.settingsRepositoryProvider, component.backendProvider,
                    component.environmentInfoProvider, component.localeResolverProvider);
            // Logout draws on both graphs. The navigator, router and lifecycle come from the
            // activity, and the session, account and background work come from the root. A fresh
            // account data cleaner and a fresh disable-auto-upload use case are created for each
            // subcomponent.
            logOutUseCaseProvider = LogOutUseCaseFactory.create(
                    component.accountRepositoryProvider, activityComponent.activityNavigatorProvider,
                    component.sessionManagerProvider, activityComponent.activityRouterProvider,
                    AccountDataCleanerFactory.create(), DisablePeriodicDiagnosticLogsAutoUploadingUseCaseFactory.create(),
                    component.backgroundWorkManagerProvider, activityComponent.activityLifecycleProvider);
            // The cache cleaner takes the root Context provider. The clearing use case on the next
            // line wraps it, so this provider must exist first.
            webViewCacheCleanerProvider = WebViewCacheCleanerFactory.create(component.contextProvider);
            clearWebViewCacheUseCaseProvider = ClearWebViewCacheUseCaseFactory.create(webViewCacheCleanerProvider);
            // All three use-case providers must already be assigned, because their current values
            // are captured here.
            deleteAccountViewModelProvider = DeleteAccountViewModelFactory.create(
                    component.deleteAccountPresenter, getDeleteAccountPageAddressUseCaseProvider,
                    logOutUseCaseProvider, clearWebViewCacheUseCaseProvider);
        }

        private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment fragment) {
            dagger.android.support.b.a(fragment, activityComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(
                    fragment, activityComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(
                    fragment, component.deleteAccountPresenter.get());
            // Each injected fragment gets its own new LoginWebClient. This write comes after the
            // base members, so any base setup has already been done when it runs.
            DeleteAccountFragmentInjector.injectWebViewController(fragment, new LoginWebClient());
            return fragment;
        }

        @Override
        public void inject(DeleteAccountFragment deleteAccountFragment) {
            injectDeleteAccountFragment(deleteAccountFragment);
        }
    }

    /**
     * Per-fragment graph for diagnostic logs. It builds four use-case providers and passes them to
     * the view model together with root-level repository, sharer and file providers.
     */
    private static final class DiagnosticLogsSubcomponent
            implements DiagnosticLogsFragmentModule.Subcomponent {

        private Provider<EnablePeriodicDiagnosticLogsAutoUploadingUseCase>
                enablePeriodicDiagnosticLogsAutoUploadingUseCaseProvider;
        private Provider<IsPeriodicDiagnosticLogsAutoUploadingEnabledUseCase>
                isPeriodicDiagnosticLogsAutoUploadingEnabledUseCaseProvider;
        private Provider<ObserveDiagnosticLogsExportingStatusUseCase> observeDiagnosticLogsExportingStatusUseCaseProvider;
        private Provider<ObserveDiagnosticLogsUploadingStatusUseCase> observeDiagnosticLogsUploadingStatusUseCaseProvider;
        private Provider<DiagnosticLogsViewModel> diagnosticLogsViewModelProvider;
        private final DiagnosticLogsSubcomponent diagnosticLogsSubcomponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        @SuppressWarnings("unchecked")
        private DiagnosticLogsSubcomponent(
                UiComponent component,
                MainSubcomponentImpl activityComponent,
                DiagnosticLogsFragment diagnosticLogsFragmentParam) {
            this.component = component;
            this.activityComponent = activityComponent;

            initialize(diagnosticLogsFragmentParam);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(DiagnosticLogsViewModel.class, (Provider) diagnosticLogsViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        /**
         * The four use-case providers have no dependencies on each other. Only the view model at
         * the end needs all of them assigned first.
         */
        private void initialize(DiagnosticLogsFragment diagnosticLogsFragmentParam) {
            enablePeriodicDiagnosticLogsAutoUploadingUseCaseProvider =
                    EnablePeriodicDiagnosticLogsAutoUploadingUseCaseFactory.create(
                            component.settingsRepositoryProvider, component.workSchedulerProvider,
                            component.appParametersProvider);
            isPeriodicDiagnosticLogsAutoUploadingEnabledUseCaseProvider =
                    IsPeriodicDiagnosticLogsAutoUploadingEnabledUseCaseFactory.create(
                            component.settingsRepositoryProvider);
            // The exporting and uploading status use cases take the same two root providers and
            // differ only in which status they observe.
            observeDiagnosticLogsExportingStatusUseCaseProvider =
                    ObserveDiagnosticLogsExportingStatusUseCaseFactory.create(
                            component.diagnosticLogsManagerProvider, component.appParametersProvider);
            observeDiagnosticLogsUploadingStatusUseCaseProvider =
                    ObserveDiagnosticLogsUploadingStatusUseCaseFactory.create(
                            component.diagnosticLogsManagerProvider, component.appParametersProvider);
            // The argument order must match the factory's parameter order. Several arguments are
            // root-graph providers placed between the local ones, so reordering them can assign a
            // provider to the wrong slot without a compile error only when two slots share a type.
            diagnosticLogsViewModelProvider = DiagnosticLogsViewModelFactory.create(
                    component.diagnosticLogsPresenter, component.diagnosticLogsRepositoryProvider,
                    component.diagnosticLogsSharerProvider,
                    enablePeriodicDiagnosticLogsAutoUploadingUseCaseProvider,
                    isPeriodicDiagnosticLogsAutoUploadingEnabledUseCaseProvider,
                    component.diagnosticLogsFileProvider,
                    observeDiagnosticLogsExportingStatusUseCaseProvider,
                    observeDiagnosticLogsUploadingStatusUseCaseProvider);
        }

        private DiagnosticLogsFragment injectDiagnosticLogsFragment(DiagnosticLogsFragment instance) {
            dagger.android.support.b.a(instance, activityComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, activityComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance, component.diagnosticLogsPresenter.get());
            return instance;
        }

        @Override
        public void inject(DiagnosticLogsFragment diagnosticLogsFragment) {
            injectDiagnosticLogsFragment(diagnosticLogsFragment);
        }
    }
}
