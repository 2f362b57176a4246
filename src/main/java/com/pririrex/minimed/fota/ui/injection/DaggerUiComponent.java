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
import com.pririrex.minimed.fota.bl.session.ReportingHelper;
import com.pririrex.minimed.fota.bl.session.UpdateController;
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
import com.pririrex.minimed.fota.data.utilities.AppUtilities;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider;
import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;
import com.pririrex.minimed.fota.service.DiagnosticLogsLauncher;
import com.pririrex.minimed.fota.service.EulaAcknowledger;
import com.pririrex.minimed.fota.service.IfuServiceLauncher;
import com.pririrex.minimed.fota.service.RediscoveryLauncher;
import com.pririrex.minimed.fota.service.WorkerServiceWrapper;
import com.pririrex.minimed.fota.service.injection.component.FotaComponent;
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
import com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.DownloadAvailableFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.consent.EditConsentsFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragments.downloadtopump.downloading.DownloadingFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragments.downloadtopump.gateway.DownloadingToPumpGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragments.finalsteps.unpairfrompump.FinalUnpairFromPumpFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragments.login.discovery.DiscoveryFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragments.login.eula.EulaFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.fragments.login.explanation.ExplanationFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.pairdevice.injection.ExitPairDeviceFlowFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.IfuActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.MainActivitySubcomponent;
import com.pririrex.minimed.fota.ui.injection.builders.ngpsdktest.NgpSdkTestActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.SecurityMessageActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.TeneoPackageVersionSetupActivitySubcomponent;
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

/**
 * Root UI injection component. It holds one Provider field per binding and a set of nested
 * factories that create the per-activity and per-fragment subcomponents. Every factory keeps a
 * reference back to this instance, so all subcomponents draw on the same root graph and the same
 * FotaComponent.
 */
public final class DaggerUiComponent implements UiComponent {

    /**
     * This factory is for the simulation setup activity. It needs only the root component, because
     * activity-level subcomponents do not sit under another activity.
     */
    private static final class FirmwareUpdateSimulationSetupActivitySubcomponentFactory
            implements FirmwareUpdateSimulationSetupActivitySubcomponent.Factory {
        private final DaggerUiComponent uiComponent;

        private FirmwareUpdateSimulationSetupActivitySubcomponentFactory(DaggerUiComponent uiComponent) {
            this.uiComponent = uiComponent;
        }

        @Override
        public FirmwareUpdateSimulationSetupActivitySubcomponent create(FirmwareUpdateSimulationSetupActivity activity) {
            // A null activity fails here with a NullPointerException, so no subcomponent is ever
            // built around a missing activity.
            Preconditions.checkNotNull(activity);
            return new FirmwareUpdateSimulationSetupActivitySubcomponentImpl(uiComponent, activity);
        }
    }

    /**
     * Fragment-level factories take the host activity subcomponent as well as the root. A fragment
     * subcomponent can then resolve bindings from the activity it was created under, not just from
     * the root.
     */
    private static final class EditConsentsFragmentSubcomponentFactory
            implements EditConsentsFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final HostActivitySubcomponentImpl activitySubcomponent;

