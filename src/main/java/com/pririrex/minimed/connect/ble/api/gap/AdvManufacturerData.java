/*
 * Pairs a manufacturer ID with its payload bytes and compares instances by array content rather
 * than by reference.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import java.util.Arrays;

public class AdvManufacturerData {
  /**
   * Package-private so AdvDataFactoryImpl can read both fields directly; the array is stored as
   * passed.
   */
  final int manufacturerId;

  final byte[] data;

  public AdvManufacturerData(int manufacturerId, byte[] data) {
    this.manufacturerId = manufacturerId;
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    AdvManufacturerData that = (AdvManufacturerData) o;

    if (manufacturerId != that.manufacturerId) {
      return false;
    }

    if (!Arrays.equals(data, that.data)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Combines the ID with the content hash of the array, matching equals; for ID 1 and a null
    // array the result is 31*1+0 = 31.
    return 31 * manufacturerId + Arrays.hashCode(data);
  }

  @Override
  public String toString() {
    return "AdvManufacturerData{" + "manufacturerId=" + manufacturerId + ", data=" + Arrays.toString(data) + '}';
  }
}
