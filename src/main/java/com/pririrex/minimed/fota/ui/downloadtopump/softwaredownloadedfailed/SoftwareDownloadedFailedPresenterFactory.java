package com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed;

/**
 * Lazily created shared factory. It has no state, so sharing it is harmless, and every get()
 * yields a distinct SoftwareDownloadedFailedNavigator.
 */
public final class SoftwareDownloadedFailedPresenterFactory implements dagger.a.c {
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

  @Override
  public Object d() {
    return get();
  }
}
