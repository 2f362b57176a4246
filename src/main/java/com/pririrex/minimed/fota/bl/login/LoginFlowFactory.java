/*
 * Wires StartLoginUseCase to seven collaborators, among them CleanLoginFlowDataUseCase,
 * SetLoginStateUseCase, GetLoginStateUseCase, a MasAuthenticator and a StopTracker. The
 * constructor only stores the seven providers; get() resolves each and hands the results to the
 * static proxy, which passes them on to the use case constructor in the same order. Because
 * Dagger's Factory extends Provider, LoginCredentialFactory, LoginRequestFactory and
 * LoginAccountFactory fit three of these slots.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.bl.analytics.StopTracker;
import com.pririrex.minimed.fota.bl.session.StopPeriodicAppAnalyticsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.StopPeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LoginFlowFactory implements Factory<StartLoginUseCase> {
  /**
   * The fields keep providers rather than values, so nothing is resolved until get() runs, and
   * each get() may receive new dependency objects.
   */
  private final Provider<CleanLoginFlowDataUseCase> cleanLoginFlowDataUseCase;

  private final Provider<SetLoginStateUseCase> setLoginStateUseCase;

  private final Provider<MasAuthenticator> masAuthenticator;

  private final Provider<GetLoginStateUseCase> getLoginStateUseCase;

  private final Provider<StopPeriodicAppAnalyticsAutoUploadingUseCase> stopPeriodicAppAnalyticsAutoUploadingUseCase;

  private final Provider<StopPeriodicDiagnosticLogsAutoUploadingUseCase> stopPeriodicDiagnosticLogsAutoUploadingUseCase;

  private final Provider<StopTracker> stopTracker;

  public LoginFlowFactory(
      Provider<CleanLoginFlowDataUseCase> cleanLoginFlowDataUseCase,
      Provider<SetLoginStateUseCase> setLoginStateUseCase,
      Provider<MasAuthenticator> masAuthenticator,
      Provider<GetLoginStateUseCase> getLoginStateUseCase,
      Provider<StopPeriodicAppAnalyticsAutoUploadingUseCase> stopPeriodicAppAnalyticsAutoUploadingUseCase,
      Provider<StopPeriodicDiagnosticLogsAutoUploadingUseCase> stopPeriodicDiagnosticLogsAutoUploadingUseCase,
      Provider<StopTracker> stopTracker) {
    this.cleanLoginFlowDataUseCase = cleanLoginFlowDataUseCase;
    this.setLoginStateUseCase = setLoginStateUseCase;
    this.masAuthenticator = masAuthenticator;
    this.getLoginStateUseCase = getLoginStateUseCase;
    this.stopPeriodicAppAnalyticsAutoUploadingUseCase = stopPeriodicAppAnalyticsAutoUploadingUseCase;
    this.stopPeriodicDiagnosticLogsAutoUploadingUseCase = stopPeriodicDiagnosticLogsAutoUploadingUseCase;
    this.stopTracker = stopTracker;
  }

  @Override
  public StartLoginUseCase get() {
    return proxyStartLoginUseCase(
        cleanLoginFlowDataUseCase.get(),
        setLoginStateUseCase.get(),
        masAuthenticator.get(),
        getLoginStateUseCase.get(),
        stopPeriodicAppAnalyticsAutoUploadingUseCase.get(),
        stopPeriodicDiagnosticLogsAutoUploadingUseCase.get(),
        stopTracker.get());
  }

  public static LoginFlowFactory create(
      Provider<CleanLoginFlowDataUseCase> cleanLoginFlowDataUseCase,
      Provider<SetLoginStateUseCase> setLoginStateUseCase,
      Provider<MasAuthenticator> masAuthenticator,
      Provider<GetLoginStateUseCase> getLoginStateUseCase,
      Provider<StopPeriodicAppAnalyticsAutoUploadingUseCase> stopPeriodicAppAnalyticsAutoUploadingUseCase,
      Provider<StopPeriodicDiagnosticLogsAutoUploadingUseCase> stopPeriodicDiagnosticLogsAutoUploadingUseCase,
      Provider<StopTracker> stopTracker) {
    // Same as calling the public constructor; a new factory each time.
    return new LoginFlowFactory(cleanLoginFlowDataUseCase, setLoginStateUseCase, masAuthenticator, getLoginStateUseCase, stopPeriodicAppAnalyticsAutoUploadingUseCase, stopPeriodicDiagnosticLogsAutoUploadingUseCase, stopTracker);
  }

  /**
   * Builds the use case straight from resolved collaborators, skipping every provider. get()
   * routes through here, so both paths construct it the same way.
   */
  public static StartLoginUseCase proxyStartLoginUseCase(
      CleanLoginFlowDataUseCase cleanLoginFlowDataUseCase, SetLoginStateUseCase setLoginStateUseCase,
      MasAuthenticator masAuthenticator, GetLoginStateUseCase getLoginStateUseCase,
      StopPeriodicAppAnalyticsAutoUploadingUseCase stopPeriodicAppAnalyticsAutoUploadingUseCase,
      StopPeriodicDiagnosticLogsAutoUploadingUseCase stopPeriodicDiagnosticLogsAutoUploadingUseCase,
      StopTracker stopTracker) {
    return new StartLoginUseCase(cleanLoginFlowDataUseCase, setLoginStateUseCase, masAuthenticator, getLoginStateUseCase, stopPeriodicAppAnalyticsAutoUploadingUseCase, stopPeriodicDiagnosticLogsAutoUploadingUseCase, stopTracker);
  }
}
