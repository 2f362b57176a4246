package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;

/**
 * A converter for the Firmware Update Request.
 */
public class FirmwareUpdateRequestConverter extends TypeConverterBase<FirmwareUpdateRequest> {

    /**
     * Matches the platform's unsigned 8-bit format id, so the op code is packed as one byte.
     */
    private static final int UINT8 = 17; // same value as BluetoothGattCharacteristic.FORMAT_UINT8

    /**
     * The op code is the first byte of the request payload.
     */
    private static final int OFS_OP_CODE = 0;

    /**
     * Packs passed {@link FirmwareUpdateRequest} object as an underlying format.
     *
     * @param value {@link FirmwareUpdateRequest} - a value to be converted before transmitting - not null
     * @return {@link GattPayload} with binary data of {@link FirmwareUpdateRequest} object
     */
    @Override
    public GattPayload pack(FirmwareUpdateRequest value) {
        GattPayload.Builder builder = new GattPayload.Builder();

        builder.putValue(value.opCode.getValue(), UINT8, OFS_OP_CODE);

        return builder.build();
    }

    /**
     * Assigning a specific type implementation that current converter supports
     *
     * @return - FirmwareUpdateRequest class
     */
    @Override
    public Class<? extends FirmwareUpdateRequest> getValueType() {
        return FirmwareUpdateRequest.class;
    }
}
