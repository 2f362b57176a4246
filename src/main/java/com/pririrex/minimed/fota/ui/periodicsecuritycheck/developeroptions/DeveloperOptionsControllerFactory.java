/*
 * Builds a DeveloperOptionsMessageViewModel as a Dagger Factory from two injected providers, one
 * for the DeveloperOptionsMessageNavigator and one for the CheckDeveloperOptionsUseCase. get()
 * asks each provider for a value on every call and passes both to newInstance, which forwards them
 * to the view model constructor in that same order, navigator first.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions;

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeveloperOptionsControllerFactory implements Factory<DeveloperOptionsMessageViewModel> {
  private final Provider<DeveloperOptionsMessageNavigator> presenterProvider;

  private final Provider<CheckDeveloperOptionsUseCase> mobileSecurityProvider;

  /**
   * Only stores the providers; neither is called until get() runs.
   */
  public DeveloperOptionsControllerFactory(
      Provider<DeveloperOptionsMessageNavigator> presenterProvider,
      Provider<CheckDeveloperOptionsUseCase> mobileSecurityProvider) {
    this.presenterProvider = presenterProvider;
    this.mobileSecurityProvider = mobileSecurityProvider;
  }

  @Override
  public DeveloperOptionsMessageViewModel get() {
    // Java evaluates arguments left to right, so the navigator is requested before the use case on
    // every call.
    return newInstance(presenterProvider.get(), mobileSecurityProvider.get());
  }

  public static DeveloperOptionsControllerFactory create(
      Provider<DeveloperOptionsMessageNavigator> presenterProvider,
      Provider<CheckDeveloperOptionsUseCase> mobileSecurityProvider) {
    return new DeveloperOptionsControllerFactory(presenterProvider, mobileSecurityProvider);
  }

  public static DeveloperOptionsMessageViewModel newInstance(DeveloperOptionsMessageNavigator presenter,
      CheckDeveloperOptionsUseCase checkDeveloperOptionUseCase) {
    return new DeveloperOptionsMessageViewModel(presenter, checkDeveloperOptionUseCase);
  }
}
