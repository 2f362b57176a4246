/*
 * Holds the message capacity and acknowledgement limits of the native stream protocol.
 */
package com.pririrex.minimed.gatts;

public interface GattStreamConstants {
  /**
   * Each value comes from a native getter when the interface is initialised, so none of them is a
   * compile-time constant.
   */
  static final long GATT_STREAM_MESSAGE_BYTE_CAPACITY_MIN = GattStreamJNI.GATT_STREAM_MESSAGE_BYTE_CAPACITY_MIN_get();
  static final long GATT_STREAM_MESSAGE_BYTE_CAPACITY_MAX = GattStreamJNI.GATT_STREAM_MESSAGE_BYTE_CAPACITY_MAX_get();
  static final long GATT_STREAM_ACKNOWLEDGEMENTS_PER_WINDOW_MIN = GattStreamJNI.GATT_STREAM_ACKNOWLEDGEMENTS_PER_WINDOW_MIN_get();
  static final long GATT_STREAM_MESSAGES_PER_ACKNOWLEDGEMENT_MIN = GattStreamJNI.GATT_STREAM_MESSAGES_PER_ACKNOWLEDGEMENT_MIN_get();
}
