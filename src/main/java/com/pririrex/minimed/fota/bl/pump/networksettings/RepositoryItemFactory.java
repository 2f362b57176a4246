package com.pririrex.minimed.fota.bl.pump.networksettings;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a StoreNetworkSettingsUseCase from the RxDataAccess given by the provider.
 */
public final class RepositoryItemFactory implements c {
  private final a<RxDataAccess> repositoryProvider;

  public RepositoryItemFactory(a<RxDataAccess> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public StoreNetworkSettingsUseCase get() {
    // Each call makes a new use case around whatever repository the provider returns.
    return newStoreNetworkSettingsUseCase(repositoryProvider.d());
  }

  /**
   * Untyped override required by c; it forwards to get().
   */
  @Override public Object d() {
    return get();
  }

  public static RepositoryItemFactory create(a<RxDataAccess> repositoryProvider) {
    return new RepositoryItemFactory(repositoryProvider);
  }

  public static StoreNetworkSettingsUseCase newStoreNetworkSettingsUseCase(
      RxDataAccess repository) {
    return new StoreNetworkSettingsUseCase(repository);
  }
}
