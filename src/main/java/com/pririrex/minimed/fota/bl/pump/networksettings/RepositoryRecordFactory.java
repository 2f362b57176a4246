package com.pririrex.minimed.fota.bl.pump.networksettings;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a GetNetworkSettingsUseCase from the RxDataAccess given by the provider.
 */
public final class RepositoryRecordFactory implements c {
  private final a<RxDataAccess> repositoryProvider;

  public RepositoryRecordFactory(a<RxDataAccess> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public GetNetworkSettingsUseCase get() {
    // Each call makes a new use case around whatever repository the provider returns.
    return newGetNetworkSettingsUseCase(repositoryProvider.d());
  }

  /**
   * Untyped override required by c; it forwards to get().
   */
  @Override public Object d() {
    return get();
  }

  public static RepositoryRecordFactory create(a<RxDataAccess> repositoryProvider) {
    return new RepositoryRecordFactory(repositoryProvider);
  }

  public static GetNetworkSettingsUseCase newGetNetworkSettingsUseCase(RxDataAccess repository) {
    return new GetNetworkSettingsUseCase(repository);
  }
}
