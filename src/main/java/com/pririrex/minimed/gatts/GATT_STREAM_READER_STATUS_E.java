/*
 * Type-safe integer enumeration of gatt stream reader outcomes (invalid, in progress, succeeded,
 * failed) that mirrors a native enum; swigValue hands the int to native calls and swigToEnum
 * returns the shared constant for an int read back.
 */
package com.pririrex.minimed.gatts;

public final class GATT_STREAM_READER_STATUS_E {
  /**
   * The first value comes from native code and the next three follow it: a native value k gives
   * k+1, k+2 and k+3.
   */
  public final static GATT_STREAM_READER_STATUS_E E_GATT_STREAM_READER_STATUS_INVALID = new GATT_STREAM_READER_STATUS_E("E_GATT_STREAM_READER_STATUS_INVALID", GattStreamJNI.E_GATT_STREAM_READER_STATUS_INVALID_get());
  public final static GATT_STREAM_READER_STATUS_E E_GATT_STREAM_READER_STATUS_IN_PROGRESS = new GATT_STREAM_READER_STATUS_E("E_GATT_STREAM_READER_STATUS_IN_PROGRESS");
  public final static GATT_STREAM_READER_STATUS_E E_GATT_STREAM_READER_STATUS_SUCCEEDED = new GATT_STREAM_READER_STATUS_E("E_GATT_STREAM_READER_STATUS_SUCCEEDED");
  public final static GATT_STREAM_READER_STATUS_E E_GATT_STREAM_READER_STATUS_FAILED = new GATT_STREAM_READER_STATUS_E("E_GATT_STREAM_READER_STATUS_FAILED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Direct indexing works only when the values are 0 to 3; any other base falls through to a scan,
   * and an unmatched int throws IllegalArgumentException.
   */
  public static GATT_STREAM_READER_STATUS_E swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GATT_STREAM_READER_STATUS_E.class + " with value " + swigValue);
  }

  private GATT_STREAM_READER_STATUS_E(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GATT_STREAM_READER_STATUS_E(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GATT_STREAM_READER_STATUS_E(String swigName, GATT_STREAM_READER_STATUS_E swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static GATT_STREAM_READER_STATUS_E[] swigValues = { E_GATT_STREAM_READER_STATUS_INVALID, E_GATT_STREAM_READER_STATUS_IN_PROGRESS, E_GATT_STREAM_READER_STATUS_SUCCEEDED, E_GATT_STREAM_READER_STATUS_FAILED };
  /**
   * Declared after the constants, so its initializer resets the counter only once they are built,
   * leaving their values as set.
   */
  private static int swigNext = 0;
}
