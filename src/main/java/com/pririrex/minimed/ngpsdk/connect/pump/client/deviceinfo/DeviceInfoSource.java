package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo;

import io.reactivex.x;

/**
 * Source of a DeviceInfo value assembled from the device information characteristics.
 */
public interface DeviceInfoSource {

   x<DeviceInfo> getDeviceInfo();
}
