/*
 * Validates the pump's secure-session establishment responses against the request they answer.
 * transform runs each response through two checks in turn with concatMap, which keeps the original
 * order. The first failing response ends the stream with a SecureSessionEstablishmentPumpError.
 * The first check looks only at RESPONSE messages. The second check admits only
 * GET_STATUS_RESPONSE messages, and only for ACCEPT_BEGIN and ACCEPT_END requests.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamTransformer;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentRequest;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentResponse;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SseOpCode;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SseResponseCode;

import java.util.Objects;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public class SseResponseTransformer implements StreamTransformer<SecureSessionEstablishmentRequest, SecureSessionEstablishmentResponse> {

  SseResponseTransformer() {
  }

  private Flowable<SecureSessionEstablishmentResponse> validateResponse(SecureSessionEstablishmentRequest request,
      SecureSessionEstablishmentResponse response) {
    // Only RESPONSE-opcode messages are checked here; any other opcode is emitted unchanged.
    if (response.opCode == SseOpCode.RESPONSE) {
      SecureSessionEstablishmentPumpError error = null;
      // The request-opcode match is tested before the response code, so a reply meant for another
      // request is reported as a mismatch even if its code also failed.
      if (response.requestOpCode != request.opCode) {
        error = new SecureSessionEstablishmentPumpError(
            "Received response for another request (expected=" + request.opCode +
                ", actual=" + response.requestOpCode + ")");
      } else if (response.responseCode != SseResponseCode.SUCCESS) {
        error = new SecureSessionEstablishmentPumpError(
            "Received error response " + response.responseCode +
                " for " + request.opCode + " request");
      }
      return (error == null) ? Flowable.just(response) : Flowable.error(error);
    }
    return Flowable.just(response);
  }

  private Flowable<SecureSessionEstablishmentResponse> checkAcceptResponse(SecureSessionEstablishmentRequest request,
      SecureSessionEstablishmentResponse response) {
    switch (request.opCode) {
      case ACCEPT_BEGIN:
      case ACCEPT_END:
        SseOpCode expected = SseOpCode.GET_STATUS_RESPONSE;
        SseOpCode actual = response.opCode;
        // For example, an ACCEPT_END request with a GET_STATUS_RESPONSE reply passes, while a
        // RESPONSE reply to the same request becomes an error. Objects.equals also handles a null
        // response opcode, which then fails as unexpected.
        return Objects.equals(expected, actual) ? Flowable.just(response)
            : Flowable.error(new SecureSessionEstablishmentPumpError(
                "Unexpected response " + actual + " for " + request.opCode + " request"));

      default:
        // This exception is thrown inside the concatMap mapper, so RxJava delivers it as the
        // stream's error rather than throwing it from transform.
        throw new IllegalArgumentException("Request " + request.opCode + " is not supported");
    }
  }

  private Publisher<SecureSessionEstablishmentResponse> acceptResponseStream(SecureSessionEstablishmentRequest request, SecureSessionEstablishmentResponse r) {
    return checkAcceptResponse(request, r);
  }

  private Publisher<SecureSessionEstablishmentResponse> validateResponseStream(SecureSessionEstablishmentRequest request,
      SecureSessionEstablishmentResponse r) {
    return validateResponse(request, r);
  }

  @Override
  public Flowable<SecureSessionEstablishmentResponse> transform(Flowable<SecureSessionEstablishmentResponse> responses,
      final SecureSessionEstablishmentRequest request) {
    // Validation runs first, so a RESPONSE that fails the opcode or code check is reported with
    // that reason before the accept check can see it.
    return responses
        .concatMap(r -> validateResponseStream(request, r))
        .concatMap(r -> acceptResponseStream(request, r));
  }
}
