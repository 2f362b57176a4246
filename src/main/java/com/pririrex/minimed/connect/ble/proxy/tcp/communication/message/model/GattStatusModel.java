/*
 * Wraps a single GATT status code, boxed so that it can be null, with equality based on that
 * value.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model;

import java.util.Objects;

public class GattStatusModel {

  private Integer gattStatus;

  public GattStatusModel(Integer gattStatus) {
    this.gattStatus = gattStatus;
  }

  public Integer getGattStatus() {
    return gattStatus;
  }

  /**
   * Unboxes gattStatus to int, so a null status throws NullPointerException; getGattStatus returns
   * the null instead.
   */
  public int getValue() {
    return gattStatus;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GattStatusModel that = (GattStatusModel) o;
    // Two models that both hold a null status compare equal.
    return Objects.equals(gattStatus, that.gattStatus);
  }

  @Override
  public int hashCode() {

    return Objects.hash(gattStatus);
  }

  @Override
  public String toString() {
    return "GattStatusModel{"
        + "gattStatus=" + gattStatus
        + '}';
  }
}
