package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import android.content.pm.PackageManager;
import com.pririrex.minimed.fota.bl.analytics.PumpAppStatusUpdater;
import com.pririrex.minimed.fota.bl.analytics.PumpConnectionChecker;
import com.pririrex.minimed.fota.bl.analytics.PumpFirmwareChecker;
import com.pririrex.minimed.fota.bl.backend.BackendService;
import com.pririrex.minimed.fota.bl.backend.mas.BackendMasClient_Factory;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigCheck;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTrigger;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTrigger_Factory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityCheck_Factory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ScreenLockChecker_Factory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsInteractor;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsInteractor_Factory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsRepository;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsRepository_Factory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsService;
import com.pririrex.minimed.fota.bl.login.LoginManager;
import com.pririrex.minimed.fota.bl.login.LoginManager_Factory;
import com.pririrex.minimed.fota.bl.login.LoginRepository_Factory;
import com.pririrex.minimed.fota.bl.login.LoginUserUseCase_Factory;
import com.pririrex.minimed.fota.bl.misc.MiscHelper;
import com.pririrex.minimed.fota.bl.misc.MiscInteractor;
import com.pririrex.minimed.fota.bl.misc.MiscService;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.PumpSupport_Factory;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedUseCase_Factory;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalytics;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.MobileSecurityConfigRepository;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.minimedmobile.MinimedMobileRepository;
import com.pririrex.minimed.fota.data.notification.FotaNotificationManager;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.utilities.AppUtilities;
import com.pririrex.minimed.fota.data.utilities.AppUtilities_Factory;
import com.pririrex.minimed.fota.data.utilities.SystemUtilities;
import com.pririrex.minimed.fota.service.DownloadService;
import com.pririrex.minimed.fota.service.FotaServiceManager;
import com.pririrex.minimed.fota.service.FotaServiceStatus;
import com.pririrex.minimed.fota.service.injection.component.ServiceComponent;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.FotaApplicationInjector;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.AboutPresenter;
import com.pririrex.minimed.fota.ui.about.AboutPresenter_Factory;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsPresenter;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsPresenter_Factory;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountPresenter;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountPresenter_Factory;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsPresenter;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsPresenter_Factory;
import com.pririrex.minimed.fota.ui.about.license.LicensePresenter;
import com.pririrex.minimed.fota.ui.about.license.LicensePresenter_Factory;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountPresenter;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountPresenter_Factory;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaPresenter_Factory;
import com.pririrex.minimed.fota.ui.base.navigation.NavigationRouter_Factory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailablePresenter_Factory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayPresenter_Factory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdatePresenter_Factory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckPresenter_Factory;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredPresenter_Factory;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppPresenter;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppPresenter_Factory;
import com.pririrex.minimed.fota.ui.home.HomeViewModel_Factory;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeCarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeFirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeIfuActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeMainActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeNgpSdkTestActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeSecurityMessageActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeTeneoPackageVersionSetupActivity;
import com.pririrex.minimed.fota.ui.injection.builders.fragments.about.ContributeAboutFragment;
import com.pririrex.minimed.fota.ui.injection.builders.fragments.login.ContributeAuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.eula.EulaPresenter;
import com.pririrex.minimed.fota.ui.login.eula.EulaPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.web.WebPresenter_Factory;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.main.MainViewModel_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.PairDevicePresenter;
import com.pririrex.minimed.fota.ui.pairdevice.PairDevicePresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallMinimedPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallMinimedPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhonePresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpPresenter_Factory;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity;
import com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostUpdatePumpUpdatePresenter_Factory;
import com.pririrex.minimed.fota.ui.postupdate.success.PostUpdateSuccessPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.SplashPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsPresenter_Factory;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckPresenter;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckPresenter_Factory;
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
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCaseFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase;
import com.pririrex.minimed.fota.bl.ifu.AutoSelectIfuLanguageUseCase;
import com.pririrex.minimed.fota.bl.ifu.AutoSelectIfuLanguageUseCaseFactory;
import com.pririrex.minimed.fota.bl.ifu.DeleteIfuDataUseCase;
import com.pririrex.minimed.fota.bl.ifu.DeleteIfuDataUseCaseFactory;
import com.pririrex.minimed.fota.bl.ifu.GetIfuContentStateUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuContentStateUseCaseFactory;
import com.pririrex.minimed.fota.bl.ifu.GetIfuLanguagesUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuLanguagesUseCaseFactory;
import com.pririrex.minimed.fota.bl.ifu.GetIfuPageDataUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuPageDataUseCaseFactory;
import com.pririrex.minimed.fota.bl.ifu.IfuContentLoader;
import com.pririrex.minimed.fota.bl.ifu.SetIfuLanguageUseCase;
import com.pririrex.minimed.fota.bl.ifu.SetIfuLanguageUseCaseFactory;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProviderFactory;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivityMembersInjector;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivityMembersInjector;
import com.pririrex.minimed.fota.ui.about.AboutNavigator;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.about.license.LicenseFragment;
import com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.base.navigation.Navigator;
import com.pririrex.minimed.fota.ui.common.ScreenTracker;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.ifu.IfuActivityMembersInjector;
import com.pririrex.minimed.fota.ui.ifu.IfuNavigation;
import com.pririrex.minimed.fota.ui.ifu.IfuViewModel;
import com.pririrex.minimed.fota.ui.ifu.IfuViewModelFactory;
import com.pririrex.minimed.fota.ui.ifu.IfuWebClient;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.about.LicenseFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.bindings.fragments.login.authentication.AuthenticationFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.bindings.fragments.login.invalidaccount.InvalidAccountTypeFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.AppResetRequiredMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.bindings.fragments.messages.bluetoothpermissions.BluetoothPermissionsRequiredMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.DeveloperOptionsMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.SecurityMessageGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.SecureScreenLockNeededMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.UninstallMiniMedMobileMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.IfuActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.TeneoPackageVersionSetupActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountTypeFragment;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivityMembersInjector;
import com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnViewModel;
import com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnViewModelFactory;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageViewModelFactory;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayViewModelFactory;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededViewModelFactory;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileViewModelFactory;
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
import com.pririrex.minimed.fota.service.di.component.FotaComponent;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity_MembersInjector;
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
import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;
import com.pririrex.minimed.fota.service.DiagnosticLogsLauncher;
import com.pririrex.minimed.fota.service.EulaAcknowledger;
import com.pririrex.minimed.fota.ui.di.activity2.MainActivitySubcomponent;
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
import com.pririrex.minimed.fota.data.store.DataStore;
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
import com.pririrex.minimed.fota.bl.analytics.TrackAppOpenedEventUseCaseFactory;
import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase;
import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCaseFactory;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCaseFactory;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneViewModelFactory;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.MainActivityFragmentsModule;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.about.about.AboutSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.about.acknowledgments.AcknowledgmentsSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.finalsteps.postupdatechecklist.PostUpdateChecklistSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.installonpump.gateway.InstallOnPumpGatewaySubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.installonpump.install.InstallOnPumpSubcomponent;
import com.pririrex.minimed.fota.ui.injection.AuthenticationSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.messages.appresetrequired.AppResetRequiredSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.messages.bluetoothpermissionsrequired.BluetoothPermissionsRequiredSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.periodicsecuritycheck.developeroptions.DeveloperOptionsSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.periodicsecuritycheck.gateway.SecurityMessageGatewaySubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.service.ServiceSubcomponent;
import com.pririrex.minimed.fota.ui.injection.viewmodel.ViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayNavigator;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayViewModel;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpNavigator;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpViewModel;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpViewModelFactory;
import com.pririrex.minimed.fota.ui.main.MainViewModel;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistInteractorFactory;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistNavigator;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistViewModel;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistViewModelFactory;
import com.pririrex.minimed.fota.bl.analytics.AnalyticsTracker;
import com.pririrex.minimed.fota.bl.analytics.AnalyticsTracker_Factory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityChecker;
import com.pririrex.minimed.fota.bl.downloading.DownloadingInteractor;
import com.pririrex.minimed.fota.bl.downloading.DownloadingInteractor_Factory;
import com.pririrex.minimed.fota.bl.installupdate.InstallUpdateInteractor;
import com.pririrex.minimed.fota.bl.installupdate.InstallUpdateInteractor_Factory;
import com.pririrex.minimed.fota.bl.metadata.MetadataRepository;
import com.pririrex.minimed.fota.bl.metadata.MetadataRepository_Factory;
import com.pririrex.minimed.fota.bl.pump.PumpStateInteractor;
import com.pririrex.minimed.fota.bl.pump.PumpStateInteractor_Factory;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpTypeRepository;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpTypeRepository_Factory;
import com.pririrex.minimed.fota.data.repository.local.LocalRepository;
import com.pririrex.minimed.fota.data.utilities.common.Utilities;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedViewModel;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedViewModel_Factory;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpViewModel_Factory;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpInteractor;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpInteractor_Factory;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpPresenter;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpPresenter_Factory;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpViewModel_Factory;
import com.pririrex.minimed.fota.ui.injection.builders.AcknowledgmentsInjectorModule;
import com.pririrex.minimed.fota.ui.injection.builders.AuthenticationInjectorModule;
import com.pririrex.minimed.fota.ui.pairdevice.PairDeviceNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator;
import com.pririrex.minimed.fota.ui.preupdate.checklist.ChecklistItems_Factory;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistNavigator;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistViewModel;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistViewModel_Factory;
import com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateSafetyChecklistGatewayViewModel;
import com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateSafetyChecklistGatewayViewModel_Factory;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyViewModel;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyViewModel_Factory;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingNavigator;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingViewModel;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingViewModel_Factory;
import com.pririrex.minimed.connect.ble.api.BleAdapter;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigChecker;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigFactory;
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
import com.pririrex.minimed.fota.bl.downloading.StartTransferPackageUseCase;
import com.pririrex.minimed.fota.bl.downloading.StoreCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.downloading.TransferFactory;
import com.pririrex.minimed.fota.bl.downloading.IsUpdateRolledBackUseCase;
import com.pririrex.minimed.fota.bl.downloading.ProgressFactory;
import com.pririrex.minimed.fota.data.utilities.MobileEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.tools.UtilityHelper;
import com.pririrex.minimed.fota.service.FotaServiceController;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivityMembers;
import com.pririrex.minimed.fota.ui.base.navigation.NavigationController;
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
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule;
import com.pririrex.minimed.fota.ui.injection.modules.InjectorModule;
import com.pririrex.minimed.fota.ui.main.MainNavigator;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackPresenterFactory;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackViewModel;
import com.pririrex.minimed.fota.ui.splash.SplashNavigator;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.fota.ui.injection.builders.AuxiliaryInjectorModule;
import com.pririrex.minimed.fota.ui.injection.builders.SecondaryInjectorModule;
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
import com.pririrex.minimed.fota.data.utilities.mapping.ThrowableMapper;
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
import com.pririrex.minimed.fota.bl.common.CommonModuleFactory;
import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.GetEulaLanguageUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaLanguageUseCaseFactory;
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
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase;
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase;
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCaseFactory;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCaseFactory;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SetSelectedPumpTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SetSelectedPumpTypeUseCaseFactory;
import com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCaseFactory;
import com.pririrex.minimed.fota.ui.di.activity2.TeneoPackageVersionSetupActivityModule;
import com.pririrex.minimed.fota.ui.login.eula.EulaViewModel;
import com.pririrex.minimed.fota.ui.login.eula.EulaViewModelFactory;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountViewModel;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountViewModelFactory;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayFragmentInjector;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayViewModelFactory;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsViewModelFactory;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsFragmentInjector;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsViewModelFactory;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionFragmentInjector;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionViewModelFactory;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingViewModelFactory;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.CreateMasConfigurationUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.MasClient;
import com.pririrex.minimed.fota.bl.backend.mas.MasHelperFactory;
import com.pririrex.minimed.fota.bl.backend.mas.MasRepositoryFactory;
import com.pririrex.minimed.fota.bl.backend.mas.MasRequestFactory;
import com.pririrex.minimed.fota.bl.backend.mas.MasSessionFactory;
import com.pririrex.minimed.fota.bl.backend.mas.RetrieveSsoConfigurationUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckOsVersionUseCase;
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
import com.pririrex.minimed.fota.bl.login.LoginSession;
import com.pririrex.minimed.fota.bl.login.LoginTokenFactory;
import com.pririrex.minimed.fota.bl.login.ProceedOpenIdRedirectUseCase;
import com.pririrex.minimed.fota.bl.login.StartLoginUseCase;
import com.pririrex.minimed.fota.bl.session.ReportServiceFactory;
import com.pririrex.minimed.fota.data.backend.api.AuthTokenStorage;
import com.pririrex.minimed.fota.data.utilities.WebViewCacheCleaner;
import com.pririrex.minimed.fota.data.utilities.WebViewCacheCleanerFactory;
import com.pririrex.minimed.fota.service.ServiceController;
import com.pririrex.minimed.fota.ui.injection.module.SplashActivityModule;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationViewModel;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationViewModelFactory;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionFragment_MembersInjector;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionProviderFactory;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionViewModel;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryPresenterFactory;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryViewModel;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationPresenterFactory;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationViewModel;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationFragment_MembersInjector;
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
import com.pririrex.minimed.fota.data.utilities.DataUtilitiesFactory;
import com.pririrex.minimed.fota.ui.base.navigation.NoOpNavigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredPresenterFactory;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsViewModel;
import com.pririrex.minimed.fota.ui.injection.modules.finalsteps.FinalStepsActivitySubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.installonpump.install.InstallOnPumpFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.login.authentication.AuthenticationFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.login.discovery.DiscoveryFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.BatteryOptimizationEnabledMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.splash.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.splash.notificationpermission.NotificationPermissionMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.splash.rooteddevice.RootedDeviceMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.splash.unsupporteddevice.UnsupportedDeviceMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.splash.unsupportedos.UnsupportedOsMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.installonpump.InstallOnPumpActivitySubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.splash.SplashActivitySubcomponent;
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
import com.pririrex.minimed.fota.bl.account.cleanup.AccountDataCleanerFactory;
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
import com.pririrex.minimed.fota.bl.eula.DownloadEulaForCountryUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaForCountryUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.LogOutUseCaseFactory;
import com.pririrex.minimed.fota.bl.schedulers.SchedulerProviderFactory;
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
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.DownloadAvailableFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.PumpUpdateGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.UpdateCheckFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.downloadtopump.checkingdownload.CheckingDownloadFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.downloadtopump.downloading.DownloadingFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.downloadtopump.gateway.DownloadingToPumpGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.downloadtopump.readyfordownload.ReadyForDownloadFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.SoftwareDownloadedFailedFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.finalsteps.postupdatechecklist.PostUpdateChecklistFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.finalsteps.unpairfrompump.FinalUnpairFromPumpFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.finalsteps.unpairupdatedpump.UnpairUpdatedPumpFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.login.authentication.AuthenticationFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.ExitPairDeviceFlowFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingInstructionsFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingSuccessFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingToPumpInitialInstructionsFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PumpTypeSelectionFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.UnpairFromPhoneFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.UnpairFromPumpFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.postupdate.injection.RestoringConnectionGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.postupdate.injection.UpdateNotConfirmedFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.postupdate.injection.PostPumpUpdateFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragment.postupdate.rollback.RollbackUpdateFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.postupdate.injection.SoftwareUpdateSuccessfulFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.preupdate.injection.PreUpdateChecklistFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.preupdate.injection.PreUpdateSafetyChecklistGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.preupdate.injection.SoftwareReadyFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.preupdate.injection.TrainingFragmentSubcomponent;

/**
 * Root injection graph for the UI. App-wide bindings are either taken from the service component
 * passed to the builder or built here, and each activity gets its own subcomponent through the
 * injector map. Providers wrapped by DoubleCheck.provider hand out one shared instance for the
 * life of this component. Providers built from a plain factory create() return a new object on
 * every get().
 */
public final class UiComponent implements FotaComponent {

    private Provider<MobileSecurityConfigRepository> mobileSecurityConfig;

    private Provider<MobileConfigCheck> mobileConfigCheck;

    private Provider<Context> context;

    private Provider<FotaServiceManager> fotaService;

    private Provider<FotaNotificationManager> notificationManager;

    private Provider<RemoveUpdaterAppPresenter> removeUpdateAppPresenter;

    private Provider<MinimedMobileRepository> minimedMobileRepository;

    private Provider<StartupFotaProcessCheckPresenter> startupFotaCheckProvider;

    private Provider<FirmwareUpdateApi> firmwareUpdateApi;

    private Provider<AboutPresenter> aboutPresenter;

    private Provider<SystemUtilities> utilitiesProvider;

    private Provider<LicensePresenter> licensePresenter;

    private Provider<EulaRepository> eulaRepository;

    private Provider<AcknowledgmentsPresenter> acknowledgmentsPresenter;

    private Provider<FotaServiceStatus> fotaService2;

    private Provider<MyAccountPresenter> myAccountPresenter;

    private Provider<LoginManager> loginManager;

    private Provider<FirmwareUpdateTrigger> firmwareUpdateTrigger;

    private Provider<AppAnalytics> appAnalytics;

    private Provider<DiagnosticLogsPresenter> diagnosticLogsPresenter;

    private Provider<DownloadService> downloadService;

    private Provider<DiagnosticLogsManager> diagnosticLogsManager;

    private Provider<DiagnosticLogsRepository> diagnosticLogsRepository;

    private Provider<DiagnosticLogsInteractor> diagnosticLogsCollector;

    private Provider<DeleteAccountPresenter> deleteAccountPresenter;

    private Provider<BackendService> backendService;

    private Provider<EulaPresenter> eulaPresenter;

    private Provider<PairDeviceGatewayPresenter> gatewayPresenter;

    private Provider<PackageManager> packageManager;

    private Provider<AppUtilities> appUtilities;

    private Provider<UninstallMiniMedUseCase> uninstallMiniMedUseCase;

    private Provider<PairDevicePresenter> pairDeviceProvider;

    private Provider<InitialInstructionsPresenter> initialInstructionsProvider;

    private Provider<UninstallMinimedPresenter> uninstallMinimedProvider;

    /**
     * All delegating providers and create* helpers read from this component, so its getters are
     * the only source of service-layer objects such as the identity repository, app parameters and
     * analytics.
     */
    private final ServiceComponent serviceComponent;

    /**
     * Factory for the authentication fragment subcomponent. It holds both the root component and
     * the enclosing main activity subcomponent so the fragment can see bindings from both levels.
     */
    private static final class AuthenticationFragmentSubcomponentBuilder
            implements ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainActivitySubcomponentImpl main;

        private AuthenticationFragmentSubcomponentBuilder(UiComponent component, MainActivitySubcomponentImpl main) {
            this.component = component;
            this.main = main;
        }

