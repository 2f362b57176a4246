/*
 * Supplies ProtectedApi by resolving both a ProtectedApiImpl and a SimulatedConsentAndAnalyticsApi
 * and passing them to CoreModule.provideProtectedApi, which returns the ProtectedApi this factory
 * supplies. get() forwards to provide(). The static helper throws a NullPointerException if the
 * module returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.backend.ProtectedApi;
import com.pririrex.minimed.fota.data.backend.ProtectedApiImpl;
import com.pririrex.minimed.fota.data.backend.SimulatedConsentAndAnalyticsApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProtectedApiFactory implements Factory {
  private final CoreModule module;

  private final Provider<ProtectedApiImpl> protectedApiImplProvider;

  private final Provider<SimulatedConsentAndAnalyticsApi> simulatedApiProvider;

  public ProtectedApiFactory(CoreModule module,
      Provider<ProtectedApiImpl> protectedApiImplProvider,
      Provider<SimulatedConsentAndAnalyticsApi> simulatedApiProvider) {
    this.module = module;
    this.protectedApiImplProvider = protectedApiImplProvider;
    this.simulatedApiProvider = simulatedApiProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ProtectedApi provide() {
    // Both implementations are resolved on every call, ProtectedApiImpl first, before the module
    // is invoked, so a failure building either one fails the whole provision regardless of which
    // object the module returns.
    return provideProtectedApi(module, protectedApiImplProvider.get(), simulatedApiProvider.get());
  }

  public static ProtectedApiFactory create(CoreModule module,
      Provider<ProtectedApiImpl> protectedApiImplProvider,
      Provider<SimulatedConsentAndAnalyticsApi> simulatedApiProvider) {
    return new ProtectedApiFactory(module, protectedApiImplProvider, simulatedApiProvider);
  }

  public static ProtectedApi provideProtectedApi(CoreModule instance,
      ProtectedApiImpl protectedApiImpl, SimulatedConsentAndAnalyticsApi simulatedApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideProtectedApi(protectedApiImpl, simulatedApi));
  }
}
