package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;

/**
 * It is a {@code SecureSessionEstablishmentRequest} to {@link GattPayload}
 * converter class.
 *
 * @see SecureSessionEstablishmentRequest
 */
public class SecureSessionEstablishmentRequestConverter extends TypeConverterBase<SecureSessionEstablishmentRequest> {

    /**
     * Package-private so instances come only from the generated factory in this package.
     */
    SecureSessionEstablishmentRequestConverter() {
    }

    @Override
    public GattPayload pack(SecureSessionEstablishmentRequest command) {

        GattPayload.Builder packetBuilder = new GattPayload.Builder();

        // 17 = 0x11, a one-byte unsigned field, written at offset 0
        packetBuilder.putValue(command.opCode.getValue(), 17, 0);

        return packetBuilder.build();
    }

    @Override
    public Class<? extends SecureSessionEstablishmentRequest> getValueType() {
        return SecureSessionEstablishmentRequest.class;
    }
}
