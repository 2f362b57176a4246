/*
 * Supplies SoftwareReadyNavigator objects for injection into the software-ready screen. The single
 * factory comes from getInstance, and its get, createInteractor and static newInteractor each
 * construct a new navigator with no dependencies.
 */
package com.pririrex.minimed.fota.ui.preupdate.softwareready;

import dagger.internal.Factory;

public final class PreUpdateSoftwareReadyInteractorFactory implements Factory {

  private static final class SingletonHolder {

    private static final PreUpdateSoftwareReadyInteractorFactory INSTANCE =
        new PreUpdateSoftwareReadyInteractorFactory();
  }

  public static PreUpdateSoftwareReadyInteractorFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SoftwareReadyNavigator newInteractor() {
    return new SoftwareReadyNavigator();
  }

  public SoftwareReadyNavigator createInteractor() {
    return newInteractor();
  }

  @Override
  public Object get() {
    return createInteractor();
  }
}
