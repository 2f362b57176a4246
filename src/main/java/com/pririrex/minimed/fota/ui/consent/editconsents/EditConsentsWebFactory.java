/*
 * Builds an EditConsentsNavigator around a CustomTabOpener taken from the injected Provider; both
 * get() and provide() go through newInstance(), giving a new navigator on each call.
 */
package com.pririrex.minimed.fota.ui.consent.editconsents;

import com.pririrex.minimed.fota.ui.login.web.CustomTabOpener;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditConsentsWebFactory implements Factory {
  private final Provider<CustomTabOpener> webProvider;

  public EditConsentsWebFactory(Provider<CustomTabOpener> webProvider) {
    this.webProvider = webProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public static EditConsentsNavigator newInstance(CustomTabOpener web) {
    return new EditConsentsNavigator(web);
  }

  public static EditConsentsWebFactory create(Provider<CustomTabOpener> webProvider) {
    return new EditConsentsWebFactory(webProvider);
  }

  // The Provider is queried on every call, so each navigator gets whatever CustomTabOpener the
  // binding yields at that moment.
  public EditConsentsNavigator provide() {
    return newInstance(webProvider.get());
  }
}
