/*
 * Creates StartCheckTransferredPackageUseCase, which takes no dependencies, so one shared factory
 * instance serves all callers.
 */
package com.pririrex.minimed.fota.bl.downloading;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory<StartCheckTransferredPackageUseCase> {
  @Override
  public StartCheckTransferredPackageUseCase get() {
    return newInstance();
  }

  public static ListenerFactory create() {
    // Returns the same factory object every time; it is created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static StartCheckTransferredPackageUseCase newInstance() {
    return new StartCheckTransferredPackageUseCase();
  }

  private static final class InstanceHolder {
    private static final ListenerFactory INSTANCE = new ListenerFactory();
  }
}
