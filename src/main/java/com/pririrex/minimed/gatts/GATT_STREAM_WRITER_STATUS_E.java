/*
 * Maps the writer's overall statuses to integers shared with the native side, as a closed set of
 * constants. INVALID takes its value from the native library; NEEDS_INPUT, IN_PROGRESS, SUCCEEDED
 * and FAILED follow at consecutive integers in declaration order. swigToEnum converts a native
 * integer back and throws for unknown values.
 */
package com.pririrex.minimed.gatts;

public final class GATT_STREAM_WRITER_STATUS_E {
  /**
   * Sets swigNext to its value plus one, so with INVALID at 0 the others are 1 to 4; moving a line
   * renumbers every constant after it.
   */
  public final static GATT_STREAM_WRITER_STATUS_E E_GATT_STREAM_WRITER_STATUS_INVALID = new GATT_STREAM_WRITER_STATUS_E("E_GATT_STREAM_WRITER_STATUS_INVALID", GattStreamJNI.E_GATT_STREAM_WRITER_STATUS_INVALID_get());
  public final static GATT_STREAM_WRITER_STATUS_E E_GATT_STREAM_WRITER_STATUS_NEEDS_INPUT = new GATT_STREAM_WRITER_STATUS_E("E_GATT_STREAM_WRITER_STATUS_NEEDS_INPUT");
  public final static GATT_STREAM_WRITER_STATUS_E E_GATT_STREAM_WRITER_STATUS_IN_PROGRESS = new GATT_STREAM_WRITER_STATUS_E("E_GATT_STREAM_WRITER_STATUS_IN_PROGRESS");
  public final static GATT_STREAM_WRITER_STATUS_E E_GATT_STREAM_WRITER_STATUS_SUCCEEDED = new GATT_STREAM_WRITER_STATUS_E("E_GATT_STREAM_WRITER_STATUS_SUCCEEDED");
  public final static GATT_STREAM_WRITER_STATUS_E E_GATT_STREAM_WRITER_STATUS_FAILED = new GATT_STREAM_WRITER_STATUS_E("E_GATT_STREAM_WRITER_STATUS_FAILED");
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * Direct array lookup works when each constant's value equals its index; otherwise it scans all
   * entries and throws IllegalArgumentException if none matches.
   */
  public static GATT_STREAM_WRITER_STATUS_E swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GATT_STREAM_WRITER_STATUS_E.class + " with value " + swigValue);
  }
  
  private GATT_STREAM_WRITER_STATUS_E(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private GATT_STREAM_WRITER_STATUS_E(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private GATT_STREAM_WRITER_STATUS_E(String swigName, GATT_STREAM_WRITER_STATUS_E swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  private final int swigValue;
  private final String swigName;
  /**
   * Order must match the declarations, or the index fast path misses and lookups fall back to the
   * scan.
   */
  private static GATT_STREAM_WRITER_STATUS_E[] swigValues = { E_GATT_STREAM_WRITER_STATUS_INVALID, E_GATT_STREAM_WRITER_STATUS_NEEDS_INPUT, E_GATT_STREAM_WRITER_STATUS_IN_PROGRESS, E_GATT_STREAM_WRITER_STATUS_SUCCEEDED, E_GATT_STREAM_WRITER_STATUS_FAILED };
  /**
   * Runs after the constants are built, so it resets the counter without changing any constant's
   * value.
   */
  private static int swigNext = 0;
}
