/*
 * Supplies a new CheckingDownloadNavigator from its no-argument constructor on each get() or
 * provide() call; the factory needs no Providers.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckingDownloadViewFactory implements Factory {
  @Override
  public Object get() {
    return provide();
  }

  public static CheckingDownloadViewFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckingDownloadNavigator newInstance() {
    return new CheckingDownloadNavigator();
  }

  public CheckingDownloadNavigator provide() {
    return newInstance();
  }

  // Lazy holder: the shared factory is built on the first getInstance() call, and JVM class
  // initialisation makes that step thread-safe.
  private static final class InstanceHolder {
    private static final CheckingDownloadViewFactory INSTANCE = new CheckingDownloadViewFactory();
  }
}
