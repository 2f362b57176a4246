package com.pririrex.minimed.ngpsdk.connect.deviceid

/**
 * Adapts DeviceIdProvider to DeviceIdSource.
 */
class DeviceIdAdapter {

    /**
     * Returns the same instance typed as DeviceIdSource; no wrapper is created.
     */
    fun adapt(deviceIdProvider: DeviceIdProvider): DeviceIdSource = deviceIdProvider
}
