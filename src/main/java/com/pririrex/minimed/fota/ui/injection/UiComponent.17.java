package com.pririrex.minimed.fota.ui.injection;

import com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConfigureSakeKeysRetrievalUseCase;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;
import com.pririrex.minimed.fota.data.timer.TimerManager;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;
import com.pririrex.minimed.fota.service.IfuServiceLauncher;
import com.pririrex.minimed.fota.service.injection.component.ServiceComponent;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivityMembers;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivityMembers;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededFragment;
import com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsFragment;
import com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingNavigator;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.IfuActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.NgpSdkTestActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.SecurityMessageActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.TeneoPackageVersionSetupActivityModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.consent.ConsentNeededFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.consent.ConsentValidationFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.consent.EditConsentsFragmentModule;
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
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.DeveloperOptionsMessageFragmentModule;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.SecureScreenLockNeededMessageFragmentModule;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.SecurityMessageGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.UninstallMiniMedMobileMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.AppResetRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.BluetoothPermissionsRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpFragment;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayFragment;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorFragment;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryFragment;
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorFragment;
import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileMessageFragment;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyNavigator;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingNavigator;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-wired dependency graph for the UI layer. Nested factories create per-activity and
 * per-fragment subcomponents, and provider classes pass bindings through from the
 * ServiceComponent. All of them hold a back-reference to this instance, so one UiComponent owns
 * every subcomponent built from it.
 */
public final class UiComponent implements FotaComponent {
    /**
     * These providers are fields of the outer component, so every subcomponent that reads one
     * shares the same provider instance rather than getting its own.
     */
    private Provider<ReEulaNavigator> reEulaNavigatorProvider;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<ConfigureMasUseCase> configureMasUseCaseProvider;
    private Provider<ConfigureSakeKeysRetrievalUseCase> configureSakeKeysRetrievalUseCaseProvider;
    private Provider<DownloadingNavigator> downloadingNavigatorProvider;
    private Provider<CheckingDownloadNavigator> checkingDownloadNavigatorProvider;
    private Provider<SoftwareReadyNavigator> softwareReadyNavigatorProvider;
    private Provider<TrainingNavigator> trainingNavigatorProvider;
    private Provider<TimerManager> timerManagerProvider;

    /**
     * Members-injection subcomponent for TeneoPackageVersionSetupActivity. It is built per
     * activity by TeneoPackageVersionSetupActivitySubcomponentFactory, which has already rejected
     * a null activity.
     */
    private static final class TeneoPackageVersionSetupActivitySubcomponentImpl implements TeneoPackageVersionSetupActivityModule.TeneoPackageVersionSetupActivitySubcomponent {
        /**
         * Self-reference in the shape shared by the other subcomponents. Nothing in this class
         * reads it.
         */
        private final TeneoPackageVersionSetupActivitySubcomponentImpl self = this;
        private final UiComponent component;

        /**
         * The activity argument is accepted to match the factory call but is not stored. Injection
         * gets its target again through inject().
         */
        private TeneoPackageVersionSetupActivitySubcomponentImpl(UiComponent component, TeneoPackageVersionSetupActivity activity) {
            this.component = component;
        }

        /**
         * Each inject call goes through TeneoPackageVersionSetupActivityMembers with a different
         * argument type, so the overload picked depends on the static type of each value. Changing
         * a return type upstream could silently route a value to a different setter.
         */
        private TeneoPackageVersionSetupActivity injectTeneoPackageVersionSetupActivity(TeneoPackageVersionSetupActivity activity) {
            // The dispatching injector comes first, so the activity can inject its own fragments
            // before the service-level bindings below are set.
            TeneoPackageVersionSetupActivityMembers.inject(activity, component.dispatchingAndroidInjector());
            // checkNotNullFromComponent throws if the service component returns null. A missing
            // binding then fails at injection time rather than later inside the activity.
            TeneoPackageVersionSetupActivityMembers.inject(activity, Preconditions.checkNotNullFromComponent(component.serviceComponent.packageVersionSettings()));
            TeneoPackageVersionSetupActivityMembers.inject(activity, Preconditions.checkNotNullFromComponent(component.serviceComponent.packageVersionRepository()));
            // The pump connection manager comes straight from the service component, so this
            // activity shares the same instance that PumpConnectionManagerProvider hands out
            // elsewhere.
            TeneoPackageVersionSetupActivityMembers.inject(activity, Preconditions.checkNotNullFromComponent(component.serviceComponent.pumpConnectionManager()));
            return activity;
        }

