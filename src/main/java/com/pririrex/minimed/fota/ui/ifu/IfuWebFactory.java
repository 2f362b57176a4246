/*
 * Builds IfuNavigation objects around a CustomTabOpener taken from an injected provider. get()
 * resolves the opener on every call, and newInstance() performs the construction, so each call
 * yields a new IfuNavigation.
 */
package com.pririrex.minimed.fota.ui.ifu;

import com.pririrex.minimed.fota.ui.login.web.CustomTabOpener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IfuWebFactory implements Factory<IfuNavigation> {

  private final Provider<CustomTabOpener> customTabOpenerProvider;

  public IfuWebFactory(Provider<CustomTabOpener> customTabOpenerProvider) {
    this.customTabOpenerProvider = customTabOpenerProvider;
  }

  @Override
  public IfuNavigation get() {
    return newInstance(customTabOpenerProvider.get());
  }

  /**
   * Creates a new factory per call; the provider is only stored, not queried.
   */
  public static IfuWebFactory create(Provider<CustomTabOpener> customTabOpenerProvider) {
    return new IfuWebFactory(customTabOpenerProvider);
  }


  public static IfuNavigation newInstance(CustomTabOpener customTabOpener) {
    return new IfuNavigation(customTabOpener);
  }
}
