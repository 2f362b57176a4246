/*
 * Wraps a CareLinkErrorTransformer into a new MasRequestExecutor on each get() or
 * provideInstance() call; that executor is a constructor input of both PublicApiImpl and
 * ProtectedApiImpl.
 */
package com.pririrex.minimed.fota.data.backend.mas;

import com.pririrex.minimed.fota.data.backend.transformer.CareLinkErrorTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransformerFactory implements Factory {
  private final Provider<CareLinkErrorTransformer> careLinkErrorTransformerProvider;

  public TransformerFactory(Provider<CareLinkErrorTransformer> careLinkErrorTransformerProvider) {
    this.careLinkErrorTransformerProvider = careLinkErrorTransformerProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public MasRequestExecutor provideInstance() {
    // The transformer provider is asked on every call, so sharing between executors depends only
    // on its binding.
    return newInstance(careLinkErrorTransformerProvider.get());
  }

  public static TransformerFactory create(
      Provider<CareLinkErrorTransformer> careLinkErrorTransformerProvider) {
    return new TransformerFactory(careLinkErrorTransformerProvider);
  }

  /**
   * Direct construction path with no checks.
   */
  public static MasRequestExecutor newInstance(CareLinkErrorTransformer careLinkErrorTransformer) {
    return new MasRequestExecutor(careLinkErrorTransformer);
  }
}
