package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import android.content.pm.PackageManager;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.FotaApplicationInjector;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.fota.bl.analytics.ScreenViewTracker;
import com.pririrex.minimed.fota.bl.analytics.TrackScreenEnterEventUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase;
import com.pririrex.minimed.fota.bl.ifu.AutoSelectIfuLanguageUseCase;
import com.pririrex.minimed.fota.bl.ifu.DeleteIfuDataUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuContentStateUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuLanguagesUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuPageDataUseCase;
import com.pririrex.minimed.fota.bl.ifu.SetIfuLanguageUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProviderFactory;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.ui.about.AboutNavigator;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.about.license.LicenseFragment;
import com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.common.ScreenTracker;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.ifu.IfuActivityMembersInjector;
import com.pririrex.minimed.fota.ui.ifu.IfuNavigation;
import com.pririrex.minimed.fota.ui.ifu.IfuViewModel;
import com.pririrex.minimed.fota.ui.ifu.IfuViewModelFactory;
import com.pririrex.minimed.fota.ui.ifu.IfuWebClient;
import com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountTypeFragment;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivityMembersInjector;
import com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileViewModel;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import java.util.Collections;
import com.pririrex.minimed.fota.bl.analytics.StopTracker;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase;
import com.pririrex.minimed.fota.bl.login.CleanLoginFlowDataUseCase;
import com.pririrex.minimed.fota.bl.login.SetLoginStateUseCase;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.service.RediscoveryLauncher;
import com.pririrex.minimed.fota.service.component.FotaComponent;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountFragment;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountNavigator;
import com.pririrex.minimed.fota.ui.about.license.LicenseNavigator;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableFragment;
import com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingFragment;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppNavigator;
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
import com.pririrex.minimed.fota.ui.main.MainPresenter;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckNavigator;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase;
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
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.fota.service.DiagnosticLogsLauncher;
import com.pririrex.minimed.fota.service.EulaAcknowledger;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsNavigator;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsFragment;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsNavigator;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountFragment;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountNavigator;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaFragment;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator;
import com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckFragment;
import com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededFragment;
import com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedFragment;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneFragment;
import com.pririrex.minimed.fota.ui.home.HomeFragment;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpFragment;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayFragment;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorFragment;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryFragment;
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorFragment;
import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulFragment;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionFragment;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryFragment;
import com.pririrex.minimed.fota.ui.login.eula.EulaFragment;
import com.pririrex.minimed.fota.ui.login.eula.EulaNavigator;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationFragment;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountNavigator;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationFragment;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationFragmentInjector;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryFragment;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryNavigator;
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
import com.pririrex.minimed.fota.ui.di.activity.ActivityModule;
import com.pririrex.minimed.fota.ui.di.activity.MainActivityContextFactory;
import com.pririrex.minimed.fota.ui.di.activity.ViewModelFactory;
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
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.NgpSdkTestActivityModule;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallPresenterFactory;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallViewModel;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateNavigator;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateViewModel;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpNavigator;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpViewModel;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryNavigator;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryViewModel;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorNavigator;
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorViewModel;
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulNavigator;
import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulViewModel;
import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulViewModelFactory;
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;
import com.pririrex.minimed.fota.bl.analytics.TrackAppOpenedEventUseCase;
import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneViewModel;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayNavigator;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayViewModel;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpNavigator;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpViewModel;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistInteractorFactory;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistNavigator;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistViewModel;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistNavigator;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistViewModel;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyViewModel;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingNavigator;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingViewModel;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigFactory;
import com.pririrex.minimed.fota.bl.downloading.DownloaderFactory;
import com.pririrex.minimed.fota.bl.downloading.HandleCheckTransferredPackageUseCase;
import com.pririrex.minimed.fota.bl.downloading.HandleTransferPackageProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsDownloadingInProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.ListenerFactory;
import com.pririrex.minimed.fota.bl.downloading.ProcessorFactory;
import com.pririrex.minimed.fota.bl.downloading.ReleaseRequestFactory;
import com.pririrex.minimed.fota.bl.downloading.SessionFactory;
import com.pririrex.minimed.fota.bl.downloading.StartTransferPackageUseCase;
import com.pririrex.minimed.fota.bl.downloading.StoreCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.downloading.TransferFactory;
import com.pririrex.minimed.fota.bl.downloading.IsUpdateRolledBackUseCase;
import com.pririrex.minimed.fota.bl.downloading.ProgressFactory;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivityMembers;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadPresenterFactory;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadViewModel;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingControllerFactory;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingHelperFactory;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingViewModel;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.TimeRemainingTitleProvider;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayViewModel;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.GatewayControllerFactory;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadControllerFactory;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadViewModel;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule;
import com.pririrex.minimed.fota.ui.main.MainNavigator;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackPresenterFactory;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackViewModel;
import com.pririrex.minimed.fota.ui.splash.SplashNavigator;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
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
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableBodyProvider;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableHelperFactory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailablePresenterFactory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableViewModel;
import com.pririrex.minimed.fota.bl.login.GetLoginStateUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateFactory;
import com.pririrex.minimed.fota.bl.checkforupdate.DeleteCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateVersionsInfoUseCase;
import com.pririrex.minimed.fota.bl.metadata.MetadataCacheFactory;
import com.pririrex.minimed.fota.bl.metadata.MetadataSyncFactory;
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociationExpectedToBeLostAfterUpdate;
import com.pririrex.minimed.fota.bl.pump.MetadataTaskFactory;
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
import com.pririrex.minimed.fota.bl.downloading.CatalogFactory;
import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaToDownloadDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.RetrieveEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.UpdateEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase;
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SetSelectedPumpTypeUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCase;
import com.pririrex.minimed.fota.ui.di.activity2.TeneoPackageVersionSetupActivityModule;
import com.pririrex.minimed.fota.ui.login.eula.EulaViewModel;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayFragmentInjector;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingViewModel;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.CreateMasConfigurationUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.MasHelperFactory;
import com.pririrex.minimed.fota.bl.backend.mas.MasRepositoryFactory;
import com.pririrex.minimed.fota.bl.backend.mas.MasRequestFactory;
import com.pririrex.minimed.fota.bl.backend.mas.MasSessionFactory;
import com.pririrex.minimed.fota.bl.backend.mas.RetrieveSsoConfigurationUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsReporterFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryCleanerFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryConnectorFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryHandlerFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryNotifierFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryScannerFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryStorageFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryTrackerFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryUseCase;
import com.pririrex.minimed.fota.bl.discovery.GetCountrySelectionPageAddressUseCase;
import com.pririrex.minimed.fota.bl.discovery.GetRegistrationPageAddressUseCase;
import com.pririrex.minimed.fota.bl.discovery.GetSupportedCountriesUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreRegionConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreSelectedCountryUseCase;
import com.pririrex.minimed.fota.bl.discovery.ValidateDiscoveryUseCase;
import com.pririrex.minimed.fota.bl.discovery.ValidateDiscoveryUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.AuthenticateUseCase;
import com.pririrex.minimed.fota.bl.login.CheckUserCountrySupportedUseCase;
import com.pririrex.minimed.fota.bl.login.CheckUserRolesUseCase;
import com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCase;
import com.pririrex.minimed.fota.bl.login.GetUserCountryUseCase;
import com.pririrex.minimed.fota.bl.login.LogOutUseCase;
import com.pririrex.minimed.fota.bl.login.LoginClockFactory;
import com.pririrex.minimed.fota.bl.login.LoginCoordinatorFactory;
import com.pririrex.minimed.fota.bl.login.LoginDiscoveryFactory;
import com.pririrex.minimed.fota.bl.login.LoginFlowFactory;
import com.pririrex.minimed.fota.bl.login.LoginNoticeFactory;
import com.pririrex.minimed.fota.bl.login.LoginPolicyFactory;
import com.pririrex.minimed.fota.bl.login.LoginServiceFactory;
import com.pririrex.minimed.fota.bl.login.LoginTokenFactory;
import com.pririrex.minimed.fota.bl.login.ProceedOpenIdRedirectUseCase;
import com.pririrex.minimed.fota.bl.login.StartLoginUseCase;
import com.pririrex.minimed.fota.bl.session.ReportServiceFactory;
import com.pririrex.minimed.fota.data.utilities.WebViewCacheCleaner;
import com.pririrex.minimed.fota.data.utilities.WebViewCacheCleanerFactory;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationViewModel;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationViewModelFactory;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionProviderFactory;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionViewModel;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryPresenterFactory;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryViewModel;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationPresenterFactory;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationViewModel;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationPresenterFactory;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationViewModel;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryPresenterFactory;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryViewModel;
import com.pririrex.minimed.fota.ui.login.web.LoginWebClient;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase;
import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase;
import com.pririrex.minimed.fota.bl.misc.MiscHelperFactory;
import com.pririrex.minimed.fota.bl.notification.IsNotificationEnabledUseCase;
import com.pririrex.minimed.fota.bl.notification.NotifierFactory;
import com.pririrex.minimed.fota.bl.permission.notifications.NotificationSettingsFactory;
import com.pririrex.minimed.fota.bl.permission.notifications.StoreSelectedPostNotificationsPermissionStateUseCase;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.ui.base.navigation.NoOpNavigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredPresenterFactory;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsViewModel;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredViewModel;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledViewModel;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionNavigator;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionViewModel;
import com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDevicePresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDeviceViewModel;
import com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDevicePresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDeviceViewModel;
import com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsViewModel;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorNetworkConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.account.GetDeleteAccountPageAddressUseCase;
import com.pririrex.minimed.fota.bl.account.GetDeleteAccountPageAddressUseCaseFactory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.EnablePeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsExportingStatusUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsUploadingStatusUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaForCountryUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaForCountryUseCaseFactory;
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountFragmentInjector;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountViewModel;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountViewModelFactory;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsViewModel;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsViewModelFactory;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaViewModel;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaViewModelFactory;
import com.pririrex.minimed.fota.ui.di.activity2.SecurityMessageActivityModule;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorNavigator;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorViewModel;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelViewModel;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsNavigator;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsViewModel;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import com.pririrex.minimed.fota.data.timer.TimerManager;
import com.pririrex.minimed.fota.service.IfuServiceLauncher;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivityMembers;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingNavigator;
import com.pririrex.minimed.fota.ui.di.activity2.IfuActivityModule;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayNavigator;

import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionFragmentMembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.pririrex.minimed.fota.ui.main.MainActivityMembersInjector;
/**
 * Root injection graph for the UI. App-wide bindings are either taken from the service component
 * passed to the builder or built here, and each activity gets its own subcomponent through the
 * injector map. Providers wrapped by DoubleCheck.provider hand out one shared instance for the
 * life of this component. Providers built from a plain factory create() return a new object on
 * every get().
 */
public abstract class UiComponent implements com.pririrex.minimed.fota.ui.di.FotaComponent {    private Provider<com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnNavigator> singleSignOnNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.di.activity2.MainActivityModule.MainActivitySubcomponent.Factory> mainActivityBuilderProvider;
    private Provider<com.pririrex.minimed.fota.ui.di.activity2.NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent.Factory> ngpSdkTestActivityBuilderProvider;
    private Provider<com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Factory> carelinkSingleSignOnActivityBuilderProvider;
    private Provider<com.pririrex.minimed.fota.ui.di.activity2.IfuActivityModule.IfuActivitySubcomponent.Factory> ifuActivityBuilderProvider;
    private Provider<com.pririrex.minimed.fota.ui.di.activity2.SecurityMessageActivityModule.SecurityMessageActivitySubcomponent.Factory> securityMessageActivityBuilderProvider;
    private Provider<com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore> securityDependencyProvider;
    private Provider<com.pririrex.minimed.fota.ui.main.MainNavigator> mainViewModelProvider;
    private Provider<com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallNavigator> checkPumpBeforeInstallNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneNavigator> unpairUpdatedPumpFromPhoneNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyNavigator> softwareReadyProvider;
    private Provider<com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayNavigator> preUpdateGatewayProvider;
    private Provider<com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedNavigator> softwareDownloadedFailedProvider;
    private Provider<com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingNavigator> downloadingProvider;
    private Provider<com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayNavigator> downloadGatewayInjectorFactory;
    private Provider<com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackNavigator> rollbackInjectorFactory;
    private Provider<com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateNavigator> presenterProvider;
    private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableNavigator> routerProvider;
    private Provider<com.pririrex.minimed.fota.ui.postupdate.success.SuccessNavigator> viewProvider;
    private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayNavigator> pumpUpdateGatewayNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowNavigator> exitPairDeviceFlowNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountNavigator> bindInvalidAccountNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionNavigator> countrySelectionPresenter;
    private Provider<com.pririrex.minimed.fota.ui.login.explanation.ExplanationNavigator> explanationPresenter;


    private Provider<Context> context;

    private Provider<FirmwareUpdateApi> firmwareUpdateApi;

    private Provider<EulaRepository> eulaRepository;

    private Provider<com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader> appAnalytics;

    private Provider<com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsNavigator> diagnosticLogsPresenter;

    private Provider<DiagnosticLogsManager> diagnosticLogsManager;

    private Provider<com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountNavigator> deleteAccountPresenter;

    private Provider<PackageManager> packageManager;

    /**
     * Factory for the authentication fragment subcomponent. It holds both the root component and
     * the enclosing main activity subcomponent so the fragment can see bindings from both levels.
     */
    private static final class AuthenticationFragmentSubcomponentBuilder
            implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainActivitySubcomponentImpl main;

        private AuthenticationFragmentSubcomponentBuilder(UiComponent component, MainActivitySubcomponentImpl main) {
            this.component = component;
            this.main = main;
        }

