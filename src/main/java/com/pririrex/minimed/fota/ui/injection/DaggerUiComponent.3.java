package com.pririrex.minimed.fota.ui.injection;

import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityChecker;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityConfigCheck;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.NgpSdkSupportChecker;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.NgpSdkSupportHelper;
import com.pririrex.minimed.fota.bl.software.SoftwareCheckerAndDownloader;
import com.pririrex.minimed.fota.data.notification.NotificationProvider;
import com.pririrex.minimed.fota.data.utilities.DataUtilities;
import com.pririrex.minimed.fota.service.injection.component.FotaComponent;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountFragment;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsFragment;
import com.pririrex.minimed.fota.ui.about.license.LicenseFragment;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountFragment;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaFragment;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageViewModel;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpViewModel;
import com.pririrex.minimed.fota.ui.home.HomeFragment;
import com.pririrex.minimed.fota.ui.injection.module.MainActivityBindingModule;
import com.pririrex.minimed.fota.ui.di.activity2.MainActivityModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.DeleteAccountFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.DiagnosticLogsFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.LicenseFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.MyAccountFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.ReEulaFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.startup.HomeFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.startup.RemoveUpdaterAppFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.startup.SplashFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.startup.StartupFotaProcessCheckFragmentModule;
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
import com.pririrex.minimed.fota.ui.pairdevice.injection.InitialInstructionsFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.MiniMedMobileUninstallingFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairDeviceGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallViewModel;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpViewModel;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayViewModel;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionFragment;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryFragment;
import com.pririrex.minimed.fota.ui.login.eula.EulaFragment;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationFragment;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountTypeFragment;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountTypeViewModel;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationFragment;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryFragment;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayFragment;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.MiniMedMobileUninstallingFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.PeriodicSecurityCheckGatewayViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedViewModel;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackViewModel;
import com.pririrex.minimed.fota.ui.preupdate.checklist.ChecklistViewModel;
import com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateGatewayViewModel;
import com.pririrex.minimed.fota.ui.splash.SplashFragment;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageViewModel;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDeviceMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDeviceMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsMessageFragment;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger implementation of {@link UiComponent}: builds the MainActivity subcomponent and the
 * factories for every fragment subcomponent hosted by it.
 */
public final class DaggerUiComponent implements UiComponent {
    /**
     * These fields hold Providers, not instances, so each get() follows the scope of its binding.
     * A scoped binding hands back one shared object, and an unscoped one hands back a new object
     * on every call.
     */
    private Provider<DataUtilities> dataUtilitiesProvider;
    private Provider<BatteryOptimizationEnabledMessageViewModel> batteryOptimizationEnabledMessageViewModelProvider;
    private Provider<BluetoothPermissionsRequiredMessageViewModel> bluetoothPermissionsRequiredMessageViewModelProvider;
    private Provider<BleApi> bleApiProvider;
    private Provider<NgpSdkSupportHelper> ngpSdkSupportHelperProvider;
    private Provider<NgpSdkSupportChecker> ngpSdkSupportCheckerProvider;
    private Provider<InvalidAccountTypeViewModel> invalidAccountTypeViewModelProvider;
    private Provider<RollbackViewModel> rollbackViewModelProvider;
    private Provider<SoftwareDownloadedFailedViewModel> softwareDownloadedFailedViewModelProvider;
    private Provider<PreUpdateGatewayViewModel> preUpdateGatewayViewModelProvider;
    private Provider<ChecklistViewModel> checklistViewModelProvider;
    private Provider<UnpairUpdatedPumpViewModel> unpairUpdatedPumpViewModelProvider;
    private Provider<SecureScreenLockNeededViewModel> secureScreenLockNeededViewModelProvider;
    private Provider<UninstallMiniMedViewModel> uninstallMiniMedViewModelProvider;
    private Provider<PeriodicSecurityCheckGatewayViewModel> periodicSecurityCheckGatewayViewModelProvider;
    private Provider<MobileSecurityChecker> mobileSecurityCheckerProvider;
    private Provider<InstallOnPumpGatewayViewModel> installOnPumpGatewayViewModelProvider;
    private Provider<CheckPumpBeforeInstallViewModel> checkPumpBeforeInstallViewModelProvider;
    private Provider<ContinueOnYourPumpViewModel> continueOnYourPumpViewModelProvider;
    /**
     * The name ends in ProviderProvider because it is a Provider of the NotificationProvider type,
     * not a duplicate field.
     */
    private Provider<NotificationProvider> notificationProviderProvider;
    private Provider<SoftwareCheckerAndDownloader> softwareCheckerAndDownloaderProvider;
    private Provider<MobileSecurityConfigCheck> mobileSecurityConfigCheckProvider;

