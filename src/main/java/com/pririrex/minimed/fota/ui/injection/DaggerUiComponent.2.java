package com.pririrex.minimed.fota.ui.injection;

import androidx.lifecycle.ViewModel;

import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileMessageFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component for the UI layer. Most use cases are rebuilt on every request from dependencies
 * exposed by the FOTA component. Navigators are held once per component through DoubleCheck.
 */
public final class DaggerUiComponent implements UiComponent {
    private Provider<com.pririrex.minimed.fota.data.notification.NotificationPublisher> notificationPublisherProvider;
    private Provider<com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore> periodicCheckStoreProvider;
    private Provider<com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader> appAnalyticsUploaderProvider;
    private Provider<com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsUploadTrigger> diagnosticLogsUploadTriggerProvider;
    private Provider<com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase> getDiagnosticLogsAutoUploadingEnabledUseCaseProvider;
    private Provider<com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase> uninstallMiniMedMobileUseCaseProvider;
    private Provider<com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedNavigator> updateNotConfirmedNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.postupdate.gateway.PostUpdateNavigator> postUpdateNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase> clearNotificationUseCaseProvider;
    private Provider<com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryNavigator> resumeInsulinDeliveryNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateNavigator> confirmPumpUpdateNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorNavigator> selectPumpErrorNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulNavigator> updateUnsuccessfulNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorNavigator> pumpUpdateErrorNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationNavigator> consentValidationNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase> isAnalyticConsentGivenUseCaseProvider;
    private Provider<com.pririrex.minimed.fota.bl.analytics.appanalytics.AppAnalyticsUploadTrigger> appAnalyticsUploadTriggerProvider;
    private Provider<com.pririrex.minimed.fota.bl.analytics.appanalytics.StartPeriodicAppAnalyticsUploadingUseCase> startPeriodicAppAnalyticsUploadingUseCaseProvider;
    private Provider<com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCase> startPeriodicDiagnosticLogsAutoUploadingUseCaseProvider;
    private Provider<com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededNavigator> consentNeededNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsNavigator> editConsentsNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnNavigator> singleSignOnNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.ifu.IfuNavigation> ifuNavigationProvider;
    private Provider<com.pririrex.minimed.fota.data.repository.ifu.IfuRepository> ifuRepositoryProvider;
    private Provider<com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageNavigator> securityMessageNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackNavigator> rollbackNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayNavigator> downloadingToPumpGatewayNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadNavigator> readyForDownloadNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingNavigator> downloadingNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadNavigator> checkingDownloadNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedNavigator> softwareDownloadedFailedNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.preupdate.gateway.GatewayNavigator> preUpdateGatewayNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyNavigator> softwareReadyNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.preupdate.training.TrainingNavigator> trainingNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistNavigator> preUpdateChecklistNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpNavigator> unpairUpdatedPumpNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator> finalUnpairFromPumpNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistNavigator> postUpdateChecklistNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneNavigator> unpairUpdatedPumpFromPhoneNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageNavigator> developerOptionsMessageNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededNavigator> secureScreenLockNeededNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileNavigator> uninstallMiniMedMobileNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayNavigator> securityMessageGatewayNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase> checkSecurityForPeriodicCheckingUseCaseProvider;
    private Provider<com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayNavigator> installOnPumpGatewayNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpNavigator> installOnPumpNavigatorProvider;
    private Provider<com.pririrex.minimed.fota.data.notification.NotificationContentProvider> notificationContentProviderProvider;

