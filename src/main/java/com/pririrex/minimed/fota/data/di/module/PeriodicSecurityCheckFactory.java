/*
 * Dagger factory that exposes a PeriodicSecurityCheckEventGeneratorImpl, taken from its Provider,
 * as a PeriodicSecurityCheckEventGenerator through ManagerModule.provideMobileSecurityCheck. get()
 * delegates to provide(), which resolves the implementation and calls the static
 * provideSecurityCheck.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGeneratorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PeriodicSecurityCheckFactory implements Factory {
  private final ManagerModule module;
  private final Provider<PeriodicSecurityCheckEventGeneratorImpl> generatorProvider;

  public PeriodicSecurityCheckFactory(ManagerModule managerModule, Provider<PeriodicSecurityCheckEventGeneratorImpl> generatorProvider) {
    this.module = managerModule;
    this.generatorProvider = generatorProvider;
  }

  public static PeriodicSecurityCheckFactory create(ManagerModule managerModule, Provider<PeriodicSecurityCheckEventGeneratorImpl> generatorProvider) {
    return new PeriodicSecurityCheckFactory(managerModule, generatorProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null instead of a
   * generator.
   */
  public static PeriodicSecurityCheckEventGenerator provideSecurityCheck(ManagerModule managerModule, PeriodicSecurityCheckEventGeneratorImpl impl) {
    return Preconditions.checkNotNullFromProvides(managerModule.provideMobileSecurityCheck(impl));
  }

  /**
   * The implementation Provider is read on every call, so any sharing of the generator depends on
   * how that Provider is scoped.
   */
  public PeriodicSecurityCheckEventGenerator provide() {
    return provideSecurityCheck(this.module, this.generatorProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
