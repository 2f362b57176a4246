/*
 * Builds AppResetRequiredViewModel objects for Dagger from two providers, one yielding the
 * navigator and one yielding ClearLocalDataUseCase. get() asks each provider once per call and
 * passes both values to the static create, so every get() constructs a new view model.
 */
package com.pririrex.minimed.fota.ui.splash.message.appresetrequired;

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase;

public final class AppResetRequiredPresenterFactory implements dagger.internal.Factory<AppResetRequiredViewModel> {
  private final javax.inject.Provider<AppResetRequiredNavigator> messageProvider;

  private final javax.inject.Provider<ClearLocalDataUseCase> miscProvider;

  public AppResetRequiredPresenterFactory(javax.inject.Provider<AppResetRequiredNavigator> messageProvider,
      javax.inject.Provider<ClearLocalDataUseCase> miscProvider) {
    this.messageProvider = messageProvider;
    this.miscProvider = miscProvider;
  }

  public AppResetRequiredViewModel get() {
    // Java evaluates arguments left to right, so the navigator provider is queried before the
    // use-case provider; no null checks are made on what they return.
    return create(messageProvider.get(), miscProvider.get());
  }

  public static AppResetRequiredViewModel create(AppResetRequiredNavigator navigator, ClearLocalDataUseCase clearLocalDataUseCase) {
    return new AppResetRequiredViewModel(navigator, clearLocalDataUseCase);
  }

  /**
   * The provider overload returns a new factory on each call, unlike the single shared instance
   * the message factories hand out.
   */
  public static AppResetRequiredPresenterFactory create(
      javax.inject.Provider<AppResetRequiredNavigator> messageProvider,
      javax.inject.Provider<ClearLocalDataUseCase> miscProvider) {
    return new AppResetRequiredPresenterFactory(messageProvider, miscProvider);
  }
}
