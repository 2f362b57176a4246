/*
 * Carries the failure reason of an advertising start and puts that reason's string form into the
 * message.
 */
package com.pririrex.minimed.connect.ble.api.gap;

public class AdvertisementStartError extends BleGapPeripheralError {
  public final AdvFailureReason reason;

  public AdvertisementStartError(AdvFailureReason reason) {
    super("Error starting advertisement, reason " + reason);

    this.reason = reason;
  }
}
