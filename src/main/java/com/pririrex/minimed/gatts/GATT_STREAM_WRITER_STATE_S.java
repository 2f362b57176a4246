/*
 * Wraps one native write-transfer record holding a byte count and a pointer to bytes. Reads and
 * writes go through GattStreamJNI using the stored address. Ownership follows the same rule as the
 * other wrappers: only instances from the public constructor free native memory on delete.
 */
package com.pririrex.minimed.gatts;

/** State of GATT stream write transfer. */

public class GATT_STREAM_WRITER_STATE_S {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected GATT_STREAM_WRITER_STATE_S(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(GATT_STREAM_WRITER_STATE_S obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Drops ownership before freeing and zeroes the address, so repeated calls and the later
   * finalize free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GattStreamJNI.delete_GATT_STREAM_WRITER_STATE_S(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setByteCount(long value) {
    GattStreamJNI.GATT_STREAM_WRITER_STATE_S_byteCount_set(swigCPtr, this, value);
  }
  
  public long getByteCount() {
    return GattStreamJNI.GATT_STREAM_WRITER_STATE_S_byteCount_get(swigCPtr, this);
  }
  
  public void setPBytes(SWIGTYPE_p_unsigned_char value) {
    GattStreamJNI.GATT_STREAM_WRITER_STATE_S_pBytes_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }
  
  public SWIGTYPE_p_unsigned_char getPBytes() {
    // A zero address yields null; otherwise the wrapper is non-owning, so deleting it leaves the
    // byte buffer alone.
    long cPtr = GattStreamJNI.GATT_STREAM_WRITER_STATE_S_pBytes_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  
  /**
   * Allocates and owns a new native record.
   */
  public GATT_STREAM_WRITER_STATE_S() {
    this(GattStreamJNI.new_GATT_STREAM_WRITER_STATE_S(), true);
  }
  
}
