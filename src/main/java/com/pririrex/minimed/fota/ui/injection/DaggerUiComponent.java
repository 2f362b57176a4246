/*
 * Builds and holds the UI layer's object graph using the Android injection support of the Dagger
 * library, on top of a service-layer FotaComponent that supplies most objects. factory() assembles
 * the lower layers, and a Builder checks that both the application and the service component were
 * given before calling the constructor. The constructor fills every provider field with a lambda
 * that resolves nothing until asked. inject(FotaApplication) then sets the application's fields
 * and gives it a dispatching injector that maps each of seven activity classes to a provider of
 * that activity's subcomponent factory. Those activity graphs, and the fragment factories that
 * take the root plus the MainActivity graph, build the next level's injectors, so objects are
 * looked up at injection time rather than at start.
 */
package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import android.content.pm.PackageManager;
import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.connect.ble.api.BluetoothStateMonitor;
import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTriggerUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ResolvableSecurityErrorUseCase;
import com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase;
import com.pririrex.minimed.fota.bl.login.GetLoginStateUseCase;
import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase;
import com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureFirmwareUpdateTeneoApiUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConfigureSakeKeysRetrievalUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureSecureSessionTeneoApiUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.notification.NotificationContentProvider;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository;
import com.pririrex.minimed.fota.data.timer.TimerManager;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.fota.service.DiagnosticLogsLauncher;
import com.pririrex.minimed.fota.service.EulaAcknowledger;
import com.pririrex.minimed.fota.service.IfuServiceLauncher;
import com.pririrex.minimed.fota.service.RediscoveryLauncher;
import com.pririrex.minimed.fota.service.WorkerServiceWrapper;
import com.pririrex.minimed.fota.service.component.FotaComponent;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.about.AboutNavigator;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsNavigator;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountNavigator;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsNavigator;
import com.pririrex.minimed.fota.ui.about.license.LicenseNavigator;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountNavigator;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator;
import com.pririrex.minimed.fota.ui.base.navigation.NoOpNavigator;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableNavigator;
import com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayNavigator;
import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateNavigator;
import com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckNavigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator;
import com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededNavigator;
import com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsFragment;
import com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsNavigator;
import com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadNavigator;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneNavigator;
import com.pririrex.minimed.fota.ui.home.HomeNavigator;
import com.pririrex.minimed.fota.ui.ifu.IfuNavigation;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallNavigator;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateNavigator;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpNavigator;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayNavigator;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpNavigator;
import com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorNavigator;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryNavigator;
import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorNavigator;
import com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulNavigator;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionNavigator;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryFragment;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryNavigator;
import com.pririrex.minimed.fota.ui.login.eula.EulaFragment;
import com.pririrex.minimed.fota.ui.login.eula.EulaNavigator;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationFragment;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationNavigator;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountNavigator;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationNavigator;
import com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnNavigator;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryNavigator;
import com.pririrex.minimed.fota.ui.main.MainNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;
import com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowFragment;
import com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsController;
import com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessController;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhoneNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileNavigator;
import com.pririrex.minimed.fota.ui.postupdate.gateway.PostUpdateNavigator;
import com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedNavigator;
import com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostPumpUpdateNavigator;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackNavigator;
import com.pririrex.minimed.fota.ui.postupdate.success.SuccessNavigator;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistNavigator;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistNavigator;
import com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayNavigator;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyNavigator;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingNavigator;
import com.pririrex.minimed.fota.ui.splash.SplashNavigator;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredNavigator;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledNavigator;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorNavigator;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionNavigator;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.DeviceModelNavigator;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsNavigator;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckNavigator;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pririrex.minimed.fota.bl.di.BlComponentHolder;
import com.pririrex.minimed.fota.service.provider.ComponentProvider;
import com.pririrex.minimed.fota.ui.notification.AndroidNotificationBuilder;
import com.pririrex.minimed.fota.ui.notification.AndroidNotificationChannelFactory;
import com.pririrex.minimed.fota.ui.notification.AndroidNotificationContentProvider;
import dagger.android.AndroidInjector;
import java.io.IOException;
import java.io.UncheckedIOException;
import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileMessageFragment;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountFragment;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsFragment;
import com.pririrex.minimed.fota.ui.about.license.LicenseFragment;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountFragment;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaFragment;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpViewModel;
import com.pririrex.minimed.fota.ui.home.HomeFragment;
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
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountTypeFragment;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationFragment;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryFragment;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayFragment;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.MiniMedMobileUninstallingFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededViewModel;
import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackViewModel;
import com.pririrex.minimed.fota.ui.splash.SplashFragment;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDeviceMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDeviceMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsMessageFragment;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckFragment;

import com.pririrex.minimed.fota.ui.di.activity.ActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule;
import dagger.android.DaggerApplication_MembersInjector;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.DeveloperOptionsMessageFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.DownloadAvailableFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.DownloadingFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.downloadtopump.DownloadingToPumpGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.consent.EditConsentsFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.ExitPairDeviceFlowFragmentModule;
import com.pririrex.minimed.fota.ui.modules.finalsteps.FinalUnpairFromPumpFragmentModule;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivityModule;
import com.pririrex.minimed.fota.ui.FotaApplicationInjector;
import com.pririrex.minimed.fota.ui.di.activity2.IfuActivityModule;
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;
import com.pririrex.minimed.fota.ui.di.activity2.NgpSdkTestActivityModule;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.SecureScreenLockNeededMessageFragmentModule;
import com.pririrex.minimed.fota.ui.di.activity2.SecurityMessageActivityModule;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.SecurityMessageGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.di.activity2.TeneoPackageVersionSetupActivityModule;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.UninstallMiniMedMobileMessageFragmentModule;
/**
 * Extends the ui.di class of the same simple name and passes it the same two constructor
 * arguments. Calls written as provideXxx() are not declared in this body, so they resolve to
 * methods of that class hierarchy. Calls through serviceComponent reach the lower layer. Keep that
 * split in mind when tracing where an object comes from.
 */
public final class DaggerUiComponent extends com.pririrex.minimed.fota.ui.di.DaggerUiComponent {

    /**
     * Activity-level factory held by the root's activity map. It carries only the root reference,
     * since it is reached from that map rather than from another activity's graph. Compare the
     * fragment factories below, which also carry a MainActivity subcomponent.
     */
    private static final class FirmwareUpdateSimulationSetupActivitySubcomponentFactory
            implements FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory {
        private final DaggerUiComponent uiComponent;

        /**
         * Private constructor; only code inside this outer class can make one, which it does in
         * initializeProviders.
         */
        private FirmwareUpdateSimulationSetupActivitySubcomponentFactory(DaggerUiComponent uiComponent) {
            this.uiComponent = uiComponent;
        }

        @Override
        public FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent create(FirmwareUpdateSimulationSetupActivity activity) {
            // checkNotNull throws NullPointerException at once for a null activity, so no
            // subcomponent is ever built around a null.
            Preconditions.checkNotNull(activity);
            // A new subcomponent is made on every call. Nothing is cached, so two activity
            // instances get two independent graphs.
            return new FirmwareUpdateSimulationSetupActivitySubcomponentImpl(uiComponent, activity);
        }
    }

    /**
     * Fragment-level factory. It keeps both the root and the MainActivity subcomponent so that the
     * fragment graph it creates receives both levels. The same two-reference shape repeats in the
     * fragment factories that follow.
     */
    private static final class EditConsentsFragmentSubcomponentFactory
            implements EditConsentsFragmentModule.EditConsentsFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl activitySubcomponent;

