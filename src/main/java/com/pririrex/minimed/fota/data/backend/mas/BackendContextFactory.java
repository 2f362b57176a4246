/*
 * Builds MasAuthenticatorImpl from an Android Context and a UserTransformer. Both providers are
 * kept unresolved until get() or provideInstance() runs, and those calls then go through
 * newInstance(), so each request yields a separate authenticator.
 */
package com.pririrex.minimed.fota.data.backend.mas;

import android.content.Context;

import com.pririrex.minimed.fota.data.backend.transformer.UserTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendContextFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<UserTransformer> userTransformerProvider;

  public BackendContextFactory(Provider<Context> contextProvider,
      Provider<UserTransformer> userTransformerProvider) {
    this.contextProvider = contextProvider;
    this.userTransformerProvider = userTransformerProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public MasAuthenticatorImpl provideInstance() {
    // Context is resolved before UserTransformer by left-to-right argument evaluation; a failure
    // in either leaves no authenticator built.
    return newInstance(contextProvider.get(), userTransformerProvider.get());
  }

  public static BackendContextFactory create(Provider<Context> contextProvider,
      Provider<UserTransformer> userTransformerProvider) {
    return new BackendContextFactory(contextProvider, userTransformerProvider);
  }

  /**
   * Usable without providers; arguments go straight to the constructor with no checks.
   */
  public static MasAuthenticatorImpl newInstance(Context context,
      UserTransformer userTransformer) {
    return new MasAuthenticatorImpl(context, userTransformer);
  }
}
