package com.pririrex.minimed.common.clock;

/**
 * The device clock's factory under the name the UI graph uses; it is {@link ElapsedClockFactory}.
 */
public final class DeviceClock_Factory {
  /**
   * Never built; it only forwards to ElapsedClockFactory.
   */
  private DeviceClock_Factory() {
  }

  public static ElapsedClockFactory create() {
    return ElapsedClockFactory.create();
  }
}
