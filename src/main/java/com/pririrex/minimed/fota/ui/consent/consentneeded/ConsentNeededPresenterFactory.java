/*
 * Builds a ConsentNeededViewModel from a single Provider of ConsentNeededNavigator; get() hands
 * off to provide(), which asks the Provider for a navigator and passes it to newInstance() on
 * every call.
 */
package com.pririrex.minimed.fota.ui.consent.consentneeded;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentNeededPresenterFactory implements Factory {
  private final Provider<ConsentNeededNavigator> viewProvider;

  public ConsentNeededPresenterFactory(Provider<ConsentNeededNavigator> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public static ConsentNeededViewModel newInstance(ConsentNeededNavigator view) {
    return new ConsentNeededViewModel(view);
  }

  public static ConsentNeededPresenterFactory create(
      Provider<ConsentNeededNavigator> viewProvider) {
    return new ConsentNeededPresenterFactory(viewProvider);
  }

  // Each call constructs a new view model; whether the navigator is also new depends on the
  // Provider's binding.
  public ConsentNeededViewModel provide() {
    return newInstance(viewProvider.get());
  }
}
