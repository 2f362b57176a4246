/*
 * Maps the error code of a failed advertising start to an enum constant. Each constant keeps its
 * platform code, and fromApiValue finds a constant by that code, falling back to UNKNOWN.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import android.bluetooth.le.AdvertiseCallback;

/**
 * Why advertising failed to start, mapped from the platform AdvertiseCallback error codes.
 */
public enum AdvFailureReason {
  DATA_TOO_LARGE(AdvertiseCallback.ADVERTISE_FAILED_DATA_TOO_LARGE),
  TOO_MANY_ADVERTISERS(AdvertiseCallback.ADVERTISE_FAILED_TOO_MANY_ADVERTISERS),
  ALREADY_STARTED(AdvertiseCallback.ADVERTISE_FAILED_ALREADY_STARTED),
  INTERNAL_ERROR(AdvertiseCallback.ADVERTISE_FAILED_INTERNAL_ERROR),
  FEATURE_UNSUPPORTED(AdvertiseCallback.ADVERTISE_FAILED_FEATURE_UNSUPPORTED),
  /**
   * UNKNOWN carries 0 as its code, so a lookup of 0 also returns it.
   */
  UNKNOWN(0);

  private final int apiValue;

  AdvFailureReason(final int apiValue) {
    this.apiValue = apiValue;
  }

  /**
   * Scans values() in declaration order and returns the first constant whose code matches. A code
   * that no constant carries, such as -1, gives UNKNOWN.
   */
  static AdvFailureReason fromApiValue(final int apiValue) {
    for (final AdvFailureReason reason : values()) {
      if (reason.apiValue == apiValue) {
        return reason;
      }
    }
    return UNKNOWN;
  }
}
