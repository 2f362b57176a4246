/*
 * Wraps one service model along with two counters, current and size, as a data holder; equality,
 * hash and text all cover the three fields.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model;

import java.util.Objects;

/**
 * Model of the {@link android.bluetooth.BluetoothGatt} object, holding a model of one of its services.
 */
public class BluetoothGattModel {

  private BluetoothGattServiceModel service;
  /**
   * current and size are boxed Integers, so either can be null, and Objects.equals treats two
   * nulls as equal.
   */
  private Integer current;
  private Integer size;

  public BluetoothGattServiceModel getService() {
    return service;
  }

  public Integer getCurrent() {
    return current;
  }

  public Integer getSize() {
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BluetoothGattModel that = (BluetoothGattModel) o;
    return Objects.equals(service, that.service) &&
        Objects.equals(current, that.current) &&
        Objects.equals(size, that.size);
  }

  @Override
  public int hashCode() {
    // Hashing goes into the service model's hash, which recurses through its nested services and
    // characteristics.
    return Objects.hash(service, current, size);
  }

  @Override
  public String toString() {
    return "BluetoothGattModel{" +
        "service=" + service +
        ", current=" + current +
        ", size=" + size +
        '}';
  }
}
