/*
 * Dagger factory that builds an EnableMiniMedMobileCheckUseCase from a PeriodicCheckStore supplied
 * by a Provider. get() calls provide(), which resolves the store and forwards it to newInstance.
 */
package com.pririrex.minimed.fota.bl.uninstallminimed;

import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UninstallMinimedFactory implements Factory {
  private final Provider<PeriodicCheckStore> minimedMobile;

  public UninstallMinimedFactory(Provider<PeriodicCheckStore> minimedMobileProvider) {
    this.minimedMobile = minimedMobileProvider;
  }

  public static EnableMiniMedMobileCheckUseCase newInstance(PeriodicCheckStore minimedMobile) {
    return new EnableMiniMedMobileCheckUseCase(minimedMobile);
  }

  public static UninstallMinimedFactory create(Provider<PeriodicCheckStore> minimedMobileProvider) {
    return new UninstallMinimedFactory(minimedMobileProvider);
  }

  /**
   * Each call builds a fresh use case, so the factory holds no state apart from the Provider.
   */
  public EnableMiniMedMobileCheckUseCase provide() {
    return newInstance(this.minimedMobile.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