        private EditConsentsFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                HostActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public EditConsentsFragmentSubcomponent create(EditConsentsFragment fragment) {
            // A null fragment is rejected before the subcomponent is built. The same rule applies
            // in every fragment factory below.
            Preconditions.checkNotNull(fragment);
            return new EditConsentsFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * This is built the same way as the other fragment factories. The activity subcomponent is
     * fixed when the factory is constructed, so every fragment it creates shares that one host.
     */
    private static final class FinalUnpairFromPumpFragmentSubcomponentFactory
            implements FinalUnpairFromPumpFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final HostActivitySubcomponentImpl activitySubcomponent;

        private FinalUnpairFromPumpFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                HostActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public FinalUnpairFromPumpFragmentSubcomponent create(FinalUnpairFromPumpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each create call returns a new subcomponent, so one factory can serve several
            // fragment instances over the host activity's lifetime.
            return new FinalUnpairFromPumpFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Same pattern: the root and the host activity subcomponent are captured once, and the
     * fragment is supplied per call.
     */
    private static final class DownloadingFragmentSubcomponentFactory
            implements DownloadingFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final HostActivitySubcomponentImpl activitySubcomponent;

        private DownloadingFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                HostActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public DownloadingFragmentSubcomponent create(DownloadingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadingFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Same pattern as the other fragment factories. Changing the constructor parameters here means
     * changing every place this factory is built.
     */
    private static final class DownloadingToPumpGatewayFragmentSubcomponentFactory
            implements DownloadingToPumpGatewayFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final HostActivitySubcomponentImpl activitySubcomponent;

        private DownloadingToPumpGatewayFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                HostActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public DownloadingToPumpGatewayFragmentSubcomponent create(DownloadingToPumpGatewayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadingToPumpGatewayFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Same pattern. The fragment comes from the checkpumpupdate package, but its subcomponent
     * interface lives in a providers package. Only the Factory type links the two.
     */
    private static final class DownloadAvailableFragmentSubcomponentFactory
            implements DownloadAvailableFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final HostActivitySubcomponentImpl activitySubcomponent;

        private DownloadAvailableFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                HostActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public DownloadAvailableFragmentSubcomponent create(DownloadAvailableFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DownloadAvailableFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Same pattern. The subcomponent interface sits in the pairdevice injection package rather
     * than in the builders package used by the login fragments.
     */
    private static final class ExitPairDeviceFlowFragmentSubcomponentFactory
            implements ExitPairDeviceFlowFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final HostActivitySubcomponentImpl activitySubcomponent;

        private ExitPairDeviceFlowFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                HostActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public ExitPairDeviceFlowFragmentSubcomponent create(ExitPairDeviceFlowFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExitPairDeviceFlowFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Same pattern, used for the EULA fragment.
     */
    private static final class EulaFragmentSubcomponentFactory
            implements EulaFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final HostActivitySubcomponentImpl activitySubcomponent;

        private EulaFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                HostActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public EulaFragmentSubcomponent create(EulaFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EulaFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Same pattern, used for the discovery fragment.
     */
    private static final class DiscoveryFragmentSubcomponentFactory
            implements DiscoveryFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final HostActivitySubcomponentImpl activitySubcomponent;

        private DiscoveryFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                HostActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public DiscoveryFragmentSubcomponent create(DiscoveryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DiscoveryFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }

    /**
     * Same pattern, used for the explanation fragment.
     */
    private static final class ExplanationFragmentSubcomponentFactory
            implements ExplanationFragmentSubcomponent.Factory {
        private final DaggerUiComponent uiComponent;
        private final HostActivitySubcomponentImpl activitySubcomponent;

        private ExplanationFragmentSubcomponentFactory(DaggerUiComponent uiComponent,
                HostActivitySubcomponentImpl activitySubcomponent) {
            this.uiComponent = uiComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public ExplanationFragmentSubcomponent create(ExplanationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExplanationFragmentSubcomponentImpl(uiComponent, activitySubcomponent, fragment);
        }
    }
    /**
     * There is one Provider per binding that this component exposes or hands to its subcomponents.
     * These fields are not final, so they can be assigned after the fields at the end of this
     * block. They must all be assigned before any subcomponent asks for them.
     */
    private Provider<PeriodicSecurityCheckEventGenerator> periodicSecurityCheckEventGeneratorProvider;
    private Provider<CheckMobileConfigurationCompatibilityUseCase> checkMobileConfigurationCompatibilityUseCaseProvider;
    /**
     * Application-level platform objects, such as this Context and the PackageManager below, are
     * handed out through providers too. Consumers therefore get them from the graph rather than
     * from the activity.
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
    private Provider<Backend> backendProvider;
    private Provider<EulaNavigator> eulaNavigatorProvider;
    private Provider<PairDeviceGatewayNavigator> pairDeviceGatewayNavigatorProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<AppUtilities> appUtilitiesProvider;
    private Provider<UninstallMiniMedMobileUseCase> uninstallMiniMedMobileUseCaseProvider;
    /**
     * ProgressStageHolder is reached through this provider. Whether all pairing screens see one
     * shared holder depends on how the provider is built, not on this field.
     */
    private Provider<ProgressStageHolder> progressStageHolderProvider;
    private Provider<InitialInstructionsNavigator> initialInstructionsNavigatorProvider;
    private Provider<UninstallingNavigator> uninstallingNavigatorProvider;
    private Provider<PairingToPumpNavigator> pairingToPumpNavigatorProvider;
    private Provider<PumpTypeSelectionNavigator> pumpTypeSelectionNavigatorProvider;
    private Provider<UnpairFromPhoneNavigator> unpairFromPhoneNavigatorProvider;
    private Provider<UnpairFromPumpNavigator> unpairFromPumpNavigatorProvider;
    private Provider<DeviceIdSource> deviceIdSourceProvider;
    private Provider<PairingInstructionsController> pairingInstructionsControllerProvider;
    private Provider<BluetoothStateMonitor> bluetoothStateMonitorProvider;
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
    private Provider<UpdateController> updateControllerProvider;
    private Provider<ReportingHelper> reportingHelperProvider;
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
     * These are the factory providers for the activity subcomponents. Activity injection looks the
     * factory up by activity type through these fields, so an activity without an entry here
     * cannot be injected from this component.
     */
    private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<NgpSdkTestActivitySubcomponent.Factory> ngpSdkTestActivitySubcomponentFactoryProvider;
    private Provider<FirmwareUpdateSimulationSetupActivitySubcomponent.Factory> firmwareUpdateSimulationSetupActivitySubcomponentFactoryProvider;
    private Provider<TeneoPackageVersionSetupActivitySubcomponent.Factory> teneoPackageVersionSetupActivitySubcomponentFactoryProvider;
    private Provider<CarelinkSingleSignOnActivitySubcomponent.Factory> carelinkSingleSignOnActivitySubcomponentFactoryProvider;
    private Provider<IfuActivitySubcomponent.Factory> ifuActivitySubcomponentFactoryProvider;
    private Provider<SecurityMessageActivitySubcomponent.Factory> securityMessageActivitySubcomponentFactoryProvider;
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
     * This is a self-reference that gets passed to each nested factory and subcomponent. It always
     * equals this, so the root can be handed on without a separate parameter.
     */
    private final DaggerUiComponent uiComponent = this;
    /**
     * This is the upstream component behind every value the helper methods below take through
     * checkNotNullFromComponent. It is final and is set once in the constructor.
     */
    private final FotaComponent serviceComponent;

    /**
     * The constructor is private, so instances come only from inside this class. Both
     * initialization steps get the same service component and application. serviceComponent is
     * assigned first, so the helper methods below can read it while those steps run.
     */
    private DaggerUiComponent(FotaComponent serviceComponent, FotaApplication application) {
        this.serviceComponent = serviceComponent;
        // initializeProviders runs before initialize. Keep that order unless you have checked that
        // nothing set up in initialize reads a field that initializeProviders assigns.
        initializeProviders(serviceComponent, application);
        initialize(serviceComponent, application);
    }

    /**
     * Each call returns a new instance; nothing is cached here. If
     * serviceComponent.preferencesStore() returns null, checkNotNullFromComponent throws a
     * NullPointerException right here, before the use case is built. It does not fail later,
     * inside the use case.
     */
    private CreateNotificationSpecUseCase createNotificationSpecUseCase() {
        return new CreateNotificationSpecUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.preferencesStore()));
    }

    /**
     * This takes two values from the service component, the mobile security checker and the
     * preferences store. Both go through checkNotNullFromComponent, so a null from either one
     * throws before construction. The checker is evaluated first, so its null is the one reported
     * if both are null.
     */
    private FirmwareUpdateTriggerUseCase firmwareUpdateTriggerUseCase() {
        return new FirmwareUpdateTriggerUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.mobileSecurityChecker()),
                Preconditions.checkNotNullFromComponent(serviceComponent.preferencesStore()));
    }

    /**
     * This returns a new instance on each call, backed by the service component's user data store.
     * A null store throws here.
     */
    private GetUserUseCase getUserUseCase() {
        return new GetUserUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.userDataStore()));
    }

    /**
     * Each call builds a new GetUserUseCase through getUserUseCase(), rather than reusing one. The
     * login state store comes from the service component and must be non-null.
     */
    private IsLoginCompletedUseCase isLoginCompletedUseCase() {
        return new IsLoginCompletedUseCase(getUserUseCase(), Preconditions.checkNotNullFromComponent(serviceComponent.loginStateStore()));
    }

    /**
     * This uses the same userDataStore() source as getUserUseCase(), but each helper asks the
     * service component separately. Whether both calls return the same store depends on the
     * service component.
     */
    private IsAnalyticConsentGivenUseCase isAnalyticConsentGivenUseCase() {
        return new IsAnalyticConsentGivenUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.userDataStore()));
    }

    /**
     * A new UpdateController is made on each call, so state held inside one instance is not seen
     * by another. The analytics session store from the service component is the only shared part.
     */
    private UpdateController updateController() {
        return new UpdateController(Preconditions.checkNotNullFromComponent(serviceComponent.analyticsSessionStore()));
    }

    /**
     * This builds a whole new chain on every call. That means two new IsLoginCompletedUseCase-side
     * use cases, a new IsAnalyticConsentGivenUseCase and a new UpdateController, plus the tracker
     * from the service component. Two ReportingHelpers obtained this way share none of those
     * freshly built collaborators. They share only whatever the service component returns.
     */
    private ReportingHelper reportingHelper() {
        return new ReportingHelper(isLoginCompletedUseCase(), isAnalyticConsentGivenUseCase(), updateController(),
                Preconditions.checkNotNullFromComponent(serviceComponent.analyticsTracker()));
    }

    /**
     * Each call returns a new use case that wraps the service component's diagnostic logs
     * uploader. A null uploader throws here.
     */
    private UploadDiagnosticLogsUseCase uploadDiagnosticLogsUseCase() {
        return new UploadDiagnosticLogsUseCase(Preconditions.checkNotNullFromComponent(serviceComponent.diagnosticLogsUploader()));
    }
}
