/*
 * Turns a GATT value into a SystemId by taking its raw bytes whole and accepting them only when
 * exactly eight are present. The bytes go to SystemId without further decoding.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.converter;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.connect.ble.api.gatt.converter.UnpackingException;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.SystemId;

import lombok.SneakyThrows;

public class SystemIdConverter extends TypeConverterBase<SystemId> {

    SystemIdConverter() {

    }

    @Override
    public Class<? extends SystemId> getValueType() {
        return SystemId.class;
    }

    @Override
    public SystemId unpack(GattPayload payload) {
        return parse(payload);
    }

    /**
     * UnpackingException can leave parse through this annotation even though the method declares
     * no checked exception.
     */
    @SneakyThrows
    public SystemId parse(GattPayload payload) {
        byte[] systemId = payload.getValue();

        // Any length other than eight, including an empty value, is rejected before a SystemId is
        // created.
        if (systemId.length != 8) {
            throw new UnpackingException("Invalid payload length to extract System ID.");
        }
        return new SystemId(systemId);
    }
}
