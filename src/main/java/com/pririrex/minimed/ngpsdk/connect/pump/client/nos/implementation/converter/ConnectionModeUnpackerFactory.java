/*
 * Factory with one lazily created shared instance, whose get() and newInstance() each build a
 * fresh ConnectionModeUnpacker.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter;

import dagger.internal.Factory;

public final class ConnectionModeUnpackerFactory implements Factory<ConnectionModeUnpacker> {

  public static ConnectionModeUnpackerFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static ConnectionModeUnpacker newInstance() {
    return new ConnectionModeUnpacker();
  }

  @Override
  public ConnectionModeUnpacker get() {
    return newInstance();
  }

  /**
   * The JVM initializes INSTANCE once, thread-safely, on the first getInstance call.
   */
  private static final class Holder {
    private static final ConnectionModeUnpackerFactory INSTANCE = new ConnectionModeUnpackerFactory();
  }
}
