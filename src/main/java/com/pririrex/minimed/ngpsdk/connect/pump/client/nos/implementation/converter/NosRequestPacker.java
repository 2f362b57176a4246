/*
 * Encodes a NosPortRequest into a GATT payload with the op code field first and then four
 * mode-settings fields, so every packable request has the same layout. Only the source of the
 * settings depends on the op code.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.GattPayload.Builder;
import com.pririrex.minimed.connect.ble.api.gatt.converter.PackingException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortOpCode;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortRequest;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model.ModeSettings;

import java.util.Objects;

public class NosRequestPacker extends TypeConverterBase<NosPortRequest> {
    NosRequestPacker() {
    }

    @Override
    public GattPayload pack(NosPortRequest value) throws PackingException {
        NosPortOpCode opCode = value.getOpCode();
        Builder builder = new Builder();
        int offset = 0;
        builder.putValue(opCode.getValue(), 17, offset);
        offset += GattPayload.lowNibble(17);
        ModeSettings modeSettings;
        // TERMINATE_CONNECTION, GET_EFFECTIVE_MTU and ACTIVE_MODE carry ModeSettings.DEFAULT.
        // OBSERVATION_MODE must carry its own connection params, and a null there throws
        // NullPointerException rather than PackingException. Any other op code, such as
        // TRANSITION_MODE, throws PackingException.
        switch (opCode) {
            case TERMINATE_CONNECTION:
            case GET_EFFECTIVE_MTU:
            case ACTIVE_MODE:
                modeSettings = ModeSettings.DEFAULT;
                break;
            case OBSERVATION_MODE:
                modeSettings = Objects.requireNonNull(value.getConnectionParams());
                break;
            default:
                throw new PackingException("OpCode " + opCode + " is not supported");
        }
        packSettings(builder, modeSettings, offset);
        return builder.build();
    }

    /**
     * Writes first through fourth in order, starting after the op code. The offset is not advanced
     * after the fourth field because nothing follows it.
     */
    private static void packSettings(Builder builder, ModeSettings modeSettings, int offset) {
        builder.putValue(modeSettings.first, 18, offset);
        offset += GattPayload.lowNibble(18);
        builder.putValue(modeSettings.second, 18, offset);
        offset += GattPayload.lowNibble(18);
        builder.putValue(modeSettings.third, 18, offset);
        offset += GattPayload.lowNibble(18);
        builder.putValue(modeSettings.fourth, 18, offset);
    }

    @Override
    public Class<? extends NosPortRequest> getValueType() {
        return NosPortRequest.class;
    }
}
