/*
 * Supplies TrainingNavigator objects for injection into the training screen. The single factory
 * comes from getInstance, and its get, createInteractor and static newInteractor each build a new
 * navigator without arguments.
 */
package com.pririrex.minimed.fota.ui.preupdate.training;

import dagger.internal.Factory;

public final class PreUpdateTrainingInteractorFactory implements Factory {

  private static final class SingletonHolder {

    private static final PreUpdateTrainingInteractorFactory INSTANCE =
        new PreUpdateTrainingInteractorFactory();
  }

  public static PreUpdateTrainingInteractorFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static TrainingNavigator newInteractor() {
    return new TrainingNavigator();
  }

  public TrainingNavigator createInteractor() {
    return newInteractor();
  }

  @Override
  public Object get() {
    return createInteractor();
  }
}
