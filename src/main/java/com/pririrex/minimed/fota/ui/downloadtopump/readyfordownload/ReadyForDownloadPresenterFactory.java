package com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload;

/**
 * One shared instance through the holder idiom. Because the factory holds no state, each get()
 * still builds a new navigator.
 */
public final class ReadyForDownloadPresenterFactory implements dagger.a.c {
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

  @Override
  public Object d() {
    return get();
  }
}
