/*
 * Builds a CompositeBackend from a ConfigurationApi and a ProtectedApi. get() asks both stored
 * providers for an instance and passes them to the static create, which hands them to the
 * constructor in that order.
 */
package com.pririrex.minimed.fota.bl.backend;

import com.pririrex.minimed.fota.data.backend.ConfigurationApi;
import com.pririrex.minimed.fota.data.backend.ProtectedApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackendRequestFactory implements Factory<CompositeBackend> {
  /**
   * Supplies the ConfigurationApi, which is always the first constructor argument of
   * CompositeBackend.
   */
  private final Provider<ConfigurationApi> backendServiceProvider;

  private final Provider<ProtectedApi> backendClientProvider;

  public BackendRequestFactory(Provider<ConfigurationApi> backendServiceProvider,
      Provider<ProtectedApi> backendClientProvider) {
    this.backendServiceProvider = backendServiceProvider;
    this.backendClientProvider = backendClientProvider;
  }

  public static CompositeBackend create(ConfigurationApi configurationApi, ProtectedApi protectedApi) {
    return new CompositeBackend(configurationApi, protectedApi);
  }

  public static BackendRequestFactory create(Provider<ConfigurationApi> backendServiceProvider,
      Provider<ProtectedApi> backendClientProvider) {
    return new BackendRequestFactory(backendServiceProvider, backendClientProvider);
  }

  @Override
  public CompositeBackend get() {
    // Arguments are evaluated left to right, so the ConfigurationApi provider is resolved before
    // the ProtectedApi one, and each call builds a new CompositeBackend.
    return create(backendServiceProvider.get(), backendClientProvider.get());
  }
}
