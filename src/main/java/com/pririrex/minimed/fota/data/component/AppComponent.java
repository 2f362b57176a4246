/*
 * Declares what the data layer hands to the layers above. Each getter gives one object of the
 * graph: backend access and authentication, notifications, analytics, diagnostic logs, security
 * checks, timers and repositories. The nested Builder takes the objects the graph gets from
 * outside: the context, the notification providers and the app parameters. Code builds the
 * component by chaining the setters and calling build(), then gets the objects it needs through
 * the getters.
 */
package com.pririrex.minimed.fota.data.component;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pririrex.minimed.fota.data.analytics.ScreenAnalyticsRegistry;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;
import com.pririrex.minimed.fota.data.backend.ConfigurationApi;
import com.pririrex.minimed.fota.data.backend.ProtectedApi;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.notification.NotificationBuilder;
import com.pririrex.minimed.fota.data.notification.NotificationChannelProvider;
import com.pririrex.minimed.fota.data.notification.NotificationContentProvider;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.backend.DiagnosticLogsExporter;
import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository;
import com.pririrex.minimed.fota.data.timer.TimerManager;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider;
import com.pririrex.minimed.fota.data.utilities.SecurityProviderManager;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

/**
 * The data layer's graph as the layers above see it. The getter names are the ones the business
 * and service components delegate to.
 */
public interface AppComponent {
  MasAuthenticator getAuthenticator();

  ConfigurationApi getPublicApi();

  ProtectedApi getProtectedApi();

  CareLinkEntryPoint getCareLinkEntryPoint();

  Context getContext();

  PackageManager getPackageManager();

  /**
   * Returns a ThrowableMapper. Here and in several getters below, such as getNotificationManager,
   * getEventBus, getDatabase and getHttpClient, the return type, not the getter's name, tells what
   * is handed out.
   */
  ThrowableMapper getCryptoUtils();

  NotificationContentProvider getNotificationContentProvider();

  NotificationPublisher getNotificationManager();

  /**
   * Two separate analytics objects: this one gives an AppAnalyticsUploader, and getAnalytics gives
   * a ScreenAnalyticsRegistry.
   */
  AppAnalyticsUploader getAppAnalytics();

  ScreenAnalyticsRegistry getAnalytics();

  DiagnosticLogsManager getDiagnosticLogsManager();

  DiagnosticLogsExporter getDiagnosticsRepository();

  MobileSecurityConfigsProvider getPlatformInfo();

  EnvironmentInfoProvider getLocalization();

  AppParameters getAppParameters();

  DatabaseIntegrityChecker getDatabase();

  InternalFileCleaner getInternalFileCleaner();

  ConnectivityMonitor getConnectivityMonitor();

  PeriodicSecurityCheckEventGenerator getMobileSecurityCheck();

  PeriodicCheckStore getMiniMedMobileCheck();

  SecurityProviderManager getSecurityProviderManager();

  TimerManager getEventBus();

  /**
   * The repository getters give different types. getStateRepository gives RxDataAccess, and
   * getDeviceRepository gives AppForegroundStateRepository.
   */
  RxDataAccess getStateRepository();

  EulaRepository getEulaRepository();

  AppForegroundStateRepository getDeviceRepository();

  IfuRepository getIfuRepository();

  SecurityStateRepository getSecurityRepository();

  /**
   * Gives a ConfigurationStatusStore, which is not the SecurityStateRepository that
   * getSecurityRepository gives.
   */
  ConfigurationStatusStore getSecurityStorageRepository();

  MasInitializer getHttpClient();

  /**
   * Every setter must be called before build().
   */
  interface Builder {
    /**
     * Each setter returns a Builder, so the five calls chain before build().
     */
    Builder setContext(Context context);

    Builder setNotificationContentProvider(NotificationContentProvider notificationContentProvider);

    Builder setNotificationChannelProvider(NotificationChannelProvider notificationChannelProvider);

    Builder setNotificationProvider(NotificationBuilder notificationBuilder);

    Builder setAppParameters(AppParameters appParameters);

    /**
     * Returns the component whose getters the layers above use. The values passed to the setters
     * are the parts of the graph that come from outside it.
     */
    AppComponent build();
  }
}
