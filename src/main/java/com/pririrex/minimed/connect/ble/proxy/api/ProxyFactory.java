/*
 * Reports availability and readiness, supplies the advertiser, and maps an address to a device
 * configuration.
 */
package com.pririrex.minimed.connect.ble.proxy.api;

import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiserProxy;

public interface ProxyFactory {
    boolean isAvailable();
    boolean isReady();
    AdvertiserProxy getServer();
    ProxyConfig getConfig(String address);
}
