/*
 * Wraps one native writer record behind a Java object that holds only its address. Every getter
 * and setter forwards that address and this object to a matching GattStreamJNI accessor, so the
 * data lives only in native memory. The public constructor allocates a record and owns it; the
 * protected one wraps an existing address with a caller-chosen owner flag. delete, run directly or
 * from finalize, frees the record only when owned. After delete the address is zero, and the
 * accessors still pass it on.
 */
package com.pririrex.minimed.gatts;

/** GATT stream writer structure, holding the current writer/sender state. */

public class GATT_STREAM_WRITER_S {
  /**
   * Native address of the record; reset to zero by delete.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native record; true only for instances made by the public
   * constructor, false for wrappers returned by getters such as getStatistics.
   */
  protected transient boolean swigCMemOwn;
  
  protected GATT_STREAM_WRITER_S(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Maps null to zero so setters can forward a null argument as a zero address without a separate
   * check.
   */
  protected static long getCPtr(GATT_STREAM_WRITER_S obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets garbage collection release an owned record that was never deleted explicitly; delete's
   * zero check makes a later explicit call harmless.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears ownership before the native free and zeroes the address afterwards, so a second call,
   * whether explicit or from finalize, frees nothing twice; synchronized keeps two threads from
   * both passing the checks.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GattStreamJNI.delete_GATT_STREAM_WRITER_S(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setState(GATT_STREAM_WRITER_STATE_E value) {
    // The enum crosses JNI as its integer from swigValue(); a null value throws
    // NullPointerException here.
    GattStreamJNI.GATT_STREAM_WRITER_S_state_set(swigCPtr, this, value.swigValue());
  }
  
  public GATT_STREAM_WRITER_STATE_E getState() {
    // The native integer is mapped back by swigToEnum, which throws IllegalArgumentException when
    // no constant has that value.
    return GATT_STREAM_WRITER_STATE_E.swigToEnum(GattStreamJNI.GATT_STREAM_WRITER_S_state_get(swigCPtr, this));
  }
  
  public void setError(GATT_STREAM_ERROR_E value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_error_set(swigCPtr, this, value.swigValue());
  }
  
  public GATT_STREAM_ERROR_E getError() {
    return GATT_STREAM_ERROR_E.swigToEnum(GattStreamJNI.GATT_STREAM_WRITER_S_error_get(swigCPtr, this));
  }
  
  public void setPaused(boolean value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_paused_set(swigCPtr, this, value);
  }
  
  public boolean getPaused() {
    return GattStreamJNI.GATT_STREAM_WRITER_S_paused_get(swigCPtr, this);
  }
  
  public void setEnded(boolean value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_ended_set(swigCPtr, this, value);
  }
  
  public boolean getEnded() {
    return GattStreamJNI.GATT_STREAM_WRITER_S_ended_get(swigCPtr, this);
  }
  
  public void setInputCrc(long value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_inputCrc_set(swigCPtr, this, value);
  }
  
  public long getInputCrc() {
    return GattStreamJNI.GATT_STREAM_WRITER_S_inputCrc_get(swigCPtr, this);
  }
  
  public void setCrc(long value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_crc_set(swigCPtr, this, value);
  }
  
  public long getCrc() {
    return GattStreamJNI.GATT_STREAM_WRITER_S_crc_get(swigCPtr, this);
  }
  
  public void setByteIndex(long value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_byteIndex_set(swigCPtr, this, value);
  }
  
  public long getByteIndex() {
    return GattStreamJNI.GATT_STREAM_WRITER_S_byteIndex_get(swigCPtr, this);
  }
  
  public void setByteCount(long value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_byteCount_set(swigCPtr, this, value);
  }
  
  public long getByteCount() {
    return GattStreamJNI.GATT_STREAM_WRITER_S_byteCount_get(swigCPtr, this);
  }
  
  public void setPBytes(SWIGTYPE_p_unsigned_char value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_pBytes_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }
  
  public SWIGTYPE_p_unsigned_char getPBytes() {
    // A zero address becomes null; any other address is wrapped with the owner flag false, so
    // deleting the result never frees the bytes.
    long cPtr = GattStreamJNI.GATT_STREAM_WRITER_S_pBytes_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }
  
  public void setWindow(SWIGTYPE_p_GATT_STREAM_WINDOW_S value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_window_set(swigCPtr, this, SWIGTYPE_p_GATT_STREAM_WINDOW_S.getCPtr(value));
  }
  
  public SWIGTYPE_p_GATT_STREAM_WINDOW_S getWindow() {
    // Unlike getPBytes there is no zero check: a wrapper is built for whatever address comes back,
    // with the flag true.
    return new SWIGTYPE_p_GATT_STREAM_WINDOW_S(GattStreamJNI.GATT_STREAM_WRITER_S_window_get(swigCPtr, this), true);
  }
  
  public void setSent(SWIGTYPE_p_GATT_STREAM_QUEUE_S value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_sent_set(swigCPtr, this, SWIGTYPE_p_GATT_STREAM_QUEUE_S.getCPtr(value));
  }
  
  public SWIGTYPE_p_GATT_STREAM_QUEUE_S getSent() {
    return new SWIGTYPE_p_GATT_STREAM_QUEUE_S(GattStreamJNI.GATT_STREAM_WRITER_S_sent_get(swigCPtr, this), true);
  }
  
  public void setLost(SWIGTYPE_p_GATT_STREAM_QUEUE_S value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_lost_set(swigCPtr, this, SWIGTYPE_p_GATT_STREAM_QUEUE_S.getCPtr(value));
  }
  
  public SWIGTYPE_p_GATT_STREAM_QUEUE_S getLost() {
    return new SWIGTYPE_p_GATT_STREAM_QUEUE_S(GattStreamJNI.GATT_STREAM_WRITER_S_lost_get(swigCPtr, this), true);
  }
  
  public void setNext(SWIGTYPE_p_GATT_STREAM_SEQUENCE_NUMBER_S value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_next_set(swigCPtr, this, SWIGTYPE_p_GATT_STREAM_SEQUENCE_NUMBER_S.getCPtr(value));
  }
  
  public SWIGTYPE_p_GATT_STREAM_SEQUENCE_NUMBER_S getNext() {
    return new SWIGTYPE_p_GATT_STREAM_SEQUENCE_NUMBER_S(GattStreamJNI.GATT_STREAM_WRITER_S_next_get(swigCPtr, this), true);
  }
  
  public void setStatistics(GATT_STREAM_WRITER_STATISTICS_S value) {
    // Passes both the address and the wrapper object; for a null argument the address is zero and
    // the object is null.
    GattStreamJNI.GATT_STREAM_WRITER_S_statistics_set(swigCPtr, this, GATT_STREAM_WRITER_STATISTICS_S.getCPtr(value), value);
  }
  
  public GATT_STREAM_WRITER_STATISTICS_S getStatistics() {
    // The returned statistics wrapper is non-owning, so its delete only zeroes its own address and
    // leaves this record's memory intact.
    long cPtr = GattStreamJNI.GATT_STREAM_WRITER_S_statistics_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GATT_STREAM_WRITER_STATISTICS_S(cPtr, false);
  }
  
  public void setBackoffCount(long value) {
    GattStreamJNI.GATT_STREAM_WRITER_S_backoffCount_set(swigCPtr, this, value);
  }
  
  public long getBackoffCount() {
    return GattStreamJNI.GATT_STREAM_WRITER_S_backoffCount_get(swigCPtr, this);
  }
  
  /**
   * Allocates a fresh native record and takes ownership, so delete or finalize will free it.
   */
  public GATT_STREAM_WRITER_S() {
    this(GattStreamJNI.new_GATT_STREAM_WRITER_S(), true);
  }
  
}
