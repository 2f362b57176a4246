/*
 * Holds the outcome of an MTU change: a connection model, the MTU value and a status. Only mtu and
 * status have getters; gatt is read just by equals, hashCode and toString. No code here assigns
 * any field, so each stays null until set from outside these methods.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

import java.util.Objects;

public class MtuChangedResponseParameters {

  private BluetoothGattModel gatt;
  /**
   * Boxed Integer, so a missing MTU reads as null rather than 0, and callers must check for null
   * before unboxing.
   */
  private Integer mtu;
  private GattStatusModel status;

  public Integer getMtu() {
    return mtu;
  }

  public GattStatusModel getStatus() {
    return status;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    MtuChangedResponseParameters that = (MtuChangedResponseParameters) o;
    return Objects.equals(gatt, that.gatt) &&
            Objects.equals(mtu, that.mtu) &&
            Objects.equals(status, that.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(gatt, mtu, status);
  }

  @Override
  public String toString() {
    return "MtuChangedResponseParameters{" +
            "gatt=" + gatt +
            ", mtu=" + mtu +
            ", status=" + status +
            '}';
  }
}
