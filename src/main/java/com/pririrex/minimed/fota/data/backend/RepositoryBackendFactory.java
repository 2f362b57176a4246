/*
 * Produces a ProtectedApiEndpointBuilder from a single RxDataAccess, resolving the provider afresh
 * on every get() or provideInstance() call and creating a new builder each time.
 */
package com.pririrex.minimed.fota.data.backend;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryBackendFactory implements Factory {
  private final Provider<RxDataAccess> rxDataAccessProvider;

  public RepositoryBackendFactory(Provider<RxDataAccess> rxDataAccessProvider) {
    this.rxDataAccessProvider = rxDataAccessProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public ProtectedApiEndpointBuilder provideInstance() {
    // The same RxDataAccess type also feeds PublicApiEndpointBuilder, so whether both builders
    // share one instance depends on how that provider is bound.
    return proxyProvideSessionBuilder(rxDataAccessProvider.get());
  }

  public static RepositoryBackendFactory create(Provider<RxDataAccess> rxDataAccessProvider) {
    return new RepositoryBackendFactory(rxDataAccessProvider);
  }

  public static ProtectedApiEndpointBuilder proxyProvideSessionBuilder(
      RxDataAccess rxDataAccess) {
    return new ProtectedApiEndpointBuilder(rxDataAccess);
  }
}
