/*
 * Declares the conversion from this package's advertising fields into the proxy layer's
 * AdvertiseData2, which is used when an advertisement starts.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseData2;

import java.util.List;
import java.util.UUID;

public interface AdvDataFactory {
  AdvertiseData2 createAdvData(boolean includeDeviceName,
      boolean includeTxPowerLevel,
      List<AdvManufacturerData> manufacturerData,
      List<UUID> serviceUuids,
      List<ServiceData> serviceData);
}
