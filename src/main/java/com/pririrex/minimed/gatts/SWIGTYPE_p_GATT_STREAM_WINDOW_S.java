/*
 * Keeps a native address that nothing here releases. The boolean constructor argument is ignored,
 * and getCPtr maps null to 0.
 */
package com.pririrex.minimed.gatts;

public class SWIGTYPE_p_GATT_STREAM_WINDOW_S {
  private transient long swigCPtr;

  protected SWIGTYPE_p_GATT_STREAM_WINDOW_S(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_GATT_STREAM_WINDOW_S() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_GATT_STREAM_WINDOW_S obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
