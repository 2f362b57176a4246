/*
 * Factory with one lazily created shared instance, whose get() and newInstance() each build a
 * fresh NosResponseUnpacker.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter;

import dagger.internal.Factory;

public final class NosResponseUnpackerFactory implements Factory<NosResponseUnpacker> {

  public static NosResponseUnpackerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static NosResponseUnpacker newInstance() {
    return new NosResponseUnpacker();
  }

  @Override
  public NosResponseUnpacker get() {
    return newInstance();
  }

  /**
   * The JVM initializes INSTANCE once, thread-safely, on the first getInstance call.
   */
  private static final class Holder {
    private static final NosResponseUnpackerFactory INSTANCE = new NosResponseUnpackerFactory();
  }
}
