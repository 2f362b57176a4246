/*
 * Read-only view of an advertising payload: two inclusion flags, an ordered list of service UUIDs,
 * and byte payloads keyed by service UUID or by integer manufacturer id. The nested builder is
 * filled by chained calls, each returning the builder, and ends with build.
 */
package com.pririrex.minimed.connect.ble.proxy.advertising;

import android.os.ParcelUuid;

import java.util.List;
import java.util.Map;

/**
 * Interface for advertise data.
 */
public interface AdvertiseData2 {

    boolean isIncludeTxPowerLevel();

    boolean isIncludeDeviceName();

    List<ParcelUuid> getServiceUuids();

    Map<ParcelUuid, byte[]> getServiceData();

    Map<Integer, byte[]> getManufacturerData();

    interface AdvertiseDataBuilder {

        AdvertiseDataBuilder setIncludeDeviceName(boolean includeDeviceName);

        AdvertiseDataBuilder setIncludeTxPowerLevel(boolean includeTxPowerLevel);

        AdvertiseDataBuilder addServiceUuid(ParcelUuid advertiseUuid);

        AdvertiseDataBuilder addServiceData(ParcelUuid advertiseUuid, byte[] advertiseData);

        AdvertiseDataBuilder addManufacturerData(int manufacturerId, byte[] manufacturerSpecificData);

        AdvertiseData2 build();
    }

}
