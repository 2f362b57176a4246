/*
 * Holds the characteristic and the status reported for a characteristic write, exposed only
 * through getters. Nothing in these methods assigns either field, so both stay null unless they
 * are written from outside the class's own methods.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.characteristic;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattCharacteristicModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

import java.util.Objects;

public class GattCharacteristicWriteResponseParameters {

  private BluetoothGattCharacteristicModel characteristic;
  private GattStatusModel status;

  public BluetoothGattCharacteristicModel getCharacteristic() {
    return characteristic;
  }

  public GattStatusModel getStatus() {
    return status;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GattCharacteristicWriteResponseParameters that = (GattCharacteristicWriteResponseParameters) o;
    // Objects.equals treats two nulls as equal, so two instances whose fields were never filled
    // compare equal and share one hash code.
    return Objects.equals(characteristic, that.characteristic) &&
            Objects.equals(status, that.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(characteristic, status);
  }

  @Override
  public String toString() {
    return "GattCharacteristicWriteResponseParameters{" +
            ", characteristic=" + characteristic +
            ", status=" + status +
            '}';
  }
}
