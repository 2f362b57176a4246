package com.pririrex.minimed.ngpsdk.connect.deviceid;

import io.reactivex.Single;

/**
 * An interface implemented to provide an unique and stable identifier of an
 * entity instance that uses the SDK.
 */
public interface DeviceIdSource {

    /**
     * Retrieves the device ID asynchronously.
     *
     * @return - a {@link x} with a string value of the uniquely
     * stable ID of an entity instance
     */
    Single<String> getDeviceId();
}
