/*
 * Supplies SplashNavigator objects for the splash screen. The factory itself is a single instance
 * that the holder class creates lazily on the first getInstance call. Each get, createInteractor
 * or newInteractor call builds a new navigator.
 */
package com.pririrex.minimed.fota.ui.splash;

import dagger.internal.Factory;

public final class SplashInteractorFactory implements Factory {

  private static final class SingletonHolder {

    private static final SplashInteractorFactory INSTANCE = new SplashInteractorFactory();
  }

  public static SplashInteractorFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SplashNavigator newInteractor() {
    return new SplashNavigator();
  }

  public SplashNavigator createInteractor() {
    return newInteractor();
  }

  @Override
  public Object get() {
    return createInteractor();
  }
}
