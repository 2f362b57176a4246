/*
 * Wraps a native uint8_t buffer by its long address and reads or writes single elements through
 * GattStreamJNI. Only instances made with the public constructor own their buffer. cast and
 * frompointer produce non-owning views, and delete frees owned memory once.
 */
package com.pririrex.minimed.gatts;

public class p_uint8_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected p_uint8_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(p_uint8_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so a later delete or the finalizer cannot
        // free the same memory again.
        swigCMemOwn = false;
        GattStreamJNI.delete_p_uint8_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public p_uint8_t(int nelements) {
    this(GattStreamJNI.new_p_uint8_t(nelements), true);
  }

  /**
   * Returns short because an element ranges from 0 to 255, which a signed Java byte cannot hold.
   */
  public short getitem(int index) {
    return GattStreamJNI.p_uint8_t_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, short value) {
    GattStreamJNI.p_uint8_t_setitem(swigCPtr, this, index, value);
  }

  public SWIGTYPE_p_unsigned_char cast() {
    long cPtr = GattStreamJNI.p_uint8_t_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static p_uint8_t frompointer(SWIGTYPE_p_unsigned_char t) {
    long cPtr = GattStreamJNI.p_uint8_t_frompointer(SWIGTYPE_p_unsigned_char.getCPtr(t));
    return (cPtr == 0) ? null : new p_uint8_t(cPtr, false);
  }
}
