/*
 * Filters the pump's certificate management responses for one request in two flatMap stages. The
 * first stage checks RESPONSE frames: their request op code must equal the request's op code, and
 * their response code must be SUCCESS. The second stage, for each supported request op code, lets
 * through only frames whose op code is RESPONSE. A failed check becomes an error that ends the
 * response stream, so later frames are not seen.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode.RESPONSE;
import static com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementResponseCode.SUCCESS;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamTransformer;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOpCode;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementRequest;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementResponse;

import org.reactivestreams.Publisher;

import java.util.Objects;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class CertificateManagementResponseHandler implements StreamTransformer<CertificateManagementRequest,CertificateManagementResponse> {
    /**
     * Package-private; built by CertificateManagementResponseHandlerFactory.
     */
    CertificateManagementResponseHandler() {
    }

    @Override
    public Flowable<CertificateManagementResponse> transform(Flowable<CertificateManagementResponse> responses,
            CertificateManagementRequest request) {
        // Validation runs before the op code check, so a mismatched or failed RESPONSE reports its
        // specific reason before reaching the second stage.
        return responses.flatMap((Function<CertificateManagementResponse, Publisher<? extends CertificateManagementResponse>>)
                (response -> validateResponseFlow(request, response)))
                .flatMap((Function<CertificateManagementResponse, Publisher<? extends CertificateManagementResponse>>)
                        (response -> checkOpCodeFlow(request, response)));
    }

    private Publisher <CertificateManagementResponse> validateResponseFlow(CertificateManagementRequest request,
            CertificateManagementResponse response) {
        return validateResponse(request, response);
    }

    private Flowable<CertificateManagementResponse> validateResponse(CertificateManagementRequest request,
            CertificateManagementResponse response) {

        // Frames with any other op code pass this stage untouched and are then rejected by
        // checkOpCode.
        if (response.opCode == RESPONSE) {
            // Example: for a GET_CERTIFICATE request, a RESPONSE naming GET_ENROLLMENT fails with
            // "Received response for another request (expected=GET_CERTIFICATE,
            // actual=GET_ENROLLMENT)".
            if (response.requestOpCode != request.opCode) {
                return Flowable.error(new CertificateManagementPumpException(
                        "Received response for another request (expected=" + request.opCode +
                                ", actual=" + response.requestOpCode + ")"));
            }
            // This check comes after the op code match, so a response for another request reports
            // the mismatch even if its code is also an error.
            if (response.responseCode != SUCCESS) {
                return Flowable.error(new CertificateManagementPumpException("Got error response code from the pump: " + response.responseCode));
            }
            return Flowable.just(response);
        }

        return Flowable.just(response);
    }

    private Publisher<CertificateManagementResponse> checkOpCodeFlow(CertificateManagementRequest request,
            CertificateManagementResponse response) {
        return checkOpCode(request, response);
    }

    private Flowable<CertificateManagementResponse> checkOpCode(CertificateManagementRequest request,
            CertificateManagementResponse response) {
        final CertificateManagementOpCode opCode = request.opCode;
        // A request op code outside these nine throws IllegalArgumentException inside the flatMap
        // mapper, and RxJava delivers it as an error of the stream rather than to the caller of
        // transform.
        switch (opCode) {
            case GET_CERTIFICATE:
            case GET_ENROLLMENT:
            case SET_ENROLLMENT:
            case GET_CERTIFICATE_AUTHORITY:
            case GET_REGISTRATION_AUTHORITY:
            case GET_FIRMWARE_AUTHORITY:
            case SET_REGISTRATION_AUTHORITY:
            case SET_CERTIFICATE_AUTHORITY:
            case SET_FIRMWARE_AUTHORITY:
                // RESPONSE is the first argument, so a frame with a null op code yields the
                // "Unexpected response null" error instead of a NullPointerException.
                return Objects.equals(RESPONSE, response.opCode)?
                        Flowable.just(response):Flowable.error(new CertificateManagementPumpException("Unexpected response " + response.opCode + " for " + opCode + " request"));

            default:
                throw new IllegalArgumentException("Request " + opCode + " is not supported");
        }
    }
}
