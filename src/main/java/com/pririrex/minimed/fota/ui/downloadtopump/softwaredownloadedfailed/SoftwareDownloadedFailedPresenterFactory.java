/*
 * Supplies new SoftwareDownloadedFailedNavigator objects for Dagger. One factory instance is
 * shared through getInstance() and created when the JVM first initializes the nested holder class.
 * Each get() or newPresenter() call still constructs a separate navigator.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed;

import dagger.internal.Factory;

public final class SoftwareDownloadedFailedPresenterFactory implements Factory<SoftwareDownloadedFailedNavigator> {
  private static final class SingletonHolder {
    private static final SoftwareDownloadedFailedPresenterFactory INSTANCE = new SoftwareDownloadedFailedPresenterFactory();
  }

  public static SoftwareDownloadedFailedPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SoftwareDownloadedFailedNavigator newPresenter() {
    return new SoftwareDownloadedFailedNavigator();
  }

  public SoftwareDownloadedFailedNavigator get() {
    return newPresenter();
  }
}
