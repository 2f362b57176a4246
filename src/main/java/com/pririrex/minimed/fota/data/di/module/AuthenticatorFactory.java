/*
 * Supplies a MasAuthenticator to the dependency graph by resolving a MasAuthenticatorImpl and a
 * SimulatedAuthService from their providers and handing both to CoreModule.provideAuthenticator.
 * The graph calls get(), which forwards to provide(). provide() fetches values from both providers
 * on every call and passes them to the static provideAuthenticator, which rejects a null result
 * from the module.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticatorImpl;
import com.pririrex.minimed.fota.data.backend.mas.SimulatedAuthService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthenticatorFactory implements Factory {
  private final CoreModule module;

  private final Provider<MasAuthenticatorImpl> masAuthenticatorProvider;

  private final Provider<SimulatedAuthService> simulatedAuthServiceProvider;

  public AuthenticatorFactory(CoreModule module,
      Provider<MasAuthenticatorImpl> masAuthenticatorProvider,
      Provider<SimulatedAuthService> simulatedAuthServiceProvider) {
    this.module = module;
    this.masAuthenticatorProvider = masAuthenticatorProvider;
    this.simulatedAuthServiceProvider = simulatedAuthServiceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Both providers are queried in argument order before the module runs, so both dependencies are
   * resolved on every call, whichever object the module then returns.
   */
  public MasAuthenticator provide() {
    return provideAuthenticator(module, masAuthenticatorProvider.get(), simulatedAuthServiceProvider.get());
  }

  public static AuthenticatorFactory create(CoreModule module,
      Provider<MasAuthenticatorImpl> masAuthenticatorProvider,
      Provider<SimulatedAuthService> simulatedAuthServiceProvider) {
    return new AuthenticatorFactory(module, masAuthenticatorProvider, simulatedAuthServiceProvider);
  }

  public static MasAuthenticator provideAuthenticator(CoreModule instance,
      MasAuthenticatorImpl masAuthenticator,
      SimulatedAuthService simulatedAuthService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(masAuthenticator, simulatedAuthService));
  }
}
