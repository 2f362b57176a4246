/*
 * Exposes four native counters for a writer: message, byte, loss and timeout totals. Each accessor
 * reads or writes the native field directly, so values are never cached in Java. Instances from
 * the public constructor own their record. GATT_STREAM_WRITER_S.getStatistics returns a non-owning
 * instance that views the statistics stored inside a writer record.
 */
package com.pririrex.minimed.gatts;

/** GATT stream writer statistics. */

public class GATT_STREAM_WRITER_STATISTICS_S {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * cMemoryOwn false makes delete only forget the address, as for the view returned by a writer's
   * getStatistics.
   */
  protected GATT_STREAM_WRITER_STATISTICS_S(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(GATT_STREAM_WRITER_STATISTICS_S obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees only owned records, clears ownership first and zeroes the address, so a second call is a
   * no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GattStreamJNI.delete_GATT_STREAM_WRITER_STATISTICS_S(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setMessageTotal(long value) {
    GattStreamJNI.GATT_STREAM_WRITER_STATISTICS_S_messageTotal_set(swigCPtr, this, value);
  }
  
  public long getMessageTotal() {
    return GattStreamJNI.GATT_STREAM_WRITER_STATISTICS_S_messageTotal_get(swigCPtr, this);
  }
  
  public void setByteTotal(long value) {
    GattStreamJNI.GATT_STREAM_WRITER_STATISTICS_S_byteTotal_set(swigCPtr, this, value);
  }
  
  public long getByteTotal() {
    return GattStreamJNI.GATT_STREAM_WRITER_STATISTICS_S_byteTotal_get(swigCPtr, this);
  }
  
  public void setLossTotal(long value) {
    GattStreamJNI.GATT_STREAM_WRITER_STATISTICS_S_lossTotal_set(swigCPtr, this, value);
  }
  
  public long getLossTotal() {
    return GattStreamJNI.GATT_STREAM_WRITER_STATISTICS_S_lossTotal_get(swigCPtr, this);
  }
  
  public void setTimeoutTotal(long value) {
    GattStreamJNI.GATT_STREAM_WRITER_STATISTICS_S_timeoutTotal_set(swigCPtr, this, value);
  }
  
  public long getTimeoutTotal() {
    return GattStreamJNI.GATT_STREAM_WRITER_STATISTICS_S_timeoutTotal_get(swigCPtr, this);
  }
  
  /**
   * Allocates a standalone record that this object owns and frees on delete.
   */
  public GATT_STREAM_WRITER_STATISTICS_S() {
    this(GattStreamJNI.new_GATT_STREAM_WRITER_STATISTICS_S(), true);
  }
  
}
