/*
 * Fills each injected field of FotaApplication by direct assignment, with one static method per
 * field. The fields cover app parameters, analytics, security checks, diagnostic-log upload,
 * notifications, the pump connection and the SDK setup use cases. The methods hold no state and
 * check nothing, so a null argument is stored as null and a repeated call keeps the last value. No
 * setter reads another field, so call order does not matter. Many method names match neither the
 * field written nor the type taken, so find a dependency by parameter type and field.
 */
package com.pririrex.minimed.fota.ui;

import com.pririrex.minimed.common.repository.migration.MigrationManager;
import com.pririrex.minimed.fota.bl.analytics.EnvironmentInfoTracker;
import com.pririrex.minimed.fota.bl.analytics.PumpSearchStoppedTracker;
import com.pririrex.minimed.fota.bl.analytics.PumpSearchTracker;
import com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.FirmwareUpdateNotificationManager;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.AppInsecureStatePreventer;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ResolvableSecurityErrorUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsUploadTrigger;
import com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.misc.EnsureAppInstanceIdUseCase;
import com.pririrex.minimed.fota.bl.misc.SaveAppStateUseCase;
import com.pririrex.minimed.fota.bl.pump.MonitorAndHandleSakeHandshakeErrorsUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureBleOverTcpUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase;
import com.pririrex.minimed.fota.bl.session.ConfigureAppAnalyticsUseCase;
import com.pririrex.minimed.fota.bl.session.StartPeriodicAppAnalyticsAutoUploadingUseCase;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;

public final class FotaApplicationInjector {
  public static void setAppParameters(FotaApplication application,
                                      AppParameters appParameters) {
    application.appParameters = appParameters;
  }

  /**
   * The analytics configuration use case is stored in sessionManager. The periodic analytics
   * upload use case is a different dependency, written to updateController by setUpdateController.
   */
  public static void setAppSettings(FotaApplication application,
                                    ConfigureAppAnalyticsUseCase appSettings) {
    application.sessionManager = appSettings;
  }

  /**
   * The integrity checker is the only database dependency this class sets.
   */
  public static void setDatabase(FotaApplication application,
                                 DatabaseIntegrityChecker database) {
    application.databaseIntegrityChecker = database;
  }

  public static void setFirmwareUpdateApi(FotaApplication application,
                                          FirmwareUpdateControl firmwareUpdateApi) {
    application.firmwareUpdateControl = firmwareUpdateApi;
  }

  /**
   * The MigrationManager is stored in commonRepository.
   */
  public static void setRepository(FotaApplication application,
                                   MigrationManager
                                   repository) {
    application.commonRepository = repository;
  }

  public static void setConnectionManager(FotaApplication application,
                                          PumpConnectionManager connectionManager) {
    application.connectionManager = connectionManager;
  }

  /**
   * Writes pumpSearchTracker with a PumpSearchTracker.
   */
  public static void setUpdateWorker(FotaApplication application,
                                     PumpSearchTracker tracker) {
    application.pumpSearchTracker = tracker;
  }

  /**
   * Writes pumpSupport with the network-client configuration use case.
   */
  public static void setPumpSupportHelper(FotaApplication application,
                                          ConfigureNgpSdkNetworkClientsUseCase useCase) {
    application.pumpSupport = useCase;
  }

  /**
   * Writes environmentInfoTracker with the EnvironmentInfoTracker.
   */
  public static void setMiscServiceA(FotaApplication application,
                                     EnvironmentInfoTracker tracker) {
    application.environmentInfoTracker = tracker;
  }

  /**
   * Writes clearNotification with the ClearNotificationUseCase.
   */
  public static void setMiscServiceB(FotaApplication application,
                                     ClearNotificationUseCase useCase) {
    application.clearNotification = useCase;
  }

  /**
   * The MAS configuration use case is stored in masRepository.
   */
  public static void setMasUseCase(FotaApplication application,
                                   ConfigureMasUseCase useCase) {
    application.masRepository = useCase;
  }

  /**
   * The insecure-state preventer is a separate field from the resolvable security error use case,
   * which setSecurityChecker writes.
   */
  public static void setAppInsecureStatePreventer(FotaApplication application,
                                                  AppInsecureStatePreventer preventer) {
    application.appInsecureStatePreventer = preventer;
  }

  /**
   * Writes resolvableSecurityError with the ResolvableSecurityErrorUseCase.
   */
  public static void setSecurityChecker(FotaApplication application,
                                        ResolvableSecurityErrorUseCase useCase) {
    application.resolvableSecurityError = useCase;
  }

  /**
   * The upload trigger goes to diagnosticLogs. The periodic auto-upload use case is separate and
   * is written by setLogUploader, so either can be set without the other.
   */
  public static void setDiagnosticLogs(FotaApplication application,
                                       DiagnosticLogsUploadTrigger trigger) {
    application.diagnosticLogs = trigger;
  }

  /**
   * Writes startDiagnosticLogsAutoUpload with the periodic auto-upload use case.
   */
  public static void setLogUploader(FotaApplication application,
                                    StartPeriodicDiagnosticLogsAutoUploadingUseCase useCase) {
    application.startDiagnosticLogsAutoUpload = useCase;
  }

  /**
   * Writes firmwareUpdateNotifications with the FirmwareUpdateNotificationManager.
   */
  public static void setPumpConfig(FotaApplication application,
                                   FirmwareUpdateNotificationManager manager) {
    application.firmwareUpdateNotifications = manager;
  }

  public static void setEnsureAppInstanceIdUseCase(FotaApplication application,
                                                   EnsureAppInstanceIdUseCase useCase) {
    application.ensureAppInstanceId = useCase;
  }

  public static void setSaveAppState(FotaApplication application,
                                     SaveAppStateUseCase useCase) {
    application.saveAppState = useCase;
  }

  /**
   * BLE-over-TCP setup is separate from the network-client setup, which setPumpSupportHelper
   * stores in pumpSupport.
   */
  public static void setConfigureBleOverTcp(FotaApplication application,
                                            ConfigureBleOverTcpUseCase useCase) {
    application.configureBleOverTcp = useCase;
  }

  /**
   * Writes monitorSakeErrors with the SAKE handshake error monitor.
   */
  public static void setPumpManager(FotaApplication application,
                                    MonitorAndHandleSakeHandshakeErrorsUseCase useCase) {
    application.monitorSakeErrors = useCase;
  }

  public static void setConnectivityMonitor(FotaApplication application,
                                            ConnectivityMonitor connectivityMonitor) {
    application.connectivityMonitor = connectivityMonitor;
  }

  /**
   * The periodic app analytics auto-upload use case is stored in updateController.
   */
  public static void setUpdateController(FotaApplication application,
                                         StartPeriodicAppAnalyticsAutoUploadingUseCase updateController) {
    application.updateController = updateController;
  }

  /**
   * Writes pumpSearchStoppedTracker; distinct from pumpSearchTracker, which takes PumpSearchTracker.
   */
  public static void setPumpSearchStoppedTracker(FotaApplication application,
                                                 PumpSearchStoppedTracker tracker) {
    application.pumpSearchStoppedTracker = tracker;
  }
}
