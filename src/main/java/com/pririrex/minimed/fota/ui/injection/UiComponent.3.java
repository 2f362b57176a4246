package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import com.pririrex.minimed.fota.bl.analytics.StopTracker;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase;
import com.pririrex.minimed.fota.bl.login.CleanLoginFlowDataUseCase;
import com.pririrex.minimed.fota.bl.login.SetLoginStateUseCase;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.service.RediscoveryLauncher;
import com.pririrex.minimed.fota.service.di.component.FotaComponent;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity_MembersInjector;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.AboutNavigator;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountFragment;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountNavigator;
import com.pririrex.minimed.fota.ui.about.license.LicenseNavigator;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableFragment;
import com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingFragment;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppNavigator;
import com.pririrex.minimed.fota.ui.injection.activity.MainActivityBindingModule;
import com.pririrex.minimed.fota.ui.injection.activity.NgpSdkTestActivityBindingModule;
import com.pririrex.minimed.fota.ui.di.activity2.MainActivityModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.DeleteAccountFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.DiagnosticLogsFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.LicenseFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.MyAccountFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.ReEulaFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.DownloadAvailableFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.PumpUpdateGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.UpdateCheckFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.consent.ConsentNeededFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.consent.ConsentValidationFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.consent.EditConsentsFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.CheckingDownloadFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.DownloadingFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.DownloadingToPumpGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.ReadyForDownloadFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.SoftwareDownloadedFailedFragmentModule;
import com.pririrex.minimed.fota.ui.modules.finalsteps.FinalUnpairFromPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.finalsteps.PostUpdateChecklistFragmentModule;
import com.pririrex.minimed.fota.ui.modules.finalsteps.UnpairUpdatedPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.finalsteps.UnpairUpdatedPumpFromPhoneFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.ConfirmPumpUpdateFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.ContinueOnYourPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.PumpUpdateErrorFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.ResumeInsulinDeliveryFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.SelectPumpErrorFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.UpdateUnsuccessfulFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.CountrySelectionFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.DiscoveryFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.EulaFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.ExplanationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.InvalidAccountTypeFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.RegistrationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.UnsupportedCountryFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.AppResetRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.BatteryOptimizationEnabledMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.BluetoothPermissionsRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.ConnectionErrorMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.NotTestedOnThisDeviceModelMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.NotTestedOnThisOsMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.NotificationPermissionMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.RootedDeviceMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.UnsupportedDeviceMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.UnsupportedOsMessageFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.ExitPairDeviceFlowFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.InitialInstructionsFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.MiniMedMobileUninstallingFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairDeviceGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingInstructionsFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingSuccessFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingToPumpInitialInstructionsFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PumpTypeSelectionFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.UnpairFromPhoneFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.UnpairFromPumpFragmentModule;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.DeveloperOptionsMessageFragmentModule;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.SecureScreenLockNeededMessageFragmentModule;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.SecurityMessageGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.UninstallMiniMedMobileMessageFragmentModule;
import com.pririrex.minimed.fota.ui.postupdate.injection.PostPumpUpdateFragmentModule;
import com.pririrex.minimed.fota.ui.postupdate.injection.RestoringConnectionGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.postupdate.injection.RollbackUpdateFragmentModule;
import com.pririrex.minimed.fota.ui.postupdate.injection.SoftwareUpdateSuccessfulFragmentModule;
import com.pririrex.minimed.fota.ui.postupdate.injection.UpdateNotConfirmedFragmentModule;
import com.pririrex.minimed.fota.ui.preupdate.injection.PreUpdateChecklistFragmentModule;
import com.pririrex.minimed.fota.ui.preupdate.injection.PreUpdateSafetyChecklistGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.preupdate.injection.SoftwareReadyFragmentModule;
import com.pririrex.minimed.fota.ui.preupdate.injection.TrainingFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.startup.HomeFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.startup.RemoveUpdaterAppFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.startup.SplashFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.startup.StartupFotaProcessCheckFragmentModule;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryNavigator;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationNavigator;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.main.MainPresenter;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckNavigator;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Main injection component for the UI layer.
 */
