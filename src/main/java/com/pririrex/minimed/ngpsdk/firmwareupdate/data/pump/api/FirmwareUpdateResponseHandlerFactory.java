/*
 * Dagger factory that creates a new FirmwareUpdateResponseHandler on every get() call, while the
 * factory itself is a single lazily held instance.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import dagger.internal.Factory;

public final class FirmwareUpdateResponseHandlerFactory implements Factory<FirmwareUpdateResponseHandler> {
  public static FirmwareUpdateResponseHandlerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FirmwareUpdateResponseHandler createResponseHandler() {
    return new FirmwareUpdateResponseHandler();
  }

  @Override
  public FirmwareUpdateResponseHandler get() {
    return createResponseHandler();
  }

  /**
   * The JVM initializes INSTANCE once, on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final FirmwareUpdateResponseHandlerFactory INSTANCE = new FirmwareUpdateResponseHandlerFactory();
  }
}
