/*
 * Creates a TimeRemainingTitleProvider from an Android Context for Dagger. The Context is read
 * from its provider only when get() is called, and each call returns a new instance.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.downloading;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class DownloadingHelperFactory implements Factory<TimeRemainingTitleProvider> {
  private final Provider<Context> contextProvider;

  public DownloadingHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TimeRemainingTitleProvider newInstance(Context context) {
    return new TimeRemainingTitleProvider(context);
  }

  public static DownloadingHelperFactory create(Provider<Context> contextProvider) {
    return new DownloadingHelperFactory(contextProvider);
  }

  /**
   * The Context is fetched again on every call, not once when the factory is built.
   */
  public TimeRemainingTitleProvider get() {
    return newInstance(contextProvider.get());
  }
}
