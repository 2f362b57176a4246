/*
 * Supplies IsCheckForUpdateCompletedUseCase to Dagger; each one is constructed around a
 * GetCheckForUpdateSummaryUseCase taken from the stored provider.
 */
package com.pririrex.minimed.fota.bl.home;

import com.pririrex.minimed.fota.bl.checkforupdate.GetCheckForUpdateSummaryUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckForUpdateFactory implements Factory<IsCheckForUpdateCompletedUseCase> {
  private final Provider<GetCheckForUpdateSummaryUseCase> checkForUpdateProvider;

  public CheckForUpdateFactory(Provider<GetCheckForUpdateSummaryUseCase> checkForUpdateProvider) {
    this.checkForUpdateProvider = checkForUpdateProvider;
  }

  public static IsCheckForUpdateCompletedUseCase newInstance(
      GetCheckForUpdateSummaryUseCase checkForUpdate) {
    return new IsCheckForUpdateCompletedUseCase(checkForUpdate);
  }

  public static CheckForUpdateFactory create(Provider<GetCheckForUpdateSummaryUseCase> checkForUpdateProvider) {
    return new CheckForUpdateFactory(checkForUpdateProvider);
  }

  /**
   * Each call builds a new use case with new; whether the summary use case inside it is shared
   * across calls depends only on how its provider is scoped.
   */
  @Override
  public IsCheckForUpdateCompletedUseCase get() {
    return newInstance(checkForUpdateProvider.get());
  }
}
