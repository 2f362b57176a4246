/*
 * Builds an IsAnalyticConsentGivenUseCase whose only dependency is an RxDataAccess, which is
 * resolved from the stored provider on each get().
 */
package com.pririrex.minimed.fota.bl.consent;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProcessorFactory implements Factory<IsAnalyticConsentGivenUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  public ProcessorFactory(Provider<RxDataAccess> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static IsAnalyticConsentGivenUseCase create(RxDataAccess rxDataAccess) {
    return new IsAnalyticConsentGivenUseCase(rxDataAccess);
  }

  public static ProcessorFactory create(Provider<RxDataAccess> repositoryProvider) {
    return new ProcessorFactory(repositoryProvider);
  }

  @Override
  public IsAnalyticConsentGivenUseCase get() {
    // A new use case is created on every call.
    return create(repositoryProvider.get());
  }
}
