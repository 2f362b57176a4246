/*
 * Factory with one lazily created shared instance, whose get() and newInstance() each build a
 * fresh NosRequestPacker.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter;

import dagger.internal.Factory;

public final class NosRequestPackerFactory implements Factory<NosRequestPacker> {

  public static NosRequestPackerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static NosRequestPacker newInstance() {
    return new NosRequestPacker();
  }

  @Override
  public NosRequestPacker get() {
    return newInstance();
  }

  /**
   * The JVM initializes INSTANCE once, thread-safely, on the first getInstance call.
   */
  private static final class Holder {
    private static final NosRequestPackerFactory INSTANCE = new NosRequestPackerFactory();
  }
}
