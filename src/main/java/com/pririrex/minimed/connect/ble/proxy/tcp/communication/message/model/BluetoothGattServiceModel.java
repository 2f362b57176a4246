/*
 * Describes a GATT service as a tree: each node has a UUID, a type code, child service models and
 * characteristic models. Equality and hashing recurse through both lists, so comparing two
 * services also compares every nested service, characteristic and descriptor.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Model of the {@link android.bluetooth.BluetoothGattService}.
 * It can contain nested services (e.g. included services).
 */
public class BluetoothGattServiceModel {

  private UUID uuid;
  private Integer serviceType;

  /**
   * Child services have no getter; only equals, hashCode and toString reach them.
   */
  private List<BluetoothGattServiceModel> services;
  private List<BluetoothGattCharacteristicModel> characteristics;

  public UUID getUuid() {
    return uuid;
  }

  public Integer getServiceType() {
    return serviceType;
  }

  public List<BluetoothGattCharacteristicModel> getCharacteristics() {
    return characteristics;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BluetoothGattServiceModel that = (BluetoothGattServiceModel) o;
    // List equality depends on order, so the same services or characteristics in a different order
    // make the models unequal.
    return Objects.equals(uuid, that.uuid) && Objects.equals(serviceType, that.serviceType)
        && Objects.equals(services, that.services)
        && Objects.equals(characteristics, that.characteristics);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, serviceType, services, characteristics);
  }

  @Override
  public String toString() {
    return "BluetoothGattServiceModel{"
        + "uuid='" + uuid + '\''
        + ", serviceType=" + serviceType
        + ", services=" + services
        + ", characteristics=" + characteristics
        + '}';
  }
}
