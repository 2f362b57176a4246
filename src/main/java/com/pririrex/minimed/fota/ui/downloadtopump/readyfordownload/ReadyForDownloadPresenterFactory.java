/*
 * Provides new ReadyForDownloadNavigator objects for Dagger. getInstance() returns one factory
 * kept in a nested holder class that the JVM loads on first use, while get() and newPresenter()
 * each construct a new navigator.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload;

import dagger.internal.Factory;

public final class ReadyForDownloadPresenterFactory implements Factory<ReadyForDownloadNavigator> {
  private static final class SingletonHolder {
    private static final ReadyForDownloadPresenterFactory INSTANCE = new ReadyForDownloadPresenterFactory();
  }

  public static ReadyForDownloadPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ReadyForDownloadNavigator newPresenter() {
    return new ReadyForDownloadNavigator();
  }

  public ReadyForDownloadNavigator get() {
    return newPresenter();
  }
}
