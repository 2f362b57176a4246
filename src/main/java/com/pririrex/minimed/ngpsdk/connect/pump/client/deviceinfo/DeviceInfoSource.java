/*
 * Defines a one-shot contract that yields a full DeviceInfo as an RxJava Single.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo;

import io.reactivex.Single;

public interface DeviceInfoSource {

   Single<DeviceInfo> getDeviceInfo();
}
