package com.pririrex.minimed.fota.bl.session;

import com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase;
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UpdateController. Field names do not match the types they hold, so go by the
 * generic type: networkMonitorProvider supplies IsAnalyticConsentGivenUseCase.
 */
public final class SessionManagerFactory implements Factory<UpdateController> {
  private final Provider<IsLoginCompletedUseCase> loginProvider;

  private final Provider<IsAnalyticConsentGivenUseCase> networkMonitorProvider;

  private final Provider<ReportingHelper> reportingHelperProvider;

  private final Provider<AppParameters> appParametersProvider;

  public SessionManagerFactory(Provider<IsLoginCompletedUseCase> loginProvider,
      Provider<IsAnalyticConsentGivenUseCase> networkMonitorProvider,
      Provider<ReportingHelper> reportingHelperProvider, Provider<AppParameters> appParametersProvider) {
    this.loginProvider = loginProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.reportingHelperProvider = reportingHelperProvider;
    this.appParametersProvider = appParametersProvider;
  }

  /**
   * Builds an UpdateController directly from resolved dependencies. The argument order must match
   * the UpdateController constructor.
   */
  public static UpdateController create(IsLoginCompletedUseCase isLoginCompletedUseCase,
      IsAnalyticConsentGivenUseCase isAnalyticConsentGivenUseCase, ReportingHelper reportingHelper,
      AppParameters appParameters) {
    return new UpdateController(isLoginCompletedUseCase, isAnalyticConsentGivenUseCase,
        reportingHelper, appParameters);
  }

  public static SessionManagerFactory create(Provider<IsLoginCompletedUseCase> loginProvider,
      Provider<IsAnalyticConsentGivenUseCase> networkMonitorProvider,
      Provider<ReportingHelper> reportingHelperProvider,
      Provider<AppParameters> appParametersProvider) {
    return new SessionManagerFactory(loginProvider, networkMonitorProvider,
        reportingHelperProvider, appParametersProvider);
  }

  @Override
  public UpdateController get() {
    // Each call resolves every provider again and builds a new UpdateController. Any sharing comes
    // from the providers' own scoping, not from this factory.
    return create(loginProvider.get(), networkMonitorProvider.get(), reportingHelperProvider.get(),
        appParametersProvider.get());
  }
}
