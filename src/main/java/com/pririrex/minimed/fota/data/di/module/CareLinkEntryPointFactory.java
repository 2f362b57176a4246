/*
 * Supplies the CareLinkEntryPoint binding by passing the AppParameters from its provider to
 * CoreModule.provideCareLinkEntryPoint. provide() resolves the parameters again on each call, and
 * the static helper throws if the module returns null, so the graph never hands out null.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CareLinkEntryPointFactory implements Factory {
  private final CoreModule module;

  private final Provider<AppParameters> parametersProvider;

  public CareLinkEntryPointFactory(CoreModule module, Provider<AppParameters> parametersProvider) {
    this.module = module;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CareLinkEntryPoint provide() {
    return provideCareLinkEntryPoint(module, parametersProvider.get());
  }

  /**
   * Static construction path that only stores the module and provider; nothing is resolved until
   * provide() runs.
   */
  public static CareLinkEntryPointFactory create(CoreModule module,
      Provider<AppParameters> parametersProvider) {
    return new CareLinkEntryPointFactory(module, parametersProvider);
  }

  public static CareLinkEntryPoint provideCareLinkEntryPoint(CoreModule instance,
      AppParameters parameters) {
    return Preconditions.checkNotNullFromProvides(instance.provideCareLinkEntryPoint(parameters));
  }
}
