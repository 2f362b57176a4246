/*
 * Returns a new PairingInstructionsController on every provide or get; this is the controller type
 * PairingInstructionsViewModelFactory takes as its first dependency. The factory is a single
 * instance created lazily through the nested holder class.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions;

import dagger.internal.Factory;

public final class PairingInstructionsFactory implements Factory {
  public static PairingInstructionsFactory getInstance() {
    return PairingInstructionsFactory.SingletonHolder.INSTANCE;
  }

  public static PairingInstructionsController newInstance() {
    return new PairingInstructionsController();
  }

  public PairingInstructionsController provide() {
    return newInstance();
  }

  @Override
  public Object get() {
    return provide();
  }

  private static final class SingletonHolder {
    private static final PairingInstructionsFactory INSTANCE = new PairingInstructionsFactory();
  }
}
