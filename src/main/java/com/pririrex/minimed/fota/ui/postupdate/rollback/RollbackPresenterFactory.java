/*
 * Builds a RollbackViewModel for dependency injection. get calls createPresenter, which takes a
 * RollbackNavigator from the held provider and passes it to newPresenter. Each call therefore
 * yields a new view model around whatever the provider returns at that moment.
 */
package com.pririrex.minimed.fota.ui.postupdate.rollback;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RollbackPresenterFactory implements Factory {

  private final Provider<RollbackNavigator> view;

  public RollbackPresenterFactory(Provider<RollbackNavigator> view) {
    this.view = view;
  }

  public static RollbackPresenterFactory create(Provider<RollbackNavigator> view) {
    return new RollbackPresenterFactory(view);
  }

  public static RollbackViewModel newPresenter(RollbackNavigator view) {
    return new RollbackViewModel(view);
  }

  public RollbackViewModel createPresenter() {
    return newPresenter(view.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