public final class UiComponent implements AppComponent {
    private Provider<PeriodicSecurityCheckEventGenerator> periodicSecurityCheckEventGeneratorProvider;
    private Provider<CheckMobileConfigurationCompatibilityUseCase> checkMobileConfigurationCompatibilityUseCaseProvider;
    private Provider<Context> contextProvider;
    private Provider<RediscoveryLauncher> rediscoveryLauncherProvider;
    private Provider<NotificationPublisher> notificationPublisherProvider;
    private Provider<RemoveUpdaterAppNavigator> removeUpdaterAppNavigatorProvider;
    private Provider<PeriodicCheckStore> periodicCheckStoreProvider;
    private Provider<StartupFotaProcessCheckNavigator> startupFotaProcessCheckNavigatorProvider;
    private Provider<FirmwareUpdateControl> firmwareUpdateControlProvider;
    private Provider<AboutNavigator> aboutNavigatorProvider;
    private Provider<EnvironmentInfoProvider> environmentInfoProvider;
    private Provider<LicenseNavigator> licenseNavigatorProvider;
    private Provider<EulaRepository> eulaRepositoryProvider;
    private Provider<DiagnosticLogsManager> diagnosticLogsManagerProvider;
    private Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;
    private Provider<DiscoveryNavigator> discoveryNavigatorProvider;
    private Provider<RegistrationNavigator> registrationNavigatorProvider;
    private Provider<AuthenticationNavigator> authenticationNavigatorProvider;
    private final FotaComponent serviceComponent;

