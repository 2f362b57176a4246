/*
 * Builds a SecurityMessageViewModel as a Dagger Factory, taking its SecurityMessageNavigator from
 * an injected Provider. Each get() pulls one navigator from that provider and hands it to
 * newInstance, so every call yields a separate view model wired to whatever navigator the provider
 * returns at that moment.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PeriodicSecurityCheckControllerFactory implements Factory<SecurityMessageViewModel> {
  private final Provider<SecurityMessageNavigator> presenterProvider;

  public PeriodicSecurityCheckControllerFactory(
      Provider<SecurityMessageNavigator> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SecurityMessageViewModel get() {
    return newInstance(presenterProvider.get());
  }

  public static PeriodicSecurityCheckControllerFactory create(
      Provider<SecurityMessageNavigator> presenterProvider) {
    return new PeriodicSecurityCheckControllerFactory(presenterProvider);
  }

  /**
   * Static and independent of any factory instance: it uses only its argument and ignores the
   * stored provider.
   */
  public static SecurityMessageViewModel newInstance(SecurityMessageNavigator presenter) {
    return new SecurityMessageViewModel(presenter);
  }
}
