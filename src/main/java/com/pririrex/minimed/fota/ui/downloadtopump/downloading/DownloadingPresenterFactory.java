/*
 * Supplies DownloadingNavigator objects for Dagger through one shared factory kept in a lazily
 * loaded holder class. The factory is shared, but each get() creates a new navigator.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.downloading;

import dagger.internal.Factory;

public final class DownloadingPresenterFactory implements Factory<DownloadingNavigator> {
  private static final class SingletonHolder {
    private static final DownloadingPresenterFactory INSTANCE = new DownloadingPresenterFactory();
  }

  public static DownloadingPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DownloadingNavigator newPresenter() {
    return new DownloadingNavigator();
  }

  public DownloadingNavigator get() {
    return newPresenter();
  }
}
