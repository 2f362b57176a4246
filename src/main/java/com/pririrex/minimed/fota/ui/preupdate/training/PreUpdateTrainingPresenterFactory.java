/*
 * Builds a TrainingViewModel for injection. get calls createPresenter, which pulls a
 * TrainingNavigator from the provider stored in the field named interactor and wraps it via
 * newPresenter. Each call yields a new view model.
 */
package com.pririrex.minimed.fota.ui.preupdate.training;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreUpdateTrainingPresenterFactory implements Factory {
  private final Provider<TrainingNavigator> interactor;

  public PreUpdateTrainingPresenterFactory(Provider<TrainingNavigator> interactor) {
    this.interactor = interactor;
  }

  public static PreUpdateTrainingPresenterFactory create(Provider<TrainingNavigator> interactor) {
    return new PreUpdateTrainingPresenterFactory(interactor);
  }

  public static TrainingViewModel newPresenter(TrainingNavigator interactor) {
    return new TrainingViewModel(interactor);
  }

  public TrainingViewModel createPresenter() {
    return newPresenter(interactor.get());
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
