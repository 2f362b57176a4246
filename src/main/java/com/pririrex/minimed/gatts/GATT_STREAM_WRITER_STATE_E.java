/*
 * Maps the writer's states to fixed integers for the native side, as a closed class of constants
 * rather than a Java enum. Only INVALID reads its value from the native library; each later
 * constant takes the next integer in declaration order. swigToEnum turns native integers back into
 * constants.
 */
package com.pririrex.minimed.gatts;

public final class GATT_STREAM_WRITER_STATE_E {
  /**
   * Its constructor sets swigNext to this value plus one, so SEND_LOST gets INVALID+1 and so on;
   * if INVALID is 0, FAILED is 6. Reordering these lines changes the numbers.
   */
  public final static GATT_STREAM_WRITER_STATE_E E_GATT_STREAM_WRITER_STATE_INVALID = new GATT_STREAM_WRITER_STATE_E("E_GATT_STREAM_WRITER_STATE_INVALID", GattStreamJNI.E_GATT_STREAM_WRITER_STATE_INVALID_get());
  public final static GATT_STREAM_WRITER_STATE_E E_GATT_STREAM_WRITER_STATE_SEND_LOST = new GATT_STREAM_WRITER_STATE_E("E_GATT_STREAM_WRITER_STATE_SEND_LOST");
  public final static GATT_STREAM_WRITER_STATE_E E_GATT_STREAM_WRITER_STATE_SEND_NEW = new GATT_STREAM_WRITER_STATE_E("E_GATT_STREAM_WRITER_STATE_SEND_NEW");
  public final static GATT_STREAM_WRITER_STATE_E E_GATT_STREAM_WRITER_STATE_SEND_OLD = new GATT_STREAM_WRITER_STATE_E("E_GATT_STREAM_WRITER_STATE_SEND_OLD");
  public final static GATT_STREAM_WRITER_STATE_E E_GATT_STREAM_WRITER_STATE_WAIT = new GATT_STREAM_WRITER_STATE_E("E_GATT_STREAM_WRITER_STATE_WAIT");
  public final static GATT_STREAM_WRITER_STATE_E E_GATT_STREAM_WRITER_STATE_SUCCEEDED = new GATT_STREAM_WRITER_STATE_E("E_GATT_STREAM_WRITER_STATE_SUCCEEDED");
  public final static GATT_STREAM_WRITER_STATE_E E_GATT_STREAM_WRITER_STATE_FAILED = new GATT_STREAM_WRITER_STATE_E("E_GATT_STREAM_WRITER_STATE_FAILED");
  
  public final int swigValue() {
    return swigValue;
  }
  
  public String toString() {
    return swigName;
  }
  
  /**
   * Fast path indexes the array directly when values equal positions, e.g. 3 gives SEND_OLD when
   * INVALID is 0; otherwise a linear scan matches any value, and an unmatched one throws.
   */
  public static GATT_STREAM_WRITER_STATE_E swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GATT_STREAM_WRITER_STATE_E.class + " with value " + swigValue);
  }
  
  /**
   * Static initializers run in textual order, so swigNext still has its default zero here and its
   * own initializer runs only after all constants exist.
   */
  private GATT_STREAM_WRITER_STATE_E(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  private GATT_STREAM_WRITER_STATE_E(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }
  
  private GATT_STREAM_WRITER_STATE_E(String swigName, GATT_STREAM_WRITER_STATE_E swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }
  
  private final int swigValue;
  private final String swigName;
  /**
   * Must list constants in declaration order for swigToEnum's index fast path to hit.
   */
  private static GATT_STREAM_WRITER_STATE_E[] swigValues = { E_GATT_STREAM_WRITER_STATE_INVALID, E_GATT_STREAM_WRITER_STATE_SEND_LOST, E_GATT_STREAM_WRITER_STATE_SEND_NEW, E_GATT_STREAM_WRITER_STATE_SEND_OLD, E_GATT_STREAM_WRITER_STATE_WAIT, E_GATT_STREAM_WRITER_STATE_SUCCEEDED, E_GATT_STREAM_WRITER_STATE_FAILED };
  private static int swigNext = 0;
}
