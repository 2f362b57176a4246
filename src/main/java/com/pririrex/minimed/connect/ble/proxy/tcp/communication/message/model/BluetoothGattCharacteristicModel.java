/*
 * Holds one GATT characteristic as plain data: its UUID, value text, write type, property and
 * permission flags, descriptor models and owning service UUID. The field names match the keys
 * BluetoothGattCharacteristicSerializer writes. Equality and hashing span all seven fields, and
 * the descriptor list is compared with List equality, so descriptor order matters.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Model of the {@link android.bluetooth.BluetoothGattCharacteristic}. It also contains the serviceUUID
 * of the service the characteristic belongs to.
 */
public class BluetoothGattCharacteristicModel {

  private UUID uuid;
  private String value;
  /**
   * writeType has no getter; only equals, hashCode and toString read it.
   */
  private Integer writeType;
  private Integer properties;
  private Integer permissions;

  /**
   * The boxed Integer fields and this list can be null; Objects.equals and Objects.hash accept
   * null without throwing, so equality and hashing still work on a partly filled model.
   */
  private List<BluetoothGattDescriptorModel> descriptors;
  private UUID serviceUUID;

  public UUID getUuid() {
    return uuid;
  }

  public String getValue() {
    return value;
  }

  public Integer getProperties() {
    return properties;
  }

  public Integer getPermissions() {
    return permissions;
  }

  public List<BluetoothGattDescriptorModel> getDescriptors() {
    return descriptors;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BluetoothGattCharacteristicModel that = (BluetoothGattCharacteristicModel) o;
    return Objects.equals(uuid, that.uuid)
        && Objects.equals(value, that.value)
        && Objects.equals(writeType, that.writeType)
        && Objects.equals(properties, that.properties)
        && Objects.equals(permissions, that.permissions)
        && Objects.equals(descriptors, that.descriptors)
        && Objects.equals(serviceUUID, that.serviceUUID);
  }

  public UUID getServiceUUID() {
    return serviceUUID;
  }

  @Override
  public int hashCode() {

    // The hash includes the descriptor list, whose hash walks every descriptor model's hashCode in
    // order.
    return Objects.hash(uuid, value, writeType, properties, permissions, descriptors, serviceUUID);
  }

  @Override
  public String toString() {
    return "BluetoothGattCharacteristicModel{"
        + "uuid='" + uuid + '\''
        + ", value='" + value + '\''
        + ", writeType=" + writeType
        + ", properties=" + properties
        + ", permissions=" + permissions
        + ", descriptors=" + descriptors
        + ", serviceUUID='" + serviceUUID + '\''
        + '}';
  }
}