        @Override
        public AuthenticationFragmentModule.AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, main, fragment);
        }
    }

    /**
     * Factory for the about fragment subcomponent. Like the authentication factory, it is tied to
     * one main activity subcomponent and builds a new fragment subcomponent on each create().
     */
    private static final class AboutFragmentSubcomponentBuilder
            implements AboutFragmentModule.AboutFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainActivitySubcomponentImpl main;

        private AboutFragmentSubcomponentBuilder(UiComponent component, MainActivitySubcomponentImpl main) {
            this.component = component;
            this.main = main;
        }

        @Override
        public AboutFragmentModule.AboutFragmentSubcomponent create(AboutFragment fragment) {
            // Rejects a null fragment up front, so the subcomponent never holds a null instance.
            Preconditions.checkNotNull(fragment);
            return new AboutSubcomponentImpl(component, main, fragment);
        }
    }

    // Creates the activity injector providers and the providers of the app-wide bindings.
    private void initialize(FotaComponent serviceComponent, FotaApplication application) {
        this.context = () -> application;
        this.firmwareUpdateApi = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getFirmwareUpdateApi());
        this.eulaRepository = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getEulaRepository());
        this.appAnalytics = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics());
        this.diagnosticLogsPresenter = () -> provideDiagnosticLogsNavigator();
        this.diagnosticLogsManager = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getDiagnosticLogsManager());
        this.deleteAccountPresenter = () -> provideDeleteAccountNavigator();
        this.packageManager = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPackageManager());
        this.contextProvider = () -> application;
        this.periodicCheckStoreProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getMiniMedMobileCheck());
        this.aboutNavigatorProvider = () -> provideAboutNavigator();
        this.environmentInfoProviderProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization());
        this.uninstallMiniMedMobileUseCaseProvider = () -> provideUninstallMiniMedMobileUseCase();
        this.bluetoothPermissionsNavigatorProvider = () -> provideBluetoothPermissionsNavigator();
        this.blePermissionsProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getCoreClient());
        this.ifuNavigationProvider = () -> provideIfuNavigation();
        this.ifuRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getIfuRepository());
        this.developerOptionsMessageNavigatorProvider = () -> provideDeveloperOptionsMessageNavigator();
        this.secureScreenLockNeededNavigatorProvider = () -> provideSecureScreenLockNeededNavigator();
        this.uninstallMiniMedMobileNavigatorProvider = () -> provideUninstallMiniMedMobileNavigator();
        this.securityMessageGatewayNavigatorProvider = () -> provideSecurityMessageGatewayNavigator();
        this.monitorDeviceSecurityConfigurationStatusUseCaseProvider = () -> provideMonitorDeviceSecurityConfigurationStatusUseCase();
        this.checkDeveloperOptionsUseCaseProvider = () -> provideCheckDeveloperOptionsUseCase();
        this.checkScreenLockPresenceUseCaseProvider = () -> provideCheckScreenLockPresenceUseCase();
        this.periodicSecurityCheckEventGeneratorProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getMobileSecurityCheck());
        this.checkMobileConfigurationCompatibilityUseCaseProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getMobileConfigComponent());
        this.rediscoveryLauncherProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getHelperService());
        this.notificationPublisherProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager());
        this.removeUpdaterAppNavigatorProvider = () -> provideRemoveUpdaterAppNavigator();
        this.startupFotaProcessCheckNavigatorProvider = () -> provideStartupFotaProcessCheckNavigator();
        this.firmwareUpdateControlProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getFirmwareUpdateControl());
        this.environmentInfoProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization());
        this.licenseNavigatorProvider = () -> provideLicenseNavigator();
        this.eulaRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getEulaRepository());
        this.diagnosticLogsManagerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getDiagnosticLogsManager());
        this.deleteAccountNavigatorProvider = () -> provideDeleteAccountNavigator();
        this.discoveryNavigatorProvider = () -> provideDiscoveryNavigator();
        this.registrationNavigatorProvider = () -> provideRegistrationNavigator();
        this.authenticationNavigatorProvider = () -> provideAuthenticationNavigator();
        this.acknowledgmentsNavigatorProvider = () -> provideAcknowledgmentsNavigator();
        this.eulaAcknowledgerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getServiceProvider());
        this.myAccountNavigatorProvider = () -> provideMyAccountNavigator();
        this.getUserUseCaseProvider = () -> provideGetUserUseCase();
        this.firmwareUpdateTriggerUseCaseProvider = () -> provideFirmwareUpdateTriggerUseCase();
        this.appAnalyticsUploaderProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics());
        this.diagnosticLogsNavigatorProvider = () -> provideDiagnosticLogsNavigator();
        this.diagnosticLogsLauncherProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getRecordService());
        this.getDiagnosticLogsAutoUploadingEnabledUseCaseProvider = () -> provideGetDiagnosticLogsAutoUploadingEnabledUseCase();
        this.uploadDiagnosticLogsUseCaseProvider = () -> provideUploadDiagnosticLogsUseCase();
        this.backendProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent());
        this.eulaNavigatorProvider = () -> provideEulaNavigator();
        this.pairDeviceGatewayNavigatorProvider = () -> providePairDeviceGatewayNavigator();
        this.packageManagerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPackageManager());
        this.reEulaNavigatorProvider = () -> provideReEulaNavigator();
        this.connectivityMonitorProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getConnectivityMonitor());
        this.deviceModelNavigatorProvider = () -> provideDeviceModelNavigator();
        this.appResetRequiredNavigatorProvider = () -> provideAppResetRequiredNavigator();
        this.internalFileCleanerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getInternalFileCleaner());
        this.batteryOptimizationEnabledNavigatorProvider = () -> provideBatteryOptimizationEnabledNavigator();
        this.masInitializerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getHttpClient());
        this.careLinkEntryPointProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getCareLinkEntryPoint());
        this.configureMasUseCaseProvider = () -> provideConfigureMasUseCase();
        this.configureSakeKeysRetrievalUseCaseProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpCommandSupport());
        this.configureNgpSdkNetworkClientsUseCaseProvider = () -> provideConfigureNgpSdkNetworkClientsUseCase();
        this.configureSecureSessionTeneoApiUseCaseProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpSessionSupport());
        this.configureFirmwareUpdateTeneoApiUseCaseProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpStateSupport());
        this.unsupportedCountryNavigatorProvider = () -> provideUnsupportedCountryNavigator();
        this.invalidAccountNavigatorProvider = () -> provideInvalidAccountNavigator();
        this.firmwareUpdateSimulationSetupActivityBuilderProvider = () -> new FirmwareUpdateSimulationSetupActivitySubcomponentFactory(this);
        this.teneoPackageVersionSetupActivityBuilderProvider = () -> new TeneoPackageVersionSetupActivitySubcomponentFactory(this);
        this.throwableMapperProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils());
        this.mobileSecurityConfig = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getMobileSecurityCheck());
        this.mobileConfigCheck = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getMobileConfigComponent());
        this.fotaService = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getHelperService());
        this.notificationF = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager());
        this.removeUpdateAppPresenter = () -> provideRemoveUpdaterAppNavigator();
        this.minimedMobileRepository = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getMiniMedMobileCheck());
        this.startupFotaCheckProvider = () -> provideStartupFotaProcessCheckNavigator();
        this.aboutPresenter = () -> provideAboutNavigator();
        this.utilitiesProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization());
        this.licensePresenter = () -> provideLicenseNavigator();
        this.acknowledgmentsPresenter = () -> provideAcknowledgmentsNavigator();
        this.fotaService2 = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getServiceProvider());
        this.myAccountPresenter = () -> provideMyAccountNavigator();
        this.loginManager = () -> provideGetUserUseCase();
        this.firmwareUpdateTriggerUseCase = () -> provideFirmwareUpdateTriggerUseCase();
        this.downloadService = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getRecordService());
        this.diagnosticLogsRepository = () -> provideUploadDiagnosticLogsUseCase();
        this.diagnosticLogsCollector = () -> provideGetDiagnosticLogsAutoUploadingEnabledUseCase();
        this.backendService = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent());
        this.eulaPresenter = () -> provideEulaNavigator();
        this.gatewayPresenter = () -> providePairDeviceGatewayNavigator();
        this.uninstallMiniMedUseCase = () -> provideUninstallMiniMedMobileUseCase();
        this.pairDeviceProvider = () -> provideProgressStageHolder();
        this.initialInstructionsProvider = () -> provideInitialInstructionsNavigator();
        this.uninstallMinimedProvider = () -> provideUninstallingNavigator();
        this.pairingInstructionsProvider = () -> providePairingToPumpNavigator();
        this.pumpTypeSelectionPresenter = () -> providePumpTypeSelectionNavigator();
        this.pairingSuccessNavigatorProvider = () -> provideUnpairFromPhoneNavigator();
        this.reEulaPresenter = () -> provideReEulaNavigator();
        this.connectivityProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getConnectivityMonitor());
        this.notTestedDeviceMessage = () -> provideDeviceModelNavigator();
        this.appResetRequiredMessage = () -> provideAppResetRequiredNavigator();
        this.dataUtilities = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getInternalFileCleaner());
        this.batteryOptimizationEnabledProvider = () -> provideBatteryOptimizationEnabledNavigator();
        this.bluetoothPermissionsPresenter = () -> provideBluetoothPermissionsNavigator();
        this.bleApi = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getCoreClient());
        this.discoveryPresenter = () -> provideDiscoveryNavigator();
        this.registrationPresenter = () -> provideRegistrationNavigator();
        this.authenticationPresenter = () -> provideAuthenticationNavigator();
        this.backendApiClient = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getHttpClient());
        this.careLinkEntryPoint = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getCareLinkEntryPoint());
        this.masProvider = () -> provideConfigureMasUseCase();
        this.ngpSupportProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpCommandSupport());
        this.progressStageHolderProvider = () -> provideProgressStageHolder();
        this.clearNotificationProvider = () -> provideClearNotificationUseCase();
        this.resumeInsulinDeliveryNavigatorProvider = () -> provideResumeInsulinDeliveryNavigator();
        this.confirmPumpUpdateNavigatorProvider = () -> provideConfirmPumpUpdateNavigator();
        this.selectPumpErrorNavigatorProvider = () -> provideSelectPumpErrorNavigator();
        this.updateUnsuccessfulNavigatorProvider = () -> provideUpdateUnsuccessfulNavigator();
        this.unpairFromPumpNavigatorProvider = () -> provideFinalUnpairFromPumpNavigator();
        this.continueOnYourPumpNavigatorProvider = () -> provideContinueOnYourPumpNavigator();
        this.createNotificationSpecProvider = () -> provideCreateNotificationSpecUseCase();
        this.repositoryProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository());
        this.checkDeveloperOptionsProvider = () -> provideCheckDeveloperOptionsUseCase();
        this.finalUnpairFromPumpNavigatorProvider = () -> provideFinalUnpairFromPumpNavigator();
        this.postUpdateChecklistNavigatorProvider = () -> providePostUpdateChecklistNavigator();
        this.checkSecurityForPeriodicCheckingUseCaseProvider = () -> provideCheckSecurityForPeriodicCheckingUseCase();
        this.installOnPumpGatewayNavigatorProvider = () -> provideInstallOnPumpGatewayNavigator();
        this.installOnPumpNavigatorProvider = () -> provideInstallOnPumpNavigator();
        this.unpairFromPhoneNavigatorProvider = () -> provideUnpairFromPhoneNavigator();
        this.readyForDownloadProvider = () -> provideReadyForDownloadNavigator();
        this.trainingProvider = () -> provideTrainingNavigator();
        this.preUpdateChecklistProvider = () -> providePreUpdateChecklistNavigator();
        this.unpairUpdatedPumpProvider = () -> provideUnpairUpdatedPumpNavigator();
        this.unpairFromPumpProvider = () -> provideFinalUnpairFromPumpNavigator();
        this.checkingDownloadProvider = () -> provideCheckingDownloadNavigator();
        this.mainNavigatorProvider = () -> provideMainNavigator();
        this.connectionManagerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager());
        this.splashNavigatorProvider = () -> provideSplashNavigator();
        this.notConfirmedInjectorFactory = () -> provideUpdateNotConfirmedNavigator();
        this.postUpdateGatewayInjectorFactory = () -> providePostUpdateNavigator();
        this.getLoginStateUseCaseProvider = () -> provideGetLoginStateUseCase();
        this.utilitiesProvider2 = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils());
        this.checkPumpUpdateNavigatorProvider = () -> provideCheckPumpUpdateNavigator();
        this.updateCheckNavigatorProvider = () -> provideUpdateCheckNavigator();
        this.homeNavigatorProvider = () -> provideHomeNavigator();
        this.bindEulaNavigatorProvider = () -> provideEulaNavigator();
        this.bindPairDeviceGatewayNavigatorProvider = () -> providePairDeviceGatewayNavigator();
        this.UninstallMiniMedUseCaseProvider = () -> provideUninstallMiniMedMobileUseCase();
        this.pairDeviceFlowProvider = () -> provideProgressStageHolder();
        this.bindInitialInstructionsNavigatorProvider = () -> provideInitialInstructionsNavigator();
        this.bindUninstallingNavigatorProvider = () -> provideUninstallingNavigator();
        this.bindPairingToPumpNavigatorProvider = () -> providePairingToPumpNavigator();
        this.bindPumpTypeSelectionNavigatorProvider = () -> providePumpTypeSelectionNavigator();
        this.ngpSdkConfiguratorProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpStateSupport());
        this.bindUnpairUpdatedPumpNavigatorProvider = () -> provideUnpairUpdatedPumpNavigator();
        this.bindFinalUnpairFromPumpNavigatorProvider = () -> provideFinalUnpairFromPumpNavigator();
        this.bindContinueOnYourPumpNavigatorProvider = () -> provideContinueOnYourPumpNavigator();
        this.rxDataAccessProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository());
        this.initialInstructionsNavigator = () -> provideInitialInstructionsNavigator();
        this.uninstallMinimedNavigator = () -> provideUninstallingNavigator();
        this.pairingToPumpNavigator = () -> providePairingToPumpNavigator();
        this.unsupportedCountryProvider = () -> provideUnsupportedCountryNavigator();
        this.mobileSecurityProvider = () -> provideCheckDeveloperOptionsUseCase();
        this.notificationPublisher = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager());
        this.navigationProvider = () -> provideNoOpNavigator();
        this.notificationPermissionProvider = () -> provideNotificationPermissionNavigator();
        this.appParametersProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters());
        this.uninstallingNavigatorProvider = () -> provideUninstallingNavigator();
        this.connectionErrorMessage = () -> provideConnectionErrorNavigator();
        this.notTestedOnOsMessage = () -> provideNotTestedOnThisOsNavigator();
        this.configurationStatusStoreProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityStorageRepository());
        this.downloadingNavigatorProvider = () -> provideDownloadingNavigator();
        this.checkingDownloadNavigatorProvider = () -> provideCheckingDownloadNavigator();
        this.softwareReadyNavigatorProvider = () -> provideSoftwareReadyNavigator();
        this.trainingNavigatorProvider = () -> provideTrainingNavigator();
        this.timerManagerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getEventBus());
        this.downloadingToPumpGatewayNavigatorProvider = () -> provideDownloadingToPumpGatewayNavigator();
        this.readyForDownloadNavigatorProvider = () -> provideReadyForDownloadNavigator();
        this.singleSignOnNavigatorProvider = () -> provideSingleSignOnNavigator();
        this.mainActivityBuilderProvider = () -> new MainActivitySubcomponentFactory(this);
        this.ngpSdkTestActivityBuilderProvider = () -> new NgpSdkTestActivityFactory(this);
        this.carelinkSingleSignOnActivityBuilderProvider = () -> new SingleSignOnActivitySubcomponentFactory(this);
        this.ifuActivityBuilderProvider = () -> new IfuActivitySubcomponentFactory(this);
        this.securityMessageActivityBuilderProvider = () -> new SecurityMessageActivitySubcomponentFactory(this);
        this.securityDependencyProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityStorageRepository());
        this.mainViewModelProvider = () -> provideMainNavigator();
        this.checkPumpBeforeInstallNavigatorProvider = () -> provideCheckPumpBeforeInstallNavigator();
        this.unpairUpdatedPumpFromPhoneNavigatorProvider = () -> provideUnpairUpdatedPumpFromPhoneNavigator();
        this.softwareReadyProvider = () -> provideSoftwareReadyNavigator();
        this.preUpdateGatewayProvider = () -> provideGatewayNavigator();
        this.softwareDownloadedFailedProvider = () -> provideSoftwareDownloadedFailedNavigator();
        this.downloadingProvider = () -> provideDownloadingNavigator();
        this.downloadGatewayInjectorFactory = () -> provideDownloadingToPumpGatewayNavigator();
        this.rollbackInjectorFactory = () -> provideRollbackNavigator();
        this.presenterProvider = () -> providePostPumpUpdateNavigator();
        this.routerProvider = () -> provideDownloadAvailableNavigator();
        this.viewProvider = () -> provideSuccessNavigator();
        this.pumpUpdateGatewayNavigatorProvider = () -> providePumpUpdateGatewayNavigator();
        this.exitPairDeviceFlowNavigatorProvider = () -> provideExitPairDeviceFlowNavigator();
        this.bindInvalidAccountNavigatorProvider = () -> provideInvalidAccountNavigator();
        this.countrySelectionPresenter = () -> provideCountrySelectionNavigator();
        this.explanationPresenter = () -> provideExplanationNavigator();
    }


    /**
     * Component-wide providers that screen subcomponents read directly when they build their own
     * view model providers and navigators. Each field must be assigned before any subcomponent
     * that reads it is created, because the subcomponents copy the provider reference at creation
     * time.
     */
    private Provider<Context> contextProvider;

    private Provider<PeriodicCheckStore> periodicCheckStoreProvider;

    private Provider<AboutNavigator> aboutNavigatorProvider;

    private Provider<EnvironmentInfoProvider> environmentInfoProviderProvider;

    private Provider<UninstallMiniMedMobileUseCase> uninstallMiniMedMobileUseCaseProvider;

    private Provider<BluetoothPermissionsNavigator> bluetoothPermissionsNavigatorProvider;

    private Provider<BlePermissions> blePermissionsProvider;

    private Provider<IfuNavigation> ifuNavigationProvider;

    private Provider<IfuRepository> ifuRepositoryProvider;

    private Provider<DeveloperOptionsMessageNavigator> developerOptionsMessageNavigatorProvider;

    private Provider<SecureScreenLockNeededNavigator> secureScreenLockNeededNavigatorProvider;

    private Provider<UninstallMiniMedMobileNavigator> uninstallMiniMedMobileNavigatorProvider;

    private Provider<SecurityMessageGatewayNavigator> securityMessageGatewayNavigatorProvider;

    private Provider<MonitorDeviceSecurityConfigurationStatusUseCase> monitorDeviceSecurityConfigurationStatusUseCaseProvider;

    private Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsUseCaseProvider;

    private Provider<CheckScreenLockPresenceUseCase> checkScreenLockPresenceUseCaseProvider;

    private final UiComponent uiComponent = this;

    /**
     * Creates the subcomponent for one InvalidAccountTypeFragment. It keeps the main activity
     * subcomponent so the fragment graph can reach bindings scoped to that activity.
     */
    private static final class InvalidAccountTypeFragmentSubcomponentFactory
            implements InvalidAccountTypeFragmentModule.InvalidAccountTypeFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private InvalidAccountTypeFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public InvalidAccountTypeFragmentModule.InvalidAccountTypeFragmentSubcomponent create(InvalidAccountTypeFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new InvalidAccountTypeFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AuthenticationFragment, tied to the main activity
     * subcomponent that owns it.
     */
    private static final class AuthenticationFragmentSubcomponentFactory
            implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AuthenticationFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AuthenticationFragmentModule.AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one BluetoothPermissionsRequiredMessageFragment, tied to the
     * main activity subcomponent.
     */
    private static final class BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory
            implements BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent create(
                BluetoothPermissionsRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BluetoothPermissionsRequiredComponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AppResetRequiredMessageFragment, tied to the main activity
     * subcomponent.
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
        public AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredComponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AcknowledgmentsFragment, tied to the main activity
     * subcomponent.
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
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one LicenseFragment, tied to the main activity subcomponent.
     */
    private static final class LicenseFragmentSubcomponentFactory implements LicenseFragmentModule.LicenseFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private LicenseFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public LicenseFragmentModule.LicenseFragmentSubcomponent create(LicenseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LicenseFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AboutFragment, tied to the main activity subcomponent.
     */
    private static final class AboutFragmentSubcomponentFactory implements AboutFragmentModule.AboutFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AboutFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AboutFragmentModule.AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects one SecurityMessageGatewayFragment. It draws shared bindings from the periodic
     * security check activity subcomponent and adds the gateway view model on top of them.
     */
    private static final class SecurityMessageGatewayFragmentSubcomponentImpl
            implements SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent {
        private Provider<SecurityMessageGatewayViewModel> securityMessageGatewayViewModelProvider;
        private final SecurityMessageGatewayFragmentSubcomponentImpl securityMessageGatewayFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private SecurityMessageGatewayFragmentSubcomponentImpl(UiComponent uiComponent,
                DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
                SecurityMessageGatewayFragment fragment) {
            this.uiComponent = uiComponent;
            this.securityCheckActivitySubcomponentImpl = securityCheckActivitySubcomponentImpl;
            // This must run before inject(), because mapOfViewModelProviders() reads the provider
            // that it assigns. If it ran later, the map would hold a null provider.
            initialize(fragment);
        }

        /**
         * The map has exactly two keys. The first is the activity-level SecurityMessageViewModel,
         * so the fragment can reach the same provider instance as its activity. The second is the
         * fragment's own gateway view model. A new map is built on every call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            // The builder is sized for exactly two entries. A third put would need the size to
            // change as well.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(SecurityMessageViewModel.class,
                            (Provider) securityCheckActivitySubcomponentImpl.securityMessageViewModelProvider)
                    .put(SecurityMessageGatewayViewModel.class, (Provider) securityMessageGatewayViewModelProvider)
                    .build();
        }

        /**
         * A new factory is built for each injection. It can create only the two view model classes
         * keyed above; any other class is not in its map.
         */
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        private void initialize(SecurityMessageGatewayFragment fragment) {
            this.securityMessageGatewayViewModelProvider = () -> uiComponent.provideSecurityMessageGatewayViewModel();
        }


        /**
         * Fills the fragment's fields. The Android injector comes from the activity subcomponent,
         * so child injections resolve against that activity's graph.
         */
        private SecurityMessageGatewayFragment injectSecurityMessageGatewayFragment(
                SecurityMessageGatewayFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    securityCheckActivitySubcomponentImpl.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectScreenTracker(fragment,
                    securityCheckActivitySubcomponentImpl.screenTracker());
            // The cast depends on the gateway navigator also being a Navigator. The provider is
            // queried once per injection.
            BaseFragmentMembersInjector.injectNavigator(fragment,
                    (NavigableBinder) uiComponent.securityMessageGatewayNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(SecurityMessageGatewayFragment fragment) {
            injectSecurityMessageGatewayFragment(fragment);
        }
    }

    /**
     * Injects one UninstallMiniMedMobileMessageFragment. It has the same shape as the gateway
     * subcomponent, but uses the uninstall view model, navigator and use case.
     */
    private static final class UninstallMiniMedMobileMessageFragmentSubcomponentImpl
            implements UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent {
        private Provider<UninstallMiniMedMobileViewModel> uninstallMiniMedMobileViewModelProvider;
        private final UninstallMiniMedMobileMessageFragmentSubcomponentImpl uninstallMiniMedMobileMessageFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private UninstallMiniMedMobileMessageFragmentSubcomponentImpl(UiComponent uiComponent,
                DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
                UninstallMiniMedMobileMessageFragment fragment) {
            this.uiComponent = uiComponent;
            this.securityCheckActivitySubcomponentImpl = securityCheckActivitySubcomponentImpl;
            // This must run before inject(), because the view model map reads the provider that it
            // assigns.
            initialize(fragment);
        }

        /**
         * There are two keys: the activity-shared SecurityMessageViewModel and this fragment's
         * UninstallMiniMedMobileViewModel. A new map is built on every call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(SecurityMessageViewModel.class,
                            (Provider) securityCheckActivitySubcomponentImpl.securityMessageViewModelProvider)
                    .put(UninstallMiniMedMobileViewModel.class, (Provider) uninstallMiniMedMobileViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        private void initialize(UninstallMiniMedMobileMessageFragment fragment) {
            this.uninstallMiniMedMobileViewModelProvider = () -> uiComponent.provideUninstallMiniMedMobileViewModel();
        }


        /**
         * The Android injector and screen tracker come from the owning periodic security check
         * activity subcomponent.
         */
        private UninstallMiniMedMobileMessageFragment injectUninstallMiniMedMobileMessageFragment(
                UninstallMiniMedMobileMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    securityCheckActivitySubcomponentImpl.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectScreenTracker(fragment,
                    securityCheckActivitySubcomponentImpl.screenTracker());
            // The cast depends on the uninstall navigator also being a Navigator.
            BaseFragmentMembersInjector.injectNavigator(fragment,
                    (NavigableBinder) uiComponent.uninstallMiniMedMobileNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(UninstallMiniMedMobileMessageFragment fragment) {
            injectUninstallMiniMedMobileMessageFragment(fragment);
        }
    }

    /**
     * Injects one SecureScreenLockNeededMessageFragment. It has the same shape as the other
     * security message fragments, but uses the screen lock view model and its check use case.
     */
    private static final class SecureScreenLockNeededMessageFragmentSubcomponentImpl
            implements SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent {
        private Provider<SecureScreenLockNeededViewModel> secureScreenLockNeededViewModelProvider;
        private final SecureScreenLockNeededMessageFragmentSubcomponentImpl secureScreenLockNeededMessageFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private SecureScreenLockNeededMessageFragmentSubcomponentImpl(UiComponent uiComponent,
                DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
                SecureScreenLockNeededMessageFragment fragment) {
            this.uiComponent = uiComponent;
            this.securityCheckActivitySubcomponentImpl = securityCheckActivitySubcomponentImpl;
            // This must run before inject(), because the view model map reads the provider that it
            // assigns.
            initialize(fragment);
        }

        /**
         * There are two keys: the activity-shared SecurityMessageViewModel and this fragment's
         * SecureScreenLockNeededViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(SecurityMessageViewModel.class,
                            (Provider) securityCheckActivitySubcomponentImpl.securityMessageViewModelProvider)
                    .put(SecureScreenLockNeededViewModel.class, (Provider) secureScreenLockNeededViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        private void initialize(SecureScreenLockNeededMessageFragment fragment) {
            this.secureScreenLockNeededViewModelProvider = () -> uiComponent.provideSecureScreenLockNeededViewModel();
        }


        private SecureScreenLockNeededMessageFragment injectSecureScreenLockNeededMessageFragment(
                SecureScreenLockNeededMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    securityCheckActivitySubcomponentImpl.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectScreenTracker(fragment,
                    securityCheckActivitySubcomponentImpl.screenTracker());
            // The cast depends on the screen lock navigator also being a Navigator.
            BaseFragmentMembersInjector.injectNavigator(fragment,
                    (NavigableBinder) uiComponent.secureScreenLockNeededNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(SecureScreenLockNeededMessageFragment fragment) {
            injectSecureScreenLockNeededMessageFragment(fragment);
        }
    }

    /**
     * Injects one DeveloperOptionsMessageFragment. It has the same shape as the other security
     * message fragments, but uses the developer options view model and its check use case.
     */
    private static final class DeveloperOptionsMessageFragmentSubcomponentImpl
            implements DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent {
        private Provider<DeveloperOptionsMessageViewModel> developerOptionsMessageViewModelProvider;
        private final DeveloperOptionsMessageFragmentSubcomponentImpl developerOptionsMessageFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private DeveloperOptionsMessageFragmentSubcomponentImpl(UiComponent uiComponent,
                DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
                DeveloperOptionsMessageFragment fragment) {
            this.uiComponent = uiComponent;
            this.securityCheckActivitySubcomponentImpl = securityCheckActivitySubcomponentImpl;
            // This must run before inject(), because the view model map reads the provider that it
            // assigns.
            initialize(fragment);
        }

        /**
         * There are two keys: the activity-shared SecurityMessageViewModel and this fragment's
         * DeveloperOptionsMessageViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(SecurityMessageViewModel.class,
                            (Provider) securityCheckActivitySubcomponentImpl.securityMessageViewModelProvider)
                    .put(DeveloperOptionsMessageViewModel.class, (Provider) developerOptionsMessageViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        private void initialize(DeveloperOptionsMessageFragment fragment) {
            this.developerOptionsMessageViewModelProvider = () -> uiComponent.provideDeveloperOptionsMessageViewModel();
        }


        private DeveloperOptionsMessageFragment injectDeveloperOptionsMessageFragment(
                DeveloperOptionsMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    securityCheckActivitySubcomponentImpl.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectScreenTracker(fragment,
                    securityCheckActivitySubcomponentImpl.screenTracker());
            // The cast depends on the developer options navigator also being a Navigator.
            BaseFragmentMembersInjector.injectNavigator(fragment,
                    (NavigableBinder) uiComponent.developerOptionsMessageNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(DeveloperOptionsMessageFragment fragment) {
            injectDeveloperOptionsMessageFragment(fragment);
        }
    }

    /**
     * Builds the IFU activity graph. It holds the use case providers behind IfuViewModel and the
     * web client that serves IFU content.
     */
    private static final class IfuActivitySubcomponentImpl implements IfuActivityModule.IfuActivitySubcomponent {
        private Provider<IfuViewModel> ifuViewModelProvider;
        private final IfuActivitySubcomponentImpl ifuActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        private IfuActivitySubcomponentImpl(UiComponent uiComponent, IfuActivity activity) {
            this.uiComponent = uiComponent;
            initialize(activity);
        }

        /**
         * A new tracker is built on every call. checkNotNullFromComponent throws if the service
         * component returns null for the analytics repository or settings.
         */
        private ScreenViewTracker screenViewTracker() {
            return new ScreenViewTracker(Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getAppAnalytics()), Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getAnalytics()));
        }

        /**
         * This takes the same analytics repository and settings as screenViewTracker(), each one
         * fetched again and null-checked.
         */
        private TrackScreenEnterEventUseCase trackScreenEnterEventUseCase() {
            return new TrackScreenEnterEventUseCase(Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getAppAnalytics()), Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getAnalytics()));
        }

        private void initialize(IfuActivity activity) {
            this.ifuViewModelProvider = () -> uiComponent.provideIfuViewModel();
        }


        /**
         * Each call combines a new ScreenViewTracker with a new TrackScreenEnterEventUseCase.
         */
        private ScreenTracker screenTracker() {
            return new ScreenTracker(uiComponent.provideTrackScreenEnterEventUseCase(), uiComponent.provideScreenViewTracker());
        }

        private IfuActivity injectIfuActivity(IfuActivity activity) {
            // Activities take the component-level injector, unlike fragments, which take their
            // activity's injector.
            BaseActivityMembersInjector.injectAndroidInjector(activity, uiComponent.dispatchingAndroidInjector());
            BaseActivityMembersInjector.injectScreenTracker(activity, screenTracker());
            // The cast depends on IfuNavigation also being a Navigator.
            BaseActivityMembersInjector.injectNavigator(activity,
                    (NavigableBinder) uiComponent.ifuNavigationProvider.get());
            BaseActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            activity.webViewClient = ifuWebClient();
            return activity;
        }

        /**
         * The map has a single immutable entry, so this factory can create only IfuViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(IfuViewModel.class,
                    (Provider) ifuViewModelProvider);
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        /**
         * This use case is built from the service component's language settings. It is not the
         * provider-based GetIfuLanguagesUseCase above, which is built from the content repository
         * provider.
         */
        private GetIfuLanguagesUseCase getIfuLanguagesUseCase() {
            return new GetIfuLanguagesUseCase(Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getStateRepository()));
        }

        /**
         * A new web client, with its own loader, is built for each injected activity.
         */
        private IfuWebClient ifuWebClient() {
            return new IfuWebClient(uiComponent.provideGetIfuPageDataUseCase());
        }

        @Override
        public void inject(IfuActivity activity) {
            injectIfuActivity(activity);
        }
    }

    /**
     * Builds the single sign-on activity graph. It holds only the view model and the periodic
     * security check that the view model needs.
     */
    public static final class CarelinkSingleSignOnActivitySubcomponentImpl
            implements CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent {
        private Provider<SingleSignOnViewModel> singleSignOnViewModelProvider;
        private final CarelinkSingleSignOnActivitySubcomponentImpl carelinkSingleSignOnActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        public CarelinkSingleSignOnActivitySubcomponentImpl(UiComponent uiComponent,
                CarelinkSingleSignOnActivity activity) {
            this.uiComponent = uiComponent;
            // This must run before inject(), because viewModelFactory() reads the view model
            // provider that it assigns.
            initialize(activity);
        }

        /**
         * The map has a single immutable entry, so only SingleSignOnViewModel can be created.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    SingleSignOnViewModel.class, (Provider) singleSignOnViewModelProvider);
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        private void initialize(CarelinkSingleSignOnActivity activity) {
            this.singleSignOnViewModelProvider = () -> uiComponent.provideSingleSignOnViewModel();
        }


        private CarelinkSingleSignOnActivity injectCarelinkSingleSignOnActivity(CarelinkSingleSignOnActivity activity) {
            activity.androidInjector = uiComponent.dispatchingAndroidInjector();
            activity.navigableSetter = (NavigableBinder) uiComponent.provideSingleSignOnNavigator();
            activity.factory = viewModelFactory();
            activity.appParameters = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getAppParameters());
            return activity;
        }

        @Override
        public void inject(CarelinkSingleSignOnActivity activity) {
            injectCarelinkSingleSignOnActivity(activity);
        }
    }

    /**
     * Injects the package version setup test activity straight from service component stores.
     * There are no view models, so there is no initialize step.
     */
    private static final class TeneoPackageVersionSetupActivitySubcomponentImpl
            implements TeneoPackageVersionSetupActivityModule.TeneoPackageVersionSetupActivitySubcomponent {
        private final TeneoPackageVersionSetupActivitySubcomponentImpl teneoPackageVersionSetupActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        private TeneoPackageVersionSetupActivitySubcomponentImpl(UiComponent uiComponent,
                TeneoPackageVersionSetupActivity activity) {
            this.uiComponent = uiComponent;
        }

        private TeneoPackageVersionSetupActivity injectTeneoPackageVersionSetupActivity(
                TeneoPackageVersionSetupActivity activity) {
            activity.androidInjector = uiComponent.dispatchingAndroidInjector();
            activity.fotaComponent = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getAnalyticsComponent());
            activity.updateRepository = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getMetricsComponent());
            activity.connectionManager = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getPumpConnectionManager());
            return activity;
        }

        @Override
        public void inject(TeneoPackageVersionSetupActivity activity) {
            injectTeneoPackageVersionSetupActivity(activity);
        }
    }

    /**
     * Injects the firmware update simulation setup test activity with its single simulation store.
     * There are no view models.
     */
    public static final class FirmwareUpdateSimulationSetupActivitySubcomponentImpl
            implements FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent {
        private final FirmwareUpdateSimulationSetupActivitySubcomponentImpl firmwareUpdateSimulationSetupActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        public FirmwareUpdateSimulationSetupActivitySubcomponentImpl(UiComponent uiComponent,
                FirmwareUpdateSimulationSetupActivity activity) {
            this.uiComponent = uiComponent;
        }

        private FirmwareUpdateSimulationSetupActivity injectFirmwareUpdateSimulationSetupActivity(
                FirmwareUpdateSimulationSetupActivity activity) {
            activity.androidInjector = uiComponent.dispatchingAndroidInjector();
            activity.simulation = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getSimulation());
            return activity;
        }

        @Override
        public void inject(FirmwareUpdateSimulationSetupActivity activity) {
            injectFirmwareUpdateSimulationSetupActivity(activity);
        }
    }

    private Provider<PeriodicSecurityCheckEventGenerator> periodicSecurityCheckEventGeneratorProvider;

    private Provider<CheckMobileConfigurationCompatibilityUseCase> checkMobileConfigurationCompatibilityUseCaseProvider;

    private Provider<RediscoveryLauncher> rediscoveryLauncherProvider;

    private Provider<NotificationPublisher> notificationPublisherProvider;

    private Provider<RemoveUpdaterAppNavigator> removeUpdaterAppNavigatorProvider;

    private Provider<StartupFotaProcessCheckNavigator> startupFotaProcessCheckNavigatorProvider;

    private Provider<FirmwareUpdateControl> firmwareUpdateControlProvider;

    private Provider<EnvironmentInfoProvider> environmentInfoProvider;

    private Provider<LicenseNavigator> licenseNavigatorProvider;

    private Provider<EulaRepository> eulaRepositoryProvider;

    private Provider<DiagnosticLogsManager> diagnosticLogsManagerProvider;

    private Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;

    private Provider<DiscoveryNavigator> discoveryNavigatorProvider;

    private Provider<RegistrationNavigator> registrationNavigatorProvider;

    private Provider<AuthenticationNavigator> authenticationNavigatorProvider;

    protected final FotaComponent serviceComponent;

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
            return new DownloadAvailableSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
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
            return new DeleteAccountSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Subcomponent for NgpSdkTestActivity. It takes its dependencies straight from the service
     * component instead of from providers held here. The activity argument is not stored, because
     * this subcomponent only performs member injection.
     */
    private static final class NgpSdkTestActivitySubcomponentImpl
            implements NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent {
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
            activity.androidInjector = uiComponent.dispatchingAndroidInjector();
            activity.connectionManager = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getPumpConnectionManager());
            activity.secureSessionManager = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getSessionRepository());
            activity.firmwareUpdateRepository = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getDownloadApi());
            activity.firmwareUpdateManager = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getUpdateInfoStarter());
            activity.firmwareUpdateService = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getTransferApi());
            activity.firmwareUpdateStatus = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getConfirmationApi());
            activity.firmwareUpdateSession = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getVersionSource());
            activity.deviceIdProvider = Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.deviceIdProvider());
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
    public static final class MainActivitySubcomponentImpl
            extends MainSubcomponentImpl {
        /**
         * Self-reference passed to the child fragment factories so they can reach this activity's
         * scoped providers.
         */
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final ActivityModule mainActivityModule;
        private final MainActivity mainActivity;

        /**
         * The module and activity are stored before initialize runs, because the providers built
         * there may refer to these fields. Moving the call to initialize above the assignments
         * would let providers capture null values.
         */
        public MainActivitySubcomponentImpl(UiComponent uiComponent, ActivityModule mainActivityModule,
                MainActivity mainActivity) {
            super(uiComponent, mainActivityModule, mainActivity);
            this.uiComponent = uiComponent;
            this.mainActivityModule = mainActivityModule;
            this.mainActivity = mainActivity;
            // Must run last in the constructor. It fills in every provider field above, and none
            // of them is assigned anywhere else here.
            initialize(mainActivityModule, mainActivity);
        }

        /**
         * The activity-level bindings the hub's constructor has not set: none are left, so this
         * only checks that the hub built the presenter the activity observes.
         */
        private void initialize(ActivityModule mainActivityModule, MainActivity mainActivity) {
            Preconditions.checkNotNull(mainPresenter);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * The base activity's members first (injector, tracker, navigator, view model factory),
         * then the main activity's own: the login handler and the worker service binding.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
            BaseActivityMembersInjector.injectActivityHelper(instance, createCommonViewModel());
            BaseActivityMembersInjector.injectNavigationController(instance, (NavigableBinder) uiComponent.provideMainNavigator());
            BaseActivityMembersInjector.injectViewModelFactory(instance, new FotaViewModelFactory(
                    Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainPresenter.class, (Provider) mainPresenter)));
            MainActivityMembersInjector.setLoginNavigator(instance, mainActivityModule.provideLoginHandler(mainActivity,
                    mainActivityModule.provideAuthorizationService(mainActivity), uiComponent.provideUncompletedAccountDeletionCleanUpUseCase()));
            MainActivityMembersInjector.setService(instance, Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.getWorkerServiceWrapper()));
            return instance;
        }
    }


    private Provider<AcknowledgmentsNavigator> acknowledgmentsNavigatorProvider;

    private Provider<EulaAcknowledger> eulaAcknowledgerProvider;

    private Provider<MyAccountNavigator> myAccountNavigatorProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<FirmwareUpdateTriggerUseCase> firmwareUpdateTriggerUseCaseProvider;

    private Provider<AppAnalyticsUploader> appAnalyticsUploaderProvider;

    private Provider<DiagnosticLogsNavigator> diagnosticLogsNavigatorProvider;

    private Provider<DiagnosticLogsLauncher> diagnosticLogsLauncherProvider;

    private Provider<GetDiagnosticLogsAutoUploadingEnabledUseCase> getDiagnosticLogsAutoUploadingEnabledUseCaseProvider;

    private Provider<UploadDiagnosticLogsUseCase> uploadDiagnosticLogsUseCaseProvider;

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
    private Provider<FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory> firmwareUpdateSimulationSetupActivityBuilderProvider;

    private Provider<TeneoPackageVersionSetupActivityModule.TeneoPackageVersionSetupActivitySubcomponent.Factory> teneoPackageVersionSetupActivityBuilderProvider;

    private Provider<ThrowableMapper> throwableMapperProvider;

    /**
     * Subcomponent for the main activity. Its injector map covers both the activities known to the
     * root component and every fragment hosted under this activity.
     */
    public abstract static class MainSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.activity2.MainActivityModule.MainActivitySubcomponent {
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
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(84).put(MainActivity.class, (Provider) uiComponent.mainActivityBuilderProvider).put(NgpSdkTestActivity.class, (Provider) uiComponent.ngpSdkTestActivityBuilderProvider).put(FirmwareUpdateSimulationSetupActivity.class, (Provider) uiComponent.firmwareUpdateSimulationSetupActivityBuilderProvider).put(TeneoPackageVersionSetupActivity.class, (Provider) uiComponent.teneoPackageVersionSetupActivityBuilderProvider).put(CarelinkSingleSignOnActivity.class, (Provider) uiComponent.carelinkSingleSignOnActivityBuilderProvider).put(IfuActivity.class, (Provider) uiComponent.ifuActivityBuilderProvider).put(SecurityMessageActivity.class, (Provider) uiComponent.securityMessageActivityBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(RemoveUpdaterAppFragment.class, (Provider) removeUpdaterAppFragmentSubcomponentFactoryProvider).put(StartupFotaProcessCheckFragment.class, (Provider) startupFotaProcessCheckFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(LicenseFragment.class, (Provider) licenseFragmentSubcomponentFactoryProvider).put(AcknowledgmentsFragment.class, (Provider) acknowledgmentsFragmentSubcomponentFactoryProvider).put(MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentFactoryProvider).put(DiagnosticLogsFragment.class, (Provider) diagnosticLogsFragmentSubcomponentFactoryProvider).put(DeleteAccountFragment.class, (Provider) deleteAccountFragmentSubcomponentFactoryProvider).put(ReEulaFragment.class, (Provider) reEulaFragmentSubcomponentFactoryProvider).put(ConnectionErrorMessageFragment.class, (Provider) connectionErrorMessageFragmentSubcomponentFactoryProvider).put(NotTestedOnThisOsMessageFragment.class, (Provider) notTestedOnThisOsMessageFragmentSubcomponentFactoryProvider).put(NotTestedOnThisDeviceModelMessageFragment.class, (Provider) notTestedOnThisDeviceModelMessageFragmentSubcomponentFactoryProvider).put(AppResetRequiredMessageFragment.class, (Provider) appResetRequiredMessageFragmentSubcomponentFactoryProvider).put(RootedDeviceMessageFragment.class, (Provider) rootedDeviceMessageFragmentSubcomponentFactoryProvider).put(UnsupportedDeviceMessageFragment.class, (Provider) unsupportedDeviceMessageFragmentSubcomponentFactoryProvider).put(UnsupportedOsMessageFragment.class, (Provider) unsupportedOsMessageFragmentSubcomponentFactoryProvider).put(BatteryOptimizationEnabledMessageFragment.class, (Provider) batteryOptimizationEnabledMessageFragmentSubcomponentFactoryProvider).put(NotificationPermissionMessageFragment.class, (Provider) notificationPermissionMessageFragmentSubcomponentFactoryProvider).put(BluetoothPermissionsRequiredMessageFragment.class, (Provider) bluetoothPermissionsRequiredMessageFragmentSubcomponentFactoryProvider).put(ExplanationFragment.class, (Provider) explanationFragmentSubcomponentFactoryProvider).put(DiscoveryFragment.class, (Provider) discoveryFragmentSubcomponentFactoryProvider).put(CountrySelectionFragment.class, (Provider) countrySelectionFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class, (Provider) registrationFragmentSubcomponentFactoryProvider).put(AuthenticationFragment.class, (Provider) authenticationFragmentSubcomponentFactoryProvider).put(UnsupportedCountryFragment.class, (Provider) unsupportedCountryFragmentSubcomponentFactoryProvider).put(InvalidAccountTypeFragment.class, (Provider) invalidAccountTypeFragmentSubcomponentFactoryProvider).put(EulaFragment.class, (Provider) eulaFragmentSubcomponentFactoryProvider).put(PairDeviceGatewayFragment.class, (Provider) pairDeviceGatewayFragmentSubcomponentFactoryProvider).put(InitialInstructionsFragment.class, (Provider) initialInstructionsFragmentSubcomponentFactoryProvider).put(MiniMedMobileUninstallingFragment.class, (Provider) miniMedMobileUninstallingFragmentSubcomponentFactoryProvider).put(PairingToPumpInitialInstructionsFragment.class, (Provider) pairingToPumpInitialInstructionsFragmentSubcomponentFactoryProvider).put(PumpTypeSelectionFragment.class, (Provider) pumpTypeSelectionFragmentSubcomponentFactoryProvider).put(UnpairFromPhoneFragment.class, (Provider) unpairFromPhoneFragmentSubcomponentFactoryProvider).put(UnpairFromPumpFragment.class, (Provider) unpairFromPumpFragmentSubcomponentFactoryProvider).put(PairingInstructionsFragment.class, (Provider) pairingInstructionsFragmentSubcomponentFactoryProvider).put(PairingSuccessFragment.class, (Provider) pairingSuccessFragmentSubcomponentFactoryProvider).put(ExitPairDeviceFlowFragment.class, (Provider) exitPairDeviceFlowFragmentSubcomponentFactoryProvider).put(PumpUpdateGatewayFragment.class, (Provider) pumpUpdateGatewayFragmentSubcomponentFactoryProvider).put(CheckPumpUpdateFragment.class, (Provider) checkPumpUpdateFragmentSubcomponentFactoryProvider).put(UpdateCheckFragment.class, (Provider) updateCheckFragmentSubcomponentFactoryProvider).put(DownloadAvailableFragment.class, (Provider) downloadAvailableFragmentSubcomponentFactoryProvider).put(PostPumpUpdateFragment.class, (Provider) postPumpUpdateFragmentSubcomponentFactoryProvider).put(SoftwareUpdateSuccessfulFragment.class, (Provider) softwareUpdateSuccessfulFragmentSubcomponentFactoryProvider).put(UpdateNotConfirmedFragment.class, (Provider) updateNotConfirmedFragmentSubcomponentFactoryProvider).put(RestoringConnectionGatewayFragment.class, (Provider) restoringConnectionGatewayFragmentSubcomponentFactoryProvider).put(RollbackUpdateFragment.class, (Provider) rollbackUpdateFragmentSubcomponentFactoryProvider).put(DownloadingToPumpGatewayFragment.class, (Provider) downloadingToPumpGatewayFragmentSubcomponentFactoryProvider).put(ReadyForDownloadFragment.class, (Provider) readyForDownloadFragmentSubcomponentFactoryProvider).put(DownloadingFragment.class, (Provider) downloadingFragmentSubcomponentFactoryProvider).put(CheckingDownloadFragment.class, (Provider) checkingDownloadFragmentSubcomponentFactoryProvider).put(SoftwareDownloadedFailedFragment.class, (Provider) softwareDownloadedFailedFragmentSubcomponentFactoryProvider).put(PreUpdateSafetyChecklistGatewayFragment.class, (Provider) preUpdateSafetyChecklistGatewayFragmentSubcomponentFactoryProvider).put(SoftwareReadyFragment.class, (Provider) softwareReadyFragmentSubcomponentFactoryProvider).put(TrainingFragment.class, (Provider) trainingFragmentSubcomponentFactoryProvider).put(PreUpdateChecklistFragment.class, (Provider) preUpdateChecklistFragmentSubcomponentFactoryProvider).put(UnpairUpdatedPumpFragment.class, (Provider) unpairUpdatedPumpFragmentSubcomponentFactoryProvider).put(FinalUnpairFromPumpFragment.class, (Provider) finalUnpairFromPumpFragmentSubcomponentFactoryProvider).put(PostUpdateChecklistFragment.class, (Provider) postUpdateChecklistFragmentSubcomponentFactoryProvider).put(UnpairUpdatedPumpFromPhoneFragment.class, (Provider) unpairUpdatedPumpFromPhoneFragmentSubcomponentFactoryProvider).put(DeveloperOptionsMessageFragment.class, (Provider) developerOptionsMessageFragmentSubcomponentFactoryProvider).put(SecureScreenLockNeededMessageFragment.class, (Provider) secureScreenLockNeededMessageFragmentSubcomponentFactoryProvider).put(UninstallMiniMedMobileMessageFragment.class, (Provider) uninstallMiniMedMobileMessageFragmentSubcomponentFactoryProvider).put(SecurityMessageGatewayFragment.class, (Provider) securityMessageGatewayFragmentSubcomponentFactoryProvider).put(InstallOnPumpGatewayFragment.class, (Provider) installOnPumpGatewayFragmentSubcomponentFactoryProvider).put(InstallOnPumpFragment.class, (Provider) installOnPumpFragmentSubcomponentFactoryProvider).put(CheckPumpBeforeInstallFragment.class, (Provider) checkPumpBeforeInstallFragmentSubcomponentFactoryProvider).put(ContinueOnYourPumpFragment.class, (Provider) continueOnYourPumpFragmentSubcomponentFactoryProvider).put(ResumeInsulinDeliveryFragment.class, (Provider) resumeInsulinDeliveryFragmentSubcomponentFactoryProvider).put(ConfirmPumpUpdateFragment.class, (Provider) confirmPumpUpdateFragmentSubcomponentFactoryProvider).put(SelectPumpErrorFragment.class, (Provider) selectPumpErrorFragmentSubcomponentFactoryProvider).put(UpdateUnsuccessfulFragment.class, (Provider) updateUnsuccessfulFragmentSubcomponentFactoryProvider).put(PumpUpdateErrorFragment.class, (Provider) pumpUpdateErrorFragmentSubcomponentFactoryProvider).put(ConsentValidationFragment.class, (Provider) consentValidationFragmentSubcomponentFactoryProvider).put(ConsentNeededFragment.class, (Provider) consentNeededFragmentSubcomponentFactoryProvider).put(EditConsentsFragment.class, (Provider) editConsentsFragmentSubcomponentFactoryProvider).build();
        }

        // Creates the providers of the screen subcomponent factories and the activity-scoped bindings.
        private void bindActivity(ActivityModule activityModule, MainActivity activity) {
            // Each screen factory is wrapped in an anonymous Provider, so nothing is built until a
            // screen asks for its factory. Every get() returns a new factory object, so callers
            // must not rely on getting the same factory instance twice.
            homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentModule.HomeFragmentSubcomponent.Factory>() {
                @Override
                public HomeFragmentModule.HomeFragmentSubcomponent.Factory get() {
                    // component and self are read when get() runs, not when the Provider is
                    // created. Both must therefore be set before any screen asks for its factory,
                    // even though this method only stores the Provider.
                    return new DaggerUiComponent.HomeFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // Same lazy pattern as the provider above. The anonymous class captures
            // MainSubcomponentImpl.this, so the activity graph stays reachable for as long as this
            // Provider is held.
            splashFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentModule.SplashFragmentSubcomponent.Factory>() {
                @Override
                public SplashFragmentModule.SplashFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.SplashFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            removeUpdaterAppFragmentSubcomponentFactoryProvider = new Provider<RemoveUpdaterAppFragmentModule.RemoveUpdaterAppFragmentSubcomponent.Factory>() {
                @Override
                public RemoveUpdaterAppFragmentModule.RemoveUpdaterAppFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.RemoveUpdaterAppFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            startupFotaProcessCheckFragmentSubcomponentFactoryProvider = new Provider<StartupFotaProcessCheckFragmentModule.StartupFotaProcessCheckFragmentSubcomponent.Factory>() {
                @Override
                public StartupFotaProcessCheckFragmentModule.StartupFotaProcessCheckFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.StartupFotaProcessCheckFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // This is the only factory named with the UiComponent prefix. It resolves to the
            // nested class the same way the others do, and the prefix only removes ambiguity at
            // this point.
            aboutFragmentSubcomponentFactoryProvider = new Provider<AboutFragmentModule.AboutFragmentSubcomponent.Factory>() {
                @Override
                public AboutFragmentModule.AboutFragmentSubcomponent.Factory get() {
                    // Passing both the root component and this activity graph lets the screen
                    // graph resolve application bindings and activity bindings from one place.
                    return new AboutFragmentSubcomponentBuilder(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            licenseFragmentSubcomponentFactoryProvider = new Provider<LicenseFragmentModule.LicenseFragmentSubcomponent.Factory>() {
                @Override
                public LicenseFragmentModule.LicenseFragmentSubcomponent.Factory get() {
                    return new LicenseFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            acknowledgmentsFragmentSubcomponentFactoryProvider = new Provider<AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent.Factory>() {
                @Override
                public AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent.Factory get() {
                    return new AcknowledgmentsFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            myAccountFragmentSubcomponentFactoryProvider = new Provider<MyAccountFragmentModule.MyAccountFragmentSubcomponent.Factory>() {
                @Override
                public MyAccountFragmentModule.MyAccountFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.MyAccountFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            diagnosticLogsFragmentSubcomponentFactoryProvider = new Provider<DiagnosticLogsFragmentModule.DiagnosticLogsFragmentSubcomponent.Factory>() {
                @Override
                public DiagnosticLogsFragmentModule.DiagnosticLogsFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.DiagnosticLogsFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            deleteAccountFragmentSubcomponentFactoryProvider = new Provider<DeleteAccountFragmentModule.DeleteAccountFragmentSubcomponent.Factory>() {
                @Override
                public DeleteAccountFragmentModule.DeleteAccountFragmentSubcomponent.Factory get() {
                    return new DeleteAccountFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            reEulaFragmentSubcomponentFactoryProvider = new Provider<ReEulaFragmentModule.ReEulaFragmentSubcomponent.Factory>() {
                @Override
                public ReEulaFragmentModule.ReEulaFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.ReEulaFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // The india group has the most entries in this method. Adding a screen means adding
            // its field, its Provider here, and the factory class, all with the same
            // component/self pair.
            connectionErrorMessageFragmentSubcomponentFactoryProvider = new Provider<ConnectionErrorMessageFragmentModule.ConnectionErrorMessageFragmentSubcomponent.Factory>() {
                @Override
                public ConnectionErrorMessageFragmentModule.ConnectionErrorMessageFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.ConnectionErrorMessageFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            notTestedOnThisOsMessageFragmentSubcomponentFactoryProvider = new Provider<NotTestedOnThisOsMessageFragmentModule.NotTestedOnThisOsMessageFragmentSubcomponent.Factory>() {
                @Override
                public NotTestedOnThisOsMessageFragmentModule.NotTestedOnThisOsMessageFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.NotTestedOnThisOsMessageFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            notTestedOnThisDeviceModelMessageFragmentSubcomponentFactoryProvider = new Provider<NotTestedOnThisDeviceModelMessageFragmentModule.NotTestedOnThisDeviceModelMessageFragmentSubcomponent.Factory>() {
                @Override
                public NotTestedOnThisDeviceModelMessageFragmentModule.NotTestedOnThisDeviceModelMessageFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.NotTestedOnThisDeviceModelMessageFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            appResetRequiredMessageFragmentSubcomponentFactoryProvider = new Provider<AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent.Factory>() {
                @Override
                public AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent.Factory get() {
                    return new AppResetRequiredMessageFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            rootedDeviceMessageFragmentSubcomponentFactoryProvider = new Provider<RootedDeviceMessageFragmentModule.RootedDeviceMessageFragmentSubcomponent.Factory>() {
                @Override
                public RootedDeviceMessageFragmentModule.RootedDeviceMessageFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.RootedDeviceMessageFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            unsupportedDeviceMessageFragmentSubcomponentFactoryProvider = new Provider<UnsupportedDeviceMessageFragmentModule.UnsupportedDeviceMessageFragmentSubcomponent.Factory>() {
                @Override
                public UnsupportedDeviceMessageFragmentModule.UnsupportedDeviceMessageFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.UnsupportedDeviceMessageFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            unsupportedOsMessageFragmentSubcomponentFactoryProvider = new Provider<UnsupportedOsMessageFragmentModule.UnsupportedOsMessageFragmentSubcomponent.Factory>() {
                @Override
                public UnsupportedOsMessageFragmentModule.UnsupportedOsMessageFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.UnsupportedOsMessageFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            batteryOptimizationEnabledMessageFragmentSubcomponentFactoryProvider = new Provider<BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory>() {
                @Override
                public BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory get() {
                    return new BatteryOptimizationEnabledSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            notificationPermissionMessageFragmentSubcomponentFactoryProvider = new Provider<NotificationPermissionMessageFragmentModule.NotificationPermissionMessageFragmentSubcomponent.Factory>() {
                @Override
                public NotificationPermissionMessageFragmentModule.NotificationPermissionMessageFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.NotificationPermissionMessageFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            bluetoothPermissionsRequiredMessageFragmentSubcomponentFactoryProvider = new Provider<BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory>() {
                @Override
                public BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory get() {
                    return new BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            explanationFragmentSubcomponentFactoryProvider = new Provider<ExplanationFragmentModule.ExplanationFragmentSubcomponent.Factory>() {
                @Override
                public ExplanationFragmentModule.ExplanationFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.ExplanationFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            discoveryFragmentSubcomponentFactoryProvider = new Provider<DiscoveryFragmentModule.DiscoveryFragmentSubcomponent.Factory>() {
                @Override
                public DiscoveryFragmentModule.DiscoveryFragmentSubcomponent.Factory get() {
                    return new DiscoveryFragmentSubcomponentBuilder(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            countrySelectionFragmentSubcomponentFactoryProvider = new Provider<CountrySelectionFragmentModule.CountrySelectionFragmentSubcomponent.Factory>() {
                @Override
                public CountrySelectionFragmentModule.CountrySelectionFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.CountrySelectionFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            registrationFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentModule.RegistrationFragmentSubcomponent.Factory>() {
                @Override
                public RegistrationFragmentModule.RegistrationFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.RegistrationFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            authenticationFragmentSubcomponentFactoryProvider = new Provider<AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory>() {
                @Override
                public AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory get() {
                    return new AuthenticationFragmentSubcomponentBuilder(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            unsupportedCountryFragmentSubcomponentFactoryProvider = new Provider<UnsupportedCountryFragmentModule.UnsupportedCountryFragmentSubcomponent.Factory>() {
                @Override
                public UnsupportedCountryFragmentModule.UnsupportedCountryFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.UnsupportedCountryFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            invalidAccountTypeFragmentSubcomponentFactoryProvider = new Provider<InvalidAccountTypeFragmentModule.InvalidAccountTypeFragmentSubcomponent.Factory>() {
                @Override
                public InvalidAccountTypeFragmentModule.InvalidAccountTypeFragmentSubcomponent.Factory get() {
                    return new InvalidAccountTypeFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            eulaFragmentSubcomponentFactoryProvider = new Provider<EulaFragmentModule.EulaFragmentSubcomponent.Factory>() {
                @Override
                public EulaFragmentModule.EulaFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.EulaFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            pairDeviceGatewayFragmentSubcomponentFactoryProvider = new Provider<PairDeviceGatewayFragmentModule.PairDeviceGatewayFragmentSubcomponent.Factory>() {
                @Override
                public PairDeviceGatewayFragmentModule.PairDeviceGatewayFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.PairDeviceGatewayFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            initialInstructionsFragmentSubcomponentFactoryProvider = new Provider<InitialInstructionsFragmentModule.InitialInstructionsFragmentSubcomponent.Factory>() {
                @Override
                public InitialInstructionsFragmentModule.InitialInstructionsFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.InitialInstructionsFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            miniMedMobileUninstallingFragmentSubcomponentFactoryProvider = new Provider<MiniMedMobileUninstallingFragmentModule.MiniMedMobileUninstallingFragmentSubcomponent.Factory>() {
                @Override
                public MiniMedMobileUninstallingFragmentModule.MiniMedMobileUninstallingFragmentSubcomponent.Factory get() {
                    return new DaggerUiComponent.MiniMedMobileUninstallingFragmentSubcomponentFactory((DaggerUiComponent) MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            pairingToPumpInitialInstructionsFragmentSubcomponentFactoryProvider = new Provider<PairingToPumpInitialInstructionsFragmentModule.PairingToPumpInitialInstructionsFragmentSubcomponent.Factory>() {
                @Override
                public PairingToPumpInitialInstructionsFragmentModule.PairingToPumpInitialInstructionsFragmentSubcomponent.Factory get() {
                    return new PairingToPumpInitialInstructionsFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            pumpTypeSelectionFragmentSubcomponentFactoryProvider = new Provider<PumpTypeSelectionFragmentModule.PumpTypeSelectionFragmentSubcomponent.Factory>() {
                @Override
                public PumpTypeSelectionFragmentModule.PumpTypeSelectionFragmentSubcomponent.Factory get() {
                    return new PumpTypeSelectionFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            unpairFromPhoneFragmentSubcomponentFactoryProvider = new Provider<UnpairFromPhoneFragmentModule.UnpairFromPhoneFragmentSubcomponent.Factory>() {
                @Override
                public UnpairFromPhoneFragmentModule.UnpairFromPhoneFragmentSubcomponent.Factory get() {
                    return new UnpairFromPhoneFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            unpairFromPumpFragmentSubcomponentFactoryProvider = new Provider<UnpairFromPumpFragmentModule.UnpairFromPumpFragmentSubcomponent.Factory>() {
                @Override
                public UnpairFromPumpFragmentModule.UnpairFromPumpFragmentSubcomponent.Factory get() {
                    return new UnpairFromPumpFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            pairingInstructionsFragmentSubcomponentFactoryProvider = new Provider<PairingInstructionsFragmentModule.PairingInstructionsFragmentSubcomponent.Factory>() {
                @Override
                public PairingInstructionsFragmentModule.PairingInstructionsFragmentSubcomponent.Factory get() {
                    return new PairingInstructionsFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            pairingSuccessFragmentSubcomponentFactoryProvider = new Provider<PairingSuccessFragmentModule.PairingSuccessFragmentSubcomponent.Factory>() {
                @Override
                public PairingSuccessFragmentModule.PairingSuccessFragmentSubcomponent.Factory get() {
                    return new PairingSuccessFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            exitPairDeviceFlowFragmentSubcomponentFactoryProvider = new Provider<ExitPairDeviceFlowFragmentModule.ExitPairDeviceFlowFragmentSubcomponent.Factory>() {
                @Override
                public ExitPairDeviceFlowFragmentModule.ExitPairDeviceFlowFragmentSubcomponent.Factory get() {
                    return new ExitPairDeviceFlowFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // Screen factory providers are independent of one another, so their order among
            // themselves does not matter. Only the statements after the last factory depend on
            // each other.
            pumpUpdateGatewayFragmentSubcomponentFactoryProvider = new Provider<PumpUpdateGatewayFragmentModule.PumpUpdateGatewayFragmentSubcomponent.Factory>() {
                @Override
                public PumpUpdateGatewayFragmentModule.PumpUpdateGatewayFragmentSubcomponent.Factory get() {
                    return new PumpUpdateGatewayFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            checkPumpUpdateFragmentSubcomponentFactoryProvider = new Provider<CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent.Factory>() {
                @Override
                public CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent.Factory get() {
                    return new CheckPumpUpdateFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            updateCheckFragmentSubcomponentFactoryProvider = new Provider<UpdateCheckFragmentModule.UpdateCheckFragmentSubcomponent.Factory>() {
                @Override
                public UpdateCheckFragmentModule.UpdateCheckFragmentSubcomponent.Factory get() {
                    return new UpdateCheckFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            downloadAvailableFragmentSubcomponentFactoryProvider = new Provider<DownloadAvailableFragmentModule.DownloadAvailableFragmentSubcomponent.Factory>() {
                @Override
                public DownloadAvailableFragmentModule.DownloadAvailableFragmentSubcomponent.Factory get() {
                    return new DownloadAvailableFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            postPumpUpdateFragmentSubcomponentFactoryProvider = new Provider<PostPumpUpdateFragmentModule.PostPumpUpdateFragmentSubcomponent.Factory>() {
                @Override
                public PostPumpUpdateFragmentModule.PostPumpUpdateFragmentSubcomponent.Factory get() {
                    return new PostPumpUpdateFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            softwareUpdateSuccessfulFragmentSubcomponentFactoryProvider = new Provider<SoftwareUpdateSuccessfulFragmentModule.SoftwareUpdateSuccessfulFragmentSubcomponent.Factory>() {
                @Override
                public SoftwareUpdateSuccessfulFragmentModule.SoftwareUpdateSuccessfulFragmentSubcomponent.Factory get() {
                    return new SoftwareUpdateSuccessfulFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            updateNotConfirmedFragmentSubcomponentFactoryProvider = new Provider<UpdateNotConfirmedFragmentModule.UpdateNotConfirmedFragmentSubcomponent.Factory>() {
                @Override
                public UpdateNotConfirmedFragmentModule.UpdateNotConfirmedFragmentSubcomponent.Factory get() {
                    return new UpdateNotConfirmedFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            restoringConnectionGatewayFragmentSubcomponentFactoryProvider = new Provider<RestoringConnectionGatewayFragmentModule.RestoringConnectionGatewayFragmentSubcomponent.Factory>() {
                @Override
                public RestoringConnectionGatewayFragmentModule.RestoringConnectionGatewayFragmentSubcomponent.Factory get() {
                    return new RestoringConnectionGatewayFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            rollbackUpdateFragmentSubcomponentFactoryProvider = new Provider<RollbackUpdateFragmentModule.RollbackUpdateFragmentSubcomponent.Factory>() {
                @Override
                public RollbackUpdateFragmentModule.RollbackUpdateFragmentSubcomponent.Factory get() {
                    return new RollbackUpdateFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            downloadingToPumpGatewayFragmentSubcomponentFactoryProvider = new Provider<DownloadingToPumpGatewayFragmentModule.DownloadingToPumpGatewayFragmentSubcomponent.Factory>() {
                @Override
                public DownloadingToPumpGatewayFragmentModule.DownloadingToPumpGatewayFragmentSubcomponent.Factory get() {
                    return new DownloadingToPumpGatewayFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            readyForDownloadFragmentSubcomponentFactoryProvider = new Provider<ReadyForDownloadFragmentModule.ReadyForDownloadFragmentSubcomponent.Factory>() {
                @Override
                public ReadyForDownloadFragmentModule.ReadyForDownloadFragmentSubcomponent.Factory get() {
                    return new ReadyForDownloadFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            downloadingFragmentSubcomponentFactoryProvider = new Provider<DownloadingFragmentModule.DownloadingFragmentSubcomponent.Factory>() {
                @Override
                public DownloadingFragmentModule.DownloadingFragmentSubcomponent.Factory get() {
                    return new DownloadingFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            checkingDownloadFragmentSubcomponentFactoryProvider = new Provider<CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent.Factory>() {
                @Override
                public CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent.Factory get() {
                    return new CheckingDownloadFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            softwareDownloadedFailedFragmentSubcomponentFactoryProvider = new Provider<SoftwareDownloadedFailedFragmentModule.SoftwareDownloadedFailedFragmentSubcomponent.Factory>() {
                @Override
                public SoftwareDownloadedFailedFragmentModule.SoftwareDownloadedFailedFragmentSubcomponent.Factory get() {
                    return new SoftwareDownloadedFailedFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            preUpdateSafetyChecklistGatewayFragmentSubcomponentFactoryProvider = new Provider<PreUpdateSafetyChecklistGatewayFragmentModule.PreUpdateSafetyChecklistGatewayFragmentSubcomponent.Factory>() {
                @Override
                public PreUpdateSafetyChecklistGatewayFragmentModule.PreUpdateSafetyChecklistGatewayFragmentSubcomponent.Factory get() {
                    return new PreUpdateSafetyChecklistGatewayFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            softwareReadyFragmentSubcomponentFactoryProvider = new Provider<SoftwareReadyFragmentModule.SoftwareReadyFragmentSubcomponent.Factory>() {
                @Override
                public SoftwareReadyFragmentModule.SoftwareReadyFragmentSubcomponent.Factory get() {
                    return new SoftwareReadyFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            trainingFragmentSubcomponentFactoryProvider = new Provider<TrainingFragmentModule.TrainingFragmentSubcomponent.Factory>() {
                @Override
                public TrainingFragmentModule.TrainingFragmentSubcomponent.Factory get() {
                    return new TrainingFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            preUpdateChecklistFragmentSubcomponentFactoryProvider = new Provider<PreUpdateChecklistFragmentModule.PreUpdateChecklistFragmentSubcomponent.Factory>() {
                @Override
                public PreUpdateChecklistFragmentModule.PreUpdateChecklistFragmentSubcomponent.Factory get() {
                    return new PreUpdateChecklistFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            unpairUpdatedPumpFragmentSubcomponentFactoryProvider = new Provider<UnpairUpdatedPumpFragmentModule.UnpairUpdatedPumpFragmentSubcomponent.Factory>() {
                @Override
                public UnpairUpdatedPumpFragmentModule.UnpairUpdatedPumpFragmentSubcomponent.Factory get() {
                    return new UnpairUpdatedPumpFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            finalUnpairFromPumpFragmentSubcomponentFactoryProvider = new Provider<FinalUnpairFromPumpFragmentModule.FinalUnpairFromPumpFragmentSubcomponent.Factory>() {
                @Override
                public FinalUnpairFromPumpFragmentModule.FinalUnpairFromPumpFragmentSubcomponent.Factory get() {
                    return new FinalUnpairFromPumpFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            postUpdateChecklistFragmentSubcomponentFactoryProvider = new Provider<PostUpdateChecklistFragmentModule.PostUpdateChecklistFragmentSubcomponent.Factory>() {
                @Override
                public PostUpdateChecklistFragmentModule.PostUpdateChecklistFragmentSubcomponent.Factory get() {
                    return new PostUpdateChecklistFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            unpairUpdatedPumpFromPhoneFragmentSubcomponentFactoryProvider = new Provider<UnpairUpdatedPumpFromPhoneFragmentModule.UnpairUpdatedPumpFromPhoneFragmentSubcomponent.Factory>() {
                @Override
                public UnpairUpdatedPumpFromPhoneFragmentModule.UnpairUpdatedPumpFromPhoneFragmentSubcomponent.Factory get() {
                    return new UnpairUpdatedPumpFromPhoneFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            developerOptionsMessageFragmentSubcomponentFactoryProvider = new Provider<DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent.Factory>() {
                @Override
                public DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent.Factory get() {
                    return new DeveloperOptionsMessageFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            secureScreenLockNeededMessageFragmentSubcomponentFactoryProvider = new Provider<SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent.Factory>() {
                @Override
                public SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent.Factory get() {
                    return new SecureScreenLockNeededMessageFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            uninstallMiniMedMobileMessageFragmentSubcomponentFactoryProvider = new Provider<UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory>() {
                @Override
                public UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory get() {
                    return new UninstallMiniMedMobileMessageFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            securityMessageGatewayFragmentSubcomponentFactoryProvider = new Provider<SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent.Factory>() {
                @Override
                public SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent.Factory get() {
                    return new SecurityMessageGatewayFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            installOnPumpGatewayFragmentSubcomponentFactoryProvider = new Provider<InstallOnPumpGatewayFragmentModule.InstallOnPumpGatewayFragmentSubcomponent.Factory>() {
                @Override
                public InstallOnPumpGatewayFragmentModule.InstallOnPumpGatewayFragmentSubcomponent.Factory get() {
                    return new InstallOnPumpGatewayFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            installOnPumpFragmentSubcomponentFactoryProvider = new Provider<InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory>() {
                @Override
                public InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory get() {
                    return new InstallOnPumpSubcomponentBuilder(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            checkPumpBeforeInstallFragmentSubcomponentFactoryProvider = new Provider<CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent.Factory>() {
                @Override
                public CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent.Factory get() {
                    return new CheckPumpBeforeInstallFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            continueOnYourPumpFragmentSubcomponentFactoryProvider = new Provider<ContinueOnYourPumpFragmentModule.ContinueOnYourPumpFragmentSubcomponent.Factory>() {
                @Override
                public ContinueOnYourPumpFragmentModule.ContinueOnYourPumpFragmentSubcomponent.Factory get() {
                    return new ContinueOnYourPumpFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            resumeInsulinDeliveryFragmentSubcomponentFactoryProvider = new Provider<ResumeInsulinDeliveryFragmentModule.ResumeInsulinDeliveryFragmentSubcomponent.Factory>() {
                @Override
                public ResumeInsulinDeliveryFragmentModule.ResumeInsulinDeliveryFragmentSubcomponent.Factory get() {
                    return new ResumeInsulinDeliveryFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            confirmPumpUpdateFragmentSubcomponentFactoryProvider = new Provider<ConfirmPumpUpdateFragmentModule.ConfirmPumpUpdateFragmentSubcomponent.Factory>() {
                @Override
                public ConfirmPumpUpdateFragmentModule.ConfirmPumpUpdateFragmentSubcomponent.Factory get() {
                    return new ConfirmPumpUpdateFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            selectPumpErrorFragmentSubcomponentFactoryProvider = new Provider<SelectPumpErrorFragmentModule.SelectPumpErrorFragmentSubcomponent.Factory>() {
                @Override
                public SelectPumpErrorFragmentModule.SelectPumpErrorFragmentSubcomponent.Factory get() {
                    return new SelectPumpErrorFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            updateUnsuccessfulFragmentSubcomponentFactoryProvider = new Provider<UpdateUnsuccessfulFragmentModule.UpdateUnsuccessfulFragmentSubcomponent.Factory>() {
                @Override
                public UpdateUnsuccessfulFragmentModule.UpdateUnsuccessfulFragmentSubcomponent.Factory get() {
                    return new UpdateUnsuccessfulFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            pumpUpdateErrorFragmentSubcomponentFactoryProvider = new Provider<PumpUpdateErrorFragmentModule.PumpUpdateErrorFragmentSubcomponent.Factory>() {
                @Override
                public PumpUpdateErrorFragmentModule.PumpUpdateErrorFragmentSubcomponent.Factory get() {
                    return new PumpUpdateErrorFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            consentValidationFragmentSubcomponentFactoryProvider = new Provider<ConsentValidationFragmentModule.ConsentValidationFragmentSubcomponent.Factory>() {
                @Override
                public ConsentValidationFragmentModule.ConsentValidationFragmentSubcomponent.Factory get() {
                    return new ConsentValidationFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            consentNeededFragmentSubcomponentFactoryProvider = new Provider<ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent.Factory>() {
                @Override
                public ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent.Factory get() {
                    return new ConsentNeededFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            editConsentsFragmentSubcomponentFactoryProvider = new Provider<EditConsentsFragmentModule.EditConsentsFragmentSubcomponent.Factory>() {
                @Override
                public EditConsentsFragmentModule.EditConsentsFragmentSubcomponent.Factory get() {
                    return new EditConsentsFragmentSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // This must run before the next line. The main presenter factory takes
            // mobileSecurityRepository as an argument, and at that point it would still be null.
            mobileSecurityRepository = com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.SecurityRepositoryFactory.create(component.securityDependencyProvider);
            // mainPresenter is assigned inside the argument list, so it is set before
            // ViewModelFactory.create receives it. Splitting this line must keep that order
            // because viewModelProvider depends on the presenter provider.
            viewModelProvider = ViewModelFactory.create(activityModule, mainPresenter = com.pririrex.minimed.fota.ui.main.MainPresenterFactory.create(component.mainViewModelProvider, mobileSecurityRepository));
            // loginCredential and loginRequest both draw on the same repository Provider from the
            // root component, so both see whatever that Provider yields on each call.
            loginCredential = com.pririrex.minimed.fota.bl.login.LoginCredentialFactory.create(component.repositoryProvider);
            loginRequest = com.pririrex.minimed.fota.bl.login.LoginRequestFactory.create(component.repositoryProvider);
            // analyticsScoped wraps the root component's appAnalytics Provider, so it sits in the
            // activity graph but depends on the application-level uploader binding.
            analyticsScoped = com.pririrex.minimed.fota.bl.analytics.AnalyticsScopedFactory.create(component.appAnalytics);
            // activityInstance is assigned inline so that MainActivityContextFactory and the field
            // hold the same InstanceFactory. Dagger's InstanceFactory.create rejects a null
            // instance, so the activity passed in must not be null.
            mainActivityContext = MainActivityContextFactory.create(activityModule, activityInstance = dagger.internal.InstanceFactory.create(activity));
        }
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
        private Provider<androidx.lifecycle.ViewModel> lifecycleComponentProvider;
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

        /*
         * The root as the screen factories above receive it, and this graph as the concrete
         * main-activity graph they are handed.
         */
        final UiComponent component;
        final MainActivitySubcomponentImpl self;
        final ActivityModule activityModule;
        final MainActivity activity;

        // Activity-level bindings under the names the screen graphs read them by.
        private Provider<MonitorDeviceSecurityConfigurationStatusUseCase> mobileSecurityRepository;
        public Provider<MainPresenter> mainPresenter;
        public Provider<ViewModel> viewModelProvider;
        public Provider<MainPresenter> mainViewModelProvider;
        private Provider<CleanLoginFlowDataUseCase> loginCredential;
        private Provider<SetLoginStateUseCase> loginRequest;
        private Provider<StopTracker> analyticsScoped;
        private Provider<Context> mainActivityContext;
        private Provider<MainActivity> activityInstance;
        public Provider<MainActivity> activityProvider;

        MainSubcomponentImpl(UiComponent component, ActivityModule activityModule, MainActivity activity) {
            this.component = component;
            this.uiComponent = component;
            this.self = (MainActivitySubcomponentImpl) this;
            this.activityModule = activityModule;
            this.activity = activity;
            bindActivity(activityModule, activity);
            this.mainViewModelProvider = mainPresenter;
            this.mainPresenterProvider = mainPresenter;
            this.monitorDeviceSecurityConfigurationStatusUseCaseProvider = mobileSecurityRepository;
            this.cleanLoginFlowDataUseCaseProvider = loginCredential;
            this.setLoginStateUseCaseProvider = loginRequest;
            this.stopTrackerProvider = analyticsScoped;
            this.mainActivityProvider = activityInstance;
            this.activityProvider = activityInstance;
            this.contextProvider = mainActivityContext;
            this.lifecycleComponentProvider = viewModelProvider;
        }

        /**
         * The injector the screens of this activity hand their own children to: the activities of
         * the root and the fragments of this activity.
         */
        public DispatchingAndroidInjector<Object> createDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            return createDispatchingInjector();
        }

        public DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfFragmentAndSupportFragment() {
            return createDispatchingInjector();
        }

        /**
         * The screen tracker the fragments of this activity report their screens to.
         */
        public ScreenTracker createCommonViewModel() {
            return component.provideScreenTracker();
        }

        public ScreenTracker commonViewModel() {
            return createCommonViewModel();
        }

        public ScreenTracker fragmentHelper() {
            return createCommonViewModel();
        }

        public ScreenTracker fragmentDependency() {
            return createCommonViewModel();
        }

        public ScreenTracker baseFragmentDependency() {
            return createCommonViewModel();
        }

        public ScreenTracker ngpSdkSupport() {
            return createCommonViewModel();
        }

        public ScreenTracker screenTracker() {
            return createCommonViewModel();
        }
    }


    /**
     * Each field holds a Provider, not the object itself. A dependent reads the value only when it
     * calls get(), so whether it gets a shared or a fresh instance depends on how the Provider was
     * built, not on this field.
     */
    private Provider<com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator> mobileSecurityConfig;

    private Provider<com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase> mobileConfigCheck;

    private Provider<com.pririrex.minimed.fota.service.RediscoveryLauncher> fotaService;

    private Provider<com.pririrex.minimed.fota.data.notification.NotificationPublisher> notificationF;

    private Provider<com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppNavigator> removeUpdateAppPresenter;

    private Provider<com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore> minimedMobileRepository;

    private Provider<com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckNavigator> startupFotaCheckProvider;

    private Provider<com.pririrex.minimed.fota.ui.about.AboutNavigator> aboutPresenter;

    private Provider<com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider> utilitiesProvider;

    private Provider<com.pririrex.minimed.fota.ui.about.license.LicenseNavigator> licensePresenter;

    private Provider<com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsNavigator> acknowledgmentsPresenter;

    private Provider<com.pririrex.minimed.fota.service.EulaAcknowledger> fotaService2;

    private Provider<com.pririrex.minimed.fota.ui.about.myaccount.MyAccountNavigator> myAccountPresenter;

    private Provider<com.pririrex.minimed.fota.bl.login.GetUserUseCase> loginManager;

    private Provider<com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTriggerUseCase> firmwareUpdateTriggerUseCase;

    private Provider<com.pririrex.minimed.fota.service.DiagnosticLogsLauncher> downloadService;

    private Provider<com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase> diagnosticLogsRepository;

    private Provider<com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase> diagnosticLogsCollector;

    private Provider<com.pririrex.minimed.fota.bl.backend.Backend> backendService;

    private Provider<com.pririrex.minimed.fota.ui.login.eula.EulaNavigator> eulaPresenter;

    private Provider<com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayNavigator> gatewayPresenter;

    private Provider<com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase> uninstallMiniMedUseCase;

    private Provider<com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder> pairDeviceProvider;

    private Provider<com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator> initialInstructionsProvider;

    private Provider<com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator> uninstallMinimedProvider;

    private Provider<com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpNavigator> pairingInstructionsProvider;

    private Provider<com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionNavigator> pumpTypeSelectionPresenter;

    private Provider<com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator> pairingSuccessNavigatorProvider;

    private Provider<com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator> reEulaPresenter;

    private Provider<com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor> connectivityProvider;

    private Provider<com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.DeviceModelNavigator> notTestedDeviceMessage;

    private Provider<com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredNavigator> appResetRequiredMessage;

    private Provider<com.pririrex.minimed.fota.data.utilities.InternalFileCleaner> dataUtilities;

    private Provider<com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledNavigator> batteryOptimizationEnabledProvider;

    private Provider<com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator> bluetoothPermissionsPresenter;

    private Provider<com.pririrex.minimed.connect.ble.api.BlePermissions> bleApi;

    private Provider<com.pririrex.minimed.fota.ui.login.discovery.DiscoveryNavigator> discoveryPresenter;

    private Provider<com.pririrex.minimed.fota.ui.login.registration.RegistrationNavigator> registrationPresenter;

    private Provider<com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator> authenticationPresenter;

    private Provider<com.pririrex.minimed.fota.data.backend.mas.MasInitializer> backendApiClient;

    /**
     * CareLinkEntryPoint is a model type bound directly in the graph. Whatever Provider fills this
     * field decides which entry point the backend-related bindings see.
     */
    private Provider<CareLinkEntryPoint> careLinkEntryPoint;

    private Provider<com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase> masProvider;

    private Provider<com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConfigureSakeKeysRetrievalUseCase> ngpSupportProvider;

    private Provider<ProgressStageHolder> progressStageHolderProvider;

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
    private static final class InstallOnPumpSubcomponentBuilder implements InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private InstallOnPumpSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent create(InstallOnPumpFragment instance) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(instance);
            return new InstallOnPumpSubcomponentImpl(component, (MainActivitySubcomponentImpl) activityComponent, instance);
        }
    }

    /**
     * Same pattern as the other fragment builders: hold both parents, reject a null fragment, then
     * build the subcomponent.
     */
    private static final class CheckingDownloadFactory implements CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent.Factory {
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

    private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AuthenticationSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AuthenticationFragmentModule.AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, activityComponent, fragment);
        }
    }

    private static final class BatteryOptimizationEnabledSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private BatteryOptimizationEnabledSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent create(
                BatteryOptimizationEnabledMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledComponentImpl(component, activityComponent, fragment);
        }
    }

    private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AppResetRequiredSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent create(
                AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredComponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Builds an activity-level subcomponent, so it holds only the root component and has no
     * activity parent.
     */
    public static final class NgpSdkTestActivityFactory implements NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent.Factory {
        private final UiComponent component;

        public NgpSdkTestActivityFactory(UiComponent component) {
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

    /**
     * Per-fragment graph for UpdateUnsuccessfulFragment. Its providers are created once in the
     * constructor and reused for every inject call on this instance.
     */
    private static final class UpdateUnsuccessfulSubcomponentImpl implements UpdateUnsuccessfulFragmentModule.UpdateUnsuccessfulFragmentSubcomponent {

        private final UpdateUnsuccessfulSubcomponentImpl self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl parentComponent;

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

        private void initialize(final UpdateUnsuccessfulFragment fragment) {
            this.updateUnsuccessfulViewModelProvider = () -> component.provideUpdateUnsuccessfulViewModel();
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
    private static final class SelectPumpErrorSubcomponentImpl implements SelectPumpErrorFragmentModule.SelectPumpErrorFragmentSubcomponent {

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

        private void initialize(final SelectPumpErrorFragment fragment) {
            this.selectPumpErrorViewModelProvider = () -> component.provideSelectPumpErrorViewModel();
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
    private static final class ConfirmPumpUpdateSubcomponentImpl implements ConfirmPumpUpdateFragmentModule.ConfirmPumpUpdateFragmentSubcomponent {

        private final ConfirmPumpUpdateSubcomponentImpl self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl parentComponent;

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

        private void initialize(final ConfirmPumpUpdateFragment fragment) {
            this.confirmPumpUpdateViewModelProvider = () -> component.provideConfirmPumpUpdateViewModel();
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
    private static final class ResumeInsulinDeliverySubcomponentImpl implements ResumeInsulinDeliveryFragmentModule.ResumeInsulinDeliveryFragmentSubcomponent {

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
            this.resumeInsulinDeliveryViewModelProvider = () -> component.provideResumeInsulinDeliveryViewModel();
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
    private static final class ContinueOnYourPumpSubcomponentImpl implements ContinueOnYourPumpFragmentModule.ContinueOnYourPumpFragmentSubcomponent {

        private final ContinueOnYourPumpSubcomponentImpl self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl parentComponent;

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

        private void initialize(final ContinueOnYourPumpFragment fragment) {
            this.continueOnYourPumpViewModelProvider = () -> component.provideContinueOnYourPumpViewModel();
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
    public static final class CheckPumpBeforeInstallSubcomponentImpl implements CheckPumpBeforeInstallFragmentModule.CheckPumpBeforeInstallFragmentSubcomponent {

        private final CheckPumpBeforeInstallSubcomponentImpl self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl parentComponent;

        private Provider<CheckPumpBeforeInstallViewModel> checkPumpBeforeInstallViewModelProvider;

        public CheckPumpBeforeInstallSubcomponentImpl(UiComponent component,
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

        private void initialize(final CheckPumpBeforeInstallFragment fragment) {
            this.checkPumpBeforeInstallViewModelProvider = () -> component.provideCheckPumpBeforeInstallViewModel();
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

  private Provider<FinalUnpairFromPumpNavigator> finalUnpairFromPumpNavigatorProvider;

  private Provider<PostUpdateChecklistNavigator> postUpdateChecklistNavigatorProvider;

  private Provider<CheckSecurityForPeriodicCheckingUseCase> checkSecurityForPeriodicCheckingUseCaseProvider;

  private Provider<InstallOnPumpGatewayNavigator> installOnPumpGatewayNavigatorProvider;

  private Provider<InstallOnPumpNavigator> installOnPumpNavigatorProvider;

  /**
   * Builds the graph for one InstallOnPumpFragment. It is tied to the activity subcomponent that
   * created it, so the fragment sees that activity's MainViewModel provider and injector.
   */
  private static final class InstallOnPumpSubcomponentFactory implements InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private InstallOnPumpSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent create(InstallOnPumpFragment fragment) {
      // Fails fast with a NullPointerException. A null fragment is rejected before any
      // subcomponent state is built.
      Preconditions.checkNotNull(fragment);
      return new InstallOnPumpSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the Bluetooth-permissions message fragment, scoped under the
   * given activity subcomponent.
   */
  private static final class BluetoothPermissionsRequiredSubcomponentFactory implements BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private BluetoothPermissionsRequiredSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new BluetoothPermissionsRequiredComponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the acknowledgments fragment, under the given activity
   * subcomponent.
   */
  private static final class AcknowledgmentsSubcomponentFactory implements AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AcknowledgmentsSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new AcknowledgmentsSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the about fragment, under the given activity subcomponent.
   */
  private static final class AboutSubcomponentFactory implements AboutFragmentModule.AboutFragmentSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AboutSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AboutFragmentModule.AboutFragmentSubcomponent create(AboutFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new AboutSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Entry point from the root into the per-activity graph. Each MainActivity gets its own
   * subcomponent.
   */
  public static final class MainActivitySubcomponentFactory implements MainActivityModule.MainActivitySubcomponent.Factory {
    private final UiComponent uiComponent;

    public MainActivitySubcomponentFactory(UiComponent uiComponent) {
      this.uiComponent = uiComponent;
    }

    @Override
    public MainActivityModule.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected before the activity graph is built.
      Preconditions.checkNotNull(activity);
      // A fresh MainActivityFragmentsModule is created for every activity. Fragment bindings from
      // that module are therefore never shared between two activity instances.
      return new MainActivitySubcomponentImpl(uiComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Per-fragment graph for InstallOnPumpFragment. It owns only the fragment's view model provider
   * and borrows everything else from the activity and root components.
   */
  public static final class InstallOnPumpSubcomponentImpl implements InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent {
    private Provider<InstallOnPumpViewModel> installOnPumpViewModelProvider;
    private final InstallOnPumpSubcomponentImpl installOnPumpSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    public InstallOnPumpSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, InstallOnPumpFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * The raw casts are needed because a Provider of a concrete view model is not a
     * Provider<ViewModel> in Java generics. The map is keyed by class, so each key must map to a
     * provider of exactly that class, or the factory hands back the wrong type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      // The initial size of 2 matches the two entries: the activity-level MainViewModel and this
      // fragment's own view model. Adding a view model here means raising the size and adding a
      // put.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainPresenter.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(InstallOnPumpViewModel.class, (Provider) installOnPumpViewModelProvider).build();
    }

    /**
     * A new factory and a new map are built on every call. Nothing is cached between injections.
     */
    private FotaViewModelFactory viewModelFactory() {
      return new FotaViewModelFactory(mapOfViewModelProviders());
    }

    private void initialize(InstallOnPumpFragment fragment) {
        this.installOnPumpViewModelProvider = () -> uiComponent.provideInstallOnPumpViewModel();
    }


    /**
     * Order of injection: Android injector first, then view model factory, shared fragment
     * dependency, and navigator last. The fragment is returned so the call can be chained.
     */
    private InstallOnPumpFragment injectInstallOnPumpFragment(InstallOnPumpFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      // The cast requires the navigator bound at the root to be a Navigator. A type that is not
      // would fail with ClassCastException only when the fragment is injected. The navigator comes
      // from the same root provider the view model factory was wired with.
      BaseFragmentMembersInjector.injectNavigator(fragment,
          (NavigableBinder) uiComponent.installOnPumpNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(InstallOnPumpFragment fragment) {
      injectInstallOnPumpFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the install gateway screen. It builds its own in-progress use case from
   * the shared firmware update control.
   */
  private static final class InstallOnPumpGatewaySubcomponentImpl implements InstallOnPumpGatewayFragmentModule.InstallOnPumpGatewayFragmentSubcomponent {
    private Provider<InstallOnPumpGatewayViewModel> installOnPumpGatewayViewModelProvider;
    private final InstallOnPumpGatewaySubcomponentImpl installOnPumpGatewaySubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private InstallOnPumpGatewaySubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, InstallOnPumpGatewayFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainPresenter.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(InstallOnPumpGatewayViewModel.class, (Provider) installOnPumpGatewayViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelFactory() {
      return new FotaViewModelFactory(mapOfViewModelProviders());
    }

    private void initialize(InstallOnPumpGatewayFragment fragment) {
        this.installOnPumpGatewayViewModelProvider = () -> uiComponent.provideInstallOnPumpGatewayViewModel();
    }


    private InstallOnPumpGatewayFragment injectInstallOnPumpGatewayFragment(InstallOnPumpGatewayFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      // The navigator must be a Navigator subtype, or the cast fails at injection time.
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.installOnPumpGatewayNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(InstallOnPumpGatewayFragment fragment) {
      injectInstallOnPumpGatewayFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the periodic security check gateway. Its view model depends on the root
   * navigator and the periodic security check use case.
   */
  private static final class SecurityMessageGatewaySubcomponentImpl implements SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent {
    private Provider<SecurityMessageGatewayViewModel> securityMessageGatewayViewModelProvider;
    private final SecurityMessageGatewaySubcomponentImpl securityMessageGatewaySubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SecurityMessageGatewaySubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SecurityMessageGatewayFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainPresenter.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(SecurityMessageGatewayViewModel.class, (Provider) securityMessageGatewayViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelFactory() {
      return new FotaViewModelFactory(mapOfViewModelProviders());
    }

    private void initialize(SecurityMessageGatewayFragment fragment) {
        this.securityMessageGatewayViewModelProvider = () -> uiComponent.provideSecurityMessageGatewayViewModel();
    }


    private SecurityMessageGatewayFragment injectSecurityMessageGatewayFragment(SecurityMessageGatewayFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.securityMessageGatewayNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(SecurityMessageGatewayFragment fragment) {
      injectSecurityMessageGatewayFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the uninstall message. The view model receives the root-level uninstall
   * use case provider.
   */
  private static final class UninstallMiniMedMobileSubcomponentImpl implements UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent {
    private Provider<UninstallMiniMedMobileViewModel> uninstallMiniMedMobileViewModelProvider;
    private final UninstallMiniMedMobileSubcomponentImpl uninstallMiniMedMobileSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private UninstallMiniMedMobileSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UninstallMiniMedMobileMessageFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainPresenter.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(UninstallMiniMedMobileViewModel.class, (Provider) uninstallMiniMedMobileViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelFactory() {
      return new FotaViewModelFactory(mapOfViewModelProviders());
    }

    private void initialize(UninstallMiniMedMobileMessageFragment fragment) {
        this.uninstallMiniMedMobileViewModelProvider = () -> uiComponent.provideUninstallMiniMedMobileViewModel();
    }


    private UninstallMiniMedMobileMessageFragment injectUninstallMiniMedMobileMessageFragment(UninstallMiniMedMobileMessageFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.uninstallMiniMedMobileNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(UninstallMiniMedMobileMessageFragment fragment) {
      injectUninstallMiniMedMobileMessageFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the secure-screen-lock message.
   */
  private static final class SecureScreenLockNeededSubcomponentImpl implements SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent {
    private Provider<SecureScreenLockNeededViewModel> secureScreenLockNeededViewModelProvider;
    private final SecureScreenLockNeededSubcomponentImpl secureScreenLockNeededSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SecureScreenLockNeededSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SecureScreenLockNeededMessageFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainPresenter.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(SecureScreenLockNeededViewModel.class, (Provider) secureScreenLockNeededViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelFactory() {
      return new FotaViewModelFactory(mapOfViewModelProviders());
    }

    private void initialize(SecureScreenLockNeededMessageFragment fragment) {
        this.secureScreenLockNeededViewModelProvider = () -> uiComponent.provideSecureScreenLockNeededViewModel();
    }


    private SecureScreenLockNeededMessageFragment injectSecureScreenLockNeededMessageFragment(SecureScreenLockNeededMessageFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.secureScreenLockNeededNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(SecureScreenLockNeededMessageFragment fragment) {
      injectSecureScreenLockNeededMessageFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the developer-options message. The view model uses the root
   * developer-options use case.
   */
  private static final class DeveloperOptionsSubcomponentImpl implements DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent {
    private Provider<DeveloperOptionsMessageViewModel> developerOptionsMessageViewModelProvider;
    private final DeveloperOptionsSubcomponentImpl developerOptionsSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeveloperOptionsSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DeveloperOptionsMessageFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainPresenter.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(DeveloperOptionsMessageViewModel.class, (Provider) developerOptionsMessageViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelFactory() {
      return new FotaViewModelFactory(mapOfViewModelProviders());
    }

    private void initialize(DeveloperOptionsMessageFragment fragment) {
        this.developerOptionsMessageViewModelProvider = () -> uiComponent.provideDeveloperOptionsMessageViewModel();
    }


    private DeveloperOptionsMessageFragment injectDeveloperOptionsMessageFragment(DeveloperOptionsMessageFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.developerOptionsMessageNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(DeveloperOptionsMessageFragment fragment) {
      injectDeveloperOptionsMessageFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the final step that unpairs the updated pump from the phone.
   */
  private static final class UnpairUpdatedPumpFromPhoneSubcomponentImpl implements UnpairUpdatedPumpFromPhoneFragmentModule.UnpairUpdatedPumpFromPhoneFragmentSubcomponent {
    private Provider<UnpairUpdatedPumpFromPhoneViewModel> unpairUpdatedPumpFromPhoneViewModelProvider;
    private final UnpairUpdatedPumpFromPhoneSubcomponentImpl unpairUpdatedPumpFromPhoneSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private UnpairUpdatedPumpFromPhoneSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UnpairUpdatedPumpFromPhoneFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainPresenter.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(UnpairUpdatedPumpFromPhoneViewModel.class, (Provider) unpairUpdatedPumpFromPhoneViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelFactory() {
      return new FotaViewModelFactory(mapOfViewModelProviders());
    }

    private void initialize(UnpairUpdatedPumpFromPhoneFragment fragment) {
        this.unpairUpdatedPumpFromPhoneViewModelProvider = () -> uiComponent.provideUnpairUpdatedPumpFromPhoneViewModel();
    }


    private UnpairUpdatedPumpFromPhoneFragment injectUnpairUpdatedPumpFromPhoneFragment(UnpairUpdatedPumpFromPhoneFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.unpairUpdatedPumpFromPhoneNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(UnpairUpdatedPumpFromPhoneFragment fragment) {
      injectUnpairUpdatedPumpFromPhoneFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the post-update checklist. It owns three providers, built in dependency
   * order.
   */
  private static final class PostUpdateChecklistSubcomponentImpl implements PostUpdateChecklistFragmentModule.PostUpdateChecklistFragmentSubcomponent {
    private Provider<PostUpdateChecklistViewModel> postUpdateChecklistViewModelProvider;
    private final PostUpdateChecklistSubcomponentImpl postUpdateChecklistSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PostUpdateChecklistSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PostUpdateChecklistFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainPresenter.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(PostUpdateChecklistViewModel.class, (Provider) postUpdateChecklistViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelFactory() {
      return new FotaViewModelFactory(mapOfViewModelProviders());
    }

    private void initialize(PostUpdateChecklistFragment fragment) {
        this.postUpdateChecklistViewModelProvider = () -> uiComponent.providePostUpdateChecklistViewModel();
    }


    /**
     * Same injection order as the other fragments, with the checklist navigator injected last.
     */
    private PostUpdateChecklistFragment injectPostUpdateChecklistFragment(PostUpdateChecklistFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) uiComponent.postUpdateChecklistNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(PostUpdateChecklistFragment fragment) {
      injectPostUpdateChecklistFragment(fragment);
    }
  }

    private Provider<UnpairFromPhoneNavigator> unpairFromPhoneNavigatorProvider;

    private Provider<ReadyForDownloadNavigator> readyForDownloadProvider;

    private Provider<TrainingNavigator> trainingProvider;

    private Provider<PreUpdateChecklistNavigator> preUpdateChecklistProvider;

    private Provider<UnpairUpdatedPumpNavigator> unpairUpdatedPumpProvider;

    private Provider<FinalUnpairFromPumpNavigator> unpairFromPumpProvider;

    /**
     * Creates the subcomponent for the Bluetooth permissions message fragment. It keeps the
     * application and activity graphs that the subcomponent reads from.
     */
    private static final class BluetoothPermissionsComponentBuilder implements BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private BluetoothPermissionsComponentBuilder(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
            // Null check first, so a missing fragment fails at creation rather than later during
            // injection.
            Preconditions.checkNotNull(fragment);
            return new BluetoothPermissionsRequiredComponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the subcomponent for AcknowledgmentsFragment.
     */
    private static final class AcknowledgmentsSubcomponentBuilder implements AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AcknowledgmentsSubcomponentBuilder(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
            // Fails with a NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Graph for one FinalUnpairFromPumpFragment. It builds the fragment's view model chain from
     * providers held by the application component and the activity subcomponent.
     */
    public static final class UnpairFromPumpSubcomponent implements FinalUnpairFromPumpFragmentModule.FinalUnpairFromPumpFragmentSubcomponent {

        private Provider<FinalUnpairFromPumpViewModel> finalUnpairFromPumpViewModelProvider;

        private final UnpairFromPumpSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        public UnpairFromPumpSubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                FinalUnpairFromPumpFragment finalUnpairFromPumpFragmentParam) {
            // Both references must be assigned before initialize runs, because initialize reads
            // providers from each of them.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(finalUnpairFromPumpFragmentParam);
        }

        /**
         * The keys are view model classes. The activity's MainViewModel sits next to this screen's
         * own view model, so the fragment can obtain either one through the same factory. The
         * capacity of 2 matches the two entries; raise it when adding an entry.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // The raw Provider casts are needed because Provider<X> is not a Provider<ViewModel>
            // under Java's invariant generics.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(FinalUnpairFromPumpViewModel.class, (Provider) finalUnpairFromPumpViewModelProvider)
                    .build();
        }

        /**
         * A new factory and a new map are built on every injection. Nothing is cached between
         * fragments.
         */
        private FotaViewModelFactory viewModelComponent() {
            return new FotaViewModelFactory(viewModelMap());
        }

        private void initialize(FinalUnpairFromPumpFragment finalUnpairFromPumpFragmentParam) {
            this.finalUnpairFromPumpViewModelProvider = () -> component.provideFinalUnpairFromPumpViewModel();
        }


        /**
         * The fragment's own Android injector is set first, so the later members are present
         * before any child fragment asks for injection.
         */
        private FinalUnpairFromPumpFragment injectFinalUnpairFromPumpFragment(FinalUnpairFromPumpFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragmentMembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The cast assumes the object bound for FinalUnpairFromPumpNavigator is also a
            // Navigator. If it is not, this line throws a ClassCastException at injection time.
            BaseFragmentMembersInjector.injectNavigator(instance, (NavigableBinder) component.unpairFromPumpProvider.get());
            return instance;
        }

        @Override
        public void inject(FinalUnpairFromPumpFragment finalUnpairFromPumpFragment) {
            injectFinalUnpairFromPumpFragment(finalUnpairFromPumpFragment);
        }
    }

    /**
     * Graph for one UnpairUpdatedPumpFragment. Its view model depends only on the screen's
     * navigator provider.
     */
    private static final class UnpairUpdatedPumpSubcomponent implements UnpairUpdatedPumpFragmentModule.UnpairUpdatedPumpFragmentSubcomponent {
        private Provider<UnpairUpdatedPumpViewModel> unpairUpdatedPumpViewModelProvider;

        private final UnpairUpdatedPumpSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private UnpairUpdatedPumpSubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                UnpairUpdatedPumpFragment unpairUpdatedPumpFragmentParam) {
            // Both references are assigned before initialize, which reads component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(unpairUpdatedPumpFragmentParam);
        }

        /**
         * Holds MainViewModel from the activity plus this screen's view model. The capacity of 2
         * matches the entry count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(UnpairUpdatedPumpViewModel.class, (Provider) unpairUpdatedPumpViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelComponent() {
            return new FotaViewModelFactory(viewModelMap());
        }

        private void initialize(UnpairUpdatedPumpFragment unpairUpdatedPumpFragmentParam) {
            this.unpairUpdatedPumpViewModelProvider = () -> component.provideUnpairUpdatedPumpViewModel();
        }


        private UnpairUpdatedPumpFragment injectUnpairUpdatedPumpFragment(UnpairUpdatedPumpFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragmentMembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The same provider feeds the view model, so the navigator object given to the
            // fragment comes from the same binding.
            BaseFragmentMembersInjector.injectNavigator(instance, (NavigableBinder) component.unpairUpdatedPumpProvider.get());
            return instance;
        }

        @Override
        public void inject(UnpairUpdatedPumpFragment unpairUpdatedPumpFragment) {
            injectUnpairUpdatedPumpFragment(unpairUpdatedPumpFragment);
        }
    }

    /**
     * Graph for one PreUpdateChecklistFragment. It combines the navigator, metadata, checklist
     * items and analytics.
     */
    private static final class PreUpdateChecklistSubcomponent implements PreUpdateChecklistFragmentModule.PreUpdateChecklistFragmentSubcomponent {

        private Provider<PreUpdateChecklistViewModel> preUpdateChecklistViewModelProvider;

        private final PreUpdateChecklistSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private PreUpdateChecklistSubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                PreUpdateChecklistFragment preUpdateChecklistFragmentParam) {
            // Both references are assigned before initialize, which reads providers from
            // component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(preUpdateChecklistFragmentParam);
        }

        /**
         * Holds MainViewModel plus the checklist view model. The capacity of 2 matches the entry
         * count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(PreUpdateChecklistViewModel.class, (Provider) preUpdateChecklistViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelComponent() {
            return new FotaViewModelFactory(viewModelMap());
        }

        private void initialize(PreUpdateChecklistFragment preUpdateChecklistFragmentParam) {
            this.preUpdateChecklistViewModelProvider = () -> component.providePreUpdateChecklistViewModel();
        }


        private PreUpdateChecklistFragment injectPreUpdateChecklistFragment(PreUpdateChecklistFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragmentMembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The cast to Navigator assumes the bound checklist navigator implements Navigator.
            // Otherwise it throws a ClassCastException.
            BaseFragmentMembersInjector.injectNavigator(instance, (NavigableBinder) component.preUpdateChecklistProvider.get());
            return instance;
        }

        @Override
        public void inject(PreUpdateChecklistFragment preUpdateChecklistFragment) {
            injectPreUpdateChecklistFragment(preUpdateChecklistFragment);
        }
    }

    /**
     * Graph for one TrainingFragment. Its view model depends only on the training navigator
     * provider.
     */
    private static final class TrainingSubcomponent implements TrainingFragmentModule.TrainingFragmentSubcomponent {

        private Provider<TrainingViewModel> trainingViewModelProvider;

        private final TrainingSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private TrainingSubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                TrainingFragment trainingFragmentParam) {
            // Both references are assigned before initialize, which reads component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(trainingFragmentParam);
        }

        /**
         * Holds MainViewModel plus the training view model. The capacity of 2 matches the entry
         * count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(TrainingViewModel.class, (Provider) trainingViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelComponent() {
            return new FotaViewModelFactory(viewModelMap());
        }

        private void initialize(TrainingFragment trainingFragmentParam) {
            this.trainingViewModelProvider = () -> component.provideTrainingViewModel();
        }


        private TrainingFragment injectTrainingFragment(TrainingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragmentMembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The navigator comes from the same provider the view model was built with.
            BaseFragmentMembersInjector.injectNavigator(instance, (NavigableBinder) component.trainingProvider.get());
            return instance;
        }

        @Override
        public void inject(TrainingFragment trainingFragment) {
            injectTrainingFragment(trainingFragment);
        }
    }

    /**
     * Graph for one SoftwareReadyFragment. Its view model uses the screen's navigator and
     * metadata.
     */
    private static final class SoftwareReadySubcomponent implements SoftwareReadyFragmentModule.SoftwareReadyFragmentSubcomponent {

        private Provider<SoftwareReadyViewModel> softwareReadyViewModelProvider;

        private final SoftwareReadySubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private SoftwareReadySubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                SoftwareReadyFragment softwareReadyFragmentParam) {
            // Both references are assigned before initialize, which reads component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(softwareReadyFragmentParam);
        }

        /**
         * Holds MainViewModel plus the software-ready view model. The capacity of 2 matches the
         * entry count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(SoftwareReadyViewModel.class, (Provider) softwareReadyViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelComponent() {
            return new FotaViewModelFactory(viewModelMap());
        }

        private void initialize(SoftwareReadyFragment softwareReadyFragmentParam) {
            this.softwareReadyViewModelProvider = () -> component.provideSoftwareReadyViewModel();
        }


        private SoftwareReadyFragment injectSoftwareReadyFragment(SoftwareReadyFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragmentMembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The navigator comes from component.softwareReadyProvider, the same provider passed
            // to the view model.
            BaseFragmentMembersInjector.injectNavigator(instance, (NavigableBinder) component.softwareReadyProvider.get());
            return instance;
        }

        @Override
        public void inject(SoftwareReadyFragment softwareReadyFragment) {
            injectSoftwareReadyFragment(softwareReadyFragment);
        }
    }

    /**
     * Graph for one PreUpdateSafetyChecklistGatewayFragment. Its view model also gets an
     * install-update interactor.
     */
    private static final class PreUpdateGatewaySubcomponent implements PreUpdateSafetyChecklistGatewayFragmentModule.PreUpdateSafetyChecklistGatewayFragmentSubcomponent {

        private Provider<com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayViewModel> preUpdateGatewayViewModelProvider;

        private final PreUpdateGatewaySubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private PreUpdateGatewaySubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                PreUpdateSafetyChecklistGatewayFragment preUpdateSafetyChecklistGatewayFragmentParam) {
            // Both references are assigned before initialize, which reads component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(preUpdateSafetyChecklistGatewayFragmentParam);
        }

        /**
         * Holds MainViewModel plus the gateway view model. The capacity of 2 matches the entry
         * count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayViewModel.class, (Provider) preUpdateGatewayViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelComponent() {
            return new FotaViewModelFactory(viewModelMap());
        }

        private void initialize(PreUpdateSafetyChecklistGatewayFragment preUpdateSafetyChecklistGatewayFragmentParam) {
            this.preUpdateGatewayViewModelProvider = () -> component.provideGatewayViewModel();
        }


        private PreUpdateSafetyChecklistGatewayFragment injectPreUpdateSafetyChecklistGatewayFragment(PreUpdateSafetyChecklistGatewayFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragmentMembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The navigator comes from the same gateway provider that the view model receives.
            BaseFragmentMembersInjector.injectNavigator(instance, (NavigableBinder) component.preUpdateGatewayProvider.get());
            return instance;
        }

        @Override
        public void inject(PreUpdateSafetyChecklistGatewayFragment preUpdateSafetyChecklistGatewayFragment) {
            injectPreUpdateSafetyChecklistGatewayFragment(preUpdateSafetyChecklistGatewayFragment);
        }
    }

    /**
     * Graph for one SoftwareDownloadedFailedFragment. Its view model also gets a downloading
     * interactor.
     */
    private static final class SoftwareDownloadedFailedSubcomponent implements SoftwareDownloadedFailedFragmentModule.SoftwareDownloadedFailedFragmentSubcomponent {

        private Provider<SoftwareDownloadedFailedViewModel> softwareDownloadedFailedViewModelProvider;

        private final SoftwareDownloadedFailedSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private SoftwareDownloadedFailedSubcomponent(UiComponent component,
                MainSubcomponentImpl activityComponent,
                SoftwareDownloadedFailedFragment softwareDownloadedFailedFragmentParam) {
            // Both references are assigned before initialize, which reads component.
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(softwareDownloadedFailedFragmentParam);
        }

        /**
         * Holds MainViewModel plus the download-failed view model. The capacity of 2 matches the
         * entry count.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) activityComponent.viewModelProvider)
                    .put(SoftwareDownloadedFailedViewModel.class, (Provider) softwareDownloadedFailedViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelComponent() {
            return new FotaViewModelFactory(viewModelMap());
        }

        private void initialize(SoftwareDownloadedFailedFragment softwareDownloadedFailedFragmentParam) {
            this.softwareDownloadedFailedViewModelProvider = () -> component.provideSoftwareDownloadedFailedViewModel();
        }


        private SoftwareDownloadedFailedFragment injectSoftwareDownloadedFailedFragment(SoftwareDownloadedFailedFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
            BaseFragmentMembersInjector.injectBaseFragmentDependency(instance, activityComponent.baseFragmentDependency());
            // The navigator comes from the same provider that the view model receives.
            BaseFragmentMembersInjector.injectNavigator(instance, (NavigableBinder) component.softwareDownloadedFailedProvider.get());
            return instance;
        }

        @Override
        public void inject(SoftwareDownloadedFailedFragment softwareDownloadedFailedFragment) {
            injectSoftwareDownloadedFailedFragment(softwareDownloadedFailedFragment);
        }
    }

    private javax.inject.Provider<CheckingDownloadNavigator> checkingDownloadProvider;

    private javax.inject.Provider<MainNavigator> mainNavigatorProvider;

    private javax.inject.Provider<PumpConnectionManager> connectionManagerProvider;

    private javax.inject.Provider<SplashNavigator> splashNavigatorProvider;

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
            FirmwareUpdateSimulationSetupActivityMembers.setAndroidInjector(activity, component.dispatchingAndroidInjector());
            FirmwareUpdateSimulationSetupActivityMembers.setSimulation(activity, Preconditions.checkNotNullFromComponent(component.serviceComponent.getSimulation()));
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
    public static final class SingleSignOnActivitySubcomponentFactory
            implements CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Factory {

        private final UiComponent component;

        public SingleSignOnActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            // The activity is passed through this call before the subcomponent is built, so every
            // subcomponent is created with the activity it was asked for.
            Preconditions.checkNotNull(activity);
            return new CarelinkSingleSignOnActivitySubcomponentImpl(component, activity);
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
            Preconditions.checkNotNull(fragment);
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
            Preconditions.checkNotNull(instance);
            return new ConfirmPumpUpdateSubcomponentImpl(component, mainSubcomponent, instance);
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
            Preconditions.checkNotNull(instance);
            return new ContinueOnYourPumpSubcomponentImpl(component, mainSubcomponent, instance);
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
            Preconditions.checkNotNull(instance);
            return new CheckPumpBeforeInstallSubcomponentImpl(component, mainSubcomponent, instance);
        }
    }

    /**
     * Per-fragment subcomponent for the checking-download screen. Every provider field is built
     * anew in initialize, so each injected fragment gets its own chain of use cases. Only the
     * providers held by the root component are shared between fragments.
     */
    public static final class CheckingDownloadFragmentSubcomponentImpl
            implements CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent {
        private javax.inject.Provider<CheckingDownloadViewModel> checkingDownloadViewModelProvider;
        private final CheckingDownloadFragmentSubcomponentImpl self = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponent;

        /**
         * initialize must run in the constructor. The view model map and injectFragment read the
         * provider fields, and they stay null until it runs.
         */
        public CheckingDownloadFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl mainSubcomponent, CheckingDownloadFragment fragmentParameter) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;

            initialize(fragmentParameter);
        }

        /**
         * Every fragment map holds two entries: the main presenter shared through the main
         * subcomponent, and this screen's own view model. The size passed in matches that count.
         * Adding a view model here means raising the number as well.
         */
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) mainSubcomponent.viewModelProvider)
                    .put(CheckingDownloadViewModel.class, (Provider) checkingDownloadViewModelProvider)
                    .build();
        }

        /**
         * A new factory is built on every call. The map it wraps holds providers, not instances,
         * so what each lookup returns is decided by those providers.
         */
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CheckingDownloadFragment fragment) {
            this.checkingDownloadViewModelProvider = () -> component.provideCheckingDownloadViewModel();
        }


        /**
         * Order of injection: the dispatching injector first, so child fragments can be injected,
         * then the view model factory, the activity helper and the navigation controller. The
         * navigation controller is taken from the checking-download provider and cast, so that
         * provider must yield a NavigationController or the cast throws at injection.
         */
        private CheckingDownloadFragment injectFragment(CheckingDownloadFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.checkingDownloadProvider.get());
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
    public static final class DownloadingFragmentSubcomponentImpl implements DownloadingFragmentModule.DownloadingFragmentSubcomponent {
        private javax.inject.Provider<DownloadingViewModel> downloadingViewModelProvider;
        private final DownloadingFragmentSubcomponentImpl self = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponent;

        /**
         * initialize runs here so the provider fields are set before the map or injection uses
         * them.
         */
        public DownloadingFragmentSubcomponentImpl(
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
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) mainSubcomponent.viewModelProvider)
                    .put(DownloadingViewModel.class, (Provider) downloadingViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final DownloadingFragment fragment) {
            this.downloadingViewModelProvider = () -> component.provideDownloadingViewModel();
        }


        /**
         * The navigation controller is cast from the downloading provider, so that provider must
         * supply a NavigationController. The dispatching injector is set first, as in the other
         * fragments.
         */
        private DownloadingFragment injectFragment(DownloadingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigableBinder) component.downloadingProvider.get());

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
        private javax.inject.Provider<ReadyForDownloadViewModel> readyForDownloadViewModelProvider;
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

        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) mainSubcomponent.viewModelProvider)
                    .put(ReadyForDownloadViewModel.class, (Provider) readyForDownloadViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ReadyForDownloadFragment fragment) {
            this.readyForDownloadViewModelProvider = () -> component.provideReadyForDownloadViewModel();
        }


        /**
         * Same injection order as the other fragments. The cast on the ready-for-download provider
         * fails at injection if it supplies anything but a NavigationController.
         */
        private ReadyForDownloadFragment injectFragment(ReadyForDownloadFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigableBinder) component.readyForDownloadProvider.get());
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
    public static final class DownloadingToPumpGatewayFragmentSubcomponentImpl
            implements DownloadingToPumpGatewayFragmentModule.DownloadingToPumpGatewayFragmentSubcomponent {
        private javax.inject.Provider<DownloadingToPumpGatewayViewModel> gatewayViewModelProvider;
        private final DownloadingToPumpGatewayFragmentSubcomponentImpl self = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponent;

        public DownloadingToPumpGatewayFragmentSubcomponentImpl(
                UiComponent component,
                MainSubcomponentImpl mainSubcomponent,
                DownloadingToPumpGatewayFragment fragmentParameter
        ) {
            this.component = component;
            this.mainSubcomponent = mainSubcomponent;

            initialize(fragmentParameter);
        }

        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) mainSubcomponent.viewModelProvider)
                    .put(DownloadingToPumpGatewayViewModel.class, (Provider) gatewayViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final DownloadingToPumpGatewayFragment fragment) {
            this.gatewayViewModelProvider = () -> component.provideDownloadingToPumpGatewayViewModel();
        }


        /**
         * Same injection order as the other fragments: dispatching injector, view model factory,
         * activity helper, then navigation controller.
         */
        private DownloadingToPumpGatewayFragment injectFragment(DownloadingToPumpGatewayFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigableBinder) component.downloadGatewayInjectorFactory.get());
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
        private javax.inject.Provider<RollbackViewModel> rollbackViewModelProvider;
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
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) mainSubcomponent.viewModelProvider)
                    .put(RollbackViewModel.class, (Provider) rollbackViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RollbackUpdateFragment fragment) {
            this.rollbackViewModelProvider = () -> component.provideRollbackViewModel();
        }


        /**
         * Same order as the other fragments. The navigation cast is on the rollback provider, so
         * it must yield a NavigationController.
         */
        private RollbackUpdateFragment injectFragment(RollbackUpdateFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(instance,
                    (NavigableBinder) component.rollbackInjectorFactory.get());
            return instance;
        }

        @Override
        public void inject(RollbackUpdateFragment fragment) {
            injectFragment(fragment);
        }
    }

    private Provider<UpdateNotConfirmedNavigator> notConfirmedInjectorFactory;

    private Provider<PostUpdateNavigator> postUpdateGatewayInjectorFactory;

    private Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider;

    /**
     * Error-mapping provider shared by many use case factories in the fragment subcomponents.
     */
    private Provider<ThrowableMapper> utilitiesProvider2;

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

        private void initialize(PostPumpUpdateFragment fragment) {
            this.postPumpUpdateViewModelProvider = () -> component.providePostPumpUpdateViewModel();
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
    public static final class DownloadAvailableSubcomponent implements DownloadAvailableFragmentModule.DownloadAvailableFragmentSubcomponent {
        private final DownloadAvailableSubcomponent self = this;
        private final UiComponent component;

        public DownloadAvailableSubcomponent(UiComponent component, MainSubcomponentImpl activityComponent, DownloadAvailableFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(fragment);
        }

        private final MainSubcomponentImpl activityComponent;
        private Provider<DownloadAvailableViewModel> downloadAvailableViewModelProvider;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put((Class) MainPresenter.class, (Provider) this.activityComponent.viewModelProvider).put((Class) DownloadAvailableViewModel.class, (Provider) this.downloadAvailableViewModelProvider).build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelFactories());
        }

        private void initialize(DownloadAvailableFragment fragment) {
            this.downloadAvailableViewModelProvider = () -> component.provideDownloadAvailableViewModel();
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
            this.updateNotConfirmedViewModelProvider = () -> component.provideUpdateNotConfirmedViewModel();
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
            this.successViewModelProvider = () -> component.provideSuccessViewModel();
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

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put((Class) MainPresenter.class, (Provider) this.activityComponent.viewModelProvider).put((Class) RestoringConnectionViewModel.class, (Provider) this.restoringConnectionViewModelProvider).build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelFactories());
        }

        private void initialize(RestoringConnectionGatewayFragment fragment) {
            this.restoringConnectionViewModelProvider = () -> component.provideRestoringConnectionViewModel();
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

    private static final class ConfirmPumpUpdateFragmentFactory implements ConfirmPumpUpdateFragmentModule.ConfirmPumpUpdateFragmentSubcomponent.Factory {
        private final UiComponent component;

        private ConfirmPumpUpdateFragmentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public ConfirmPumpUpdateFragmentModule.ConfirmPumpUpdateFragmentSubcomponent create(ConfirmPumpUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConfirmPumpUpdateSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateNavigator> checkPumpUpdateNavigatorProvider;

    private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckNavigator> updateCheckNavigatorProvider;

    private Provider<com.pririrex.minimed.fota.ui.home.HomeNavigator> homeNavigatorProvider;

    /**
     * Needs only the root component, because this activity subcomponent does not sit below the
     * main subcomponent.
     */
    private static final class CarelinkSingleSignOnActivitySubcomponentFactory implements CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Factory {
        private final UiComponent component;

        private CarelinkSingleSignOnActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            // Rejects a null activity right away, so a missing activity fails here instead of
            // inside the subcomponent.
            Preconditions.checkNotNull(activity);
            return new CarelinkSingleSignOnActivitySubcomponentImpl(component, activity);
        }
    }

    private static final class InstallOnPumpFragmentSubcomponentFactory implements InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        private InstallOnPumpFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
        }

        @Override
        public InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent create(InstallOnPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpSubcomponentImpl(component, (MainActivitySubcomponentImpl) mainSubcomponentImpl, fragment);
        }
    }

    /**
     * Builds its own set of use case providers for the update check screen. Use cases that also
     * appear in sibling subcomponents, such as the write-preferences provider, are created
     * separately here, so they are not the same provider instances as those elsewhere.
     */
    private static final class UpdateCheckFragmentSubcomponentImpl implements UpdateCheckFragmentModule.UpdateCheckFragmentSubcomponent {
        private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckViewModel> updateCheckViewModelProvider;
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
                    .put(com.pririrex.minimed.fota.ui.main.MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckViewModel.class, (Provider) updateCheckViewModelProvider).build();
        }

        /**
         * A new factory and a new map are built on each call. Only one instance is produced per
         * injection, because this method is called once in the inject path.
         */
        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviderMap());
        }

        private void initialize(UpdateCheckFragment fragment) {
            this.updateCheckViewModelProvider = () -> component.provideUpdateCheckViewModel();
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
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNgpSdkSupport(fragment, mainSubcomponentImpl.ngpSdkSupport());
            // The same navigator provider is also given to the view model, so the fragment and its
            // view model get whatever instance that provider returns. They share one object only
            // if that provider returns the same instance each time.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.updateCheckNavigatorProvider.get());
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
    public static final class CheckPumpUpdateFragmentSubcomponentImpl implements CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent {
        private Provider<com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateViewModel> checkPumpUpdateViewModelProvider;
        private final CheckPumpUpdateFragmentSubcomponentImpl checkPumpUpdateFragmentSubcomponentImpl = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        public CheckPumpUpdateFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl, CheckPumpUpdateFragment fragment) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
            initialize(fragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateViewModel.class, (Provider) checkPumpUpdateViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviderMap());
        }

        private void initialize(CheckPumpUpdateFragment fragment) {
            this.checkPumpUpdateViewModelProvider = () -> component.provideCheckPumpUpdateViewModel();
        }


        private CheckPumpUpdateFragment injectCheckPumpUpdateFragment(CheckPumpUpdateFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainSubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNgpSdkSupport(fragment, mainSubcomponentImpl.ngpSdkSupport());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.checkPumpUpdateNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(CheckPumpUpdateFragment fragment) {
            injectCheckPumpUpdateFragment(fragment);
        }
    }

    private static final class PumpUpdateGatewayFragmentSubcomponentImpl implements PumpUpdateGatewayFragmentModule.PumpUpdateGatewayFragmentSubcomponent {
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
                    .put(com.pririrex.minimed.fota.ui.main.MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayViewModel.class, (Provider) pumpUpdateGatewayViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviderMap());
        }

        private void initialize(PumpUpdateGatewayFragment fragment) {
            this.pumpUpdateGatewayViewModelProvider = () -> component.providePumpUpdateGatewayViewModel();
        }


        private PumpUpdateGatewayFragment injectPumpUpdateGatewayFragment(PumpUpdateGatewayFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainSubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNgpSdkSupport(fragment, mainSubcomponentImpl.ngpSdkSupport());
            // The navigator comes from the same component provider that the gateway view model
            // receives, and it is cast to the base Navigator type.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.pumpUpdateGatewayNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(PumpUpdateGatewayFragment fragment) {
            injectPumpUpdateGatewayFragment(fragment);
        }
    }

    public static final class ExitPairDeviceFlowFragmentSubcomponentImpl implements ExitPairDeviceFlowFragmentModule.ExitPairDeviceFlowFragmentSubcomponent {
        private Provider<com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowViewModel> exitPairDeviceFlowViewModelProvider;
        private final ExitPairDeviceFlowFragmentSubcomponentImpl exitPairDeviceFlowFragmentSubcomponentImpl = this;
        private final UiComponent component;
        private final MainSubcomponentImpl mainSubcomponentImpl;

        public ExitPairDeviceFlowFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl mainSubcomponentImpl, ExitPairDeviceFlowFragment fragment) {
            this.component = component;
            this.mainSubcomponentImpl = mainSubcomponentImpl;
            initialize(fragment);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowViewModel.class, (Provider) exitPairDeviceFlowViewModelProvider).build();
        }

        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(viewModelProviderMap());
        }

        private void initialize(ExitPairDeviceFlowFragment fragment) {
            this.exitPairDeviceFlowViewModelProvider = () -> component.provideExitPairDeviceFlowViewModel();
        }


        private ExitPairDeviceFlowFragment injectExitPairDeviceFlowFragment(ExitPairDeviceFlowFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainSubcomponentImpl.dispatchingAndroidInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNgpSdkSupport(fragment, mainSubcomponentImpl.ngpSdkSupport());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.exitPairDeviceFlowNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(ExitPairDeviceFlowFragment fragment) {
            injectExitPairDeviceFlowFragment(fragment);
        }
    }

  private Provider<EulaNavigator> bindEulaNavigatorProvider;

  private Provider<PairDeviceGatewayNavigator> bindPairDeviceGatewayNavigatorProvider;

  private Provider<UninstallMiniMedMobileUseCase> UninstallMiniMedUseCaseProvider;

  /**
   * A single provider for the pairing flow progress holder. The pump type selection, pairing
   * instructions and gateway fragments all get it from here.
   */
  private Provider<ProgressStageHolder> pairDeviceFlowProvider;

  private Provider<InitialInstructionsNavigator> bindInitialInstructionsNavigatorProvider;

  private Provider<UninstallingNavigator> bindUninstallingNavigatorProvider;

  private Provider<PairingToPumpNavigator> bindPairingToPumpNavigatorProvider;

  private Provider<PumpTypeSelectionNavigator> bindPumpTypeSelectionNavigatorProvider;

  private Provider<ConfigureFirmwareUpdateTeneoApiUseCase> ngpSdkConfiguratorProvider;

  private Provider<UnpairUpdatedPumpNavigator> bindUnpairUpdatedPumpNavigatorProvider;

  private Provider<FinalUnpairFromPumpNavigator> bindFinalUnpairFromPumpNavigatorProvider;

  private Provider<ContinueOnYourPumpNavigator> bindContinueOnYourPumpNavigatorProvider;

  private Provider<RxDataAccess> rxDataAccessProvider;

  /**
   * The subcomponents receive this reference in place of an outer-class reference, because the
   * nested classes are static.
   */
  private final UiComponent component = this;

  /**
   * Subcomponent for the pump type selection screen. It wires the selection use case, the view
   * model and the shared pairing progress holder into the fragment.
   */
  private static final class PumpTypeSelectionFragmentSubcomponentImpl implements PumpTypeSelectionFragmentModule.PumpTypeSelectionFragmentSubcomponent {

    private Provider<PumpTypeSelectionViewModel> pumpTypeSelectionViewModelProvider;

    private final PumpTypeSelectionFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private PumpTypeSelectionFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, PumpTypeSelectionFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      // Providers are created in initialize from the constructor, so they exist before inject can
      // be called.
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Each fragment's view model map has two entries: the activity-wide MainPresenter and this
      // screen's own view model. The raw Provider casts let typed providers go into a map of
      // Provider<ViewModel>, and the unchecked warning is suppressed for that. The size hint 2
      // matches the number of put calls.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(PumpTypeSelectionViewModel.class, (Provider) pumpTypeSelectionViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      // A new factory, and a new map, is built each time a fragment is injected. The providers
      // inside are the shared fields, so the same view model bindings are reused.
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(PumpTypeSelectionFragment fragment) {
        this.pumpTypeSelectionViewModelProvider = () -> component.providePumpTypeSelectionViewModel();
    }


    private PumpTypeSelectionFragment injectPumpTypeSelectionFragment(PumpTypeSelectionFragment fragment) {
      // The Android injector is set first so that child fragments of this fragment can be injected
      // through the activity's dispatcher.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      // The view model factory only knows the two classes in the map above. Asking it for any
      // other view model class cannot be served from this map.
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      // The navigator given to the base fragment comes from the same provider that the view model
      // factory receives, so both use the same binding.
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.bindPumpTypeSelectionNavigatorProvider.get());
      // The progress stage holder is taken from the component-level pairDeviceFlowProvider. The
      // pairing-flow fragments that receive it get it from this one provider.
      fragment.setPairDeviceFlowStateProvider(
          (ProgressStageHolder) component.pairDeviceFlowProvider.get());
      return fragment;
    }

    @Override
    public void inject(PumpTypeSelectionFragment fragment) {
      injectPumpTypeSelectionFragment(fragment);
    }
  }

  /**
   * Subcomponent for the pairing-to-pump instructions screen. Its view model only needs the
   * navigator.
   */
  private static final class PairingToPumpInitialInstructionsFragmentSubcomponentImpl implements PairingToPumpInitialInstructionsFragmentModule.PairingToPumpInitialInstructionsFragmentSubcomponent {
    private Provider<PairingToPumpInstructionsViewModel> pairingToPumpInstructionsViewModelProvider;

    private final PairingToPumpInitialInstructionsFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private PairingToPumpInitialInstructionsFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, PairingToPumpInitialInstructionsFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(PairingToPumpInstructionsViewModel.class, (Provider) pairingToPumpInstructionsViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(PairingToPumpInitialInstructionsFragment fragment) {
        this.pairingToPumpInstructionsViewModelProvider = () -> component.providePairingToPumpInstructionsViewModel();
    }


    private PairingToPumpInitialInstructionsFragment injectPairingToPumpInitialInstructionsFragment(PairingToPumpInitialInstructionsFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.bindPairingToPumpNavigatorProvider.get());
      // This fragment shares the pairing flow progress holder with the other pairing screens.
      fragment.setPairDeviceFlowStateProvider(component.pairDeviceFlowProvider.get());
      return fragment;
    }

    @Override
    public void inject(PairingToPumpInitialInstructionsFragment fragment) {
      injectPairingToPumpInitialInstructionsFragment(fragment);
    }
  }

  /**
   * Subcomponent for the uninstall screen. Unlike the pairing screens, it gets no progress stage
   * holder.
   */
  public static final class MiniMedMobileUninstallingFragmentSubcomponentImpl implements MiniMedMobileUninstallingFragmentModule.MiniMedMobileUninstallingFragmentSubcomponent {

    private Provider<UninstallingViewModel> uninstallingViewModelProvider;

    private final MiniMedMobileUninstallingFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    public MiniMedMobileUninstallingFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, MiniMedMobileUninstallingFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(UninstallingViewModel.class, (Provider) uninstallingViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(MiniMedMobileUninstallingFragment fragment) {
        this.uninstallingViewModelProvider = () -> component.provideUninstallingViewModel();
    }


    private MiniMedMobileUninstallingFragment injectMiniMedMobileUninstallingFragment(MiniMedMobileUninstallingFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.bindUninstallingNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(MiniMedMobileUninstallingFragment fragment) {
      injectMiniMedMobileUninstallingFragment(fragment);
    }
  }

  /**
   * Subcomponent for the initial instructions screen. It has the same dependencies as the
   * uninstall screen but its own navigator.
   */
  public static final class InitialInstructionsFragmentSubcomponentImpl implements InitialInstructionsFragmentModule.InitialInstructionsFragmentSubcomponent {

    private Provider<InitialInstructionsViewModel> initialInstructionsViewModelProvider;

    private final InitialInstructionsFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    public InitialInstructionsFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, InitialInstructionsFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(InitialInstructionsViewModel.class, (Provider) initialInstructionsViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(InitialInstructionsFragment fragment) {
        this.initialInstructionsViewModelProvider = () -> component.provideInitialInstructionsViewModel();
    }


    private InitialInstructionsFragment injectInitialInstructionsFragment(InitialInstructionsFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.bindInitialInstructionsNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(InitialInstructionsFragment fragment) {
      injectInitialInstructionsFragment(fragment);
    }
  }

  /**
   * Subcomponent for the pairing gateway screen. It needs the association flow type, uninstall and
   * enable-check use cases, plus the shared progress holder.
   */
  public static final class PairDeviceGatewayFragmentSubcomponentImpl implements PairDeviceGatewayFragmentModule.PairDeviceGatewayFragmentSubcomponent {

    private Provider<PairDeviceGatewayViewModel> pairDeviceGatewayViewModelProvider;

    private final PairDeviceGatewayFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    public PairDeviceGatewayFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, PairDeviceGatewayFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(PairDeviceGatewayViewModel.class, (Provider) pairDeviceGatewayViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(PairDeviceGatewayFragment fragment) {
        this.pairDeviceGatewayViewModelProvider = () -> component.providePairDeviceGatewayViewModel();
    }


    private PairDeviceGatewayFragment injectPairDeviceGatewayFragment(PairDeviceGatewayFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.bindPairDeviceGatewayNavigatorProvider.get());
      // This is the gateway's copy of the pairing flow progress holder, taken from the same
      // component-level provider as the other pairing screens.
      fragment.setPairDeviceFlowStateProvider(
          (ProgressStageHolder) component.pairDeviceFlowProvider.get());
      return fragment;
    }

    @Override
    public void inject(PairDeviceGatewayFragment fragment) {
      injectPairDeviceGatewayFragment(fragment);
    }
  }

  /**
   * Subcomponent for the EULA screen. It builds the chain of EULA use cases, each from the
   * backend, the EULA repository or RxDataAccess, and ends with the view model.
   */
  public static final class EulaFragmentSubcomponentImpl implements EulaFragmentModule.EulaFragmentSubcomponent {

    private Provider<EulaViewModel> eulaViewModelProvider;

    private final EulaFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    public EulaFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, EulaFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(EulaViewModel.class, (Provider) eulaViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(EulaFragment fragment) {
        this.eulaViewModelProvider = () -> component.provideEulaViewModel();
    }


    private EulaFragment injectEulaFragment(EulaFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      // The base fragment gets the same EULA navigator provider that the view model factory was
      // given.
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.bindEulaNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(EulaFragment fragment) {
      injectEulaFragment(fragment);
    }
  }

  /**
   * Subcomponent for the invalid account type screen. Its view model needs only a navigator.
   */
  public static final class InvalidAccountTypeFragmentSubcomponentImpl implements InvalidAccountTypeFragmentModule.InvalidAccountTypeFragmentSubcomponent {
    private Provider<InvalidAccountViewModel> invalidAccountViewModelProvider;

    private final InvalidAccountTypeFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    public InvalidAccountTypeFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, InvalidAccountTypeFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(InvalidAccountViewModel.class, (Provider) invalidAccountViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(InvalidAccountTypeFragment fragment) {
        this.invalidAccountViewModelProvider = () -> component.provideInvalidAccountViewModel();
    }


    private InvalidAccountTypeFragment injectInvalidAccountTypeFragment(InvalidAccountTypeFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.bindInvalidAccountNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(InvalidAccountTypeFragment fragment) {
      injectInvalidAccountTypeFragment(fragment);
    }
  }

  private Provider<InitialInstructionsNavigator> initialInstructionsNavigator;

  private Provider<UninstallingNavigator> uninstallMinimedNavigator;

  private Provider<PairingToPumpNavigator> pairingToPumpNavigator;

  private Provider<UnsupportedCountryNavigator> unsupportedCountryProvider;

  private Provider<CheckDeveloperOptionsUseCase> mobileSecurityProvider;

  /**
   * Factory for the consent-needed subcomponent. It holds the parent component and the
   * main-activity subcomponent so the child can draw on both sets of providers.
   */
  private static final class ConsentNeededSubcomponentBuilder implements ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private ConsentNeededSubcomponentBuilder(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent create(
        ConsentNeededFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ConsentNeededSubcomponent(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Injects UnsupportedCountryFragment. Its view-model map holds the shared MainPresenter entry
   * plus this screen's own view model.
   */
  public static final class UnsupportedCountryComponentImpl implements UnsupportedCountryFragmentModule.UnsupportedCountryFragmentSubcomponent {
    private final UnsupportedCountryComponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<UnsupportedCountryViewModel> unsupportedCountryViewModelProvider;

    public UnsupportedCountryComponentImpl(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, UnsupportedCountryFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    /**
     * Built again on every call. It has exactly two keys, so a fragment can resolve only
     * MainPresenter and its own view model; asking for any other class gets nothing from this map.
     * The raw Provider casts widen the typed providers to Provider<ViewModel>.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(UnsupportedCountryViewModel.class, (Provider) unsupportedCountryViewModelProvider).build();
    }

    /**
     * Each call wraps a new map in a new factory, so no factory instance is shared between
     * injections.
     */
    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    private void initialize(final UnsupportedCountryFragment fragmentParam) {
        this.unsupportedCountryViewModelProvider = () -> component.provideUnsupportedCountryViewModel();
    }


    /**
     * The order is the Android injector, the view-model factory, the activity helper and then the
     * navigation controller. Every one is set before the instance is returned.
     */
    private UnsupportedCountryFragment injectUnsupportedCountryFragment(
        UnsupportedCountryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      // The navigator is cast to NavigableBinder. If the bound navigator does not implement it,
      // injection throws ClassCastException.
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.unsupportedCountryProvider.get());
      return instance;
    }

    @Override
    public void inject(UnsupportedCountryFragment fragment) {
      injectUnsupportedCountryFragment(fragment);
    }
  }

  /**
   * Injects AuthenticationFragment. It builds the longest provider chain in this file, covering
   * SSO setup, role checks, the OpenID redirect, the country check and WebView cache clearing.
   */
  public static final class AuthenticationSubcomponent implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent {
    private final AuthenticationSubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<AuthenticationViewModel> authenticationViewModel;

    public AuthenticationSubcomponent(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, AuthenticationFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    /**
     * It holds two entries only: the shared MainPresenter and AuthenticationViewModel.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(AuthenticationViewModel.class, (Provider) authenticationViewModel).build();
    }

    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    private void initialize(final AuthenticationFragment fragmentParam) {
        this.authenticationViewModel = () -> component.provideAuthenticationViewModel();
    }


    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      // The cast requires the authentication navigator to implement NavigableBinder. Otherwise it
      // throws ClassCastException.
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.authenticationPresenter.get());
      return instance;
    }

    @Override
    public void inject(AuthenticationFragment fragment) {
      injectAuthenticationFragment(fragment);
    }
  }

  /**
   * Injects RegistrationFragment. It also adds a web client besides the base fragment members.
   */
  public static final class RegistrationComponentImpl implements RegistrationFragmentModule.RegistrationFragmentSubcomponent {
    private final RegistrationComponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    public RegistrationComponentImpl(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, RegistrationFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(RegistrationViewModel.class, (Provider) registrationViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    private void initialize(final RegistrationFragment fragmentParam) {
        this.registrationViewModelProvider = () -> component.provideRegistrationViewModel();
    }


    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.registrationPresenter.get());
      // Each injection gets a new LoginWebClient, so fragment instances never share a client.
      RegistrationFragmentInjector.injectWebClient(instance, new LoginWebClient());
      return instance;
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }
  }

  /**
   * Injects CountrySelectionFragment. Its view model draws on three discovery use cases: the page
   * address, storing the selected country and storing the region configuration.
   */
  public static final class CountrySelectionSubcomponent implements CountrySelectionFragmentModule.CountrySelectionFragmentSubcomponent {
    private final CountrySelectionSubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

    public CountrySelectionSubcomponent(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, CountrySelectionFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(CountrySelectionViewModel.class, (Provider) countrySelectionViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    private void initialize(final CountrySelectionFragment fragmentParam) {
        this.countrySelectionViewModelProvider = () -> component.provideCountrySelectionViewModel();
    }


    private CountrySelectionFragment injectCountrySelectionFragment(
        CountrySelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.countrySelectionPresenter.get());
      // Each injection creates a new LoginWebClient, which is handed over as the web navigator.
      CountrySelectionFragmentMembersInjector.injectWebNavigator(instance, new LoginWebClient());
      return instance;
    }

    @Override
    public void inject(CountrySelectionFragment fragment) {
      injectCountrySelectionFragment(fragment);
    }
  }

  /**
   * Injects DiscoveryFragment. Its environment-info provider is local to this subcomponent and is
   * separate from the component-level utilities providers.
   */
  public static final class DiscoverySubcomponent implements DiscoveryFragmentModule.DiscoveryFragmentSubcomponent {
    private final DiscoverySubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<DiscoveryViewModel> discoveryViewModelProvider;

    public DiscoverySubcomponent(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, DiscoveryFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(DiscoveryViewModel.class, (Provider) discoveryViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    private void initialize(final DiscoveryFragment fragmentParam) {
        this.discoveryViewModelProvider = () -> component.provideDiscoveryViewModel();
    }


    private DiscoveryFragment injectDiscoveryFragment(DiscoveryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.discoveryPresenter.get());
      return instance;
    }

    @Override
    public void inject(DiscoveryFragment fragment) {
      injectDiscoveryFragment(fragment);
    }
  }

  /**
   * Injects ExplanationFragment. Its start-login use case draws on the pair-device navigators from
   * the main-activity subcomponent.
   */
  public static final class ExplanationSubcomponent implements ExplanationFragmentModule.ExplanationFragmentSubcomponent {
    private final ExplanationSubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<ExplanationViewModel> explanationViewModelProvider;

    public ExplanationSubcomponent(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, ExplanationFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(ExplanationViewModel.class, (Provider) explanationViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    private void initialize(final ExplanationFragment fragmentParam) {
        this.explanationViewModelProvider = () -> component.provideExplanationViewModel();
    }


    private ExplanationFragment injectExplanationFragment(ExplanationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.explanationPresenter.get());
      return instance;
    }

    @Override
    public void inject(ExplanationFragment fragment) {
      injectExplanationFragment(fragment);
    }
  }

    private Provider<NotificationPublisher> notificationPublisher;

    private Provider<NoOpNavigator> navigationProvider;

    private Provider<NotificationPermissionNavigator> notificationPermissionProvider;

    private Provider<AppParameters> appParametersProvider;

    /**
     * Creates the discovery fragment subcomponent for a given fragment.
     */
    private static final class DiscoveryFragmentSubcomponentBuilder implements DiscoveryFragmentModule.DiscoveryFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private DiscoveryFragmentSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public DiscoveryFragmentModule.DiscoveryFragmentSubcomponent create(DiscoveryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DiscoverySubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * Builds the members for a BluetoothPermissionsRequiredMessageFragment. A new instance is made
     * per fragment by its factory, so the providers set in initialize are per fragment. Only the
     * parent activity's presenter and the shared navigator come from outside.
     */
    public static final class BluetoothPermissionsRequiredComponentImpl implements BluetoothPermissionsRequiredMessageFragmentModule.BluetoothPermissionsRequiredMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<BluetoothPermissionsViewModel> bluetoothPermissionsPresenterProvider;
        private final BluetoothPermissionsRequiredComponentImpl self = this;

        /**
         * The map has exactly two entries: the activity-level MainPresenter from the parent
         * component and this screen's own view model. The size hint of 2 must match the number of
         * put calls. A fragment that asks for any other ViewModel class gets nothing from this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            // The raw Provider casts are needed because each provider is typed to its concrete
            // view model, while the map value type is Provider<ViewModel>.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(BluetoothPermissionsViewModel.class, (Provider) bluetoothPermissionsPresenterProvider).build();
        }

        /**
         * A new FotaViewModelFactory is built on every call, but the providers inside it are the
         * fields set once in initialize. So two calls share the same underlying providers.
         */
        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        public BluetoothPermissionsRequiredComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, BluetoothPermissionsRequiredMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            // initialize must run before any injection, because viewModelProviders and
            // injectMembers read the provider fields it assigns. Until then those fields are null.
            initialize(fragment);
        }

        private void initialize(BluetoothPermissionsRequiredMessageFragment fragment) {
            this.bluetoothPermissionsPresenterProvider = () -> component.provideBluetoothPermissionsViewModel();
        }


        private BluetoothPermissionsRequiredMessageFragment injectMembers(BluetoothPermissionsRequiredMessageFragment fragment) {
            // This runs first, before the base-fragment members are set, so that the dispatching
            // injector from the parent component is in place ahead of the view model factory,
            // helper and navigator.
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            // The provider is typed to BluetoothPermissionsNavigator, so the cast to Navigator
            // only holds while that type implements Navigator.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.bluetoothPermissionsPresenter.get());
            return fragment;
        }

        @Override
        public void inject(BluetoothPermissionsRequiredMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for a NotificationPermissionMessageFragment. Its view model gets four
     * inputs: the outer navigator provider, a store for the chosen post-notification permission
     * state, a notification-enabled check, and a battery-optimization check.
     */
    public static final class NotificationPermissionComponentImpl implements NotificationPermissionMessageFragmentModule.NotificationPermissionMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;
        private final NotificationPermissionComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(NotificationPermissionViewModel.class, (Provider) notificationPermissionViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        public NotificationPermissionComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, NotificationPermissionMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(NotificationPermissionMessageFragment fragment) {
            this.notificationPermissionViewModelProvider = () -> component.provideNotificationPermissionViewModel();
        }


        private NotificationPermissionMessageFragment injectMembers(NotificationPermissionMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            // The navigation controller comes from the same navigator provider that feeds the view
            // model on the line building notificationPermissionViewModelProvider.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.notificationPermissionProvider.get());
            return fragment;
        }

        @Override
        public void inject(NotificationPermissionMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for a BatteryOptimizationEnabledMessageFragment. It repeats the
     * environment-info and battery-optimization wiring of the notification-permission screen, but
     * keeps its own instances, since each subcomponent builds its own providers.
     */
    public static final class BatteryOptimizationEnabledComponentImpl implements BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<BatteryOptimizationEnabledViewModel> batteryOptimizationEnabledViewModelProvider;
        private final BatteryOptimizationEnabledComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(BatteryOptimizationEnabledViewModel.class, (Provider) batteryOptimizationEnabledViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        public BatteryOptimizationEnabledComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, BatteryOptimizationEnabledMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(BatteryOptimizationEnabledMessageFragment fragment) {
            this.batteryOptimizationEnabledViewModelProvider = () -> component.provideBatteryOptimizationEnabledViewModel();
        }


        private BatteryOptimizationEnabledMessageFragment injectMembers(BatteryOptimizationEnabledMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            // The navigator given to the fragment comes from the same provider that is handed to
            // the view model factory.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.batteryOptimizationEnabledProvider.get());
            return fragment;
        }

        @Override
        public void inject(BatteryOptimizationEnabledMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for an UnsupportedOsMessageFragment. Unlike the unsupported-device and
     * rooted-device screens, its view model also receives the environment-info provider from the
     * outer component.
     */
    public static final class UnsupportedOsComponentImpl implements UnsupportedOsMessageFragmentModule.UnsupportedOsMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<UnsupportedOsViewModel> unsupportedOsViewModelProvider;
        private final UnsupportedOsComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(UnsupportedOsViewModel.class, (Provider) unsupportedOsViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        public UnsupportedOsComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, UnsupportedOsMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(UnsupportedOsMessageFragment fragment) {
            this.unsupportedOsViewModelProvider = () -> component.provideUnsupportedOsViewModel();
        }


        private UnsupportedOsMessageFragment injectMembers(UnsupportedOsMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            // The unsupported-OS, unsupported-device and rooted-device screens all use the shared
            // NoOpNavigator provider, not a screen-specific navigator.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.navigationProvider.get());
            return fragment;
        }

        @Override
        public void inject(UnsupportedOsMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for an UnsupportedDeviceMessageFragment. Its view model takes only the
     * clear-local-data use case.
     */
    public static final class UnsupportedDeviceComponentImpl implements UnsupportedDeviceMessageFragmentModule.UnsupportedDeviceMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<UnsupportedDeviceViewModel> unsupportedDeviceViewModelProvider;
        private final UnsupportedDeviceComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(UnsupportedDeviceViewModel.class, (Provider) unsupportedDeviceViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        public UnsupportedDeviceComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, UnsupportedDeviceMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(UnsupportedDeviceMessageFragment fragment) {
            this.unsupportedDeviceViewModelProvider = () -> component.provideUnsupportedDeviceViewModel();
        }


        private UnsupportedDeviceMessageFragment injectMembers(UnsupportedDeviceMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.navigationProvider.get());
            return fragment;
        }

        @Override
        public void inject(UnsupportedDeviceMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for a RootedDeviceMessageFragment. Its wiring is the same as the
     * unsupported-device screen, apart from the view model class.
     */
    public static final class RootedDeviceComponentImpl implements RootedDeviceMessageFragmentModule.RootedDeviceMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<RootedDeviceViewModel> rootedDeviceViewModelProvider;
        private final RootedDeviceComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(RootedDeviceViewModel.class, (Provider) rootedDeviceViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        public RootedDeviceComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, RootedDeviceMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(RootedDeviceMessageFragment fragment) {
            this.rootedDeviceViewModelProvider = () -> component.provideRootedDeviceViewModel();
        }


        private RootedDeviceMessageFragment injectMembers(RootedDeviceMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.navigationProvider.get());
            return fragment;
        }

        @Override
        public void inject(RootedDeviceMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for an AppResetRequiredMessageFragment. Its view model gets a navigator
     * provider from the outer component and the clear-local-data use case.
     */
    public static final class AppResetRequiredComponentImpl implements AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<AppResetRequiredViewModel> appResetRequiredViewModelProvider;
        private final AppResetRequiredComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(AppResetRequiredViewModel.class, (Provider) appResetRequiredViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        public AppResetRequiredComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, AppResetRequiredMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(AppResetRequiredMessageFragment fragment) {
            this.appResetRequiredViewModelProvider = () -> component.provideAppResetRequiredViewModel();
        }


        private AppResetRequiredMessageFragment injectMembers(AppResetRequiredMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.appResetRequiredMessage.get());
            return fragment;
        }

        @Override
        public void inject(AppResetRequiredMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    private Provider<UninstallingNavigator> uninstallingNavigatorProvider;

    private Provider<ConnectionErrorNavigator> connectionErrorMessage;

    private Provider<NotTestedOnThisOsNavigator> notTestedOnOsMessage;

    private Provider<ConfigurationStatusStore> configurationStatusStoreProvider;

    /**
     * Per-fragment graph for the device-model message. Its own view model provider is created once
     * in the constructor, and every injection reuses it.
     */
    public static final class NotTestedOnThisDeviceModelComponentImpl
            implements NotTestedOnThisDeviceModelMessageFragmentModule.NotTestedOnThisDeviceModelMessageFragmentSubcomponent {

        private Provider<NotTestedOnThisDeviceModelViewModel> notTestedOnThisDeviceModelViewModelProvider;
        private final NotTestedOnThisDeviceModelComponentImpl notTestedDeviceComponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        /**
         * The fields must be assigned before initialize runs, because initialize reads component
         * to build the view model provider.
         */
        @SuppressWarnings("unchecked")
        public NotTestedOnThisDeviceModelComponentImpl(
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

        private void initialize(NotTestedOnThisDeviceModelMessageFragment notTestedDeviceFragment) {
            this.notTestedOnThisDeviceModelViewModelProvider = () -> component.provideNotTestedOnThisDeviceModelViewModel();
        }


        private NotTestedOnThisDeviceModelMessageFragment injectNotTestedOnThisDeviceModelMessageFragment(
                NotTestedOnThisDeviceModelMessageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createDispatchingInjector());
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
    public static final class NotTestedOnThisOsComponentImpl
            implements NotTestedOnThisOsMessageFragmentModule.NotTestedOnThisOsMessageFragmentSubcomponent {

        private Provider<NotTestedOnThisOsViewModel> notTestedOnThisOsViewModelProvider;
        private final NotTestedOnThisOsComponentImpl notTestedOnOsComponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        @SuppressWarnings("unchecked")
        public NotTestedOnThisOsComponentImpl(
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
            this.notTestedOnThisOsViewModelProvider = () -> component.provideNotTestedOnThisOsViewModel();
        }


        private NotTestedOnThisOsMessageFragment injectNotTestedOnThisOsMessageFragment(
                NotTestedOnThisOsMessageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createDispatchingInjector());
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
    public static final class ConnectionErrorComponentImpl
            implements ConnectionErrorMessageFragmentModule.ConnectionErrorMessageFragmentSubcomponent {
        private Provider<ConnectionErrorViewModel> connectionErrorViewModelProvider;
        private final ConnectionErrorComponentImpl connectionErrorComponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        @SuppressWarnings("unchecked")
        public ConnectionErrorComponentImpl(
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
            this.connectionErrorViewModelProvider = () -> component.provideConnectionErrorViewModel();
        }


        private ConnectionErrorMessageFragment injectConnectionErrorFragment(
                ConnectionErrorMessageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createDispatchingInjector());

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
    public static final class ReEulaComponentImpl
            implements ReEulaFragmentModule.ReEulaFragmentSubcomponent {
        private Provider<ReEulaViewModel> reEulaViewModelProvider;
        private final ReEulaComponentImpl reEulaComponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        @SuppressWarnings("unchecked")
        public ReEulaComponentImpl(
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

        private void initialize(ReEulaFragment reEulaFragmentParam) {
            this.reEulaViewModelProvider = () -> component.provideReEulaViewModel();
        }


        private ReEulaFragment injectReEulaFragment(ReEulaFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createDispatchingInjector());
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
    public static final class DeleteAccountSubcomponent
            implements DeleteAccountFragmentModule.DeleteAccountFragmentSubcomponent {
        private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;
        private final DeleteAccountSubcomponent deleteAccountSubcomponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        @SuppressWarnings("unchecked")
        public DeleteAccountSubcomponent(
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
            this.deleteAccountViewModelProvider = () -> component.provideDeleteAccountViewModel();
        }


        private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.createDispatchingInjector());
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
    public static final class DiagnosticLogsSubcomponent
            implements DiagnosticLogsFragmentModule.DiagnosticLogsFragmentSubcomponent {
        private Provider<DiagnosticLogsViewModel> diagnosticLogsViewModelProvider;
        private final DiagnosticLogsSubcomponent diagnosticLogsSubcomponent = this;
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        @SuppressWarnings("unchecked")
        public DiagnosticLogsSubcomponent(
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

        private void initialize(DiagnosticLogsFragment diagnosticLogsFragmentParam) {
            this.diagnosticLogsViewModelProvider = () -> component.provideDiagnosticLogsViewModel();
        }


        private DiagnosticLogsFragment injectDiagnosticLogsFragment(DiagnosticLogsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.createDispatchingInjector());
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

    /**
     * Factory for the check pump update fragment subcomponent, built with the same root and parent
     * pair as its siblings.
     */
    private static final class CheckPumpUpdateFragmentSubcomponentFactory implements CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private CheckPumpUpdateFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent create(CheckPumpUpdateFragment fragment) {
            // A null fragment throws here.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CheckPumpUpdateFragmentSubcomponentImpl(component, parent, fragment);
        }
    }

    /**
     * Subcomponent for one HomeFragment. It holds home-only use case providers and takes
     * navigators and shared view models from the parent MainSubcomponentImpl and the root
     * component.
     */
    public static final class HomeFragmentSubcomponentImpl implements HomeFragmentModule.HomeFragmentSubcomponent {
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.home.HomeViewModel> homeViewModelProvider;
        /**
         * Self reference kept in the same style as the root component.
         */
        private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        public HomeFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parent, HomeFragment fragment) {
            this.component = component;
            this.parent = parent;
            // The providers are wired in the constructor, so they are all in place before inject()
            // can run. Injecting before initialize would hand the fragment a factory built from
            // null providers.
            initialize(fragment);
        }

        /**
         * The raw Provider casts let typed view model providers go into a map keyed by class with
         * a value type of Provider<ViewModel>. The unchecked warnings they cause are suppressed on
         * purpose. A provider registered under the wrong class key would not be caught at compile
         * time.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The expected size of 2 matches the two put calls below. Adding a view model means
            // adding a put here and raising the count. MainViewModel comes from the parent
            // subcomponent's provider, while HomeViewModel uses the one built in initialize.
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainPresenter.class, (javax.inject.Provider) parent.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.home.HomeViewModel.class, (javax.inject.Provider) homeViewModelProvider).build();
        }

        /**
         * A new factory and a new map are built on every call. The providers inside them are the
         * same fields each time, so every factory hands out view models from one graph.
         */
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(HomeFragment fragment) {
            this.homeViewModelProvider = () -> component.provideHomeViewModel();
        }


        /**
         * Fills the fields declared on DaggerFragment and BaseFragment and returns the same
         * instance it was given. The dispatching injector lets child fragments inject themselves
         * through the parent subcomponent.
         */
        private HomeFragment injectHomeFragment(HomeFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parent.createDispatchingInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectActivityHelper(fragment, parent.createCommonViewModel());
            // The homeNavigatorProvider value is cast to NavigationController. If that provider
            // ever yields something that does not implement NavigationController, this throws
            // ClassCastException while the fragment is being injected. Each call also invokes
            // get() again, so whether the fragment shares its navigator with HomeViewModel depends
            // on how that provider is scoped.
            com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector.injectNavigationController(fragment,
                    (NavigableBinder) component.homeNavigatorProvider.get());
            return fragment;
        }

        /**
         * Entry point used by the fragment's injector; it performs all member injection through
         * injectHomeFragment.
         */
        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }
    }

    // Providers below expose the dependencies of the service component to this graph.

    private static final class IfuRepositoryProvider implements javax.inject.Provider {
        /**
         * The service component is held by reference, so values are read from it lazily, at the
         * moment get() is called, rather than copied when this provider is created.
         */
        private final FotaComponent component;

        IfuRepositoryProvider(FotaComponent component) {
            this.component = component;
        }

        /**
         * Typed access to the value. A null returned from the component throws here, naming the
         * component as the source, instead of passing null on into the UI graph.
         */
        public com.pririrex.minimed.fota.data.repository.ifu.IfuRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.getIfuRepository());
        }

        /**
         * get() has the raw Object type because the class implements the raw Provider interface.
         * Callers that need the typed value must cast it.
         */
        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class PackageManagerProvider implements javax.inject.Provider {
        private final FotaComponent component;

        PackageManagerProvider(FotaComponent component) {
            this.component = component;
        }

        /**
         * The PackageManager is taken from the service component instead of being looked up from a
         * Context inside this graph, so both graphs use whatever instance FotaComponent supplies.
         */
        public PackageManager provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.getPackageManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class CareLinkEntryPointProvider implements javax.inject.Provider {
        private final FotaComponent component;

        CareLinkEntryPointProvider(FotaComponent component) {
            this.component = component;
        }

        /**
         * The CareLink entry point comes from the service component. Whatever configuration it
         * carries is decided there, not in the UI graph.
         */
        public CareLinkEntryPoint provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.getCareLinkEntryPoint());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ConnectivityMonitorProvider implements javax.inject.Provider {
        private final FotaComponent component;

        ConnectivityMonitorProvider(FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.getConnectivityMonitor());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class DiagnosticLogsManagerProvider implements javax.inject.Provider {
        private final FotaComponent component;

        DiagnosticLogsManagerProvider(FotaComponent component) {
            this.component = component;
        }

        public DiagnosticLogsManager provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.getDiagnosticLogsManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class EulaRepositoryProvider implements javax.inject.Provider {
        private final FotaComponent component;

        EulaRepositoryProvider(FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.repository.eula.EulaRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.getEulaRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class FirmwareUpdateApiProvider implements javax.inject.Provider {
        private final FotaComponent component;

        FirmwareUpdateApiProvider(FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.getFirmwareUpdateApi());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class NotificationPublisherProvider implements javax.inject.Provider {
        private final FotaComponent component;

        NotificationPublisherProvider(FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.notification.NotificationPublisher provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.getNotificationManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ContextProvider implements javax.inject.Provider {
        private final FotaComponent component;

        ContextProvider(FotaComponent component) {
            this.component = component;
        }

        /**
         * Returns the Context held by the service component. A null Context would throw here on
         * the first request for it.
         */
        public Context provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.getContext());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private Provider<DownloadingNavigator> downloadingNavigatorProvider;

    private Provider<CheckingDownloadNavigator> checkingDownloadNavigatorProvider;

    private Provider<SoftwareReadyNavigator> softwareReadyNavigatorProvider;

    private Provider<TrainingNavigator> trainingNavigatorProvider;

    private Provider<TimerManager> timerManagerProvider;

    // Exposes a binding of the service component as a provider.
    private static final class IfuServiceLauncherProvider implements Provider {
        /**
         * Held by reference, not copied. Every provide() call asks the service component again, so
         * how long the value lives is decided by the service component's own scoping.
         */
        private final FotaComponent serviceComponent;

        IfuServiceLauncherProvider(FotaComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        /**
         * The typed accessor. get() forwards here so both paths go through the same null check.
         */
        public IfuServiceLauncher provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.getIfuServiceLauncher());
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
        private final FotaComponent serviceComponent;

        AppParametersProvider(FotaComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public AppParameters provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters());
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
        private final FotaComponent serviceComponent;

        MasAuthenticatorProvider(FotaComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public MasAuthenticator provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.getAuthenticator());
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
        private final FotaComponent serviceComponent;

        PumpConnectionManagerProvider(FotaComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public PumpConnectionManager provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager());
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
        private final FotaComponent serviceComponent;

        ThrowableMapperProvider(FotaComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public ThrowableMapper provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils());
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
        private final FotaComponent serviceComponent;

        RxDataAccessProvider(FotaComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public RxDataAccess provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository());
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
        private final FotaComponent serviceComponent;

        ConfigurationStatusStoreProvider(FotaComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        public ConfigurationStatusStore provide() {
            return Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityStorageRepository());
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
    public static final class SecurityActivitySecurityMessageGatewayFragmentSubcomponentFactory implements SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent;

        public SecurityActivitySecurityMessageGatewayFragmentSubcomponentFactory(UiComponent component, DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent) {
            this.component = component;
            this.securityMessageActivitySubcomponent = securityMessageActivitySubcomponent;
        }

        @Override
        public SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent create(SecurityMessageGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SecurityMessageGatewayFragmentSubcomponentImpl(component, securityMessageActivitySubcomponent, fragment);
        }
    }

    /**
     * Uninstall message fragment factory used when hosted by SecurityMessageActivity. The
     * MainActivity-hosted variant is UninstallMiniMedMobileMessageFragmentSubcomponentFactory.
     */
    public static final class SecurityActivityUninstallMiniMedMobileMessageFragmentSubcomponentFactory implements UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent;

        public SecurityActivityUninstallMiniMedMobileMessageFragmentSubcomponentFactory(UiComponent component, DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent) {
            this.component = component;
            this.securityMessageActivitySubcomponent = securityMessageActivitySubcomponent;
        }

        @Override
        public UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent create(UninstallMiniMedMobileMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UninstallMiniMedMobileMessageFragmentSubcomponentImpl(component, securityMessageActivitySubcomponent, fragment);
        }
    }

    /**
     * Screen-lock message fragment factory used when hosted by SecurityMessageActivity. The
     * MainActivity-hosted variant is SecureScreenLockNeededMessageFragmentSubcomponentFactory.
     */
    public static final class SecurityActivitySecureScreenLockNeededMessageFragmentSubcomponentFactory implements SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent;

        public SecurityActivitySecureScreenLockNeededMessageFragmentSubcomponentFactory(UiComponent component, DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent) {
            this.component = component;
            this.securityMessageActivitySubcomponent = securityMessageActivitySubcomponent;
        }

        @Override
        public SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent create(SecureScreenLockNeededMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SecureScreenLockNeededMessageFragmentSubcomponentImpl(component, securityMessageActivitySubcomponent, fragment);
        }
    }

    /**
     * Developer-options message fragment factory used when hosted by SecurityMessageActivity. The
     * MainActivity-hosted variant is DeveloperOptionsMessageFragmentSubcomponentFactory.
     */
    public static final class SecurityActivityDeveloperOptionsMessageFragmentSubcomponentFactory implements DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent;

        public SecurityActivityDeveloperOptionsMessageFragmentSubcomponentFactory(UiComponent component, DaggerUiComponent.SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponent) {
            this.component = component;
            this.securityMessageActivitySubcomponent = securityMessageActivitySubcomponent;
        }

        @Override
        public DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent create(DeveloperOptionsMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DeveloperOptionsMessageFragmentSubcomponentImpl(component, securityMessageActivitySubcomponent, fragment);
        }
    }

    /**
     * Activity-level factories take only the root component, because activities have no parent
     * subcomponent. The fragment factories above receive the resulting activity subcomponent.
     */
    public static final class SecurityMessageActivitySubcomponentFactory implements SecurityMessageActivityModule.SecurityMessageActivitySubcomponent.Factory {
        private final UiComponent component;

        public SecurityMessageActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public SecurityMessageActivityModule.SecurityMessageActivitySubcomponent create(SecurityMessageActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DaggerUiComponent.SecurityMessageActivitySubcomponentImpl((DaggerUiComponent) component, activity);
        }
    }

    public static final class IfuActivitySubcomponentFactory implements IfuActivityModule.IfuActivitySubcomponent.Factory {
        private final UiComponent component;

        public IfuActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public IfuActivityModule.IfuActivitySubcomponent create(IfuActivity activity) {
            Preconditions.checkNotNull(activity);
            return new IfuActivitySubcomponentImpl(component, activity);
        }
    }

    /**
     * Builds a fresh TeneoPackageVersionSetupActivitySubcomponentImpl on every create call.
     * Nothing is cached, so each activity instance gets its own subcomponent.
     */
    public static final class TeneoPackageVersionSetupActivitySubcomponentFactory implements TeneoPackageVersionSetupActivityModule.TeneoPackageVersionSetupActivitySubcomponent.Factory {
        private final UiComponent component;

        public TeneoPackageVersionSetupActivitySubcomponentFactory(UiComponent component) {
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
    public static final class FirmwareUpdateSimulationSetupActivitySubcomponentFactory implements FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory {
        private final UiComponent component;

        public FirmwareUpdateSimulationSetupActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent create(FirmwareUpdateSimulationSetupActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FirmwareUpdateSimulationSetupActivitySubcomponentImpl(component, activity);
        }
    }

    private static final class NgpSdkTestActivitySubcomponentFactory implements NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent.Factory {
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

    private static final class EditConsentsFragmentSubcomponentFactory implements EditConsentsFragmentModule.EditConsentsFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private EditConsentsFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public EditConsentsFragmentModule.EditConsentsFragmentSubcomponent create(EditConsentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditConsentsFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class PumpUpdateErrorFragmentSubcomponentFactory implements PumpUpdateErrorFragmentModule.PumpUpdateErrorFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private PumpUpdateErrorFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public PumpUpdateErrorFragmentModule.PumpUpdateErrorFragmentSubcomponent create(PumpUpdateErrorFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PumpUpdateErrorFragmentSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class UpdateUnsuccessfulFragmentSubcomponentFactory implements UpdateUnsuccessfulFragmentModule.UpdateUnsuccessfulFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private UpdateUnsuccessfulFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public UpdateUnsuccessfulFragmentModule.UpdateUnsuccessfulFragmentSubcomponent create(UpdateUnsuccessfulFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateUnsuccessfulSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class SelectPumpErrorFragmentSubcomponentFactory implements SelectPumpErrorFragmentModule.SelectPumpErrorFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private SelectPumpErrorFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public SelectPumpErrorFragmentModule.SelectPumpErrorFragmentSubcomponent create(SelectPumpErrorFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectPumpErrorSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class ResumeInsulinDeliveryFragmentSubcomponentFactory implements ResumeInsulinDeliveryFragmentModule.ResumeInsulinDeliveryFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private ResumeInsulinDeliveryFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public ResumeInsulinDeliveryFragmentModule.ResumeInsulinDeliveryFragmentSubcomponent create(ResumeInsulinDeliveryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResumeInsulinDeliverySubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private static final class InstallOnPumpGatewayFragmentSubcomponentFactory implements InstallOnPumpGatewayFragmentModule.InstallOnPumpGatewayFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private InstallOnPumpGatewayFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public InstallOnPumpGatewayFragmentModule.InstallOnPumpGatewayFragmentSubcomponent create(InstallOnPumpGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpGatewaySubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    /**
     * MainActivity-hosted counterpart of
     * SecurityActivitySecurityMessageGatewayFragmentSubcomponentFactory. It implements the same
     * Builder interface but builds a different subcomponent implementation with a MainActivity
     * parent.
     */
    private static final class SecurityMessageGatewayFragmentSubcomponentFactory implements SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private SecurityMessageGatewayFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent create(SecurityMessageGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SecurityMessageGatewaySubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    /**
     * MainActivity-hosted counterpart of the uninstall message fragment factory.
     */
    private static final class UninstallMiniMedMobileMessageFragmentSubcomponentFactory implements UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private UninstallMiniMedMobileMessageFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent create(UninstallMiniMedMobileMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UninstallMiniMedMobileSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    /**
     * MainActivity-hosted counterpart of the screen-lock message fragment factory.
     */
    private static final class SecureScreenLockNeededMessageFragmentSubcomponentFactory implements SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private SecureScreenLockNeededMessageFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent create(SecureScreenLockNeededMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SecureScreenLockNeededSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    /**
     * MainActivity-hosted counterpart of the developer-options message fragment factory.
     */
    private static final class DeveloperOptionsMessageFragmentSubcomponentFactory implements DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponent;

        private DeveloperOptionsMessageFragmentSubcomponentFactory(UiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponent) {
            this.component = component;
            this.mainActivitySubcomponent = mainActivitySubcomponent;
        }

        @Override
        public DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent create(DeveloperOptionsMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DeveloperOptionsSubcomponentImpl(component, mainActivitySubcomponent, fragment);
        }
    }

    private Provider<DownloadingToPumpGatewayNavigator> downloadingToPumpGatewayNavigatorProvider;

    private Provider<ReadyForDownloadNavigator> readyForDownloadNavigatorProvider;

    /**
     * Creates the subcomponent for the battery-optimization message fragment. The subcomponent
     * shares the activity subcomponent this factory was built with.
     */
    private static final class BatteryOptimizationEnabledMessageFragmentSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BatteryOptimizationEnabledMessageFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent create(BatteryOptimizationEnabledMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledComponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the screen that unpairs the updated pump from the phone.
     */
    private static final class UnpairUpdatedPumpFromPhoneFragmentSubcomponentFactory implements UnpairUpdatedPumpFromPhoneFragmentModule.UnpairUpdatedPumpFromPhoneFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairUpdatedPumpFromPhoneFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairUpdatedPumpFromPhoneFragmentModule.UnpairUpdatedPumpFromPhoneFragmentSubcomponent create(UnpairUpdatedPumpFromPhoneFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairUpdatedPumpFromPhoneSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PostUpdateChecklistFragment.
     */
    private static final class PostUpdateChecklistFragmentSubcomponentFactory implements PostUpdateChecklistFragmentModule.PostUpdateChecklistFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PostUpdateChecklistFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PostUpdateChecklistFragmentModule.PostUpdateChecklistFragmentSubcomponent create(PostUpdateChecklistFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PostUpdateChecklistSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for FinalUnpairFromPumpFragment.
     */
    private static final class FinalUnpairFromPumpFragmentSubcomponentFactory implements FinalUnpairFromPumpFragmentModule.FinalUnpairFromPumpFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private FinalUnpairFromPumpFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FinalUnpairFromPumpFragmentModule.FinalUnpairFromPumpFragmentSubcomponent create(FinalUnpairFromPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairFromPumpSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UnpairUpdatedPumpFragment.
     */
    private static final class UnpairUpdatedPumpFragmentSubcomponentFactory implements UnpairUpdatedPumpFragmentModule.UnpairUpdatedPumpFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairUpdatedPumpFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairUpdatedPumpFragmentModule.UnpairUpdatedPumpFragmentSubcomponent create(UnpairUpdatedPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairUpdatedPumpSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PreUpdateChecklistFragment.
     */
    private static final class PreUpdateChecklistFragmentSubcomponentFactory implements PreUpdateChecklistFragmentModule.PreUpdateChecklistFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PreUpdateChecklistFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PreUpdateChecklistFragmentModule.PreUpdateChecklistFragmentSubcomponent create(PreUpdateChecklistFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PreUpdateChecklistSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for TrainingFragment.
     */
    private static final class TrainingFragmentSubcomponentFactory implements TrainingFragmentModule.TrainingFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TrainingFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public TrainingFragmentModule.TrainingFragmentSubcomponent create(TrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TrainingSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for SoftwareReadyFragment.
     */
    private static final class SoftwareReadyFragmentSubcomponentFactory implements SoftwareReadyFragmentModule.SoftwareReadyFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SoftwareReadyFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public SoftwareReadyFragmentModule.SoftwareReadyFragmentSubcomponent create(SoftwareReadyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SoftwareReadySubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the pre-update safety checklist gateway fragment.
     */
    private static final class PreUpdateSafetyChecklistGatewayFragmentSubcomponentFactory implements PreUpdateSafetyChecklistGatewayFragmentModule.PreUpdateSafetyChecklistGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PreUpdateSafetyChecklistGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PreUpdateSafetyChecklistGatewayFragmentModule.PreUpdateSafetyChecklistGatewayFragmentSubcomponent create(PreUpdateSafetyChecklistGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PreUpdateGatewaySubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for SoftwareDownloadedFailedFragment.
     */
    private static final class SoftwareDownloadedFailedFragmentSubcomponentFactory implements SoftwareDownloadedFailedFragmentModule.SoftwareDownloadedFailedFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SoftwareDownloadedFailedFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public SoftwareDownloadedFailedFragmentModule.SoftwareDownloadedFailedFragmentSubcomponent create(SoftwareDownloadedFailedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SoftwareDownloadedFailedSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for CheckingDownloadFragment.
     */
    private static final class CheckingDownloadFragmentSubcomponentFactory implements CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckingDownloadFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public CheckingDownloadFragmentModule.CheckingDownloadFragmentSubcomponent create(CheckingDownloadFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckingDownloadFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for ReadyForDownloadFragment.
     */
    private static final class ReadyForDownloadFragmentSubcomponentFactory implements ReadyForDownloadFragmentModule.ReadyForDownloadFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ReadyForDownloadFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ReadyForDownloadFragmentModule.ReadyForDownloadFragmentSubcomponent create(ReadyForDownloadFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReadyForDownloadFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the downloading-to-pump gateway fragment.
     */
    private static final class DownloadingToPumpGatewayFragmentSubcomponentFactory implements DownloadingToPumpGatewayFragmentModule.DownloadingToPumpGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DownloadingToPumpGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DownloadingToPumpGatewayFragmentModule.DownloadingToPumpGatewayFragmentSubcomponent create(DownloadingToPumpGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadingToPumpGatewayFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for RollbackUpdateFragment.
     */
    private static final class RollbackUpdateFragmentSubcomponentFactory implements RollbackUpdateFragmentModule.RollbackUpdateFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RollbackUpdateFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RollbackUpdateFragmentModule.RollbackUpdateFragmentSubcomponent create(RollbackUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RollbackUpdateFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the restoring-connection gateway fragment.
     */
    private static final class RestoringConnectionGatewayFragmentSubcomponentFactory implements RestoringConnectionGatewayFragmentModule.RestoringConnectionGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RestoringConnectionGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RestoringConnectionGatewayFragmentModule.RestoringConnectionGatewayFragmentSubcomponent create(RestoringConnectionGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RestoringConnectionGatewaySubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UpdateNotConfirmedFragment.
     */
    private static final class UpdateNotConfirmedFragmentSubcomponentFactory implements UpdateNotConfirmedFragmentModule.UpdateNotConfirmedFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UpdateNotConfirmedFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UpdateNotConfirmedFragmentModule.UpdateNotConfirmedFragmentSubcomponent create(UpdateNotConfirmedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateNotConfirmedSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for SoftwareUpdateSuccessfulFragment.
     */
    private static final class SoftwareUpdateSuccessfulFragmentSubcomponentFactory implements SoftwareUpdateSuccessfulFragmentModule.SoftwareUpdateSuccessfulFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SoftwareUpdateSuccessfulFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public SoftwareUpdateSuccessfulFragmentModule.SoftwareUpdateSuccessfulFragmentSubcomponent create(SoftwareUpdateSuccessfulFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SoftwareUpdateSuccessfulSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PostPumpUpdateFragment.
     */
    private static final class PostPumpUpdateFragmentSubcomponentFactory implements PostPumpUpdateFragmentModule.PostPumpUpdateFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PostPumpUpdateFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PostPumpUpdateFragmentModule.PostPumpUpdateFragmentSubcomponent create(PostPumpUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PostPumpUpdateSubcomponent(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UpdateCheckFragment.
     */
    private static final class UpdateCheckFragmentSubcomponentFactory implements UpdateCheckFragmentModule.UpdateCheckFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UpdateCheckFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UpdateCheckFragmentModule.UpdateCheckFragmentSubcomponent create(UpdateCheckFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateCheckFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PumpUpdateGatewayFragment.
     */
    private static final class PumpUpdateGatewayFragmentSubcomponentFactory implements PumpUpdateGatewayFragmentModule.PumpUpdateGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PumpUpdateGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PumpUpdateGatewayFragmentModule.PumpUpdateGatewayFragmentSubcomponent create(PumpUpdateGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PumpUpdateGatewayFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for ExitPairDeviceFlowFragment.
     */
    private static final class ExitPairDeviceFlowFragmentSubcomponentFactory implements ExitPairDeviceFlowFragmentModule.ExitPairDeviceFlowFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExitPairDeviceFlowFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ExitPairDeviceFlowFragmentModule.ExitPairDeviceFlowFragmentSubcomponent create(ExitPairDeviceFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExitPairDeviceFlowFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PairingSuccessFragment.
     */
    private static final class PairingSuccessFragmentSubcomponentFactory implements PairingSuccessFragmentModule.PairingSuccessFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairingSuccessFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PairingSuccessFragmentModule.PairingSuccessFragmentSubcomponent create(PairingSuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new com.pririrex.minimed.fota.ui.di.DaggerUiComponent.PairingSuccessFragmentSubcomponentImpl((com.pririrex.minimed.fota.ui.di.DaggerUiComponent) uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PairingInstructionsFragment.
     */
    private static final class PairingInstructionsFragmentSubcomponentFactory implements PairingInstructionsFragmentModule.PairingInstructionsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairingInstructionsFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PairingInstructionsFragmentModule.PairingInstructionsFragmentSubcomponent create(PairingInstructionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new com.pririrex.minimed.fota.ui.di.DaggerUiComponent.PairingInstructionsFragmentSubcomponentImpl((com.pririrex.minimed.fota.ui.di.DaggerUiComponent) uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UnpairFromPumpFragment in the pairing flow. This is a different
     * factory from the final-steps FinalUnpairFromPumpFragment one.
     */
    private static final class UnpairFromPumpFragmentSubcomponentFactory implements UnpairFromPumpFragmentModule.UnpairFromPumpFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairFromPumpFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairFromPumpFragmentModule.UnpairFromPumpFragmentSubcomponent create(UnpairFromPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new com.pririrex.minimed.fota.ui.di.DaggerUiComponent.UnpairFromPumpFragmentSubcomponentImpl((com.pririrex.minimed.fota.ui.di.DaggerUiComponent) uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UnpairFromPhoneFragment in the pairing flow. This is separate
     * from the factory for the updated pump's unpair-from-phone screen.
     */
    private static final class UnpairFromPhoneFragmentSubcomponentFactory implements UnpairFromPhoneFragmentModule.UnpairFromPhoneFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairFromPhoneFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairFromPhoneFragmentModule.UnpairFromPhoneFragmentSubcomponent create(UnpairFromPhoneFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new com.pririrex.minimed.fota.ui.di.DaggerUiComponent.UnpairFromPhoneFragmentSubcomponentImpl((com.pririrex.minimed.fota.ui.di.DaggerUiComponent) uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PumpTypeSelectionFragment.
     */
    private static final class PumpTypeSelectionFragmentSubcomponentFactory implements PumpTypeSelectionFragmentModule.PumpTypeSelectionFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PumpTypeSelectionFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PumpTypeSelectionFragmentModule.PumpTypeSelectionFragmentSubcomponent create(PumpTypeSelectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PumpTypeSelectionFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the initial pairing-to-pump instructions fragment.
     */
    private static final class PairingToPumpInitialInstructionsFragmentSubcomponentFactory implements PairingToPumpInitialInstructionsFragmentModule.PairingToPumpInitialInstructionsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairingToPumpInitialInstructionsFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PairingToPumpInitialInstructionsFragmentModule.PairingToPumpInitialInstructionsFragmentSubcomponent create(PairingToPumpInitialInstructionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PairingToPumpInitialInstructionsFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }
    /**
     * The application every Context binding of the graph stands for.
     */
    protected final FotaApplication application;

    protected UiComponent(FotaComponent serviceComponent, FotaApplication application) {
        this.serviceComponent = serviceComponent;
        this.application = application;
        initialize(serviceComponent, application);
    }

    /**
     * The builder FotaApplication's graph is made with: the service graph and the application.
     */
    public interface Builder extends com.pririrex.minimed.fota.ui.di.FotaComponent.FotaComponentBuilder {
        @Override
        Builder withServiceModule(FotaComponent serviceComponent);

        @Override
        Builder application(FotaApplication application);

        @Override
        UiComponent build();
    }

    /**
     * The injector the activities are handed: it finds each activity's graph by its class.
     */
    public abstract DispatchingAndroidInjector<Object> dispatchingAndroidInjector();

    /**
     * Graph of the AboutFragment: its view model next to the main activity's presenter.
     */
    public static final class AboutSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentModule.AboutFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.about.AboutViewModel> aboutViewModelProvider;

        public AboutSubcomponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.about.AboutFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.aboutViewModelProvider = () -> component.provideAboutViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.about.AboutViewModel.class, (Provider) aboutViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.about.AboutFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.provideAboutNavigator());
        }
    }

    /**
     * Graph of the AcknowledgmentsFragment: its view model next to the main activity's presenter.
     */
    public static final class AcknowledgmentsSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsViewModel> acknowledgmentsViewModelProvider;

        public AcknowledgmentsSubcomponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.acknowledgmentsViewModelProvider = () -> component.provideAcknowledgmentsViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsViewModel.class, (Provider) acknowledgmentsViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.provideAcknowledgmentsNavigator());
        }
    }

    /**
     * Graph of the ConsentNeededFragment: its view model next to the main activity's presenter.
     */
    public static final class ConsentNeededSubcomponent implements com.pririrex.minimed.fota.ui.di.providers.consent.ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededViewModel> consentNeededViewModelProvider;

        public ConsentNeededSubcomponent(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.consentNeededViewModelProvider = () -> component.provideConsentNeededViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededViewModel.class, (Provider) consentNeededViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.provideConsentNeededNavigator());
        }
    }

    /**
     * Graph of the ConsentValidationFragment: its view model next to the main activity's presenter.
     */
    public static final class ConsentValidationFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.consent.ConsentValidationFragmentModule.ConsentValidationFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationViewModel> consentValidationViewModelProvider;

        public ConsentValidationFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.consentValidationViewModelProvider = () -> component.provideConsentValidationViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationViewModel.class, (Provider) consentValidationViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.provideConsentValidationNavigator());
        }
    }

    /**
     * Graph of the EditConsentsFragment: its view model next to the main activity's presenter.
     */
    public static final class EditConsentsFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.consent.EditConsentsFragmentModule.EditConsentsFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsViewModel> editConsentsViewModelProvider;

        public EditConsentsFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.editConsentsViewModelProvider = () -> component.provideEditConsentsViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsViewModel.class, (Provider) editConsentsViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.provideEditConsentsNavigator());
            fragment.webViewClient = component.provideLoginWebClient();
        }
    }

    /**
     * Graph of the LicenseFragment: its view model next to the main activity's presenter.
     */
    public static final class LicenseFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.about.LicenseFragmentModule.LicenseFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.about.license.LicenseViewModel> licenseViewModelProvider;

        public LicenseFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.about.license.LicenseFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.licenseViewModelProvider = () -> component.provideLicenseViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.about.license.LicenseViewModel.class, (Provider) licenseViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.about.license.LicenseFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.provideLicenseNavigator());
        }
    }

    /**
     * Graph of the MyAccountFragment: its view model next to the main activity's presenter.
     */
    public static final class MyAccountFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.about.MyAccountFragmentModule.MyAccountFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.about.myaccount.MyAccountViewModel> myAccountViewModelProvider;

        public MyAccountFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.about.myaccount.MyAccountFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.myAccountViewModelProvider = () -> component.provideMyAccountViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.about.myaccount.MyAccountViewModel.class, (Provider) myAccountViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.about.myaccount.MyAccountFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.provideMyAccountNavigator());
        }
    }

    /**
     * Graph of the PumpUpdateErrorFragment: its view model next to the main activity's presenter.
     */
    public static final class PumpUpdateErrorFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.modules.installonpump.PumpUpdateErrorFragmentModule.PumpUpdateErrorFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorViewModel> pumpUpdateErrorViewModelProvider;

        public PumpUpdateErrorFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.pumpUpdateErrorViewModelProvider = () -> component.providePumpUpdateErrorViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorViewModel.class, (Provider) pumpUpdateErrorViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.providePumpUpdateErrorNavigator());
        }
    }

    /**
     * Graph of the RemoveUpdaterAppFragment: its view model next to the main activity's presenter.
     */
    public static final class RemoveUpdaterAppFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.startup.RemoveUpdaterAppFragmentModule.RemoveUpdaterAppFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppViewModel> removeUpdaterAppViewModelProvider;

        public RemoveUpdaterAppFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.removeUpdaterAppViewModelProvider = () -> component.provideRemoveUpdaterAppViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppViewModel.class, (Provider) removeUpdaterAppViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.provideRemoveUpdaterAppNavigator());
        }
    }

    /**
     * Graph of the SplashFragment: its view model next to the main activity's presenter.
     */
    public static final class SplashFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.startup.SplashFragmentModule.SplashFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.splash.SplashViewModel> splashViewModelProvider;

        public SplashFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.splash.SplashFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.splashViewModelProvider = () -> component.provideSplashViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.splash.SplashViewModel.class, (Provider) splashViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.splash.SplashFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.provideSplashNavigator());
        }
    }

    /**
     * Graph of the StartupFotaProcessCheckFragment: its view model next to the main activity's presenter.
     */
    public static final class StartupFotaProcessCheckFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.startup.StartupFotaProcessCheckFragmentModule.StartupFotaProcessCheckFragmentSubcomponent {
        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private final Provider<com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckViewModel> startupFotaProcessCheckViewModelProvider;

        public StartupFotaProcessCheckFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            this.startupFotaProcessCheckViewModelProvider = () -> component.provideStartupFotaProcessCheckViewModel();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(MainPresenter.class, (Provider) parentComponent.mainPresenter)
                    .put(com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckViewModel.class, (Provider) startupFotaProcessCheckViewModelProvider)
                    .build());
        }

        @Override
        public void inject(com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (NavigableBinder) component.provideStartupFotaProcessCheckNavigator());
        }
    }

    // ---- the graph's bindings: one method per type, built from its constructor ----

    private com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsNavigator diagnosticLogsNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountNavigator deleteAccountNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.about.AboutNavigator aboutNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator bluetoothPermissionsNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.ifu.IfuNavigation ifuNavigationSingleton;
    private com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageNavigator developerOptionsMessageNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededNavigator secureScreenLockNeededNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileNavigator uninstallMiniMedMobileNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayNavigator securityMessageGatewayNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppNavigator removeUpdaterAppNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckNavigator startupFotaProcessCheckNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.about.license.LicenseNavigator licenseNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.login.discovery.DiscoveryNavigator discoveryNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.login.registration.RegistrationNavigator registrationNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator authenticationNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsNavigator acknowledgmentsNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.about.myaccount.MyAccountNavigator myAccountNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.login.eula.EulaNavigator eulaNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayNavigator pairDeviceGatewayNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator reEulaNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.DeviceModelNavigator deviceModelNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredNavigator appResetRequiredNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledNavigator batteryOptimizationEnabledNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryNavigator unsupportedCountryNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountNavigator invalidAccountNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder progressStageHolderSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator initialInstructionsNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator uninstallingNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpNavigator pairingToPumpNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionNavigator pumpTypeSelectionNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator unpairFromPhoneNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryNavigator resumeInsulinDeliveryNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateNavigator confirmPumpUpdateNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorNavigator selectPumpErrorNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulNavigator updateUnsuccessfulNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator finalUnpairFromPumpNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpNavigator continueOnYourPumpNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistNavigator postUpdateChecklistNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayNavigator installOnPumpGatewayNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpNavigator installOnPumpNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadNavigator readyForDownloadNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.preupdate.training.TrainingNavigator trainingNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistNavigator preUpdateChecklistNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpNavigator unpairUpdatedPumpNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadNavigator checkingDownloadNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.main.MainNavigator mainNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.splash.SplashNavigator splashNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedNavigator updateNotConfirmedNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.postupdate.gateway.PostUpdateNavigator postUpdateNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateNavigator checkPumpUpdateNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckNavigator updateCheckNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.home.HomeNavigator homeNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.base.navigation.NoOpNavigator noOpNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionNavigator notificationPermissionNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorNavigator connectionErrorNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsNavigator notTestedOnThisOsNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingNavigator downloadingNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyNavigator softwareReadyNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayNavigator downloadingToPumpGatewayNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnNavigator singleSignOnNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallNavigator checkPumpBeforeInstallNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneNavigator unpairUpdatedPumpFromPhoneNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayNavigator gatewayNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedNavigator softwareDownloadedFailedNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackNavigator rollbackNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateNavigator postPumpUpdateNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableNavigator downloadAvailableNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.postupdate.success.SuccessNavigator successNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayNavigator pumpUpdateGatewayNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowNavigator exitPairDeviceFlowNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionNavigator countrySelectionNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.login.explanation.ExplanationNavigator explanationNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpNavigator unpairFromPumpNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsController pairingInstructionsControllerSingleton;
    private com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessController pairingSuccessControllerSingleton;
    private com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorNavigator pumpUpdateErrorNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationNavigator consentValidationNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededNavigator consentNeededNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsNavigator editConsentsNavigatorSingleton;
    private com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageNavigator securityMessageNavigatorSingleton;

    protected com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsNavigator provideDiagnosticLogsNavigator() {
        if (diagnosticLogsNavigatorSingleton == null) {
            diagnosticLogsNavigatorSingleton = new com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsNavigator();
        }
        return diagnosticLogsNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountNavigator provideDeleteAccountNavigator() {
        if (deleteAccountNavigatorSingleton == null) {
            deleteAccountNavigatorSingleton = new com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountNavigator(provideCustomTabOpener());
        }
        return deleteAccountNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.login.web.CustomTabOpener provideCustomTabOpener() {
        return new com.pririrex.minimed.fota.ui.login.web.CustomTabOpener();
    }

    protected com.pririrex.minimed.fota.ui.about.AboutNavigator provideAboutNavigator() {
        if (aboutNavigatorSingleton == null) {
            aboutNavigatorSingleton = new com.pririrex.minimed.fota.ui.about.AboutNavigator();
        }
        return aboutNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase provideUninstallMiniMedMobileUseCase() {
        return new com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase(provideKnownAppDetector(), Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityRepository()));
    }

    protected com.pririrex.minimed.fota.data.utilities.KnownAppDetector provideKnownAppDetector() {
        return new com.pririrex.minimed.fota.data.utilities.KnownAppDetector(Preconditions.checkNotNullFromComponent(serviceComponent.getPackageManager()));
    }

    protected com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator provideBluetoothPermissionsNavigator() {
        if (bluetoothPermissionsNavigatorSingleton == null) {
            bluetoothPermissionsNavigatorSingleton = new com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator();
        }
        return bluetoothPermissionsNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.ifu.IfuNavigation provideIfuNavigation() {
        if (ifuNavigationSingleton == null) {
            ifuNavigationSingleton = new com.pririrex.minimed.fota.ui.ifu.IfuNavigation(provideCustomTabOpener());
        }
        return ifuNavigationSingleton;
    }

    protected com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageNavigator provideDeveloperOptionsMessageNavigator() {
        if (developerOptionsMessageNavigatorSingleton == null) {
            developerOptionsMessageNavigatorSingleton = new com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageNavigator();
        }
        return developerOptionsMessageNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededNavigator provideSecureScreenLockNeededNavigator() {
        if (secureScreenLockNeededNavigatorSingleton == null) {
            secureScreenLockNeededNavigatorSingleton = new com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededNavigator();
        }
        return secureScreenLockNeededNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileNavigator provideUninstallMiniMedMobileNavigator() {
        if (uninstallMiniMedMobileNavigatorSingleton == null) {
            uninstallMiniMedMobileNavigatorSingleton = new com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileNavigator();
        }
        return uninstallMiniMedMobileNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayNavigator provideSecurityMessageGatewayNavigator() {
        if (securityMessageGatewayNavigatorSingleton == null) {
            securityMessageGatewayNavigatorSingleton = new com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayNavigator();
        }
        return securityMessageGatewayNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase provideMonitorDeviceSecurityConfigurationStatusUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityStorageRepository()));
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase provideCheckDeveloperOptionsUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPlatformInfo()), Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityRepository()));
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase provideCheckScreenLockPresenceUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPlatformInfo()), Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityRepository()));
    }

    protected com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppNavigator provideRemoveUpdaterAppNavigator() {
        if (removeUpdaterAppNavigatorSingleton == null) {
            removeUpdaterAppNavigatorSingleton = new com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppNavigator();
        }
        return removeUpdaterAppNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckNavigator provideStartupFotaProcessCheckNavigator() {
        if (startupFotaProcessCheckNavigatorSingleton == null) {
            startupFotaProcessCheckNavigatorSingleton = new com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckNavigator();
        }
        return startupFotaProcessCheckNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.about.license.LicenseNavigator provideLicenseNavigator() {
        if (licenseNavigatorSingleton == null) {
            licenseNavigatorSingleton = new com.pririrex.minimed.fota.ui.about.license.LicenseNavigator();
        }
        return licenseNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.login.discovery.DiscoveryNavigator provideDiscoveryNavigator() {
        if (discoveryNavigatorSingleton == null) {
            discoveryNavigatorSingleton = new com.pririrex.minimed.fota.ui.login.discovery.DiscoveryNavigator();
        }
        return discoveryNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.login.registration.RegistrationNavigator provideRegistrationNavigator() {
        if (registrationNavigatorSingleton == null) {
            registrationNavigatorSingleton = new com.pririrex.minimed.fota.ui.login.registration.RegistrationNavigator(provideCustomTabOpener());
        }
        return registrationNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator provideAuthenticationNavigator() {
        if (authenticationNavigatorSingleton == null) {
            authenticationNavigatorSingleton = new com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator();
        }
        return authenticationNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsNavigator provideAcknowledgmentsNavigator() {
        if (acknowledgmentsNavigatorSingleton == null) {
            acknowledgmentsNavigatorSingleton = new com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsNavigator();
        }
        return acknowledgmentsNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.about.myaccount.MyAccountNavigator provideMyAccountNavigator() {
        if (myAccountNavigatorSingleton == null) {
            myAccountNavigatorSingleton = new com.pririrex.minimed.fota.ui.about.myaccount.MyAccountNavigator();
        }
        return myAccountNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.login.GetUserUseCase provideGetUserUseCase() {
        return new com.pririrex.minimed.fota.bl.login.GetUserUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTriggerUseCase provideFirmwareUpdateTriggerUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTriggerUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getFirmwareUpdateControl()));
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase provideGetDiagnosticLogsAutoUploadingEnabledUseCase() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase provideUploadDiagnosticLogsUseCase() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getDiagnosticLogsManager()));
    }

    protected com.pririrex.minimed.fota.ui.login.eula.EulaNavigator provideEulaNavigator() {
        if (eulaNavigatorSingleton == null) {
            eulaNavigatorSingleton = new com.pririrex.minimed.fota.ui.login.eula.EulaNavigator();
        }
        return eulaNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayNavigator providePairDeviceGatewayNavigator() {
        if (pairDeviceGatewayNavigatorSingleton == null) {
            pairDeviceGatewayNavigatorSingleton = new com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayNavigator();
        }
        return pairDeviceGatewayNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator provideReEulaNavigator() {
        if (reEulaNavigatorSingleton == null) {
            reEulaNavigatorSingleton = new com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator();
        }
        return reEulaNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.DeviceModelNavigator provideDeviceModelNavigator() {
        if (deviceModelNavigatorSingleton == null) {
            deviceModelNavigatorSingleton = new com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.DeviceModelNavigator();
        }
        return deviceModelNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredNavigator provideAppResetRequiredNavigator() {
        if (appResetRequiredNavigatorSingleton == null) {
            appResetRequiredNavigatorSingleton = new com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredNavigator();
        }
        return appResetRequiredNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledNavigator provideBatteryOptimizationEnabledNavigator() {
        if (batteryOptimizationEnabledNavigatorSingleton == null) {
            batteryOptimizationEnabledNavigatorSingleton = new com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledNavigator();
        }
        return batteryOptimizationEnabledNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase provideConfigureMasUseCase() {
        return new com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getCareLinkEntryPoint()), Preconditions.checkNotNullFromComponent(serviceComponent.getHttpClient()), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase provideConfigureNgpSdkNetworkClientsUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpCommandSupport()), Preconditions.checkNotNullFromComponent(serviceComponent.getPumpSessionSupport()), Preconditions.checkNotNullFromComponent(serviceComponent.getPumpStateSupport()), Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    protected com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryNavigator provideUnsupportedCountryNavigator() {
        if (unsupportedCountryNavigatorSingleton == null) {
            unsupportedCountryNavigatorSingleton = new com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryNavigator();
        }
        return unsupportedCountryNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountNavigator provideInvalidAccountNavigator() {
        if (invalidAccountNavigatorSingleton == null) {
            invalidAccountNavigatorSingleton = new com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountNavigator();
        }
        return invalidAccountNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder provideProgressStageHolder() {
        if (progressStageHolderSingleton == null) {
            progressStageHolderSingleton = new com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder();
        }
        return progressStageHolderSingleton;
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator provideInitialInstructionsNavigator() {
        if (initialInstructionsNavigatorSingleton == null) {
            initialInstructionsNavigatorSingleton = new com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator();
        }
        return initialInstructionsNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator provideUninstallingNavigator() {
        if (uninstallingNavigatorSingleton == null) {
            uninstallingNavigatorSingleton = new com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator();
        }
        return uninstallingNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpNavigator providePairingToPumpNavigator() {
        if (pairingToPumpNavigatorSingleton == null) {
            pairingToPumpNavigatorSingleton = new com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpNavigator();
        }
        return pairingToPumpNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionNavigator providePumpTypeSelectionNavigator() {
        if (pumpTypeSelectionNavigatorSingleton == null) {
            pumpTypeSelectionNavigatorSingleton = new com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionNavigator();
        }
        return pumpTypeSelectionNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator provideUnpairFromPhoneNavigator() {
        if (unpairFromPhoneNavigatorSingleton == null) {
            unpairFromPhoneNavigatorSingleton = new com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator();
        }
        return unpairFromPhoneNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase provideClearNotificationUseCase() {
        return new com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager()));
    }

    protected com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryNavigator provideResumeInsulinDeliveryNavigator() {
        if (resumeInsulinDeliveryNavigatorSingleton == null) {
            resumeInsulinDeliveryNavigatorSingleton = new com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryNavigator();
        }
        return resumeInsulinDeliveryNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateNavigator provideConfirmPumpUpdateNavigator() {
        if (confirmPumpUpdateNavigatorSingleton == null) {
            confirmPumpUpdateNavigatorSingleton = new com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateNavigator();
        }
        return confirmPumpUpdateNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorNavigator provideSelectPumpErrorNavigator() {
        if (selectPumpErrorNavigatorSingleton == null) {
            selectPumpErrorNavigatorSingleton = new com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorNavigator();
        }
        return selectPumpErrorNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulNavigator provideUpdateUnsuccessfulNavigator() {
        if (updateUnsuccessfulNavigatorSingleton == null) {
            updateUnsuccessfulNavigatorSingleton = new com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulNavigator();
        }
        return updateUnsuccessfulNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator provideFinalUnpairFromPumpNavigator() {
        if (finalUnpairFromPumpNavigatorSingleton == null) {
            finalUnpairFromPumpNavigatorSingleton = new com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator();
        }
        return finalUnpairFromPumpNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpNavigator provideContinueOnYourPumpNavigator() {
        if (continueOnYourPumpNavigatorSingleton == null) {
            continueOnYourPumpNavigatorSingleton = new com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpNavigator();
        }
        return continueOnYourPumpNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase provideCreateNotificationSpecUseCase() {
        return new com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationContentProvider()));
    }

    protected com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistNavigator providePostUpdateChecklistNavigator() {
        if (postUpdateChecklistNavigatorSingleton == null) {
            postUpdateChecklistNavigatorSingleton = new com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistNavigator();
        }
        return postUpdateChecklistNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase provideCheckSecurityForPeriodicCheckingUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase(provideCheckDeveloperOptionsUseCase(), provideCheckScreenLockPresenceUseCase(), provideUninstallMiniMedMobileUseCase(), provideErrorToConfigurationStatusMapper(), Preconditions.checkNotNullFromComponent(serviceComponent.getMiniMedMobileCheck()), Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityStorageRepository()));
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.factory.ErrorToConfigurationStatusMapper provideErrorToConfigurationStatusMapper() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.factory.ErrorToConfigurationStatusMapper();
    }

    protected com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayNavigator provideInstallOnPumpGatewayNavigator() {
        if (installOnPumpGatewayNavigatorSingleton == null) {
            installOnPumpGatewayNavigatorSingleton = new com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayNavigator();
        }
        return installOnPumpGatewayNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpNavigator provideInstallOnPumpNavigator() {
        if (installOnPumpNavigatorSingleton == null) {
            installOnPumpNavigatorSingleton = new com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpNavigator();
        }
        return installOnPumpNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadNavigator provideReadyForDownloadNavigator() {
        if (readyForDownloadNavigatorSingleton == null) {
            readyForDownloadNavigatorSingleton = new com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadNavigator();
        }
        return readyForDownloadNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.preupdate.training.TrainingNavigator provideTrainingNavigator() {
        if (trainingNavigatorSingleton == null) {
            trainingNavigatorSingleton = new com.pririrex.minimed.fota.ui.preupdate.training.TrainingNavigator();
        }
        return trainingNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistNavigator providePreUpdateChecklistNavigator() {
        if (preUpdateChecklistNavigatorSingleton == null) {
            preUpdateChecklistNavigatorSingleton = new com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistNavigator();
        }
        return preUpdateChecklistNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpNavigator provideUnpairUpdatedPumpNavigator() {
        if (unpairUpdatedPumpNavigatorSingleton == null) {
            unpairUpdatedPumpNavigatorSingleton = new com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpNavigator();
        }
        return unpairUpdatedPumpNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadNavigator provideCheckingDownloadNavigator() {
        if (checkingDownloadNavigatorSingleton == null) {
            checkingDownloadNavigatorSingleton = new com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadNavigator();
        }
        return checkingDownloadNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.main.MainNavigator provideMainNavigator() {
        if (mainNavigatorSingleton == null) {
            mainNavigatorSingleton = new com.pririrex.minimed.fota.ui.main.MainNavigator();
        }
        return mainNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.splash.SplashNavigator provideSplashNavigator() {
        if (splashNavigatorSingleton == null) {
            splashNavigatorSingleton = new com.pririrex.minimed.fota.ui.splash.SplashNavigator();
        }
        return splashNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedNavigator provideUpdateNotConfirmedNavigator() {
        if (updateNotConfirmedNavigatorSingleton == null) {
            updateNotConfirmedNavigatorSingleton = new com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedNavigator();
        }
        return updateNotConfirmedNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.postupdate.gateway.PostUpdateNavigator providePostUpdateNavigator() {
        if (postUpdateNavigatorSingleton == null) {
            postUpdateNavigatorSingleton = new com.pririrex.minimed.fota.ui.postupdate.gateway.PostUpdateNavigator();
        }
        return postUpdateNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.login.GetLoginStateUseCase provideGetLoginStateUseCase() {
        return new com.pririrex.minimed.fota.bl.login.GetLoginStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateNavigator provideCheckPumpUpdateNavigator() {
        if (checkPumpUpdateNavigatorSingleton == null) {
            checkPumpUpdateNavigatorSingleton = new com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateNavigator();
        }
        return checkPumpUpdateNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckNavigator provideUpdateCheckNavigator() {
        if (updateCheckNavigatorSingleton == null) {
            updateCheckNavigatorSingleton = new com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckNavigator();
        }
        return updateCheckNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.home.HomeNavigator provideHomeNavigator() {
        if (homeNavigatorSingleton == null) {
            homeNavigatorSingleton = new com.pririrex.minimed.fota.ui.home.HomeNavigator();
        }
        return homeNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.base.navigation.NoOpNavigator provideNoOpNavigator() {
        if (noOpNavigatorSingleton == null) {
            noOpNavigatorSingleton = new com.pririrex.minimed.fota.ui.base.navigation.NoOpNavigator();
        }
        return noOpNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionNavigator provideNotificationPermissionNavigator() {
        if (notificationPermissionNavigatorSingleton == null) {
            notificationPermissionNavigatorSingleton = new com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionNavigator();
        }
        return notificationPermissionNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorNavigator provideConnectionErrorNavigator() {
        if (connectionErrorNavigatorSingleton == null) {
            connectionErrorNavigatorSingleton = new com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorNavigator();
        }
        return connectionErrorNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsNavigator provideNotTestedOnThisOsNavigator() {
        if (notTestedOnThisOsNavigatorSingleton == null) {
            notTestedOnThisOsNavigatorSingleton = new com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsNavigator();
        }
        return notTestedOnThisOsNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingNavigator provideDownloadingNavigator() {
        if (downloadingNavigatorSingleton == null) {
            downloadingNavigatorSingleton = new com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingNavigator();
        }
        return downloadingNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyNavigator provideSoftwareReadyNavigator() {
        if (softwareReadyNavigatorSingleton == null) {
            softwareReadyNavigatorSingleton = new com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyNavigator();
        }
        return softwareReadyNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayNavigator provideDownloadingToPumpGatewayNavigator() {
        if (downloadingToPumpGatewayNavigatorSingleton == null) {
            downloadingToPumpGatewayNavigatorSingleton = new com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayNavigator();
        }
        return downloadingToPumpGatewayNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnNavigator provideSingleSignOnNavigator() {
        if (singleSignOnNavigatorSingleton == null) {
            singleSignOnNavigatorSingleton = new com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnNavigator();
        }
        return singleSignOnNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallNavigator provideCheckPumpBeforeInstallNavigator() {
        if (checkPumpBeforeInstallNavigatorSingleton == null) {
            checkPumpBeforeInstallNavigatorSingleton = new com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallNavigator();
        }
        return checkPumpBeforeInstallNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneNavigator provideUnpairUpdatedPumpFromPhoneNavigator() {
        if (unpairUpdatedPumpFromPhoneNavigatorSingleton == null) {
            unpairUpdatedPumpFromPhoneNavigatorSingleton = new com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneNavigator();
        }
        return unpairUpdatedPumpFromPhoneNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayNavigator provideGatewayNavigator() {
        if (gatewayNavigatorSingleton == null) {
            gatewayNavigatorSingleton = new com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayNavigator();
        }
        return gatewayNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedNavigator provideSoftwareDownloadedFailedNavigator() {
        if (softwareDownloadedFailedNavigatorSingleton == null) {
            softwareDownloadedFailedNavigatorSingleton = new com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedNavigator();
        }
        return softwareDownloadedFailedNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackNavigator provideRollbackNavigator() {
        if (rollbackNavigatorSingleton == null) {
            rollbackNavigatorSingleton = new com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackNavigator();
        }
        return rollbackNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateNavigator providePostPumpUpdateNavigator() {
        if (postPumpUpdateNavigatorSingleton == null) {
            postPumpUpdateNavigatorSingleton = new com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateNavigator();
        }
        return postPumpUpdateNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableNavigator provideDownloadAvailableNavigator() {
        if (downloadAvailableNavigatorSingleton == null) {
            downloadAvailableNavigatorSingleton = new com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableNavigator();
        }
        return downloadAvailableNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.postupdate.success.SuccessNavigator provideSuccessNavigator() {
        if (successNavigatorSingleton == null) {
            successNavigatorSingleton = new com.pririrex.minimed.fota.ui.postupdate.success.SuccessNavigator();
        }
        return successNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayNavigator providePumpUpdateGatewayNavigator() {
        if (pumpUpdateGatewayNavigatorSingleton == null) {
            pumpUpdateGatewayNavigatorSingleton = new com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayNavigator();
        }
        return pumpUpdateGatewayNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowNavigator provideExitPairDeviceFlowNavigator() {
        if (exitPairDeviceFlowNavigatorSingleton == null) {
            exitPairDeviceFlowNavigatorSingleton = new com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowNavigator();
        }
        return exitPairDeviceFlowNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionNavigator provideCountrySelectionNavigator() {
        if (countrySelectionNavigatorSingleton == null) {
            countrySelectionNavigatorSingleton = new com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionNavigator();
        }
        return countrySelectionNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.login.explanation.ExplanationNavigator provideExplanationNavigator() {
        if (explanationNavigatorSingleton == null) {
            explanationNavigatorSingleton = new com.pririrex.minimed.fota.ui.login.explanation.ExplanationNavigator();
        }
        return explanationNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ResolvableSecurityErrorUseCase provideResolvableSecurityErrorUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ResolvableSecurityErrorUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityProviderManager()), Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager()));
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpNavigator provideUnpairFromPumpNavigator() {
        if (unpairFromPumpNavigatorSingleton == null) {
            unpairFromPumpNavigatorSingleton = new com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpNavigator();
        }
        return unpairFromPumpNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsController providePairingInstructionsController() {
        if (pairingInstructionsControllerSingleton == null) {
            pairingInstructionsControllerSingleton = new com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsController();
        }
        return pairingInstructionsControllerSingleton;
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessController providePairingSuccessController() {
        if (pairingSuccessControllerSingleton == null) {
            pairingSuccessControllerSingleton = new com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessController();
        }
        return pairingSuccessControllerSingleton;
    }

    protected com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorNavigator providePumpUpdateErrorNavigator() {
        if (pumpUpdateErrorNavigatorSingleton == null) {
            pumpUpdateErrorNavigatorSingleton = new com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorNavigator();
        }
        return pumpUpdateErrorNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationNavigator provideConsentValidationNavigator() {
        if (consentValidationNavigatorSingleton == null) {
            consentValidationNavigatorSingleton = new com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationNavigator();
        }
        return consentValidationNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase provideIsAnalyticConsentGivenUseCase() {
        return new com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCase provideStartPeriodicDiagnosticLogsAutoUploadingUseCase() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCase(provideUploadDiagnosticLogsUseCase(), provideGetDiagnosticLogsAutoUploadingEnabledUseCase(), provideIsLoginCompletedUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    protected com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase provideIsLoginCompletedUseCase() {
        return new com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase(provideGetLoginStateUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededNavigator provideConsentNeededNavigator() {
        if (consentNeededNavigatorSingleton == null) {
            consentNeededNavigatorSingleton = new com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededNavigator();
        }
        return consentNeededNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsNavigator provideEditConsentsNavigator() {
        if (editConsentsNavigatorSingleton == null) {
            editConsentsNavigatorSingleton = new com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsNavigator(provideCustomTabOpener());
        }
        return editConsentsNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageNavigator provideSecurityMessageNavigator() {
        if (securityMessageNavigatorSingleton == null) {
            securityMessageNavigatorSingleton = new com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageNavigator();
        }
        return securityMessageNavigatorSingleton;
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsUploadTrigger provideDiagnosticLogsUploadTrigger() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsUploadTrigger(Preconditions.checkNotNullFromComponent(serviceComponent.getDiagnosticLogsManager()), provideUserDiagnosticLogsUploader(), provideBackendDiagnosticLogsUploader());
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.UserDiagnosticLogsUploader provideUserDiagnosticLogsUploader() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.UserDiagnosticLogsUploader(Preconditions.checkNotNullFromComponent(serviceComponent.getDiagnosticsRepository()), provideGetUserUseCase(), provideGetAppInstanceIdUseCase());
    }

    protected com.pririrex.minimed.fota.bl.misc.GetAppInstanceIdUseCase provideGetAppInstanceIdUseCase() {
        return new com.pririrex.minimed.fota.bl.misc.GetAppInstanceIdUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.BackendDiagnosticLogsUploader provideBackendDiagnosticLogsUploader() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.BackendDiagnosticLogsUploader(Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), provideGetAppInstanceIdUseCase(), provideGetUserUseCase());
    }

    protected com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackViewModel provideRollbackViewModel() {
        return new com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackViewModel(provideRollbackNavigator());
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedViewModel provideSoftwareDownloadedFailedViewModel() {
        return new com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedViewModel(provideSoftwareDownloadedFailedNavigator(), provideSetPackageTransferAndCheckTransferredStatusUseCase());
    }

    protected com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase provideSetPackageTransferAndCheckTransferredStatusUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpViewModel provideUnpairUpdatedPumpViewModel() {
        return new com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpViewModel(provideUnpairUpdatedPumpNavigator());
    }

    protected com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededViewModel provideSecureScreenLockNeededViewModel() {
        return new com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededViewModel(provideSecureScreenLockNeededNavigator(), provideCheckScreenLockPresenceUseCase());
    }

    protected com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayViewModel provideInstallOnPumpGatewayViewModel() {
        return new com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayViewModel(provideInstallOnPumpGatewayNavigator(), provideIsInstallUpdateInProgressUseCase());
    }

    protected com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase provideIsInstallUpdateInProgressUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getFirmwareUpdateControl()));
    }

    protected com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallViewModel provideCheckPumpBeforeInstallViewModel() {
        return new com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallViewModel(provideCheckPumpBeforeInstallNavigator(), provideStartConfirmUpdateUseCase(), provideHandleConfirmUpdateUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getWorkerServiceWrapper()), provideBluetoothPermissionSource(), provideMonitorWiFiConnectivityStateUseCase(), provideMonitorBluetoothStateUseCase(), provideEnsurePumpConnectedUseCase(), provideWaitForPumpConnectionUseCase(), provideIsPumpAssociatedUseCase(), provideSetPumpAssociationFlowTypeUseCase(), provideGetNestedPumpAssociationFlowResultTypeUseCase(), provideSetNestedPumpAssociationFlowResultTypeUseCase(), provideStoreNetworkSettingsUseCase(), provideGetNetworkSettingsUseCase(), provideSetPackageTransferAndCheckTransferredStatusUseCase());
    }

    protected com.pririrex.minimed.fota.bl.installupdate.StartConfirmUpdateUseCase provideStartConfirmUpdateUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.StartConfirmUpdateUseCase();
    }

    protected com.pririrex.minimed.fota.bl.installupdate.HandleConfirmUpdateUseCase provideHandleConfirmUpdateUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.HandleConfirmUpdateUseCase(provideStoreUpdateConfirmationStatusUseCase(), provideStoreUpdateStageUseCase(), provideErrorMapper());
    }

    protected com.pririrex.minimed.fota.bl.installupdate.StoreUpdateConfirmationStatusUseCase provideStoreUpdateConfirmationStatusUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.StoreUpdateConfirmationStatusUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.installupdate.StoreUpdateStageUseCase provideStoreUpdateStageUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.StoreUpdateStageUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.storage.ErrorMapper provideErrorMapper() {
        return new com.pririrex.minimed.fota.bl.storage.ErrorMapper();
    }

    protected com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource provideBluetoothPermissionSource() {
        return new com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource(Preconditions.checkNotNullFromComponent(serviceComponent.getCoreClient()));
    }

    protected com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase provideMonitorWiFiConnectivityStateUseCase() {
        return new com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getConnectivityMonitor()));
    }

    protected com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase provideMonitorBluetoothStateUseCase() {
        return new com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getCore()));
    }

    protected com.pririrex.minimed.fota.bl.pump.EnsurePumpConnectedUseCase provideEnsurePumpConnectedUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.EnsurePumpConnectedUseCase(provideWaitForPumpConnectionUseCase(), provideCheckConnectionWithPumpUseCase());
    }

    protected com.pririrex.minimed.fota.bl.pump.WaitForPumpConnectionUseCase provideWaitForPumpConnectionUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.WaitForPumpConnectionUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()));
    }

    protected com.pririrex.minimed.fota.bl.pump.CheckConnectionWithPumpUseCase provideCheckConnectionWithPumpUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.CheckConnectionWithPumpUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()));
    }

    protected com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase provideIsPumpAssociatedUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase provideSetPumpAssociationFlowTypeUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedPumpAssociationFlowResultTypeUseCase provideGetNestedPumpAssociationFlowResultTypeUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedPumpAssociationFlowResultTypeUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase provideSetNestedPumpAssociationFlowResultTypeUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase provideStoreNetworkSettingsUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase provideGetNetworkSettingsUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpViewModel provideContinueOnYourPumpViewModel() {
        return new com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpViewModel(provideContinueOnYourPumpNavigator(), provideScheduleFinishInstallNotificationUseCase(), provideClearNotificationUseCase());
    }

    protected com.pririrex.minimed.fota.bl.installupdate.ScheduleFinishInstallNotificationUseCase provideScheduleFinishInstallNotificationUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.ScheduleFinishInstallNotificationUseCase(provideCreateNotificationSpecUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager()), Preconditions.checkNotNullFromComponent(serviceComponent.getEventBus()));
    }

    protected com.pririrex.minimed.fota.bl.analytics.TrackScreenEnterEventUseCase provideTrackScreenEnterEventUseCase() {
        return new com.pririrex.minimed.fota.bl.analytics.TrackScreenEnterEventUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()), Preconditions.checkNotNullFromComponent(serviceComponent.getAnalytics()));
    }

    protected com.pririrex.minimed.fota.bl.analytics.ScreenViewTracker provideScreenViewTracker() {
        return new com.pririrex.minimed.fota.bl.analytics.ScreenViewTracker(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()), Preconditions.checkNotNullFromComponent(serviceComponent.getAnalytics()));
    }

    protected com.pririrex.minimed.fota.bl.ifu.GetIfuPageDataUseCase provideGetIfuPageDataUseCase() {
        return new com.pririrex.minimed.fota.bl.ifu.GetIfuPageDataUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getIfuRepository()), provideGetIfuLanguagesUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.ifu.GetIfuLanguagesUseCase provideGetIfuLanguagesUseCase() {
        return new com.pririrex.minimed.fota.bl.ifu.GetIfuLanguagesUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowActionNeededNotificationUseCase provideShowActionNeededNotificationUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowActionNeededNotificationUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getDeviceRepository()), provideCreateNotificationSpecUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager()));
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ActionNeededNotifier provideActionNeededNotifier() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ActionNeededNotifier(Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager()));
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowOrDismissActionNeededNotificationUseCase provideShowOrDismissActionNeededNotificationUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowOrDismissActionNeededNotificationUseCase(provideShowActionNeededNotificationUseCase(), provideActionNeededNotifier());
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.PeriodicDeviceSecurityCheckUseCase providePeriodicDeviceSecurityCheckUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.PeriodicDeviceSecurityCheckUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getMobileSecurityCheck()), provideCheckSecurityForPeriodicCheckingUseCase(), provideShowOrDismissActionNeededNotificationUseCase());
    }

    protected com.pririrex.minimed.fota.bl.analytics.PumpSearchTracker providePumpSearchTracker() {
        return new com.pririrex.minimed.fota.bl.analytics.PumpSearchTracker(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()));
    }

    protected com.pririrex.minimed.fota.bl.analytics.EnvironmentInfoTracker provideEnvironmentInfoTracker() {
        return new com.pririrex.minimed.fota.bl.analytics.EnvironmentInfoTracker(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    protected com.pririrex.minimed.fota.bl.misc.EnsureAppInstanceIdUseCase provideEnsureAppInstanceIdUseCase() {
        return new com.pririrex.minimed.fota.bl.misc.EnsureAppInstanceIdUseCase(provideGetAppInstanceIdUseCase(), provideGenerateAppInstanceIdUseCase(), provideStoreAppInstanceIdUseCase());
    }

    protected com.pririrex.minimed.fota.bl.misc.GenerateAppInstanceIdUseCase provideGenerateAppInstanceIdUseCase() {
        return new com.pririrex.minimed.fota.bl.misc.GenerateAppInstanceIdUseCase();
    }

    protected com.pririrex.minimed.fota.bl.misc.StoreAppInstanceIdUseCase provideStoreAppInstanceIdUseCase() {
        return new com.pririrex.minimed.fota.bl.misc.StoreAppInstanceIdUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.session.StartPeriodicAppAnalyticsAutoUploadingUseCase provideStartPeriodicAppAnalyticsAutoUploadingUseCase() {
        return new com.pririrex.minimed.fota.bl.session.StartPeriodicAppAnalyticsAutoUploadingUseCase(provideIsLoginCompletedUseCase(), provideIsAnalyticConsentGivenUseCase(), provideUploadAppAnalyticsUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    protected com.pririrex.minimed.fota.bl.session.UploadAppAnalyticsUseCase provideUploadAppAnalyticsUseCase() {
        return new com.pririrex.minimed.fota.bl.session.UploadAppAnalyticsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()));
    }

    protected com.pririrex.minimed.fota.bl.session.ConfigureAppAnalyticsUseCase provideConfigureAppAnalyticsUseCase() {
        return new com.pririrex.minimed.fota.bl.session.ConfigureAppAnalyticsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()), new com.pririrex.minimed.fota.bl.session.AppAnalyticsSender(Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), provideGetUserUseCase(), provideGetAppInstanceIdUseCase(), provideIsAnalyticConsentGivenUseCase()));
    }

    protected com.pririrex.minimed.fota.bl.analytics.PumpSearchStoppedTracker providePumpSearchStoppedTracker() {
        return new com.pririrex.minimed.fota.bl.analytics.PumpSearchStoppedTracker(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()));
    }

    protected com.pririrex.minimed.fota.ui.about.AboutViewModel provideAboutViewModel() {
        return new com.pririrex.minimed.fota.ui.about.AboutViewModel(provideAboutNavigator(), provideIsLoginCompletedUseCase(), provideUdiProvider(), provideDeviceRepository());
    }

    protected com.pririrex.minimed.fota.bl.misc.UdiProvider provideUdiProvider() {
        return new com.pririrex.minimed.fota.bl.misc.UdiProvider(Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    protected com.pririrex.minimed.fota.bl.storage.DeviceRepository provideDeviceRepository() {
        return new com.pririrex.minimed.fota.bl.storage.DeviceRepository(Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    protected com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsViewModel provideAcknowledgmentsViewModel() {
        return new com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsViewModel(provideAcknowledgmentsNavigator(), provideGetAcknowledgementsPageContentUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getServiceProvider()));
    }

    protected com.pririrex.minimed.fota.bl.eula.GetAcknowledgementsPageContentUseCase provideGetAcknowledgementsPageContentUseCase() {
        return new com.pririrex.minimed.fota.bl.eula.GetAcknowledgementsPageContentUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getEulaRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    protected com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededViewModel provideConsentNeededViewModel() {
        return new com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededViewModel(provideConsentNeededNavigator());
    }

    protected com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationViewModel provideConsentValidationViewModel() {
        return new com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationViewModel(provideConsentValidationNavigator(), provideRetrieveUserConsentStatusUseCase(), provideCheckCurrentConsentsResultsUseCase(), provideSetPumpAssociationFlowTypeUseCase(), provideCompleteLoginUseCase());
    }

    protected com.pririrex.minimed.fota.bl.consent.RetrieveUserConsentStatusUseCase provideRetrieveUserConsentStatusUseCase() {
        return new com.pririrex.minimed.fota.bl.consent.RetrieveUserConsentStatusUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.consent.CheckCurrentConsentsResultsUseCase provideCheckCurrentConsentsResultsUseCase() {
        return new com.pririrex.minimed.fota.bl.consent.CheckCurrentConsentsResultsUseCase(provideRetrieveConsentsConfigurationUseCase(), provideRetrieveCurrentConsentsResultsUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.consent.RetrieveConsentsConfigurationUseCase provideRetrieveConsentsConfigurationUseCase() {
        return new com.pririrex.minimed.fota.bl.consent.RetrieveConsentsConfigurationUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.consent.RetrieveCurrentConsentsResultsUseCase provideRetrieveCurrentConsentsResultsUseCase() {
        return new com.pririrex.minimed.fota.bl.consent.RetrieveCurrentConsentsResultsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.login.CompleteLoginUseCase provideCompleteLoginUseCase() {
        return new com.pririrex.minimed.fota.bl.login.CompleteLoginUseCase(provideSetLoginStateUseCase(), provideHandleLastLoggedInUserUseCase(), provideStartPeriodicAppAnalyticsAutoUploadingUseCase(), provideStartPeriodicDiagnosticLogsAutoUploadingUseCase(), provideStartupTracker());
    }

    protected com.pririrex.minimed.fota.bl.login.SetLoginStateUseCase provideSetLoginStateUseCase() {
        return new com.pririrex.minimed.fota.bl.login.SetLoginStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.login.HandleLastLoggedInUserUseCase provideHandleLastLoggedInUserUseCase() {
        return new com.pririrex.minimed.fota.bl.login.HandleLastLoggedInUserUseCase(provideIsLastLoggedInUserSameAsCurrentUseCase(), provideStoreLastLoggedInUserUseCase(), provideClearPairDeviceFlowDataUseCase(), provideClearUpdateStepsUseCase(), provideDeleteInstallUpdateStateUseCase());
    }

    protected com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase provideIsLastLoggedInUserSameAsCurrentUseCase() {
        return new com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), provideGetUserUseCase());
    }

    protected com.pririrex.minimed.fota.bl.login.StoreLastLoggedInUserUseCase provideStoreLastLoggedInUserUseCase() {
        return new com.pririrex.minimed.fota.bl.login.StoreLastLoggedInUserUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), provideGetUserUseCase());
    }

    protected com.pririrex.minimed.fota.bl.home.state.ClearPairDeviceFlowDataUseCase provideClearPairDeviceFlowDataUseCase() {
        return new com.pririrex.minimed.fota.bl.home.state.ClearPairDeviceFlowDataUseCase(provideDiscardAssociatedPumpUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.pump.DiscardAssociatedPumpUseCase provideDiscardAssociatedPumpUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.DiscardAssociatedPumpUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()));
    }

    protected com.pririrex.minimed.fota.bl.home.state.ClearUpdateStepsUseCase provideClearUpdateStepsUseCase() {
        return new com.pririrex.minimed.fota.bl.home.state.ClearUpdateStepsUseCase(provideDeleteCheckForUpdateSummaryUseCase(), provideDeleteCheckTransferredPackageResultUseCase(), provideDeleteConfirmUpdateDataUseCase(), provideDeleteCheckInstalledPackageResultUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.DeleteCheckForUpdateSummaryUseCase provideDeleteCheckForUpdateSummaryUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.DeleteCheckForUpdateSummaryUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.downloading.DeleteCheckTransferredPackageResultUseCase provideDeleteCheckTransferredPackageResultUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.DeleteCheckTransferredPackageResultUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.installupdate.DeleteConfirmUpdateDataUseCase provideDeleteConfirmUpdateDataUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.DeleteConfirmUpdateDataUseCase(provideDeleteUpdateConfirmationStatusUseCase(), provideDeleteUpdateStageUseCase());
    }

    protected com.pririrex.minimed.fota.bl.installupdate.DeleteUpdateConfirmationStatusUseCase provideDeleteUpdateConfirmationStatusUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.DeleteUpdateConfirmationStatusUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.installupdate.DeleteUpdateStageUseCase provideDeleteUpdateStageUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.DeleteUpdateStageUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.installedpackage.DeleteCheckInstalledPackageResultUseCase provideDeleteCheckInstalledPackageResultUseCase() {
        return new com.pririrex.minimed.fota.bl.installedpackage.DeleteCheckInstalledPackageResultUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase provideDeleteInstallUpdateStateUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.analytics.StartupTracker provideStartupTracker() {
        return new com.pririrex.minimed.fota.bl.analytics.StartupTracker(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()));
    }

    protected com.pririrex.minimed.fota.ui.login.web.LoginWebClient provideLoginWebClient() {
        return new com.pririrex.minimed.fota.ui.login.web.LoginWebClient();
    }

    protected com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsViewModel provideEditConsentsViewModel() {
        return new com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsViewModel(provideEditConsentsNavigator(), provideGetEditConsentsPageAddressUseCase());
    }

    protected com.pririrex.minimed.fota.bl.consent.GetEditConsentsPageAddressUseCase provideGetEditConsentsPageAddressUseCase() {
        return new com.pririrex.minimed.fota.bl.consent.GetEditConsentsPageAddressUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.ui.about.license.LicenseViewModel provideLicenseViewModel() {
        return new com.pririrex.minimed.fota.ui.about.license.LicenseViewModel(provideLicenseNavigator(), provideGetEulaPageContentUseCase());
    }

    protected com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase provideGetEulaPageContentUseCase() {
        return new com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), provideGetLastLoggedInUserCountryUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getEulaRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    protected com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase provideGetLastLoggedInUserCountryUseCase() {
        return new com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.about.myaccount.MyAccountViewModel provideMyAccountViewModel() {
        return new com.pririrex.minimed.fota.ui.about.myaccount.MyAccountViewModel(provideMyAccountNavigator(), provideGetUserUseCase(), provideLogOutUseCase());
    }

    protected com.pririrex.minimed.fota.bl.login.LogOutUseCase provideLogOutUseCase() {
        return new com.pririrex.minimed.fota.bl.login.LogOutUseCase(provideGetLoginStateUseCase(), provideSetLoginStateUseCase(), provideFirmwareUpdateTriggerUseCase(), provideCleanLoginFlowDataUseCase(), provideStopPeriodicAppAnalyticsAutoUploadingUseCase(), provideStopPeriodicDiagnosticLogsAutoUploadingUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getAuthenticator()), provideStopTracker());
    }

    protected com.pririrex.minimed.fota.bl.login.CleanLoginFlowDataUseCase provideCleanLoginFlowDataUseCase() {
        return new com.pririrex.minimed.fota.bl.login.CleanLoginFlowDataUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.session.StopPeriodicAppAnalyticsAutoUploadingUseCase provideStopPeriodicAppAnalyticsAutoUploadingUseCase() {
        return new com.pririrex.minimed.fota.bl.session.StopPeriodicAppAnalyticsAutoUploadingUseCase();
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.StopPeriodicDiagnosticLogsAutoUploadingUseCase provideStopPeriodicDiagnosticLogsAutoUploadingUseCase() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.StopPeriodicDiagnosticLogsAutoUploadingUseCase();
    }

    protected com.pririrex.minimed.fota.bl.analytics.StopTracker provideStopTracker() {
        return new com.pririrex.minimed.fota.bl.analytics.StopTracker(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()));
    }

    protected com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorViewModel providePumpUpdateErrorViewModel() {
        return new com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorViewModel(providePumpUpdateErrorNavigator());
    }

    protected com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppViewModel provideRemoveUpdaterAppViewModel() {
        return new com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppViewModel(provideRemoveUpdaterAppNavigator(), provideDisableMiniMedMobileCheckUseCase());
    }

    protected com.pririrex.minimed.fota.bl.uninstallminimed.DisableMiniMedMobileCheckUseCase provideDisableMiniMedMobileCheckUseCase() {
        return new com.pririrex.minimed.fota.bl.uninstallminimed.DisableMiniMedMobileCheckUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getMiniMedMobileCheck()));
    }

    protected com.pririrex.minimed.fota.ui.splash.SplashViewModel provideSplashViewModel() {
        return new com.pririrex.minimed.fota.ui.splash.SplashViewModel(provideSplashNavigator(), Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()), Preconditions.checkNotNullFromComponent(serviceComponent.getIfuServiceLauncher()), provideIsLoginCompletedUseCase(), provideOverallConfigurationCheckUseCase(), provideCheckIsBatteryOptimizationIgnoringUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getHelperService()), provideCheckWhetherToRequestPostNotificationsPermissionUseCase());
    }

    protected com.pririrex.minimed.fota.bl.configcheck.OverallConfigurationCheckUseCase provideOverallConfigurationCheckUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.OverallConfigurationCheckUseCase(provideCheckSecurityForOverallCheckingUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getMobileConfigComponent()));
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForOverallCheckingUseCase provideCheckSecurityForOverallCheckingUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForOverallCheckingUseCase(provideDatabaseIntegrityStatusProvider(), provideCheckDeveloperOptionsUseCase(), provideCheckDeviceRootedStateUseCase(), provideCheckScreenLockPresenceUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getMobileSecurityCheck()), Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityRepository()), provideErrorToConfigurationStatusMapper());
    }

    protected com.pririrex.minimed.fota.bl.database.DatabaseIntegrityStatusProvider provideDatabaseIntegrityStatusProvider() {
        return new com.pririrex.minimed.fota.bl.database.DatabaseIntegrityStatusProvider(Preconditions.checkNotNullFromComponent(serviceComponent.getDatabase()));
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeviceRootedStateUseCase provideCheckDeviceRootedStateUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeviceRootedStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPlatformInfo()));
    }

    protected com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase provideCheckIsBatteryOptimizationIgnoringUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase(provideAndroidEnvironmentInfoProvider());
    }

    protected com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider provideAndroidEnvironmentInfoProvider() {
        return new com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider(application, Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    protected com.pririrex.minimed.fota.bl.permission.notifications.CheckWhetherToRequestPostNotificationsPermissionUseCase provideCheckWhetherToRequestPostNotificationsPermissionUseCase() {
        return new com.pririrex.minimed.fota.bl.permission.notifications.CheckWhetherToRequestPostNotificationsPermissionUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager()), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckViewModel provideStartupFotaProcessCheckViewModel() {
        return new com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckViewModel(provideStartupFotaProcessCheckNavigator(), provideIsUpdateCheckOrDownloadingToPumpInProgressUseCase(), provideIsInstallUpdateInProgressUseCase(), provideIsPackageTransferNotFinishedUseCase());
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.IsUpdateCheckOrDownloadingToPumpInProgressUseCase provideIsUpdateCheckOrDownloadingToPumpInProgressUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.IsUpdateCheckOrDownloadingToPumpInProgressUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getFirmwareUpdateControl()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.downloading.IsPackageTransferNotFinishedUseCase provideIsPackageTransferNotFinishedUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.IsPackageTransferNotFinishedUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.common.ScreenTracker provideScreenTracker() {
        return new com.pririrex.minimed.fota.ui.common.ScreenTracker(provideTrackScreenEnterEventUseCase(), provideScreenViewTracker());
    }

    protected com.pririrex.minimed.fota.bl.login.UncompletedAccountDeletionCleanUpUseCase provideUncompletedAccountDeletionCleanUpUseCase() {
        return new com.pririrex.minimed.fota.bl.login.UncompletedAccountDeletionCleanUpUseCase(provideCleanLoginFlowDataUseCase(), provideSetLoginStateUseCase(), provideStopPeriodicAppAnalyticsAutoUploadingUseCase(), provideStopPeriodicDiagnosticLogsAutoUploadingUseCase(), provideStopTracker());
    }

    protected com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayViewModel provideSecurityMessageGatewayViewModel() {
        return new com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayViewModel(provideSecurityMessageGatewayNavigator(), provideCheckSecurityForPeriodicCheckingUseCase());
    }

    protected com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileViewModel provideUninstallMiniMedMobileViewModel() {
        return new com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileViewModel(provideUninstallMiniMedMobileNavigator(), provideUninstallMiniMedMobileUseCase());
    }

    protected com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageViewModel provideDeveloperOptionsMessageViewModel() {
        return new com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageViewModel(provideDeveloperOptionsMessageNavigator(), provideCheckDeveloperOptionsUseCase());
    }

    protected com.pririrex.minimed.fota.ui.ifu.IfuViewModel provideIfuViewModel() {
        return new com.pririrex.minimed.fota.ui.ifu.IfuViewModel(provideIfuNavigation(), Preconditions.checkNotNullFromComponent(serviceComponent.getIfuServiceLauncher()), provideGetIfuLanguageStateUseCase(), provideGetIfuLanguagesUseCase(), provideSetIfuLanguageUseCase(), provideAutoSelectIfuLanguageUseCase(), provideDeleteIfuDataUseCase(), provideGetIfuContentStateUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()), provideMonitorDeviceSecurityConfigurationStatusUseCase());
    }

    protected com.pririrex.minimed.fota.bl.ifu.GetIfuLanguageStateUseCase provideGetIfuLanguageStateUseCase() {
        return new com.pririrex.minimed.fota.bl.ifu.GetIfuLanguageStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.ifu.SetIfuLanguageUseCase provideSetIfuLanguageUseCase() {
        return new com.pririrex.minimed.fota.bl.ifu.SetIfuLanguageUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.ifu.AutoSelectIfuLanguageUseCase provideAutoSelectIfuLanguageUseCase() {
        return new com.pririrex.minimed.fota.bl.ifu.AutoSelectIfuLanguageUseCase(provideAndroidEnvironmentInfoProvider(), provideGetIfuLanguagesUseCase(), provideSetIfuLanguageUseCase());
    }

    protected com.pririrex.minimed.fota.bl.ifu.DeleteIfuDataUseCase provideDeleteIfuDataUseCase() {
        return new com.pririrex.minimed.fota.bl.ifu.DeleteIfuDataUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getIfuRepository()));
    }

    protected com.pririrex.minimed.fota.bl.ifu.GetIfuContentStateUseCase provideGetIfuContentStateUseCase() {
        return new com.pririrex.minimed.fota.bl.ifu.GetIfuContentStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnViewModel provideSingleSignOnViewModel() {
        return new com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnViewModel(provideSingleSignOnNavigator(), provideMonitorDeviceSecurityConfigurationStatusUseCase());
    }

    protected com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulViewModel provideUpdateUnsuccessfulViewModel() {
        return new com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulViewModel(provideUpdateUnsuccessfulNavigator(), provideStoreInstallUpdateStateUseCase());
    }

    protected com.pririrex.minimed.fota.bl.installupdate.StoreInstallUpdateStateUseCase provideStoreInstallUpdateStateUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.StoreInstallUpdateStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorViewModel provideSelectPumpErrorViewModel() {
        return new com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorViewModel(provideSelectPumpErrorNavigator());
    }

    protected com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateViewModel provideConfirmPumpUpdateViewModel() {
        return new com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateViewModel(provideConfirmPumpUpdateNavigator(), provideStoreInstallUpdateStateUseCase());
    }

    protected com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryViewModel provideResumeInsulinDeliveryViewModel() {
        return new com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryViewModel(provideResumeInsulinDeliveryNavigator());
    }

    protected com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpViewModel provideInstallOnPumpViewModel() {
        return new com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpViewModel(provideInstallOnPumpNavigator());
    }

    protected com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneViewModel provideUnpairUpdatedPumpFromPhoneViewModel() {
        return new com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneViewModel(provideUnpairUpdatedPumpFromPhoneNavigator());
    }

    protected com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistViewModel providePostUpdateChecklistViewModel() {
        return new com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistViewModel(providePostUpdateChecklistNavigator(), provideGetFirmwareUpdateMetadataUseCase(), provideChecklistItemMapper(), new com.pririrex.minimed.fota.bl.analytics.TrackAppOpenedEventUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics())));
    }

    protected com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase provideGetFirmwareUpdateMetadataUseCase() {
        return new com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.ui.postupdatechecklist.ChecklistItemMapper provideChecklistItemMapper() {
        return new com.pririrex.minimed.fota.ui.postupdatechecklist.ChecklistItemMapper();
    }

    protected com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpViewModel provideFinalUnpairFromPumpViewModel() {
        return new com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpViewModel(provideFinalUnpairFromPumpNavigator(), provideGetDeviceIdUseCase(), provideGetSelectedPumpTypeUseCase(), providePreAhclUnpairInstructions(), provideAhclUnpairInstructions());
    }

    protected com.pririrex.minimed.fota.bl.pump.GetDeviceIdUseCase provideGetDeviceIdUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.GetDeviceIdUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.deviceIdProvider()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.pump.selectedpumptype.GetSelectedPumpTypeUseCase provideGetSelectedPumpTypeUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.selectedpumptype.GetSelectedPumpTypeUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.PreAhclUnpairInstructions providePreAhclUnpairInstructions() {
        return new com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.PreAhclUnpairInstructions(application);
    }

    protected com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.AhclUnpairInstructions provideAhclUnpairInstructions() {
        return new com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.AhclUnpairInstructions(application);
    }

    protected com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistViewModel providePreUpdateChecklistViewModel() {
        return new com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistViewModel(providePreUpdateChecklistNavigator(), provideGetFirmwareUpdateMetadataUseCase(), provideChecklistItemMapper2(), new com.pririrex.minimed.fota.bl.analytics.TrackAppClosedEventUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics())));
    }

    protected com.pririrex.minimed.fota.ui.preupdate.checklist.ChecklistItemMapper provideChecklistItemMapper2() {
        return new com.pririrex.minimed.fota.ui.preupdate.checklist.ChecklistItemMapper();
    }

    protected com.pririrex.minimed.fota.ui.preupdate.training.TrainingViewModel provideTrainingViewModel() {
        return new com.pririrex.minimed.fota.ui.preupdate.training.TrainingViewModel(provideTrainingNavigator());
    }

    protected com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyViewModel provideSoftwareReadyViewModel() {
        return new com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyViewModel(provideSoftwareReadyNavigator(), provideGetFirmwareUpdateMetadataUseCase());
    }

    protected com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayViewModel provideGatewayViewModel() {
        return new com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayViewModel(provideGatewayNavigator(), provideIsInstallUpdateInProgressUseCase());
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadViewModel provideCheckingDownloadViewModel() {
        return new com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadViewModel(provideCheckingDownloadNavigator(), provideStartCheckTransferredPackageUseCase(), provideHandleCheckTransferredPackageUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getWorkerServiceWrapper()), provideSetPackageTransferAndCheckTransferredStatusUseCase(), provideBluetoothPermissionSource(), provideMonitorWiFiConnectivityStateUseCase(), provideMonitorBluetoothStateUseCase(), provideEnsurePumpConnectedUseCase(), provideWaitForPumpConnectionUseCase(), provideIsPumpAssociatedUseCase(), provideSetPumpAssociationFlowTypeUseCase(), provideGetNestedPumpAssociationFlowResultTypeUseCase(), provideSetNestedPumpAssociationFlowResultTypeUseCase(), provideStoreNetworkSettingsUseCase(), provideGetNetworkSettingsUseCase());
    }

    protected com.pririrex.minimed.fota.bl.downloading.StartCheckTransferredPackageUseCase provideStartCheckTransferredPackageUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.StartCheckTransferredPackageUseCase();
    }

    protected com.pririrex.minimed.fota.bl.downloading.HandleCheckTransferredPackageUseCase provideHandleCheckTransferredPackageUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.HandleCheckTransferredPackageUseCase(provideSetPackageTransferAndCheckTransferredStatusUseCase(), provideStoreCheckTransferredPackageResultUseCase(), provideErrorMapper());
    }

    protected com.pririrex.minimed.fota.bl.downloading.StoreCheckTransferredPackageResultUseCase provideStoreCheckTransferredPackageResultUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.StoreCheckTransferredPackageResultUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingViewModel provideDownloadingViewModel() {
        return new com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingViewModel(provideDownloadingNavigator(), provideStartTransferPackageUseCase(), provideHandleTransferPackageProgressUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getWorkerServiceWrapper()), provideTimeRemainingTitleProvider(), provideBluetoothPermissionSource(), provideMonitorWiFiConnectivityStateUseCase(), provideMonitorBluetoothStateUseCase(), provideEnsurePumpConnectedUseCase(), provideWaitForPumpConnectionUseCase(), provideIsPumpAssociatedUseCase(), provideSetPumpAssociationFlowTypeUseCase(), provideGetNestedPumpAssociationFlowResultTypeUseCase(), provideSetNestedPumpAssociationFlowResultTypeUseCase(), provideStoreNetworkSettingsUseCase(), provideGetNetworkSettingsUseCase(), provideSetPackageTransferAndCheckTransferredStatusUseCase());
    }

    protected com.pririrex.minimed.fota.bl.downloading.StartTransferPackageUseCase provideStartTransferPackageUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.StartTransferPackageUseCase(provideSetPackageTransferAndCheckTransferredStatusUseCase());
    }

    protected com.pririrex.minimed.fota.bl.downloading.HandleTransferPackageProgressUseCase provideHandleTransferPackageProgressUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.HandleTransferPackageProgressUseCase(provideErrorMapper(), provideTransferPackageProgressMapper());
    }

    protected com.pririrex.minimed.fota.bl.downloading.TransferPackageProgressMapper provideTransferPackageProgressMapper() {
        return new com.pririrex.minimed.fota.bl.downloading.TransferPackageProgressMapper();
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.downloading.TimeRemainingTitleProvider provideTimeRemainingTitleProvider() {
        return new com.pririrex.minimed.fota.ui.downloadtopump.downloading.TimeRemainingTitleProvider(application);
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadViewModel provideReadyForDownloadViewModel() {
        return new com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadViewModel(provideReadyForDownloadNavigator(), provideCheckIsBatteryOptimizationIgnoringUseCase());
    }

    protected com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayViewModel provideDownloadingToPumpGatewayViewModel() {
        return new com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayViewModel(provideDownloadingToPumpGatewayNavigator(), provideIsDownloadingInProgressUseCase(), provideIsUpdateRolledBackUseCase());
    }

    protected com.pririrex.minimed.fota.bl.downloading.IsDownloadingInProgressUseCase provideIsDownloadingInProgressUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.IsDownloadingInProgressUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getFirmwareUpdateControl()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.downloading.IsUpdateRolledBackUseCase provideIsUpdateRolledBackUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.IsUpdateRolledBackUseCase(provideGetCheckInstalledPackageSummaryUseCase());
    }

    protected com.pririrex.minimed.fota.bl.installedpackage.GetCheckInstalledPackageSummaryUseCase provideGetCheckInstalledPackageSummaryUseCase() {
        return new com.pririrex.minimed.fota.bl.installedpackage.GetCheckInstalledPackageSummaryUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateViewModel providePostPumpUpdateViewModel() {
        return new com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateViewModel(providePostPumpUpdateNavigator(), provideStartCheckInstalledPackageUseCase(), provideHandleCheckInstalledPackageUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getWorkerServiceWrapper()), provideBluetoothPermissionSource(), provideMonitorWiFiConnectivityStateUseCase(), provideMonitorBluetoothStateUseCase(), provideEnsurePumpConnectedUseCase(), provideWaitForPumpConnectionUseCase(), provideIsPumpAssociatedUseCase(), provideSetPumpAssociationFlowTypeUseCase(), provideGetNestedPumpAssociationFlowResultTypeUseCase(), provideSetNestedPumpAssociationFlowResultTypeUseCase(), provideStoreNetworkSettingsUseCase(), provideGetNetworkSettingsUseCase(), provideSetPackageTransferAndCheckTransferredStatusUseCase());
    }

    protected com.pririrex.minimed.fota.bl.installedpackage.StartCheckInstalledPackageUseCase provideStartCheckInstalledPackageUseCase() {
        return new com.pririrex.minimed.fota.bl.installedpackage.StartCheckInstalledPackageUseCase();
    }

    protected com.pririrex.minimed.fota.bl.installedpackage.HandleCheckInstalledPackageUseCase provideHandleCheckInstalledPackageUseCase() {
        return new com.pririrex.minimed.fota.bl.installedpackage.HandleCheckInstalledPackageUseCase(provideStoreCheckInstalledPackageSummaryUseCase(), provideDeleteConfirmUpdateDataUseCase(), provideDeleteCheckTransferredPackageResultUseCase(), provideDeleteInstallUpdateStateUseCase(), provideErrorMapper());
    }

    protected com.pririrex.minimed.fota.bl.installedpackage.StoreCheckInstalledPackageSummaryUseCase provideStoreCheckInstalledPackageSummaryUseCase() {
        return new com.pririrex.minimed.fota.bl.installedpackage.StoreCheckInstalledPackageSummaryUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableViewModel provideDownloadAvailableViewModel() {
        return new com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableViewModel(provideDownloadAvailableNavigator(), provideGetFirmwareUpdateVersionsInfoUseCase(), provideDownloadAvailableBodyProvider(), provideDeleteCheckForUpdateSummaryUseCase());
    }

    protected com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateVersionsInfoUseCase provideGetFirmwareUpdateVersionsInfoUseCase() {
        return new com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateVersionsInfoUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableBodyProvider provideDownloadAvailableBodyProvider() {
        return new com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableBodyProvider(application);
    }

    protected com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedViewModel provideUpdateNotConfirmedViewModel() {
        return new com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedViewModel(provideUpdateNotConfirmedNavigator());
    }

    protected com.pririrex.minimed.fota.ui.postupdate.success.SuccessViewModel provideSuccessViewModel() {
        return new com.pririrex.minimed.fota.ui.postupdate.success.SuccessViewModel(provideSuccessNavigator());
    }

    protected com.pririrex.minimed.fota.ui.postupdate.gateway.RestoringConnectionViewModel provideRestoringConnectionViewModel() {
        return new com.pririrex.minimed.fota.ui.postupdate.gateway.RestoringConnectionViewModel(providePostUpdateNavigator(), provideCheckConnectionWithPumpUseCase(), provideIsPumpAssociationExpectedToBeLostAfterUpdate(), provideIsPumpAssociatedUseCase(), provideWaitForPumpConnectionUseCase(), provideSetPumpAssociationFlowTypeUseCase(), provideIsUpdateCompletedUseCase(), provideGetNestedPumpAssociationFlowResultTypeUseCase(), provideSetNestedPumpAssociationFlowResultTypeUseCase());
    }

    protected com.pririrex.minimed.fota.bl.pump.IsPumpAssociationExpectedToBeLostAfterUpdate provideIsPumpAssociationExpectedToBeLostAfterUpdate() {
        return new com.pririrex.minimed.fota.bl.pump.IsPumpAssociationExpectedToBeLostAfterUpdate(provideGetFirmwareUpdateMetadataUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.installupdate.IsUpdateCompletedUseCase provideIsUpdateCompletedUseCase() {
        return new com.pririrex.minimed.fota.bl.installupdate.IsUpdateCompletedUseCase(provideGetCheckInstalledPackageSummaryUseCase());
    }

    protected com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckViewModel provideUpdateCheckViewModel() {
        return new com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckViewModel(provideUpdateCheckNavigator(), Preconditions.checkNotNullFromComponent(serviceComponent.getWorkerServiceWrapper()), provideStartCheckForUpdateUseCase(), provideHandleCheckForUpdateUseCase(), provideIsFirmwareUpdateReadyToInstallUseCase(), provideBluetoothPermissionSource(), provideMonitorWiFiConnectivityStateUseCase(), provideMonitorBluetoothStateUseCase(), provideEnsurePumpConnectedUseCase(), provideWaitForPumpConnectionUseCase(), provideIsPumpAssociatedUseCase(), provideSetPumpAssociationFlowTypeUseCase(), provideGetNestedPumpAssociationFlowResultTypeUseCase(), provideSetNestedPumpAssociationFlowResultTypeUseCase(), provideStoreNetworkSettingsUseCase(), provideGetNetworkSettingsUseCase(), provideSetPackageTransferAndCheckTransferredStatusUseCase());
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.StartCheckForUpdateUseCase provideStartCheckForUpdateUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.StartCheckForUpdateUseCase();
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.HandleCheckForUpdateUseCase provideHandleCheckForUpdateUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.HandleCheckForUpdateUseCase(provideStoreCheckForUpdateSummaryUseCase(), provideClearUpdateStepsUseCase(), provideIsPostUpdateChecklistCompletedUseCase(), provideErrorMapper());
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.StoreCheckForUpdateSummaryUseCase provideStoreCheckForUpdateSummaryUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.StoreCheckForUpdateSummaryUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.home.IsPostUpdateChecklistCompletedUseCase provideIsPostUpdateChecklistCompletedUseCase() {
        return new com.pririrex.minimed.fota.bl.home.IsPostUpdateChecklistCompletedUseCase(provideGetCheckInstalledPackageSummaryUseCase());
    }

    protected com.pririrex.minimed.fota.bl.downloading.IsFirmwareUpdateReadyToInstallUseCase provideIsFirmwareUpdateReadyToInstallUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.IsFirmwareUpdateReadyToInstallUseCase(provideGetCheckTransferredPackageSummaryUseCase());
    }

    protected com.pririrex.minimed.fota.bl.downloading.GetCheckTransferredPackageSummaryUseCase provideGetCheckTransferredPackageSummaryUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.GetCheckTransferredPackageSummaryUseCase(provideGetCheckTransferredPackageResultUseCase());
    }

    protected com.pririrex.minimed.fota.bl.downloading.GetCheckTransferredPackageResultUseCase provideGetCheckTransferredPackageResultUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.GetCheckTransferredPackageResultUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateViewModel provideCheckPumpUpdateViewModel() {
        return new com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateViewModel(provideCheckPumpUpdateNavigator());
    }

    protected com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayViewModel providePumpUpdateGatewayViewModel() {
        return new com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayViewModel(providePumpUpdateGatewayNavigator(), providePumpUpdateGatewayUseCase());
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway.PumpUpdateGatewayUseCase providePumpUpdateGatewayUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway.PumpUpdateGatewayUseCase(provideIsDownloadingInProgressUseCase(), provideIsUpdateCheckInProgressUseCase(), provideGetCheckForUpdateFlowTypeUseCase(), provideIsFirmwareUpdateDownloadedValidUseCase(), provideIsCheckForUpdateCompletedUseCase(), provideIsInstallUpdateCompletedUseCase(), provideCheckForUpdateRevisitingUseCase());
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.IsUpdateCheckInProgressUseCase provideIsUpdateCheckInProgressUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.IsUpdateCheckInProgressUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getFirmwareUpdateControl()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.GetCheckForUpdateFlowTypeUseCase provideGetCheckForUpdateFlowTypeUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.GetCheckForUpdateFlowTypeUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.downloading.IsFirmwareUpdateDownloadedValidUseCase provideIsFirmwareUpdateDownloadedValidUseCase() {
        return new com.pririrex.minimed.fota.bl.downloading.IsFirmwareUpdateDownloadedValidUseCase(provideGetCheckTransferredPackageResultUseCase(), provideElapsedClock(), Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    protected com.pririrex.minimed.common.clock.ElapsedClock provideElapsedClock() {
        return new com.pririrex.minimed.common.clock.ElapsedClock();
    }

    protected com.pririrex.minimed.fota.bl.home.IsCheckForUpdateCompletedUseCase provideIsCheckForUpdateCompletedUseCase() {
        return new com.pririrex.minimed.fota.bl.home.IsCheckForUpdateCompletedUseCase(provideGetCheckForUpdateSummaryUseCase());
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.GetCheckForUpdateSummaryUseCase provideGetCheckForUpdateSummaryUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.GetCheckForUpdateSummaryUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.home.IsInstallUpdateCompletedUseCase provideIsInstallUpdateCompletedUseCase() {
        return new com.pririrex.minimed.fota.bl.home.IsInstallUpdateCompletedUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateRevisitingUseCase provideCheckForUpdateRevisitingUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateRevisitingUseCase(provideIsInstallUpdateCompletedUseCase(), provideIsPostUpdateChecklistCompletedUseCase());
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowViewModel provideExitPairDeviceFlowViewModel() {
        return new com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowViewModel(provideExitPairDeviceFlowNavigator(), provideGetPumpAssociationFlowTypeUseCase(), provideSetNestedPumpAssociationFlowResultTypeUseCase());
    }

    protected com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCase provideGetPumpAssociationFlowTypeUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionViewModel providePumpTypeSelectionViewModel() {
        return new com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionViewModel(providePumpTypeSelectionNavigator(), provideSetSelectedPumpTypeUseCase());
    }

    protected com.pririrex.minimed.fota.bl.pump.selectedpumptype.SetSelectedPumpTypeUseCase provideSetSelectedPumpTypeUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.selectedpumptype.SetSelectedPumpTypeUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsViewModel providePairingToPumpInstructionsViewModel() {
        return new com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsViewModel(providePairingToPumpNavigator());
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingViewModel provideUninstallingViewModel() {
        return new com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingViewModel(provideUninstallingNavigator(), provideUninstallMiniMedMobileUseCase(), provideEnableMiniMedMobileCheckUseCase());
    }

    protected com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCase provideEnableMiniMedMobileCheckUseCase() {
        return new com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getMiniMedMobileCheck()));
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsViewModel provideInitialInstructionsViewModel() {
        return new com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsViewModel(provideInitialInstructionsNavigator(), provideUninstallMiniMedMobileUseCase(), provideEnableMiniMedMobileCheckUseCase());
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayViewModel providePairDeviceGatewayViewModel() {
        return new com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayViewModel(providePairDeviceGatewayNavigator(), provideGetPumpAssociationFlowTypeUseCase(), provideUninstallMiniMedMobileUseCase(), provideEnableMiniMedMobileCheckUseCase());
    }

    protected com.pririrex.minimed.fota.ui.login.eula.EulaViewModel provideEulaViewModel() {
        return new com.pririrex.minimed.fota.ui.login.eula.EulaViewModel(provideEulaNavigator(), provideDownloadEulaContentUseCase(), provideIsUserAgreedToLatestEulaUseCase(), provideGetEulaPageContentUseCase(), provideAcceptEulaUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getServiceProvider()));
    }

    protected com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase provideDownloadEulaContentUseCase() {
        return new com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase(provideGetEulaToDownloadDescriptorUseCase(), provideDownloadEulaUseCase());
    }

    protected com.pririrex.minimed.fota.bl.eula.GetEulaToDownloadDescriptorUseCase provideGetEulaToDownloadDescriptorUseCase() {
        return new com.pririrex.minimed.fota.bl.eula.GetEulaToDownloadDescriptorUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), provideRetrieveEulaDescriptorUseCase());
    }

    protected com.pririrex.minimed.fota.bl.eula.RetrieveEulaDescriptorUseCase provideRetrieveEulaDescriptorUseCase() {
        return new com.pririrex.minimed.fota.bl.eula.RetrieveEulaDescriptorUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), provideGetLastLoggedInUserCountryUseCase(), provideGetVersionFromDateUseCase());
    }

    protected com.pririrex.minimed.fota.bl.storage.GetVersionFromDateUseCase provideGetVersionFromDateUseCase() {
        return new com.pririrex.minimed.fota.bl.storage.GetVersionFromDateUseCase();
    }

    protected com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCase provideDownloadEulaUseCase() {
        return new com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getEulaRepository()), provideDownloadEulaForCountryUseCase());
    }

    protected com.pririrex.minimed.fota.bl.eula.DownloadEulaForCountryUseCase provideDownloadEulaForCountryUseCase() {
        return new com.pririrex.minimed.fota.bl.eula.DownloadEulaForCountryUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), Preconditions.checkNotNullFromComponent(serviceComponent.getEulaRepository()), provideUpdateEulaDescriptorUseCase());
    }

    protected com.pririrex.minimed.fota.bl.eula.UpdateEulaDescriptorUseCase provideUpdateEulaDescriptorUseCase() {
        return new com.pririrex.minimed.fota.bl.eula.UpdateEulaDescriptorUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase provideIsUserAgreedToLatestEulaUseCase() {
        return new com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), provideIsLastLoggedInUserSameAsCurrentUseCase());
    }

    protected com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase provideAcceptEulaUseCase() {
        return new com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountViewModel provideInvalidAccountViewModel() {
        return new com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountViewModel(provideInvalidAccountNavigator());
    }

    protected com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryViewModel provideUnsupportedCountryViewModel() {
        return new com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryViewModel(provideUnsupportedCountryNavigator(), provideLogOutUseCase());
    }

    protected com.pririrex.minimed.fota.ui.login.authentication.AuthenticationViewModel provideAuthenticationViewModel() {
        return new com.pririrex.minimed.fota.ui.login.authentication.AuthenticationViewModel(provideAuthenticationNavigator(), Preconditions.checkNotNullFromComponent(serviceComponent.getIfuServiceLauncher()), provideAuthenticateUseCase(), provideProceedOpenIdRedirectUseCase(), provideCheckUserCountrySupportedUseCase(), provideClearWebViewCacheUseCase());
    }

    protected com.pririrex.minimed.fota.bl.login.AuthenticateUseCase provideAuthenticateUseCase() {
        return new com.pririrex.minimed.fota.bl.login.AuthenticateUseCase(provideConfigureSsoUseCase(), provideConfigureNgpSdkNetworkClientsUseCase(), provideCheckUserRolesUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getAuthenticator()), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase provideConfigureSsoUseCase() {
        return new com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase(provideRetrieveSsoConfigurationUseCase(), provideCreateMasConfigurationUseCase(), provideConfigureMasUseCase());
    }

    protected com.pririrex.minimed.fota.bl.backend.mas.RetrieveSsoConfigurationUseCase provideRetrieveSsoConfigurationUseCase() {
        return new com.pririrex.minimed.fota.bl.backend.mas.RetrieveSsoConfigurationUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), Preconditions.checkNotNullFromComponent(serviceComponent.getHttpClient()), provideUrlToHostTransformer(), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer provideUrlToHostTransformer() {
        return new com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer();
    }

    protected com.pririrex.minimed.fota.bl.backend.mas.CreateMasConfigurationUseCase provideCreateMasConfigurationUseCase() {
        return new com.pririrex.minimed.fota.bl.backend.mas.CreateMasConfigurationUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getCareLinkEntryPoint()), provideUrlToHostTransformer(), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.login.CheckUserRolesUseCase provideCheckUserRolesUseCase() {
        return new com.pririrex.minimed.fota.bl.login.CheckUserRolesUseCase(provideGetUserUseCase());
    }

    protected com.pririrex.minimed.fota.bl.login.ProceedOpenIdRedirectUseCase provideProceedOpenIdRedirectUseCase() {
        return new com.pririrex.minimed.fota.bl.login.ProceedOpenIdRedirectUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getAuthenticator()));
    }

    protected com.pririrex.minimed.fota.bl.login.CheckUserCountrySupportedUseCase provideCheckUserCountrySupportedUseCase() {
        return new com.pririrex.minimed.fota.bl.login.CheckUserCountrySupportedUseCase(provideGetUserCountryUseCase(), provideGetSupportedCountriesUseCase());
    }

    protected com.pririrex.minimed.fota.bl.login.GetUserCountryUseCase provideGetUserCountryUseCase() {
        return new com.pririrex.minimed.fota.bl.login.GetUserCountryUseCase(provideGetUserUseCase());
    }

    protected com.pririrex.minimed.fota.bl.discovery.GetSupportedCountriesUseCase provideGetSupportedCountriesUseCase() {
        return new com.pririrex.minimed.fota.bl.discovery.GetSupportedCountriesUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCase provideClearWebViewCacheUseCase() {
        return new com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCase(provideWebViewCacheCleaner());
    }

    protected com.pririrex.minimed.fota.data.utilities.WebViewCacheCleaner provideWebViewCacheCleaner() {
        return new com.pririrex.minimed.fota.data.utilities.WebViewCacheCleaner(application);
    }

    protected com.pririrex.minimed.fota.ui.login.registration.RegistrationViewModel provideRegistrationViewModel() {
        return new com.pririrex.minimed.fota.ui.login.registration.RegistrationViewModel(provideRegistrationNavigator(), provideGetRegistrationPageAddressUseCase());
    }

    protected com.pririrex.minimed.fota.bl.discovery.GetRegistrationPageAddressUseCase provideGetRegistrationPageAddressUseCase() {
        return new com.pririrex.minimed.fota.bl.discovery.GetRegistrationPageAddressUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionViewModel provideCountrySelectionViewModel() {
        return new com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionViewModel(provideCountrySelectionNavigator(), provideGetCountrySelectionPageAddressUseCase(), provideStoreSelectedCountryUseCase(), provideStoreRegionConfigurationUseCase());
    }

    protected com.pririrex.minimed.fota.bl.discovery.GetCountrySelectionPageAddressUseCase provideGetCountrySelectionPageAddressUseCase() {
        return new com.pririrex.minimed.fota.bl.discovery.GetCountrySelectionPageAddressUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), provideFindSuitableConfigurationUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.discovery.FindSuitableConfigurationUseCase provideFindSuitableConfigurationUseCase() {
        return new com.pririrex.minimed.fota.bl.discovery.FindSuitableConfigurationUseCase();
    }

    protected com.pririrex.minimed.fota.bl.discovery.StoreSelectedCountryUseCase provideStoreSelectedCountryUseCase() {
        return new com.pririrex.minimed.fota.bl.discovery.StoreSelectedCountryUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.discovery.StoreRegionConfigurationUseCase provideStoreRegionConfigurationUseCase() {
        return new com.pririrex.minimed.fota.bl.discovery.StoreRegionConfigurationUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), provideFindSuitableConfigurationUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    protected com.pririrex.minimed.fota.ui.login.discovery.DiscoveryViewModel provideDiscoveryViewModel() {
        return new com.pririrex.minimed.fota.ui.login.discovery.DiscoveryViewModel(provideDiscoveryNavigator(), provideDiscoveryUseCase());
    }

    protected com.pririrex.minimed.fota.bl.discovery.DiscoveryUseCase provideDiscoveryUseCase() {
        return new com.pririrex.minimed.fota.bl.discovery.DiscoveryUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), provideValidateDiscoveryUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.discovery.ValidateDiscoveryUseCase provideValidateDiscoveryUseCase() {
        return new com.pririrex.minimed.fota.bl.discovery.ValidateDiscoveryUseCase(provideAndroidEnvironmentInfoProvider());
    }

    protected com.pririrex.minimed.fota.ui.login.explanation.ExplanationViewModel provideExplanationViewModel() {
        return new com.pririrex.minimed.fota.ui.login.explanation.ExplanationViewModel(provideExplanationNavigator(), provideStartLoginUseCase());
    }

    protected com.pririrex.minimed.fota.bl.login.StartLoginUseCase provideStartLoginUseCase() {
        return new com.pririrex.minimed.fota.bl.login.StartLoginUseCase(provideCleanLoginFlowDataUseCase(), provideSetLoginStateUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getAuthenticator()), provideGetLoginStateUseCase(), provideStopPeriodicAppAnalyticsAutoUploadingUseCase(), provideStopPeriodicDiagnosticLogsAutoUploadingUseCase(), provideStopTracker());
    }

    protected com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsViewModel provideBluetoothPermissionsViewModel() {
        return new com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsViewModel(provideBluetoothPermissionsNavigator(), provideBluetoothPermissionSource());
    }

    protected com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionViewModel provideNotificationPermissionViewModel() {
        return new com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionViewModel(provideNotificationPermissionNavigator(), provideStoreSelectedPostNotificationsPermissionStateUseCase(), provideIsNotificationEnabledUseCase(), provideCheckIsBatteryOptimizationIgnoringUseCase());
    }

    protected com.pririrex.minimed.fota.bl.permission.notifications.StoreSelectedPostNotificationsPermissionStateUseCase provideStoreSelectedPostNotificationsPermissionStateUseCase() {
        return new com.pririrex.minimed.fota.bl.permission.notifications.StoreSelectedPostNotificationsPermissionStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.notification.IsNotificationEnabledUseCase provideIsNotificationEnabledUseCase() {
        return new com.pririrex.minimed.fota.bl.notification.IsNotificationEnabledUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager()));
    }

    protected com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledViewModel provideBatteryOptimizationEnabledViewModel() {
        return new com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledViewModel(provideBatteryOptimizationEnabledNavigator(), provideCheckIsBatteryOptimizationIgnoringUseCase());
    }

    protected com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsViewModel provideUnsupportedOsViewModel() {
        return new com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsViewModel(provideClearLocalDataUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    protected com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase provideClearLocalDataUseCase() {
        return new com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getInternalFileCleaner()), provideAndroidKeystoreCleaner());
    }

    protected com.pririrex.minimed.fota.data.utilities.AndroidKeystoreCleaner provideAndroidKeystoreCleaner() {
        return new com.pririrex.minimed.fota.data.utilities.AndroidKeystoreCleaner();
    }

    protected com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDeviceViewModel provideUnsupportedDeviceViewModel() {
        return new com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDeviceViewModel(provideClearLocalDataUseCase());
    }

    protected com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDeviceViewModel provideRootedDeviceViewModel() {
        return new com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDeviceViewModel(provideClearLocalDataUseCase());
    }

    protected com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredViewModel provideAppResetRequiredViewModel() {
        return new com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredViewModel(provideAppResetRequiredNavigator(), provideClearLocalDataUseCase());
    }

    protected com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelViewModel provideNotTestedOnThisDeviceModelViewModel() {
        return new com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelViewModel(provideDeviceModelNavigator());
    }

    protected com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsViewModel provideNotTestedOnThisOsViewModel() {
        return new com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsViewModel(provideNotTestedOnThisOsNavigator(), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    protected com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorViewModel provideConnectionErrorViewModel() {
        return new com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorViewModel(provideConnectionErrorNavigator(), provideMonitorNetworkConnectivityStateUseCase());
    }

    protected com.pririrex.minimed.fota.bl.connectivity.network.MonitorNetworkConnectivityStateUseCase provideMonitorNetworkConnectivityStateUseCase() {
        return new com.pririrex.minimed.fota.bl.connectivity.network.MonitorNetworkConnectivityStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getConnectivityMonitor()));
    }

    protected com.pririrex.minimed.fota.ui.about.reeula.ReEulaViewModel provideReEulaViewModel() {
        return new com.pririrex.minimed.fota.ui.about.reeula.ReEulaViewModel(provideReEulaNavigator(), provideDownloadEulaContentUseCase(), provideIsUserAgreedToLatestEulaUseCase(), provideGetEulaPageContentUseCase(), provideAcceptEulaUseCase(), provideSetLoginStateUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getServiceProvider()));
    }

    protected com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountViewModel provideDeleteAccountViewModel() {
        return new com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountViewModel(provideDeleteAccountNavigator(), provideGetDeleteAccountPageAddressUseCase(), provideLogOutUseCase(), provideClearWebViewCacheUseCase());
    }

    protected com.pririrex.minimed.fota.bl.account.GetDeleteAccountPageAddressUseCase provideGetDeleteAccountPageAddressUseCase() {
        return new com.pririrex.minimed.fota.bl.account.GetDeleteAccountPageAddressUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsViewModel provideDiagnosticLogsViewModel() {
        return new com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsViewModel(provideDiagnosticLogsNavigator(), provideIsLoginCompletedUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getRecordService()), provideEnablePeriodicDiagnosticLogsAutoUploadingUseCase(), provideDisablePeriodicDiagnosticLogsAutoUploadingUseCase(), provideGetDiagnosticLogsAutoUploadingEnabledUseCase(), provideObserveDiagnosticLogsExportingStatusUseCase(), provideObserveDiagnosticLogsUploadingStatusUseCase());
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.EnablePeriodicDiagnosticLogsAutoUploadingUseCase provideEnablePeriodicDiagnosticLogsAutoUploadingUseCase() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.EnablePeriodicDiagnosticLogsAutoUploadingUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), provideUploadDiagnosticLogsUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.DisablePeriodicDiagnosticLogsAutoUploadingUseCase provideDisablePeriodicDiagnosticLogsAutoUploadingUseCase() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.DisablePeriodicDiagnosticLogsAutoUploadingUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsExportingStatusUseCase provideObserveDiagnosticLogsExportingStatusUseCase() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsExportingStatusUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getDiagnosticLogsManager()), Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    protected com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsUploadingStatusUseCase provideObserveDiagnosticLogsUploadingStatusUseCase() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsUploadingStatusUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getDiagnosticLogsManager()), Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    protected com.pririrex.minimed.fota.ui.home.HomeViewModel provideHomeViewModel() {
        return new com.pririrex.minimed.fota.ui.home.HomeViewModel(provideHomeNavigator(), provideGetCompletedStepUseCase(), provideSetPumpAssociationFlowTypeUseCase(), provideSetCheckForUpdateFlowTypeUseCase(), provideUncompletedLoginCleanUpUseCase(), provideIsCheckForUpdateCompletedUseCase(), provideIsDownloadUpdateCompletedUseCase(), provideObserveLoginStateUseCase(), provideIsInstallUpdateCompletedUseCase(), provideCheckForUpdateRevisitingUseCase());
    }

    protected com.pririrex.minimed.fota.bl.home.GetCompletedStepUseCase provideGetCompletedStepUseCase() {
        return new com.pririrex.minimed.fota.bl.home.GetCompletedStepUseCase(provideIsLoginCompletedUseCase(), provideIsPairDeviceCompletedUseCase(), provideIsCheckForUpdateCompletedUseCase(), provideIsDownloadUpdateCompletedUseCase(), provideIsInstallUpdateCompletedUseCase(), provideIsPostUpdateChecklistCompletedUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.home.IsPairDeviceCompletedUseCase provideIsPairDeviceCompletedUseCase() {
        return new com.pririrex.minimed.fota.bl.home.IsPairDeviceCompletedUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()));
    }

    protected com.pririrex.minimed.fota.bl.home.IsDownloadUpdateCompletedUseCase provideIsDownloadUpdateCompletedUseCase() {
        return new com.pririrex.minimed.fota.bl.home.IsDownloadUpdateCompletedUseCase(provideGetCheckTransferredPackageSummaryUseCase(), provideGetCheckForUpdateSummaryUseCase());
    }

    protected com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.SetCheckForUpdateFlowTypeUseCase provideSetCheckForUpdateFlowTypeUseCase() {
        return new com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.SetCheckForUpdateFlowTypeUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.login.UncompletedLoginCleanUpUseCase provideUncompletedLoginCleanUpUseCase() {
        return new com.pririrex.minimed.fota.bl.login.UncompletedLoginCleanUpUseCase(provideGetLoginStateUseCase(), provideCleanLoginFlowDataUseCase(), provideSetLoginStateUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getAuthenticator()));
    }

    protected com.pririrex.minimed.fota.bl.login.ObserveLoginStateUseCase provideObserveLoginStateUseCase() {
        return new com.pririrex.minimed.fota.bl.login.ObserveLoginStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageViewModel provideSecurityMessageViewModel() {
        return new com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageViewModel(provideSecurityMessageNavigator());
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessViewModel providePairingSuccessViewModel() {
        return new com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessViewModel(providePairingSuccessController(), provideGetAssociatedPumpInfoUseCase(), providePumpSerialLabelFormatter(), provideGetPumpAssociationFlowTypeUseCase(), provideSetCheckForUpdateFlowTypeUseCase(), provideSetNestedPumpAssociationFlowResultTypeUseCase(), provideHandleAssociatedPumpUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getWorkerServiceWrapper()));
    }

    protected com.pririrex.minimed.fota.bl.pump.GetAssociatedPumpInfoUseCase provideGetAssociatedPumpInfoUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.GetAssociatedPumpInfoUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PumpSerialLabelFormatter providePumpSerialLabelFormatter() {
        return new com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PumpSerialLabelFormatter(application);
    }

    protected com.pririrex.minimed.fota.bl.pump.lastassociatedpump.HandleAssociatedPumpUseCase provideHandleAssociatedPumpUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.lastassociatedpump.HandleAssociatedPumpUseCase(provideGetLastAssociatedPumpUseCase(), provideStoreLastAssociatedPumpUseCase(), provideClearUpdateStepsUseCase(), provideDeleteFirmwareUpdateMetadataUseCase(), provideDeleteInstallUpdateStateUseCase());
    }

    protected com.pririrex.minimed.fota.bl.pump.lastassociatedpump.GetLastAssociatedPumpUseCase provideGetLastAssociatedPumpUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.lastassociatedpump.GetLastAssociatedPumpUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.pump.lastassociatedpump.StoreLastAssociatedPumpUseCase provideStoreLastAssociatedPumpUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.lastassociatedpump.StoreLastAssociatedPumpUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.bl.metadata.DeleteFirmwareUpdateMetadataUseCase provideDeleteFirmwareUpdateMetadataUseCase() {
        return new com.pririrex.minimed.fota.bl.metadata.DeleteFirmwareUpdateMetadataUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsViewModel providePairingInstructionsViewModel() {
        return new com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsViewModel(providePairingInstructionsController(), provideGetSelectedPumpTypeUseCase(), provideGetDeviceIdUseCase(), provideDiscardAssociatedPumpUseCase(), provideMonitorPumpAssociationUseCase(), provideCancelPumpAssociationUseCase(), provideBluetoothPermissionSource(), provideMonitorWiFiConnectivityStateUseCase(), provideMonitorBluetoothStateUseCase(), provideSetInitialPairingUseCase(), providePairingInstructionsFull(), providePairingInstructionsBasic(), provideStoreNetworkSettingsUseCase(), provideGetNetworkSettingsUseCase(), provideContinuePumpAssociationWithPasskeyUseCase(), provideTrackErrorEventUseCase());
    }

    protected com.pririrex.minimed.fota.bl.pump.MonitorPumpAssociationUseCase provideMonitorPumpAssociationUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.MonitorPumpAssociationUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.bl.pump.CancelPumpAssociationUseCase provideCancelPumpAssociationUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.CancelPumpAssociationUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()));
    }

    protected com.pririrex.minimed.fota.bl.pump.isinitialpairing.SetInitialPairingUseCase provideSetInitialPairingUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.isinitialpairing.SetInitialPairingUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsFull providePairingInstructionsFull() {
        return new com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsFull(application);
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsBasic providePairingInstructionsBasic() {
        return new com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsBasic(application);
    }

    protected com.pririrex.minimed.fota.bl.pump.ContinuePumpAssociationWithPasskeyUseCase provideContinuePumpAssociationWithPasskeyUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.ContinuePumpAssociationWithPasskeyUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()));
    }

    protected com.pririrex.minimed.fota.bl.analytics.TrackErrorEventUseCase provideTrackErrorEventUseCase() {
        return new com.pririrex.minimed.fota.bl.analytics.TrackErrorEventUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()), Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpViewModel provideUnpairFromPumpViewModel() {
        return new com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpViewModel(provideUnpairFromPumpNavigator(), provideGetDeviceIdUseCase(), provideUnpairFromPumpInstructions());
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpInstructions provideUnpairFromPumpInstructions() {
        return new com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpInstructions(application);
    }

    protected com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneViewModel provideUnpairFromPhoneViewModel() {
        return new com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneViewModel(provideUnpairFromPhoneNavigator());
    }


}