    /**
     * Binds a ConsentValidationFragment to its own subcomponent. It holds the root component and
     * the MainActivity subcomponent it was made from, so every fragment subcomponent it creates
     * shares that activity's scoped bindings and the root's bindings.
     */
    private static final class ConsentValidationFragmentSubcomponentFactory
            implements ConsentValidationFragmentModule.ConsentValidationFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ConsentValidationFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ConsentValidationFragmentModule.ConsentValidationFragmentSubcomponent create(ConsentValidationFragment fragment) {
            // A null fragment fails here with a NullPointerException before any subcomponent is
            // built. This keeps the fragment binding inside the subcomponent non-null.
            Preconditions.checkNotNull(fragment);
            return new ConsentValidationFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds DownloadingFragment subcomponents under one MainActivity subcomponent. It works the
     * same way as the other fragment factories: it keeps both parent graphs and adds the fragment
     * as the instance binding.
     */
    private static final class DownloadingFragmentSubcomponentFactory
            implements DownloadingFragmentModule.DownloadingFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DownloadingFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DownloadingFragmentModule.DownloadingFragmentSubcomponent create(DownloadingFragment fragment) {
            // Rejects a null fragment up front. Without this check the subcomponent would be built
            // around a null instance, and the failure would show up later, during member
            // injection.
            Preconditions.checkNotNull(fragment);
            return new DownloadingFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates DownloadAvailableFragment subcomponents. Each call to create gives a new
     * subcomponent, so one is made per fragment instance, not shared across fragments.
     */
    private static final class DownloadAvailableFragmentSubcomponentFactory
            implements DownloadAvailableFragmentModule.DownloadAvailableFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DownloadAvailableFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DownloadAvailableFragmentModule.DownloadAvailableFragmentSubcomponent create(DownloadAvailableFragment fragment) {
            // Null is refused here so the fragment bound inside the new subcomponent is never
            // null.
            Preconditions.checkNotNull(fragment);
            return new DownloadAvailableFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates AppResetRequiredMessageFragment subcomponents. The parent references are final and
     * set once, so every subcomponent from this factory belongs to the same activity graph.
     */
    private static final class AppResetRequiredMessageFragmentSubcomponentFactory
            implements AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AppResetRequiredMessageFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent create(
                AppResetRequiredMessageFragment fragment) {
            // Fails fast on a null fragment, before the subcomponent is constructed.
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates DeleteAccountFragment subcomponents tied to the MainActivity subcomponent passed in
     * at construction.
     */
    private static final class DeleteAccountFragmentSubcomponentFactory
            implements DeleteAccountFragmentModule.DeleteAccountFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DeleteAccountFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DeleteAccountFragmentModule.DeleteAccountFragmentSubcomponent create(DeleteAccountFragment fragment) {
            // Guards the fragment binding against null, as the other factories do.
            Preconditions.checkNotNull(fragment);
            return new DeleteAccountFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates AcknowledgmentsFragment subcomponents. It holds no state of its own beyond the two
     * parent graphs.
     */
    private static final class AcknowledgmentsFragmentSubcomponentFactory
            implements AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AcknowledgmentsFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
            // Null fragments are rejected so the subcomponent's instance binding stays non-null.
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates AboutFragment subcomponents under the owning MainActivity subcomponent.
     */
    private static final class AboutFragmentSubcomponentFactory
            implements AboutFragmentModule.AboutFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AboutFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AboutFragmentModule.AboutFragmentSubcomponent create(AboutFragment fragment) {
            // Fails immediately on null rather than during later injection.
            Preconditions.checkNotNull(fragment);
            return new AboutFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Subcomponent for NgpSdkTestActivity. It takes its dependencies straight from the service
     * component instead of from providers held here. The activity argument is not stored, because
     * this subcomponent only performs member injection.
     */
    private static final class NgpSdkTestActivitySubcomponentImpl
            implements NgpSdkTestActivityBindingModule.NgpSdkTestActivitySubcomponent {
        /**
         * Self-reference kept in the same shape as the other subcomponents. It is always this
         * instance.
         */
        private final NgpSdkTestActivitySubcomponentImpl ngpSdkTestActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        private NgpSdkTestActivitySubcomponentImpl(UiComponent uiComponent, NgpSdkTestActivity activity) {
            this.uiComponent = uiComponent;
        }

        /**
         * Sets each injectable member of the activity in turn and returns the same instance. The
         * android injector is set first, from the root component's dispatching injector. Each
         * service-component value is then null-checked, so a service binding that returns null
         * fails here, naming the component, instead of leaving a null field in the activity.
         */
        private NgpSdkTestActivity injectNgpSdkTestActivity(NgpSdkTestActivity activity) {
            NgpSdkTestActivity_MembersInjector.setAndroidInjector(activity, uiComponent.dispatchingAndroidInjector());
            // checkNotNullFromComponent throws if the service component hands back null, so the
            // activity never receives a null store.
            NgpSdkTestActivity_MembersInjector.setFirmwareUpdateStore(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.firmwareUpdateStore()));
            NgpSdkTestActivity_MembersInjector.setDeviceId(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.deviceId()));
            NgpSdkTestActivity_MembersInjector.setConnectionManager(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.connectionManager()));
            NgpSdkTestActivity_MembersInjector.setFirmwareUpdateClient(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.firmwareUpdateClient()));
            NgpSdkTestActivity_MembersInjector.setFirmwareUpdateSession(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.firmwareUpdateSession()));
            NgpSdkTestActivity_MembersInjector.setFirmwareUpdateConfig(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.firmwareUpdateConfig()));
            NgpSdkTestActivity_MembersInjector.setSecureSession(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.secureSession()));
            NgpSdkTestActivity_MembersInjector.setSecureSessionStore(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.secureSessionStore()));
            return activity;
        }

        /**
         * Entry point called for the activity. It delegates to the injector and drops the returned
         * instance, since injection changes the activity in place.
         */
        @Override
        public void inject(NgpSdkTestActivity activity) {
            injectNgpSdkTestActivity(activity);
        }
    }

    /**
     * Subcomponent scoped to one MainActivity. It holds a provider of a subcomponent factory for
     * each fragment hosted by the activity, plus activity-level bindings such as the presenter,
     * lifecycle, context and login use cases. All of these are assigned in initialize, called from
     * the constructor, so they are set before the subcomponent is used.
     */
    private static final class MainActivitySubcomponentImpl
            implements MainActivityBindingModule.MainActivitySubcomponent {
        private Provider<DiscoveryFragmentModule.DiscoveryFragmentSubcomponent.Factory> discoveryFragmentSubcomponentFactoryProvider;
        private Provider<CountrySelectionFragmentModule.CountrySelectionFragmentSubcomponent.Factory> countrySelectionFragmentSubcomponentFactoryProvider;
        private Provider<RegistrationFragmentModule.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;
        private Provider<AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory> authenticationFragmentSubcomponentFactoryProvider;
        private Provider<UnsupportedCountryFragmentModule.UnsupportedCountryFragmentSubcomponent.Factory> unsupportedCountryFragmentSubcomponentFactoryProvider;
        private Provider<InvalidAccountTypeFragmentModule.InvalidAccountTypeFragmentSubcomponent.Factory> invalidAccountTypeFragmentSubcomponentFactoryProvider;
        private Provider<EulaFragmentModule.EulaFragmentSubcomponent.Factory> eulaFragmentSubcomponentFactoryProvider;
        private Provider<PairDeviceGatewayFragmentModule.PairDeviceGatewayFragmentSubcomponent.Factory> pairDeviceGatewayFragmentSubcomponentFactoryProvider;
        private Provider<InitialInstructionsFragmentModule.InitialInstructionsFragmentSubcomponent.Factory> initialInstructionsFragmentSubcomponentFactoryProvider;
        private Provider<MiniMedMobileUninstallingFragmentModule.MiniMedMobileUninstallingFragmentSubcomponent.Factory> miniMedMobileUninstallingFragmentSubcomponentFactoryProvider;
        private Provider<PairingToPumpInitialInstructionsFragmentModule.PairingToPumpInitialInstructionsFragmentSubcomponent.Factory> pairingToPumpInitialInstructionsFragmentSubcomponentFactoryProvider;
        private Provider<PumpTypeSelectionFragmentModule.PumpTypeSelectionFragmentSubcomponent.Factory> pumpTypeSelectionFragmentSubcomponentFactoryProvider;
        private Provider<UnpairFromPhoneFragmentModule.UnpairFromPhoneFragmentSubcomponent.Factory> unpairFromPhoneFragmentSubcomponentFactoryProvider;
        private Provider<UnpairFromPumpFragmentModule.UnpairFromPumpFragmentSubcomponent.Factory> unpairFromPumpFragmentSubcomponentFactoryProvider;
        private Provider<PairingInstructionsFragmentModule.PairingInstructionsFragmentSubcomponent.Factory> pairingInstructionsFragmentSubcomponentFactoryProvider;
        private Provider<PairingSuccessFragmentModule.PairingSuccessFragmentSubcomponent.Factory> pairingSuccessFragmentSubcomponentFactoryProvider;
        private Provider<ExitPairDeviceFlowFragmentModule.ExitPairDeviceFlowFragmentSubcomponent.Factory> exitPairDeviceFlowFragmentSubcomponentFactoryProvider;
        private Provider<PumpUpdateGatewayFragmentModule.PumpUpdateGatewayFragmentSubcomponent.Factory> pumpUpdateGatewayFragmentSubcomponentFactoryProvider;
        private Provider<CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent.Factory> checkPumpUpdateFragmentSubcomponentFactoryProvider;
        private Provider<UpdateCheckFragmentModule.UpdateCheckFragmentSubcomponent.Factory> updateCheckFragmentSubcomponentFactoryProvider;
        private Provider<DownloadAvailableFragmentModule.DownloadAvailableFragmentSubcomponent.Factory> downloadAvailableFragmentSubcomponentFactoryProvider;
        private Provider<PostPumpUpdateFragmentModule.PostPumpUpdateFragmentSubcomponent.Factory> postPumpUpdateFragmentSubcomponentFactoryProvider;
        private Provider<SoftwareUpdateSuccessfulFragmentModule.SoftwareUpdateSuccessfulFragmentSubcomponent.Factory> softwareUpdateSuccessfulFragmentSubcomponentFactoryProvider;
        private Provider<UpdateNotConfirmedFragmentModule.UpdateNotConfirmedFragmentSubcomponent.Factory> updateNotConfirmedFragmentSubcomponentFactoryProvider;
        private Provider<RestoringConnectionGatewayFragmentModule.RestoringConnectionGatewayFragmentSubcomponent.Factory> restoringConnectionGatewayFragmentSubcomponentFactoryProvider;
        private Provider<RollbackUpdateFragmentModule.RollbackUpdateFragmentSubcomponent.Factory> rollbackUpdateFragmentSubcomponentFactoryProvider;
        private Provider<ConsentValidationFragmentModule.ConsentValidationFragmentSubcomponent.Factory> consentValidationFragmentSubcomponentFactoryProvider;
        private Provider<ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent.Factory> consentNeededFragmentSubcomponentFactoryProvider;
        private Provider<EditConsentsFragmentModule.EditConsentsFragmentSubcomponent.Factory> editConsentsFragmentSubcomponentFactoryProvider;
        private Provider<MonitorDeviceSecurityConfigurationStatusUseCase> monitorDeviceSecurityConfigurationStatusUseCaseProvider;
        private Provider<MainPresenter> mainPresenterProvider;
        /**
         * Lifecycle binding for the activity, typed by the name it stands as.
         */
        private Provider<androidx.lifecycle.y> lifecycleComponentProvider;
        private Provider<CleanLoginFlowDataUseCase> cleanLoginFlowDataUseCaseProvider;
        private Provider<SetLoginStateUseCase> setLoginStateUseCaseProvider;
        private Provider<StopTracker> stopTrackerProvider;
        private Provider<MainActivity> mainActivityProvider;
        /**
         * Activity-level Context, separate from the root component's contextProvider. Fragment
         * graphs under this activity can therefore resolve a Context tied to the activity.
         */
        private Provider<Context> contextProvider;
        private Provider<DownloadingToPumpGatewayFragmentModule.DownloadingToPumpGatewayFragmentSubcomponent.Factory> downloadingToPumpGatewayFragmentSubcomponentFactoryProvider;
        private Provider<ReadyForDownloadFragmentModule.ReadyForDownloadFragmentSubcomponent.Factory> readyForDownloadFragmentSubcomponentFactoryProvider;
        private Provider<DownloadingFragmentModule.DownloadingFragmentSubcomponent.Factory> downloadingFragmentSubcomponentFactoryProvider;
        private Provider<CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent.Factory> checkingDownloadFragmentSubcomponentFactoryProvider;
        private Provider<SoftwareDownloadedFailedFragmentModule.SoftwareDownloadedFailedFragmentSubcomponent.Factory> softwareDownloadedFailedFragmentSubcomponentFactoryProvider;
        private Provider<PreUpdateSafetyChecklistGatewayFragmentModule.PreUpdateSafetyChecklistGatewayFragmentSubcomponent.Factory> preUpdateSafetyChecklistGatewayFragmentSubcomponentFactoryProvider;
        private Provider<SoftwareReadyFragmentModule.SoftwareReadyFragmentSubcomponent.Factory> softwareReadyFragmentSubcomponentFactoryProvider;
        private Provider<TrainingFragmentModule.TrainingFragmentSubcomponent.Factory> trainingFragmentSubcomponentFactoryProvider;
        private Provider<PreUpdateChecklistFragmentModule.PreUpdateChecklistFragmentSubcomponent.Factory> preUpdateChecklistFragmentSubcomponentFactoryProvider;
        private Provider<UnpairUpdatedPumpFragmentModule.UnpairUpdatedPumpFragmentSubcomponent.Factory> unpairUpdatedPumpFragmentSubcomponentFactoryProvider;
        private Provider<FinalUnpairFromPumpFragmentModule.FinalUnpairFromPumpFragmentSubcomponent.Factory> finalUnpairFromPumpFragmentSubcomponentFactoryProvider;
        private Provider<PostUpdateChecklistFragmentModule.PostUpdateChecklistFragmentSubcomponent.Factory> postUpdateChecklistFragmentSubcomponentFactoryProvider;
        private Provider<UnpairUpdatedPumpFromPhoneFragmentModule.UnpairUpdatedPumpFromPhoneFragmentSubcomponent.Factory> unpairUpdatedPumpFromPhoneFragmentSubcomponentFactoryProvider;
        private Provider<DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent.Factory> developerOptionsMessageFragmentSubcomponentFactoryProvider;
        private Provider<SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent.Factory> secureScreenLockNeededMessageFragmentSubcomponentFactoryProvider;
        private Provider<UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory> uninstallMiniMedMobileMessageFragmentSubcomponentFactoryProvider;
        private Provider<SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent.Factory> securityMessageGatewayFragmentSubcomponentFactoryProvider;
        private Provider<InstallOnPumpGatewayFragmentModule.InstallOnPumpGatewayFragmentSubcomponent.Factory> installOnPumpGatewayFragmentSubcomponentFactoryProvider;
        private Provider<InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory> installOnPumpFragmentSubcomponentFactoryProvider;
        private Provider<CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent.Factory> checkPumpBeforeInstallFragmentSubcomponentFactoryProvider;
        private Provider<ContinueOnYourPumpFragmentModule.ContinueOnYourPumpFragmentSubcomponent.Factory> continueOnYourPumpFragmentSubcomponentFactoryProvider;
        private Provider<ResumeInsulinDeliveryFragmentModule.ResumeInsulinDeliveryFragmentSubcomponent.Factory> resumeInsulinDeliveryFragmentSubcomponentFactoryProvider;
        private Provider<ConfirmPumpUpdateFragmentModule.ConfirmPumpUpdateFragmentSubcomponent.Factory> confirmPumpUpdateFragmentSubcomponentFactoryProvider;
        private Provider<SelectPumpErrorFragmentModule.SelectPumpErrorFragmentSubcomponent.Factory> selectPumpErrorFragmentSubcomponentFactoryProvider;
        private Provider<UpdateUnsuccessfulFragmentModule.UpdateUnsuccessfulFragmentSubcomponent.Factory> updateUnsuccessfulFragmentSubcomponentFactoryProvider;
        private Provider<PumpUpdateErrorFragmentModule.PumpUpdateErrorFragmentSubcomponent.Factory> pumpUpdateErrorFragmentSubcomponentFactoryProvider;
        private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
        private Provider<SplashFragmentModule.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;
        private Provider<RemoveUpdaterAppFragmentModule.RemoveUpdaterAppFragmentSubcomponent.Factory> removeUpdaterAppFragmentSubcomponentFactoryProvider;
        private Provider<StartupFotaProcessCheckFragmentModule.StartupFotaProcessCheckFragmentSubcomponent.Factory> startupFotaProcessCheckFragmentSubcomponentFactoryProvider;
        private Provider<AboutFragmentModule.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
        private Provider<LicenseFragmentModule.LicenseFragmentSubcomponent.Factory> licenseFragmentSubcomponentFactoryProvider;
        private Provider<AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent.Factory> acknowledgmentsFragmentSubcomponentFactoryProvider;
        private Provider<MyAccountFragmentModule.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;
        private Provider<DiagnosticLogsFragmentModule.DiagnosticLogsFragmentSubcomponent.Factory> diagnosticLogsFragmentSubcomponentFactoryProvider;
        private Provider<DeleteAccountFragmentModule.DeleteAccountFragmentSubcomponent.Factory> deleteAccountFragmentSubcomponentFactoryProvider;
        private Provider<ReEulaFragmentModule.ReEulaFragmentSubcomponent.Factory> reEulaFragmentSubcomponentFactoryProvider;
        private Provider<BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory> bluetoothPermissionsRequiredMessageFragmentSubcomponentFactoryProvider;
        private Provider<NotTestedOnThisDeviceModelMessageFragmentModule.NotTestedOnThisDeviceModelMessageFragmentSubcomponent.Factory> notTestedOnThisDeviceModelMessageFragmentSubcomponentFactoryProvider;
        private Provider<ConnectionErrorMessageFragmentModule.ConnectionErrorMessageFragmentSubcomponent.Factory> connectionErrorMessageFragmentSubcomponentFactoryProvider;
        private Provider<AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent.Factory> appResetRequiredMessageFragmentSubcomponentFactoryProvider;
        private Provider<NotificationPermissionMessageFragmentModule.NotificationPermissionMessageFragmentSubcomponent.Factory> notificationPermissionMessageFragmentSubcomponentFactoryProvider;
        private Provider<UnsupportedDeviceMessageFragmentModule.UnsupportedDeviceMessageFragmentSubcomponent.Factory> unsupportedDeviceMessageFragmentSubcomponentFactoryProvider;
        private Provider<UnsupportedOsMessageFragmentModule.UnsupportedOsMessageFragmentSubcomponent.Factory> unsupportedOsMessageFragmentSubcomponentFactoryProvider;
        private Provider<BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory> batteryOptimizationEnabledMessageFragmentSubcomponentFactoryProvider;
        private Provider<NotTestedOnThisOsMessageFragmentModule.NotTestedOnThisOsMessageFragmentSubcomponent.Factory> notTestedOnThisOsMessageFragmentSubcomponentFactoryProvider;
        private Provider<RootedDeviceMessageFragmentModule.RootedDeviceMessageFragmentSubcomponent.Factory> rootedDeviceMessageFragmentSubcomponentFactoryProvider;
        private Provider<ExplanationFragmentModule.ExplanationFragmentSubcomponent.Factory> explanationFragmentSubcomponentFactoryProvider;
        /**
         * Self-reference passed to the child fragment factories so they can reach this activity's
         * scoped providers.
         */
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final MainActivityModule mainActivityModule;
        private final MainActivity mainActivity;

        /**
         * The module and activity are stored before initialize runs, because the providers built
         * there may refer to these fields. Moving the call to initialize above the assignments
         * would let providers capture null values.
         */
        private MainActivitySubcomponentImpl(UiComponent uiComponent, MainActivityModule mainActivityModule,
                MainActivity mainActivity) {
            this.uiComponent = uiComponent;
            this.mainActivityModule = mainActivityModule;
            this.mainActivity = mainActivity;
            // Must run last in the constructor. It fills in every provider field above, and none
            // of them is assigned anywhere else here.
            initialize(mainActivityModule, mainActivity);
        }
    }
}
