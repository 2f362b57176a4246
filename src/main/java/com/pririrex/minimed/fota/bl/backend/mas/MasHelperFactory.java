/*
 * Hands out new UrlToHostTransformer instances, which take no dependencies. One shared factory
 * instance is reachable through getInstance().
 */
package com.pririrex.minimed.fota.bl.backend.mas;

import dagger.internal.Factory;

public final class MasHelperFactory implements Factory<UrlToHostTransformer> {
  public static MasHelperFactory getInstance() {
    return MasHelperFactory.SingletonHolder.instance;
  }

  public static UrlToHostTransformer create() {
    return new UrlToHostTransformer();
  }

  @Override
  public UrlToHostTransformer get() {
    return create();
  }

  /**
   * The nested holder class is only initialised on the first getInstance() call, and JVM class
   * initialisation makes that creation happen once.
   */
  private static final class SingletonHolder {
    private static final MasHelperFactory instance = new MasHelperFactory();
  }
}
