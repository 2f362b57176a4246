/*
 * Dagger factory for an Integer binding whose value is read from PumpApiProvider.getTimeoutSeconds
 * on every get(); the int is boxed on return, so no null check is needed.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump;

import dagger.internal.Factory;

public final class PumpFirstValueFactory implements Factory<Integer> {
  private final PumpApiProvider module;

  public PumpFirstValueFactory(PumpApiProvider module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideFirstValue(module);
  }

  public static PumpFirstValueFactory create(PumpApiProvider module) {
    return new PumpFirstValueFactory(module);
  }

  public static int provideFirstValue(PumpApiProvider instance) {
    return instance.getTimeoutSeconds();
  }
}
