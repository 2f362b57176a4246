/*
 * Holds one advertising packet or scan response: a type tag, manufacturer entries, service UUIDs,
 * service data, and flags for device name and TX power. AdvDataBuilder collects entries in its own
 * lists, and build() passes those lists straight into the private constructor. The getters expose
 * the lists as read-only views, and BleGapPeripheralRxImpl reads them to feed AdvDataFactory.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class AdvData {

  /**
   * Tags the data as primary advertising or scan response; it takes part in equals and hashCode
   * but has no getter.
   */
  private final AdvDataType advDataType;
  private final List<AdvManufacturerData> manufacturerData;
  private final List<UUID> serviceUuids;
  private final List<ServiceData> serviceData;

  private final boolean includeName;
  private final boolean includeTxPower;

  /**
   * Private so that instances come only from AdvDataBuilder; the lists are kept as passed, not
   * copied.
   */
  private AdvData(AdvDataType advDataType,
      List<AdvManufacturerData> manufacturerData,
      List<UUID> serviceUuids,
      List<ServiceData> serviceData,
      boolean includeName,
      boolean includeTxPower) {

    this.advDataType = advDataType;
    this.manufacturerData = manufacturerData;
    this.serviceUuids = serviceUuids;
    this.serviceData = serviceData;
    this.includeName = includeName;
    this.includeTxPower = includeTxPower;
  }

  /**
   * Returns a read-only view over the stored list, so callers cannot add to it, but the view still
   * reflects the backing list.
   */
  public List<AdvManufacturerData> getManufacturerData() {
    return Collections.unmodifiableList(manufacturerData);
  }

  public List<UUID> getServiceUuids() {
    return Collections.unmodifiableList(serviceUuids);
  }

  public List<ServiceData> getServiceData() {
    return Collections.unmodifiableList(serviceData);
  }

  public boolean isIncludeName() {
    return includeName;
  }

  public boolean isIncludeTxPower() {
    return includeTxPower;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    AdvData advData = (AdvData) o;

    if (includeName != advData.includeName) {
      return false;
    }

    if (includeTxPower != advData.includeTxPower) {
      return false;
    }

    if (advDataType != advData.advDataType) {
      return false;
    }

    if (!Objects.equals(manufacturerData, advData.manufacturerData)) {
      return false;
    }

    if (!Objects.equals(serviceUuids, advData.serviceUuids)) {
      return false;
    }

    if (!Objects.equals(serviceData, advData.serviceData)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(advDataType, manufacturerData, serviceUuids, serviceData, includeName, includeTxPower);
  }

  /**
   * Starts with empty lists and both flags false; each add or set call returns the builder so that
   * calls can be chained before build().
   */
  public static class AdvDataBuilder {
    private final AdvDataType advDataType;
    private final List<AdvManufacturerData> manufacturerData;
    private final List<UUID> serviceUuids;
    private final List<ServiceData> serviceData;

    private boolean includeName;
    private boolean includeTxPower;

    public AdvDataBuilder(AdvDataType advDataType) {
      this.advDataType = advDataType;

      this.manufacturerData = new ArrayList<>();
      this.serviceUuids = new ArrayList<>();
      this.serviceData = new ArrayList<>();
    }

    public AdvDataBuilder addManufacturerData(AdvManufacturerData manufacturerData) {
      this.manufacturerData.add(manufacturerData);

      return this;
    }

    public AdvDataBuilder addServiceUuid(UUID uuid) {
      this.serviceUuids.add(uuid);

      return this;
    }

    public AdvDataBuilder setIncludeTxPower(boolean includeTxPower) {
      this.includeTxPower = includeTxPower;

      return this;
    }

    public AdvData build() {
      return new AdvData(advDataType, manufacturerData, serviceUuids, serviceData, includeName, includeTxPower);
    }
  }
}
