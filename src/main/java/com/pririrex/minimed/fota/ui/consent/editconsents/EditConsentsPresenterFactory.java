/*
 * Assembles an EditConsentsViewModel from a Provider of EditConsentsNavigator and a Provider of
 * GetEditConsentsPageAddressUseCase. create() and the constructor store both Providers. Each get()
 * or provide() call then takes one value from each Provider and builds a new view model through
 * newInstance().
 */
package com.pririrex.minimed.fota.ui.consent.editconsents;

import com.pririrex.minimed.fota.bl.consent.GetEditConsentsPageAddressUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditConsentsPresenterFactory implements Factory {
  private final Provider<EditConsentsNavigator> viewProvider;

  // Supplies the GetEditConsentsPageAddressUseCase, which is passed second as helper.
  private final Provider<GetEditConsentsPageAddressUseCase> helperProvider;

  public EditConsentsPresenterFactory(Provider<EditConsentsNavigator> viewProvider,
      Provider<GetEditConsentsPageAddressUseCase> helperProvider) {
    this.viewProvider = viewProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public static EditConsentsViewModel newInstance(EditConsentsNavigator view,
      GetEditConsentsPageAddressUseCase helper) {
    return new EditConsentsViewModel(view, helper);
  }

  public static EditConsentsPresenterFactory create(
      Provider<EditConsentsNavigator> viewProvider,
      Provider<GetEditConsentsPageAddressUseCase> helperProvider) {
    return new EditConsentsPresenterFactory(viewProvider, helperProvider);
  }

  // The navigator is fetched before the use case, because Java evaluates arguments left to right.
  public EditConsentsViewModel provide() {
    return newInstance(viewProvider.get(), helperProvider.get());
  }
}
