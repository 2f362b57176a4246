/*
 * Hands out a new ConsentNeededNavigator from its no-argument constructor on every get() or
 * provide() call, while the factory itself is one shared instance.
 */
package com.pririrex.minimed.fota.ui.consent.consentneeded;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentNeededViewFactory implements Factory {
  @Override
  public Object get() {
    return provide();
  }

  public static ConsentNeededViewFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentNeededNavigator newInstance() {
    return new ConsentNeededNavigator();
  }

  public ConsentNeededNavigator provide() {
    return newInstance();
  }

  // Loaded only when getInstance() first touches it, so INSTANCE is created once, lazily, under
  // the JVM's thread-safe class initialisation.
  private static final class InstanceHolder {
    private static final ConsentNeededViewFactory INSTANCE = new ConsentNeededViewFactory();
  }
}
