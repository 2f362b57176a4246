/*
 * Checks each response from the secure session establishment control point against the request
 * that caused it. transform first applies the timeout handling of TimeoutResponseTransformer. It
 * then passes each response through verifyResponse, which judges the response code, and then
 * through verifyOpCode, which checks that the response opcode fits the request. Any mismatch
 * becomes an error on the stream, which ends the exchange, and concatMap keeps the responses in
 * arrival order.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint.TimeoutResponseTransformer;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentRequest;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentResponse;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SseOpCode;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SseResponseCode;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;

import java.util.Objects;

public class SecureSessionEstablishmentControlPointImpl extends TimeoutResponseTransformer<SecureSessionEstablishmentRequest, SecureSessionEstablishmentResponse> {

    SecureSessionEstablishmentControlPointImpl(Integer timeoutSeconds) {
        super(timeoutSeconds);
    }

    /**
     * Only generic RESPONSE frames are judged here; any other opcode passes through unchanged and
     * is left to checkOpCode.
     */
    private Flowable<SecureSessionEstablishmentResponse> verifyResponseCode(SecureSessionEstablishmentRequest request, SecureSessionEstablishmentResponse response) {

        // A successful response to this request passes through
        if (response.opCode == SseOpCode.RESPONSE && Objects.equals(request.opCode, response.requestOpCode) &&
                (response.responseCode == null || response.responseCode == SseResponseCode.SUCCESS)) {
            // A missing response code counts as success; for example, CREATE answered by RESPONSE
            // with requestOpCode CREATE and a null code passes.
            return Flowable.just(response);
        }

        // If we have an SSES specific error response code handle accordingly
        if (response.opCode == SseOpCode.RESPONSE && Objects.equals(request.opCode, response.requestOpCode) && response.responseCode != null) {
            // Reached only with a non-null code other than SUCCESS, because the first branch
            // already took null and SUCCESS.
            return Flowable.error(new SecureSessionEstablishmentControlPointError(request.opCode, Objects.requireNonNull(response.responseCode)));
        }

        // A response that belongs to another request is a protocol error
        if (response.opCode == SseOpCode.RESPONSE) {
            // For example, a RESPONSE whose requestOpCode is CLOSE, received while CREATE was
            // sent, ends up here.
            return Flowable.error(new ExchangeProtocolException("Unexpected request opcode " + response.requestOpCode + ", expecting " + request.opCode));
        }

        // Responses such as GET_STATUS_RESPONSE have no response code to check at this step.
        return Flowable.just(response);
    }

    /**
     * Gives each request opcode exactly one allowed response opcode: CREATE and CLOSE expect
     * RESPONSE, and GET_STATUS expects GET_STATUS_RESPONSE.
     */
    private static boolean isMatchingOpCode(SseOpCode requestOpCode, SseOpCode responseOpCode) {
        SseOpCode expectedOpCode;

        switch (requestOpCode) {
            case CREATE:
            case CLOSE:
                expectedOpCode = SseOpCode.RESPONSE;
                break;

            case GET_STATUS:
                expectedOpCode = SseOpCode.GET_STATUS_RESPONSE;
                break;

            default:
                // The exception is thrown, not returned as an error Flowable; it is raised inside
                // the concatMap mapper, so RxJava still delivers it downstream as onError.
                throw new IllegalArgumentException("Request op code " + requestOpCode + " is not supported.");
        }

        return Objects.equals(responseOpCode, expectedOpCode);
    }

    private Flowable<SecureSessionEstablishmentResponse> checkOpCode(SecureSessionEstablishmentRequest request, SecureSessionEstablishmentResponse response) {
        // For example, GET_STATUS answered by a RESPONSE carrying SUCCESS passes
        // verifyResponseCode but fails here.
        if (!isMatchingOpCode(request.opCode, response.opCode)) {
            return Flowable.error(new ExchangeProtocolException("Unexpected response opcode " + response.opCode + " for request: " + request.opCode));
        }
        return Flowable.just(response);
    }

    private Publisher<SecureSessionEstablishmentResponse> verifyOpCode(SecureSessionEstablishmentRequest request, SecureSessionEstablishmentResponse response) {
        return checkOpCode(request, response);
    }

    private Publisher<SecureSessionEstablishmentResponse> verifyResponse(SecureSessionEstablishmentRequest request, SecureSessionEstablishmentResponse response) {
        return verifyResponseCode(request, response);
    }

    @Override
    public Flowable<SecureSessionEstablishmentResponse> transform(Flowable<SecureSessionEstablishmentResponse> responses, SecureSessionEstablishmentRequest request) {
        // The response code check runs before the opcode check. For example, GET_STATUS answered
        // by a RESPONSE that carries an error code for GET_STATUS fails as
        // SecureSessionEstablishmentControlPointError, not as an opcode mismatch.
        return super.transform(responses, request)
                .concatMap(response -> verifyResponse(request, response))
                .concatMap(response -> verifyOpCode(request, response));
    }

}
