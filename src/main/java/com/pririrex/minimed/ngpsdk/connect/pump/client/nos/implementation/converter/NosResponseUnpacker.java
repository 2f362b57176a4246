/*
 * Decodes a NOS port notification into a NosPortResponse by reading the op code first and letting
 * it choose the body. Mode op codes carry four settings fields. A GET_EFFECTIVE_MTU response
 * carries one MTU value in a body of the same total width. The resulting response holds either
 * settings or an MTU, with the other left null.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.UnpackingException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueLookup;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortOpCode;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortResponse;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model.ModeSettings;

import kotlin.Pair;

public class NosResponseUnpacker extends TypeConverterBase<NosPortResponse> {
    NosResponseUnpacker() {
    }

    @Override
    public NosPortResponse unpack(GattPayload payload) throws UnpackingException {
        int offset = 0;
        int opCodeValue = readInt(payload, 17, offset);
        offset += GattPayload.lowNibble(17);
        // Unknown values fall back to null and are rejected here. Known op codes with no response
        // layout, such as TERMINATE_CONNECTION, fail in the switch default instead.
        NosPortOpCode opCode = ValueLookup.findByValue(opCodeValue, NosPortOpCode.values(), null);
        if (opCode == null) {
            throw new UnpackingException("OpCode " + opCodeValue + " is not supported.");
        }
        ModeSettings settings = null;
        Integer effectiveMtu = null;
        switch (opCode) {
            case TRANSITION_MODE:
            case ACTIVE_MODE:
            case OBSERVATION_MODE: {
                Pair<ModeSettings, Integer> modeSettings = unpackSettings(payload, offset);
                // unpackSettings returns the advanced offset alongside the settings, so decoding
                // continues from where it stopped.
                offset = modeSettings.getSecond();
                settings = modeSettings.getFirst();
                break;
            }
            case GET_EFFECTIVE_MTU:
                Pair<Integer, Integer> mtu = unpackMtu(payload, offset);
                offset = mtu.getSecond();
                effectiveMtu = mtu.getFirst();
                break;
            default:
                throw new UnpackingException("Response OpCode " + opCode + " is not supported.");
        }
        // For every accepted op code, MTU responses included, offset here is the op code width
        // plus four settings widths.
        checkLength(payload, offset);
        return new NosPortResponse(opCode,
                                   settings,
                                   effectiveMtu);
    }

    private Pair<ModeSettings, Integer> unpackSettings(GattPayload payload, int offset) {
        int first = readInt(payload, 18, offset);
        offset += GattPayload.lowNibble(18);
        int second = readInt(payload, 18, offset);
        offset += GattPayload.lowNibble(18);
        int third = readInt(payload, 18, offset);
        offset += GattPayload.lowNibble(18);
        int fourth = readInt(payload, 18, offset);
        offset += GattPayload.lowNibble(18);
        ModeSettings settings = new ModeSettings(first, second, third, fourth);
        return new Pair<>(settings, offset);
    }

    /**
     * Only the first settings-width field is read as the MTU, but the offset still moves past four
     * such fields. The other three are skipped unread, so the total length matches a mode
     * response. For example, reading from offset w returns w plus four field widths.
     */
    private Pair<Integer, Integer> unpackMtu(GattPayload payload, int offset) {
        int val = readInt(payload, 18, offset);
        offset += GattPayload.lowNibble(18) + GattPayload.lowNibble(18) + GattPayload.lowNibble(18)
                + GattPayload.lowNibble(18);
        return new Pair<>(val, offset);
    }

    @Override
    public Class<? extends NosPortResponse> getValueType() {
        return NosPortResponse.class;
    }
}
