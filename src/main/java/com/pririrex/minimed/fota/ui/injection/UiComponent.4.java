package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import android.content.pm.PackageManager;
import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTriggerUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase;
import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureFirmwareUpdateTeneoApiUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureSecureSessionTeneoApiUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConfigureSakeKeysRetrievalUseCase;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;
import com.pririrex.minimed.fota.service.DiagnosticLogsLauncher;
import com.pririrex.minimed.fota.service.EulaAcknowledger;
import com.pririrex.minimed.fota.service.RediscoveryLauncher;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;
import com.pririrex.minimed.fota.ui.di.activity2.MainActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.TeneoPackageVersionSetupActivitySubcomponent;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.AboutNavigator;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsNavigator;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountFragment;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountNavigator;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsFragment;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsNavigator;
import com.pririrex.minimed.fota.ui.about.license.LicenseFragment;
import com.pririrex.minimed.fota.ui.about.license.LicenseNavigator;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountFragment;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountNavigator;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaFragment;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckFragment;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededFragment;
import com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsFragment;
import com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedFragment;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppFragment;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneFragment;
import com.pririrex.minimed.fota.ui.home.HomeFragment;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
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
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionFragment;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryFragment;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryNavigator;
import com.pririrex.minimed.fota.ui.login.eula.EulaFragment;
import com.pririrex.minimed.fota.ui.login.eula.EulaNavigator;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationFragment;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountNavigator;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountTypeFragment;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationFragment;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationNavigator;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryFragment;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryNavigator;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowFragment;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayFragment;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInitialInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionFragment;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.MiniMedMobileUninstallingFragment;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneFragment;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileMessageFragment;
import com.pririrex.minimed.fota.ui.postupdate.gateway.RestoringConnectionGatewayFragment;
import com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedFragment;
import com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackUpdateFragment;
import com.pririrex.minimed.fota.ui.postupdate.success.SoftwareUpdateSuccessfulFragment;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistFragment;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistFragment;
import com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateSafetyChecklistGatewayFragment;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyFragment;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingFragment;
import com.pririrex.minimed.fota.ui.splash.SplashFragment;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredNavigator;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledNavigator;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.DeviceModelNavigator;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDeviceMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDeviceMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsMessageFragment;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckFragment;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckNavigator;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component for the app's screens. It holds one provider per shared dependency, and nested
 * subcomponents read these fields directly. That means a provider must be assigned before any
 * subcomponent that uses it is built.
 */
public final class UiComponent implements FotaComponent {
    /**
     * These fields are not final, so they are assigned once the component is set up rather than in
     * a field initializer. Reading one before then yields null.
     */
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
    private Provider<EnvironmentInfoProvider> environmentInfoProviderProvider;
    private Provider<LicenseNavigator> licenseNavigatorProvider;
    private Provider<EulaRepository> eulaRepositoryProvider;
    private Provider<AcknowledgmentsNavigator> acknowledgmentsNavigatorProvider;
    private Provider<EulaAcknowledger> eulaAcknowledgerProvider;
    private Provider<MyAccountNavigator> myAccountNavigatorProvider;
    private Provider<GetUserUseCase> getUserUseCaseProvider;
    private Provider<FirmwareUpdateTriggerUseCase> firmwareUpdateTriggerUseCaseProvider;
    private Provider<AppAnalyticsUploader> appAnalyticsUploaderProvider;
    private Provider<DiagnosticLogsNavigator> diagnosticLogsNavigatorProvider;
    private Provider<DiagnosticLogsLauncher> diagnosticLogsLauncherProvider;
    private Provider<DiagnosticLogsManager> diagnosticLogsManagerProvider;
    private Provider<GetDiagnosticLogsAutoUploadingEnabledUseCase> getDiagnosticLogsAutoUploadingEnabledUseCaseProvider;
    private Provider<UploadDiagnosticLogsUseCase> uploadDiagnosticLogsUseCaseProvider;
    private Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;
    private Provider<Backend> backendProvider;
    private Provider<EulaNavigator> eulaNavigatorProvider;
    private Provider<PairDeviceGatewayNavigator> pairDeviceGatewayNavigatorProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<ReEulaNavigator> reEulaNavigatorProvider;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<DeviceModelNavigator> deviceModelNavigatorProvider;
    private Provider<AppResetRequiredNavigator> appResetRequiredNavigatorProvider;
    private Provider<InternalFileCleaner> internalFileCleanerProvider;
    private Provider<BatteryOptimizationEnabledNavigator> batteryOptimizationEnabledNavigatorProvider;
    private Provider<BluetoothPermissionsNavigator> bluetoothPermissionsNavigatorProvider;
    private Provider<BlePermissions> blePermissionsProvider;
    private Provider<DiscoveryNavigator> discoveryNavigatorProvider;
    private Provider<RegistrationNavigator> registrationNavigatorProvider;
    private Provider<AuthenticationNavigator> authenticationNavigatorProvider;
    private Provider<MasInitializer> masInitializerProvider;
    private Provider<CareLinkEntryPoint> careLinkEntryPointProvider;
    private Provider<ConfigureMasUseCase> configureMasUseCaseProvider;
    private Provider<ConfigureSakeKeysRetrievalUseCase> configureSakeKeysRetrievalUseCaseProvider;
    private Provider<ConfigureNgpSdkNetworkClientsUseCase> configureNgpSdkNetworkClientsUseCaseProvider;
    private Provider<ConfigureSecureSessionTeneoApiUseCase> configureSecureSessionTeneoApiUseCaseProvider;
    private Provider<ConfigureFirmwareUpdateTeneoApiUseCase> configureFirmwareUpdateTeneoApiUseCaseProvider;
    private Provider<UnsupportedCountryNavigator> unsupportedCountryNavigatorProvider;
    private Provider<InvalidAccountNavigator> invalidAccountNavigatorProvider;
    /**
     * These activity-injector factories live on the root component, not on the main-activity
     * subcomponent. That way the main subcomponent's map can reuse the same providers for the
     * test-setup activities.
     */
    private Provider<FirmwareUpdateSimulationSetupActivitySubcomponent.Factory> firmwareUpdateSimulationSetupActivityBuilderProvider;
    private Provider<TeneoPackageVersionSetupActivitySubcomponent.Factory> teneoPackageVersionSetupActivityBuilderProvider;
    private Provider<ThrowableMapper> throwableMapperProvider;

