/*
 * Carries a native address that it never frees. The no-argument constructor stores 0, and getCPtr
 * also yields 0 for null.
 */
package com.pririrex.minimed.gatts;

public class SWIGTYPE_p_GATT_STREAM_READER_STATE_E {
  private transient long swigCPtr;

  protected SWIGTYPE_p_GATT_STREAM_READER_STATE_E(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_GATT_STREAM_READER_STATE_E() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_GATT_STREAM_READER_STATE_E obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