        @Override
        public ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new AuthenticationFragmentSubcomponentImpl(component, main, fragment);
        }
    }

    /**
     * Factory for the about fragment subcomponent. Like the authentication factory, it is tied to
     * one main activity subcomponent and builds a new fragment subcomponent on each create().
     */
    private static final class AboutFragmentSubcomponentBuilder
            implements ContributeAboutFragment.AboutFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainActivitySubcomponentImpl main;

        private AboutFragmentSubcomponentBuilder(UiComponent component, MainActivitySubcomponentImpl main) {
            this.component = component;
            this.main = main;
        }

        @Override
        public ContributeAboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
            // Rejects a null fragment up front, so the subcomponent never holds a null instance.
            Preconditions.checkNotNull(fragment);
            return new AboutFragmentSubcomponentImpl(component, main, fragment);
        }
    }

    /**
     * Collects the two required inputs for the root component. Both setters reject null right
     * away, so a null argument fails at the call site rather than at build time.
     */
    private static final class Builder implements FotaComponent.FotaComponentBuilder {
        private FotaApplication application;

        private ServiceComponent serviceComponent;

        @Override
        public Builder serviceComponent(ServiceComponent serviceComponent) {
            this.serviceComponent = Preconditions.checkNotNull(serviceComponent);
            return this;
        }

        @Override
        public Builder application(FotaApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public FotaComponent build() {
            // build() throws IllegalStateException if application() or serviceComponent() was
            // never called. Both must be set before the component can exist.
            Preconditions.checkBuilderRequirement(this.application, FotaApplication.class);
            Preconditions.checkBuilderRequirement(this.serviceComponent, ServiceComponent.class);
            return new UiComponent(this.serviceComponent, this.application);
        }
    }

    /**
     * Returns a new interactor on every call; nothing here caches it. checkNotNullFromComponent
     * throws a NullPointerException if the service component returns a null identity repository.
     */
    private DiagnosticLogsInteractor createDiagnosticLogsInteractor() {
        return new DiagnosticLogsInteractor(Preconditions.checkNotNullFromComponent(serviceComponent.getIdentityRepository()));
    }

    /**
     * Each call builds a fresh repository, interactor and login use case, so the service does not
     * share them with other consumers of this component.
     */
    private DiagnosticLogsService createDiagnosticLogsService() {
        return new DiagnosticLogsService(createDiagnosticLogsRepository(), createDiagnosticLogsInteractor(), createLoginUserUseCase(),
                Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    /**
     * The updater, firmware checker and connection checker below each get the service component's
     * AppAnalytics. None of them is cached, so every call produces a separate instance.
     */
    private PumpAppStatusUpdater createPumpAppStatusUpdater() {
        return new PumpAppStatusUpdater(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()),
                Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    private PumpFirmwareChecker createPumpFirmwareChecker() {
        return new PumpFirmwareChecker(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()));
    }

    private PumpConnectionChecker createPumpConnectionChecker() {
        return new PumpConnectionChecker(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()));
    }

    private MiscInteractor createMiscInteractor() {
        return new MiscInteractor(Preconditions.checkNotNullFromComponent(serviceComponent.getIdentityRepository()));
    }

    /**
     * A new MiscHelper is made for each service; it takes no dependencies from the graph.
     */
    private MiscService createMiscService() {
        return new MiscService(getAppInstanceIdUseCase(), new MiscHelper(), createMiscInteractor());
    }

    /**
     * Entry point for building the root component. Call serviceComponent() and application()
     * before build().
     */
    public static FotaComponent.FotaComponentBuilder builder() {
        return new Builder();
    }

    // Creates the activity injector providers and the providers of the app-wide bindings.
    private void initialize(ServiceComponent serviceComponent, FotaApplication application) {
        // Activity injector providers are anonymous and read selfComponent only when get() runs.
        // Each get() returns a new subcomponent factory.
        this.mainActivityInjectorProvider = new Provider<ContributeMainActivity.MainActivitySubcomponent.Factory>() {
            @Override
            public ContributeMainActivity.MainActivitySubcomponent.Factory get() {
                return new MainActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.ngpSdkTestActivityInjectorProvider = new Provider<ContributeNgpSdkTestActivity.NgpSdkTestActivitySubcomponent.Factory>() {
            @Override
            public ContributeNgpSdkTestActivity.NgpSdkTestActivitySubcomponent.Factory get() {
                return new NgpSdkTestActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.firmwareSimulationActivityInjectorProvider =
                new Provider<ContributeFirmwareUpdateSimulationSetupActivity.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory>() {
            @Override
            public ContributeFirmwareUpdateSimulationSetupActivity.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory get() {
                return new FirmwareUpdateSimulationSetupActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.teneoPackageVersionSetupInjectorProvider =
                new Provider<ContributeTeneoPackageVersionSetupActivity.TeneoPackageVersionSetupActivitySubcomponent.Factory>() {
            @Override
            public ContributeTeneoPackageVersionSetupActivity.TeneoPackageVersionSetupActivitySubcomponent.Factory get() {
                return new TeneoPackageVersionSetupActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.carelinkSingleSignOnInjectorProvider =
                new Provider<ContributeCarelinkSingleSignOnActivity.CarelinkSingleSignOnActivitySubcomponent.Factory>() {
            @Override
            public ContributeCarelinkSingleSignOnActivity.CarelinkSingleSignOnActivitySubcomponent.Factory get() {
                return new CarelinkSingleSignOnActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.ifuActivityInjectorProvider = new Provider<ContributeIfuActivity.IfuActivitySubcomponent.Factory>() {
            @Override
            public ContributeIfuActivity.IfuActivitySubcomponent.Factory get() {
                return new IfuActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.securityMessageActivityInjectorProvider =
                new Provider<ContributeSecurityMessageActivity.SecurityMessageActivitySubcomponent.Factory>() {
            @Override
            public ContributeSecurityMessageActivity.SecurityMessageActivitySubcomponent.Factory get() {
                return new SecurityMessageActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        // DoubleCheck makes this view model a single instance per component, shared by every
        // activity that asks for it.
        this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create());
        this.securityRepository = new SecurityRepositoryProvider(serviceComponent);
        this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create());
        // identityRepositoryProvider is assigned inline here, so it is ready before loginManager,
        // diagnosticLogsCollector and masProvider capture it further down.
        this.repositoryProvider = LoginRepository_Factory.create(identityRepositoryProvider = new IdentityRepositoryProvider(serviceComponent));
        this.loginDataProvider = new LoginDataProvider(serviceComponent);
        // Unscoped: every get() builds a new LoginUserUseCase from the repository and login data
        // providers created just above.
        this.loginUserProvider = LoginUserUseCase_Factory.create(repositoryProvider, loginDataProvider);
        this.connectionManagerProvider = new ConnectionManagerProvider(serviceComponent);
        this.backendProvider = new BackendProvider(serviceComponent);
        this.splashProvider = DoubleCheck.provider(SplashPresenter_Factory.create());
        this.appParametersProvider = new AppParametersProvider(serviceComponent);
        this.serviceProvider = new ServiceProvider(serviceComponent);
        this.dbRepositoryProvider = new DbRepositoryProvider(serviceComponent);
        this.pumpUtilitiesProvider = new PumpUtilitiesProvider(serviceComponent);
        this.securityRepositoryProvider = new SecurityStateRepositoryProvider(serviceComponent);
        // The security check and the screen lock checker share the same two providers, so both see
        // the same service-component objects.
        this.mobileSecurityProvider = MobileSecurityCheck_Factory.create(pumpUtilitiesProvider, securityRepositoryProvider);
        this.screenLockChecker = ScreenLockChecker_Factory.create(pumpUtilitiesProvider, securityRepositoryProvider);
        this.mobileSecurityConfig = new MobileSecurityConfigRepositoryProvider(serviceComponent);
        this.mobileConfigCheck = new MobileConfigCheckProvider(serviceComponent);
        this.context = new ContextProvider(serviceComponent);
        this.fotaService = new FotaServiceManagerProvider(serviceComponent);
        this.notificationManager = new FotaNotificationManagerProvider(serviceComponent);
        this.removeUpdateAppPresenter = DoubleCheck.provider(RemoveUpdaterAppPresenter_Factory.create());
        this.minimedMobileRepository = new MinimedMobileRepositoryProvider(serviceComponent);
        this.startupFotaCheckProvider = DoubleCheck.provider(StartupFotaProcessCheckPresenter_Factory.create());
        // Must be assigned before firmwareUpdateTrigger is created, because that factory captures
        // this provider.
        this.firmwareUpdateApi = new FirmwareUpdateApiProvider(serviceComponent);
        this.aboutPresenter = DoubleCheck.provider(AboutPresenter_Factory.create());
        this.utilitiesProvider = new SystemUtilitiesProvider(serviceComponent);
        this.licensePresenter = DoubleCheck.provider(LicensePresenter_Factory.create());
        this.eulaRepository = new EulaRepositoryProvider(serviceComponent);
        this.acknowledgmentsPresenter = DoubleCheck.provider(AcknowledgmentsPresenter_Factory.create());
        this.fotaService2 = new FotaServiceStatusProvider(serviceComponent);
        this.myAccountPresenter = DoubleCheck.provider(MyAccountPresenter_Factory.create());
        // Unscoped, so each injection gets a new LoginManager. The identity repository behind it
        // comes from the service component.
        this.loginManager = LoginManager_Factory.create(identityRepositoryProvider);
        this.firmwareUpdateTrigger = FirmwareUpdateTrigger_Factory.create(firmwareUpdateApi);
        this.appAnalytics = new AppAnalyticsProvider(serviceComponent);
        this.diagnosticLogsPresenter = DoubleCheck.provider(DiagnosticLogsPresenter_Factory.create());
        this.downloadService = new DownloadServiceProvider(serviceComponent);
        // diagnosticLogsManager is assigned inline so the repository factory receives a non-null
        // provider.
        this.diagnosticLogsRepository = DiagnosticLogsRepository_Factory.create(diagnosticLogsManager = new DiagnosticLogsManagerProvider(serviceComponent));
        this.diagnosticLogsCollector = DiagnosticLogsInteractor_Factory.create(identityRepositoryProvider);
        // The delete account presenter is scoped. The WebPresenter factory passed in is unscoped,
        // so each presenter instance gets its own WebPresenter.
        this.deleteAccountPresenter = DoubleCheck.provider(DeleteAccountPresenter_Factory.create(WebPresenter_Factory.create()));
        this.backendService = new BackendServiceProvider(serviceComponent);
        this.reEulaPresenter = DoubleCheck.provider(ReEulaPresenter_Factory.create());
        this.connectionErrorMessage = DoubleCheck.provider(ConnectionErrorPresenter_Factory.create());
        this.connectivityProvider = new ConnectivityProvider(serviceComponent);
        this.notTestedOnOsMessage = DoubleCheck.provider(NotTestedOnThisOsPresenter_Factory.create());
        this.notTestedDeviceMessage = DoubleCheck.provider(NotTestedOnThisDeviceModelPresenter_Factory.create());
        this.appResetRequiredMessage = DoubleCheck.provider(AppResetRequiredPresenter_Factory.create());
        this.dataUtilities = new DataUtilitiesProvider(serviceComponent);
        this.navigationProvider = DoubleCheck.provider(NavigationRouter_Factory.create());
        this.batteryOptimizationEnabledProvider = DoubleCheck.provider(BatteryOptimizationEnabledPresenter_Factory.create());
        this.notificationPermissionProvider = DoubleCheck.provider(NotificationPermissionPresenter_Factory.create());
        this.bluetoothPermissionsPresenter = DoubleCheck.provider(BluetoothPermissionsRequiredPresenter_Factory.create());
        this.bleApi = new BleApiProvider(serviceComponent);
        this.explanationPresenter = DoubleCheck.provider(ExplanationPresenter_Factory.create());
        this.discoveryPresenter = DoubleCheck.provider(DiscoveryPresenter_Factory.create());
        this.countrySelectionPresenter = DoubleCheck.provider(CountrySelectionPresenter_Factory.create());
        // Same pattern as the delete account presenter: a scoped registration presenter wrapping
        // its own unscoped WebPresenter source.
        this.registrationPresenter = DoubleCheck.provider(RegistrationPresenter_Factory.create(WebPresenter_Factory.create()));
        this.authenticationPresenter = DoubleCheck.provider(AuthenticationPresenter_Factory.create());
        this.backendApiClient = new BackendApiClientProvider(serviceComponent);
        // careLinkEntryPoint is assigned inline. backendApiClient and identityRepositoryProvider
        // must already be set, and lines 370 and 315 do that.
        this.masProvider = BackendMasClient_Factory.create(careLinkEntryPoint = new CareLinkEntryPointProvider(serviceComponent),
                backendApiClient, identityRepositoryProvider);
        this.ngpSupportProvider = new NgpSupportProvider(serviceComponent);
        this.ngpSupportProvider2 = new NgpSupportHelperProvider(serviceComponent);
        this.ngpSupportDeviceProvider = new NgpSupportDeviceProvider(serviceComponent);
        // Captures appParametersProvider from line 321 and the three NGP providers from the lines
        // just above; moving this line earlier would hand the factory null providers.
        this.pumpSupportProvider = PumpSupport_Factory.create(ngpSupportProvider, ngpSupportProvider2,
                ngpSupportDeviceProvider, appParametersProvider);
        this.unsupportedCountryProvider = DoubleCheck.provider(UnsupportedCountryPresenter_Factory.create());
        this.invalidAccountPresenter = DoubleCheck.provider(InvalidAccountPresenter_Factory.create());
        this.eulaPresenter = DoubleCheck.provider(EulaPresenter_Factory.create());
        this.gatewayPresenter = DoubleCheck.provider(PairDeviceGatewayPresenter_Factory.create());
        // packageManager and appUtilities are assigned inline while the use case is built.
        // securityRepositoryProvider was set at line 325.
        this.uninstallMiniMedUseCase = UninstallMiniMedUseCase_Factory.create(
                appUtilities = AppUtilities_Factory.create(packageManager = new PackageManagerProvider(serviceComponent)),
                securityRepositoryProvider);
        this.pairDeviceProvider = DoubleCheck.provider(PairDevicePresenter_Factory.create());
        this.initialInstructionsProvider = DoubleCheck.provider(InitialInstructionsPresenter_Factory.create());
        this.uninstallMinimedProvider = DoubleCheck.provider(UninstallMinimedPresenter_Factory.create());
        this.pairingToPumpInstructionsProvider = DoubleCheck.provider(PairingToPumpInstructionsPresenter_Factory.create());
        this.pumpTypeSelectionPresenter = DoubleCheck.provider(PumpTypeSelectionPresenter_Factory.create());
        this.unpairFromPhoneProvider = DoubleCheck.provider(UnpairFromPhonePresenter_Factory.create());
        this.unpairFromPumpPresenter = DoubleCheck.provider(UnpairFromPumpPresenter_Factory.create());
        this.deviceIdProvider = new DeviceIdProvider(serviceComponent);
        this.pairingInstructionsPresenter = DoubleCheck.provider(PairingInstructionsPresenter_Factory.create());
        this.bleAdapterProvider = new BleAdapterProvider(serviceComponent);
        this.pairingSuccessPresenter = DoubleCheck.provider(PairingSuccessPresenter_Factory.create());
        this.fotaServiceProvider = new FotaServiceProvider(serviceComponent);
        this.exitPairDeviceFlowProvider = DoubleCheck.provider(ExitPairDeviceFlowPresenter_Factory.create());
        this.pumpUpdateGatewayProvider = DoubleCheck.provider(PumpUpdateGatewayPresenter_Factory.create());
        this.pumpUpdateViewModelProvider = DoubleCheck.provider(CheckPumpUpdatePresenter_Factory.create());
        this.updateCheckViewModelProvider = DoubleCheck.provider(UpdateCheckPresenter_Factory.create());
        this.downloadAvailableProvider = DoubleCheck.provider(DownloadAvailablePresenter_Factory.create());
        this.postUpdateProvider = DoubleCheck.provider(PostUpdatePumpUpdatePresenter_Factory.create());
        this.postUpdateSuccessProvider = DoubleCheck.provider(PostUpdateSuccessPresenter_Factory.create());
    }

    /**
     * Fills the application's fields after it has been created. The dispatching injector is
     * installed first so activity and fragment injection works once startup continues.
     */
    private FotaApplication injectApplication(FotaApplication application) {
        // Without this, AndroidInjection calls from activities would find no injector on the
        // application.
        DaggerApplication_MembersInjector.injectAndroidInjector(application, createDispatchingInjector());
        // Objects from create* and get* helpers are built here at injection time. Values taken
        // through checkNotNullFromComponent throw a NullPointerException if the service component
        // supplies null.
        FotaApplicationInjector.inject(application, createBackendMasClient());
        FotaApplicationInjector.inject(application, createPumpSupport());
        FotaApplicationInjector.inject(application, createUpdateController());
        FotaApplicationInjector.inject(application, getBackendRouter());
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getConnectionManager()));
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getUpdateWorker()));
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getPumpSupportHelper()));
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityChecker()));
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getLogUploader()));
        FotaApplicationInjector.inject(application, getPumpSearchTracker());
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getPumpManager()));
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
        // These services are built fresh for this injection only, so the application holds
        // instances that no other consumer of the component shares.
        FotaApplicationInjector.inject(application, createNotificationService());
        FotaApplicationInjector.inject(application, createSecurityStateService());
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getDatabase()));
        FotaApplicationInjector.inject(application, getAboutNavigatorStub());
        FotaApplicationInjector.inject(application, createMobileSecurityPolicy());
        FotaApplicationInjector.inject(application, createAnalyticsUseCase());
        FotaApplicationInjector.inject(application, createDiagnosticLogsService());
        FotaApplicationInjector.inject(application, createPumpAppStatusUpdater());
        FotaApplicationInjector.inject(application, createPumpFirmwareChecker());
        FotaApplicationInjector.inject(application, createPumpConnectionChecker());
        // The last injected field. Any member added to the application needs its own inject call
        // here, or it stays unset.
        FotaApplicationInjector.inject(application, createMiscService());
        return application;
    }

    // Maps each activity class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapActivityInjectors() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
            .put(MainActivity.class, (Provider) mainActivityInjectorProvider)
            .put(NgpSdkTestActivity.class, (Provider) ngpSdkTestActivityInjectorProvider)
            .put(FirmwareUpdateSimulationSetupActivity.class, (Provider) firmwareSimulationActivityInjectorProvider)
            .put(TeneoPackageVersionSetupActivity.class, (Provider) teneoPackageVersionSetupInjectorProvider)
            .put(CarelinkSingleSignOnActivity.class, (Provider) carelinkSingleSignOnInjectorProvider)
            .put(IfuActivity.class, (Provider) ifuActivityInjectorProvider)
            .put(SecurityMessageActivity.class, (Provider) securityMessageActivityInjectorProvider)
            .build();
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
            implements InvalidAccountTypeFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private InvalidAccountTypeFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public InvalidAccountTypeFragmentSubcomponent create(InvalidAccountTypeFragment fragment) {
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
            implements AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AuthenticationFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AuthenticationFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one BluetoothPermissionsRequiredMessageFragment, tied to the
     * main activity subcomponent.
     */
    private static final class BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory
            implements BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public BluetoothPermissionsRequiredMessageFragmentSubcomponent create(
                BluetoothPermissionsRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BluetoothPermissionsRequiredMessageFragmentSubcomponentImpl(uiComponent,
                    mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AppResetRequiredMessageFragment, tied to the main activity
     * subcomponent.
     */
    private static final class AppResetRequiredMessageFragmentSubcomponentFactory
            implements AppResetRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AppResetRequiredMessageFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AppResetRequiredMessageFragmentSubcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl,
                    fragment);
        }
    }

    /**
     * Creates the subcomponent for one AcknowledgmentsFragment, tied to the main activity
     * subcomponent.
     */
    private static final class AcknowledgmentsFragmentSubcomponentFactory
            implements AcknowledgmentsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AcknowledgmentsFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one LicenseFragment, tied to the main activity subcomponent.
     */
    private static final class LicenseFragmentSubcomponentFactory implements LicenseFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private LicenseFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public LicenseFragmentSubcomponent create(LicenseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LicenseFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AboutFragment, tied to the main activity subcomponent.
     */
    private static final class AboutFragmentSubcomponentFactory implements AboutFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AboutFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects one SecurityMessageGatewayFragment. It draws shared bindings from the periodic
     * security check activity subcomponent and adds the gateway view model on top of them.
     */
    private static final class SecurityMessageGatewayFragmentSubcomponentImpl
            implements SecurityMessageGatewayFragmentSubcomponent {
        private Provider<SecurityMessageGatewayViewModel> securityMessageGatewayViewModelProvider;
        private final SecurityMessageGatewayFragmentSubcomponentImpl securityMessageGatewayFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private SecurityMessageGatewayFragmentSubcomponentImpl(UiComponent uiComponent,
                PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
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
            // The provider captures the component-level navigator and monitor use case providers
            // as they are at this moment. Those fields must already be set.
            securityMessageGatewayViewModelProvider = SecurityMessageGatewayViewModelFactory.create(
                    uiComponent.securityMessageGatewayNavigatorProvider,
                    uiComponent.monitorDeviceSecurityConfigurationStatusUseCaseProvider);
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
            implements UninstallMiniMedMobileMessageFragmentSubcomponent {
        private Provider<UninstallMiniMedMobileViewModel> uninstallMiniMedMobileViewModelProvider;
        private final UninstallMiniMedMobileMessageFragmentSubcomponentImpl uninstallMiniMedMobileMessageFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private UninstallMiniMedMobileMessageFragmentSubcomponentImpl(UiComponent uiComponent,
                PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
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
            // This captures the component-level uninstall navigator and use case providers, which
            // must already be assigned.
            uninstallMiniMedMobileViewModelProvider = UninstallMiniMedMobileViewModelFactory.create(
                    uiComponent.uninstallMiniMedMobileNavigatorProvider,
                    uiComponent.uninstallMiniMedMobileUseCaseProvider);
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
            implements SecureScreenLockNeededMessageFragmentSubcomponent {
        private Provider<SecureScreenLockNeededViewModel> secureScreenLockNeededViewModelProvider;
        private final SecureScreenLockNeededMessageFragmentSubcomponentImpl secureScreenLockNeededMessageFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private SecureScreenLockNeededMessageFragmentSubcomponentImpl(UiComponent uiComponent,
                PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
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
            // This captures the component-level screen lock navigator and screen lock presence use
            // case providers, which must already be assigned.
            secureScreenLockNeededViewModelProvider = SecureScreenLockNeededViewModelFactory.create(
                    uiComponent.secureScreenLockNeededNavigatorProvider,
                    uiComponent.checkScreenLockPresenceUseCaseProvider);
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
            implements DeveloperOptionsMessageFragmentSubcomponent {
        private Provider<DeveloperOptionsMessageViewModel> developerOptionsMessageViewModelProvider;
        private final DeveloperOptionsMessageFragmentSubcomponentImpl developerOptionsMessageFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private DeveloperOptionsMessageFragmentSubcomponentImpl(UiComponent uiComponent,
                PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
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
            // This captures the component-level developer options navigator and check use case
            // providers, which must already be assigned.
            developerOptionsMessageViewModelProvider = DeveloperOptionsMessageViewModelFactory.create(
                    uiComponent.developerOptionsMessageNavigatorProvider,
                    uiComponent.checkDeveloperOptionsUseCaseProvider);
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
    private static final class IfuActivitySubcomponentImpl implements IfuActivitySubcomponent {
        private Provider<GetIfuContentStateUseCase> getIfuContentStateUseCaseProvider;
        private Provider<GetIfuLanguagesUseCase> getIfuLanguagesUseCaseProvider;
        private Provider<GetIfuPageDataUseCase> getIfuPageDataUseCaseProvider;
        private Provider<AndroidEnvironmentInfoProvider> androidEnvironmentInfoProviderProvider;
        private Provider<AutoSelectIfuLanguageUseCase> autoSelectIfuLanguageUseCaseProvider;
        private Provider<SetIfuLanguageUseCase> setIfuLanguageUseCaseProvider;
        private Provider<DeleteIfuDataUseCase> deleteIfuDataUseCaseProvider;
        private Provider<CheckSecurityForPeriodicCheckingUseCase> checkSecurityForPeriodicCheckingUseCaseProvider;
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
            return new ScreenViewTracker(
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.analyticsRepository()),
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.analyticsSettings()));
        }

        /**
         * This takes the same analytics repository and settings as screenViewTracker(), each one
         * fetched again and null-checked.
         */
        private TrackScreenEnterEventUseCase trackScreenEnterEventUseCase() {
            return new TrackScreenEnterEventUseCase(
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.analyticsRepository()),
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.analyticsSettings()));
        }

        /**
         * The order of steps matters. Every use case provider is assigned before a later factory
         * call captures it, and IfuViewModelFactory is created last. Moving a line above the
         * provider it reads would store a null reference.
         */
        private void initialize(IfuActivity activity) {
            getIfuContentStateUseCaseProvider = GetIfuContentStateUseCaseFactory.create(
                    uiComponent.ifuContentRepositoryProvider);
            getIfuLanguagesUseCaseProvider = GetIfuLanguagesUseCaseFactory.create(
                    uiComponent.ifuContentRepositoryProvider);
            getIfuPageDataUseCaseProvider = GetIfuPageDataUseCaseFactory.create(uiComponent.ifuContentRepositoryProvider,
                    uiComponent.schedulersProvider);
            // The environment info provider is assigned inside the argument list. Its field is set
            // and passed in the same step, so the language auto-selection and its field share one
            // provider.
            autoSelectIfuLanguageUseCaseProvider = AutoSelectIfuLanguageUseCaseFactory.create(
                    androidEnvironmentInfoProviderProvider = AndroidEnvironmentInfoProviderFactory.create(
                            uiComponent.contextProvider, uiComponent.buildInfoProvider),
                    getIfuLanguagesUseCaseProvider, getIfuPageDataUseCaseProvider);
            setIfuLanguageUseCaseProvider = SetIfuLanguageUseCaseFactory.create(uiComponent.ifuContentRepositoryProvider,
                    uiComponent.ifuRepositoryProvider);
            deleteIfuDataUseCaseProvider = DeleteIfuDataUseCaseFactory.create(uiComponent.ifuContentRepositoryProvider);
            // This provider is built per IFU activity subcomponent, separate from the one in the
            // single sign-on subcomponent. Both read the same component-level security repository
            // provider.
            checkSecurityForPeriodicCheckingUseCaseProvider = CheckSecurityForPeriodicCheckingUseCaseFactory.create(
                    uiComponent.securityRepositoryProvider);
            // This captures all the providers assigned above, together with the component-level
            // navigation, settings and schedulers providers.
            ifuViewModelProvider = IfuViewModelFactory.create(uiComponent.ifuNavigationProvider,
                    uiComponent.ifuSettingsProvider, getIfuContentStateUseCaseProvider, getIfuLanguagesUseCaseProvider,
                    getIfuPageDataUseCaseProvider, autoSelectIfuLanguageUseCaseProvider, setIfuLanguageUseCaseProvider,
                    deleteIfuDataUseCaseProvider, uiComponent.schedulersProvider,
                    checkSecurityForPeriodicCheckingUseCaseProvider);
        }

        /**
         * Each call combines a new ScreenViewTracker with a new TrackScreenEnterEventUseCase.
         */
        private ScreenTracker screenTracker() {
            return new ScreenTracker(screenViewTracker(), trackScreenEnterEventUseCase());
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
            IfuActivityMembersInjector.injectWebClient(activity, ifuWebClient());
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
            return new GetIfuLanguagesUseCase(
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.ifuLanguageSettings()));
        }

        /**
         * The loader gets the file storage, the language settings and the asset source from the
         * service component. It throws if any of them is null.
         */
        private IfuContentLoader ifuContentLoader() {
            return new IfuContentLoader(
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.ifuFileStorage()),
                    getIfuLanguagesUseCase(),
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.ifuLanguageSettings()),
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.ifuAssetSource()));
        }

        /**
         * A new web client, with its own loader, is built for each injected activity.
         */
        private IfuWebClient ifuWebClient() {
            return new IfuWebClient(ifuContentLoader());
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
    private static final class CarelinkSingleSignOnActivitySubcomponentImpl
            implements CarelinkSingleSignOnActivitySubcomponent {
        private Provider<CheckSecurityForPeriodicCheckingUseCase> checkSecurityForPeriodicCheckingUseCaseProvider;
        private Provider<SingleSignOnViewModel> singleSignOnViewModelProvider;
        private final CarelinkSingleSignOnActivitySubcomponentImpl carelinkSingleSignOnActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        private CarelinkSingleSignOnActivitySubcomponentImpl(UiComponent uiComponent,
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
            // This must be assigned before the view model factory below captures it.
            checkSecurityForPeriodicCheckingUseCaseProvider = CheckSecurityForPeriodicCheckingUseCaseFactory.create(
                    uiComponent.securityRepositoryProvider);
            singleSignOnViewModelProvider = SingleSignOnViewModelFactory.create(
                    uiComponent.singleSignOnNavigatorProvider, checkSecurityForPeriodicCheckingUseCaseProvider);
        }

        private CarelinkSingleSignOnActivity injectCarelinkSingleSignOnActivity(CarelinkSingleSignOnActivity activity) {
            CarelinkSingleSignOnActivityMembersInjector.injectAndroidInjector(activity,
                    uiComponent.dispatchingAndroidInjector());
            CarelinkSingleSignOnActivityMembersInjector.injectNavigator(activity,
                    (NavigableBinder) uiComponent.singleSignOnNavigatorProvider.get());
            CarelinkSingleSignOnActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            // The login configuration is read from the service component on each injection. A null
            // value throws.
            CarelinkSingleSignOnActivityMembersInjector.injectLoginConfiguration(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.loginConfiguration()));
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
            implements TeneoPackageVersionSetupActivitySubcomponent {
        private final TeneoPackageVersionSetupActivitySubcomponentImpl teneoPackageVersionSetupActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        private TeneoPackageVersionSetupActivitySubcomponentImpl(UiComponent uiComponent,
                TeneoPackageVersionSetupActivity activity) {
            this.uiComponent = uiComponent;
        }

        private TeneoPackageVersionSetupActivity injectTeneoPackageVersionSetupActivity(
                TeneoPackageVersionSetupActivity activity) {
            TeneoPackageVersionSetupActivityMembersInjector.injectAndroidInjector(activity,
                    uiComponent.dispatchingAndroidInjector());
            // Each store is fetched and null-checked separately. The first null store stops the
            // injection with an exception.
            TeneoPackageVersionSetupActivityMembersInjector.injectTeneoPackageVersionStore(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.teneoPackageVersionStore()));
            TeneoPackageVersionSetupActivityMembersInjector.injectPumpVersionStore(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.pumpVersionStore()));
            TeneoPackageVersionSetupActivityMembersInjector.injectFirmwarePackageStore(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.firmwarePackageStore()));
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
    private static final class FirmwareUpdateSimulationSetupActivitySubcomponentImpl
            implements FirmwareUpdateSimulationSetupActivitySubcomponent {
        private final FirmwareUpdateSimulationSetupActivitySubcomponentImpl firmwareUpdateSimulationSetupActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        private FirmwareUpdateSimulationSetupActivitySubcomponentImpl(UiComponent uiComponent,
                FirmwareUpdateSimulationSetupActivity activity) {
            this.uiComponent = uiComponent;
        }

        private FirmwareUpdateSimulationSetupActivity injectFirmwareUpdateSimulationSetupActivity(
                FirmwareUpdateSimulationSetupActivity activity) {
            FirmwareUpdateSimulationSetupActivityMembersInjector.injectAndroidInjector(activity,
                    uiComponent.dispatchingAndroidInjector());
            // A null simulation store throws here, and the activity is then left without the
            // store.
            FirmwareUpdateSimulationSetupActivityMembersInjector.injectFirmwareUpdateSimulationStore(activity,
                    Preconditions.checkNotNullFromComponent(
                            uiComponent.serviceComponent.firmwareUpdateSimulationStore()));
            return activity;
        }

        @Override
        public void inject(FirmwareUpdateSimulationSetupActivity activity) {
            injectFirmwareUpdateSimulationSetupActivity(activity);
        }
    }

    private Provider<PeriodicSecurityCheckEventGenerator> periodicSecurityCheckEventGeneratorProvider;

    private Provider<CheckMobileConfigurationCompatibilityUseCase> checkMobileConfigurationCompatibilityUseCaseProvider;

    private Provider<Context> contextProvider;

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

    /**
     * These fields are not final, so they are assigned once the component is set up rather than in
     * a field initializer. Reading one before then yields null.
     */
    private Provider<PeriodicSecurityCheckEventGenerator> periodicSecurityCheckEventGeneratorProvider;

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

    /**
     * Each field holds a Provider, not the object itself. A dependent reads the value only when it
     * calls get(), so whether it gets a shared or a fresh instance depends on how the Provider was
     * built, not on this field.
     */
    private Provider<com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator> mobileSecurityConfig;

    private Provider<com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase> mobileConfigCheck;

    /**
     * Application-level Context. Activity-scoped bindings below use the activity instance instead,
     * so the two must not be swapped where an activity window or theme is needed.
     */
    private Provider<Context> context;

    private Provider<com.pririrex.minimed.fota.service.RediscoveryLauncher> fotaService;

    private Provider<com.pririrex.minimed.fota.data.notification.NotificationPublisher> notificationF;

    private Provider<com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppNavigator> removeUpdateAppPresenter;

    private Provider<com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore> minimedMobileRepository;

    private Provider<com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckNavigator> startupFotaCheckProvider;

    private Provider<com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl> firmwareUpdateApi;

    private Provider<com.pririrex.minimed.fota.ui.about.AboutNavigator> aboutPresenter;

    private Provider<com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider> utilitiesProvider;

    private Provider<com.pririrex.minimed.fota.ui.about.license.LicenseNavigator> licensePresenter;

    private Provider<com.pririrex.minimed.fota.data.repository.eula.EulaRepository> eulaRepository;

    private Provider<com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsNavigator> acknowledgmentsPresenter;

    private Provider<com.pririrex.minimed.fota.service.EulaAcknowledger> fotaService2;

    private Provider<com.pririrex.minimed.fota.ui.about.myaccount.MyAccountNavigator> myAccountPresenter;

    private Provider<com.pririrex.minimed.fota.bl.login.GetUserUseCase> loginManager;

    private Provider<com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTriggerUseCase> firmwareUpdateTriggerUseCase;

    private Provider<com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader> appAnalytics;

    private Provider<com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsNavigator> diagnosticLogsPresenter;

    private Provider<com.pririrex.minimed.fota.service.DiagnosticLogsLauncher> downloadService;

    private Provider<com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase> diagnosticLogsRepository;

    private Provider<com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase> diagnosticLogsCollector;

    private Provider<com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountNavigator> deleteAccountPresenter;

    private Provider<com.pririrex.minimed.fota.bl.backend.Backend> backendService;

    private Provider<com.pririrex.minimed.fota.ui.login.eula.EulaNavigator> eulaPresenter;

    private Provider<com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayNavigator> gatewayPresenter;

    /**
     * PackageManager is held as a Provider like the other bindings, so consumers look it up on
     * demand rather than at construction.
     */
    private Provider<PackageManager> packageManager;

    private Provider<com.pririrex.minimed.fota.data.utilities.AppUtilities> appUtilities;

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

    /**
     * Graph for one MainActivity. It exposes the screen subcomponent factories and the
     * activity-scoped bindings, and it reaches application-level bindings through its component
     * reference.
     */
    private static final class MainSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.activity2.MainActivityModule.MainActivitySubcomponent {

        // Creates the providers of the screen subcomponent factories and the activity-scoped bindings.
        private void bindActivity(ActivityModule activityModule, MainActivity activity) {
            // Each screen factory is wrapped in an anonymous Provider, so nothing is built until a
            // screen asks for its factory. Every get() returns a new factory object, so callers
            // must not rely on getting the same factory instance twice.
            bravoAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.bravo.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.bravo.AlphaBinding.Subcomponent.Factory get() {
                    // component and self are read when get() runs, not when the Provider is
                    // created. Both must therefore be set before any screen asks for its factory,
                    // even though this method only stores the Provider.
                    return new BravoAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // Same lazy pattern as the provider above. The anonymous class captures
            // MainSubcomponentImpl.this, so the activity graph stays reachable for as long as this
            // Provider is held.
            bravoCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.bravo.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.bravo.CharlieBinding.Subcomponent.Factory get() {
                    return new BravoCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            bravoBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.bravo.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.bravo.BravoBinding.Subcomponent.Factory get() {
                    return new BravoBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            bravoDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.bravo.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.bravo.DeltaBinding.Subcomponent.Factory get() {
                    return new BravoDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // This is the only factory named with the UiComponent prefix. It resolves to the
            // nested class the same way the others do, and the prefix only removes ambiguity at
            // this point.
            alphaAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.AlphaBinding.Subcomponent.Factory get() {
                    // Passing both the root component and this activity graph lets the screen
                    // graph resolve application bindings and activity bindings from one place.
                    return new UiComponent.AlphaAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.EchoBinding.Subcomponent.Factory get() {
                    return new AlphaEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.BravoBinding.Subcomponent.Factory get() {
                    return new AlphaBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaFoxtrotFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.FoxtrotBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.FoxtrotBinding.Subcomponent.Factory get() {
                    return new AlphaFoxtrotSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.DeltaBinding.Subcomponent.Factory get() {
                    return new AlphaDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.CharlieBinding.Subcomponent.Factory get() {
                    return new AlphaCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            alphaGolfFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.alpha.GolfBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.alpha.GolfBinding.Subcomponent.Factory get() {
                    return new AlphaGolfSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // The india group has the most entries in this method. Adding a screen means adding
            // its field, its Provider here, and the factory class, all with the same
            // component/self pair.
            indiaCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.CharlieBinding.Subcomponent.Factory get() {
                    return new IndiaCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.EchoBinding.Subcomponent.Factory get() {
                    return new IndiaEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.DeltaBinding.Subcomponent.Factory get() {
                    return new IndiaDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.AlphaBinding.Subcomponent.Factory get() {
                    return new IndiaAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaGolfFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.GolfBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.GolfBinding.Subcomponent.Factory get() {
                    return new IndiaGolfSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaIndiaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.IndiaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.IndiaBinding.Subcomponent.Factory get() {
                    return new IndiaIndiaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaJuliettFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.JuliettBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.JuliettBinding.Subcomponent.Factory get() {
                    return new IndiaJuliettSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.BravoBinding.Subcomponent.Factory get() {
                    return new IndiaBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaFoxtrotFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.FoxtrotBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.FoxtrotBinding.Subcomponent.Factory get() {
                    return new IndiaFoxtrotSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            indiaHotelFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.india.HotelBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.india.HotelBinding.Subcomponent.Factory get() {
                    return new IndiaHotelSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.EchoBinding.Subcomponent.Factory get() {
                    return new HotelEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.CharlieBinding.Subcomponent.Factory get() {
                    return new HotelCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.BravoBinding.Subcomponent.Factory get() {
                    return new HotelBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelGolfFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.GolfBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.GolfBinding.Subcomponent.Factory get() {
                    return new HotelGolfSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.AlphaBinding.Subcomponent.Factory get() {
                    return new HotelAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelHotelFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.HotelBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.HotelBinding.Subcomponent.Factory get() {
                    return new HotelHotelSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelFoxtrotFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.FoxtrotBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.FoxtrotBinding.Subcomponent.Factory get() {
                    return new HotelFoxtrotSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            hotelDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.hotel.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.hotel.DeltaBinding.Subcomponent.Factory get() {
                    return new HotelDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.DeltaBinding.Subcomponent.Factory get() {
                    return new JuliettDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.BravoBinding.Subcomponent.Factory get() {
                    return new JuliettBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.CharlieBinding.Subcomponent.Factory get() {
                    return new JuliettCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettGolfFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.GolfBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.GolfBinding.Subcomponent.Factory get() {
                    return new JuliettGolfSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettHotelFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.HotelBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.HotelBinding.Subcomponent.Factory get() {
                    return new JuliettHotelSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettIndiaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.IndiaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.IndiaBinding.Subcomponent.Factory get() {
                    return new JuliettIndiaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettJuliettFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.JuliettBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.JuliettBinding.Subcomponent.Factory get() {
                    return new JuliettJuliettSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.EchoBinding.Subcomponent.Factory get() {
                    return new JuliettEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettFoxtrotFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.FoxtrotBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.FoxtrotBinding.Subcomponent.Factory get() {
                    return new JuliettFoxtrotSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            juliettAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.juliett.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.juliett.AlphaBinding.Subcomponent.Factory get() {
                    return new JuliettAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            // Screen factory providers are independent of one another, so their order among
            // themselves does not matter. Only the statements after the last factory depend on
            // each other.
            charlieCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.charlie.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.charlie.CharlieBinding.Subcomponent.Factory get() {
                    return new CharlieCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            charlieAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.charlie.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.charlie.AlphaBinding.Subcomponent.Factory get() {
                    return new CharlieAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            charlieDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.charlie.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.charlie.DeltaBinding.Subcomponent.Factory get() {
                    return new CharlieDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            charlieBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.charlie.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.charlie.BravoBinding.Subcomponent.Factory get() {
                    return new CharlieBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            limaAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.lima.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.lima.AlphaBinding.Subcomponent.Factory get() {
                    return new LimaAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            limaDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.lima.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.lima.DeltaBinding.Subcomponent.Factory get() {
                    return new LimaDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            limaEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.lima.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.lima.EchoBinding.Subcomponent.Factory get() {
                    return new LimaEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            limaBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.lima.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.lima.BravoBinding.Subcomponent.Factory get() {
                    return new LimaBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            limaCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.lima.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.lima.CharlieBinding.Subcomponent.Factory get() {
                    return new LimaCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            echoCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.echo.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.echo.CharlieBinding.Subcomponent.Factory get() {
                    return new EchoCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            echoDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.echo.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.echo.DeltaBinding.Subcomponent.Factory get() {
                    return new EchoDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            echoBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.echo.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.echo.BravoBinding.Subcomponent.Factory get() {
                    return new EchoBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            echoAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.echo.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.echo.AlphaBinding.Subcomponent.Factory get() {
                    return new EchoAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            echoEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.echo.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.echo.EchoBinding.Subcomponent.Factory get() {
                    return new EchoEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            mikeBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.mike.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.mike.BravoBinding.Subcomponent.Factory get() {
                    return new MikeBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            mikeCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.mike.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.mike.CharlieBinding.Subcomponent.Factory get() {
                    return new MikeCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            mikeDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.mike.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.mike.DeltaBinding.Subcomponent.Factory get() {
                    return new MikeDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            mikeAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.mike.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.mike.AlphaBinding.Subcomponent.Factory get() {
                    return new MikeAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            foxtrotCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.CharlieBinding.Subcomponent.Factory get() {
                    return new FoxtrotCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            foxtrotAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.AlphaBinding.Subcomponent.Factory get() {
                    return new FoxtrotAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            foxtrotBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.BravoBinding.Subcomponent.Factory get() {
                    return new FoxtrotBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            foxtrotDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.foxtrot.DeltaBinding.Subcomponent.Factory get() {
                    return new FoxtrotDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            kiloAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.kilo.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.kilo.AlphaBinding.Subcomponent.Factory get() {
                    return new KiloAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            kiloBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.kilo.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.kilo.BravoBinding.Subcomponent.Factory get() {
                    return new KiloBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            kiloDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.kilo.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.kilo.DeltaBinding.Subcomponent.Factory get() {
                    return new KiloDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            kiloCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.kilo.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.kilo.CharlieBinding.Subcomponent.Factory get() {
                    return new KiloCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfEchoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.EchoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.EchoBinding.Subcomponent.Factory get() {
                    return new GolfEchoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfDeltaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.DeltaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.DeltaBinding.Subcomponent.Factory get() {
                    return new GolfDeltaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.AlphaBinding.Subcomponent.Factory get() {
                    return new GolfAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.CharlieBinding.Subcomponent.Factory get() {
                    return new GolfCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfGolfFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.GolfBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.GolfBinding.Subcomponent.Factory get() {
                    return new GolfGolfSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.BravoBinding.Subcomponent.Factory get() {
                    return new GolfBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfHotelFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.HotelBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.HotelBinding.Subcomponent.Factory get() {
                    return new GolfHotelSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfIndiaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.IndiaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.IndiaBinding.Subcomponent.Factory get() {
                    return new GolfIndiaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            golfFoxtrotFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.golf.FoxtrotBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.golf.FoxtrotBinding.Subcomponent.Factory get() {
                    return new GolfFoxtrotSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            deltaBravoFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.delta.BravoBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.delta.BravoBinding.Subcomponent.Factory get() {
                    return new DeltaBravoSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            deltaAlphaFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.delta.AlphaBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.delta.AlphaBinding.Subcomponent.Factory get() {
                    return new DeltaAlphaSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
                }
            };
            deltaCharlieFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.di.activity.delta.CharlieBinding.Subcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.di.activity.delta.CharlieBinding.Subcomponent.Factory get() {
                    return new DeltaCharlieSubcomponentFactory(MainSubcomponentImpl.this.component, MainSubcomponentImpl.this.self);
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
    }

    /**
     * Passed to InstallNotifierFactory by ContinueOnYourPumpSubcomponentImpl, together with
     * createNotificationSpecProvider and dataStoreProvider.
     */
    private Provider<NotificationPublisher> notificationPublisherProvider;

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

  private Provider<FinalUnpairFromPumpNavigator> finalUnpairFromPumpNavigatorProvider;

  private Provider<PostUpdateChecklistNavigator> postUpdateChecklistNavigatorProvider;

  private Provider<CheckSecurityForPeriodicCheckingUseCase> checkSecurityForPeriodicCheckingUseCaseProvider;

  private Provider<InstallOnPumpGatewayNavigator> installOnPumpGatewayNavigatorProvider;

  private Provider<InstallOnPumpNavigator> installOnPumpNavigatorProvider;

  private Provider<ServiceSubcomponent.Factory> serviceSubcomponentFactoryProvider;

  /**
   * Self reference handed to nested classes. All subcomponents built from this component share one
   * set of root providers.
   */
  private final UiComponent uiComponent = this;

  /**
   * Builds the graph for one InstallOnPumpFragment. It is tied to the activity subcomponent that
   * created it, so the fragment sees that activity's MainViewModel provider and injector.
   */
  private static final class InstallOnPumpSubcomponentFactory implements InstallOnPumpSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private InstallOnPumpSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public InstallOnPumpSubcomponent create(InstallOnPumpFragment fragment) {
      // Fails fast with a NullPointerException. A null fragment is rejected before any
      // subcomponent state is built.
      Preconditions.checkNotNull(fragment);
      return new InstallOnPumpSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same pattern as the other fragment factories. One subcomponent per AuthenticationFragment,
   * bound to its owning activity subcomponent.
   */
  private static final class AuthenticationSubcomponentFactory implements AuthenticationSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AuthenticationSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationSubcomponent create(AuthenticationFragment fragment) {
      // A null fragment is rejected here rather than surfacing later during injection.
      Preconditions.checkNotNull(fragment);
      return new AuthenticationSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the Bluetooth-permissions message fragment, scoped under the
   * given activity subcomponent.
   */
  private static final class BluetoothPermissionsRequiredSubcomponentFactory implements BluetoothPermissionsRequiredSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private BluetoothPermissionsRequiredSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public BluetoothPermissionsRequiredSubcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new BluetoothPermissionsRequiredSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the app-reset-required message fragment, under the given activity
   * subcomponent.
   */
  private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AppResetRequiredSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AppResetRequiredSubcomponent create(AppResetRequiredMessageFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new AppResetRequiredSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the acknowledgments fragment, under the given activity
   * subcomponent.
   */
  private static final class AcknowledgmentsSubcomponentFactory implements AcknowledgmentsSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AcknowledgmentsSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AcknowledgmentsSubcomponent create(AcknowledgmentsFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new AcknowledgmentsSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the about fragment, under the given activity subcomponent.
   */
  private static final class AboutSubcomponentFactory implements AboutSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AboutSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AboutSubcomponent create(AboutFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new AboutSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Entry point from the root into the per-activity graph. Each MainActivity gets its own
   * subcomponent.
   */
  private static final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    private final UiComponent uiComponent;

    private MainActivitySubcomponentFactory(UiComponent uiComponent) {
      this.uiComponent = uiComponent;
    }

    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected before the activity graph is built.
      Preconditions.checkNotNull(activity);
      // A fresh MainActivityFragmentsModule is created for every activity. Fragment bindings from
      // that module are therefore never shared between two activity instances.
      return new MainActivitySubcomponentImpl(uiComponent, new MainActivityFragmentsModule(), activity);
    }
  }

  /**
   * Per-fragment graph for InstallOnPumpFragment. It owns only the fragment's view model provider
   * and borrows everything else from the activity and root components.
   */
  private static final class InstallOnPumpSubcomponentImpl implements InstallOnPumpSubcomponent {
    private Provider<InstallOnPumpViewModel> installOnPumpViewModelProvider;
    private final InstallOnPumpSubcomponentImpl installOnPumpSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private InstallOnPumpSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, InstallOnPumpFragment fragment) {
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
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(InstallOnPumpViewModel.class, (Provider) installOnPumpViewModelProvider).build();
    }

    /**
     * A new factory and a new map are built on every call. Nothing is cached between injections.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Runs from the constructor, so installOnPumpViewModelProvider is set before
     * mapOfViewModelProviders can read it. Moving this call later would put a null provider into
     * the map.
     */
    private void initialize(InstallOnPumpFragment fragment) {
      installOnPumpViewModelProvider = InstallOnPumpViewModelFactory.create(uiComponent.installOnPumpNavigatorProvider);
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
  private static final class InstallOnPumpGatewaySubcomponentImpl implements InstallOnPumpGatewaySubcomponent {
    private Provider<IsInstallUpdateInProgressUseCase> isInstallUpdateInProgressUseCaseProvider;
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
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(InstallOnPumpGatewayViewModel.class, (Provider) installOnPumpGatewayViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * The use case provider must be assigned before the view model provider, because the view
     * model factory captures it as an argument. Swapping these two lines would pass null.
     */
    private void initialize(InstallOnPumpGatewayFragment fragment) {
      // A new use case provider is created for each gateway subcomponent. Only
      // firmwareUpdateControlProvider is shared through the root.
      isInstallUpdateInProgressUseCaseProvider = IsInstallUpdateInProgressUseCaseFactory.create(uiComponent.firmwareUpdateControlProvider);
      installOnPumpGatewayViewModelProvider = InstallOnPumpGatewayViewModelFactory.create(uiComponent.installOnPumpGatewayNavigatorProvider, isInstallUpdateInProgressUseCaseProvider);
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
  private static final class SecurityMessageGatewaySubcomponentImpl implements SecurityMessageGatewaySubcomponent {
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
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(SecurityMessageGatewayViewModel.class, (Provider) securityMessageGatewayViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Called from the constructor, so the view model provider exists before the map is built.
     */
    private void initialize(SecurityMessageGatewayFragment fragment) {
      securityMessageGatewayViewModelProvider = SecurityMessageGatewayViewModelFactory.create(uiComponent.securityMessageGatewayNavigatorProvider, uiComponent.checkSecurityForPeriodicCheckingUseCaseProvider);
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
  private static final class UninstallMiniMedMobileSubcomponentImpl implements UninstallMiniMedMobileSubcomponent {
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
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(UninstallMiniMedMobileViewModel.class, (Provider) uninstallMiniMedMobileViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Both arguments are root fields. They must be assigned before this subcomponent is
     * constructed.
     */
    private void initialize(UninstallMiniMedMobileMessageFragment fragment) {
      uninstallMiniMedMobileViewModelProvider = UninstallMiniMedMobileViewModelFactory.create(uiComponent.uninstallMiniMedMobileNavigatorProvider, uiComponent.uninstallMiniMedMobileUseCaseProvider);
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
  private static final class SecureScreenLockNeededSubcomponentImpl implements SecureScreenLockNeededSubcomponent {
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
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(SecureScreenLockNeededViewModel.class, (Provider) secureScreenLockNeededViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Called from the constructor, so the map never sees an unassigned view model provider.
     */
    private void initialize(SecureScreenLockNeededMessageFragment fragment) {
      secureScreenLockNeededViewModelProvider = SecureScreenLockNeededViewModelFactory.create(uiComponent.secureScreenLockNeededNavigatorProvider, uiComponent.checkSecureScreenLockUseCaseProvider);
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
  private static final class DeveloperOptionsSubcomponentImpl implements DeveloperOptionsSubcomponent {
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
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(DeveloperOptionsMessageViewModel.class, (Provider) developerOptionsMessageViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Both providers come from the root component and must already be assigned when this
     * subcomponent is created.
     */
    private void initialize(DeveloperOptionsMessageFragment fragment) {
      developerOptionsMessageViewModelProvider = DeveloperOptionsMessageViewModelFactory.create(uiComponent.developerOptionsMessageNavigatorProvider, uiComponent.checkDeveloperOptionsUseCaseProvider);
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
  private static final class UnpairUpdatedPumpFromPhoneSubcomponentImpl implements UnpairUpdatedPumpFromPhoneSubcomponent {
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
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(UnpairUpdatedPumpFromPhoneViewModel.class, (Provider) unpairUpdatedPumpFromPhoneViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Called from the constructor, so the view model provider is set before any injection.
     */
    private void initialize(UnpairUpdatedPumpFromPhoneFragment fragment) {
      unpairUpdatedPumpFromPhoneViewModelProvider = UnpairUpdatedPumpFromPhoneViewModelFactory.create(uiComponent.unpairUpdatedPumpFromPhoneNavigatorProvider);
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
  private static final class PostUpdateChecklistSubcomponentImpl implements PostUpdateChecklistSubcomponent {
    private Provider<GetFirmwareUpdateMetadataUseCase> getFirmwareUpdateMetadataUseCaseProvider;
    private Provider<TrackAppOpenedEventUseCase> trackAppOpenedEventUseCaseProvider;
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
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(PostUpdateChecklistViewModel.class, (Provider) postUpdateChecklistViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * The order matters. Both use case providers must exist before the view model provider that
     * captures them is created.
     */
    private void initialize(PostUpdateChecklistFragment fragment) {
      // The metadata use case is built per subcomponent from two root providers.
      getFirmwareUpdateMetadataUseCaseProvider = GetFirmwareUpdateMetadataUseCaseFactory.create(uiComponent.metadataRepositoryProvider, uiComponent.fileUtilityProvider);
      // The analytics use case is likewise per subcomponent, fed by the root analytics provider.
      trackAppOpenedEventUseCaseProvider = TrackAppOpenedEventUseCaseFactory.create(uiComponent.appAnalyticsProvider);
      // The interactor factory takes no dependencies. Each view model provider gets its interactor
      // through that factory rather than through a root binding.
      postUpdateChecklistViewModelProvider = PostUpdateChecklistViewModelFactory.create(uiComponent.postUpdateChecklistNavigatorProvider, getFirmwareUpdateMetadataUseCaseProvider,
          PostUpdateChecklistInteractorFactory.create(), trackAppOpenedEventUseCaseProvider);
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

    private Provider<AppAnalyticsUploader> appAnalytics;

    private Provider<PairDeviceNavigator> pairDeviceProvider;

    private Provider<UnpairFromPhoneNavigator> unpairFromPhoneNavigatorProvider;

    private Provider<DeviceIdRepository> deviceIdProvider;

    private Provider<BatteryOptimizationEnabledNavigator> batteryOptimizationEnabledProvider;

    private Provider<ReadyForDownloadNavigator> readyForDownloadProvider;

    private Provider<TrainingNavigator> trainingProvider;

    private Provider<PreUpdateChecklistNavigator> preUpdateChecklistProvider;

    private Provider<UnpairUpdatedPumpNavigator> unpairUpdatedPumpProvider;

    private Provider<FinalUnpairFromPumpNavigator> unpairFromPumpProvider;

    private Provider<AcknowledgmentsInjectorModule.AcknowledgmentsInjector.Factory> acknowledgmentsProvider;

    private Provider<AuthenticationInjectorModule.AuthenticationInjector.Factory> authenticationProvider;

    private Provider<LocalRepository> repositoryProvider;

    private Provider<Utilities> utilitiesProvider;

    private Provider<MobileSecurityChecker> mobileSecurityProvider;

    /**
     * Creates the subcomponent for one InstallOnPumpFragment. It holds both the application
     * component and the activity subcomponent because the fragment graph draws on both.
     */
    private static final class InstallOnPumpSubcomponentBuilder implements InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory {
        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private InstallOnPumpSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent create(InstallOnPumpFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent
            // state is built.
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AuthenticationFragment. It is bound to the activity
     * subcomponent it was created from.
     */
    private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AuthenticationSubcomponentFactory(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AuthenticationFragmentModule.AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            // Rejects a null fragment so the subcomponent never holds a null target.
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, activityComponent, fragment);
        }
    }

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
     * Creates the subcomponent for the battery optimization message fragment.
     */
    private static final class BatteryOptimizationEnabledSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private BatteryOptimizationEnabledSubcomponentFactory(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public BatteryOptimizationEnabledMessageFragmentModule.BatteryOptimizationEnabledMessageFragmentSubcomponent create(BatteryOptimizationEnabledMessageFragment fragment) {
            // Fails with a NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledMessageFragmentSubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the subcomponent for the app reset message fragment.
     */
    private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AppResetRequiredSubcomponentFactory(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent create(AppResetRequiredMessageFragment fragment) {
            // Fails with a NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponent(component, activityComponent, fragment);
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
     * Creates the subcomponent for AboutFragment.
     */
    private static final class AboutFragmentSubcomponentBuilder implements AboutFragmentModule.AboutFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private AboutFragmentSubcomponentBuilder(UiComponent component,
                MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AboutFragmentModule.AboutFragmentSubcomponent create(AboutFragment fragment) {
            // Fails with a NullPointerException on a null fragment.
            Preconditions.checkNotNull(fragment);
            return new AboutSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Graph for one FinalUnpairFromPumpFragment. It builds the fragment's view model chain from
     * providers held by the application component and the activity subcomponent.
     */
    private static final class UnpairFromPumpSubcomponent implements FinalUnpairFromPumpFragmentModule.FinalUnpairFromPumpFragmentSubcomponent {
        private Provider<PumpStateInteractor> pumpStateProvider;

        private Provider<SelectedPumpTypeRepository> selectedPumpTypeProvider;

        private Provider<UnpairFromPumpInteractor> unpairFromPumpInteractorProvider;

        private Provider<UnpairFromPumpPresenter> unpairFromPumpPresenterProvider;

        private Provider<FinalUnpairFromPumpViewModel> finalUnpairFromPumpViewModelProvider;

        private final UnpairFromPumpSubcomponent self = this;

        private final UiComponent component;

        private final MainSubcomponentImpl activityComponent;

        private UnpairFromPumpSubcomponent(UiComponent component,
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
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(FinalUnpairFromPumpViewModel.class, (Provider) finalUnpairFromPumpViewModelProvider)
                    .build();
        }

        /**
         * A new factory and a new map are built on every injection. Nothing is cached between
         * fragments.
         */
        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The order matters here. Each provider must exist before the view model factory that
         * takes it is created, or that factory would capture null.
         */
        private void initialize(FinalUnpairFromPumpFragment finalUnpairFromPumpFragmentParam) {
            pumpStateProvider = PumpStateInteractor_Factory.create(component.deviceIdProvider, component.utilitiesProvider);
            selectedPumpTypeProvider = SelectedPumpTypeRepository_Factory.create(component.repositoryProvider, component.utilitiesProvider);
            // The interactor and the presenter both draw on the same activity-level
            // unpair-from-phone provider.
            unpairFromPumpInteractorProvider = UnpairFromPumpInteractor_Factory.create(activityComponent.unpairFromPhoneProvider);
            unpairFromPumpPresenterProvider = UnpairFromPumpPresenter_Factory.create(activityComponent.unpairFromPhoneProvider);
            // The application-level unpairFromPumpProvider is passed both to the view model and,
            // in the inject method, to the fragment as its Navigator.
            finalUnpairFromPumpViewModelProvider = FinalUnpairFromPumpViewModel_Factory.create(component.unpairFromPumpProvider,
                    pumpStateProvider, selectedPumpTypeProvider, unpairFromPumpInteractorProvider, unpairFromPumpPresenterProvider);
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
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(UnpairUpdatedPumpViewModel.class, (Provider) unpairUpdatedPumpViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        private void initialize(UnpairUpdatedPumpFragment unpairUpdatedPumpFragmentParam) {
            unpairUpdatedPumpViewModelProvider = UnpairUpdatedPumpViewModel_Factory.create(component.unpairUpdatedPumpProvider);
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
        private Provider<MetadataRepository> checklistMetadataProvider;

        private Provider<AnalyticsTracker> checklistAnalyticsProvider;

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
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(PreUpdateChecklistViewModel.class, (Provider) preUpdateChecklistViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The metadata and analytics providers are created before the view model factory that
         * captures them.
         */
        private void initialize(PreUpdateChecklistFragment preUpdateChecklistFragmentParam) {
            // This metadata provider belongs to this subcomponent. SoftwareReadySubcomponent
            // builds its own from the same repository and utilities providers.
            checklistMetadataProvider = MetadataRepository_Factory.create(component.repositoryProvider, component.utilitiesProvider);
            checklistAnalyticsProvider = AnalyticsTracker_Factory.create(component.appAnalytics);
            // ChecklistItems_Factory.create() takes no arguments, so the checklist items need no
            // injected dependencies.
            preUpdateChecklistViewModelProvider = PreUpdateChecklistViewModel_Factory.create(component.preUpdateChecklistProvider,
                    checklistMetadataProvider, ChecklistItems_Factory.create(), checklistAnalyticsProvider);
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
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(TrainingViewModel.class, (Provider) trainingViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        private void initialize(TrainingFragment trainingFragmentParam) {
            trainingViewModelProvider = TrainingViewModel_Factory.create(component.trainingProvider);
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

        private Provider<MetadataRepository> softwareReadyMetadataProvider;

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
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(SoftwareReadyViewModel.class, (Provider) softwareReadyViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The metadata provider is created first because the view model factory captures it.
         */
        private void initialize(SoftwareReadyFragment softwareReadyFragmentParam) {
            softwareReadyMetadataProvider = MetadataRepository_Factory.create(component.repositoryProvider, component.utilitiesProvider);
            softwareReadyViewModelProvider = SoftwareReadyViewModel_Factory.create(component.softwareReadyProvider, softwareReadyMetadataProvider);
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

        private Provider<InstallUpdateInteractor> installUpdateProvider;

        private Provider<PreUpdateSafetyChecklistGatewayViewModel> preUpdateGatewayViewModelProvider;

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
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(PreUpdateSafetyChecklistGatewayViewModel.class, (Provider) preUpdateGatewayViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The interactor provider must exist before the view model factory captures it.
         */
        private void initialize(PreUpdateSafetyChecklistGatewayFragment preUpdateSafetyChecklistGatewayFragmentParam) {
            installUpdateProvider = InstallUpdateInteractor_Factory.create(component.firmwareUpdateApiProvider);
            preUpdateGatewayViewModelProvider = PreUpdateSafetyChecklistGatewayViewModel_Factory.create(component.preUpdateGatewayProvider, installUpdateProvider);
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
        private Provider<DownloadingInteractor> downloadingProvider;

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
                    .put(MainViewModel.class, (Provider) activityComponent.viewModelProvider)
                    .put(SoftwareDownloadedFailedViewModel.class, (Provider) softwareDownloadedFailedViewModelProvider)
                    .build();
        }

        private ViewModelFactory viewModelComponent() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The downloading provider is created before the view model factory that takes it.
         */
        private void initialize(SoftwareDownloadedFailedFragment softwareDownloadedFailedFragmentParam) {
            downloadingProvider = DownloadingInteractor_Factory.create(component.repositoryProvider);
            softwareDownloadedFailedViewModelProvider = SoftwareDownloadedFailedViewModel_Factory.create(component.softwareDownloadedFailedProvider, downloadingProvider);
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

    private javax.inject.Provider<PairDeviceNavigator> pairDeviceNavigatorProvider;

    private javax.inject.Provider<UnpairFromPhoneNavigator> unpairFromPhoneNavigatorProvider;

    private javax.inject.Provider<BleAdapter> bleAdapterProvider;

    private javax.inject.Provider<FotaServiceController> fotaServiceProvider;

    private javax.inject.Provider<ReEulaNavigator> reEulaNavigatorProvider;

    private javax.inject.Provider<ConnectivityMonitor> connectivityProvider;

    private javax.inject.Provider<BleApi> bleApi;

    private javax.inject.Provider<AuthenticationNavigator> authenticationNavigatorProvider;

    private javax.inject.Provider<CheckingDownloadNavigator> checkingDownloadProvider;

    private javax.inject.Provider<UnpairFromPumpNavigator> unpairFromPumpNavigatorProvider;

    private javax.inject.Provider<InjectorModule.InjectorSubcomponent.Factory> injectorSubcomponentFactoryProvider;

    private javax.inject.Provider<FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory> simulationSetupSubcomponentFactoryProvider;

    private javax.inject.Provider<MainNavigator> mainNavigatorProvider;

    private javax.inject.Provider<LocalRepository> repositoryProvider;

    private javax.inject.Provider<LoginManager> loginManagerProvider;

    private javax.inject.Provider<UtilityHelper> utilitiesProvider;

    private javax.inject.Provider<PumpConnectionManager> connectionManagerProvider;

    private javax.inject.Provider<SplashNavigator> splashNavigatorProvider;

    private javax.inject.Provider<MobileSecurityChecker> mobileSecurityCheckerProvider;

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
            Preconditions.checkNotNull(activity);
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
            Preconditions.checkNotNull(instance);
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
            Preconditions.checkNotNull(instance);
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

        private javax.inject.Provider<SetPackageTransferAndCheckTransferredStatusUseCase> setPackageTransferProvider;
        private javax.inject.Provider<StoreCheckTransferredPackageResultUseCase> storeCheckTransferredProvider;
        private javax.inject.Provider<HandleCheckTransferredPackageUseCase> handleCheckTransferredProvider;
        private javax.inject.Provider<BluetoothPermissionSource> permissionProvider;
        private javax.inject.Provider<MonitorWiFiConnectivityStateUseCase> networkProvider;
        private javax.inject.Provider<MonitorBluetoothStateUseCase> bluetoothProvider;
        private javax.inject.Provider<WaitForPumpConnectionUseCase> waitForPumpConnectionProvider;
        private javax.inject.Provider<CheckConnectionWithPumpUseCase> checkConnectionWithPumpProvider;
        private javax.inject.Provider<EnsurePumpConnectedUseCase> ensurePumpConnectedProvider;
        private javax.inject.Provider<IsPumpAssociatedUseCase> isPumpAssociatedProvider;
        private javax.inject.Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationFlowProvider;
        private javax.inject.Provider<GetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider;
        private javax.inject.Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultSetterProvider;
        private javax.inject.Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsProvider;
        private javax.inject.Provider<GetNetworkSettingsUseCase> getNetworkSettingsProvider;
        private javax.inject.Provider<CheckingDownloadViewModel> checkingDownloadViewModelProvider;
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
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            return dagger.a.e.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>a(2)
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
    private static final class DownloadingFragmentSubcomponentImpl implements DownloadingFragmentModule.DownloadingFragmentSubcomponent {
        private javax.inject.Provider<SetPackageTransferAndCheckTransferredStatusUseCase> setPackageTransferProvider;
        private javax.inject.Provider<StartTransferPackageUseCase> startTransferProvider;
        private javax.inject.Provider<HandleTransferPackageProgressUseCase> handleTransferProvider;
        private javax.inject.Provider<TimeRemainingTitleProvider> timeRemainingProvider;
        private javax.inject.Provider<BluetoothPermissionSource> permissionProvider;
        private javax.inject.Provider<MonitorWiFiConnectivityStateUseCase> networkProvider;
        private javax.inject.Provider<MonitorBluetoothStateUseCase> bluetoothProvider;
        private javax.inject.Provider<WaitForPumpConnectionUseCase> waitForPumpConnectionProvider;
        private javax.inject.Provider<CheckConnectionWithPumpUseCase> checkConnectionWithPumpProvider;
        private javax.inject.Provider<EnsurePumpConnectedUseCase> ensurePumpConnectedProvider;
        private javax.inject.Provider<IsPumpAssociatedUseCase> isPumpAssociatedProvider;
        private javax.inject.Provider<SetPumpAssociationFlowTypeUseCase> pumpAssociationFlowProvider;
        private javax.inject.Provider<GetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider;
        private javax.inject.Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultSetterProvider;
        private javax.inject.Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsProvider;
        private javax.inject.Provider<GetNetworkSettingsUseCase> getNetworkSettingsProvider;
        private javax.inject.Provider<DownloadingViewModel> downloadingViewModelProvider;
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
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            return dagger.a.e.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>a(2)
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
        private javax.inject.Provider<AndroidEnvironmentInfoProvider> environmentInfoProvider;
        private javax.inject.Provider<MobileConfigChecker> mobileConfigProvider;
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
            return dagger.a.e.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>a(2)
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
    private static final class DownloadingToPumpGatewayFragmentSubcomponentImpl
            implements DownloadingToPumpGatewayFragmentModule.DownloadingToPumpGatewayFragmentSubcomponent {
        private javax.inject.Provider<DownloadRepositoryUseCase> downloadRepositoryProvider;
        private javax.inject.Provider<IsUpdateRolledBackUseCase> rollbackProvider;
        private javax.inject.Provider<HandleRolledBackUpdateUseCase> rolledBackUpdateProvider;
        private javax.inject.Provider<DownloadingToPumpGatewayViewModel> gatewayViewModelProvider;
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

        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModelProviders() {
            return dagger.a.e.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>a(2)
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
            return dagger.a.e.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>a(2)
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

    private Provider<SecondaryInjectorModule.SecondarySubcomponent.Builder> secondarySubcomponentBuilderProvider;

    private Provider<AuxiliaryInjectorModule.AuxiliarySubcomponent.Builder> auxiliarySubcomponentBuilderProvider;

    private Provider<RxDataAccess> repositoryProvider;

    private Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider;

    /**
     * Error-mapping provider shared by many use case factories in the fragment subcomponents.
     */
    private Provider<ThrowableMapper> utilitiesProvider2;

    /**
     * Pump connection provider that every pump-related use case factory below is built from.
     */
    private Provider<PumpConnectionManager> connectionManagerProvider;

    /**
     * Held so nested subcomponents can refer back to the root. The shared providers declared above
     * are read directly by those nested classes.
     */
    private final UiComponent self = this;

    /**
     * Creates an authentication fragment subcomponent bound to one activity component. Builders
     * like this hold no state beyond their two parents.
     */
    private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private AuthenticationSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public AuthenticationFragmentModule.Subcomponent create(AuthenticationFragment fragment) {
            // A null fragment throws a NullPointerException here, before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, activityComponent, fragment);
        }
    }

    private static final class BluetoothPermissionsComponentBuilder implements BluetoothPermissionsRequiredMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private BluetoothPermissionsComponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public BluetoothPermissionsRequiredMessageFragmentModule.Subcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
            // Rejects a null fragment before construction, the same as the other builders.
            Preconditions.checkNotNull(fragment);
            return new BluetoothPermissionsRequiredComponentImpl(component, activityComponent, fragment);
        }
    }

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
        private Provider<StoreCheckInstalledPackageSummaryUseCase> storeCheckInstalledPackageSummaryUseCase;
        private Provider<DeleteUpdateConfirmationStatusUseCase> deleteUpdateConfirmationStatusUseCase;
        private Provider<DeleteUpdateStageUseCase> deleteUpdateStageUseCase;
        private Provider<DeleteConfirmUpdateDataUseCase> deleteConfirmUpdateDataUseCase;
        private Provider<DeleteInstallUpdateStateUseCase> deleteInstallUpdateStateUseCase;
        private Provider<DeleteCheckTransferredPackageResultUseCase> deleteCheckTransferredPackageResultUseCase;
        private Provider<HandleCheckInstalledPackageUseCase> handleCheckInstalledPackageUseCase;
        private Provider<BluetoothPermissionSource> bluetoothPermissionSource;
        private Provider<MonitorWiFiConnectivityStateUseCase> monitorWiFiConnectivityStateUseCase;
        private Provider<MonitorBluetoothStateUseCase> monitorBluetoothStateUseCase;
        private Provider<EnsurePumpConnectedUseCase> ensurePumpConnectedUseCase;
        private Provider<WaitForPumpConnectionUseCase> waitForPumpConnectionUseCase;
        private Provider<IsPumpAssociatedUseCase> isPumpAssociatedUseCase;
        private Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeUseCase;
        private Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedPumpAssociationFlowResultTypeUseCase;
        private Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedPumpAssociationFlowResultTypeUseCase;
        private Provider<StoreNetworkSettingsUseCase> storeNetworkSettingsUseCase;
        private Provider<GetNetworkSettingsUseCase> getNetworkSettingsUseCase;
        private Provider<SetPackageTransferAndCheckTransferredStatusUseCase> setPackageTransferAndCheckTransferredStatusUseCase;
        private Provider<CheckConnectionWithPumpUseCase> checkConnectionWithPumpUseCase;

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

        /**
         * Builds the provider graph for this fragment's view model. Order matters: each create()
         * call takes providers assigned on earlier lines, so a provider must be assigned before
         * any line that passes it on. For example, deleteConfirmUpdateDataUseCase needs both
         * deleteUpdateConfirmationStatusUseCase and the stage factory to be set first.
         */
        private void initialize(PostPumpUpdateFragment fragment) {
            this.storeCheckInstalledPackageSummaryUseCase = UpdateInfoFactory.create(this.component.repositoryProvider);
            this.deleteUpdateConfirmationStatusUseCase = InstallStepFactory.create(this.component.repositoryProvider);
            // Assigns the field and keeps a typed local in one step, so the same provider instance
            // goes both into the field and into the next factory call. The cast assumes
            // InstallStateFactory.create returns an InstallStateFactory; any other return type
            // would fail here with a ClassCastException.
            InstallStateFactory deleteUpdateStageFactory = (InstallStateFactory) (this.deleteUpdateStageUseCase = InstallStateFactory.create(this.component.repositoryProvider));
            // Must come after the previous two lines, because both of its inputs are read from the
            // line above and the one before it.
            this.deleteConfirmUpdateDataUseCase = InstallCoordinatorFactory.create(this.deleteUpdateConfirmationStatusUseCase, deleteUpdateStageFactory);
            this.deleteCheckTransferredPackageResultUseCase = CatalogFactory.create(this.component.repositoryProvider);
            // Same assign-and-cast pattern as the stage factory. The typed local is what goes to
            // UpdateScheduleFactory, so it must be assigned before that call.
            InstallTaskFactory deleteInstallUpdateStateFactory = (InstallTaskFactory) (this.deleteInstallUpdateStateUseCase = InstallTaskFactory.create(this.component.repositoryProvider));
            // Depends on four providers built just above plus the shared settings instance. Moving
            // this line up would pass nulls into the factory.
            this.handleCheckInstalledPackageUseCase = UpdateScheduleFactory.create(this.storeCheckInstalledPackageSummaryUseCase, this.deleteConfirmUpdateDataUseCase, this.deleteCheckTransferredPackageResultUseCase, deleteInstallUpdateStateFactory, SettingsFactory.getInstance());
            // Takes the application-wide Bluetooth API directly from the root component rather
            // than a provider built here.
            this.bluetoothPermissionSource = BlePermissionFactory.create(this.component.bleApi);
            this.monitorWiFiConnectivityStateUseCase = NetworkClientFactory.create(this.component.connectivityProvider);
            this.monitorBluetoothStateUseCase = BluetoothFactory.create(this.component.bleAdapterProvider);
            // Must come before ensurePumpConnectedUseCase, which wraps this provider.
            this.waitForPumpConnectionUseCase = PumpStatusFactory.create(this.component.connectionManagerProvider);
            // The same provider object is stored in the field and passed as the second argument to
            // PumpTransferFactory, so both share one instance.
            ConnectionHandleFactory checkConnectionWithPumpFactory = (ConnectionHandleFactory) (this.checkConnectionWithPumpUseCase = ConnectionHandleFactory.create(this.component.connectionManagerProvider));
            // Combines the wait and check providers. Both must be assigned before this line runs.
            this.ensurePumpConnectedUseCase = PumpTransferFactory.create(this.waitForPumpConnectionUseCase, checkConnectionWithPumpFactory);
            this.isPumpAssociatedUseCase = ConnectionRetryFactory.create(this.component.connectionManagerProvider, this.component.utilitiesProvider2);
            this.setPumpAssociationFlowTypeUseCase = PumpAssociationFlowFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            this.getNestedPumpAssociationFlowResultTypeUseCase = NestedResultFactory.create(this.component.repositoryProvider);
            this.setNestedPumpAssociationFlowResultTypeUseCase = NestedResultWithUtilsFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            this.storeNetworkSettingsUseCase = RepositoryItemFactory.create(this.component.repositoryProvider);
            this.getNetworkSettingsUseCase = RepositoryRecordFactory.create(this.component.repositoryProvider);
            this.setPackageTransferAndCheckTransferredStatusUseCase = ConfigFactory.create(this.component.repositoryProvider);
            // The view model provider is built last because it takes sixteen of the providers
            // assigned above. Argument order must match PumpUpdateControllerFactory.create
            // exactly, and several adjacent arguments share similar types.
            this.postPumpUpdateViewModelProvider = PumpUpdateControllerFactory.create(this.component.presenterProvider, UpdateServiceFactory.getInstance(), this.handleCheckInstalledPackageUseCase, this.component.fotaServiceProvider, this.bluetoothPermissionSource, this.monitorWiFiConnectivityStateUseCase, this.monitorBluetoothStateUseCase, this.ensurePumpConnectedUseCase, this.waitForPumpConnectionUseCase, this.isPumpAssociatedUseCase, this.setPumpAssociationFlowTypeUseCase, this.getNestedPumpAssociationFlowResultTypeUseCase, this.setNestedPumpAssociationFlowResultTypeUseCase, this.storeNetworkSettingsUseCase, this.getNetworkSettingsUseCase, this.setPackageTransferAndCheckTransferredStatusUseCase);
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
    private static final class DownloadAvailableSubcomponent implements DownloadAvailableFragmentModule.DownloadAvailableFragmentSubcomponent {
        private final DownloadAvailableSubcomponent self = this;
        private final UiComponent component;

        private DownloadAvailableSubcomponent(UiComponent component, MainSubcomponentImpl activityComponent, DownloadAvailableFragment fragment) {
            this.component = component;
            this.activityComponent = activityComponent;
            initialize(fragment);
        }

        private final MainSubcomponentImpl activityComponent;
        private Provider<DownloadAvailableViewModel> downloadAvailableViewModelProvider;
        private Provider<GetFirmwareUpdateVersionsInfoUseCase> getFirmwareUpdateVersionsInfoUseCase;
        private Provider<DownloadAvailableBodyProvider> downloadAvailableBodyProvider;
        private Provider<DeleteCheckForUpdateSummaryUseCase> deleteCheckForUpdateSummaryUseCase;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put((Class) MainPresenter.class, (Provider) this.activityComponent.viewModelProvider).put((Class) DownloadAvailableViewModel.class, (Provider) this.downloadAvailableViewModelProvider).build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelFactories());
        }

        /**
         * Order matters: the three providers passed to DownloadAvailablePresenterFactory must be
         * assigned before the last line.
         */
        private void initialize(DownloadAvailableFragment fragment) {
            this.getFirmwareUpdateVersionsInfoUseCase = MetadataCacheFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            this.downloadAvailableBodyProvider = DownloadAvailableHelperFactory.create(this.activityComponent.contextProvider);
            this.deleteCheckForUpdateSummaryUseCase = CheckForUpdateFactory.create(this.component.repositoryProvider);
            this.downloadAvailableViewModelProvider = DownloadAvailablePresenterFactory.create(this.component.routerProvider, this.getFirmwareUpdateVersionsInfoUseCase, this.downloadAvailableBodyProvider, this.deleteCheckForUpdateSummaryUseCase);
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

    private static final class CheckPumpBeforeInstallFragmentSubcomponentFactory implements CheckPumpBeforeInstallFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private CheckPumpBeforeInstallFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public CheckPumpBeforeInstallFragmentModule.Subcomponent create(CheckPumpBeforeInstallFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckPumpBeforeInstallFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private AppResetRequiredSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public AppResetRequiredMessageFragmentModule.Subcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponent(component, activityComponent, fragment);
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
            this.updateNotConfirmedViewModelProvider = NotConfirmedControllerFactory.create(this.component.notConfirmedInjectorFactory);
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
            this.successViewModelProvider = SuccessPresenterFactory.create(this.component.viewProvider);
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
        private Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeUseCase;
        private Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedPumpAssociationFlowResultTypeUseCase;
        private Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedPumpAssociationFlowResultTypeUseCase;
        private Provider<GetFirmwareUpdateMetadataUseCase> getFirmwareUpdateMetadataUseCase;
        private Provider<IsUpdateCompletedUseCase> isUpdateCompletedUseCase;
        private Provider<WaitForPumpConnectionUseCase> waitForPumpConnectionUseCase;
        private Provider<CheckConnectionWithPumpUseCase> checkConnectionWithPumpUseCase;
        private Provider<IsPumpAssociatedUseCase> isPumpAssociatedUseCase;
        private Provider<IsPumpAssociationExpectedToBeLostAfterUpdate> isPumpAssociationExpectedToBeLostAfterUpdateUseCase;
        private Provider<GetCheckInstalledPackageSummaryUseCase> getCheckInstalledPackageSummaryUseCase;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put((Class) MainPresenter.class, (Provider) this.activityComponent.viewModelProvider).put((Class) RestoringConnectionViewModel.class, (Provider) this.restoringConnectionViewModelProvider).build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(viewModelFactories());
        }

        /**
         * Dependencies come first: getFirmwareUpdateMetadataUseCase must be set before
         * MetadataTaskFactory uses it, and getCheckInstalledPackageSummaryUseCase must be set
         * before InstallProgressFactory. The view model provider is built last from nine of these.
         */
        private void initialize(RestoringConnectionGatewayFragment fragment) {
            this.checkConnectionWithPumpUseCase = ConnectionHandleFactory.create(this.component.connectionManagerProvider);
            this.getFirmwareUpdateMetadataUseCase = MetadataSyncFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            // Reads the metadata provider assigned on the line above; swapping the two lines
            // passes null.
            this.isPumpAssociationExpectedToBeLostAfterUpdateUseCase = MetadataTaskFactory.create(this.getFirmwareUpdateMetadataUseCase, this.component.utilitiesProvider2);
            this.isPumpAssociatedUseCase = ConnectionRetryFactory.create(this.component.connectionManagerProvider, this.component.utilitiesProvider2);
            this.waitForPumpConnectionUseCase = PumpStatusFactory.create(this.component.connectionManagerProvider);
            this.setPumpAssociationFlowTypeUseCase = PumpAssociationFlowFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            this.getCheckInstalledPackageSummaryUseCase = UpdateStateFactory.create(this.component.repositoryProvider);
            // Depends on the summary provider from the previous line.
            this.isUpdateCompletedUseCase = InstallProgressFactory.create(this.getCheckInstalledPackageSummaryUseCase);
            this.getNestedPumpAssociationFlowResultTypeUseCase = NestedResultFactory.create(this.component.repositoryProvider);
            this.setNestedPumpAssociationFlowResultTypeUseCase = NestedResultWithUtilsFactory.create(this.component.repositoryProvider, this.component.utilitiesProvider2);
            // Argument order must match PostUpdateGatewayControllerFactory.create. This order is
            // not the order the fields were assigned in.
            this.restoringConnectionViewModelProvider = PostUpdateGatewayControllerFactory.create(this.component.postUpdateGatewayInjectorFactory, this.checkConnectionWithPumpUseCase, this.isPumpAssociationExpectedToBeLostAfterUpdateUseCase, this.isPumpAssociatedUseCase, this.waitForPumpConnectionUseCase, this.setPumpAssociationFlowTypeUseCase, this.isUpdateCompletedUseCase, this.getNestedPumpAssociationFlowResultTypeUseCase, this.setNestedPumpAssociationFlowResultTypeUseCase);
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

    private static final class ConfirmPumpUpdateFragmentFactory implements ConfirmPumpUpdateFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private ConfirmPumpUpdateFragmentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public ConfirmPumpUpdateFragmentModule.Subcomponent create(ConfirmPumpUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConfirmPumpUpdateFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Activity-level builder. Unlike the fragment builders, it needs only the root component
     * because the activity subcomponent is itself a parent.
     */
    private static final class SingleSignOnActivitySubcomponentFactory implements CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Builder {
        private final UiComponent component;

        private SingleSignOnActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            // A null activity fails here with a NullPointerException instead of inside the
            // subcomponent.
            Preconditions.checkNotNull(activity);
            return new CarelinkSingleSignOnComponent(component, activity);
        }
    }

    private static final class InstallOnPumpSubcomponentBuilder implements InstallOnPumpFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private InstallOnPumpSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public InstallOnPumpFragmentModule.Subcomponent create(InstallOnPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    private static final class BatteryOptimizationEnabledSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentModule.Subcomponent.Builder {
        private final UiComponent component;

        private BatteryOptimizationEnabledSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        private final MainSubcomponentImpl activityComponent;

        @Override
        public BatteryOptimizationEnabledMessageFragmentModule.Subcomponent create(BatteryOptimizationEnabledMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledMessageFragmentSubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * The provider fields below are shared by every subcomponent through the component reference
     * that each one keeps.
     */
    private Provider<com.pririrex.minimed.fota.data.configcheck.mobilesecurity.MobileSecurityConfigSource> mobileSecurityConfigSourceProvider;

    private Provider<com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigCheckUseCase> mobileConfigCheckProvider;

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

  /**
   * Component-wide providers that the fragment subcomponents read directly. They must be assigned
   * before any fragment subcomponent calls initialize, or those subcomponents capture null
   * providers.
   */
  private Provider<PeriodicCheckStore> periodicCheckStoreProvider;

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

  private Provider<NgpSdkTestActivityModule.Subcomponent.Builder> ngpSdkTestActivitySubcomponentBuilderProvider;

  private Provider<FirmwareUpdateSimulationSetupActivityModule.Subcomponent.Builder> firmwareUpdateSimulationSetupActivitySubcomponentBuilderProvider;

  private Provider<TeneoPackageVersionSetupActivityModule.Subcomponent.Builder> teneoPackageVersionSetupActivitySubcomponentBuilderProvider;

  private Provider<CarelinkSingleSignOnActivityModule.Subcomponent.Builder> carelinkSingleSignOnActivitySubcomponentBuilderProvider;

  private Provider<RxDataAccess> rxDataAccessProvider;

  /**
   * The subcomponents receive this reference in place of an outer-class reference, because the
   * nested classes are static.
   */
  private final UiComponent component = this;

  /**
   * The subcomponent builders below all follow the same pattern. Each holds the application-level
   * component and the activity subcomponent, and creates a fragment subcomponent for one fragment
   * instance.
   */
  private static final class InstallOnPumpSubcomponentBuilder implements InstallOnPumpFragmentModule.Subcomponent.Builder {
    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private InstallOnPumpSubcomponentBuilder(UiComponent component,
        MainSubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public InstallOnPumpFragmentModule.Subcomponent create(InstallOnPumpFragment fragment) {
      // A null fragment is rejected here with a NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(fragment);
      return new InstallOnPumpFragmentSubcomponentImpl(component, activityComponent, fragment);
    }
  }

  private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentModule.Subcomponent.Builder {
    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private AuthenticationSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AuthenticationFragmentModule.Subcomponent create(AuthenticationFragment fragment) {
      // A null fragment fails here, so AuthenticationSubcomponent never receives one.
      Preconditions.checkNotNull(fragment);
      return new AuthenticationSubcomponent(component, activityComponent, fragment);
    }
  }

  private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredMessageFragmentModule.Subcomponent.Builder {
    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private AppResetRequiredSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AppResetRequiredMessageFragmentModule.Subcomponent create(AppResetRequiredMessageFragment fragment) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new AppResetRequiredMessageFragmentSubcomponent(component, activityComponent, fragment);
    }
  }

  private static final class AcknowledgmentsSubcomponentBuilder implements AcknowledgmentsFragmentModule.Subcomponent.Builder {
    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private AcknowledgmentsSubcomponentBuilder(UiComponent component,
        MainSubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AcknowledgmentsFragmentModule.Subcomponent create(AcknowledgmentsFragment fragment) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new AcknowledgmentsSubcomponentImpl(component, activityComponent, fragment);
    }
  }

  private static final class AboutFragmentSubcomponentBuilder implements AboutFragmentModule.Subcomponent.Builder {
    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private AboutFragmentSubcomponentBuilder(UiComponent component,
        MainSubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AboutFragmentModule.Subcomponent create(AboutFragment fragment) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new AboutSubcomponentImpl(component, activityComponent, fragment);
    }
  }

  /**
   * Subcomponent for the pump type selection screen. It wires the selection use case, the view
   * model and the shared pairing progress holder into the fragment.
   */
  private static final class PumpTypeSelectionFragmentSubcomponentImpl implements PumpTypeSelectionFragmentModule.Subcomponent {
    private Provider<SetSelectedPumpTypeUseCase> setSelectedPumpTypeUseCaseProvider;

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
      // This use case reads through RxDataAccess and maps failures through ThrowableMapper. It is
      // created per subcomponent, not shared.
      setSelectedPumpTypeUseCaseProvider = SetSelectedPumpTypeUseCaseFactory.create(component.rxDataAccessProvider, component.throwableMapperProvider);
      // The view model gets the navigator provider and the use case provider, not instances.
      // Instances are made only when the factory creates the view model.
      pumpTypeSelectionViewModelProvider = PumpTypeSelectionViewModelFactory.create(component.bindPumpTypeSelectionNavigatorProvider, setSelectedPumpTypeUseCaseProvider);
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
      PumpTypeSelectionFragmentInjector.injectProgressStageHolder(fragment,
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
  private static final class PairingToPumpInitialInstructionsFragmentSubcomponentImpl implements PairingToPumpInitialInstructionsFragmentModule.Subcomponent {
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
      // The view model depends only on the pairing navigator provider, which is also the one
      // passed to the base fragment.
      pairingToPumpInstructionsViewModelProvider = PairingToPumpInstructionsViewModelFactory.create(component.bindPairingToPumpNavigatorProvider);
    }

    private PairingToPumpInitialInstructionsFragment injectPairingToPumpInitialInstructionsFragment(PairingToPumpInitialInstructionsFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.bindPairingToPumpNavigatorProvider.get());
      // This fragment shares the pairing flow progress holder with the other pairing screens.
      PairingToPumpInstructionsFragmentInjector.injectProgressStageHolder(fragment,
          (ProgressStageHolder) component.pairDeviceFlowProvider.get());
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
  private static final class MiniMedMobileUninstallingFragmentSubcomponentImpl implements MiniMedMobileUninstallingFragmentModule.Subcomponent {
    private Provider<EnableMiniMedMobileCheckUseCase> enableMiniMedMobileCheckUseCaseProvider;

    private Provider<UninstallingViewModel> uninstallingViewModelProvider;

    private final MiniMedMobileUninstallingFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private MiniMedMobileUninstallingFragmentSubcomponentImpl(UiComponent component,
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
      // The check-enabling use case writes through the shared PeriodicCheckStore provider. Each
      // subcomponent builds its own use case around that one store provider.
      enableMiniMedMobileCheckUseCaseProvider = EnableMiniMedMobileCheckUseCaseFactory.create(component.periodicCheckStoreProvider);
      // The uninstall use case provider is shared at component level, while the enable-check
      // provider belongs to this subcomponent.
      uninstallingViewModelProvider = UninstallingViewModelFactory.create(component.bindUninstallingNavigatorProvider, component.UninstallMiniMedUseCaseProvider, enableMiniMedMobileCheckUseCaseProvider);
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
  private static final class InitialInstructionsFragmentSubcomponentImpl implements InitialInstructionsFragmentModule.Subcomponent {
    private Provider<EnableMiniMedMobileCheckUseCase> enableMiniMedMobileCheckUseCaseProvider;

    private Provider<InitialInstructionsViewModel> initialInstructionsViewModelProvider;

    private final InitialInstructionsFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private InitialInstructionsFragmentSubcomponentImpl(UiComponent component,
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
      // Built the same way as in the uninstall subcomponent, over the shared store provider.
      enableMiniMedMobileCheckUseCaseProvider = EnableMiniMedMobileCheckUseCaseFactory.create(component.periodicCheckStoreProvider);
      initialInstructionsViewModelProvider = InitialInstructionsViewModelFactory.create(component.bindInitialInstructionsNavigatorProvider, component.UninstallMiniMedUseCaseProvider, enableMiniMedMobileCheckUseCaseProvider);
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
  private static final class PairDeviceGatewayFragmentSubcomponentImpl implements PairDeviceGatewayFragmentModule.Subcomponent {
    private Provider<GetPumpAssociationFlowTypeUseCase> getPumpAssociationFlowTypeUseCaseProvider;

    private Provider<EnableMiniMedMobileCheckUseCase> enableMiniMedMobileCheckUseCaseProvider;

    private Provider<PairDeviceGatewayViewModel> pairDeviceGatewayViewModelProvider;

    private final PairDeviceGatewayFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private PairDeviceGatewayFragmentSubcomponentImpl(UiComponent component,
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
      // The association flow type is read through RxDataAccess.
      getPumpAssociationFlowTypeUseCaseProvider = GetPumpAssociationFlowTypeUseCaseFactory.create(component.rxDataAccessProvider);
      enableMiniMedMobileCheckUseCaseProvider = EnableMiniMedMobileCheckUseCaseFactory.create(component.periodicCheckStoreProvider);
      // The argument order must match PairDeviceGatewayViewModelFactory.create. It is navigator,
      // flow type, uninstall, then enable-check.
      pairDeviceGatewayViewModelProvider = PairDeviceGatewayViewModelFactory.create(component.bindPairDeviceGatewayNavigatorProvider, getPumpAssociationFlowTypeUseCaseProvider, component.UninstallMiniMedUseCaseProvider, enableMiniMedMobileCheckUseCaseProvider);
    }

    private PairDeviceGatewayFragment injectPairDeviceGatewayFragment(PairDeviceGatewayFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (NavigableBinder) component.bindPairDeviceGatewayNavigatorProvider.get());
      // This is the gateway's copy of the pairing flow progress holder, taken from the same
      // component-level provider as the other pairing screens.
      PairDeviceGatewayFragmentInjector.injectProgressStageHolder(fragment,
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
  private static final class EulaFragmentSubcomponentImpl implements EulaFragmentModule.Subcomponent {
    private Provider<GetLastLoggedInUserCountryUseCase> getLastLoggedInUserCountryUseCaseProvider;

    private Provider<RetrieveEulaDescriptorUseCase> retrieveEulaDescriptorUseCaseProvider;

    private Provider<GetEulaToDownloadDescriptorUseCase> getEulaToDownloadDescriptorUseCaseProvider;

    private Provider<GetEulaLanguageUseCase> getEulaLanguageUseCaseProvider;

    private Provider<DownloadEulaContentUseCase> downloadEulaContentUseCaseProvider;

    private Provider<DownloadEulaUseCase> downloadEulaUseCaseProvider;

    private Provider<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider;

    private Provider<IsLastLoggedInUserSameAsCurrentUseCase> isLastLoggedInUserSameAsCurrentUseCaseProvider;

    private Provider<IsUserAgreedToLatestEulaUseCase> isUserAgreedToLatestEulaUseCaseProvider;

    private Provider<AcceptEulaUseCase> acceptEulaUseCaseProvider;

    private Provider<UpdateEulaDescriptorUseCase> updateEulaDescriptorUseCaseProvider;

    private Provider<EulaViewModel> eulaViewModelProvider;

    private final EulaFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private EulaFragmentSubcomponentImpl(UiComponent component,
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
      // The country provider is created once here and used by both descriptor retrieval and
      // acceptance.
      getLastLoggedInUserCountryUseCaseProvider = GetLastLoggedInUserCountryUseCaseFactory.create(component.rxDataAccessProvider);
      // The descriptor retrieval depends on the last logged-in user's country, so that provider is
      // built first. CommonModuleFactory.create() supplies its remaining dependency.
      retrieveEulaDescriptorUseCaseProvider = RetrieveEulaDescriptorUseCaseFactory.create(component.backendProvider, getLastLoggedInUserCountryUseCaseProvider, CommonModuleFactory.create());
      // Deciding which EULA to download needs stored data and the retrieved descriptor, so it
      // follows the retrieval provider.
      getEulaToDownloadDescriptorUseCaseProvider = GetEulaToDownloadDescriptorUseCaseFactory.create(component.rxDataAccessProvider, retrieveEulaDescriptorUseCaseProvider);
      getEulaLanguageUseCaseProvider = GetEulaLanguageUseCaseFactory.create(component.rxDataAccessProvider);
      // The content download needs the language provider from the line above, along with the
      // backend and repository.
      downloadEulaContentUseCaseProvider = DownloadEulaContentUseCaseFactory.create(component.backendProvider, component.eulaRepositoryProvider, getEulaLanguageUseCaseProvider);
      // The provider returned by DownloadEulaUseCaseFactory.create is stored in the field and also
      // cast back to its factory type, so the page content use case below gets the same instance.
      // If create ever returns another Provider type, this cast fails with a ClassCastException
      // during initialisation.
      DownloadEulaUseCaseFactory downloadEulaUseCaseFactory = (DownloadEulaUseCaseFactory) (downloadEulaUseCaseProvider = DownloadEulaUseCaseFactory.create(component.eulaRepositoryProvider,
          downloadEulaContentUseCaseProvider));
      // The page content provider needs the descriptor provider and the download provider, so both
      // must be assigned first. Reordering these lines would pass unassigned (null) fields.
      getEulaPageContentUseCaseProvider = GetEulaPageContentUseCaseFactory.create(getEulaToDownloadDescriptorUseCaseProvider, downloadEulaUseCaseFactory);
      // The same-user check combines stored data with the current user from the shared
      // GetUserUseCase provider.
      isLastLoggedInUserSameAsCurrentUseCaseProvider = IsLastLoggedInUserSameAsCurrentUseCaseFactory.create(component.rxDataAccessProvider, component.getUserUseCaseProvider);
      // The agreement check uses the same-user check, so the provider on the line above must be
      // built first.
      isUserAgreedToLatestEulaUseCaseProvider = IsUserAgreedToLatestEulaUseCaseFactory.create(component.rxDataAccessProvider, isLastLoggedInUserSameAsCurrentUseCaseProvider);
      // Accepting the EULA reuses the country provider built at the start of initialize rather
      // than creating a second one.
      acceptEulaUseCaseProvider = AcceptEulaUseCaseFactory.create(component.rxDataAccessProvider, getLastLoggedInUserCountryUseCaseProvider, component.eulaRepositoryProvider, component.environmentInfoProvider);
      // The descriptor update only needs RxDataAccess, so its position in this sequence is free.
      updateEulaDescriptorUseCaseProvider = UpdateEulaDescriptorUseCaseFactory.create(component.rxDataAccessProvider);
      // The EULA view model is built last because it takes most of the providers assigned above. A
      // new dependency should be created above this line.
      eulaViewModelProvider = EulaViewModelFactory.create(component.bindEulaNavigatorProvider, getEulaPageContentUseCaseProvider, isUserAgreedToLatestEulaUseCaseProvider, acceptEulaUseCaseProvider, updateEulaDescriptorUseCaseProvider, component.eulaAcknowledgerProvider);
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
  private static final class InvalidAccountTypeFragmentSubcomponentImpl implements InvalidAccountTypeFragmentModule.Subcomponent {
    private Provider<InvalidAccountViewModel> invalidAccountViewModelProvider;

    private final InvalidAccountTypeFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private InvalidAccountTypeFragmentSubcomponentImpl(UiComponent component,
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
      // The view model and the base fragment below take their navigator from the same component
      // provider.
      invalidAccountViewModelProvider = InvalidAccountViewModelFactory.create(component.bindInvalidAccountNavigatorProvider);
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

  /**
   * Shared providers held by the component. The fragment subcomponents read them straight through
   * their component reference, so each one must be assigned before any subcomponent is built.
   */
  private Provider<Context> context;

  private Provider<GetUserUseCase> loginManager;

  private Provider<CheckOsVersionUseCase> mobileSecurityProvider2;

  private Provider<Backend> backendService;

  private Provider<ProgressStageHolder> pairDeviceProvider;

  private Provider<InitialInstructionsNavigator> initialInstructionsNavigator;

  private Provider<UninstallingNavigator> uninstallMinimedNavigator;

  private Provider<PairingToPumpNavigator> pairingToPumpNavigator;

  private Provider<ConnectivityMonitor> connectivityProvider;

  private Provider<DiscoveryNavigator> discoveryPresenter;

  private Provider<AuthenticationNavigator> authenticationPresenter;

  private Provider<MasInitializer> backendApiClient;

  private Provider<CareLinkEntryPoint> careLinkEntryPoint;

  private Provider<MasClient> masProvider;

  private Provider<UnsupportedCountryNavigator> unsupportedCountryProvider;

  private Provider<UnpairFromPumpNavigator> unpairFromPumpNavigator;

  private Provider<SplashActivityModule.SplashSubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent.Factory> ngpSdkTestActivitySubcomponentFactoryProvider;

  private Provider<LoginSession> loginProvider;

  private Provider<AuthTokenStorage> backendProvider;

  private Provider<ServiceController> serviceProvider;

  private Provider<CheckDeveloperOptionsUseCase> mobileSecurityProvider;

  /**
   * Passed to nested subcomponents so they reach the shared providers through this one instance.
   */
  private final UiComponent uiComponent = this;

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
   * Factory for the install-on-pump subcomponent. It binds each new child to this component and to
   * the given main-activity subcomponent.
   */
  private static final class InstallOnPumpSubcomponentFactory implements InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private InstallOnPumpSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent create(
        InstallOnPumpFragment fragment) {
      // A null fragment fails here, never inside the subcomponent constructor.
      Preconditions.checkNotNull(fragment);
      return new InstallOnPumpSubcomponent(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the authentication subcomponent. Each call builds a fresh subcomponent with its
   * own chain of use-case providers.
   */
  private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private AuthenticationSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentModule.AuthenticationFragmentSubcomponent create(
        AuthenticationFragment fragment) {
      // A null fragment fails here, before any use-case providers are built.
      Preconditions.checkNotNull(fragment);
      return new AuthenticationSubcomponent(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the app-reset-required message subcomponent.
   */
  private static final class AppResetRequiredMessageFragmentSubcomponentFactory implements AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private AppResetRequiredMessageFragmentSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent create(
        AppResetRequiredMessageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppResetRequiredMessageFragmentSubcomponentImpl(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the acknowledgments subcomponent.
   */
  private static final class AcknowledgmentsSubcomponentFactory implements AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private AcknowledgmentsSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent create(
        AcknowledgmentsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AcknowledgmentsSubcomponentImpl(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the about-screen subcomponent.
   */
  private static final class AboutFragmentSubcomponentFactory implements AboutFragmentModule.AboutFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private AboutFragmentSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public AboutFragmentModule.AboutFragmentSubcomponent create(AboutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AboutSubcomponentImpl(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Injects UnsupportedCountryFragment. Its view-model map holds the shared MainPresenter entry
   * plus this screen's own view model.
   */
  private static final class UnsupportedCountryComponentImpl implements UnsupportedCountryFragmentModule.UnsupportedCountryFragmentSubcomponent {
    private final UnsupportedCountryComponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<LogOutUseCase> logOutUseCaseProvider;

    private Provider<UnsupportedCountryViewModel> unsupportedCountryViewModelProvider;

    private UnsupportedCountryComponentImpl(UiComponent component,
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

    /**
     * The log-out provider must be assigned before the view-model provider, because the view-model
     * provider takes it as an argument. Swapping the two lines would pass null.
     */
    private void initialize(final UnsupportedCountryFragment fragmentParam) {
      this.logOutUseCaseProvider = LoginCoordinatorFactory.create(component.loginProvider, mainSubcomponentImpl.uninstallMinimedProvider, component.mobileSecurityProvider2, mainSubcomponentImpl.initialInstructionsProvider, ReportServiceFactory.getInstance(), DiagnosticLogsReporterFactory.getInstance(), component.backendProvider, mainSubcomponentImpl.pairingInstructionsProvider);
      this.unsupportedCountryViewModelProvider = UnsupportedCountryPresenterFactory.create(component.unsupportedCountryProvider, logOutUseCaseProvider);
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
  private static final class AuthenticationSubcomponent implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent {
    private final AuthenticationSubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<RetrieveSsoConfigurationUseCase> masServiceProvider;

    private Provider<CreateMasConfigurationUseCase> masCallProvider;

    private Provider<ConfigureSsoUseCase> masLoginProvider;

    private Provider<CheckUserRolesUseCase> checkUserRolesUseCase;

    private Provider<AuthenticateUseCase> authenticateUseCase;

    private Provider<ProceedOpenIdRedirectUseCase> proceedOpenIdRedirectUseCase;

    private Provider<GetUserCountryUseCase> getUserCountryUseCase;

    private Provider<GetSupportedCountriesUseCase> getSupportedCountriesUseCase;

    private Provider<CheckUserCountrySupportedUseCase> checkUserCountrySupportedUseCase;

    private Provider<WebViewCacheCleaner> webViewCacheCleaner;

    private Provider<ClearWebViewCacheUseCase> clearWebViewCacheUseCase;

    private Provider<AuthenticationViewModel> authenticationViewModel;

    private AuthenticationSubcomponent(UiComponent component,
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

    /**
     * The order matters because each provider is built from ones assigned above it.
     * masLoginProvider needs both masServiceProvider and masCallProvider. authenticateUseCase
     * needs masLoginProvider and checkUserRolesUseCase. checkUserCountrySupportedUseCase needs
     * both country providers. clearWebViewCacheUseCase needs webViewCacheCleaner. Moving any line
     * above the ones it reads would capture null.
     */
    private void initialize(final AuthenticationFragment fragmentParam) {
      this.masServiceProvider = MasRepositoryFactory.create(component.backendService, component.backendApiClient, MasHelperFactory.getInstance(), component.repositoryProvider);
      this.masCallProvider = MasSessionFactory.create(component.careLinkEntryPoint, MasHelperFactory.getInstance(), component.repositoryProvider);
      // The SSO configure step joins the retrieve and create steps with the shared MAS client.
      this.masLoginProvider = MasRequestFactory.create(masServiceProvider, masCallProvider, component.masProvider);
      this.checkUserRolesUseCase = LoginPolicyFactory.create(component.loginManager);
      this.authenticateUseCase = LoginServiceFactory.create(masLoginProvider, component.ngpSupportProvider3, checkUserRolesUseCase, component.backendProvider, component.repositoryProvider, component.utilitiesProvider2);
      this.proceedOpenIdRedirectUseCase = LoginTokenFactory.create(component.backendProvider);
      this.getUserCountryUseCase = LoginNoticeFactory.create(component.loginManager);
      this.getSupportedCountriesUseCase = DiscoveryStorageFactory.create(component.repositoryProvider);
      // The user's country and the supported-country list come from two separate providers, and
      // this provider combines them.
      this.checkUserCountrySupportedUseCase = LoginDiscoveryFactory.create(getUserCountryUseCase, getSupportedCountriesUseCase);
      this.webViewCacheCleaner = WebViewCacheCleanerFactory.create(component.context);
      this.clearWebViewCacheUseCase = LoginClockFactory.create(webViewCacheCleaner);
      // This is built last because it takes the authenticate, redirect, country-check and
      // cache-clear providers as arguments.
      this.authenticationViewModel = AuthenticationViewModelFactory.create(component.authenticationPresenter, component.serviceProvider, authenticateUseCase, proceedOpenIdRedirectUseCase, checkUserCountrySupportedUseCase, clearWebViewCacheUseCase);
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
  private static final class RegistrationComponentImpl implements RegistrationFragmentModule.RegistrationFragmentSubcomponent {
    private final RegistrationComponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<GetRegistrationPageAddressUseCase> discoveryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private RegistrationComponentImpl(UiComponent component,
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

    /**
     * discoveryProvider must be assigned first, because the registration view-model provider takes
     * it as an argument.
     */
    private void initialize(final RegistrationFragment fragmentParam) {
      this.discoveryProvider = DiscoveryTrackerFactory.create(component.repositoryProvider, component.utilitiesProvider, component.utilitiesProvider2);
      this.registrationViewModelProvider = RegistrationPresenterFactory.create(component.registrationPresenter, discoveryProvider);
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.registrationPresenter.get());
      // Each injection gets a new LoginWebClient, so fragment instances never share a client.
      RegistrationFragment_MembersInjector.injectWebClient(instance, new LoginWebClient());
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
  private static final class CountrySelectionSubcomponent implements CountrySelectionFragmentModule.CountrySelectionFragmentSubcomponent {
    private final CountrySelectionSubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<GetCountrySelectionPageAddressUseCase> discoveryUseCaseProvider;

    private Provider<StoreSelectedCountryUseCase> discoveryCountryProvider;

    private Provider<StoreRegionConfigurationUseCase> discoveryListProvider;

    private Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

    private CountrySelectionSubcomponent(UiComponent component,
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

    /**
     * All three use-case providers must be set before the view-model provider, which takes them as
     * arguments. The page-address and region providers both use the DiscoveryScannerFactory
     * instance.
     */
    private void initialize(final CountrySelectionFragment fragmentParam) {
      this.discoveryUseCaseProvider = DiscoveryConnectorFactory.create(component.repositoryProvider, DiscoveryScannerFactory.getInstance(), component.utilitiesProvider, component.utilitiesProvider2);
      this.discoveryCountryProvider = DiscoveryCleanerFactory.create(component.repositoryProvider);
      this.discoveryListProvider = DiscoveryNotifierFactory.create(component.repositoryProvider, DiscoveryScannerFactory.getInstance(), component.utilitiesProvider);
      this.countrySelectionViewModelProvider = CountrySelectionProviderFactory.create(component.countrySelectionPresenter, discoveryUseCaseProvider, discoveryCountryProvider, discoveryListProvider);
    }

    private CountrySelectionFragment injectCountrySelectionFragment(
        CountrySelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.countrySelectionPresenter.get());
      // Each injection creates a new LoginWebClient, which is handed over as the web navigator.
      CountrySelectionFragment_MembersInjector.injectWebNavigator(instance, new LoginWebClient());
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
  private static final class DiscoverySubcomponent implements DiscoveryFragmentModule.DiscoveryFragmentSubcomponent {
    private final DiscoverySubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    /**
     * This field shadows the name of the component's own utilities provider. Inside this class,
     * the bare name refers to this local one.
     */
    private Provider<AndroidEnvironmentInfoProvider> utilitiesProvider;

    private Provider<ValidateDiscoveryUseCase> validateDiscoveryProvider;

    private Provider<DiscoveryUseCase> discoveryUseCase;

    private Provider<DiscoveryViewModel> discoveryViewModelProvider;

    private DiscoverySubcomponent(UiComponent component,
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

    /**
     * The chain is built in dependency order: environment info, then discovery validation, then
     * the discovery use case, then the view model. Each step reads the one before it.
     */
    private void initialize(final DiscoveryFragment fragmentParam) {
      this.utilitiesProvider = AndroidEnvironmentInfoProviderFactory.create(component.context, component.appParametersProvider);
      this.validateDiscoveryProvider = ValidateDiscoveryUseCaseFactory.create(utilitiesProvider);
      this.discoveryUseCase = DiscoveryHandlerFactory.create(component.backendService, component.repositoryProvider, validateDiscoveryProvider, component.utilitiesProvider2);
      this.discoveryViewModelProvider = DiscoveryPresenterFactory.create(component.discoveryPresenter, discoveryUseCase);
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
  private static final class ExplanationSubcomponent implements ExplanationFragmentModule.ExplanationFragmentSubcomponent {
    private final ExplanationSubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<StartLoginUseCase> explanationUseCaseProvider;

    private Provider<ExplanationViewModel> explanationViewModelProvider;

    private ExplanationSubcomponent(UiComponent component,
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

    /**
     * The start-login provider must exist before the view-model provider that receives it.
     */
    private void initialize(final ExplanationFragment fragmentParam) {
      this.explanationUseCaseProvider = LoginFlowFactory.create(mainSubcomponentImpl.initialInstructionsProvider, mainSubcomponentImpl.uninstallMinimedProvider, component.backendProvider, component.loginProvider, ReportServiceFactory.getInstance(), DiagnosticLogsReporterFactory.getInstance(), mainSubcomponentImpl.pairingInstructionsProvider);
      this.explanationViewModelProvider = ExplanationPresenterFactory.create(component.explanationPresenter, explanationUseCaseProvider);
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

    /**
     * The provider fields below are shared by every nested subcomponent through its component
     * reference. They must be set before any subcomponent is created, because each one reads them
     * during its own initialize.
     */
    private Provider<Context> context;

    private Provider<NotificationPublisher> notificationPublisher;

    private Provider<EnvironmentInfoProvider> utilitiesProvider;

    private Provider<InternalFileCleaner> dataUtilities;

    private Provider<NoOpNavigator> navigationProvider;

    private Provider<NotificationPermissionNavigator> notificationPermissionProvider;

    private Provider<BluetoothPermissionsNavigator> bluetoothPermissionsPresenter;

    private Provider<BlePermissions> bleApi;

    private Provider<InstallOnPumpActivitySubcomponent.Factory> installOnPumpActivitySubcomponentFactoryProvider;

    private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<FinalStepsActivitySubcomponent.Factory> finalStepsActivitySubcomponentFactoryProvider;

    private Provider<AppParameters> appParametersProvider;

    /**
     * Creates the install-on-pump fragment subcomponent, bound to this component and to the
     * activity subcomponent that owns the fragment.
     */
    private static final class InstallOnPumpSubcomponentBuilder implements InstallOnPumpFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private InstallOnPumpSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public InstallOnPumpFragmentSubcomponent create(InstallOnPumpFragment fragment) {
            // A null fragment fails here, at creation time, rather than later during injection.
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the authentication fragment subcomponent for a given fragment. It has the same null
     * rule as the other factories.
     */
    private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private AuthenticationSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the discovery fragment subcomponent for a given fragment.
     */
    private static final class DiscoveryFragmentSubcomponentBuilder implements DiscoveryFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private DiscoveryFragmentSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public DiscoveryFragmentSubcomponent create(DiscoveryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DiscoverySubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the battery-optimization message subcomponent. Each call gives a new instance with
     * its own providers.
     */
    private static final class BatteryOptimizationEnabledSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private BatteryOptimizationEnabledSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public BatteryOptimizationEnabledMessageFragmentSubcomponent create(BatteryOptimizationEnabledMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledComponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the app-reset-required message subcomponent. Each call gives a new instance.
     */
    private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredMessageFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private AppResetRequiredSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AppResetRequiredMessageFragmentSubcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredComponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the acknowledgments fragment subcomponent for a given fragment.
     */
    private static final class AcknowledgmentsSubcomponentBuilder implements AcknowledgmentsFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private AcknowledgmentsSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the about fragment subcomponent for a given fragment.
     */
    private static final class AboutFragmentSubcomponentBuilder implements AboutFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private AboutFragmentSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Builds the members for a BluetoothPermissionsRequiredMessageFragment. A new instance is made
     * per fragment by its factory, so the providers set in initialize are per fragment. Only the
     * parent activity's presenter and the shared navigator come from outside.
     */
    private static final class BluetoothPermissionsRequiredComponentImpl implements BluetoothPermissionsRequiredMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<BluetoothPermissionSource> permissionProvider;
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

        private BluetoothPermissionsRequiredComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, BluetoothPermissionsRequiredMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            // initialize must run before any injection, because viewModelProviders and
            // injectMembers read the provider fields it assigns. Until then those fields are null.
            initialize(fragment);
        }

        private void initialize(BluetoothPermissionsRequiredMessageFragment fragment) {
            // The permission source is built from the BLE permission API held by the outer
            // component. The next line depends on it, so these two assignments must stay in this
            // order.
            this.permissionProvider = BlePermissionFactory.create(component.bleApi);
            // The navigator provider is passed to the view model, and the same provider is used
            // again in injectMembers for the navigation controller. Both therefore draw from one
            // source.
            this.bluetoothPermissionsPresenterProvider = BluetoothPermissionsRequiredPresenterFactory.newInstance(component.bluetoothPermissionsPresenter, permissionProvider);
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
    private static final class NotificationPermissionComponentImpl implements NotificationPermissionMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<StoreSelectedPostNotificationsPermissionStateUseCase> storePermissionStateUseCaseProvider;
        private Provider<IsNotificationEnabledUseCase> isNotificationEnabledUseCaseProvider;
        private Provider<AndroidEnvironmentInfoProvider> environmentInfoProvider;
        private Provider<CheckIsBatteryOptimizationIgnoringUseCase> checkBatteryOptimizationIgnoringUseCaseProvider;
        private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;
        private final NotificationPermissionComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(NotificationPermissionViewModel.class, (Provider) notificationPermissionViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private NotificationPermissionComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, NotificationPermissionMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(NotificationPermissionMessageFragment fragment) {
            // The permission-state store is backed by the outer component's repository provider.
            // The other use cases do not depend on it, so it may move among them, but it must be
            // set before the view model provider below.
            this.storePermissionStateUseCaseProvider = NotificationSettingsFactory.create(component.repositoryProvider);
            this.isNotificationEnabledUseCaseProvider = NotifierFactory.create(component.notificationPublisher);
            // The environment-info provider is both stored in its field and passed straight to the
            // battery-optimization use case. It is built from the application context and the app
            // parameters.
            this.checkBatteryOptimizationIgnoringUseCaseProvider = MobileConfigFactory.create(this.environmentInfoProvider = AndroidEnvironmentInfoProviderFactory.create(component.context, component.appParametersProvider));
            // The arguments follow the order of NotificationPermissionPresenterFactory.create. All
            // three use-case providers above must be assigned before this line, or null providers
            // would be captured.
            this.notificationPermissionViewModelProvider = NotificationPermissionPresenterFactory.create(component.notificationPermissionProvider, storePermissionStateUseCaseProvider, isNotificationEnabledUseCaseProvider, checkBatteryOptimizationIgnoringUseCaseProvider);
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
    private static final class BatteryOptimizationEnabledComponentImpl implements BatteryOptimizationEnabledMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<AndroidEnvironmentInfoProvider> environmentInfoProvider;
        private Provider<CheckIsBatteryOptimizationIgnoringUseCase> checkBatteryOptimizationIgnoringUseCaseProvider;
        private Provider<BatteryOptimizationEnabledViewModel> batteryOptimizationEnabledViewModelProvider;
        private final BatteryOptimizationEnabledComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(BatteryOptimizationEnabledViewModel.class, (Provider) batteryOptimizationEnabledViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private BatteryOptimizationEnabledComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, BatteryOptimizationEnabledMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(BatteryOptimizationEnabledMessageFragment fragment) {
            // The environment-info provider is assigned inside the argument expression, so it is
            // set before the use case that wraps it. The view model provider on the next line
            // needs the use case.
            this.checkBatteryOptimizationIgnoringUseCaseProvider = MobileConfigFactory.create(this.environmentInfoProvider = AndroidEnvironmentInfoProviderFactory.create(component.context, component.appParametersProvider));
            this.batteryOptimizationEnabledViewModelProvider = BatteryOptimizationEnabledPresenterFactory.create(component.batteryOptimizationEnabledProvider, checkBatteryOptimizationIgnoringUseCaseProvider);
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
    private static final class UnsupportedOsComponentImpl implements UnsupportedOsMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;
        private Provider<UnsupportedOsViewModel> unsupportedOsViewModelProvider;
        private final UnsupportedOsComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(UnsupportedOsViewModel.class, (Provider) unsupportedOsViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private UnsupportedOsComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, UnsupportedOsMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(UnsupportedOsMessageFragment fragment) {
            // The clear-local-data use case combines the outer file-cleaner provider with a fresh
            // DataUtilitiesFactory provider. The same wiring is repeated in every message screen
            // that clears local data.
            this.clearLocalDataUseCaseProvider = MiscHelperFactory.create(component.dataUtilities, DataUtilitiesFactory.create());
            this.unsupportedOsViewModelProvider = UnsupportedOsPresenterFactory.create(clearLocalDataUseCaseProvider, component.utilitiesProvider);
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
    private static final class UnsupportedDeviceComponentImpl implements UnsupportedDeviceMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;
        private Provider<UnsupportedDeviceViewModel> unsupportedDeviceViewModelProvider;
        private final UnsupportedDeviceComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(UnsupportedDeviceViewModel.class, (Provider) unsupportedDeviceViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private UnsupportedDeviceComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, UnsupportedDeviceMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(UnsupportedDeviceMessageFragment fragment) {
            this.clearLocalDataUseCaseProvider = MiscHelperFactory.create(component.dataUtilities, DataUtilitiesFactory.create());
            this.unsupportedDeviceViewModelProvider = UnsupportedDevicePresenterFactory.create(clearLocalDataUseCaseProvider);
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
    private static final class RootedDeviceComponentImpl implements RootedDeviceMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;
        private Provider<RootedDeviceViewModel> rootedDeviceViewModelProvider;
        private final RootedDeviceComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(RootedDeviceViewModel.class, (Provider) rootedDeviceViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private RootedDeviceComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, RootedDeviceMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(RootedDeviceMessageFragment fragment) {
            this.clearLocalDataUseCaseProvider = MiscHelperFactory.create(component.dataUtilities, DataUtilitiesFactory.create());
            this.rootedDeviceViewModelProvider = RootedDevicePresenterFactory.create(clearLocalDataUseCaseProvider);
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
    private static final class AppResetRequiredComponentImpl implements AppResetRequiredMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;
        private Provider<AppResetRequiredViewModel> appResetRequiredViewModelProvider;
        private final AppResetRequiredComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(AppResetRequiredViewModel.class, (Provider) appResetRequiredViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private AppResetRequiredComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, AppResetRequiredMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(AppResetRequiredMessageFragment fragment) {
            this.clearLocalDataUseCaseProvider = MiscHelperFactory.create(component.dataUtilities, DataUtilitiesFactory.create());
            // The same navigator provider is read again in injectMembers, so the view model and
            // the fragment share one navigation source.
            this.appResetRequiredViewModelProvider = AppResetRequiredPresenterFactory.create(component.appResetRequiredMessage, clearLocalDataUseCaseProvider);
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

    private Provider<ReEulaNavigator> reEulaPresenter;

    private Provider<ConnectionErrorNavigator> connectionErrorMessage;

    private Provider<NotTestedOnThisOsNavigator> notTestedOnOsMessage;

    private Provider<DeviceModelNavigator> notTestedDeviceMessage;

    private Provider<SecurityMessageActivityModule.Subcomponent.Builder>
            securityMessageActivitySubcomponentBuilderProvider;

    private Provider<MainNavigator> mainNavigatorProvider;

    private Provider<ConfigurationStatusStore> configurationStatusStoreProvider;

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
     * The provider fields are not final and are not assigned in the code here. Anything that reads
     * them expects them to be set before the first subcomponent is built; a factory created
     * earlier would capture null.
     */
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.PairDeviceNavigator> pairDeviceProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator> initialInstructionsProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallMinimedNavigator> uninstallMinimedProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator> reEulaNavigatorProvider;

    private javax.inject.Provider<com.pririrex.minimed.connect.ble.api.BleStatusMonitor> bleStatusMonitorProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateGatewayNavigator> preUpdateGatewayNavigatorProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpNavigator> unpairFromPumpNavigatorProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.injection.builders.HostActivityModule.HostActivitySubcomponent.Factory> hostActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.injection.builders.StartActivityModule.StartActivitySubcomponent.Factory> startActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.injection.builders.FlowActivityModule.FlowActivitySubcomponent.Factory> flowActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.injection.builders.SetupActivityModule.SetupActivitySubcomponent.Factory> setupActivitySubcomponentFactoryProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.main.MainNavigator> mainNavigatorProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.ui.home.HomeNavigator> homeNavigatorProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.data.repository.common.AppRepository> repositoryProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.bl.login.LoginHandler> loginHandlerProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.data.utilities.rx.RxSchedulers> rxSchedulersProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.bl.login.UserSessionUseCase> userSessionUseCaseProvider;

    private javax.inject.Provider<com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager> connectionManagerProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.data.backend.api.BackendApi> backendProvider;

    private javax.inject.Provider<com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityChecker> mobileSecurityCheckerProvider;

    /**
     * Self reference handed to nested subcomponents and factories so that they can reach the
     * shared providers declared above.
     */
    private final UiComponent uiComponent = this;

    /**
     * Factory for the single sign-on activity subcomponent. It keeps only the root component,
     * because this activity is not nested under the main subcomponent.
     */
    private static final class SingleSignOnActivitySubcomponentFactory implements com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Builder {
        private final UiComponent component;

        private SingleSignOnActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            // A null activity throws here, before any subcomponent exists.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new CarelinkSingleSignOnComponent(component, activity);
        }
    }

    /**
     * Factory for the consent validation fragment subcomponent. It holds both the root component
     * and the MainSubcomponentImpl parent, so the fragment graph can use parent-level bindings as
     * well as root ones.
     */
    private static final class ConsentValidationFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.di.providers.consent.ConsentValidationFragmentModule.ConsentValidationFragmentSubcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private ConsentValidationFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.providers.consent.ConsentValidationFragmentModule.ConsentValidationFragmentSubcomponent create(ConsentValidationFragment fragment) {
            // A null fragment throws here, before any subcomponent is created.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ConsentValidationSubcomponent(component, parent, fragment);
        }
    }

    /**
     * Factory for the check pump before install fragment subcomponent. It is scoped under the main
     * subcomponent in the same way as the other fragment factories.
     */
    private static final class CheckPumpBeforeInstallFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private CheckPumpBeforeInstallFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule.Subcomponent create(CheckPumpBeforeInstallFragment fragment) {
            // A null fragment is rejected here rather than failing later inside the subcomponent.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CheckPumpBeforeInstallFragmentSubcomponentImpl(component, parent, fragment);
        }
    }

    /**
     * Factory for the install on pump fragment subcomponent. Each call to create returns a fresh
     * subcomponent tied to that one fragment.
     */
    private static final class InstallOnPumpFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private InstallOnPumpFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule.Subcomponent create(InstallOnPumpFragment fragment) {
            // A null fragment is rejected before the subcomponent is constructed.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(component, parent, fragment);
        }
    }

    /**
     * Factory for the check pump update fragment subcomponent, built with the same root and parent
     * pair as its siblings.
     */
    private static final class CheckPumpUpdateFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private CheckPumpUpdateFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent create(CheckPumpUpdateFragment fragment) {
            // A null fragment throws here.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CheckPumpUpdateSubcomponentImpl(component, parent, fragment);
        }
    }

    /**
     * Factory for the authentication fragment subcomponent. It keeps the parent so that login
     * screens share the main subcomponent's bindings.
     */
    private static final class AuthenticationFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private AuthenticationFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule.Subcomponent create(AuthenticationFragment fragment) {
            // A null fragment throws here, before the authentication subcomponent is built.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, parent, fragment);
        }
    }

    /**
     * Subcomponent for one HomeFragment. It holds home-only use case providers and takes
     * navigators and shared view models from the parent MainSubcomponentImpl and the root
     * component.
     */
    private static final class HomeFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.startup.HomeFragmentModule.HomeFragmentSubcomponent {
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.ObservePumpConnectionUseCase> observePumpConnectionUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateUseCase> checkForUpdateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.HomeCheckForUpdateUseCase> homeCheckForUpdateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.downloading.DownloadStateUseCase> downloadStateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.downloading.DownloadProgressUseCase> downloadProgressUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.HomeDownloadUseCase> homeDownloadUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.HomeUpdateStateUseCase> homeUpdateStateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.status.UpdateStatusUseCase> updateStatusUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.HomeUpdateStatusUseCase> homeUpdateStatusUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.HomeUseCase> homeUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowUseCase> pumpAssociationFlowUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.CheckForUpdateFlowTypeUseCase> checkForUpdateFlowTypeUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.login.LoginNavigationUseCase> loginNavigationUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.login.LoginStateUseCase> loginStateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateAvailabilityUseCase> checkForUpdateAvailabilityUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.home.HomeViewModel> homeViewModelProvider;
        /**
         * Self reference kept in the same style as the root component.
         */
        private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private HomeFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parent, HomeFragment fragment) {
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
                    .put(com.pririrex.minimed.fota.ui.main.MainViewModel.class, (javax.inject.Provider) parent.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.home.HomeViewModel.class, (javax.inject.Provider) homeViewModelProvider).build();
        }

        /**
         * A new factory and a new map are built on every call. The providers inside them are the
         * same fields each time, so every factory hands out view models from one graph.
         */
        private com.pririrex.minimed.fota.ui.injection.viewmodel.ViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.injection.viewmodel.ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Builds the provider graph for the home screen in dependency order. Each factory receives
         * providers, not instances, so nothing is constructed here; objects are created when get()
         * is first called. The fragment parameter is accepted but not read.
         */
        private void initialize(HomeFragment fragment) {
            observePumpConnectionUseCaseProvider = com.pririrex.minimed.fota.bl.home.ObservePumpConnectionUseCase_Factory.create(component.connectionManagerProvider);
            // The assignment inside the call argument sets checkForUpdateUseCaseProvider as a side
            // effect. The next statement passes that same field as its second argument, so this
            // line must stay above it. If the two are swapped, the home download use case receives
            // a null provider.
            homeCheckForUpdateUseCaseProvider = com.pririrex.minimed.fota.bl.home.HomeCheckForUpdateUseCase_Factory.create(checkForUpdateUseCaseProvider = com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateUseCase_Factory.create(component.repositoryProvider));
            // DownloadStateUseCase feeds DownloadProgressUseCase, which feeds HomeDownloadUseCase,
            // and the innermost assignments run first. Both inner providers are also stored in
            // fields, but only the outer one is handed on to other factories below.
            homeDownloadUseCaseProvider = com.pririrex.minimed.fota.bl.home.HomeDownloadUseCase_Factory.create(downloadProgressUseCaseProvider = com.pririrex.minimed.fota.bl.downloading.DownloadProgressUseCase_Factory.create(downloadStateUseCaseProvider = com.pririrex.minimed.fota.bl.downloading.DownloadStateUseCase_Factory.create(component.repositoryProvider)),
                    checkForUpdateUseCaseProvider);
            homeUpdateStateUseCaseProvider = com.pririrex.minimed.fota.bl.home.HomeUpdateStateUseCase_Factory.create(component.repositoryProvider);
            homeUpdateStatusUseCaseProvider = com.pririrex.minimed.fota.bl.home.HomeUpdateStatusUseCase_Factory.create(updateStatusUseCaseProvider = com.pririrex.minimed.fota.bl.status.UpdateStatusUseCase_Factory.create(component.repositoryProvider));
            homeUseCaseProvider = com.pririrex.minimed.fota.bl.home.HomeUseCase_Factory.create(component.userSessionUseCaseProvider, observePumpConnectionUseCaseProvider, homeCheckForUpdateUseCaseProvider, homeDownloadUseCaseProvider, homeUpdateStateUseCaseProvider, homeUpdateStatusUseCaseProvider, component.rxSchedulersProvider);
            pumpAssociationFlowUseCaseProvider = com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowUseCase_Factory.create(component.repositoryProvider, component.rxSchedulersProvider);
            checkForUpdateFlowTypeUseCaseProvider = com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.CheckForUpdateFlowTypeUseCase_Factory.create(component.repositoryProvider, component.rxSchedulersProvider);
            loginNavigationUseCaseProvider = com.pririrex.minimed.fota.bl.login.LoginNavigationUseCase_Factory.create(component.loginHandlerProvider, parent.initialInstructionsProvider, parent.uninstallMinimedNavigatorProvider, component.backendProvider);
            loginStateUseCaseProvider = com.pririrex.minimed.fota.bl.login.LoginStateUseCase_Factory.create(component.repositoryProvider);
            // This reads homeUpdateStateUseCaseProvider and homeUpdateStatusUseCaseProvider, so it
            // must follow the lines that assign them. Moved earlier, it would capture null
            // providers and fail only when the view model is first built.
            checkForUpdateAvailabilityUseCaseProvider = com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateAvailabilityUseCase_Factory.create(homeUpdateStateUseCaseProvider, homeUpdateStatusUseCaseProvider);
            // This must stay the last step, because every provider passed here is assigned above
            // it. The same HomeCheckForUpdate, HomeDownload and HomeUpdateState providers are
            // shared with HomeUseCase and CheckForUpdateAvailabilityUseCase rather than built
            // twice.
            homeViewModelProvider = com.pririrex.minimed.fota.ui.home.HomeViewModel_Factory.create(component.homeNavigatorProvider, homeUseCaseProvider, pumpAssociationFlowUseCaseProvider, checkForUpdateFlowTypeUseCaseProvider, loginNavigationUseCaseProvider, homeCheckForUpdateUseCaseProvider, homeDownloadUseCaseProvider, loginStateUseCaseProvider, homeUpdateStateUseCaseProvider, checkForUpdateAvailabilityUseCaseProvider);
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
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        IfuRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * Typed access to the value. A null returned from the component throws here, naming the
         * component as the source, instead of passing null on into the UI graph.
         */
        public com.pririrex.minimed.fota.data.repository.ifu.IfuRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.ifuRepository());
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

    private static final class DataStoreProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        DataStoreProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * A null data store from the component fails here, at the moment a consumer asks for it,
         * not when this graph is built.
         */
        public com.pririrex.minimed.fota.data.store.DataStore provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.dataStore());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class NotificationRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        NotificationRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.notification.NotificationRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.notificationRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ServiceLauncherProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ServiceLauncherProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.service.ServiceLauncher provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.serviceLauncher());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class BleApiProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        BleApiProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * Returns the BLE API exposed by the service component. A null value is rejected here with
         * the same component-level check as the other providers.
         */
        public com.pririrex.minimed.connect.ble.core.BleApi provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.bleApi());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class DeviceIdRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        DeviceIdRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.deviceIdRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class PackageManagerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        PackageManagerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * The PackageManager is taken from the service component instead of being looked up from a
         * Context inside this graph, so both graphs use whatever instance FotaComponent supplies.
         */
        public PackageManager provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.packageManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class SupportedPumpCheckerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        SupportedPumpCheckerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.bl.pump.ngpsdk.support.SupportedPumpChecker provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.supportedPumpChecker());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class SupportedFirmwareCheckerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        SupportedFirmwareCheckerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.bl.pump.ngpsdk.support.SupportedFirmwareChecker provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.supportedFirmwareChecker());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class DeviceSupportCheckerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        DeviceSupportCheckerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.bl.pump.ngpsdk.support.device.DeviceSupportChecker provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.deviceSupportChecker());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class CareLinkEntryPointProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        CareLinkEntryPointProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * The CareLink entry point comes from the service component. Whatever configuration it
         * carries is decided there, not in the UI graph.
         */
        public CareLinkEntryPoint provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.careLinkEntryPoint());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ApiConfigurationProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ApiConfigurationProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.backend.api.ApiConfiguration provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.apiConfiguration());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class BleStatusMonitorProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        BleStatusMonitorProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * This provider type duplicates the kind of value held in bleStatusMonitorProvider. Which
         * one a consumer receives depends on how the fields are assigned, and none of these lines
         * assign them.
         */
        public com.pririrex.minimed.connect.ble.api.BleStatusMonitor provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.bleStatusMonitor());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class EnvironmentInfoProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        EnvironmentInfoProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.utilities.EnvironmentInfo provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.environmentInfo());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ConnectivityMonitorProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ConnectivityMonitorProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.connectivityMonitor());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class BackendManagerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        BackendManagerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.bl.backend.BackendManager provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.backendManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class DiagnosticLogsManagerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        DiagnosticLogsManagerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public DiagnosticLogsManager provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.diagnosticLogsManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ForegroundServiceManagerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ForegroundServiceManagerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.service.ForegroundServiceManager provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.foregroundServiceManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class AppAnalyticsProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        AppAnalyticsProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalytics provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.appAnalytics());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ServiceConnectorProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ServiceConnectorProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.service.ServiceConnector provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.serviceConnector());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class EulaRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        EulaRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.repository.eula.EulaRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.eulaRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class StorageInfoProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        StorageInfoProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.utilities.StorageInfo provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.storageInfo());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class FirmwareUpdateApiProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        FirmwareUpdateApiProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.firmwareUpdateApi());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class MinimedMobileAppCheckerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        MinimedMobileAppCheckerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.minimedmobile.MinimedMobileAppChecker provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.minimedMobileAppChecker());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class NotificationPublisherProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        NotificationPublisherProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.notification.NotificationPublisher provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.notificationPublisher());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ServiceStateMonitorProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ServiceStateMonitorProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.service.ServiceStateMonitor provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.serviceStateMonitor());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ContextProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ContextProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * Returns the Context held by the service component. A null Context would throw here on
         * the first request for it.
         */
        public Context provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.context());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class MobileConfigCheckerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        MobileConfigCheckerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigChecker provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.mobileConfigChecker());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class MobileSecurityRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        MobileSecurityRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.configcheck.mobilesecurity.MobileSecurityRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.mobileSecurityRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class SecurityRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        SecurityRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.repository.security.SecurityRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.securityRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class SharedPreferencesHelperProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        SharedPreferencesHelperProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.utilities.SharedPreferencesHelper provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.sharedPreferencesHelper());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class DatabaseRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        DatabaseRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * Returns the database repository from the service component. As with every provider here,
         * a null value throws at the moment of access rather than at startup.
         */
        public com.pririrex.minimed.fota.data.repository.db.DatabaseRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.databaseRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * These providers are fields of the outer component, so every subcomponent that reads one
     * shares the same provider instance rather than getting its own.
     */
    private Provider<ReEulaNavigator> reEulaNavigatorProvider;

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

    /**
     * The Provider fields are declared here but not assigned by any code in this class, so each
     * one stays null until something else sets it. Calling get() on one before that happens throws
     * a NullPointerException.
     */
    private Provider<DiscoveryNavigator> discoveryNavigatorProvider;

    private Provider<DownloadingToPumpGatewayNavigator> downloadingToPumpGatewayNavigatorProvider;

    private Provider<ReadyForDownloadNavigator> readyForDownloadNavigatorProvider;

    /**
     * Creates the subcomponent for an AuthenticationFragment. This factory and all the ones after
     * it follow the same pattern: they hold the root component and one activity subcomponent, and
     * every create call makes a new subcomponent without caching anything.
     */
    private static final class AuthenticationFragmentSubcomponentFactory implements AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AuthenticationFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            // A null fragment is rejected at this point, before any subcomponent exists. That way
            // a bad call fails where it was made, not later during injection.
            Preconditions.checkNotNull(fragment);
            return new AuthenticationFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the battery-optimization message fragment. The subcomponent
     * shares the activity subcomponent this factory was built with.
     */
    private static final class BatteryOptimizationEnabledMessageFragmentSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BatteryOptimizationEnabledMessageFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public BatteryOptimizationEnabledMessageFragmentSubcomponent create(BatteryOptimizationEnabledMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledMessageFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the app-reset-required message fragment, following the same
     * pattern as the other factories.
     */
    private static final class AppResetRequiredMessageFragmentSubcomponentFactory implements AppResetRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AppResetRequiredMessageFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AppResetRequiredMessageFragmentSubcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for AcknowledgmentsFragment. Every call returns a new instance,
     * even when it is passed the same fragment.
     */
    private static final class AcknowledgmentsFragmentSubcomponentFactory implements AcknowledgmentsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AcknowledgmentsFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for AboutFragment.
     */
    private static final class AboutFragmentSubcomponentFactory implements AboutFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AboutFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Collects the two required inputs before UiComponent is built. Each of them can be set more
     * than once, and the last value set is the one used.
     */
    private static final class Builder implements FotaComponent.Builder {
        private FotaApplication application;
        private ServiceComponent serviceComponent;

        /**
         * A null component is rejected as soon as it is set, so build() cannot go on to fail later
         * with a null that was stored earlier.
         */
        public Builder serviceComponent(ServiceComponent component) {
            this.serviceComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * A null application is rejected right away. Because the field keeps its previous value in
         * that case, a rejected call does not clear an application that was already set.
         */
        public Builder setApplication(FotaApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Both requirements must be set. checkBuilderRequirement throws IllegalStateException and
         * names the class of the first one that is missing, checking the application first. Note
         * that the constructor argument order (service component, then application) is the reverse
         * of the order of the checks.
         */
        @Override
        public FotaComponent build() {
            Preconditions.checkBuilderRequirement(application, FotaApplication.class);
            Preconditions.checkBuilderRequirement(serviceComponent, ServiceComponent.class);
            return new UiComponent(serviceComponent, application);
        }

        /**
         * Interface-facing alias that delegates to serviceComponent(), so it applies the same null
         * check. The parameter name says module, but what it receives and stores is a
         * ServiceComponent.
         */
        @Override
        public FotaComponent.Builder withServiceModule(ServiceComponent serviceModule) {
            return serviceComponent(serviceModule);
        }

        /**
         * Interface-facing alias that delegates to setApplication(), which rejects null.
         */
        @Override
        public FotaComponent.Builder application(FotaApplication application) {
            return setApplication(application);
        }
    }

    /**
     * Creates the subcomponent for the screen that unpairs the updated pump from the phone.
     */
    private static final class UnpairUpdatedPumpFromPhoneFragmentSubcomponentFactory implements UnpairUpdatedPumpFromPhoneFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairUpdatedPumpFromPhoneFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairUpdatedPumpFromPhoneFragmentSubcomponent create(UnpairUpdatedPumpFromPhoneFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairUpdatedPumpFromPhoneFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PostUpdateChecklistFragment.
     */
    private static final class PostUpdateChecklistFragmentSubcomponentFactory implements PostUpdateChecklistFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PostUpdateChecklistFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PostUpdateChecklistFragmentSubcomponent create(PostUpdateChecklistFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PostUpdateChecklistFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for FinalUnpairFromPumpFragment.
     */
    private static final class FinalUnpairFromPumpFragmentSubcomponentFactory implements FinalUnpairFromPumpFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private FinalUnpairFromPumpFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public FinalUnpairFromPumpFragmentSubcomponent create(FinalUnpairFromPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FinalUnpairFromPumpFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UnpairUpdatedPumpFragment.
     */
    private static final class UnpairUpdatedPumpFragmentSubcomponentFactory implements UnpairUpdatedPumpFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairUpdatedPumpFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairUpdatedPumpFragmentSubcomponent create(UnpairUpdatedPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairUpdatedPumpFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PreUpdateChecklistFragment.
     */
    private static final class PreUpdateChecklistFragmentSubcomponentFactory implements PreUpdateChecklistFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PreUpdateChecklistFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PreUpdateChecklistFragmentSubcomponent create(PreUpdateChecklistFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PreUpdateChecklistFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for TrainingFragment.
     */
    private static final class TrainingFragmentSubcomponentFactory implements TrainingFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private TrainingFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public TrainingFragmentSubcomponent create(TrainingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TrainingFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for SoftwareReadyFragment.
     */
    private static final class SoftwareReadyFragmentSubcomponentFactory implements SoftwareReadyFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SoftwareReadyFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public SoftwareReadyFragmentSubcomponent create(SoftwareReadyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SoftwareReadyFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the pre-update safety checklist gateway fragment.
     */
    private static final class PreUpdateSafetyChecklistGatewayFragmentSubcomponentFactory implements PreUpdateSafetyChecklistGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PreUpdateSafetyChecklistGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PreUpdateSafetyChecklistGatewayFragmentSubcomponent create(PreUpdateSafetyChecklistGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PreUpdateSafetyChecklistGatewayFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for SoftwareDownloadedFailedFragment.
     */
    private static final class SoftwareDownloadedFailedFragmentSubcomponentFactory implements SoftwareDownloadedFailedFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SoftwareDownloadedFailedFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public SoftwareDownloadedFailedFragmentSubcomponent create(SoftwareDownloadedFailedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SoftwareDownloadedFailedFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for CheckingDownloadFragment.
     */
    private static final class CheckingDownloadFragmentSubcomponentFactory implements CheckingDownloadFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckingDownloadFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public CheckingDownloadFragmentSubcomponent create(CheckingDownloadFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckingDownloadFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for DownloadingFragment.
     */
    private static final class DownloadingFragmentSubcomponentFactory implements DownloadingFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DownloadingFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DownloadingFragmentSubcomponent create(DownloadingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadingFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for ReadyForDownloadFragment.
     */
    private static final class ReadyForDownloadFragmentSubcomponentFactory implements ReadyForDownloadFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ReadyForDownloadFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ReadyForDownloadFragmentSubcomponent create(ReadyForDownloadFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReadyForDownloadFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the downloading-to-pump gateway fragment.
     */
    private static final class DownloadingToPumpGatewayFragmentSubcomponentFactory implements DownloadingToPumpGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DownloadingToPumpGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DownloadingToPumpGatewayFragmentSubcomponent create(DownloadingToPumpGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadingToPumpGatewayFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for RollbackUpdateFragment.
     */
    private static final class RollbackUpdateFragmentSubcomponentFactory implements RollbackUpdateFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RollbackUpdateFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RollbackUpdateFragmentSubcomponent create(RollbackUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RollbackUpdateFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the restoring-connection gateway fragment.
     */
    private static final class RestoringConnectionGatewayFragmentSubcomponentFactory implements RestoringConnectionGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private RestoringConnectionGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RestoringConnectionGatewayFragmentSubcomponent create(RestoringConnectionGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RestoringConnectionGatewayFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UpdateNotConfirmedFragment.
     */
    private static final class UpdateNotConfirmedFragmentSubcomponentFactory implements UpdateNotConfirmedFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UpdateNotConfirmedFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UpdateNotConfirmedFragmentSubcomponent create(UpdateNotConfirmedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateNotConfirmedFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for SoftwareUpdateSuccessfulFragment.
     */
    private static final class SoftwareUpdateSuccessfulFragmentSubcomponentFactory implements SoftwareUpdateSuccessfulFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SoftwareUpdateSuccessfulFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public SoftwareUpdateSuccessfulFragmentSubcomponent create(SoftwareUpdateSuccessfulFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SoftwareUpdateSuccessfulFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PostPumpUpdateFragment.
     */
    private static final class PostPumpUpdateFragmentSubcomponentFactory implements PostPumpUpdateFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PostPumpUpdateFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PostPumpUpdateFragmentSubcomponent create(PostPumpUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PostPumpUpdateFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for DownloadAvailableFragment.
     */
    private static final class DownloadAvailableFragmentSubcomponentFactory implements DownloadAvailableFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DownloadAvailableFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DownloadAvailableFragmentSubcomponent create(DownloadAvailableFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadAvailableFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UpdateCheckFragment.
     */
    private static final class UpdateCheckFragmentSubcomponentFactory implements UpdateCheckFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UpdateCheckFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UpdateCheckFragmentSubcomponent create(UpdateCheckFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateCheckFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for CheckPumpUpdateFragment.
     */
    private static final class CheckPumpUpdateFragmentSubcomponentFactory implements CheckPumpUpdateFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private CheckPumpUpdateFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public CheckPumpUpdateFragmentSubcomponent create(CheckPumpUpdateFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckPumpUpdateFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PumpUpdateGatewayFragment.
     */
    private static final class PumpUpdateGatewayFragmentSubcomponentFactory implements PumpUpdateGatewayFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PumpUpdateGatewayFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PumpUpdateGatewayFragmentSubcomponent create(PumpUpdateGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PumpUpdateGatewayFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for ExitPairDeviceFlowFragment.
     */
    private static final class ExitPairDeviceFlowFragmentSubcomponentFactory implements ExitPairDeviceFlowFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private ExitPairDeviceFlowFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ExitPairDeviceFlowFragmentSubcomponent create(ExitPairDeviceFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExitPairDeviceFlowFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PairingSuccessFragment.
     */
    private static final class PairingSuccessFragmentSubcomponentFactory implements PairingSuccessFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairingSuccessFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PairingSuccessFragmentSubcomponent create(PairingSuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PairingSuccessFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PairingInstructionsFragment.
     */
    private static final class PairingInstructionsFragmentSubcomponentFactory implements PairingInstructionsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairingInstructionsFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PairingInstructionsFragmentSubcomponent create(PairingInstructionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PairingInstructionsFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UnpairFromPumpFragment in the pairing flow. This is a different
     * factory from the final-steps FinalUnpairFromPumpFragment one.
     */
    private static final class UnpairFromPumpFragmentSubcomponentFactory implements UnpairFromPumpFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairFromPumpFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairFromPumpFragmentSubcomponent create(UnpairFromPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairFromPumpFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for UnpairFromPhoneFragment in the pairing flow. This is separate
     * from the factory for the updated pump's unpair-from-phone screen.
     */
    private static final class UnpairFromPhoneFragmentSubcomponentFactory implements UnpairFromPhoneFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UnpairFromPhoneFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnpairFromPhoneFragmentSubcomponent create(UnpairFromPhoneFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnpairFromPhoneFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for PumpTypeSelectionFragment.
     */
    private static final class PumpTypeSelectionFragmentSubcomponentFactory implements PumpTypeSelectionFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PumpTypeSelectionFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PumpTypeSelectionFragmentSubcomponent create(PumpTypeSelectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PumpTypeSelectionFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for the initial pairing-to-pump instructions fragment.
     */
    private static final class PairingToPumpInitialInstructionsFragmentSubcomponentFactory implements PairingToPumpInitialInstructionsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private PairingToPumpInitialInstructionsFragmentSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public PairingToPumpInitialInstructionsFragmentSubcomponent create(PairingToPumpInitialInstructionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PairingToPumpInitialInstructionsFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }
}
