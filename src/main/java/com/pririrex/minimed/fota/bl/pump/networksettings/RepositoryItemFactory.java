/*
 * Supplies StoreNetworkSettingsUseCase instances to Dagger from an RxDataAccess provider.
 * RepositoryRecordFactory builds the matching GetNetworkSettingsUseCase from a provider of the
 * same type.
 */
package com.pririrex.minimed.fota.bl.pump.networksettings;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryItemFactory implements Factory<StoreNetworkSettingsUseCase> {
  private final Provider<RxDataAccess> repositoryProvider;

  public RepositoryItemFactory(Provider<RxDataAccess> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository provider is resolved on each call, and a new use case is constructed around it.
   */
  public StoreNetworkSettingsUseCase get() {
    return newStoreNetworkSettingsUseCase(repositoryProvider.get());
  }

  public static RepositoryItemFactory create(Provider<RxDataAccess> repositoryProvider) {
    return new RepositoryItemFactory(repositoryProvider);
  }

  public static StoreNetworkSettingsUseCase newStoreNetworkSettingsUseCase(
      RxDataAccess repository) {
    return new StoreNetworkSettingsUseCase(repository);
  }
}
