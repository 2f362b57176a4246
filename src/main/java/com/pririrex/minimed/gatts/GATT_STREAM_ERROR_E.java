/*
 * Type-safe integer enumeration of gatt stream error codes mirroring a native enum: each constant
 * pairs a name with an int, toString gives the name, swigValue gives the int passed to native
 * calls, and swigToEnum maps an int from native code back to the shared constant. Only the first
 * constant reads its value from GattStreamJNI; the rest are numbered consecutively from it during
 * static initialization.
 */
package com.pririrex.minimed.gatts;

public final class GATT_STREAM_ERROR_E {
  /**
   * Sets the numbering base: if this native value is k, the nine constants below receive k+1
   * through k+9 in declaration order.
   */
  public final static GATT_STREAM_ERROR_E E_GATT_STREAM_ERROR_INVALID = new GATT_STREAM_ERROR_E("E_GATT_STREAM_ERROR_INVALID", GattStreamJNI.E_GATT_STREAM_ERROR_INVALID_get());
  public final static GATT_STREAM_ERROR_E E_GATT_STREAM_ERROR_NONE = new GATT_STREAM_ERROR_E("E_GATT_STREAM_ERROR_NONE");
  public final static GATT_STREAM_ERROR_E E_GATT_STREAM_ERROR_PARAMETERS_INVALID = new GATT_STREAM_ERROR_E("E_GATT_STREAM_ERROR_PARAMETERS_INVALID");
  public final static GATT_STREAM_ERROR_E E_GATT_STREAM_ERROR_MESSAGE_CAPACITY_NOT_SUPPORTED = new GATT_STREAM_ERROR_E("E_GATT_STREAM_ERROR_MESSAGE_CAPACITY_NOT_SUPPORTED");
  public final static GATT_STREAM_ERROR_E E_GATT_STREAM_ERROR_WINDOW_CORRUPTED = new GATT_STREAM_ERROR_E("E_GATT_STREAM_ERROR_WINDOW_CORRUPTED");
  public final static GATT_STREAM_ERROR_E E_GATT_STREAM_ERROR_MESSAGE_INVALID = new GATT_STREAM_ERROR_E("E_GATT_STREAM_ERROR_MESSAGE_INVALID");
  public final static GATT_STREAM_ERROR_E E_GATT_STREAM_ERROR_TRUNCATED = new GATT_STREAM_ERROR_E("E_GATT_STREAM_ERROR_TRUNCATED");
  public final static GATT_STREAM_ERROR_E E_GATT_STREAM_ERROR_PAUSED = new GATT_STREAM_ERROR_E("E_GATT_STREAM_ERROR_PAUSED");
  public final static GATT_STREAM_ERROR_E E_GATT_STREAM_ERROR_RESUMED_STATE_CORRUPTED = new GATT_STREAM_ERROR_E("E_GATT_STREAM_ERROR_RESUMED_STATE_CORRUPTED");
  public final static GATT_STREAM_ERROR_E E_GATT_STREAM_ERROR_RESUMED_INPUT_CORRUPTED = new GATT_STREAM_ERROR_E("E_GATT_STREAM_ERROR_RESUMED_INPUT_CORRUPTED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path indexes swigValues directly, which matches only when values run 0, 1, 2 and so
   * on (k is 0); otherwise it falls back to a linear scan, and an int with no constant throws
   * IllegalArgumentException.
   */
  public static GATT_STREAM_ERROR_E swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GATT_STREAM_ERROR_E.class + " with value " + swigValue);
  }

  private GATT_STREAM_ERROR_E(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GATT_STREAM_ERROR_E(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GATT_STREAM_ERROR_E(String swigName, GATT_STREAM_ERROR_E swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static GATT_STREAM_ERROR_E[] swigValues = { E_GATT_STREAM_ERROR_INVALID, E_GATT_STREAM_ERROR_NONE, E_GATT_STREAM_ERROR_PARAMETERS_INVALID, E_GATT_STREAM_ERROR_MESSAGE_CAPACITY_NOT_SUPPORTED, E_GATT_STREAM_ERROR_WINDOW_CORRUPTED, E_GATT_STREAM_ERROR_MESSAGE_INVALID, E_GATT_STREAM_ERROR_TRUNCATED, E_GATT_STREAM_ERROR_PAUSED, E_GATT_STREAM_ERROR_RESUMED_STATE_CORRUPTED, E_GATT_STREAM_ERROR_RESUMED_INPUT_CORRUPTED };
  /**
   * Its initializer runs after every constant above has been built, so resetting to 0 here does
   * not change their values.
   */
  private static int swigNext = 0;
}