    /**
     * Every fragment factory below follows one pattern. It keeps the root component and the
     * activity subcomponent that made it, so the fragment graph can reach bindings from both
     * levels.
     */
    private static final class MiniMedMobileUninstallingFragmentSubcomponentFactory implements MiniMedMobileUninstallingFragmentModule.MiniMedMobileUninstallingFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private MiniMedMobileUninstallingFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Each call returns a new subcomponent tied to the fragment passed in. Two calls, even
         * with the same fragment, give two separate graphs.
         */
        @Override
        public MiniMedMobileUninstallingFragmentModule.MiniMedMobileUninstallingFragmentSubcomponent create(MiniMedMobileUninstallingFragment fragment) {
            // Passing a null fragment throws a NullPointerException here, before any subcomponent
            // is built.
            Preconditions.checkNotNull(fragment);
            return new MiniMedMobileUninstallingFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * This factory is built per activity subcomponent, so a fragment only ever sees the graph of
     * the activity that hosts it.
     */
    private static final class InitialInstructionsFragmentSubcomponentFactory implements InitialInstructionsFragmentModule.InitialInstructionsFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private InitialInstructionsFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public InitialInstructionsFragmentModule.InitialInstructionsFragmentSubcomponent create(InitialInstructionsFragment fragment) {
            // Passing a null fragment throws a NullPointerException before the subcomponent is
            // created.
            Preconditions.checkNotNull(fragment);
            return new InitialInstructionsFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * This factory shares its root and activity references with every subcomponent it creates. It
     * holds no state of its own beyond them.
     */
    private static final class PairDeviceGatewayFragmentSubcomponentFactory implements PairDeviceGatewayFragmentModule.PairDeviceGatewayFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairDeviceGatewayFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PairDeviceGatewayFragmentModule.PairDeviceGatewayFragmentSubcomponent create(PairDeviceGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PairDeviceGatewayFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Each EULA fragment instance gets its own subcomponent from this factory. The root and
     * activity graphs are shared by all of them.
     */
    private static final class EulaFragmentSubcomponentFactory implements EulaFragmentModule.EulaFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private EulaFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public EulaFragmentModule.EulaFragmentSubcomponent create(EulaFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EulaFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * This has the same structure as the other fragment factories. Only the fragment type and the
     * subcomponent class differ.
     */
    private static final class InvalidAccountTypeFragmentSubcomponentFactory implements InvalidAccountTypeFragmentModule.InvalidAccountTypeFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private InvalidAccountTypeFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public InvalidAccountTypeFragmentModule.InvalidAccountTypeFragmentSubcomponent create(InvalidAccountTypeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InvalidAccountTypeFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class UnsupportedCountryFragmentSubcomponentFactory implements UnsupportedCountryFragmentModule.UnsupportedCountryFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnsupportedCountryFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnsupportedCountryFragmentModule.UnsupportedCountryFragmentSubcomponent create(UnsupportedCountryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnsupportedCountryFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class AuthenticationFragmentSubcomponentFactory implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AuthenticationFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AuthenticationFragmentModule.AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AuthenticationFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class RegistrationFragmentSubcomponentFactory implements RegistrationFragmentModule.RegistrationFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RegistrationFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RegistrationFragmentModule.RegistrationFragmentSubcomponent create(RegistrationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RegistrationFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class CountrySelectionFragmentSubcomponentFactory implements CountrySelectionFragmentModule.CountrySelectionFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CountrySelectionFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public CountrySelectionFragmentModule.CountrySelectionFragmentSubcomponent create(CountrySelectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CountrySelectionFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class DiscoveryFragmentSubcomponentFactory implements DiscoveryFragmentModule.DiscoveryFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DiscoveryFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DiscoveryFragmentModule.DiscoveryFragmentSubcomponent create(DiscoveryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DiscoveryFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class ExplanationFragmentSubcomponentFactory implements ExplanationFragmentModule.ExplanationFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExplanationFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ExplanationFragmentModule.ExplanationFragmentSubcomponent create(ExplanationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExplanationFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * The BluetoothPermissionsRequiredMessageViewModel provider at the root is reachable from the
     * subcomponent this factory builds, through the root reference.
     */
    private static final class BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory implements BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BluetoothPermissionsRequiredMessageFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class NotificationPermissionMessageFragmentSubcomponentFactory implements NotificationPermissionMessageFragmentModule.NotificationPermissionMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private NotificationPermissionMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public NotificationPermissionMessageFragmentModule.NotificationPermissionMessageFragmentSubcomponent create(NotificationPermissionMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationPermissionMessageFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * The BatteryOptimizationEnabledMessageViewModel provider at the root is reachable from the
     * subcomponent built here, through the root reference.
     */
    private static final class BatteryOptimizationEnabledMessageFragmentSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BatteryOptimizationEnabledMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent create(BatteryOptimizationEnabledMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledMessageFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class UnsupportedOsMessageFragmentSubcomponentFactory implements UnsupportedOsMessageFragmentModule.UnsupportedOsMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnsupportedOsMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnsupportedOsMessageFragmentModule.UnsupportedOsMessageFragmentSubcomponent create(UnsupportedOsMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnsupportedOsMessageFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class UnsupportedDeviceMessageFragmentSubcomponentFactory implements UnsupportedDeviceMessageFragmentModule.UnsupportedDeviceMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnsupportedDeviceMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnsupportedDeviceMessageFragmentModule.UnsupportedDeviceMessageFragmentSubcomponent create(UnsupportedDeviceMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnsupportedDeviceMessageFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class RootedDeviceMessageFragmentSubcomponentFactory implements RootedDeviceMessageFragmentModule.RootedDeviceMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RootedDeviceMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RootedDeviceMessageFragmentModule.RootedDeviceMessageFragmentSubcomponent create(RootedDeviceMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RootedDeviceMessageFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class AppResetRequiredMessageFragmentSubcomponentFactory implements AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AppResetRequiredMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class NotTestedOnThisDeviceModelMessageFragmentSubcomponentFactory implements NotTestedOnThisDeviceModelMessageFragmentModule.NotTestedOnThisDeviceModelMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private NotTestedOnThisDeviceModelMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public NotTestedOnThisDeviceModelMessageFragmentModule.NotTestedOnThisDeviceModelMessageFragmentSubcomponent create(NotTestedOnThisDeviceModelMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotTestedOnThisDeviceModelMessageFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class NotTestedOnThisOsMessageFragmentSubcomponentFactory implements NotTestedOnThisOsMessageFragmentModule.NotTestedOnThisOsMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private NotTestedOnThisOsMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public NotTestedOnThisOsMessageFragmentModule.NotTestedOnThisOsMessageFragmentSubcomponent create(NotTestedOnThisOsMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotTestedOnThisOsMessageFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class ConnectionErrorMessageFragmentSubcomponentFactory implements ConnectionErrorMessageFragmentModule.ConnectionErrorMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ConnectionErrorMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ConnectionErrorMessageFragmentModule.ConnectionErrorMessageFragmentSubcomponent create(ConnectionErrorMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConnectionErrorMessageFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * This is kept apart from the EULA factory above. Each factory is bound to its own fragment
     * class and subcomponent type.
     */
    private static final class ReEulaFragmentSubcomponentFactory implements ReEulaFragmentModule.ReEulaFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ReEulaFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ReEulaFragmentModule.ReEulaFragmentSubcomponent create(ReEulaFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReEulaFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class DeleteAccountFragmentSubcomponentFactory implements DeleteAccountFragmentModule.DeleteAccountFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DeleteAccountFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DeleteAccountFragmentModule.DeleteAccountFragmentSubcomponent create(DeleteAccountFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DeleteAccountFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class DiagnosticLogsFragmentSubcomponentFactory implements DiagnosticLogsFragmentModule.DiagnosticLogsFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DiagnosticLogsFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DiagnosticLogsFragmentModule.DiagnosticLogsFragmentSubcomponent create(DiagnosticLogsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DiagnosticLogsFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class MyAccountFragmentSubcomponentFactory implements MyAccountFragmentModule.MyAccountFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private MyAccountFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public MyAccountFragmentModule.MyAccountFragmentSubcomponent create(MyAccountFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyAccountFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class AcknowledgmentsFragmentSubcomponentFactory implements AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AcknowledgmentsFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class LicenseFragmentSubcomponentFactory implements LicenseFragmentModule.LicenseFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private LicenseFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public LicenseFragmentModule.LicenseFragmentSubcomponent create(LicenseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LicenseFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class AboutFragmentSubcomponentFactory implements AboutFragmentModule.AboutFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AboutFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AboutFragmentModule.AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class StartupFotaProcessCheckFragmentSubcomponentFactory implements StartupFotaProcessCheckFragmentModule.StartupFotaProcessCheckFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private StartupFotaProcessCheckFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public StartupFotaProcessCheckFragmentModule.StartupFotaProcessCheckFragmentSubcomponent create(StartupFotaProcessCheckFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StartupFotaProcessCheckFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    private static final class RemoveUpdaterAppFragmentSubcomponentFactory implements RemoveUpdaterAppFragmentModule.RemoveUpdaterAppFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RemoveUpdaterAppFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RemoveUpdaterAppFragmentModule.RemoveUpdaterAppFragmentSubcomponent create(RemoveUpdaterAppFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RemoveUpdaterAppFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * A splash fragment gets a new subcomponent on each create call, under the same activity
     * subcomponent.
     */
    private static final class SplashFragmentSubcomponentFactory implements SplashFragmentModule.SplashFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SplashFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public SplashFragmentModule.SplashFragmentSubcomponent create(SplashFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SplashFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Adding a new fragment here means adding a matching factory class. It has to take both the
     * root component and the activity subcomponent, or the fragment loses access to one of the two
     * levels.
     */
    private static final class HomeFragmentSubcomponentFactory implements HomeFragmentModule.HomeFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private HomeFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public HomeFragmentModule.HomeFragmentSubcomponent create(HomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * This factory is the only shown way to get a MainActivity subcomponent. It holds just the
     * root component because the activity graph sits directly under it.
     */
    private static final class MainActivitySubcomponentFactory implements MainActivityBindingModule.MainActivitySubcomponent.Factory {
        private final DaggerUiComponent component;

        private MainActivitySubcomponentFactory(DaggerUiComponent component) {
            this.component = component;
        }

        @Override
        public MainActivityBindingModule.MainActivitySubcomponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            // A fresh MainActivityModule is built for every call, so no two activity subcomponents
            // share module state. A null activity fails on the check above before any object is
            // made.
            return new MainActivitySubcomponentImpl(component, new MainActivityModule(), activity);
        }
    }

    /**
     * Collects the two required inputs for the root component. Both setters reject null right away
     * with a NullPointerException, so a null never reaches build().
     */
    private static final class Builder implements UiComponent.Builder {
        private FotaApplication application;
        private FotaComponent serviceComponent;

        public Builder serviceComponent(FotaComponent serviceComponent) {
            this.serviceComponent = Preconditions.checkNotNull(serviceComponent);
            return this;
        }

        public Builder setApplication(FotaApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public UiComponent build() {
            // Each required input is checked here, at build time, not at set time. If a setter was
            // never called, build() throws IllegalStateException naming the missing type, and no
            // partial component is created.
            Preconditions.checkBuilderRequirement(application, FotaApplication.class);
            Preconditions.checkBuilderRequirement(serviceComponent, FotaComponent.class);
            // The service component is passed first and the application second. This order matches
            // the DaggerUiComponent constructor, not the order in which the builder methods were
            // called.
            return new DaggerUiComponent(serviceComponent, application);
        }

        /**
         * This interface method and the serviceComponent setter are two names for one input.
         * Calling either one, or both, stores a single value, and the last call wins.
         */
        @Override
        public UiComponent.Builder withServiceModule(FotaComponent serviceComponent) {
            return serviceComponent(serviceComponent);
        }

        /**
         * This delegates to setApplication, so the same null check applies. As with the service
         * component, a repeated call replaces the earlier value.
         */
        @Override
        public UiComponent.Builder application(FotaApplication application) {
            return setApplication(application);
        }
    }
}