    /**
     * Steps run in order and each factory reads its provider arguments at the moment it is called.
     * Any field passed to a factory must be assigned on an earlier line, or the factory keeps
     * null. DoubleCheck-wrapped navigators give one instance per component. Unwrapped use case
     * providers give a new instance on every get().
     */
    private void initialize2(com.pririrex.minimed.fota.service.injection.component.FotaComponent fotaComponentParam, FotaApplication application) {
        updateNotConfirmedNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.postupdate.notconfirmed.NotConfirmedFactory.create());
        postUpdateNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.postupdate.gateway.PostUpdateGatewayFactory.create());
        rollbackNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackViewFactory.create());
        downloadingToPumpGatewayNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.downloadtopump.gateway.GatewayPresenterFactory.create());
        readyForDownloadNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadPresenterFactory.create());
        downloadingNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingPresenterFactory.create());
        checkingDownloadNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadViewFactory.create());
        softwareDownloadedFailedNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedPresenterFactory.create());
        preUpdateGatewayNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateGatewayViewFactory.create());
        softwareReadyNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.preupdate.softwareready.PreUpdateSoftwareReadyInteractorFactory.create());
        trainingNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.preupdate.training.PreUpdateTrainingInteractorFactory.create());
        preUpdateChecklistNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistViewFactory.create());
        unpairUpdatedPumpNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpFactory.create());
        finalUnpairFromPumpNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairPresenterFactory.create());
        postUpdateChecklistNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistViewFactory.create());
        unpairUpdatedPumpFromPhoneNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneFactory.create());
        developerOptionsMessageNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsFactory.create());
        secureScreenLockNeededNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.ScreenLockNeededFactory.create());
        uninstallMiniMedMobileNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMinimedFactory.create());
        securityMessageGatewayNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.PeriodicSecurityGatewayFactory.create());
        // Not wrapped in DoubleCheck, so every get() builds a new use case. Its provider arguments
        // are read here, so any field that is still null at this point stays null inside the
        // factory.
        checkSecurityForPeriodicCheckingUseCaseProvider = com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCaseFactory.create(
                checkDeveloperOptionsUseCaseProvider, checkScreenLockPresenceUseCaseProvider, uninstallMiniMedMobileUseCaseProvider,
                com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.mapper.ErrorToConfigurationStatusMapperFactory.create(),
                periodicCheckStoreProvider, mobileSecurityConfigurationProvider);
        installOnPumpGatewayNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.installonpump.gateway.GatewayFactory.create());
        installOnPumpNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.installonpump.install.InstallFactory.create());
        checkPumpBeforeInstallNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFactory.create());
        continueOnYourPumpNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpFactory.create());
        // The inner assignment stores the notification content provider in its field as a side
        // effect, and the same instance is handed to the factory. Moving the assignment elsewhere
        // would leave the factory and the field holding different objects.
        showNotificationUseCaseProvider = com.pririrex.minimed.fota.bl.notification.ShowNotificationUseCaseFactory.create(
                notificationContentProviderProvider = new GetNotificationContentProviderProvider(fotaComponentParam));
        notificationChannelsProvider = new GetNotificationChannelsProvider(fotaComponentParam);
        clearNotificationUseCaseProvider = com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCaseFactory.create(notificationPublisherProvider);
        resumeInsulinDeliveryNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryFactory.create());
        confirmPumpUpdateNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateFactory.create());
        selectPumpErrorNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorFactory.create());
        updateUnsuccessfulNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful.UpdateUnsuccessfulFactory.create());
        pumpUpdateErrorNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorFactory.create());
        consentValidationNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationViewFactory.create());
        isAnalyticConsentGivenUseCaseProvider = com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCaseFactory.create(consentRepositoryProvider);
        // The provider is stored in its field and also kept as a typed local, so line 123 passes
        // the very same object rather than a second factory. The cast only holds while create
        // returns that factory type, otherwise it throws ClassCastException. This must stay above
        // line 123.
        com.pririrex.minimed.fota.bl.analytics.appanalytics.AppAnalyticsUploadTriggerFactory uploadTriggerFactory =
                (com.pririrex.minimed.fota.bl.analytics.appanalytics.AppAnalyticsUploadTriggerFactory) (appAnalyticsUploadTriggerProvider =
                        com.pririrex.minimed.fota.bl.analytics.appanalytics.AppAnalyticsUploadTriggerFactory.create(appAnalyticsUploaderProvider));
        // Uses uploadTriggerFactory from line 120, so it shares one upload-trigger provider with
        // appAnalyticsUploadTriggerProvider.
        startPeriodicAppAnalyticsUploadingUseCaseProvider = com.pririrex.minimed.fota.bl.analytics.appanalytics.StartPeriodicAppAnalyticsUploadingUseCaseFactory.create(
                periodicTaskSchedulerProvider, isAnalyticConsentGivenUseCaseProvider, uploadTriggerFactory, uploadConstraintsProvider);
        // Gets the same periodicTaskSchedulerProvider and uploadConstraintsProvider as line 123,
        // so both periodic uploads are scheduled through one scheduler and one set of constraints.
        startPeriodicDiagnosticLogsAutoUploadingUseCaseProvider = com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCaseFactory.create(
                diagnosticLogsUploadTriggerProvider, getDiagnosticLogsAutoUploadingEnabledUseCaseProvider, periodicTaskSchedulerProvider, uploadConstraintsProvider);
        consentNeededNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededViewFactory.create());
        // WebViewModelProvider.create() is called again on line 130, so the consent and IFU web
        // navigators each get their own provider.
        editConsentsNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsWebFactory.create(com.pririrex.minimed.fota.ui.login.web.WebViewModelProvider.create()));
        singleSignOnNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnViewModelProvider.create());
        ifuNavigationProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.ifu.IfuWebFactory.create(com.pririrex.minimed.fota.ui.login.web.WebViewModelProvider.create()));
        // Reads straight from the FOTA component on each get(), with no memoizing at this level.
        ifuRepositoryProvider = new GetIfuRepositoryProvider(fotaComponentParam);
        securityMessageNavigatorProvider = DoubleCheck.provider(com.pririrex.minimed.fota.ui.periodicsecuritycheck.PeriodicSecurityCheckFactory.create());
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // There are no string-keyed bindings, so the second map is always empty and lookups go
        // only through the class-keyed map.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase configureMasUseCase() {
        // Each checkNotNullFromComponent throws NullPointerException if the FOTA component returns
        // null. A missing dependency fails here, when the object is built, and not later on first
        // use.
        return new com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getMasConfigurationProvider()),
                Preconditions.checkNotNullFromComponent(fotaComponent.getEnvironmentRepository()),
                Preconditions.checkNotNullFromComponent(fotaComponent.getAppPreferences()));
    }

    private com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase configureNgpSdkNetworkClientsUseCase() {
        return new com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getNgpSdkClient()),
                Preconditions.checkNotNullFromComponent(fotaComponent.getNgpSdkEnvironment()),
                Preconditions.checkNotNullFromComponent(fotaComponent.getNgpSdkCredentials()),
                Preconditions.checkNotNullFromComponent(fotaComponent.getBackendConfiguration()));
    }

    private com.pririrex.minimed.fota.bl.login.GetUserUseCase getUserUseCase() {
        // Reads the app preferences. This is the same dependency given to the app instance id use
        // case on line 157.
        return new com.pririrex.minimed.fota.bl.login.GetUserUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getAppPreferences()));
    }

    private com.pririrex.minimed.fota.bl.misc.GetAppInstanceIdUseCase getAppInstanceIdUseCase() {
        return new com.pririrex.minimed.fota.bl.misc.GetAppInstanceIdUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getAppPreferences()));
    }

    private com.pririrex.minimed.fota.bl.diagnosticlogs.BackendDiagnosticLogsUploader backendDiagnosticLogsUploader() {
        // A new uploader is built on each call, and getUserUseCase and getAppInstanceIdUseCase are
        // also new instances each time.
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.BackendDiagnosticLogsUploader(Preconditions.checkNotNullFromComponent(fotaComponent.getDiagnosticLogsApi()),
                getUserUseCase(), getAppInstanceIdUseCase());
    }

    private com.pririrex.minimed.fota.bl.diagnosticlogs.UserDiagnosticLogsUploader userDiagnosticLogsUploader() {
        // The argument order differs from line 161: the app instance id comes before the user. It
        // must match this constructor's parameter order.
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.UserDiagnosticLogsUploader(Preconditions.checkNotNullFromComponent(fotaComponent.getLoginRepository()),
                getAppInstanceIdUseCase(), getUserUseCase());
    }

    private com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase uploadDiagnosticLogsUseCase() {
        // Builds both the backend and the user uploader on every call, even if only one is used.
        return new com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getDiagnosticLogsRepository()),
                backendDiagnosticLogsUploader(), userDiagnosticLogsUploader());
    }

    private com.pririrex.minimed.fota.bl.analytics.appanalytics.AppAnalyticsBackendUploader appAnalyticsBackendUploader() {
        // A new instance per call, reading the login repository from the FOTA component.
        return new com.pririrex.minimed.fota.bl.analytics.appanalytics.AppAnalyticsBackendUploader(Preconditions.checkNotNullFromComponent(fotaComponent.getLoginRepository()),
                getUserUseCase(), getAppInstanceIdUseCase());
    }

    private com.pririrex.minimed.fota.bl.analytics.appanalytics.UploadAppAnalyticsUseCase uploadAppAnalyticsUseCase() {
        return new com.pririrex.minimed.fota.bl.analytics.appanalytics.UploadAppAnalyticsUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getAppAnalyticsRepository()),
                appAnalyticsBackendUploader());
    }

    /**
     * A new instance per call, with no shared state held here.
     */
    private com.pririrex.minimed.fota.bl.misc.SaveAppStateUseCase saveAppStateUseCase() {
        return new com.pririrex.minimed.fota.bl.misc.SaveAppStateUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getAppStateRepository()));
    }

    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase checkDeveloperOptionsUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getDeviceSettingsProvider()),
                Preconditions.checkNotNullFromComponent(fotaComponent.getSchedulerProvider()));
    }

    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase checkScreenLockPresenceUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getDeviceSettingsProvider()),
                Preconditions.checkNotNullFromComponent(fotaComponent.getSchedulerProvider()));
    }

    private com.pririrex.minimed.fota.data.utilities.InstalledAppsChecker installedAppsChecker() {
        // The package manager must be non-null or construction fails at once.
        return new com.pririrex.minimed.fota.data.utilities.InstalledAppsChecker(Preconditions.checkNotNullFromComponent(fotaComponent.getPackageManager()));
    }

    private com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase uninstallMiniMedMobileUseCase() {
        // The apps checker is built fresh for each use case instance.
        return new com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase(installedAppsChecker(), Preconditions.checkNotNullFromComponent(fotaComponent.getSchedulerProvider()));
    }

    /**
     * Builds the whole check graph on each call. The three sub-checks and the mapper are new
     * objects every time.
     */
    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase checkSecurityForPeriodicCheckingUseCase() {
        // This mapper is built directly, while line 101 uses a mapper factory from a different
        // package. The two paths use different mapper types.
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase(checkDeveloperOptionsUseCase(), checkScreenLockPresenceUseCase(), uninstallMiniMedMobileUseCase(),
                new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.factory.ErrorToConfigurationStatusMapper(), Preconditions.checkNotNullFromComponent(fotaComponent.getPeriodicCheckStore()),
                Preconditions.checkNotNullFromComponent(fotaComponent.getMobileSecurityConfiguration()));
    }

    private com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase createNotificationSpecUseCase() {
        return new com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getNotificationManager()));
    }

    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowActionNeededNotificationUseCase showActionNeededNotificationUseCase() {
        // The notification spec use case is new per call. Only the repositories come from the FOTA
        // component.
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowActionNeededNotificationUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getAppStateRepository()), createNotificationSpecUseCase(),
                Preconditions.checkNotNullFromComponent(fotaComponent.getNotificationRepository()));
    }

    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.DismissActionNeededNotificationUseCase dismissActionNeededNotificationUseCase() {
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.DismissActionNeededNotificationUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getNotificationRepository()));
    }

    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowOrDismissActionNeededNotificationUseCase showOrDismissActionNeededNotificationUseCase() {
        // The show and dismiss use cases are built together, so each call gets a matching pair.
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowOrDismissActionNeededNotificationUseCase(showActionNeededNotificationUseCase(), dismissActionNeededNotificationUseCase());
    }

    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.PeriodicDeviceSecurityCheckUseCase periodicDeviceSecurityCheckUseCase() {
        // Builds the full security-check and notification graph each time it is called.
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.PeriodicDeviceSecurityCheckUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getSecurityCheckRepository()),
                checkSecurityForPeriodicCheckingUseCase(), showOrDismissActionNeededNotificationUseCase());
    }

    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ActionNeededNotifier actionNeededNotifier() {
        // The notification settings must be non-null or construction throws.
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ActionNeededNotifier(Preconditions.checkNotNullFromComponent(fotaComponent.getActionNeededNotificationSettings()));
    }

    private com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.AppInsecureStatePreventer appInsecureStatePreventer() {
        // Pairs a fresh periodic check with a fresh notifier per call.
        return new com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.AppInsecureStatePreventer(periodicDeviceSecurityCheckUseCase(), actionNeededNotifier());
    }

    private com.pririrex.minimed.fota.bl.pump.MonitorAndHandleSakeHandshakeErrorsUseCase monitorAndHandleSakeHandshakeErrorsUseCase() {
        // Both arguments must be non-null, otherwise a NullPointerException is thrown when this is
        // built.
        return new com.pririrex.minimed.fota.bl.pump.MonitorAndHandleSakeHandshakeErrorsUseCase(Preconditions.checkNotNullFromComponent(fotaComponent.getPumpConnectionManager()),
                Preconditions.checkNotNullFromComponent(fotaComponent.getSakeHandshakeErrorRepository()));
    }

    /**
     * Injection of the application only delegates; all member assignment happens in
     * injectFotaApplication.
     */
    @Override
    public void inject(FotaApplication application) {
        injectFotaApplication(application);
    }

    private static final class SecurityMessageActivitySubcomponentImpl
            implements com.pririrex.minimed.fota.ui.injection.module.SecurityMessageActivityBinding.SecurityMessageActivitySubcomponent {
        private Provider<com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.DeveloperOptionsMessageFragmentBinding.DeveloperOptionsMessageFragmentSubcomponent.Factory> developerOptionsMessageFragmentSubcomponentFactoryProvider;
        private Provider<com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.SecureScreenLockNeededMessageFragmentBinding.SecureScreenLockNeededMessageFragmentSubcomponent.Factory> secureScreenLockNeededMessageFragmentSubcomponentFactoryProvider;
        private Provider<com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.UninstallMiniMedMobileMessageFragmentBinding.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory> uninstallMiniMedMobileMessageFragmentSubcomponentFactoryProvider;
        private Provider<com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.SecurityMessageGatewayFragmentBinding.SecurityMessageGatewayFragmentSubcomponent.Factory> securityMessageGatewayFragmentSubcomponentFactoryProvider;
        private Provider<com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageViewModel> securityMessageViewModelProvider;
        /**
         * A self-reference the fragment factories are given, so they are tied to this activity
         * instance and not to a new one.
         */
        private final SecurityMessageActivitySubcomponentImpl securityMessageActivitySubcomponentImpl = this;
        private final DaggerUiComponent daggerUiComponent;

        /**
         * daggerUiComponent must be assigned before initialize runs, because initialize reads
         * securityMessageNavigatorProvider from it on line 318. Swapping these two lines would
         * cause a NullPointerException.
         */
        private SecurityMessageActivitySubcomponentImpl(DaggerUiComponent daggerUiComponent, SecurityMessageActivity activity) {
            this.daggerUiComponent = daggerUiComponent;
            initialize(activity);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Capacity 11 matches the eleven put calls below. The map keeps the parent's activity
            // bindings and adds the four security-message fragments, so one injector from this
            // activity can serve both. A class with no entry here cannot be injected through this
            // injector.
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
         * Builds a new dispatching injector, with a new map, on each call. Every injected activity
         * gets its own.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private void initialize(SecurityMessageActivity activity) {
            // Each get() creates a new factory bound to this activity subcomponent. Fragment
            // subcomponents built from it therefore reach this activity's bindings and the parent
            // component through it.
            developerOptionsMessageFragmentSubcomponentFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.DeveloperOptionsMessageFragmentBinding.DeveloperOptionsMessageFragmentSubcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.DeveloperOptionsMessageFragmentBinding.DeveloperOptionsMessageFragmentSubcomponent.Factory get() {
                    return new DeveloperOptionsMessageFragmentSubcomponentFactory(SecurityMessageActivitySubcomponentImpl.this.daggerUiComponent,
                            SecurityMessageActivitySubcomponentImpl.this.securityMessageActivitySubcomponentImpl);
                }
            };
            secureScreenLockNeededMessageFragmentSubcomponentFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.SecureScreenLockNeededMessageFragmentBinding.SecureScreenLockNeededMessageFragmentSubcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.SecureScreenLockNeededMessageFragmentBinding.SecureScreenLockNeededMessageFragmentSubcomponent.Factory get() {
                    return new SecureScreenLockNeededMessageFragmentSubcomponentFactory(SecurityMessageActivitySubcomponentImpl.this.daggerUiComponent,
                            SecurityMessageActivitySubcomponentImpl.this.securityMessageActivitySubcomponentImpl);
                }
            };
            uninstallMiniMedMobileMessageFragmentSubcomponentFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.UninstallMiniMedMobileMessageFragmentBinding.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.UninstallMiniMedMobileMessageFragmentBinding.UninstallMiniMedMobileMessageFragmentSubcomponent.Factory get() {
                    return new UninstallMiniMedMobileMessageFragmentSubcomponentFactory(SecurityMessageActivitySubcomponentImpl.this.daggerUiComponent,
                            SecurityMessageActivitySubcomponentImpl.this.securityMessageActivitySubcomponentImpl);
                }
            };
            securityMessageGatewayFragmentSubcomponentFactoryProvider = new Provider<com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.SecurityMessageGatewayFragmentBinding.SecurityMessageGatewayFragmentSubcomponent.Factory>() {
                @Override
                public com.pririrex.minimed.fota.ui.injection.module.fragment.securitymessage.SecurityMessageGatewayFragmentBinding.SecurityMessageGatewayFragmentSubcomponent.Factory get() {
                    return new SecurityMessageGatewayFragmentSubcomponentFactory(SecurityMessageActivitySubcomponentImpl.this.daggerUiComponent,
                            SecurityMessageActivitySubcomponentImpl.this.securityMessageActivitySubcomponentImpl);
                }
            };
            // Not wrapped in DoubleCheck, so each get() builds a new view model. The navigator it
            // receives is the parent's memoized one, so every view model shares one navigator per
            // parent component.
            securityMessageViewModelProvider = com.pririrex.minimed.fota.ui.periodicsecuritycheck.PeriodicSecurityCheckControllerFactory.create(daggerUiComponent.securityMessageNavigatorProvider);
        }

        /**
         * A new use case per call. Enter and exit tracking each get their own instance inside
         * screenTracker.
         */
        private com.pririrex.minimed.fota.bl.analytics.TrackScreenEnterEventUseCase trackScreenEnterEventUseCase() {
            return new com.pririrex.minimed.fota.bl.analytics.TrackScreenEnterEventUseCase(Preconditions.checkNotNullFromComponent(daggerUiComponent.fotaComponent.getAppAnalyticsRepository()),
                    Preconditions.checkNotNullFromComponent(daggerUiComponent.fotaComponent.getAnalyticsEventLogger()));
        }

        /**
         * Members are set in this order: android injector, screen tracker, navigator, view model
         * factory. The activity is returned so the caller can chain.
         */
        private SecurityMessageActivity injectSecurityMessageActivity(SecurityMessageActivity activity) {
            com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
            com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector.injectScreenTracker(activity, screenTracker());
            // The navigator comes from the parent's DoubleCheck provider, so this activity and the
            // view models from line 318 see the same instance. The cast throws ClassCastException
            // if that object is not a Navigator.
            com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector.injectNavigator(activity,
                    (com.pririrex.minimed.fota.ui.base.navigation.Navigator) daggerUiComponent.securityMessageNavigatorProvider.get());
            com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector.injectViewModelFactory(activity, fotaViewModelFactory());
            return activity;
        }

        private com.pririrex.minimed.fota.bl.analytics.TrackScreenExitEventUseCase trackScreenExitEventUseCase() {
            // Reads the same two component dependencies as line 322. Either one being null throws
            // here.
            return new com.pririrex.minimed.fota.bl.analytics.TrackScreenExitEventUseCase(Preconditions.checkNotNullFromComponent(daggerUiComponent.fotaComponent.getAppAnalyticsRepository()),
                    Preconditions.checkNotNullFromComponent(daggerUiComponent.fotaComponent.getAnalyticsEventLogger()));
        }

        /**
         * A new tracker per injection, so tracking state is not shared between activity instances.
         */
        private com.pririrex.minimed.fota.ui.common.ScreenTracker screenTracker() {
            return new com.pririrex.minimed.fota.ui.common.ScreenTracker(trackScreenEnterEventUseCase(), trackScreenExitEventUseCase());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // singletonMap is immutable and holds only SecurityMessageViewModel. Asking the
            // factory for any other view model class finds no entry.
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageViewModel.class, (Provider) securityMessageViewModelProvider);
        }

        /**
         * A new factory per call, backed by the single-entry map above.
         */
        private com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory fotaViewModelFactory() {
            return new com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Entry point for this subcomponent. All work is done in injectSecurityMessageActivity.
         */
        @Override
        public void inject(SecurityMessageActivity activity) {
            injectSecurityMessageActivity(activity);
        }
    }
}