        private EditConsentsFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                MainActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public EditConsentsFragmentModule.EditConsentsFragmentSubcomponent create(EditConsentsFragment fragment) {
            // A null fragment is rejected with NullPointerException before the subcomponent
            // constructor runs.
            Preconditions.checkNotNull(fragment);
            // Passes root, activity graph and fragment in that order. The same order holds for
            // each fragment subcomponent created in this class.
            return new EditConsentsFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * The class it creates is named UnpairFromPumpSubcomponent, not after the fragment. Search for
     * that name when following this path.
     */
    private static final class FinalUnpairFromPumpFragmentSubcomponentFactory
            implements FinalUnpairFromPumpFragmentModule.FinalUnpairFromPumpFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl activitySubcomponent;

        private FinalUnpairFromPumpFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                MainActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public FinalUnpairFromPumpFragmentModule.FinalUnpairFromPumpFragmentSubcomponent create(FinalUnpairFromPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Note the created type's name differs from the factory's pattern. The arguments still
            // follow the usual root, activity graph, fragment order.
            return new UnpairFromPumpSubcomponent(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the downloading screen's graph. It is constructed with the root and the
     * MainActivity graph and keeps both for every create call.
     */
    private static final class DownloadingFragmentSubcomponentFactory
            implements DownloadingFragmentModule.DownloadingFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl activitySubcomponent;

        private DownloadingFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                MainActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public DownloadingFragmentModule.DownloadingFragmentSubcomponent create(DownloadingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each call yields a fresh subcomponent; repeated creation for a re-created fragment
            // does not reuse the previous graph.
            return new DownloadingFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the gateway screen of the download-to-pump flow, with the same root and
     * activity-graph pair as its neighbours.
     */
    private static final class DownloadingToPumpGatewayFragmentSubcomponentFactory
            implements DownloadingToPumpGatewayFragmentModule.DownloadingToPumpGatewayFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl activitySubcomponent;

        private DownloadingToPumpGatewayFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                MainActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public DownloadingToPumpGatewayFragmentModule.DownloadingToPumpGatewayFragmentSubcomponent create(DownloadingToPumpGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadingToPumpGatewayFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory whose product is named DownloadAvailableSubcomponent rather than
     * ...FragmentSubcomponentImpl.
     */
    private static final class DownloadAvailableFragmentSubcomponentFactory
            implements DownloadAvailableFragmentModule.DownloadAvailableFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl activitySubcomponent;

        private DownloadAvailableFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                MainActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public DownloadAvailableFragmentModule.DownloadAvailableFragmentSubcomponent create(DownloadAvailableFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Builds the DownloadAvailableSubcomponent from the shared root, the activity graph
            // and the checked fragment.
            return new DownloadAvailableSubcomponent(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the exit screen of the pair-device flow. Like the others it only forwards
     * references and keeps no state of its own.
     */
    private static final class ExitPairDeviceFlowFragmentSubcomponentFactory
            implements ExitPairDeviceFlowFragmentModule.ExitPairDeviceFlowFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl activitySubcomponent;

        private ExitPairDeviceFlowFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                MainActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public ExitPairDeviceFlowFragmentModule.ExitPairDeviceFlowFragmentSubcomponent create(ExitPairDeviceFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExitPairDeviceFlowFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Public, unlike several sibling factories, so it can be built outside this class given a root
     * and a MainActivitySubcomponentImpl; its constructor is public as well.
     */
    public static final class EulaFragmentSubcomponentFactory
            implements EulaFragmentModule.EulaFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl activitySubcomponent;

        public EulaFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                MainActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public EulaFragmentModule.EulaFragmentSubcomponent create(EulaFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Creates EulaFragmentSubcomponentImpl; the fragment has already passed the null
            // check.
            return new EulaFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory whose product is DiscoverySubcomponent, named without the Fragment/Impl suffixes.
     */
    private static final class DiscoveryFragmentSubcomponentFactory
            implements DiscoveryFragmentModule.DiscoveryFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl activitySubcomponent;

        private DiscoveryFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                MainActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public DiscoveryFragmentModule.DiscoveryFragmentSubcomponent create(DiscoveryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DiscoverySubcomponent(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Public factory for the explanation screen; its product is ExplanationSubcomponent.
     */
    public static final class ExplanationFragmentSubcomponentFactory
            implements ExplanationFragmentModule.ExplanationFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final MainActivitySubcomponentImpl activitySubcomponent;

        public ExplanationFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                MainActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public ExplanationFragmentModule.ExplanationFragmentSubcomponent create(ExplanationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Same three-argument creation as its siblings, so the explanation graph sees root and
            // activity-level objects alike.
            return new ExplanationSubcomponent(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Provider fields of the root. None is final, because each is assigned after construction
     * starts, in initializeProviders or initialize2, and a get() before that would hit null. Each
     * get() re-runs its lambda, so whether callers share one instance depends wholly on the getter
     * or provide method behind it.
     */
    private Provider<PeriodicSecurityCheckEventGenerator> periodicSecurityCheckEventGeneratorProvider;

    private Provider<CheckMobileConfigurationCompatibilityUseCase> checkMobileConfigurationCompatibilityUseCaseProvider;

    /**
     * The Context binding; its lambda returns the FotaApplication passed to the constructor.
     */
    private Provider<Context> contextProvider;

    private Provider<WorkerServiceWrapper> workerServiceWrapperProvider;

    private Provider<NotificationPublisher> notificationPublisherProvider;

    private Provider<RemoveUpdaterAppNavigator> removeUpdaterAppNavigatorProvider;

    private Provider<PeriodicCheckStore> periodicCheckStoreProvider;

    private Provider<StartupFotaProcessCheckNavigator> startupFotaProcessCheckNavigatorProvider;

    private Provider<FirmwareUpdateControl> firmwareUpdateControlProvider;

    private Provider<AboutNavigator> aboutNavigatorProvider;

    private Provider<InternalFileCleaner> internalFileCleanerProvider;

    private Provider<LicenseNavigator> licenseNavigatorProvider;

    private Provider<EulaRepository> eulaRepositoryProvider;

    private Provider<AcknowledgmentsNavigator> acknowledgmentsNavigatorProvider;

    private Provider<EulaAcknowledger> eulaAcknowledgerProvider;

    private Provider<MyAccountNavigator> myAccountNavigatorProvider;

    private Provider<GetLoginStateUseCase> getLoginStateUseCaseProvider;

    private Provider<ResolvableSecurityErrorUseCase> resolvableSecurityErrorUseCaseProvider;

    private Provider<AppAnalyticsUploader> appAnalyticsUploaderProvider;

    private Provider<DiagnosticLogsNavigator> diagnosticLogsNavigatorProvider;

    private Provider<DiagnosticLogsLauncher> diagnosticLogsLauncherProvider;

    private Provider<DiagnosticLogsManager> diagnosticLogsManagerProvider;

    private Provider<UploadDiagnosticLogsUseCase> uploadDiagnosticLogsUseCaseProvider;

    private Provider<GetDiagnosticLogsAutoUploadingEnabledUseCase> getDiagnosticLogsAutoUploadingEnabledUseCaseProvider;

    private Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;

    /**
     * Backend binding, filled from getBackendComponent; the backend diagnostic-logs uploader
     * builder uses the same getter.
     */
    private Provider<Backend> backendProvider;

    private Provider<EulaNavigator> eulaNavigatorProvider;

    private Provider<PairDeviceGatewayNavigator> pairDeviceGatewayNavigatorProvider;

    private Provider<PackageManager> packageManagerProvider;

    private Provider<UninstallMiniMedMobileUseCase> uninstallMiniMedMobileUseCaseProvider;

    private Provider<ProgressStageHolder> progressStageHolderProvider;

    private Provider<InitialInstructionsNavigator> initialInstructionsNavigatorProvider;

    private Provider<UninstallingNavigator> uninstallingNavigatorProvider;

    private Provider<PairingToPumpNavigator> pairingToPumpNavigatorProvider;

    private Provider<PumpTypeSelectionNavigator> pumpTypeSelectionNavigatorProvider;

    private Provider<UnpairFromPhoneNavigator> unpairFromPhoneNavigatorProvider;

    private Provider<UnpairFromPumpNavigator> unpairFromPumpNavigatorProvider;

    /**
     * Device id source, the one binding whose getter, deviceIdProvider(), lacks the get prefix.
     */
    private Provider<DeviceIdSource> deviceIdSourceProvider;

    private Provider<PairingInstructionsController> pairingInstructionsControllerProvider;

    private Provider<PairingSuccessController> pairingSuccessControllerProvider;

    private Provider<RediscoveryLauncher> rediscoveryLauncherProvider;

    private Provider<ExitPairDeviceFlowNavigator> exitPairDeviceFlowNavigatorProvider;

    private Provider<PumpUpdateGatewayNavigator> pumpUpdateGatewayNavigatorProvider;

    private Provider<CheckPumpUpdateNavigator> checkPumpUpdateNavigatorProvider;

    private Provider<UpdateCheckNavigator> updateCheckNavigatorProvider;

    private Provider<DownloadAvailableNavigator> downloadAvailableNavigatorProvider;

    private Provider<PostPumpUpdateNavigator> postPumpUpdateNavigatorProvider;

    private Provider<SuccessNavigator> successNavigatorProvider;

    private Provider<UpdateNotConfirmedNavigator> updateNotConfirmedNavigatorProvider;

    private Provider<PostUpdateNavigator> postUpdateNavigatorProvider;

    private Provider<ReEulaNavigator> reEulaNavigatorProvider;

    private Provider<ConnectionErrorNavigator> connectionErrorNavigatorProvider;

    private Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private Provider<NotTestedOnThisOsNavigator> notTestedOnThisOsNavigatorProvider;

    private Provider<DeviceModelNavigator> deviceModelNavigatorProvider;

    private Provider<AppResetRequiredNavigator> appResetRequiredNavigatorProvider;

    private Provider<EnvironmentInfoProvider> environmentInfoProviderProvider;

    private Provider<NoOpNavigator> noOpNavigatorProvider;

    private Provider<BatteryOptimizationEnabledNavigator> batteryOptimizationEnabledNavigatorProvider;

    private Provider<NotificationPermissionNavigator> notificationPermissionNavigatorProvider;

    private Provider<BluetoothPermissionsNavigator> bluetoothPermissionsNavigatorProvider;

    /**
     * BLE permission binding, supplied by the service component's getCoreClient.
     */
    private Provider<BlePermissions> blePermissionsProvider;

    private Provider<ExplanationNavigator> explanationNavigatorProvider;

    private Provider<DiscoveryNavigator> discoveryNavigatorProvider;

    private Provider<CountrySelectionNavigator> countrySelectionNavigatorProvider;

    private Provider<RegistrationNavigator> registrationNavigatorProvider;

    private Provider<AuthenticationNavigator> authenticationNavigatorProvider;

    private Provider<MasInitializer> masInitializerProvider;

    private Provider<CareLinkEntryPoint> careLinkEntryPointProvider;

    private Provider<ConfigureMasUseCase> configureMasUseCaseProvider;

    private Provider<ConfigureNgpSdkNetworkClientsUseCase> configureNgpSdkNetworkClientsUseCaseProvider;

    private Provider<ConfigureSakeKeysRetrievalUseCase> configureSakeKeysRetrievalUseCaseProvider;

    private Provider<ConfigureFirmwareUpdateTeneoApiUseCase> configureFirmwareUpdateTeneoApiUseCaseProvider;

    private Provider<ConfigureSecureSessionTeneoApiUseCase> configureSecureSessionTeneoApiUseCaseProvider;

    private Provider<UnsupportedCountryNavigator> unsupportedCountryNavigatorProvider;

    private Provider<InvalidAccountNavigator> invalidAccountNavigatorProvider;

    private Provider<CreateNotificationSpecUseCase> createNotificationSpecUseCaseProvider;

    private Provider<ResumeInsulinDeliveryNavigator> resumeInsulinDeliveryNavigatorProvider;

    private Provider<ConfirmPumpUpdateNavigator> confirmPumpUpdateNavigatorProvider;

    private Provider<SelectPumpErrorNavigator> selectPumpErrorNavigatorProvider;

    private Provider<UpdateUnsuccessfulNavigator> updateUnsuccessfulNavigatorProvider;

    private Provider<PumpUpdateErrorNavigator> pumpUpdateErrorNavigatorProvider;

    private Provider<ConsentValidationNavigator> consentValidationNavigatorProvider;

    private Provider<IsAnalyticConsentGivenUseCase> isAnalyticConsentGivenUseCaseProvider;

    private Provider<StartPeriodicDiagnosticLogsAutoUploadingUseCase> startPeriodicDiagnosticLogsAutoUploadingUseCaseProvider;

    private Provider<ConsentNeededNavigator> consentNeededNavigatorProvider;

    private Provider<EditConsentsNavigator> editConsentsNavigatorProvider;

    private Provider<SingleSignOnNavigator> singleSignOnNavigatorProvider;

    private Provider<IfuNavigation> ifuNavigationProvider;

    private Provider<IfuRepository> ifuRepositoryProvider;

    private Provider<SecurityMessageNavigator> securityMessageNavigatorProvider;

    private Provider<RollbackNavigator> rollbackNavigatorProvider;

    private Provider<DownloadingToPumpGatewayNavigator> downloadingToPumpGatewayNavigatorProvider;

    private Provider<ReadyForDownloadNavigator> readyForDownloadNavigatorProvider;

    private Provider<DownloadingNavigator> downloadingNavigatorProvider;

    private Provider<CheckingDownloadNavigator> checkingDownloadNavigatorProvider;

    private Provider<SoftwareDownloadedFailedNavigator> softwareDownloadedFailedNavigatorProvider;

    private Provider<GatewayNavigator> gatewayNavigatorProvider;

    private Provider<SoftwareReadyNavigator> softwareReadyNavigatorProvider;

    private Provider<TrainingNavigator> trainingNavigatorProvider;

    private Provider<PreUpdateChecklistNavigator> preUpdateChecklistNavigatorProvider;

    private Provider<UnpairUpdatedPumpNavigator> unpairUpdatedPumpNavigatorProvider;

    private Provider<FinalUnpairFromPumpNavigator> finalUnpairFromPumpNavigatorProvider;

    private Provider<PostUpdateChecklistNavigator> postUpdateChecklistNavigatorProvider;

    private Provider<UnpairUpdatedPumpFromPhoneNavigator> unpairUpdatedPumpFromPhoneNavigatorProvider;

    private Provider<DeveloperOptionsMessageNavigator> developerOptionsMessageNavigatorProvider;

    private Provider<SecureScreenLockNeededNavigator> secureScreenLockNeededNavigatorProvider;

    private Provider<UninstallMiniMedMobileNavigator> uninstallMiniMedMobileNavigatorProvider;

    private Provider<SecurityMessageGatewayNavigator> securityMessageGatewayNavigatorProvider;

    private Provider<CheckSecurityForPeriodicCheckingUseCase> checkSecurityForPeriodicCheckingUseCaseProvider;

    private Provider<InstallOnPumpGatewayNavigator> installOnPumpGatewayNavigatorProvider;

    private Provider<InstallOnPumpNavigator> installOnPumpNavigatorProvider;

    private Provider<CheckPumpBeforeInstallNavigator> checkPumpBeforeInstallNavigatorProvider;

    private Provider<ContinueOnYourPumpNavigator> continueOnYourPumpNavigatorProvider;

    private Provider<NotificationContentProvider> notificationContentProviderProvider;

    private Provider<ClearNotificationUseCase> clearNotificationUseCaseProvider;

    private Provider<TimerManager> timerManagerProvider;

    /**
     * The seven activity factory providers. initializeProviders assigns them first. They are the
     * values of the root injector map, and SecurityMessageActivitySubcomponentImpl also reads them
     * directly to copy into its own map.
     */
    private Provider<MainActivityModule.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent.Factory> ngpSdkTestActivitySubcomponentFactoryProvider;

    private Provider<FirmwareUpdateSimulationSetupActivityModule.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory> firmwareUpdateSimulationSetupActivitySubcomponentFactoryProvider;

    private Provider<TeneoPackageVersionSetupActivityModule.TeneoPackageVersionSetupActivitySubcomponent.Factory> teneoPackageVersionSetupActivitySubcomponentFactoryProvider;

    private Provider<CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Factory> carelinkSingleSignOnActivitySubcomponentFactoryProvider;

    private Provider<IfuActivityModule.IfuActivitySubcomponent.Factory> ifuActivitySubcomponentFactoryProvider;

    private Provider<SecurityMessageActivityModule.SecurityMessageActivitySubcomponent.Factory> securityMessageActivitySubcomponentFactoryProvider;

    /**
     * Navigator for the main activity, produced by a provide method rather than the service
     * component.
     */
    private Provider<MainNavigator> mainNavigatorProvider;

    private Provider<SecurityStateRepository> securityStateRepositoryProvider;

    private Provider<HomeNavigator> homeNavigatorProvider;

    private Provider<RxDataAccess> rxDataAccessProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<ThrowableMapper> throwableMapperProvider;

    private Provider<IsLoginCompletedUseCase> isLoginCompletedUseCaseProvider;

    private Provider<PumpConnectionManager> pumpConnectionManagerProvider;

    private Provider<MasAuthenticator> masAuthenticatorProvider;

    private Provider<SplashNavigator> splashNavigatorProvider;

    private Provider<AppParameters> appParametersProvider;

    private Provider<IfuServiceLauncher> ifuServiceLauncherProvider;

    private Provider<DatabaseIntegrityChecker> databaseIntegrityCheckerProvider;

    private Provider<MobileSecurityConfigsProvider> mobileSecurityConfigsProviderProvider;

    private Provider<ConfigurationStatusStore> configurationStatusStoreProvider;

    private Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsUseCaseProvider;

    private Provider<CheckScreenLockPresenceUseCase> checkScreenLockPresenceUseCaseProvider;

    /**
     * Self-reference under the name used by nested classes; it equals this for the object's whole
     * life.
     */
    private final DaggerUiComponent uiComponent = this;

    /**
     * The lower-layer component that every root lambda and helper method reads when called. It is
     * final and set once, in the constructor, before any provider is assigned, so lambdas never
     * see it unset.
     */
    private final FotaComponent serviceComponent;

    /**
     * Private: only Builder.build calls it, after checking that both arguments were set.
     */
    private DaggerUiComponent(FotaComponent serviceComponent, FotaApplication application) {
        // The superclass receives the same pair before any field of this class is assigned.
        super(serviceComponent, application);
        // Must precede the two initializer calls. Their lambdas read this field at get() time, and
        // helper methods such as configureMasUseCase read it directly.
        this.serviceComponent = serviceComponent;
        // Both passes only store lambdas and fetch nothing from serviceComponent. A getter that
        // would return null therefore does not fail construction; it fails at the first get() that
        // reaches it.
        initializeProviders(serviceComponent, application);
        initialize(serviceComponent, application);
    }

    /**
     * Builds the program's object graph for the application: the data layer from the app's settings
     * file, the business layer with its pump and BLE libraries on it (BlComponentHolder), the
     * service layer on that (ComponentProvider), and this root on top.
     */
    public static AndroidInjector.Factory<FotaApplication> factory() {
        // Each create call on the returned factory rebuilds the whole chain: it reads the settings
        // file again, calls both INSTANCE holders again and builds a new root. The application
        // object serves as the data layer's Context and as the argument of each of the three
        // Android notification helpers.
        return application -> new Builder()
                .withServiceModule(ComponentProvider.INSTANCE.initialize(BlComponentHolder.INSTANCE.createBlComponent(
                        com.pririrex.minimed.fota.data.component.FotaComponent.builder()
                                .setContext(application)
                                .setNotificationContentProvider(new AndroidNotificationContentProvider(application))
                                .setNotificationChannelProvider(new AndroidNotificationChannelFactory(application))
                                .setNotificationProvider(new AndroidNotificationBuilder(application))
                                .setAppParameters(loadAppParameters(application))
                                .build())))
                .application(application)
                .build();
    }

    /**
     * The checked IOException from loadFromFile is wrapped in UncheckedIOException because the
     * factory lambda cannot throw a checked exception. Any read failure therefore aborts building
     * the graph with that unchecked error, before the Builder is reached.
     */
    private static AppParameters loadAppParameters(FotaApplication application) {
        try {
            return AppParameters.Companion.loadFromFile(application, AppParameters.FILE_NAME);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns a new use case on each call. checkNotNullFromComponent throws NullPointerException
     * if the service component hands back null, so a null notification content provider fails here
     * rather than inside the use case. The same guard wraps every getter call in this class.
     */
    private CreateNotificationSpecUseCase createNotificationSpecUseCase() {
        return new CreateNotificationSpecUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationContentProvider()));
    }

    /**
     * Builds a trigger around the firmware update control, the same object the application
     * receives through setFirmwareUpdateApi.
     */
    private FirmwareUpdateTriggerUseCase firmwareUpdateTriggerUseCase() {
        return new FirmwareUpdateTriggerUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getFirmwareUpdateControl()));
    }

    /**
     * Builds a user lookup from the state repository, the getter that also backs
     * rxDataAccessProvider.
     */
    private GetUserUseCase getUserUseCase() {
        return new GetUserUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    /**
     * Combines the login-state use case from the provide method with the object returned by
     * getCryptoUtils. getCryptoUtils is also the source of the ThrowableMapper binding.
     */
    private IsLoginCompletedUseCase isLoginCompletedUseCase() {
        return new IsLoginCompletedUseCase(provideGetLoginStateUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils()));
    }

    /**
     * Reads consent from the state repository; like the other builders here it creates a fresh
     * instance each call.
     */
    private IsAnalyticConsentGivenUseCase isAnalyticConsentGivenUseCase() {
        return new IsAnalyticConsentGivenUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    /**
     * Wraps the diagnostic logs manager, the object diagnosticLogsManagerProvider also returns.
     */
    private UploadDiagnosticLogsUseCase uploadDiagnosticLogsUseCase() {
        return new UploadDiagnosticLogsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getDiagnosticLogsManager()));
    }

    /**
     * Declared here rather than with the other fields; initialize2 assigns it near its end via
     * provideDiagnosticLogsUploadTrigger.
     */
    private Provider<com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsUploadTrigger> diagnosticLogsUploadTriggerProvider;

    /**
     * Second field for the pre-update gateway navigator; its lambda calls the same provide method
     * as gatewayNavigatorProvider.
     */
    private Provider<com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayNavigator> preUpdateGatewayNavigatorProvider;

    /**
     * Stores one lambda per root binding. Inside them, serviceComponent means the field, read at
     * each get(), since the parameter carries another name. application is the captured parameter.
     * Two patterns recur: a lambda that returns a service-component object guarded against null,
     * and a lambda that calls a provide method of the class hierarchy.
     */
    private void initialize2(FotaComponent fotaComponentParam, FotaApplication application) {
        // First pattern: a service-component getter wrapped in the null guard. Here the periodic
        // check event generator comes from getMobileSecurityCheck, which also feeds the periodic
        // device security check builder.
        this.periodicSecurityCheckEventGeneratorProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getMobileSecurityCheck());
        this.checkMobileConfigurationCompatibilityUseCaseProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getMobileConfigComponent());
        // Context requests receive the application object, never an activity.
        this.contextProvider = () -> application;
        this.workerServiceWrapperProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getWorkerServiceWrapper());
        this.notificationPublisherProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager());
        // Second pattern: a provide method call, with no null guard added here.
        this.removeUpdaterAppNavigatorProvider = () -> provideRemoveUpdaterAppNavigator();
        this.periodicCheckStoreProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getMiniMedMobileCheck());
        this.startupFotaProcessCheckNavigatorProvider = () -> provideStartupFotaProcessCheckNavigator();
        this.firmwareUpdateControlProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getFirmwareUpdateControl());
        this.aboutNavigatorProvider = () -> provideAboutNavigator();
        this.internalFileCleanerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getInternalFileCleaner());
        this.licenseNavigatorProvider = () -> provideLicenseNavigator();
        this.eulaRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getEulaRepository());
        this.acknowledgmentsNavigatorProvider = () -> provideAcknowledgmentsNavigator();
        // Field names follow the bound type, not the getter that supplies it. Here the
        // EulaAcknowledger comes from getServiceProvider; below, TimerManager comes from
        // getEventBus and ThrowableMapper from getCryptoUtils. Trace a binding by the getter named
        // in its lambda.
        this.eulaAcknowledgerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getServiceProvider());
        this.myAccountNavigatorProvider = () -> provideMyAccountNavigator();
        this.getLoginStateUseCaseProvider = () -> provideGetLoginStateUseCase();
        this.resolvableSecurityErrorUseCaseProvider = () -> provideResolvableSecurityErrorUseCase();
        this.appAnalyticsUploaderProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics());
        this.diagnosticLogsNavigatorProvider = () -> provideDiagnosticLogsNavigator();
        // DiagnosticLogsLauncher is the object returned by getRecordService.
        this.diagnosticLogsLauncherProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getRecordService());
        this.diagnosticLogsManagerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getDiagnosticLogsManager());
        this.uploadDiagnosticLogsUseCaseProvider = () -> provideUploadDiagnosticLogsUseCase();
        this.getDiagnosticLogsAutoUploadingEnabledUseCaseProvider = () -> provideGetDiagnosticLogsAutoUploadingEnabledUseCase();
        this.deleteAccountNavigatorProvider = () -> provideDeleteAccountNavigator();
        this.backendProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent());
        this.eulaNavigatorProvider = () -> provideEulaNavigator();
        this.pairDeviceGatewayNavigatorProvider = () -> providePairDeviceGatewayNavigator();
        this.packageManagerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPackageManager());
        this.uninstallMiniMedMobileUseCaseProvider = () -> provideUninstallMiniMedMobileUseCase();
        this.progressStageHolderProvider = () -> provideProgressStageHolder();
        this.initialInstructionsNavigatorProvider = () -> provideInitialInstructionsNavigator();
        this.uninstallingNavigatorProvider = () -> provideUninstallingNavigator();
        this.pairingToPumpNavigatorProvider = () -> providePairingToPumpNavigator();
        this.pumpTypeSelectionNavigatorProvider = () -> providePumpTypeSelectionNavigator();
        this.unpairFromPhoneNavigatorProvider = () -> provideUnpairFromPhoneNavigator();
        this.unpairFromPumpNavigatorProvider = () -> provideUnpairFromPumpNavigator();
        // The one getter here without a get prefix; the device id source is whatever
        // deviceIdProvider() returns.
        this.deviceIdSourceProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.deviceIdProvider());
        this.pairingInstructionsControllerProvider = () -> providePairingInstructionsController();
        this.pairingSuccessControllerProvider = () -> providePairingSuccessController();
        // RediscoveryLauncher is supplied by getHelperService.
        this.rediscoveryLauncherProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getHelperService());
        this.exitPairDeviceFlowNavigatorProvider = () -> provideExitPairDeviceFlowNavigator();
        this.pumpUpdateGatewayNavigatorProvider = () -> providePumpUpdateGatewayNavigator();
        this.checkPumpUpdateNavigatorProvider = () -> provideCheckPumpUpdateNavigator();
        this.updateCheckNavigatorProvider = () -> provideUpdateCheckNavigator();
        this.downloadAvailableNavigatorProvider = () -> provideDownloadAvailableNavigator();
        this.postPumpUpdateNavigatorProvider = () -> providePostPumpUpdateNavigator();
        this.successNavigatorProvider = () -> provideSuccessNavigator();
        this.updateNotConfirmedNavigatorProvider = () -> provideUpdateNotConfirmedNavigator();
        this.postUpdateNavigatorProvider = () -> providePostUpdateNavigator();
        this.reEulaNavigatorProvider = () -> provideReEulaNavigator();
        this.connectionErrorNavigatorProvider = () -> provideConnectionErrorNavigator();
        // The same connectivity monitor getter is handed to the application at injection, so both
        // paths return whatever that getter gives.
        this.connectivityMonitorProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getConnectivityMonitor());
        this.notTestedOnThisOsNavigatorProvider = () -> provideNotTestedOnThisOsNavigator();
        this.deviceModelNavigatorProvider = () -> provideDeviceModelNavigator();
        this.appResetRequiredNavigatorProvider = () -> provideAppResetRequiredNavigator();
        // EnvironmentInfoProvider comes from getLocalization.
        this.environmentInfoProviderProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization());
        this.noOpNavigatorProvider = () -> provideNoOpNavigator();
        this.batteryOptimizationEnabledNavigatorProvider = () -> provideBatteryOptimizationEnabledNavigator();
        this.notificationPermissionNavigatorProvider = () -> provideNotificationPermissionNavigator();
        this.bluetoothPermissionsNavigatorProvider = () -> provideBluetoothPermissionsNavigator();
        // BlePermissions is taken from getCoreClient.
        this.blePermissionsProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getCoreClient());
        this.explanationNavigatorProvider = () -> provideExplanationNavigator();
        this.discoveryNavigatorProvider = () -> provideDiscoveryNavigator();
        this.countrySelectionNavigatorProvider = () -> provideCountrySelectionNavigator();
        this.registrationNavigatorProvider = () -> provideRegistrationNavigator();
        this.authenticationNavigatorProvider = () -> provideAuthenticationNavigator();
        // MasInitializer is the object returned by getHttpClient, which configureMasUseCase also
        // passes as its second argument.
        this.masInitializerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getHttpClient());
        this.careLinkEntryPointProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getCareLinkEntryPoint());
        this.configureMasUseCaseProvider = () -> provideConfigureMasUseCase();
        this.configureNgpSdkNetworkClientsUseCaseProvider = () -> provideConfigureNgpSdkNetworkClientsUseCase();
        // These three configuration bindings come straight from the pump command, state and
        // session support getters. The same three getters feed the network-clients configuration
        // helper further down.
        this.configureSakeKeysRetrievalUseCaseProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpCommandSupport());
        this.configureFirmwareUpdateTeneoApiUseCaseProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpStateSupport());
        this.configureSecureSessionTeneoApiUseCaseProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpSessionSupport());
        this.unsupportedCountryNavigatorProvider = () -> provideUnsupportedCountryNavigator();
        this.invalidAccountNavigatorProvider = () -> provideInvalidAccountNavigator();
        this.createNotificationSpecUseCaseProvider = () -> provideCreateNotificationSpecUseCase();
        this.resumeInsulinDeliveryNavigatorProvider = () -> provideResumeInsulinDeliveryNavigator();
        this.confirmPumpUpdateNavigatorProvider = () -> provideConfirmPumpUpdateNavigator();
        this.selectPumpErrorNavigatorProvider = () -> provideSelectPumpErrorNavigator();
        this.updateUnsuccessfulNavigatorProvider = () -> provideUpdateUnsuccessfulNavigator();
        this.pumpUpdateErrorNavigatorProvider = () -> providePumpUpdateErrorNavigator();
        this.consentValidationNavigatorProvider = () -> provideConsentValidationNavigator();
        this.isAnalyticConsentGivenUseCaseProvider = () -> provideIsAnalyticConsentGivenUseCase();
        this.startPeriodicDiagnosticLogsAutoUploadingUseCaseProvider = () -> provideStartPeriodicDiagnosticLogsAutoUploadingUseCase();
        this.consentNeededNavigatorProvider = () -> provideConsentNeededNavigator();
        this.editConsentsNavigatorProvider = () -> provideEditConsentsNavigator();
        this.singleSignOnNavigatorProvider = () -> provideSingleSignOnNavigator();
        this.ifuNavigationProvider = () -> provideIfuNavigation();
        // IFU repository from the service component; IfuServiceLauncher below has its own getter.
        this.ifuRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getIfuRepository());
        this.securityMessageNavigatorProvider = () -> provideSecurityMessageNavigator();
        this.rollbackNavigatorProvider = () -> provideRollbackNavigator();
        this.downloadingToPumpGatewayNavigatorProvider = () -> provideDownloadingToPumpGatewayNavigator();
        this.readyForDownloadNavigatorProvider = () -> provideReadyForDownloadNavigator();
        this.downloadingNavigatorProvider = () -> provideDownloadingNavigator();
        this.checkingDownloadNavigatorProvider = () -> provideCheckingDownloadNavigator();
        this.softwareDownloadedFailedNavigatorProvider = () -> provideSoftwareDownloadedFailedNavigator();
        this.gatewayNavigatorProvider = () -> provideGatewayNavigator();
        this.softwareReadyNavigatorProvider = () -> provideSoftwareReadyNavigator();
        this.trainingNavigatorProvider = () -> provideTrainingNavigator();
        this.preUpdateChecklistNavigatorProvider = () -> providePreUpdateChecklistNavigator();
        this.unpairUpdatedPumpNavigatorProvider = () -> provideUnpairUpdatedPumpNavigator();
        this.finalUnpairFromPumpNavigatorProvider = () -> provideFinalUnpairFromPumpNavigator();
        this.postUpdateChecklistNavigatorProvider = () -> providePostUpdateChecklistNavigator();
        this.unpairUpdatedPumpFromPhoneNavigatorProvider = () -> provideUnpairUpdatedPumpFromPhoneNavigator();
        this.developerOptionsMessageNavigatorProvider = () -> provideDeveloperOptionsMessageNavigator();
        this.secureScreenLockNeededNavigatorProvider = () -> provideSecureScreenLockNeededNavigator();
        this.uninstallMiniMedMobileNavigatorProvider = () -> provideUninstallMiniMedMobileNavigator();
        this.securityMessageGatewayNavigatorProvider = () -> provideSecurityMessageGatewayNavigator();
        this.checkSecurityForPeriodicCheckingUseCaseProvider = () -> provideCheckSecurityForPeriodicCheckingUseCase();
        this.installOnPumpGatewayNavigatorProvider = () -> provideInstallOnPumpGatewayNavigator();
        this.installOnPumpNavigatorProvider = () -> provideInstallOnPumpNavigator();
        this.checkPumpBeforeInstallNavigatorProvider = () -> provideCheckPumpBeforeInstallNavigator();
        this.continueOnYourPumpNavigatorProvider = () -> provideContinueOnYourPumpNavigator();
        // The notification content provider getter here is also the input of the private
        // createNotificationSpecUseCase builder.
        this.notificationContentProviderProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationContentProvider());
        this.clearNotificationUseCaseProvider = () -> provideClearNotificationUseCase();
        // TimerManager is served by getEventBus.
        this.timerManagerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getEventBus());
        this.mainNavigatorProvider = () -> provideMainNavigator();
        // SecurityStateRepository comes from getSecurityRepository. That getter also feeds the
        // developer-options, screen-lock and uninstall checks built below.
        this.securityStateRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityRepository());
        this.homeNavigatorProvider = () -> provideHomeNavigator();
        // RxDataAccess is getStateRepository. GetUserUseCase, IsAnalyticConsentGivenUseCase,
        // GetAppInstanceIdUseCase and ConfigureMasUseCase are built from the same getter, so they
        // see whatever object it returns.
        this.rxDataAccessProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository());
        this.getUserUseCaseProvider = () -> provideGetUserUseCase();
        // ThrowableMapper is the object from getCryptoUtils.
        this.throwableMapperProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getCryptoUtils());
        this.isLoginCompletedUseCaseProvider = () -> provideIsLoginCompletedUseCase();
        // Pump connection manager; the application and the handshake-error monitor built below use
        // the same getter.
        this.pumpConnectionManagerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager());
        this.masAuthenticatorProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getAuthenticator());
        this.splashNavigatorProvider = () -> provideSplashNavigator();
        // AppParameters as returned by the service component, which received them from
        // loadAppParameters when factory() built the data layer.
        this.appParametersProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters());
        this.ifuServiceLauncherProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getIfuServiceLauncher());
        // DatabaseIntegrityChecker comes from getDatabase, the same getter that supplies the
        // application's setDatabase.
        this.databaseIntegrityCheckerProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getDatabase());
        // MobileSecurityConfigsProvider is getPlatformInfo, also the first input of the
        // developer-options and screen-lock checks.
        this.mobileSecurityConfigsProviderProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getPlatformInfo());
        // ConfigurationStatusStore is getSecurityStorageRepository, the last input of the periodic
        // security checking use case.
        this.configurationStatusStoreProvider = () -> Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityStorageRepository());
        this.checkDeveloperOptionsUseCaseProvider = () -> provideCheckDeveloperOptionsUseCase();
        this.checkScreenLockPresenceUseCaseProvider = () -> provideCheckScreenLockPresenceUseCase();
        this.diagnosticLogsUploadTriggerProvider = () -> provideDiagnosticLogsUploadTrigger();
        // Two fields, one source: this and gatewayNavigatorProvider both call
        // provideGatewayNavigator(). A request through either field gets whatever that method
        // returns at that moment.
        this.preUpdateGatewayNavigatorProvider = () -> provideGatewayNavigator();
        // The service component object itself is the BleApi binding. No getter or null guard is
        // used, since the Builder already refused a null component.
        this.bleApiProvider = () -> serviceComponent;
        // The remaining lambdas supply ViewModels through provide methods. They fill fields
        // declared after the security-message subcomponent class.
        this.rollbackViewModelProvider = () -> provideRollbackViewModel();
        this.softwareDownloadedFailedViewModelProvider = () -> provideSoftwareDownloadedFailedViewModel();
        this.unpairUpdatedPumpViewModelProvider = () -> provideUnpairUpdatedPumpViewModel();
        this.secureScreenLockNeededViewModelProvider = () -> provideSecureScreenLockNeededViewModel();
        this.installOnPumpGatewayViewModelProvider = () -> provideInstallOnPumpGatewayViewModel();
        this.checkPumpBeforeInstallViewModelProvider = () -> provideCheckPumpBeforeInstallViewModel();
        this.continueOnYourPumpViewModelProvider = () -> provideContinueOnYourPumpViewModel();
    }


    /**
     * Builds a new injector on every call from the seven-entry activity map. The second,
     * string-keyed map is empty, so only class keys are consulted.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Takes the entry point, HTTP client and state repository, in that order. Each call makes a
     * new instance; the application receives one through setMasUseCase.
     */
    private com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase configureMasUseCase() {
        return new com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getCareLinkEntryPoint()), Preconditions.checkNotNullFromComponent(serviceComponent.getHttpClient()), Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    /**
     * Four inputs in a fixed order: command support, session support, state support, then
     * AppParameters. The application's setPumpSupportHelper receives the instance built here.
     */
    private com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase configureNgpSdkNetworkClientsUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpCommandSupport()), Preconditions.checkNotNullFromComponent(serviceComponent.getPumpSessionSupport()), Preconditions.checkNotNullFromComponent(serviceComponent.getPumpStateSupport()), Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    /**
     * App instance id lookup over the state repository; both diagnostic-logs uploader builders use
     * its provide-method counterpart.
     */
    private com.pririrex.minimed.fota.bl.misc.GetAppInstanceIdUseCase getAppInstanceIdUseCase() {
        return new com.pririrex.minimed.fota.bl.misc.GetAppInstanceIdUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getStateRepository()));
    }

    /**
     * Arguments are backend, app instance id, user. The user-facing uploader below takes the same
     * kinds of input in a different order, so keep each constructor's order when editing.
     */
    private com.pririrex.minimed.fota.bl.diagnosticlogs.BackendDiagnosticLogsUploader backendDiagnosticLogsUploader() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.BackendDiagnosticLogsUploader(Preconditions.checkNotNullFromComponent(serviceComponent.getBackendComponent()), provideGetAppInstanceIdUseCase(), provideGetUserUseCase());
    }

    /**
     * Arguments are diagnostics repository, user, app instance id. This is the reverse of the
     * backend uploader for the last two.
     */
    private com.pririrex.minimed.fota.bl.diagnosticlogs.UserDiagnosticLogsUploader userDiagnosticLogsUploader() {
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.UserDiagnosticLogsUploader(Preconditions.checkNotNullFromComponent(serviceComponent.getDiagnosticsRepository()), provideGetUserUseCase(), provideGetAppInstanceIdUseCase());
    }

    /**
     * Wraps the device repository; injectFotaApplication calls it once, for setSaveAppState.
     */
    private com.pririrex.minimed.fota.bl.misc.SaveAppStateUseCase saveAppStateUseCase() {
        return new com.pririrex.minimed.fota.bl.misc.SaveAppStateUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getDeviceRepository()));
    }

    /**
     * Developer-options check over platform info and the security repository; the screen-lock
     * check below uses the same two inputs.
     */
    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase checkDeveloperOptionsUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPlatformInfo()), Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityRepository()));
    }

    /**
     * Screen-lock presence check with the same two sources as the developer-options check.
     */
    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase checkScreenLockPresenceUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPlatformInfo()), Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityRepository()));
    }

    /**
     * Pairs the known-app detector from a provide method with the security repository.
     */
    private com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase uninstallMiniMedMobileUseCase() {
        return new com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase(provideKnownAppDetector(), Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityRepository()));
    }

    /**
     * The widest builder here, with six inputs. The three sub-checks and the error mapper come
     * from provide methods. The periodic check store and the configuration status store come from
     * getMiniMedMobileCheck and getSecurityStorageRepository.
     */
    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase checkSecurityForPeriodicCheckingUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase(provideCheckDeveloperOptionsUseCase(), provideCheckScreenLockPresenceUseCase(), provideUninstallMiniMedMobileUseCase(), provideErrorToConfigurationStatusMapper(), Preconditions.checkNotNullFromComponent(serviceComponent.getMiniMedMobileCheck()), Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityStorageRepository()));
    }

    /**
     * Shows a notification from three parts: device repository, a notification spec from the
     * provide method, and the NotificationPublisher returned by getNotificationManager.
     */
    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowActionNeededNotificationUseCase showActionNeededNotificationUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowActionNeededNotificationUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getDeviceRepository()), provideCreateNotificationSpecUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager()));
    }

    /**
     * Joins the show use case with the notifier; the notifier builder below wraps the same
     * notification manager getter.
     */
    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowOrDismissActionNeededNotificationUseCase showOrDismissActionNeededNotificationUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowOrDismissActionNeededNotificationUseCase(provideShowActionNeededNotificationUseCase(), provideActionNeededNotifier());
    }

    /**
     * Periodic device check: the event source from getMobileSecurityCheck, the security checking
     * use case and the show-or-dismiss use case, each of the last two from provide methods.
     */
    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.PeriodicDeviceSecurityCheckUseCase periodicDeviceSecurityCheckUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.PeriodicDeviceSecurityCheckUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getMobileSecurityCheck()), provideCheckSecurityForPeriodicCheckingUseCase(), provideShowOrDismissActionNeededNotificationUseCase());
    }

    /**
     * Notifier around the NotificationPublisher that getNotificationManager returns.
     */
    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ActionNeededNotifier actionNeededNotifier() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ActionNeededNotifier(Preconditions.checkNotNullFromComponent(serviceComponent.getNotificationManager()));
    }

    /**
     * Combines the periodic device security check with the firmware update trigger.
     * injectFotaApplication passes the result to setAppInsecureStatePreventer.
     */
    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.AppInsecureStatePreventer appInsecureStatePreventer() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.AppInsecureStatePreventer(providePeriodicDeviceSecurityCheckUseCase(), provideFirmwareUpdateTriggerUseCase());
    }

    /**
     * Pairs the pump connection manager with the manager returned by sakeEncryptionManager(). The
     * result is handed to the application as setPumpManager.
     */
    private com.pririrex.minimed.fota.bl.pump.MonitorAndHandleSakeHandshakeErrorsUseCase monitorAndHandleSakeHandshakeErrorsUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.MonitorAndHandleSakeHandshakeErrorsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()), Preconditions.checkNotNullFromComponent(serviceComponent.sakeEncryptionManager()));
    }

    /**
     * Entry point for injecting the application; it fills all of the application's injected fields
     * in a single pass.
     */
    @Override
    public void inject(FotaApplication application) {
        injectFotaApplication(application);
    }

    /**
     * Graph for one SecurityMessageActivity. It holds the root, four fragment-factory providers
     * and one ViewModel provider. Its injector covers the root's activities plus this activity's
     * four fragments.
     */
    public static final class SecurityMessageActivitySubcomponentImpl
            implements SecurityMessageActivityModule.SecurityMessageActivitySubcomponent {
        private Provider<DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent.Factory> developerOptionsMessageFragmentSubcomponentFactoryProvider;
        private Provider<SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent.Factory> secureScreenLockNeededMessageFragmentSubcomponentFactoryProvider;
        private Provider<UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory> uninstallMiniMedMobileMessageFragmentSubcomponentFactoryProvider;
        private Provider<SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent.Factory> securityMessageGatewayFragmentSubcomponentFactoryProvider;
        /**
         * Public field read by the single-entry ViewModel map; it stays null until initialize runs
         * in the constructor.
         */
        public Provider<com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageViewModel> securityMessageViewModelProvider;
        /**
         * Self-reference passed to each fragment factory, so fragments created under this activity
         * see this activity's graph.
         */
        private final SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponentImpl = this;
        private final DaggerUiComponent daggerUiComponent;

        /**
         * The root must be stored before initialize, because initialize builds providers around
         * it.
         */
        public SecurityMessageActivitySubcomponentImpl(DaggerUiComponent daggerUiComponent, SecurityMessageActivity activity) {
            this.daggerUiComponent = daggerUiComponent;
            initialize(activity);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Eleven entries, matching the expected size given to newMapBuilder. The first seven
            // repeat the root's activity providers, read from its fields at call time; the last
            // four are this activity's fragment factories. An injector built from this map
            // therefore handles both activities and these fragments.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11)
                    .put(MainActivity.class, (Provider) daggerUiComponent.mainActivitySubcomponentFactoryProvider)
                    .put(NgpSdkTestActivity.class, (Provider) daggerUiComponent.ngpSdkTestActivitySubcomponentFactoryProvider)
                    .put(FirmwareUpdateSimulationSetupActivity.class, (Provider) daggerUiComponent.firmwareUpdateSimulationSetupActivitySubcomponentFactoryProvider)
                    .put(TeneoPackageVersionSetupActivity.class, (Provider) daggerUiComponent.teneoPackageVersionSetupActivitySubcomponentFactoryProvider)
                    .put(CarelinkSingleSignOnActivity.class, (Provider) daggerUiComponent.carelinkSingleSignOnActivitySubcomponentFactoryProvider)
                    .put(IfuActivity.class, (Provider) daggerUiComponent.ifuActivitySubcomponentFactoryProvider)
                    .put(SecurityMessageActivity.class, (Provider) daggerUiComponent.securityMessageActivitySubcomponentFactoryProvider)
                    .put(DeveloperOptionsMessageFragment.class, (Provider) developerOptionsMessageFragmentSubcomponentFactoryProvider)
                    .put(SecureScreenLockNeededMessageFragment.class, (Provider) secureScreenLockNeededMessageFragmentSubcomponentFactoryProvider)
                    .put(UninstallMiniMedMobileMessageFragment.class, (Provider) uninstallMiniMedMobileMessageFragmentSubcomponentFactoryProvider)
                    .put(SecurityMessageGatewayFragment.class, (Provider) securityMessageGatewayFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * A new injector on each call from the eleven-entry map; the string-keyed map is empty.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private void initialize(SecurityMessageActivity activity) {
            // Each get() creates a new fragment factory holding the root and this subcomponent.
            // Nothing is shared between successive calls beyond those two references.
            developerOptionsMessageFragmentSubcomponentFactoryProvider = new Provider<DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent.Factory>() {
                @Override
                public DeveloperOptionsMessageFragmentModule.DeveloperOptionsMessageFragmentSubcomponent.Factory get() {
                    return new SecurityActivityDeveloperOptionsMessageFragmentSubcomponentFactory(SecurityMessageActivitySubcomponentImpl.this.daggerUiComponent,
                            SecurityMessageActivitySubcomponentImpl.this.securityMessageActivitySubcomponentImpl);
                }
            };
            secureScreenLockNeededMessageFragmentSubcomponentFactoryProvider = new Provider<SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent.Factory>() {
                @Override
                public SecureScreenLockNeededMessageFragmentModule.SecureScreenLockNeededMessageFragmentSubcomponent.Factory get() {
                    return new SecurityActivitySecureScreenLockNeededMessageFragmentSubcomponentFactory(SecurityMessageActivitySubcomponentImpl.this.daggerUiComponent,
                            SecurityMessageActivitySubcomponentImpl.this.securityMessageActivitySubcomponentImpl);
                }
            };
            uninstallMiniMedMobileMessageFragmentSubcomponentFactoryProvider = new Provider<UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory>() {
                @Override
                public UninstallMiniMedMobileMessageFragmentModule.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory get() {
                    return new SecurityActivityUninstallMiniMedMobileMessageFragmentSubcomponentFactory(SecurityMessageActivitySubcomponentImpl.this.daggerUiComponent,
                            SecurityMessageActivitySubcomponentImpl.this.securityMessageActivitySubcomponentImpl);
                }
            };
            securityMessageGatewayFragmentSubcomponentFactoryProvider = new Provider<SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent.Factory>() {
                @Override
                public SecurityMessageGatewayFragmentModule.SecurityMessageGatewayFragmentSubcomponent.Factory get() {
                    return new SecurityActivitySecurityMessageGatewayFragmentSubcomponentFactory(SecurityMessageActivitySubcomponentImpl.this.daggerUiComponent,
                            SecurityMessageActivitySubcomponentImpl.this.securityMessageActivitySubcomponentImpl);
                }
            };
            // Delegates ViewModel creation to the root's provide method, so the ViewModel is built
            // from root-level objects.
            securityMessageViewModelProvider = () -> daggerUiComponent.provideSecurityMessageViewModel();
        }

        /**
         * Builds a screen-enter tracking use case from getAppAnalytics and getAnalytics.
         * screenTracker instead asks the root's provide method for this use case.
         */
        private com.pririrex.minimed.fota.bl.analytics.TrackScreenEnterEventUseCase trackScreenEnterEventUseCase() {
            return new com.pririrex.minimed.fota.bl.analytics.TrackScreenEnterEventUseCase(Preconditions.checkNotNullFromComponent(daggerUiComponent.serviceComponent.getAppAnalytics()), Preconditions.checkNotNullFromComponent(daggerUiComponent.serviceComponent.getAnalytics()));
        }

        /**
         * Sets four members of the activity through the base-activity injector: the fragment
         * injector, a screen tracker, the navigator and a ViewModel factory. Each is built fresh
         * for this call.
         */
        private SecurityMessageActivity injectSecurityMessageActivity(SecurityMessageActivity activity) {
            // Gives the activity the eleven-entry injector, so its fragments can be injected
            // through it.
            com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
            com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector.injectScreenTracker(activity, screenTracker());
            // The navigator from the root is cast to NavigableBinder. If that object does not
            // implement it, injection fails with ClassCastException at this step, after the first
            // two members are already set.
            com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector.injectNavigator(activity,
                    (NavigableBinder) daggerUiComponent.securityMessageNavigatorProvider.get());
            // The ViewModel factory knows only SecurityMessageViewModel; see the map below.
            com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector.injectViewModelFactory(activity, fotaViewModelFactory());
            return activity;
        }


        /**
         * Public: a new tracker on each call, combining the root's screen-enter use case and
         * screen-view tracker.
         */
        public com.pririrex.minimed.fota.ui.common.ScreenTracker screenTracker() {
            return new com.pririrex.minimed.fota.ui.common.ScreenTracker(daggerUiComponent.provideTrackScreenEnterEventUseCase(), daggerUiComponent.provideScreenViewTracker());
        }

        /**
         * An immutable one-entry map. Only SecurityMessageViewModel has a provider, and that
         * provider is cast to the raw type to match Provider<ViewModel>.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageViewModel.class, (Provider) securityMessageViewModelProvider);
        }

        /**
         * A new factory per call around the one-entry map.
         */
        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory fotaViewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Activity entry point; the activity is filled in place and the return value is dropped.
         */
        @Override
        public void inject(SecurityMessageActivity activity) {
            injectSecurityMessageActivity(activity);
        }

        /**
         * The injector the security-message fragments hand their own children to.
         */
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // A fresh injector per call, although the map contents are the same each time.
            return dispatchingAndroidInjectorOfObject();
        }
    }


    /**
     * These ViewModel and BleApi fields sit below the nested class but belong to the root. They
     * are assigned at the end of initialize2 and stay null until the constructor has run it.
     */
    private Provider<BleApi> bleApiProvider;

    private Provider<RollbackViewModel> rollbackViewModelProvider;

    private Provider<SoftwareDownloadedFailedViewModel> softwareDownloadedFailedViewModelProvider;

    private Provider<UnpairUpdatedPumpViewModel> unpairUpdatedPumpViewModelProvider;

    private Provider<SecureScreenLockNeededViewModel> secureScreenLockNeededViewModelProvider;

    private Provider<InstallOnPumpGatewayViewModel> installOnPumpGatewayViewModelProvider;

    private Provider<CheckPumpBeforeInstallViewModel> checkPumpBeforeInstallViewModelProvider;

    private Provider<ContinueOnYourPumpViewModel> continueOnYourPumpViewModelProvider;

    /**
     * Public factory for the uninstalling screen of the pair-device flow, keeping the root and the
     * MainActivity graph.
     */
    public static final class MiniMedMobileUninstallingFragmentSubcomponentFactory implements MiniMedMobileUninstallingFragmentModule.MiniMedMobileUninstallingFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MiniMedMobileUninstallingFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public MiniMedMobileUninstallingFragmentModule.MiniMedMobileUninstallingFragmentSubcomponent create(MiniMedMobileUninstallingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Creates the uninstalling fragment's subcomponent; a null fragment was already
            // refused.
            return new MiniMedMobileUninstallingFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the initial-instructions screen, with the same two references as its siblings.
     */
    public static final class InitialInstructionsFragmentSubcomponentFactory implements InitialInstructionsFragmentModule.InitialInstructionsFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public InitialInstructionsFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public InitialInstructionsFragmentModule.InitialInstructionsFragmentSubcomponent create(InitialInstructionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InitialInstructionsFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the pair-device gateway screen; each create call yields a separate subcomponent.
     */
    public static final class PairDeviceGatewayFragmentSubcomponentFactory implements PairDeviceGatewayFragmentModule.PairDeviceGatewayFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public PairDeviceGatewayFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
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
     * Private factory for the invalid-account-type screen; only this outer class can construct it.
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

    /**
     * Its product is named UnsupportedCountryComponentImpl, without the Fragment and Sub parts.
     */
    public static final class UnsupportedCountryFragmentSubcomponentFactory implements UnsupportedCountryFragmentModule.UnsupportedCountryFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public UnsupportedCountryFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnsupportedCountryFragmentModule.UnsupportedCountryFragmentSubcomponent create(UnsupportedCountryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Same root, activity graph, fragment ordering as the other creates; only the product
            // name differs.
            return new UnsupportedCountryComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Its product is AuthenticationSubcomponent.
     */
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
            return new AuthenticationSubcomponent(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Public factory whose product is named RegistrationComponentImpl.
     */
    public static final class RegistrationFragmentSubcomponentFactory implements RegistrationFragmentModule.RegistrationFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public RegistrationFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RegistrationFragmentModule.RegistrationFragmentSubcomponent create(RegistrationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RegistrationComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Produces CountrySelectionSubcomponent for the country selection screen.
     */
    public static final class CountrySelectionFragmentSubcomponentFactory implements CountrySelectionFragmentModule.CountrySelectionFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public CountrySelectionFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public CountrySelectionFragmentModule.CountrySelectionFragmentSubcomponent create(CountrySelectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CountrySelectionSubcomponent(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Produces BluetoothPermissionsRequiredComponentImpl; the fragment type carries the longer
     * name.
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
            return new BluetoothPermissionsRequiredComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Notification-permission message factory; its product is NotificationPermissionComponentImpl.
     */
    public static final class NotificationPermissionMessageFragmentSubcomponentFactory implements NotificationPermissionMessageFragmentModule.NotificationPermissionMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public NotificationPermissionMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public NotificationPermissionMessageFragmentModule.NotificationPermissionMessageFragmentSubcomponent create(NotificationPermissionMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationPermissionComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Battery-optimization message factory; private, like several others in this group.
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
            return new BatteryOptimizationEnabledComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Unsupported-OS message factory; it builds UnsupportedOsComponentImpl.
     */
    public static final class UnsupportedOsMessageFragmentSubcomponentFactory implements UnsupportedOsMessageFragmentModule.UnsupportedOsMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public UnsupportedOsMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnsupportedOsMessageFragmentModule.UnsupportedOsMessageFragmentSubcomponent create(UnsupportedOsMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnsupportedOsComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Unsupported-device message factory; it builds UnsupportedDeviceComponentImpl.
     */
    public static final class UnsupportedDeviceMessageFragmentSubcomponentFactory implements UnsupportedDeviceMessageFragmentModule.UnsupportedDeviceMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public UnsupportedDeviceMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public UnsupportedDeviceMessageFragmentModule.UnsupportedDeviceMessageFragmentSubcomponent create(UnsupportedDeviceMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UnsupportedDeviceComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Rooted-device message factory; it builds RootedDeviceComponentImpl.
     */
    public static final class RootedDeviceMessageFragmentSubcomponentFactory implements RootedDeviceMessageFragmentModule.RootedDeviceMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public RootedDeviceMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public RootedDeviceMessageFragmentModule.RootedDeviceMessageFragmentSubcomponent create(RootedDeviceMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RootedDeviceComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * App-reset-required message factory; it builds AppResetRequiredComponentImpl.
     */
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
            return new AppResetRequiredComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the message about an untested device model; the product is
     * NotTestedOnThisDeviceModelComponentImpl.
     */
    public static final class NotTestedOnThisDeviceModelMessageFragmentSubcomponentFactory implements NotTestedOnThisDeviceModelMessageFragmentModule.NotTestedOnThisDeviceModelMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public NotTestedOnThisDeviceModelMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public NotTestedOnThisDeviceModelMessageFragmentModule.NotTestedOnThisDeviceModelMessageFragmentSubcomponent create(NotTestedOnThisDeviceModelMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotTestedOnThisDeviceModelComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the message about an untested OS; the product is NotTestedOnThisOsComponentImpl.
     */
    public static final class NotTestedOnThisOsMessageFragmentSubcomponentFactory implements NotTestedOnThisOsMessageFragmentModule.NotTestedOnThisOsMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public NotTestedOnThisOsMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public NotTestedOnThisOsMessageFragmentModule.NotTestedOnThisOsMessageFragmentSubcomponent create(NotTestedOnThisOsMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotTestedOnThisOsComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Connection-error message factory; the product is ConnectionErrorComponentImpl.
     */
    public static final class ConnectionErrorMessageFragmentSubcomponentFactory implements ConnectionErrorMessageFragmentModule.ConnectionErrorMessageFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public ConnectionErrorMessageFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ConnectionErrorMessageFragmentModule.ConnectionErrorMessageFragmentSubcomponent create(ConnectionErrorMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConnectionErrorComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the repeated EULA screen; its product is ReEulaComponentImpl.
     */
    public static final class ReEulaFragmentSubcomponentFactory implements ReEulaFragmentModule.ReEulaFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public ReEulaFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public ReEulaFragmentModule.ReEulaFragmentSubcomponent create(ReEulaFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReEulaComponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Delete-account factory; its product is DeleteAccountSubcomponent.
     */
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
            return new DeleteAccountSubcomponent(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Diagnostic-logs screen factory; its product is DiagnosticLogsSubcomponent.
     */
    public static final class DiagnosticLogsFragmentSubcomponentFactory implements DiagnosticLogsFragmentModule.DiagnosticLogsFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public DiagnosticLogsFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public DiagnosticLogsFragmentModule.DiagnosticLogsFragmentSubcomponent create(DiagnosticLogsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DiagnosticLogsSubcomponent(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * My-account screen factory, producing MyAccountFragmentSubcomponentImpl.
     */
    public static final class MyAccountFragmentSubcomponentFactory implements MyAccountFragmentModule.MyAccountFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public MyAccountFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public MyAccountFragmentModule.MyAccountFragmentSubcomponent create(MyAccountFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyAccountFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Acknowledgments screen factory; the product name AcknowledgmentsSubcomponentImpl omits
     * Fragment.
     */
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
            return new AcknowledgmentsSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * License screen factory, producing LicenseFragmentSubcomponentImpl.
     */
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

    /**
     * About screen factory; the product is AboutSubcomponentImpl.
     */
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
            return new AboutSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the start-up process check screen.
     */
    public static final class StartupFotaProcessCheckFragmentSubcomponentFactory implements StartupFotaProcessCheckFragmentModule.StartupFotaProcessCheckFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public StartupFotaProcessCheckFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.component = component;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public StartupFotaProcessCheckFragmentModule.StartupFotaProcessCheckFragmentSubcomponent create(StartupFotaProcessCheckFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StartupFotaProcessCheckFragmentSubcomponentImpl(component, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the remove-updater-app screen.
     */
    public static final class RemoveUpdaterAppFragmentSubcomponentFactory implements RemoveUpdaterAppFragmentModule.RemoveUpdaterAppFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public RemoveUpdaterAppFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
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
     * Factory for the splash screen.
     */
    public static final class SplashFragmentSubcomponentFactory implements SplashFragmentModule.SplashFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public SplashFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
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
     * Factory for the home screen; like the others it passes the checked fragment on with both
     * graph references.
     */
    public static final class HomeFragmentSubcomponentFactory implements HomeFragmentModule.HomeFragmentSubcomponent.Factory {
        private final DaggerUiComponent component;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        public HomeFragmentSubcomponentFactory(DaggerUiComponent component, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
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
     * Factory for MainActivity graphs. Every fragment factory above needs the
     * MainActivitySubcomponentImpl this creates.
     */
    private static final class MainActivitySubcomponentFactory implements MainActivityModule.MainActivitySubcomponent.Factory {
        private final DaggerUiComponent component;

        private MainActivitySubcomponentFactory(DaggerUiComponent component) {
            this.component = component;
        }

        @Override
        public MainActivityModule.MainActivitySubcomponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new ActivityModule is made for each activity, so module state, if any, is never
            // shared between two MainActivity instances.
            return new MainActivitySubcomponentImpl(component, new ActivityModule(), activity);
        }
    }

    /**
     * Two-field builder. The public setters reject null at once, and build refuses to run until
     * both fields are set.
     */
    private static final class Builder implements UiComponent.Builder {
        private FotaApplication application;
        private FotaComponent serviceComponent;

        public Builder serviceComponent(FotaComponent serviceComponent) {
            // Null fails here with NullPointerException, before build is reached.
            this.serviceComponent = Preconditions.checkNotNull(serviceComponent);
            return this;
        }

        public Builder setApplication(FotaApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public UiComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so the
            // application is checked first and reported first when both are missing.
            Preconditions.checkBuilderRequirement(application, FotaApplication.class);
            Preconditions.checkBuilderRequirement(serviceComponent, FotaComponent.class);
            // Reaches the private constructor; this is the only place in the class that creates a
            // root.
            return new DaggerUiComponent(serviceComponent, application);
        }

        @Override
        public UiComponent.Builder withServiceModule(FotaComponent serviceComponent) {
            return serviceComponent(serviceComponent);
        }

        @Override
        public UiComponent.Builder application(FotaApplication application) {
            return setApplication(application);
        }
    }
    /**
     * The injector factories of the activities; a screen factory needs its activity's graph, so
     * these come first.
     */
    private void initializeProviders(FotaComponent serviceComponent, FotaApplication application) {
        // Each get() returns a new factory that holds this root. The factory keeps no other state,
        // so fresh ones behave the same.
        this.mainActivitySubcomponentFactoryProvider = () -> new MainActivitySubcomponentFactory(this);
        // The NGP SDK test activity's factory type is named NgpSdkTestActivityFactory.
        this.ngpSdkTestActivitySubcomponentFactoryProvider = () -> new NgpSdkTestActivityFactory(this);
        this.firmwareUpdateSimulationSetupActivitySubcomponentFactoryProvider = () -> new FirmwareUpdateSimulationSetupActivitySubcomponentFactory(this);
        this.teneoPackageVersionSetupActivitySubcomponentFactoryProvider = () -> new TeneoPackageVersionSetupActivitySubcomponentFactory(this);
        // The single sign-on activity's factory is SingleSignOnActivitySubcomponentFactory, a
        // shorter name than the field's.
        this.carelinkSingleSignOnActivitySubcomponentFactoryProvider = () -> new SingleSignOnActivitySubcomponentFactory(this);
        this.ifuActivitySubcomponentFactoryProvider = () -> new IfuActivitySubcomponentFactory(this);
        // Last activity factory. The security-message subcomponent later copies this and the six
        // above into its own map.
        this.securityMessageActivitySubcomponentFactoryProvider = () -> new SecurityMessageActivitySubcomponentFactory(this);
    }

    /**
     * The root's remaining bindings.
     */
    private void initialize(FotaComponent serviceComponent, FotaApplication application) {
        // Runs initialize2 with both arguments; all root bindings besides the activity factories
        // are assigned there.
        initialize2(serviceComponent, application);
    }

    /**
     * The activities this root injects; each activity's graph then injects its own fragments.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Seven entries, matching the expected size passed in. The provider fields are read when
        // this method runs, so it must not run before initializeProviders.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                .put(NgpSdkTestActivity.class, (Provider) ngpSdkTestActivitySubcomponentFactoryProvider)
                .put(FirmwareUpdateSimulationSetupActivity.class, (Provider) firmwareUpdateSimulationSetupActivitySubcomponentFactoryProvider)
                .put(TeneoPackageVersionSetupActivity.class, (Provider) teneoPackageVersionSetupActivitySubcomponentFactoryProvider)
                .put(CarelinkSingleSignOnActivity.class, (Provider) carelinkSingleSignOnActivitySubcomponentFactoryProvider)
                .put(IfuActivity.class, (Provider) ifuActivitySubcomponentFactoryProvider)
                .put(SecurityMessageActivity.class, (Provider) securityMessageActivitySubcomponentFactoryProvider)
                .build();
    }

    /**
     * FotaApplication's fields, each from the graph: the Android injector first, then the objects
     * its start-up steps use.
     */
    private FotaApplication injectFotaApplication(FotaApplication application) {
        // The injector built here holds the seven activity entries, so activities started later
        // are injected through it.
        DaggerApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjectorOfObject());
        // From here on, each guarded getter throws NullPointerException on null. That stops
        // injection at that setter, leaving the earlier fields set and the later ones unset.
        FotaApplicationInjector.setAppParameters(application, Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
        // Setter names do not always match the value's type. Here setAppSettings receives the
        // app-analytics configuration use case; go by the argument when tracing.
        FotaApplicationInjector.setAppSettings(application, provideConfigureAppAnalyticsUseCase());
        FotaApplicationInjector.setDatabase(application, Preconditions.checkNotNullFromComponent(serviceComponent.getDatabase()));
        FotaApplicationInjector.setFirmwareUpdateApi(application, Preconditions.checkNotNullFromComponent(serviceComponent.getFirmwareUpdateControl()));
        // setRepository receives the object from getCommonRepositoryComponent.
        FotaApplicationInjector.setRepository(application, Preconditions.checkNotNullFromComponent(serviceComponent.getCommonRepositoryComponent()));
        FotaApplicationInjector.setConnectionManager(application, Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionManager()));
        // setUpdateWorker receives the pump search tracker from a provide method.
        FotaApplicationInjector.setUpdateWorker(application, providePumpSearchTracker());
        // setPumpSupportHelper gets a fresh network-clients configuration use case from the
        // private builder above.
        FotaApplicationInjector.setPumpSupportHelper(application, configureNgpSdkNetworkClientsUseCase());
        // setMiscServiceA receives the environment info tracker, and setMiscServiceB on the next
        // line receives the clear-notification use case.
        FotaApplicationInjector.setMiscServiceA(application, provideEnvironmentInfoTracker());
        FotaApplicationInjector.setMiscServiceB(application, provideClearNotificationUseCase());
        FotaApplicationInjector.setMasUseCase(application, configureMasUseCase());
        // Builds the security check, notifier and trigger chain once for the application via the
        // private builder.
        FotaApplicationInjector.setAppInsecureStatePreventer(application, appInsecureStatePreventer());
        FotaApplicationInjector.setSecurityChecker(application, provideResolvableSecurityErrorUseCase());
        // setDiagnosticLogs receives the upload trigger; the next setter receives the periodic
        // auto-upload use case.
        FotaApplicationInjector.setDiagnosticLogs(application, provideDiagnosticLogsUploadTrigger());
        FotaApplicationInjector.setLogUploader(application, provideStartPeriodicDiagnosticLogsAutoUploadingUseCase());
        // setPumpConfig receives the object from getInternalComponent.
        FotaApplicationInjector.setPumpConfig(application, Preconditions.checkNotNullFromComponent(serviceComponent.getInternalComponent()));
        FotaApplicationInjector.setEnsureAppInstanceIdUseCase(application, provideEnsureAppInstanceIdUseCase());
        FotaApplicationInjector.setSaveAppState(application, saveAppStateUseCase());
        // setConfigureBleOverTcp gets getPumpConnectionSupport's object.
        FotaApplicationInjector.setConfigureBleOverTcp(application, Preconditions.checkNotNullFromComponent(serviceComponent.getPumpConnectionSupport()));
        // setPumpManager receives the handshake-error monitor built from the connection manager
        // and the encryption manager.
        FotaApplicationInjector.setPumpManager(application, monitorAndHandleSakeHandshakeErrorsUseCase());
        FotaApplicationInjector.setConnectivityMonitor(application, Preconditions.checkNotNullFromComponent(serviceComponent.getConnectivityMonitor()));
        // setUpdateController receives the periodic app-analytics auto-upload use case.
        FotaApplicationInjector.setUpdateController(application, provideStartPeriodicAppAnalyticsAutoUploadingUseCase());
        FotaApplicationInjector.setPumpSearchStoppedTracker(application, providePumpSearchStoppedTracker());
        return application;
    }

    @Override
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Returns a new root injector on each call over the same seven-entry map.
        return dispatchingAndroidInjectorOfObject();
    }

}
