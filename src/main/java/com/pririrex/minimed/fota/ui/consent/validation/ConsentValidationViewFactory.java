package com.pririrex.minimed.fota.ui.consent.validation;

import dagger.internal.Factory;

/**
 * No state, so the shared singleton is safe to hand out while each get() makes a new navigator.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentValidationViewFactory implements Factory {
  @Override
  public Object get() {
    return provide();
  }

  public static ConsentValidationViewFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentValidationNavigator newInstance() {
    return new ConsentValidationNavigator();
  }

  public ConsentValidationNavigator provide() {
    return newInstance();
  }

  // Lazy holder: the instance is created once, thread-safely, when getInstance() is first called.
  private static final class InstanceHolder {
    private static final ConsentValidationViewFactory INSTANCE = new ConsentValidationViewFactory();
  }
}
