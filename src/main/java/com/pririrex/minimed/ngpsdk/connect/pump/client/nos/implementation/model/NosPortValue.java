/*
 * Pairs a ConnectionMode with its ModeSettings. Both fields are final and have no accessors, so
 * they appear only in toString. Equality is by identity because equals is not overridden.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model;

import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model.ConnectionMode;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model.ModeSettings;

/**
 * Connection mode and parameters of the NOS port.
 */
public class NosPortValue {
    private final ConnectionMode mode;
    private final ModeSettings params;

    public NosPortValue(ConnectionMode mode, ModeSettings params) {
        this.mode = mode;
        this.params = params;
    }

    @Override
    public String toString() {
        return "NosPortValue{" +
                "mode=" + mode +
                ", params=" + params +
                '}';
    }
}
