package com.pririrex.minimed.fota.bl.session;

import com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase;
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for StartPeriodicAppAnalyticsAutoUploadingUseCase. Field names do not match the types they hold, so go by the
 * generic type: networkMonitorProvider supplies IsAnalyticConsentGivenUseCase.
 */
public final class SessionManagerFactory implements Factory<StartPeriodicAppAnalyticsAutoUploadingUseCase> {
  private final Provider<IsLoginCompletedUseCase> loginProvider;

  private final Provider<IsAnalyticConsentGivenUseCase> networkMonitorProvider;

  private final Provider<UploadAppAnalyticsUseCase> reportingHelperProvider;

  private final Provider<AppParameters> appParametersProvider;

  public SessionManagerFactory(Provider<IsLoginCompletedUseCase> loginProvider,
      Provider<IsAnalyticConsentGivenUseCase> networkMonitorProvider,
      Provider<UploadAppAnalyticsUseCase> reportingHelperProvider, Provider<AppParameters> appParametersProvider) {
    this.loginProvider = loginProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.reportingHelperProvider = reportingHelperProvider;
    this.appParametersProvider = appParametersProvider;
  }

  /**
   * Builds an StartPeriodicAppAnalyticsAutoUploadingUseCase directly from resolved dependencies. The argument order must match
   * the StartPeriodicAppAnalyticsAutoUploadingUseCase constructor.
   */
  public static StartPeriodicAppAnalyticsAutoUploadingUseCase create(IsLoginCompletedUseCase isLoginCompletedUseCase,
      IsAnalyticConsentGivenUseCase isAnalyticConsentGivenUseCase, UploadAppAnalyticsUseCase reportingHelper,
      AppParameters appParameters) {
    return new StartPeriodicAppAnalyticsAutoUploadingUseCase(isLoginCompletedUseCase, isAnalyticConsentGivenUseCase,
        reportingHelper, appParameters);
  }

  public static SessionManagerFactory create(Provider<IsLoginCompletedUseCase> loginProvider,
      Provider<IsAnalyticConsentGivenUseCase> networkMonitorProvider,
      Provider<UploadAppAnalyticsUseCase> reportingHelperProvider,
      Provider<AppParameters> appParametersProvider) {
    return new SessionManagerFactory(loginProvider, networkMonitorProvider,
        reportingHelperProvider, appParametersProvider);
  }

  @Override
  public StartPeriodicAppAnalyticsAutoUploadingUseCase get() {
    // Each call resolves every provider again and builds a new StartPeriodicAppAnalyticsAutoUploadingUseCase. Any sharing comes
    // from the providers' own scoping, not from this factory.
    return create(loginProvider.get(), networkMonitorProvider.get(), reportingHelperProvider.get(),
        appParametersProvider.get());
  }
}
