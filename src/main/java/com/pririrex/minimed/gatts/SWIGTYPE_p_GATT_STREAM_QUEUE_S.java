/*
 * Wraps a bare native address as a long without owning or freeing it. getCPtr returns 0 for a null
 * wrapper.
 */
package com.pririrex.minimed.gatts;

public class SWIGTYPE_p_GATT_STREAM_QUEUE_S {
  private transient long swigCPtr;

  protected SWIGTYPE_p_GATT_STREAM_QUEUE_S(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_GATT_STREAM_QUEUE_S() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_GATT_STREAM_QUEUE_S obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
