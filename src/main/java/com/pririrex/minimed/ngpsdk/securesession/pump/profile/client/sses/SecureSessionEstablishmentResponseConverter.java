/*
 * Decodes a secure session establishment response payload into a response object. unpack reads the
 * leading opcode and rejects any value outside SseOpCode. It then passes the read position and a
 * builder to parseResponse or parseStatus, and each helper reads its one-byte fields, maps them to
 * enum constants and returns the advanced position. unpack then checks that final position against
 * the payload and builds the result. Fields the chosen branch does not set stay null, so a status
 * result has no request opcode or response code, and a plain response has no status.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.connect.ble.api.gatt.converter.UnpackingException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueLookup;

/**
 * It's a {@code GattPayload} to {@code SecureSessionEstablishmentResponse} converter.
 * <p>
 * An SSES response packet opCodes:
 * RESPONSE
 * GET_STATUS_RESPONSE
 *
 * @see SecureSessionEstablishmentResponse
 */
public class SecureSessionEstablishmentResponseConverter extends TypeConverterBase<SecureSessionEstablishmentResponse> {

    SecureSessionEstablishmentResponseConverter() {
    }

    /**
     * An SSES response packet opCodes:
     * RESPONSE
     * GET_STATUS_RESPONSE
     *
     * @throws UnpackingException is thrown by an invalid opCode.
     */
    @Override
    public SecureSessionEstablishmentResponse unpack(GattPayload payload) throws UnpackingException {

        int readPos = 0;

        // Read opCode; 17 = 0x11, a one-byte unsigned field
        int opCodeValue = readInt(payload, 17, readPos);
        // Moves past the opcode so the next field is read right after it. With one-byte fields, a
        // RESPONSE packet holds the opcode, request opcode and response code at offsets 0, 1 and
        // 2, so the position ends at 3 before the length check.
        readPos += GattPayload.lowNibble(17);
        SseOpCode opCode = ValueLookup.findByValue(opCodeValue, SseOpCode.values(), null);

        // A number that matches no SseOpCode constant makes the lookup return its null default,
        // and it is rejected here as unknown.
        if (opCode == null) {
            throw new UnpackingException(String.format("Unknown Op Code in Secure Session Establishment Response: 0x%04x", opCodeValue));
        }

        SecureSessionEstablishmentResponse.Builder builder = new SecureSessionEstablishmentResponse.Builder(opCode);

        // Handle the opcode
        switch (opCode) {
            case RESPONSE:
                readPos = parseResponse(payload, readPos, builder);
                break;
            case GET_STATUS_RESPONSE:
                readPos = parseStatus(payload, readPos, builder);
                break;
            // Known opcodes that appear only in requests, such as GET_STATUS (0x02), land here and
            // are rejected as unsupported rather than unknown.
            default:
                throw new UnpackingException(String.format("Unsupported Op Code in Secure Session Establishment Response: 0x%04x", opCodeValue));
        }
        //  Make sure we consumed the whole payload.
        checkLength(payload, readPos);

        return builder.build();
    }

    /**
     * Reads the request opcode and then the response code, checking each against its enum. Both
     * are stored on the builder only after both are valid, and the method returns the position
     * just past the response code.
     */
    private int parseResponse(GattPayload payload, int position, SecureSessionEstablishmentResponse.Builder builder) throws UnpackingException {
        // Read requestOpCode
        int requestOpCodeValue = readInt(payload, 17, position);
        position += GattPayload.lowNibble(17);
        SseOpCode sseRequestOpCode = ValueLookup.findByValue(requestOpCodeValue, SseOpCode.values(), null);
        if (sseRequestOpCode == null) {
            throw new UnpackingException(String.format("Unsupported Request Op Code value in Secure Session Establishment Response: 0x%04x", requestOpCodeValue));
        }

        // Read responseCode
        int responseValue = readInt(payload, 17, position);
        position += GattPayload.lowNibble(17);
        SseResponseCode sseResponseCode = ValueLookup.findByValue(responseValue, SseResponseCode.values(), null);
        if (sseResponseCode == null) {
            throw new UnpackingException(String.format("Unsupported Response Code value in Secure Session Establishment Response: 0x%02x", responseValue));
        }

        builder.setResponse(sseRequestOpCode, sseResponseCode);

        return position;
    }

    /**
     * Reads the single status field after the opcode. For example, a GET_STATUS_RESPONSE carrying
     * 0x02 yields IN_PROGRESS, while any value outside 1 to 3 is rejected.
     */
    private int parseStatus(GattPayload payload, int position, SecureSessionEstablishmentResponse.Builder builder) throws UnpackingException {
        // Read status value
        int statusValue = readInt(payload, 17, position);
        position += GattPayload.lowNibble(17);

        SecureSessionStatus status = ValueLookup.findByValue(statusValue, SecureSessionStatus.values(), null);
        if (status == null) {
            throw new UnpackingException(String.format("Unsupported Status value in Secure Session Establishment Response: 0x%04x", statusValue));
        }

        builder.setStatus(status);
        return position;
    }

    @Override
    public Class<? extends SecureSessionEstablishmentResponse> getValueType() {
        return SecureSessionEstablishmentResponse.class;
    }
}
