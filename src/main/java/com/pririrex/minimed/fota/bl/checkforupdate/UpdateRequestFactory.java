/*
 * Supplies StartCheckForUpdateUseCase instances, which take no dependencies, so one stateless
 * factory is shared through getInstance().
 */
package com.pririrex.minimed.fota.bl.checkforupdate;

import dagger.internal.Factory;

public final class UpdateRequestFactory implements Factory<StartCheckForUpdateUseCase> {
  public static UpdateRequestFactory getInstance() {
    return UpdateRequestFactory.SingletonHolder.INSTANCE;
  }

  public static StartCheckForUpdateUseCase createRequest() {
    return new StartCheckForUpdateUseCase();
  }

  @Override
  public StartCheckForUpdateUseCase get() {
    return createRequest();
  }

  /**
   * The JVM builds INSTANCE once, on the first getInstance() call.
   */
  private static final class SingletonHolder {
    private static final UpdateRequestFactory INSTANCE = new UpdateRequestFactory();
  }
}
