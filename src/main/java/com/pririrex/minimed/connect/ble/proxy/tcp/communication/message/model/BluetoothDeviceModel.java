/*
 * Carries a Bluetooth device as its name and address, and turns it into a RemoteDevice bound to a
 * given ConnectionManager. Equality and hashing cover both fields, so two models with the same
 * name and address act as the same key in sets and maps.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model;

import com.pririrex.minimed.connect.ble.proxy.tcp.RemoteDevice;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManager;

import java.util.Objects;

/**
 * Model of the {@link android.bluetooth.BluetoothDevice}. Contains the name and address of the device only.
 */
public class BluetoothDeviceModel {

  private String name;
  private String address;

  public BluetoothDeviceModel(String name, String address) {
    this.name = name;
    this.address = address;
  }

  /**
   * Creates a new RemoteDevice on every call; the arguments go address first, then name, the
   * reverse of this class's constructor.
   */
  public RemoteDevice toRemoteDevice(ConnectionManager connectionManager) {
    return new RemoteDevice(address, name, connectionManager);
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BluetoothDeviceModel that = (BluetoothDeviceModel) o;
    return Objects.equals(name, that.name)
        && Objects.equals(address, that.address);
  }

  @Override
  public int hashCode() {

    return Objects.hash(name, address);
  }

  @Override
  public String toString() {
    return "BluetoothDeviceModel{"
        + "name='" + name + '\''
        + ", address='" + address + '\''
        + '}';
  }
}
