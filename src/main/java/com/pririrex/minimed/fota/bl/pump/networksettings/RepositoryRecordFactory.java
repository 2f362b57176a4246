/*
 * Supplies GetNetworkSettingsUseCase instances to Dagger from an RxDataAccess provider. This is
 * the read counterpart of RepositoryItemFactory, which builds StoreNetworkSettingsUseCase from a
 * provider of the same type.
 */
package com.pririrex.minimed.fota.bl.pump.networksettings;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryRecordFactory implements Factory<GetNetworkSettingsUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  public RepositoryRecordFactory(Provider<RxDataAccess> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is resolved per call, so every get constructs a fresh use case.
   */
  public GetNetworkSettingsUseCase get() {
    return newGetNetworkSettingsUseCase(repositoryProvider.get());
  }

  public static RepositoryRecordFactory create(Provider<RxDataAccess> repositoryProvider) {
    return new RepositoryRecordFactory(repositoryProvider);
  }

  public static GetNetworkSettingsUseCase newGetNetworkSettingsUseCase(RxDataAccess repository) {
    return new GetNetworkSettingsUseCase(repository);
  }
}
