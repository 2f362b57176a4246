/*
 * Non-owning holder of a native address. getCPtr gives 0 for null, which matches what the
 * no-argument constructor stores.
 */
package com.pririrex.minimed.gatts;

public class SWIGTYPE_p_size_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_size_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_size_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_size_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
