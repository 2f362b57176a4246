package com.pririrex.minimed.fota.ui.splash.message.appresetrequired;

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase;

/**
 * Builds an AppResetRequiredViewModel from two providers that are kept, not resolved, at
 * construction.
 */
public final class AppResetRequiredPresenterFactory implements dagger.a.c {
  private final javax.a.a<AppResetRequiredNavigator> messageProvider;

  private final javax.a.a<ClearLocalDataUseCase> miscProvider;

  public AppResetRequiredPresenterFactory(javax.a.a<AppResetRequiredNavigator> messageProvider,
      javax.a.a<ClearLocalDataUseCase> miscProvider) {
    this.messageProvider = messageProvider;
    this.miscProvider = miscProvider;
  }

  /**
   * Both providers are asked on every call, in constructor-argument order: navigator first, then
   * the clear-data use case.
   */
  public AppResetRequiredViewModel get() {
    return create(messageProvider.d(), miscProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }

  /**
   * The argument order must match the view model constructor.
   */
  public static AppResetRequiredViewModel create(AppResetRequiredNavigator navigator, ClearLocalDataUseCase clearLocalDataUseCase) {
    return new AppResetRequiredViewModel(navigator, clearLocalDataUseCase);
  }

  public static AppResetRequiredPresenterFactory create(
      javax.a.a<AppResetRequiredNavigator> messageProvider,
      javax.a.a<ClearLocalDataUseCase> miscProvider) {
    return new AppResetRequiredPresenterFactory(messageProvider, miscProvider);
  }
}
