package com.pririrex.minimed.connect.ble.api.gap;

import java.util.UUID;

/**
 * Service data advertising payload keyed by service UUID; the byte array is held as given, not
 * copied.
 */
public class ServiceData {
  /**
   * Package-private, so only this package reads the fields.
   */
  final UUID uuid;

  final byte[] data;

  public ServiceData(UUID uuid, byte[] data) {
    this.uuid = uuid;
    this.data = data;
  }
}
