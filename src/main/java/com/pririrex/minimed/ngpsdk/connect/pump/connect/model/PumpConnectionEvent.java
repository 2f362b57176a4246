/*
 * Carries one step of the pump connection, from advertising to a connected pump, in final fields;
 * which of the optional fields are set depends on the type.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.model;

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo;

/**
 * An event of the connection to the pump.
 */
public class PumpConnectionEvent {

    public enum Type {
        ADV_STARTED,
        DEVICE_JOINED,
        WAITING_FOR_PASSKEY,
        PASSKEY_ENTERED,
        PASSKEY_ACCEPTED,
        PUMP_CONNECTED
    }

    public final Type type;
    public final String pumpAddress;
    /**
     * Set with PUMP_CONNECTED when the device information was read.
     */
    public final DeviceInfo deviceInfo;
    public final String pumpSn;
    /**
     * Set with PASSKEY_ACCEPTED.
     */
    public final Long passkey;

    public PumpConnectionEvent(Type type, String pumpAddress, DeviceInfo deviceInfo, Long passkey) {
        this.type = type;
        this.pumpAddress = pumpAddress;
        this.deviceInfo = deviceInfo;
        // The serial number is copied out of deviceInfo at construction, so it is null whenever
        // deviceInfo is null; toString prints it in place of the whole device info.
        this.pumpSn = deviceInfo != null ? deviceInfo.getSerialNumber() : null;
        this.passkey = passkey;
    }

    @Override
    public String toString() {
        return "PumpConnectionEvent(" + type + ", " + pumpAddress + ", " + pumpSn + ")";
    }
}
