/*
 * Builds CompleteLoginUseCase from five providers, which the constructor stores unresolved. get()
 * resolves each once, in field order, and passes the values through the static proxy to the use
 * case constructor. The SetLoginStateUseCase slot fits LoginRequestFactory, and LoginFlowFactory
 * injects the same type.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.bl.analytics.StartupTracker;
import com.pririrex.minimed.fota.bl.session.StartPeriodicAppAnalyticsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CompleteLoginUseCase. It sets the login state, handles the last logged-in
 * user, uses StartPeriodicAppAnalyticsAutoUploadingUseCase, and starts periodic diagnostic-log uploads and startup tracking,
 * which mirror the stops wired into StartLoginUseCase.
 */
@SuppressWarnings("WeakerAccess")
public final class LoginSyncFactory implements Factory<CompleteLoginUseCase> {
  private final Provider<SetLoginStateUseCase> setLoginStateUseCase;

  private final Provider<HandleLastLoggedInUserUseCase> handleLastLoggedInUserUseCase;

  /**
   * Provider of StartPeriodicAppAnalyticsAutoUploadingUseCase, kept as updateController; it is the
   * third argument in the constructor, create, get() and the proxy alike.
   */
  private final Provider<StartPeriodicAppAnalyticsAutoUploadingUseCase> updateController;

  private final Provider<StartPeriodicDiagnosticLogsAutoUploadingUseCase> startPeriodicDiagnosticLogsAutoUploadingUseCase;

  private final Provider<StartupTracker> startupTracker;

  public LoginSyncFactory(
      Provider<SetLoginStateUseCase> setLoginStateUseCase,
      Provider<HandleLastLoggedInUserUseCase> handleLastLoggedInUserUseCase,
      Provider<StartPeriodicAppAnalyticsAutoUploadingUseCase> updateController,
      Provider<StartPeriodicDiagnosticLogsAutoUploadingUseCase> startPeriodicDiagnosticLogsAutoUploadingUseCase,
      Provider<StartupTracker> startupTracker) {
    this.setLoginStateUseCase = setLoginStateUseCase;
    this.handleLastLoggedInUserUseCase = handleLastLoggedInUserUseCase;
    this.updateController = updateController;
    this.startPeriodicDiagnosticLogsAutoUploadingUseCase = startPeriodicDiagnosticLogsAutoUploadingUseCase;
    this.startupTracker = startupTracker;
  }

  @Override
  public CompleteLoginUseCase get() {
    return proxyCompleteLoginUseCase(
        setLoginStateUseCase.get(),
        handleLastLoggedInUserUseCase.get(),
        updateController.get(),
        startPeriodicDiagnosticLogsAutoUploadingUseCase.get(),
        startupTracker.get());
  }

  /**
   * Creates a new factory per call, equivalent to the public constructor.
   */
  public static LoginSyncFactory create(
      Provider<SetLoginStateUseCase> setLoginStateUseCase,
      Provider<HandleLastLoggedInUserUseCase> handleLastLoggedInUserUseCase,
      Provider<StartPeriodicAppAnalyticsAutoUploadingUseCase> updateController,
      Provider<StartPeriodicDiagnosticLogsAutoUploadingUseCase> startPeriodicDiagnosticLogsAutoUploadingUseCase,
      Provider<StartupTracker> startupTracker) {
    return new LoginSyncFactory(setLoginStateUseCase, handleLastLoggedInUserUseCase, updateController, startPeriodicDiagnosticLogsAutoUploadingUseCase, startupTracker);
  }

  /**
   * Builds the use case straight from resolved values, bypassing providers. get() uses this same
   * path, so construction is identical either way.
   */
  public static CompleteLoginUseCase proxyCompleteLoginUseCase(
      SetLoginStateUseCase setLoginStateUseCase,
      HandleLastLoggedInUserUseCase handleLastLoggedInUserUseCase,
      StartPeriodicAppAnalyticsAutoUploadingUseCase updateController,
      StartPeriodicDiagnosticLogsAutoUploadingUseCase startPeriodicDiagnosticLogsAutoUploadingUseCase,
      StartupTracker startupTracker) {
    return new CompleteLoginUseCase(setLoginStateUseCase, handleLastLoggedInUserUseCase, updateController, startPeriodicDiagnosticLogsAutoUploadingUseCase, startupTracker);
  }
}
