/*
 * Holds one advertising payload and builds it step by step. The nested builder collects flags,
 * service UUIDs and keyed byte payloads into its own list and maps. Then create hands those same
 * collections to a new instance, whose getters return them unchanged. Equality, hash and text form
 * cover all five fields.
 */
package com.pririrex.minimed.connect.ble.proxy.advertising;

import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AdvertiseDataProxyImpl implements AdvertiseData2 {

    /**
     * Kept as passed in, not copied, so changes made to the list or maps afterwards are visible
     * through the getters.
     */
    private final List<ParcelUuid> serviceUuids;
    private final Map<ParcelUuid, byte[]> serviceData;
    private final Map<Integer, byte[]> manufacturerData;
    private boolean includeDeviceName;
    private boolean includeTxPowerLevel;

    public AdvertiseDataProxyImpl(boolean includeDeviceName, boolean includeTxPowerLevel,
                                  List<ParcelUuid> servicesUuids, Map<ParcelUuid, byte[]> servicesData,
                                  Map<Integer, byte[]> manufacturerData) {
        this.includeDeviceName = includeDeviceName;
        this.includeTxPowerLevel = includeTxPowerLevel;
        this.serviceUuids = servicesUuids;
        this.serviceData = servicesData;
        this.manufacturerData = manufacturerData;
    }

    @Override
    public boolean isIncludeTxPowerLevel() {
        return includeTxPowerLevel;
    }

    @Override
    public boolean isIncludeDeviceName() {
        return includeDeviceName;
    }

    @Override
    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    @Override
    public Map<ParcelUuid, byte[]> getServiceData() {
        return serviceData;
    }

    @Override
    public Map<Integer, byte[]> getManufacturerData() {
        return manufacturerData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdvertiseDataProxyImpl that = (AdvertiseDataProxyImpl) o;
        // Map.equals compares byte[] values with their own equals, which is identity, so two maps
        // holding arrays of equal content but distinct objects count as different.
        return includeDeviceName == that.includeDeviceName &&
                includeTxPowerLevel == that.includeTxPowerLevel &&
                Objects.equals(serviceUuids, that.serviceUuids) &&
                Objects.equals(serviceData, that.serviceData) &&
                Objects.equals(manufacturerData, that.manufacturerData);
    }

    @Override
    public int hashCode() {
        // Arrays inside the maps hash by identity too, matching the equality rule above.
        return Objects.hash(includeDeviceName, includeTxPowerLevel, serviceUuids, serviceData, manufacturerData);
    }

    @Override
    public String toString() {
        return "AdvertiseDataProxyImpl{" +
                "includeDeviceName=" + includeDeviceName +
                ", includeTxPowerLevel=" + includeTxPowerLevel +
                ", servicesUuids=" + serviceUuids +
                ", servicesData=" + serviceData +
                ", manufacturerData=" + manufacturerData +
                '}';
    }

    /**
     * Starts with both flags false and an empty ArrayList and HashMaps; each call mutates this
     * builder and returns it for chaining.
     */
    public static class AdvertiseDataProxyImplBuilder implements AdvertiseDataBuilder {

        private boolean includeDeviceName;
        private boolean includeTxPowerLevel;
        private List<ParcelUuid> serviceUuids = new ArrayList<>();
        private Map<ParcelUuid, byte[]> serviceData = new HashMap<>();
        private Map<Integer, byte[]> manufacturerData = new HashMap<>();

        @Override
        public AdvertiseDataBuilder addManufacturerData(int manufactureId, byte[] manufactureSpecificData) {
            // A second call with the same id replaces the earlier bytes rather than adding another
            // entry.
            manufacturerData.put(manufactureId, manufactureSpecificData);
            return this;
        }

        @Override
        public AdvertiseDataBuilder addServiceUuid(ParcelUuid serviceDataUuid) {
            // The list keeps insertion order and duplicates; adding the same UUID twice lists it
            // twice.
            serviceUuids.add(serviceDataUuid);
            return this;
        }

        @Override
        public AdvertiseDataBuilder addServiceData(ParcelUuid serviceDataUuid, byte[] serviceDataSpecificData) {
            // Keyed by UUID, so a repeated UUID overwrites its earlier bytes; HashMap iteration
            // order is not insertion order.
            serviceData.put(serviceDataUuid, serviceDataSpecificData);
            return this;
        }

        @Override
        public AdvertiseDataBuilder setIncludeTxPowerLevel(boolean mIncludeTxPowerLevel) {
            this.includeTxPowerLevel = mIncludeTxPowerLevel;
            return this;
        }

        @Override
        public AdvertiseData2 build() {
            // Delegates to create, which returns the concrete type for callers that need it.
            return create();
        }

        public AdvertiseDataProxyImpl create() {
            // Passes the builder's own collections, so instances built from one builder share
            // them, and later add calls also change instances already built.
            return new AdvertiseDataProxyImpl(includeDeviceName,
                    includeTxPowerLevel,
                    serviceUuids,
                    serviceData,
                    manufacturerData);
        }

        @Override
        public AdvertiseDataBuilder setIncludeDeviceName(boolean mIncludeDeviceName) {
            this.includeDeviceName = mIncludeDeviceName;
            return this;
        }

    }
}
