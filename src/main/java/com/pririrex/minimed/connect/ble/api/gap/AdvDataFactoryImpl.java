/*
 * Turns the advertising fields into an AdvertiseData2 through AdvertiseDataProxyImplBuilder;
 * BleGapPeripheralRxImpl uses it for both the advertising packet and the scan response.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import android.os.ParcelUuid;

import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseData2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseDataProxyImpl;

import java.util.List;
import java.util.UUID;

public class AdvDataFactoryImpl implements AdvDataFactory {
  @Override
  public AdvertiseData2 createAdvData(boolean includeDeviceName,
      boolean includeTxPowerLevel,
      List<AdvManufacturerData> manufacturerData,
      List<UUID> serviceUuids,
      List<ServiceData> serviceData) {

    AdvertiseData2.AdvertiseDataBuilder builder = new AdvertiseDataProxyImpl.AdvertiseDataProxyImplBuilder();

    // Each list may be null and is then skipped, so a null list and an empty list give the same
    // result.
    if (manufacturerData != null) {
      for (AdvManufacturerData data : manufacturerData) {
        builder.addManufacturerData(data.manufacturerId, data.data);
      }
    }

    if (serviceUuids != null) {
      for (UUID serviceUuid : serviceUuids) {
        // The builder takes ParcelUuid, so each java.util.UUID is wrapped first.
        builder.addServiceUuid(new ParcelUuid(serviceUuid));
      }
    }

    if (serviceData != null) {
      for (ServiceData data : serviceData) {
        builder.addServiceData(new ParcelUuid(data.uuid), data.data);
      }
    }

    builder.setIncludeDeviceName(includeDeviceName);
    builder.setIncludeTxPowerLevel(includeTxPowerLevel);

    return builder.build();
  }
}
