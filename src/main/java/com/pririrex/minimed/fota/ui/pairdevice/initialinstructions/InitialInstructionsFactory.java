/*
 * Creates a new InitialInstructionsNavigator on every provide or get. The factory is one shared
 * instance whose holder class is loaded, and the instance made, only on the first getInstance
 * call.
 */
package com.pririrex.minimed.fota.ui.pairdevice.initialinstructions;

import dagger.internal.Factory;

public final class InitialInstructionsFactory implements Factory {
  public static InitialInstructionsFactory getInstance() {
    return InitialInstructionsFactory.SingletonHolder.INSTANCE;
  }

  public static InitialInstructionsNavigator newInstance() {
    return new InitialInstructionsNavigator();
  }

  public InitialInstructionsNavigator provide() {
    return newInstance();
  }

  @Override
  public Object get() {
    return provide();
  }

  private static final class SingletonHolder {
    private static final InitialInstructionsFactory INSTANCE = new InitialInstructionsFactory();
  }
}
