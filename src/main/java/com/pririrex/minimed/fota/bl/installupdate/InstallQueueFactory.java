/*
 * Hands out StartConfirmUpdateUseCase objects, which take no dependencies.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class InstallQueueFactory implements Factory<StartConfirmUpdateUseCase> {
  @Override
  public StartConfirmUpdateUseCase get() {
    return createQueue();
  }

  public static InstallQueueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartConfirmUpdateUseCase createQueue() {
    return new StartConfirmUpdateUseCase();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so every create()
   * returns the same factory while each get() still builds a new use case.
   */
  private static final class InstanceHolder {
    private static final InstallQueueFactory INSTANCE = new InstallQueueFactory();
  }
}
