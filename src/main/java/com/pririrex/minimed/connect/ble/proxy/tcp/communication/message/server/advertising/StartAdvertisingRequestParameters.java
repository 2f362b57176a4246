/*
 * Holds the three inputs of a start-advertising request: the settings, the advertising data and
 * the scan-response data. The constructor sets the fields, and nothing in the class changes them
 * afterwards. Equality, hashing and the text form all read the same three fields, so holders with
 * equal fields also hash alike.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.advertising;

import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseData2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseSettings2;

import java.util.Objects;

public class StartAdvertisingRequestParameters {

    private AdvertiseSettings2 settings;
    private AdvertiseData2 advertiseData;
    private AdvertiseData2 scanResponse;

    /**
     * Stores the references as given, with no null checks; equals, hashCode and toString all
     * accept null fields.
     */
    public StartAdvertisingRequestParameters(AdvertiseSettings2 settings, AdvertiseData2 advertiseData, AdvertiseData2 scanResponse) {
        this.settings = settings;
        this.advertiseData = advertiseData;
        this.scanResponse = scanResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class comparison means a subclass instance never equals an instance of this
        // class, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        StartAdvertisingRequestParameters that = (StartAdvertisingRequestParameters) o;
        return Objects.equals(settings, that.settings) &&
                Objects.equals(advertiseData, that.advertiseData) &&
                Objects.equals(scanResponse, that.scanResponse);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds fields as 31*acc+h starting from 1, so all-null fields give
        // 31*(31*(31*1)) = 29791, the same value for every all-null instance.
        return Objects.hash(settings, advertiseData, scanResponse);
    }

    @Override
    public String toString() {
        return "StartAdvertisingRequestParameters{" +
                "settings=" + settings +
                ", advertiseData=" + advertiseData +
                ", scanResponse=" + scanResponse +
                '}';
    }

}
