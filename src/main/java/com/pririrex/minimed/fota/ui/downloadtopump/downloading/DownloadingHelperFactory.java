package com.pririrex.minimed.fota.ui.downloadtopump.downloading;

import android.content.Context;

/**
 * Creates a new TimeRemainingTitleProvider on each get(), using whatever Context the provider
 * returns at that time.
 */
public final class DownloadingHelperFactory implements dagger.a.c {
  private final javax.a.a<Context> contextProvider;

  public DownloadingHelperFactory(javax.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static TimeRemainingTitleProvider newInstance(Context context) {
    return new TimeRemainingTitleProvider(context);
  }

  public static DownloadingHelperFactory create(javax.a.a<Context> contextProvider) {
    return new DownloadingHelperFactory(contextProvider);
  }

  /**
   * The Context is fetched on every call and not kept by this factory.
   */
  public TimeRemainingTitleProvider get() {
    return newInstance(contextProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
