/*
 * Decodes a NOS port payload into a NosPortValue made of a connection-mode field followed by four
 * mode-settings fields, read in order at increasing offsets.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.UnpackingException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueLookup;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortValue;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model.ConnectionMode;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model.ModeSettings;

public class ConnectionModeUnpacker extends TypeConverterBase<NosPortValue> {
    ConnectionModeUnpacker() {
    }

    @Override
    public NosPortValue unpack(GattPayload payload) throws UnpackingException {
        int offset = 0;
        // After each read, the offset moves forward by GattPayload.lowNibble of the same format
        // argument passed to readInt, so each field starts right after the previous one.
        int modeVal = readInt(payload, 17, offset);
        offset += GattPayload.lowNibble(17);
        // The lookup defaults to null, so a value matching no ConnectionMode is rejected here
        // before any settings are read.
        ConnectionMode mode = ValueLookup.findByValue(modeVal, ConnectionMode.values(), null);
        if (mode == null) {
            throw new UnpackingException("Mode " + modeVal + " is not supported.");
        }
        int first = readInt(payload, 18, offset);
        offset += GattPayload.lowNibble(18);
        int second = readInt(payload, 18, offset);
        offset += GattPayload.lowNibble(18);
        int third = readInt(payload, 18, offset);
        offset += GattPayload.lowNibble(18);
        int fourth = readInt(payload, 18, offset);
        offset += GattPayload.lowNibble(18);

        // By this point offset equals the mode field width plus four settings widths, which is the
        // total width handed to checkLength.
        checkLength(payload, offset);
        return new NosPortValue(mode, new ModeSettings(first, second, third, fourth));
    }

    @Override
    public Class<? extends NosPortValue> getValueType() {
        return NosPortValue.class;
    }
}