        /**
         * Entry point called by the Android injector. It only delegates, so the members helper's
         * return value is not needed here.
         */
        @Override
        public void inject(TeneoPackageVersionSetupActivity activity) {
            injectTeneoPackageVersionSetupActivity(activity);
        }
    }

    /**
     * Members-injection subcomponent for FirmwareUpdateSimulationSetupActivity. Like the Teneo
     * one, it keeps only the parent component, and the activity is supplied again to inject().
     */
    private static final class FirmwareUpdateSimulationSetupActivitySubcomponentImpl implements FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent {
        private final FirmwareUpdateSimulationSetupActivitySubcomponentImpl self = this;
        private final UiComponent component;

        private FirmwareUpdateSimulationSetupActivitySubcomponentImpl(UiComponent component, FirmwareUpdateSimulationSetupActivity activity) {
            this.component = component;
        }

        /**
         * Order matters only as far as the members overloads need it. The dispatching injector is
         * set first, then the simulation settings, which must not be null from the service
         * component.
         */
        private FirmwareUpdateSimulationSetupActivity injectFirmwareUpdateSimulationSetupActivity(FirmwareUpdateSimulationSetupActivity activity) {
            FirmwareUpdateSimulationSetupActivityMembers.inject(activity, component.dispatchingAndroidInjector());
            FirmwareUpdateSimulationSetupActivityMembers.inject(activity, Preconditions.checkNotNullFromComponent(component.serviceComponent.firmwareUpdateSimulationSettings()));
            return activity;
        }

        @Override
        public void inject(FirmwareUpdateSimulationSetupActivity activity) {
            injectFirmwareUpdateSimulationSetupActivity(activity);
        }
    }

