/*
 * Filters the response stream of one firmware update request in two ordered stages chained by
 * concatMap in transform. handleResponse passes non-RESPONSE packets through and, for RESPONSE
 * packets, requires the echoed request opcode to match and the response code to be SUCCESS.
 * validateExpectedResponse then accepts only RESPONSE packets for GET_STATUS and DOWNLOAD
 * requests. Any failed check ends the stream with an error.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamTransformer;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateOpCode;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateRequest;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponse;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponseCode;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;

import java.util.Objects;

/**
 * Firmware update response handling.
 */
public class FirmwareUpdateResponseHandler implements StreamTransformer<FirmwareUpdateRequest, FirmwareUpdateResponse> {

  FirmwareUpdateResponseHandler() {}

  private Flowable<FirmwareUpdateResponse> handleResponse(FirmwareUpdateRequest request,
      FirmwareUpdateResponse response) {
    // Non-RESPONSE packets skip these checks here; the second stage then rejects them for
    // GET_STATUS and DOWNLOAD requests.
    if (response.opCode != FirmwareUpdateOpCode.RESPONSE) {
      return Flowable.just(response);
    }
    // A RESPONSE that echoes another request's opcode, such as a GET_STATUS answer while DOWNLOAD
    // is pending, fails the stream with FirmwareUpdatePumpException.
    if (response.requestOpCode != request.opCode) {
      String errorMessage =
          "Received response for another request (expected=" + request.opCode + ", actual="
              + response.requestOpCode + ")";
      return Flowable.error(new FirmwareUpdatePumpException(errorMessage));
    }
    if (response.responseCode != FirmwareUpdateResponseCode.SUCCESS) {
      String errorMessage = "Got error response code from the pump: " + response.responseCode;
      return Flowable.error(new FirmwareUpdatePumpException(errorMessage));
    }
    return Flowable.just(response);
  }

  private Flowable<FirmwareUpdateResponse> validateExpectedResponse(FirmwareUpdateRequest request,
      FirmwareUpdateResponse response) {
    // Only GET_STATUS and DOWNLOAD requests are accepted; any other opcode throws
    // IllegalArgumentException inside the concatMap mapper, which RxJava delivers downstream as
    // onError.
    switch (request.opCode) {
      case GET_STATUS:
      case DOWNLOAD:
        FirmwareUpdateOpCode expectedOpCode = FirmwareUpdateOpCode.RESPONSE;
        FirmwareUpdateOpCode opCode = response.opCode;
        return Objects.equals(expectedOpCode, opCode) ? Flowable.just(response)
            : Flowable.error(new FirmwareUpdatePumpException(
                "Unexpected response " + opCode + " for " + request.opCode + " request"));
      default:
        throw new IllegalArgumentException("Request " + request.opCode + " is not supported");
    }
  }

  private Publisher dispatchRequestCheck(
      FirmwareUpdateRequest request, FirmwareUpdateResponse response) {
    return validateExpectedResponse(request, response);
  }

  private Publisher dispatchResponse(
      FirmwareUpdateRequest request, FirmwareUpdateResponse response) {
    return handleResponse(request, response);
  }

  @Override
  public Flowable<FirmwareUpdateResponse> transform(
      Flowable<FirmwareUpdateResponse> responses, FirmwareUpdateRequest request) {
    // concatMap preserves response order, runs the second stage only on items the first stage
    // emitted, and the first error terminates the stream.
    return responses.concatMap(
        response -> this.dispatchResponse(request, response))
        .concatMap((Function<FirmwareUpdateResponse, Publisher<? extends FirmwareUpdateResponse>>)
            response -> this.dispatchRequestCheck(request, response));
  }
}
