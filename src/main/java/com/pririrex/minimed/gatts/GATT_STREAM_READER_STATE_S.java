/*
 * Java handle to a native reader-state record made of a byte count and a byte pointer, with each
 * field read and written via GattStreamJNI on the stored address; ownership decides whether delete
 * frees the record.
 */
package com.pririrex.minimed.gatts;

public class GATT_STREAM_READER_STATE_S {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GATT_STREAM_READER_STATE_S(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GATT_STREAM_READER_STATE_S obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GattStreamJNI.delete_GATT_STREAM_READER_STATE_S(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setByteCount(long value) {
    GattStreamJNI.GATT_STREAM_READER_STATE_S_byteCount_set(swigCPtr, this, value);
  }

  public long getByteCount() {
    return GattStreamJNI.GATT_STREAM_READER_STATE_S_byteCount_get(swigCPtr, this);
  }

  public void setPBytes(SWIGTYPE_p_unsigned_char value) {
    GattStreamJNI.GATT_STREAM_READER_STATE_S_pBytes_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  /**
   * Null stands for a zero byte pointer; non-zero ones are wrapped with the ownership flag false.
   */
  public SWIGTYPE_p_unsigned_char getPBytes() {
    long cPtr = GattStreamJNI.GATT_STREAM_READER_STATE_S_pBytes_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * Creates and owns a fresh native record; instances built through the protected constructor may
   * wrap memory they do not own.
   */
  public GATT_STREAM_READER_STATE_S() {
    this(GattStreamJNI.new_GATT_STREAM_READER_STATE_S(), true);
  }

}