    /**
     * Factory for the authentication fragment subcomponent. It captures the parent MainActivity
     * subcomponent, so the fragment graph can see activity-scoped bindings as well as the root
     * component.
     */
    private static final class AuthenticationFragmentSubcomponentFactory implements AuthenticationFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private AuthenticationFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AuthenticationFragmentModule.Subcomponent create(AuthenticationFragment fragment) {
            // A null fragment is rejected here with an exception before any subcomponent is
            // allocated. Every fragment and activity factory below follows the same rule.
            Preconditions.checkNotNull(fragment);
            return new AuthenticationFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    /**
     * Fragment factory scoped under MainActivity. The null check and the parent capture work as in
     * AuthenticationFragmentSubcomponentFactory.
     */
    private static final class BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory implements BluetoothPermissionsRequiredMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public BluetoothPermissionsRequiredMessageFragmentModule.Subcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BluetoothPermissionsRequiredMessageFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class AppResetRequiredMessageFragmentSubcomponentFactory implements AppResetRequiredMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private AppResetRequiredMessageFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AppResetRequiredMessageFragmentModule.Subcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class AcknowledgmentsFragmentSubcomponentFactory implements AcknowledgmentsFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private AcknowledgmentsFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AcknowledgmentsFragmentModule.Subcomponent create(AcknowledgmentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class AboutFragmentSubcomponentFactory implements AboutFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private AboutFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public AboutFragmentModule.Subcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    // Exposes a binding of the service component as a provider.
    private static final class IfuServiceLauncherProvider implements Provider {
        /**
         * Held by reference, not copied. Every provide() call asks the service component again, so
         * how long the value lives is decided by the service component's own scoping.
         */
        private final ServiceComponent serviceComponent;

        IfuServiceLauncherProvider(ServiceComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        /**
         * The typed accessor. get() forwards here so both paths go through the same null check.
         */
        public IfuServiceLauncher provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.ifuServiceLauncher());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Same pass-through pattern as IfuServiceLauncherProvider, for AppParameters.
     */
    private static final class AppParametersProvider implements Provider {
        private final ServiceComponent serviceComponent;

        AppParametersProvider(ServiceComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public AppParameters provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.appParameters());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Same pass-through pattern, for MasAuthenticator. Each call reads the current service
     * component binding.
     */
    private static final class MasAuthenticatorProvider implements Provider {
        private final ServiceComponent serviceComponent;

        MasAuthenticatorProvider(ServiceComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public MasAuthenticator provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.masAuthenticator());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Same pass-through pattern, for PumpConnectionManager. It resolves to the same service
     * binding that the Teneo setup activity injects directly.
     */
    private static final class PumpConnectionManagerProvider implements Provider {
        private final ServiceComponent serviceComponent;

        PumpConnectionManagerProvider(ServiceComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public PumpConnectionManager provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.pumpConnectionManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Same pass-through pattern, for ThrowableMapper.
     */
    private static final class ThrowableMapperProvider implements Provider {
        private final ServiceComponent serviceComponent;

        ThrowableMapperProvider(ServiceComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public ThrowableMapper provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.throwableMapper());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Same pass-through pattern, for RxDataAccess.
     */
    private static final class RxDataAccessProvider implements Provider {
        private final ServiceComponent serviceComponent;

        RxDataAccessProvider(ServiceComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public RxDataAccess provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.rxDataAccess());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Same pass-through pattern, for ConfigurationStatusStore.
     */
    private static final class ConfigurationStatusStoreProvider implements Provider {
        private final ServiceComponent serviceComponent;

        ConfigurationStatusStoreProvider(ServiceComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public ConfigurationStatusStore provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.configurationStatusStore());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * The gateway fragment builder has two factories. This one is nested under
     * SecurityMessageActivity, and SecurityMessageGatewayFragmentSubcomponentFactory is nested
     * under MainActivity. Which one is used depends on the host activity's injector, so a change
     * to one does not carry over to the other.
     */
    private static final class SecurityActivitySecurityMessageGatewayFragmentSubcomponentFactory implements SecurityMessageGatewayFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent;

        private SecurityActivitySecurityMessageGatewayFragmentSubcomponentFactory(UiComponent component, SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent) {
            this.component = component;
            this.securityMessageActivitySubcomponent = securityMessageActivitySubcomponent;
        }

        @Override
        public SecurityMessageGatewayFragmentModule.Subcomponent create(SecurityMessageGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SecurityActivitySecurityMessageGatewayFragmentSubcomponentImpl(component, securityMessageActivitySubcomponent, fragment);
        }
    }

    /**
     * Uninstall message fragment factory used when hosted by SecurityMessageActivity. The
     * MainActivity-hosted variant is UninstallMiniMedMobileMessageFragmentSubcomponentFactory.
     */
    private static final class SecurityActivityUninstallMiniMedMobileMessageFragmentSubcomponentFactory implements UninstallMiniMedMobileMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent;

        private SecurityActivityUninstallMiniMedMobileMessageFragmentSubcomponentFactory(UiComponent component, SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent) {
            this.component = component;
            this.securityMessageActivitySubcomponent = securityMessageActivitySubcomponent;
        }

        @Override
        public UninstallMiniMedMobileMessageFragmentModule.Subcomponent create(UninstallMiniMedMobileMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SecurityActivityUninstallMiniMedMobileMessageFragmentSubcomponentImpl(component, securityMessageActivitySubcomponent, fragment);
        }
    }

    /**
     * Screen-lock message fragment factory used when hosted by SecurityMessageActivity. The
     * MainActivity-hosted variant is SecureScreenLockNeededMessageFragmentSubcomponentFactory.
     */
    private static final class SecurityActivitySecureScreenLockNeededMessageFragmentSubcomponentFactory implements SecureScreenLockNeededMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent;

        private SecurityActivitySecureScreenLockNeededMessageFragmentSubcomponentFactory(UiComponent component, SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent) {
            this.component = component;
            this.securityMessageActivitySubcomponent = securityMessageActivitySubcomponent;
        }

        @Override
        public SecureScreenLockNeededMessageFragmentModule.Subcomponent create(SecureScreenLockNeededMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SecurityActivitySecureScreenLockNeededMessageFragmentSubcomponentImpl(component, securityMessageActivitySubcomponent, fragment);
        }
    }

    /**
     * Developer-options message fragment factory used when hosted by SecurityMessageActivity. The
     * MainActivity-hosted variant is DeveloperOptionsMessageFragmentSubcomponentFactory.
     */
    private static final class SecurityActivityDeveloperOptionsMessageFragmentSubcomponentFactory implements DeveloperOptionsMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent;

        private SecurityActivityDeveloperOptionsMessageFragmentSubcomponentFactory(UiComponent component, SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent) {
            this.component = component;
            this.securityMessageActivitySubcomponent = securityMessageActivitySubcomponent;
        }

        @Override
        public DeveloperOptionsMessageFragmentModule.Subcomponent create(DeveloperOptionsMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SecurityActivityDeveloperOptionsMessageFragmentSubcomponentImpl(component, securityMessageActivitySubcomponent, fragment);
        }
    }

    /**
     * Activity-level factories take only the root component, because activities have no parent
     * subcomponent. The fragment factories above receive the resulting activity subcomponent.
     */
    private static final class SecurityMessageActivitySubcomponentFactory implements SecurityMessageActivityModule.SecurityMessageActivitySubcomponent.Builder {
        private final UiComponent component;

        private SecurityMessageActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public SecurityMessageActivityModule.SecurityMessageActivitySubcomponent create(SecurityMessageActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SecurityMessageActivitySubcomponentImpl(component, activity);
        }
    }

    private static final class IfuActivitySubcomponentFactory implements IfuActivityModule.IfuActivitySubcomponent.Builder {
        private final UiComponent component;

        private IfuActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public IfuActivityModule.IfuActivitySubcomponent create(IfuActivity activity) {
            Preconditions.checkNotNull(activity);
            return new IfuActivitySubcomponentImpl(component, activity);
        }
    }

    private static final class CarelinkSingleSignOnActivitySubcomponentFactory implements CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Builder {
        private final UiComponent component;

        private CarelinkSingleSignOnActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CarelinkSingleSignOnActivitySubcomponentImpl(component, activity);
        }
    }

    /**
     * Builds a fresh TeneoPackageVersionSetupActivitySubcomponentImpl on every create call.
     * Nothing is cached, so each activity instance gets its own subcomponent.
     */
    private static final class TeneoPackageVersionSetupActivitySubcomponentFactory implements TeneoPackageVersionSetupActivityModule.TeneoPackageVersionSetupActivitySubcomponent.Builder {
        private final UiComponent component;

        private TeneoPackageVersionSetupActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public TeneoPackageVersionSetupActivityModule.TeneoPackageVersionSetupActivitySubcomponent create(TeneoPackageVersionSetupActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TeneoPackageVersionSetupActivitySubcomponentImpl(component, activity);
        }
    }

    /**
     * Builds a fresh simulation setup subcomponent per activity instance, with the same null rule
     * as the other activity factories.
     */
    private static final class FirmwareUpdateSimulationSetupActivitySubcomponentFactory implements FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent.Builder {
        private final UiComponent component;

        private FirmwareUpdateSimulationSetupActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent create(FirmwareUpdateSimulationSetupActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FirmwareUpdateSimulationSetupActivitySubcomponentImpl(component, activity);
        }
    }

    private static final class NgpSdkTestActivitySubcomponentFactory implements NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent.Builder {
        private final UiComponent component;

        private NgpSdkTestActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent create(NgpSdkTestActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NgpSdkTestActivitySubcomponentImpl(component, activity);
        }
    }

    private static final class EditConsentsFragmentSubcomponentFactory implements EditConsentsFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private EditConsentsFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public EditConsentsFragmentModule.Subcomponent create(EditConsentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditConsentsFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class ConsentNeededFragmentSubcomponentFactory implements ConsentNeededFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private ConsentNeededFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public ConsentNeededFragmentModule.Subcomponent create(ConsentNeededFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConsentNeededFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class ConsentValidationFragmentSubcomponentFactory implements ConsentValidationFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private ConsentValidationFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public ConsentValidationFragmentModule.Subcomponent create(ConsentValidationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConsentValidationFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class PumpUpdateErrorFragmentSubcomponentFactory implements PumpUpdateErrorFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private PumpUpdateErrorFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public PumpUpdateErrorFragmentModule.Subcomponent create(PumpUpdateErrorFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PumpUpdateErrorFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class UpdateUnsuccessfulFragmentSubcomponentFactory implements UpdateUnsuccessfulFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private UpdateUnsuccessfulFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public UpdateUnsuccessfulFragmentModule.Subcomponent create(UpdateUnsuccessfulFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateUnsuccessfulFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class SelectPumpErrorFragmentSubcomponentFactory implements SelectPumpErrorFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private SelectPumpErrorFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public SelectPumpErrorFragmentModule.Subcomponent create(SelectPumpErrorFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectPumpErrorFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class ConfirmPumpUpdateFragmentSubcomponentFactory implements ConfirmPumpUpdateFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private ConfirmPumpUpdateFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public ConfirmPumpUpdateFragmentModule.Subcomponent create(ConfirmPumpUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConfirmPumpUpdateFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class ResumeInsulinDeliveryFragmentSubcomponentFactory implements ResumeInsulinDeliveryFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private ResumeInsulinDeliveryFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public ResumeInsulinDeliveryFragmentModule.Subcomponent create(ResumeInsulinDeliveryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResumeInsulinDeliveryFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class ContinueOnYourPumpFragmentSubcomponentFactory implements ContinueOnYourPumpFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private ContinueOnYourPumpFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public ContinueOnYourPumpFragmentModule.Subcomponent create(ContinueOnYourPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContinueOnYourPumpFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class CheckPumpBeforeInstallFragmentSubcomponentFactory implements CheckPumpBeforeInstallFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private CheckPumpBeforeInstallFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public CheckPumpBeforeInstallFragmentModule.Subcomponent create(CheckPumpBeforeInstallFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckPumpBeforeInstallFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class InstallOnPumpFragmentSubcomponentFactory implements InstallOnPumpFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private InstallOnPumpFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public InstallOnPumpFragmentModule.Subcomponent create(InstallOnPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class InstallOnPumpGatewayFragmentSubcomponentFactory implements InstallOnPumpGatewayFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private InstallOnPumpGatewayFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public InstallOnPumpGatewayFragmentModule.Subcomponent create(InstallOnPumpGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpGatewayFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    /**
     * MainActivity-hosted counterpart of
     * SecurityActivitySecurityMessageGatewayFragmentSubcomponentFactory. It implements the same
     * Builder interface but builds a different subcomponent implementation with a MainActivity
     * parent.
     */
    private static final class SecurityMessageGatewayFragmentSubcomponentFactory implements SecurityMessageGatewayFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private SecurityMessageGatewayFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public SecurityMessageGatewayFragmentModule.Subcomponent create(SecurityMessageGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SecurityMessageGatewayFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    /**
     * MainActivity-hosted counterpart of the uninstall message fragment factory.
     */
    private static final class UninstallMiniMedMobileMessageFragmentSubcomponentFactory implements UninstallMiniMedMobileMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private UninstallMiniMedMobileMessageFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public UninstallMiniMedMobileMessageFragmentModule.Subcomponent create(UninstallMiniMedMobileMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UninstallMiniMedMobileMessageFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    /**
     * MainActivity-hosted counterpart of the screen-lock message fragment factory.
     */
    private static final class SecureScreenLockNeededMessageFragmentSubcomponentFactory implements SecureScreenLockNeededMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private SecureScreenLockNeededMessageFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public SecureScreenLockNeededMessageFragmentModule.Subcomponent create(SecureScreenLockNeededMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SecureScreenLockNeededMessageFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    /**
     * MainActivity-hosted counterpart of the developer-options message fragment factory.
     */
    private static final class DeveloperOptionsMessageFragmentSubcomponentFactory implements DeveloperOptionsMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private DeveloperOptionsMessageFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public DeveloperOptionsMessageFragmentModule.Subcomponent create(DeveloperOptionsMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DeveloperOptionsMessageFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }
}
