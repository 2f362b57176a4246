/*
 * Decodes a firmware update response from a GATT payload. unpack reads the leading op code byte
 * and accepts only RESPONSE. It then calls unpackFields, which reads the request op code, response
 * code and error code, one byte each, into the builder. Any byte that matches no enum value ends
 * the decode with UnpackingException. The final offset, 4 for a complete frame, goes to
 * checkLength before the response is built.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.connect.ble.api.gatt.converter.UnpackingException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueLookup;
import lombok.SneakyThrows;

/**
 * A converter for the Firmware Update Response.
 */
public class FirmwareUpdateResponseConverter extends TypeConverterBase<FirmwareUpdateResponse> {

    /**
     * Format passed to readInt and, through lowNibble, used as the field width; 17 is 0x11, whose
     * low nibble gives one byte per field.
     */
    private static final int UINT8 = 17; // same value as BluetoothGattCharacteristic.FORMAT_UINT8

    private static final int OFS_OP_CODE = 0;

    FirmwareUpdateResponseConverter() {
    }

    /**
     * Starts at offset 1, right after the op code, and returns offset 4 after the three fields;
     * for example, bytes 03 01 08 give DOWNLOAD, SUCCESS, BACKUP_BATTERY_LEVEL_INSUFFICIENT.
     */
    private int unpackFields(GattPayload source, int offset, FirmwareUpdateResponse.Builder builder) throws UnpackingException {
        // Request Op Code
        int value = readInt(source, UINT8, offset);
        offset += GattPayload.lowNibble(UINT8);

        // The null third argument is the fallback for an unmatched byte, which the next check
        // turns into an exception.
        FirmwareUpdateOpCode requestOpCode = ValueLookup.findByValue(value, FirmwareUpdateOpCode.values(), null);
        if (requestOpCode == null) {
            throw new UnpackingException(String.format("Unsupported Request Op Code value in Firmware Update Response: 0x%04x", value));
        }

        // Response Code
        value = readInt(source, UINT8, offset);
        offset += GattPayload.lowNibble(UINT8);

        FirmwareUpdateResponseCode responseCode = ValueLookup.findByValue(value, FirmwareUpdateResponseCode.values(), null);
        if (responseCode == null) {
            throw new UnpackingException(String.format("Unsupported Response Code value in Firmware Update Response: 0x%02x", value));
        }

        // Error Code
        value = readInt(source, UINT8, offset);
        offset += GattPayload.lowNibble(UINT8);

        // No error code has the value 0, so a zero error byte fails the decode, even next to
        // SUCCESS.
        FirmwareUpdateErrorCode errorCode = ValueLookup.findByValue(value, FirmwareUpdateErrorCode.values(), null);
        if (errorCode == null) {
            throw new UnpackingException(String.format("Unsupported Error Code value in Firmware Update Response: 0x%02x", value));
        }

        builder.setResponse(requestOpCode, responseCode, errorCode);

        return offset;
    }

    @Override
    public Class<? extends FirmwareUpdateResponse> getValueType() {
        return FirmwareUpdateResponse.class;
    }

    /**
     * SneakyThrows lets the checked UnpackingException leave unpack although this signature
     * declares none.
     */
    @Override
    @SneakyThrows
    public FirmwareUpdateResponse unpack(GattPayload source) {
        FirmwareUpdateResponse result;

        int offset;

        // Op Code
        int value = readInt(source, UINT8, OFS_OP_CODE);
        offset = OFS_OP_CODE + GattPayload.lowNibble(UINT8);

        FirmwareUpdateOpCode opCode = ValueLookup.findByValue(value, FirmwareUpdateOpCode.values(), null);
        if (opCode == null) {
            throw new UnpackingException(String.format("Unknown Op Code in Firmware Update Response: 0x%04x", value));
        }

        FirmwareUpdateResponse.Builder builder = new FirmwareUpdateResponse.Builder(opCode);

        // GET_STATUS, DOWNLOAD, CONFIRM and CANCEL are known op codes but are rejected here as
        // unsupported, unlike the unknown bytes rejected above.
        switch (opCode) {
            case RESPONSE:
                offset = unpackFields(source, offset, builder);
                break;
            default:
                throw new UnpackingException(String.format("Unsupported Op Code in Firmware Update Response: 0x%04x", value));
        }

        // Receives the offset just past the last field read, so the payload is checked against the
        // exact 4-byte frame.
        checkLength(source, offset);
        result = builder.build();
        return result;
    }
}
