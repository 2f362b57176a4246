/*
 * Decodes a GATT value into a PnpId by reading one unsigned byte for the vendor ID source, then
 * three unsigned 16-bit fields: product ID, product version and vendor ID. A running offset tracks
 * where each read starts. The source byte is mapped to a PnpId.VidSource constant, and the length
 * check runs only after all four reads. The constructor is package-private, so only code in this
 * package, such as PnpIdConverterFactory, can create one.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.converter;

import static android.bluetooth.BluetoothGattCharacteristic.FORMAT_UINT16;
import static android.bluetooth.BluetoothGattCharacteristic.FORMAT_UINT8;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueLookup;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.PnpId;

import java.util.Objects;

public class PnpIdConverter extends TypeConverterBase<PnpId> {

    PnpIdConverter() {
    }

    @Override
    public Class<? extends PnpId> getValueType() {
        return PnpId.class;
    }

    @Override
    public PnpId unpack(GattPayload payload) {
        return parse(payload);
    }

    public PnpId parse(GattPayload payload) {

        int steps = 0;

        int intVendorIdSource = readInt(payload, FORMAT_UINT8, steps);
        // The step grows by the width held in the format constant's low four bits, so reads start
        // at 0, 1, 3 and 5 and the total reaches 7.
        steps += GattPayload.lowNibble(FORMAT_UINT8);

        // A source value that matches no constant becomes RFU instead of failing the parse.
        PnpId.VidSource vendorIdSource = ValueLookup.findByValue(intVendorIdSource, PnpId.VidSource.values(),
                PnpId.VidSource.RFU);
        vendorIdSource = Objects.requireNonNull(vendorIdSource);

        int productId = readInt(payload, FORMAT_UINT16, steps);
        steps += GattPayload.lowNibble(FORMAT_UINT16);

        int productVersion = readInt(payload, FORMAT_UINT16, steps);
        steps += GattPayload.lowNibble(FORMAT_UINT16);

        int vendorId = readInt(payload, FORMAT_UINT16, steps);
        steps += GattPayload.lowNibble(FORMAT_UINT16);

        // The total of 7 bytes read goes to checkLength before the PnpId is built.
        checkLength(payload, steps);

        return new PnpId(vendorIdSource, productId, productVersion, vendorId);
    }
}
