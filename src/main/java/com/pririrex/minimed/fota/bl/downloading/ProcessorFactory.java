/*
 * Supplies TransferPackageProgressMapper objects, which need no constructor arguments. The factory
 * itself is a single shared instance reached through create().
 */
package com.pririrex.minimed.fota.bl.downloading;

import dagger.internal.Factory;

public final class ProcessorFactory implements Factory<TransferPackageProgressMapper> {
  @Override
  public TransferPackageProgressMapper get() {
    return newInstance();
  }

  public static ProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferPackageProgressMapper newInstance() {
    // Each call makes a new mapper even though the factory is shared.
    return new TransferPackageProgressMapper();
  }

  private static final class InstanceHolder {
    private static final ProcessorFactory INSTANCE = new ProcessorFactory();
  }
}
