/*
 * Holds a native address with no ownership flag or destructor, and getCPtr turns a null reference
 * into the address 0.
 */
package com.pririrex.minimed.gatts;

public class SWIGTYPE_p_GATT_STREAM_SEQUENCE_NUMBER_S {
  private transient long swigCPtr;

  protected SWIGTYPE_p_GATT_STREAM_SEQUENCE_NUMBER_S(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_GATT_STREAM_SEQUENCE_NUMBER_S() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_GATT_STREAM_SEQUENCE_NUMBER_S obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
