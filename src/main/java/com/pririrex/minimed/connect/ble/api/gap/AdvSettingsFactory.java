/*
 * Declares how the proxy layer's AdvertiseSettings2 is built from mode, power, connectability and
 * timeout.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseSettings2;

public interface AdvSettingsFactory {
  AdvertiseSettings2 createAdvSettings(AdvMode mode, AdvPower power, boolean connectable, int timeout);
}