    /**
     * Subcomponent for the main activity. Its injector map covers both the activities known to the
     * root component and every fragment hosted under this activity.
     */
    private static final class MainSubcomponentImpl implements MainActivitySubcomponent {
        /**
         * Parent component. The activity entries in the injector map are read through this
         * reference, so they resolve to the root's providers, not to copies.
         */
        private final UiComponent uiComponent;

        // Maps each activity and fragment class to the factory of its injector.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // The capacity of 84 equals the number of put calls below: 7 activities plus 77
            // fragments. Keep the two in step when adding or removing a screen. A smaller value
            // only costs a resize, while a larger one wastes space.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(84).put(MainActivity.class, (Provider) uiComponent.mainActivityBuilderProvider).put(NgpSdkTestActivity.class, (Provider) uiComponent.ngpSdkTestActivityBuilderProvider).put(FirmwareUpdateSimulationSetupActivity.class, (Provider) uiComponent.firmwareUpdateSimulationSetupActivityBuilderProvider).put(TeneoPackageVersionSetupActivity.class, (Provider) uiComponent.teneoPackageVersionSetupActivityBuilderProvider).put(CarelinkSingleSignOnActivity.class, (Provider) uiComponent.carelinkSingleSignOnActivityBuilderProvider).put(IfuActivity.class, (Provider) uiComponent.ifuActivityBuilderProvider).put(SecurityMessageActivity.class, (Provider) uiComponent.securityMessageActivityBuilderProvider).put(HomeFragment.class, (Provider) homeBuilderProvider).put(SplashFragment.class, (Provider) splashBuilderProvider).put(RemoveUpdaterAppFragment.class, (Provider) removeUpdaterAppBuilderProvider).put(StartupFotaProcessCheckFragment.class, (Provider) startupFotaCheckBuilderProvider).put(AboutFragment.class, (Provider) aboutBuilderProvider).put(LicenseFragment.class, (Provider) licenseBuilderProvider).put(AcknowledgmentsFragment.class, (Provider) acknowledgmentsBuilderProvider).put(MyAccountFragment.class, (Provider) myAccountBuilderProvider).put(DiagnosticLogsFragment.class, (Provider) diagnosticLogsBuilderProvider).put(DeleteAccountFragment.class, (Provider) deleteAccountBuilderProvider).put(ReEulaFragment.class, (Provider) reEulaBuilderProvider).put(ConnectionErrorMessageFragment.class, (Provider) connectionErrorBuilderProvider).put(NotTestedOnThisOsMessageFragment.class, (Provider) notTestedOsBuilderProvider).put(NotTestedOnThisDeviceModelMessageFragment.class, (Provider) notTestedDeviceBuilderProvider).put(AppResetRequiredMessageFragment.class, (Provider) appResetRequiredBuilderProvider).put(RootedDeviceMessageFragment.class, (Provider) rootedDeviceBuilderProvider).put(UnsupportedDeviceMessageFragment.class, (Provider) unsupportedDeviceBuilderProvider).put(UnsupportedOsMessageFragment.class, (Provider) unsupportedOsBuilderProvider).put(BatteryOptimizationEnabledMessageFragment.class, (Provider) batteryOptimizationBuilderProvider).put(NotificationPermissionMessageFragment.class, (Provider) notificationPermissionBuilderProvider).put(BluetoothPermissionsRequiredMessageFragment.class, (Provider) bluetoothPermissionsBuilderProvider).put(ExplanationFragment.class, (Provider) explanationBuilderProvider).put(DiscoveryFragment.class, (Provider) discoveryBuilderProvider).put(CountrySelectionFragment.class, (Provider) countrySelectionBuilderProvider).put(RegistrationFragment.class, (Provider) registrationBuilderProvider).put(AuthenticationFragment.class, (Provider) authenticationBuilderProvider).put(UnsupportedCountryFragment.class, (Provider) unsupportedCountryBuilderProvider).put(InvalidAccountTypeFragment.class, (Provider) invalidAccountTypeBuilderProvider).put(EulaFragment.class, (Provider) eulaBuilderProvider).put(PairDeviceGatewayFragment.class, (Provider) pairDeviceGatewayBuilderProvider).put(InitialInstructionsFragment.class, (Provider) initialInstructionsBuilderProvider).put(MiniMedMobileUninstallingFragment.class, (Provider) miniMedMobileUninstallingBuilderProvider).put(PairingToPumpInitialInstructionsFragment.class, (Provider) pairingToPumpInitialInstructionsBuilderProvider).put(PumpTypeSelectionFragment.class, (Provider) pumpTypeSelectionBuilderProvider).put(UnpairFromPhoneFragment.class, (Provider) unpairFromPhoneBuilderProvider).put(UnpairFromPumpFragment.class, (Provider) unpairFromPumpBuilderProvider).put(PairingInstructionsFragment.class, (Provider) pairingInstructionsBuilderProvider).put(PairingSuccessFragment.class, (Provider) pairingSuccessBuilderProvider).put(ExitPairDeviceFlowFragment.class, (Provider) exitPairDeviceFlowBuilderProvider).put(PumpUpdateGatewayFragment.class, (Provider) pumpUpdateGatewayBuilderProvider).put(CheckPumpUpdateFragment.class, (Provider) checkPumpUpdateBuilderProvider).put(UpdateCheckFragment.class, (Provider) updateCheckBuilderProvider).put(DownloadAvailableFragment.class, (Provider) downloadAvailableBuilderProvider).put(PostPumpUpdateFragment.class, (Provider) postPumpUpdateBuilderProvider).put(SoftwareUpdateSuccessfulFragment.class, (Provider) softwareUpdateSuccessfulBuilderProvider).put(UpdateNotConfirmedFragment.class, (Provider) updateNotConfirmedBuilderProvider).put(RestoringConnectionGatewayFragment.class, (Provider) restoringConnectionGatewayBuilderProvider).put(RollbackUpdateFragment.class, (Provider) rollbackUpdateBuilderProvider).put(DownloadingToPumpGatewayFragment.class, (Provider) downloadingToPumpGatewayBuilderProvider).put(ReadyForDownloadFragment.class, (Provider) readyForDownloadBuilderProvider).put(DownloadingFragment.class, (Provider) downloadingBuilderProvider).put(CheckingDownloadFragment.class, (Provider) checkingDownloadBuilderProvider).put(SoftwareDownloadedFailedFragment.class, (Provider) softwareDownloadedFailedBuilderProvider).put(PreUpdateSafetyChecklistGatewayFragment.class, (Provider) preUpdateSafetyChecklistGatewayBuilderProvider).put(SoftwareReadyFragment.class, (Provider) softwareReadyBuilderProvider).put(TrainingFragment.class, (Provider) trainingBuilderProvider).put(PreUpdateChecklistFragment.class, (Provider) preUpdateChecklistBuilderProvider).put(UnpairUpdatedPumpFragment.class, (Provider) unpairUpdatedPumpBuilderProvider).put(FinalUnpairFromPumpFragment.class, (Provider) finalUnpairFromPumpBuilderProvider).put(PostUpdateChecklistFragment.class, (Provider) postUpdateChecklistBuilderProvider).put(UnpairUpdatedPumpFromPhoneFragment.class, (Provider) unpairUpdatedPumpFromPhoneBuilderProvider).put(DeveloperOptionsMessageFragment.class, (Provider) developerOptionsBuilderProvider).put(SecureScreenLockNeededMessageFragment.class, (Provider) secureScreenLockBuilderProvider).put(UninstallMiniMedMobileMessageFragment.class, (Provider) uninstallMiniMedMobileBuilderProvider).put(SecurityMessageGatewayFragment.class, (Provider) securityMessageGatewayBuilderProvider).put(InstallOnPumpGatewayFragment.class, (Provider) installOnPumpGatewayBuilderProvider).put(InstallOnPumpFragment.class, (Provider) installOnPumpBuilderProvider).put(CheckPumpBeforeInstallFragment.class, (Provider) checkPumpBeforeInstallBuilderProvider).put(ContinueOnYourPumpFragment.class, (Provider) continueOnYourPumpBuilderProvider).put(ResumeInsulinDeliveryFragment.class, (Provider) resumeInsulinDeliveryBuilderProvider).put(ConfirmPumpUpdateFragment.class, (Provider) confirmPumpUpdateBuilderProvider).put(SelectPumpErrorFragment.class, (Provider) selectPumpErrorBuilderProvider).put(UpdateUnsuccessfulFragment.class, (Provider) updateUnsuccessfulBuilderProvider).put(PumpUpdateErrorFragment.class, (Provider) pumpUpdateErrorBuilderProvider).put(ConsentValidationFragment.class, (Provider) consentValidationBuilderProvider).put(ConsentNeededFragment.class, (Provider) consentNeededBuilderProvider).put(EditConsentsFragment.class, (Provider) editConsentsBuilderProvider).build();
        }
    }
}
