/*
 * Dagger factory for an Integer binding whose value is read from
 * PumpApiProvider.getDefaultTimeoutSeconds on every get(); the int is boxed on return, so no null
 * check is needed.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump;

import dagger.internal.Factory;

public final class PumpSecondValueFactory implements Factory<Integer> {
  private final PumpApiProvider module;

  public PumpSecondValueFactory(PumpApiProvider module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideSecondValue(module);
  }

  public static PumpSecondValueFactory create(PumpApiProvider module) {
    return new PumpSecondValueFactory(module);
  }

  public static int provideSecondValue(PumpApiProvider instance) {
    return instance.getDefaultTimeoutSeconds();
  }
}
