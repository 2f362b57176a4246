/*
 * Checks each control point message against its firmware update request in two ordered passes. The
 * first pass fails the stream when a RESPONSE message answers a different request or carries a
 * non-success code, and lets everything else through. The second pass accepts only RESPONSE
 * messages, and only for CONFIRM or CANCEL requests. Both passes use concatMap, so messages are
 * handled one at a time in arrival order and the first failure ends the stream.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint.ResponseTransformer;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateOpCode;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateRequest;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponse;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponseCode;

import java.util.Objects;

public class FirmwareUpdateResponseTransformer implements ResponseTransformer<FirmwareUpdateRequest, FirmwareUpdateResponse> {

    /**
     * Package-private; instances come from FirmwareUpdateResponseTransformerFactory.
     */
    FirmwareUpdateResponseTransformer() {
    }

    private io.reactivex.Flowable<FirmwareUpdateResponse> handleResponse(FirmwareUpdateRequest request, FirmwareUpdateResponse response) {
        io.reactivex.Flowable<FirmwareUpdateResponse> res;
        // Messages that are not RESPONSE pass through unchanged here and are judged later by
        // validateResponse.
        if (response.opCode == FirmwareUpdateOpCode.RESPONSE) {
            if (Objects.equals(request.opCode, response.requestOpCode)) {
                // A null response code counts as success. Example: a CANCEL request answered by a
                // RESPONSE for CANCEL with any code other than SUCCESS becomes
                // FirmwareUpdateControlPointError carrying that code and the error code.
                if (response.responseCode != null
                    && response.responseCode != FirmwareUpdateResponseCode.SUCCESS) {
                    res = io.reactivex.Flowable.error(new FirmwareUpdateControlPointError(request.opCode,
                        response.responseCode, response.errorCode));
                } else {
                    res = io.reactivex.Flowable.just(response);
                }
            } else {
                // response for other request
                res = io.reactivex.Flowable.error(new ExchangeProtocolException("Unexpected request opcode " + response.requestOpCode + ", " + "expecting " + request.opCode));
            }
        } else {
            // continue
            res = io.reactivex.Flowable.just(response);
        }

        return res;

    }

    /**
     * Any request op code other than CONFIRM or CANCEL throws IllegalArgumentException. Because
     * this runs inside concatMap, the exception becomes an error on the response stream instead of
     * escaping to the caller.
     */
    private static boolean expectsResponse(FirmwareUpdateOpCode requestOpCode, FirmwareUpdateOpCode responseOpCode) {
        final boolean expectsResponse;
        switch (requestOpCode) {
            case CONFIRM:
            case CANCEL:
                expectsResponse = Objects.equals(responseOpCode, FirmwareUpdateOpCode.RESPONSE);
                break;
            default:
                throw new IllegalArgumentException("Request op code " + requestOpCode + " is not supported.");
        }

        return expectsResponse;
    }

    private io.reactivex.Flowable<FirmwareUpdateResponse> validateResponse(FirmwareUpdateRequest request, FirmwareUpdateResponse response) {
        final io.reactivex.Flowable<FirmwareUpdateResponse> res;
        final FirmwareUpdateOpCode requestOpCode = request.opCode;
        final FirmwareUpdateOpCode responseOpCode = response.opCode;
        // Example: a CONFIRM request answered by a non-RESPONSE op code fails with an
        // ExchangeProtocolException naming both op codes.
        if (!expectsResponse(requestOpCode, responseOpCode)) {
            res = io.reactivex.Flowable.error(new ExchangeProtocolException("Unexpected response " + responseOpCode + " for request " + requestOpCode));
        } else {
            res = io.reactivex.Flowable.just(response);
        }

        return res;
    }

    private org.reactivestreams.Publisher<FirmwareUpdateResponse> validateResponseFlow(FirmwareUpdateRequest request, FirmwareUpdateResponse response) {
        return validateResponse(request, response);
    }

    private org.reactivestreams.Publisher<FirmwareUpdateResponse> handleResponseFlow(FirmwareUpdateRequest request, FirmwareUpdateResponse response) {
        return handleResponse(request, response);
    }

    @Override
    public io.reactivex.Flowable<FirmwareUpdateResponse> transform(io.reactivex.Flowable<FirmwareUpdateResponse> upstream, FirmwareUpdateRequest request) {
        // Status handling runs before the op code check. An error response to the right request
        // therefore surfaces as FirmwareUpdateControlPointError rather than a generic protocol
        // error.
        return upstream.concatMap((io.reactivex.functions.Function<FirmwareUpdateResponse, org.reactivestreams.Publisher<FirmwareUpdateResponse>>) response -> handleResponseFlow(request, response))
            .concatMap((io.reactivex.functions.Function<FirmwareUpdateResponse, org.reactivestreams.Publisher<FirmwareUpdateResponse>>) response -> validateResponseFlow(request, response));
    }
}
