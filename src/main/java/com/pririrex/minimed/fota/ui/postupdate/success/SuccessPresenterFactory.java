/*
 * Builds a SuccessViewModel for dependency injection. get goes through createPresenter, which
 * reads one SuccessNavigator from the stored provider and passes it to newPresenter. Each call
 * creates a new view model.
 */
package com.pririrex.minimed.fota.ui.postupdate.success;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuccessPresenterFactory implements Factory {
  private final Provider<SuccessNavigator> view;

  public SuccessPresenterFactory(Provider<SuccessNavigator> view) {
    this.view = view;
  }

  public static SuccessPresenterFactory create(Provider<SuccessNavigator> view) {
    return new SuccessPresenterFactory(view);
  }

  public static SuccessViewModel newPresenter(SuccessNavigator view) {
    return new SuccessViewModel(view);
  }

  public SuccessViewModel createPresenter() {
    return newPresenter(view.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
