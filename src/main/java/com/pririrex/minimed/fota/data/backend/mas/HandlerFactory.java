/*
 * Assembles MasRequestFactory from three parts: a PublicApiEndpointBuilder, a
 * ProtectedApiEndpointBuilder and a MasRequestBodyFactory, the products of CareLinkSessionFactory,
 * RepositoryBackendFactory and GsonBackendFactory in this document. The resulting
 * MasRequestFactory is in turn a constructor input of both PublicApiImpl and ProtectedApiImpl, so
 * this factory sits in the middle of that chain.
 */
package com.pririrex.minimed.fota.data.backend.mas;

import com.pririrex.minimed.fota.data.backend.ProtectedApiEndpointBuilder;
import com.pririrex.minimed.fota.data.backend.PublicApiEndpointBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlerFactory implements Factory {
  private final Provider<PublicApiEndpointBuilder> publicApiEndpointBuilderProvider;

  private final Provider<ProtectedApiEndpointBuilder> protectedApiEndpointBuilderProvider;

  private final Provider<MasRequestBodyFactory> masRequestBodyFactoryProvider;

  public HandlerFactory(Provider<PublicApiEndpointBuilder> publicApiEndpointBuilderProvider,
      Provider<ProtectedApiEndpointBuilder> protectedApiEndpointBuilderProvider,
      Provider<MasRequestBodyFactory> masRequestBodyFactoryProvider) {
    this.publicApiEndpointBuilderProvider = publicApiEndpointBuilderProvider;
    this.protectedApiEndpointBuilderProvider = protectedApiEndpointBuilderProvider;
    this.masRequestBodyFactoryProvider = masRequestBodyFactoryProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Resolves the public builder, then the protected builder, then the body factory, and builds a
   * new MasRequestFactory from them on each call.
   */
  public MasRequestFactory provideInstance() {
    return newInstance(publicApiEndpointBuilderProvider.get(), protectedApiEndpointBuilderProvider.get(), masRequestBodyFactoryProvider.get());
  }

  public static HandlerFactory create(
      Provider<PublicApiEndpointBuilder> publicApiEndpointBuilderProvider,
      Provider<ProtectedApiEndpointBuilder> protectedApiEndpointBuilderProvider,
      Provider<MasRequestBodyFactory> masRequestBodyFactoryProvider) {
    return new HandlerFactory(publicApiEndpointBuilderProvider, protectedApiEndpointBuilderProvider, masRequestBodyFactoryProvider);
  }

  /**
   * Forwards the three values unchanged; two of them are endpoint builders of different types,
   * kept in public-then-protected order.
   */
  public static MasRequestFactory newInstance(PublicApiEndpointBuilder publicApiEndpointBuilder,
      ProtectedApiEndpointBuilder protectedApiEndpointBuilder,
      MasRequestBodyFactory masRequestBodyFactory) {
    return new MasRequestFactory(publicApiEndpointBuilder, protectedApiEndpointBuilder, masRequestBodyFactory);
  }
}
