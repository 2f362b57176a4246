/*
 * Holds one GATT descriptor as data: its UUID, value text, permissions, and the UUIDs of its
 * characteristic and service. The field names match the keys BluetoothGattDescriptorSerializer
 * writes.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model;

import java.util.Objects;
import java.util.UUID;

/**
 * Model of the {@link android.bluetooth.BluetoothGattDescriptor}. It also contains the serviceUUID
 * and characteristicUUID of the characteristic the descriptor belongs to.
 */
public class BluetoothGattDescriptorModel {

  private UUID uuid;
  private String value;
  private Integer permissions;

  private UUID characteristicUUID;
  private UUID serviceUUID;

  public UUID getUuid() {
    return uuid;
  }

  public String getValue() {
    return value;
  }

  /**
   * Returns int by unboxing permissions, so a null permissions field throws NullPointerException
   * here.
   */
  public int getPermissions() {
    return permissions;
  }

  public UUID getCharacteristicUUID() {
    return characteristicUUID;
  }

  public UUID getServiceUUID() {
    return serviceUUID;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BluetoothGattDescriptorModel that = (BluetoothGattDescriptorModel) o;
    // serviceUUID is not part of equality, so descriptors that differ only in service UUID compare
    // equal; it appears only in toString.
    return Objects.equals(uuid, that.uuid)
        && Objects.equals(value, that.value)
        && Objects.equals(permissions, that.permissions)
        && Objects.equals(characteristicUUID, that.characteristicUUID);
  }

  @Override
  public int hashCode() {

    // Hashes the same four fields that equals compares, so equal objects always get equal hashes.
    return Objects.hash(uuid, value, permissions, characteristicUUID);
  }

  @Override
  public String toString() {
    return "BluetoothGattDescriptorModel{"
        + "uuid=" + uuid
        + ", value='" + value + '\''
        + ", permissions=" + permissions
        + ", characteristicUUID=" + characteristicUUID
        + ", serviceUUID=" + serviceUUID
        + '}';
  }
}
