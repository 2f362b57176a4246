/*
 * Dagger factory that builds a DisableMiniMedMobileCheckUseCase around a PeriodicCheckStore taken
 * from a Provider. get() delegates to provide(), which resolves the store and calls the static
 * newInstance.
 */
package com.pririrex.minimed.fota.bl.uninstallminimed;

import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UninstallMinimedDataFactory implements Factory {
  private final Provider<PeriodicCheckStore> minimedMobile;

  public UninstallMinimedDataFactory(Provider<PeriodicCheckStore> minimedMobileProvider) {
    this.minimedMobile = minimedMobileProvider;
  }

  public static DisableMiniMedMobileCheckUseCase newInstance(PeriodicCheckStore minimedMobile) {
    return new DisableMiniMedMobileCheckUseCase(minimedMobile);
  }

  public static UninstallMinimedDataFactory create(Provider<PeriodicCheckStore> minimedMobileProvider) {
    return new UninstallMinimedDataFactory(minimedMobileProvider);
  }

  /**
   * Each call fetches the store again and constructs a new use case.
   */
  public DisableMiniMedMobileCheckUseCase provide() {
    return newInstance(this.minimedMobile.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
