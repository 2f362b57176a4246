/*
 * Declares the native entry points that the package's wrapper classes call, as static methods with
 * no Java bodies. Native memory is passed as a long address. Each struct field accessor and each
 * GattStream_ call takes that address together with the Java object that wraps it, so the wrapper
 * stays reachable for the whole call and its finalizer cannot free the memory in the middle of it.
 * The calls fall into struct field accessors, stream reader and writer operations, a constructor
 * and destructor for each struct, and helpers for byte buffers, size values and raw array copies.
 * p_uint8_t shows how they fit together: a new_ call supplies the address it wraps, and the
 * matching delete_ call runs only for memory it owns.
 */
package com.pririrex.minimed.gatts;

/**
 * Holds only static native methods, so no instance is ever needed. Any call throws
 * UnsatisfiedLinkError if no loaded native library provides the matching symbol.
 */
public class GattStreamJNI {
  /**
   * Takes and returns a bare long address with no wrapper argument, unlike the struct accessors
   * that follow.
   */
  public final static native long AsVoidPtr(long jarg1);
  /**
   * Each of these four returns an int. That is the same Java type as the reader and writer error
   * fields, GetError, GetStatus and the writer state field, so those results can be compared
   * against these values with ==.
   */
  public final static native int E_GATT_STREAM_ERROR_INVALID_get();
  public final static native int E_GATT_STREAM_READER_STATUS_INVALID_get();
  public final static native int E_GATT_STREAM_WRITER_STATE_INVALID_get();
  public final static native int E_GATT_STREAM_WRITER_STATUS_INVALID_get();
  /**
   * The limits are fetched through a native call on every read instead of being held as Java
   * constants, so the value always comes from the linked native library.
   */
  public final static native long GATT_STREAM_ACKNOWLEDGEMENTS_PER_WINDOW_MIN_get();
  /**
   * Fragment accessors. Each get/set pair reads or writes one field of the struct at the given
   * address. pBytes travels as a raw address, so only that number crosses from Java, never the
   * bytes it points at. GattStream_Reader_GetOutput takes a struct of this type.
   */
  public final static native long GATT_STREAM_FRAGMENT_S_byteCount_get(long jarg1, GATT_STREAM_FRAGMENT_S jarg1_);
  public final static native void GATT_STREAM_FRAGMENT_S_byteCount_set(long jarg1, GATT_STREAM_FRAGMENT_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_FRAGMENT_S_pBytes_get(long jarg1, GATT_STREAM_FRAGMENT_S jarg1_);
  public final static native void GATT_STREAM_FRAGMENT_S_pBytes_set(long jarg1, GATT_STREAM_FRAGMENT_S jarg1_, long jarg2);
  /**
   * Like the limit getter above, these are read from native code on each call.
   */
  public final static native long GATT_STREAM_MESSAGES_PER_ACKNOWLEDGEMENT_MIN_get();
  public final static native long GATT_STREAM_MESSAGE_BYTE_CAPACITY_MAX_get();
  public final static native long GATT_STREAM_MESSAGE_BYTE_CAPACITY_MIN_get();
  /**
   * The message struct has the same byteCount and pBytes accessor pair as the fragment. The
   * Receive and Send calls of both the reader and the writer take a message wrapper.
   */
  public final static native long GATT_STREAM_MESSAGE_S_byteCount_get(long jarg1, GATT_STREAM_MESSAGE_S jarg1_);
  public final static native void GATT_STREAM_MESSAGE_S_byteCount_set(long jarg1, GATT_STREAM_MESSAGE_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_MESSAGE_S_pBytes_get(long jarg1, GATT_STREAM_MESSAGE_S jarg1_);
  public final static native void GATT_STREAM_MESSAGE_S_pBytes_set(long jarg1, GATT_STREAM_MESSAGE_S jarg1_, long jarg2);
  /**
   * Reader state struct, with the same byteCount and pBytes shape. GattStream_Reader_Pause and
   * GattStream_Reader_Resume take a struct of this type.
   */
  public final static native long GATT_STREAM_READER_STATE_S_byteCount_get(long jarg1, GATT_STREAM_READER_STATE_S jarg1_);
  public final static native void GATT_STREAM_READER_STATE_S_byteCount_set(long jarg1, GATT_STREAM_READER_STATE_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_READER_STATE_S_pBytes_get(long jarg1, GATT_STREAM_READER_STATE_S jarg1_);
  public final static native void GATT_STREAM_READER_STATE_S_pBytes_set(long jarg1, GATT_STREAM_READER_STATE_S jarg1_, long jarg2);
  /**
   * Reader struct fields. crc, the counters, next, received and window are exchanged as long,
   * duplicateSinceAck and paused as boolean, and error as int.
   */
  public final static native long GATT_STREAM_READER_S_crc_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_crc_set(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2);
  public final static native boolean GATT_STREAM_READER_S_duplicateSinceAck_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_duplicateSinceAck_set(long jarg1, GATT_STREAM_READER_S jarg1_, boolean jarg2);
  public final static native int GATT_STREAM_READER_S_error_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_error_set(long jarg1, GATT_STREAM_READER_S jarg1_, int jarg2);
  public final static native long GATT_STREAM_READER_S_messagesPerAck_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_messagesPerAck_set(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_READER_S_messagesSinceAck_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_messagesSinceAck_set(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_READER_S_next_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_next_set(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2);
  /**
   * pAckBytes is exchanged as an address, not as an array, so reading it gives a number that must
   * go through a helper such as cdata to reach the bytes.
   */
  public final static native long GATT_STREAM_READER_S_pAckBytes_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_pAckBytes_set(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2);
  public final static native boolean GATT_STREAM_READER_S_paused_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_paused_set(long jarg1, GATT_STREAM_READER_S jarg1_, boolean jarg2);
  public final static native long GATT_STREAM_READER_S_received_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_received_set(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2);
  /**
   * Here state is a long, while the writer struct's state field below is an int, so the two values
   * are not interchangeable.
   */
  public final static native long GATT_STREAM_READER_S_state_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_state_set(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_READER_S_window_get(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native void GATT_STREAM_READER_S_window_set(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2);
  /**
   * Writer state struct. GattStream_Writer_Pause and GattStream_Writer_Resume take a struct of
   * this type.
   */
  public final static native long GATT_STREAM_WRITER_STATE_S_byteCount_get(long jarg1, GATT_STREAM_WRITER_STATE_S jarg1_);
  public final static native void GATT_STREAM_WRITER_STATE_S_byteCount_set(long jarg1, GATT_STREAM_WRITER_STATE_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_WRITER_STATE_S_pBytes_get(long jarg1, GATT_STREAM_WRITER_STATE_S jarg1_);
  public final static native void GATT_STREAM_WRITER_STATE_S_pBytes_set(long jarg1, GATT_STREAM_WRITER_STATE_S jarg1_, long jarg2);
  /**
   * Statistics struct accessors. GattStream_Writer_GetStatistics and
   * GATT_STREAM_WRITER_S_statistics_get both hand back an address of this struct type as a long.
   */
  public final static native long GATT_STREAM_WRITER_STATISTICS_S_byteTotal_get(long jarg1, GATT_STREAM_WRITER_STATISTICS_S jarg1_);
  public final static native void GATT_STREAM_WRITER_STATISTICS_S_byteTotal_set(long jarg1, GATT_STREAM_WRITER_STATISTICS_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_WRITER_STATISTICS_S_lossTotal_get(long jarg1, GATT_STREAM_WRITER_STATISTICS_S jarg1_);
  public final static native void GATT_STREAM_WRITER_STATISTICS_S_lossTotal_set(long jarg1, GATT_STREAM_WRITER_STATISTICS_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_WRITER_STATISTICS_S_messageTotal_get(long jarg1, GATT_STREAM_WRITER_STATISTICS_S jarg1_);
  public final static native void GATT_STREAM_WRITER_STATISTICS_S_messageTotal_set(long jarg1, GATT_STREAM_WRITER_STATISTICS_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_WRITER_STATISTICS_S_timeoutTotal_get(long jarg1, GATT_STREAM_WRITER_STATISTICS_S jarg1_);
  public final static native void GATT_STREAM_WRITER_STATISTICS_S_timeoutTotal_set(long jarg1, GATT_STREAM_WRITER_STATISTICS_S jarg1_, long jarg2);
  /**
   * Writer struct fields. Counters, indexes, crc values, next, window and pBytes are long, ended
   * and paused are boolean, and error and state are int.
   */
  public final static native long GATT_STREAM_WRITER_S_backoffCount_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_backoffCount_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_WRITER_S_byteCount_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_byteCount_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_WRITER_S_byteIndex_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_byteIndex_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_WRITER_S_crc_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_crc_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  public final static native boolean GATT_STREAM_WRITER_S_ended_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_ended_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, boolean jarg2);
  public final static native int GATT_STREAM_WRITER_S_error_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_error_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, int jarg2);
  public final static native long GATT_STREAM_WRITER_S_inputCrc_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_inputCrc_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_WRITER_S_lost_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_lost_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_WRITER_S_next_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_next_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  public final static native long GATT_STREAM_WRITER_S_pBytes_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_pBytes_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  public final static native boolean GATT_STREAM_WRITER_S_paused_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_paused_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, boolean jarg2);
  public final static native long GATT_STREAM_WRITER_S_sent_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_sent_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  public final static native int GATT_STREAM_WRITER_S_state_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_state_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, int jarg2);
  public final static native long GATT_STREAM_WRITER_S_statistics_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  /**
   * The setter takes the source statistics struct as both an address and its wrapper, so that
   * wrapper stays reachable along with the writer's.
   */
  public final static native void GATT_STREAM_WRITER_S_statistics_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2, GATT_STREAM_WRITER_STATISTICS_S jarg2_);
  public final static native long GATT_STREAM_WRITER_S_window_get(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native void GATT_STREAM_WRITER_S_window_set(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  /**
   * Reader operations. Each takes the reader's address and wrapper, and a message, fragment or
   * state argument is passed the same way. Each returns boolean except GetError and GetStatus,
   * which return int.
   */
  public final static native boolean GattStream_Reader_End(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native int GattStream_Reader_GetError(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native boolean GattStream_Reader_GetOutput(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2, GATT_STREAM_FRAGMENT_S jarg2_);
  public final static native int GattStream_Reader_GetStatus(long jarg1, GATT_STREAM_READER_S jarg1_);
  public final static native boolean GattStream_Reader_Pause(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2, GATT_STREAM_READER_STATE_S jarg2_);
  public final static native boolean GattStream_Reader_Receive(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2, GATT_STREAM_MESSAGE_S jarg2_);
  public final static native boolean GattStream_Reader_Resume(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2, GATT_STREAM_READER_STATE_S jarg2_);
  public final static native boolean GattStream_Reader_Send(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2, GATT_STREAM_MESSAGE_S jarg2_);
  /**
   * Start adds a third argument as a plain long with no wrapper object.
   */
  public final static native boolean GattStream_Reader_Start(long jarg1, GATT_STREAM_READER_S jarg1_, long jarg2);
  /**
   * Writer operations. Each returns boolean except GetError and GetStatus, which return int, and
   * GetStatistics, which returns an address.
   */
  public final static native boolean GattStream_Writer_End(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native boolean GattStream_Writer_EndInput(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native int GattStream_Writer_GetError(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native long GattStream_Writer_GetStatistics(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  public final static native int GattStream_Writer_GetStatus(long jarg1, GATT_STREAM_WRITER_S jarg1_);
  /**
   * NeedsReceive passes one extra plain long after the writer.
   */
  public final static native boolean GattStream_Writer_NeedsReceive(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  public final static native boolean GattStream_Writer_Pause(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2, GATT_STREAM_WRITER_STATE_S jarg2_);
  public final static native boolean GattStream_Writer_Receive(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2, GATT_STREAM_MESSAGE_S jarg2_);
  /**
   * Resume passes the state struct as address plus wrapper, then two further plain longs.
   */
  public final static native boolean GattStream_Writer_Resume(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2, GATT_STREAM_WRITER_STATE_S jarg2_, long jarg3, long jarg4);
  public final static native boolean GattStream_Writer_Send(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2, GATT_STREAM_MESSAGE_S jarg2_);
  /**
   * SetInput passes two plain longs after the writer, with no wrapper objects for them.
   */
  public final static native boolean GattStream_Writer_SetInput(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2, long jarg3);
  public final static native boolean GattStream_Writer_Start(long jarg1, GATT_STREAM_WRITER_S jarg1_, long jarg2);
  /**
   * The size helpers take and return bare addresses with no wrapper object, so nothing on the Java
   * side tracks whether the memory behind them is still allocated.
   */
  public final static native long copy_size_tp(long jarg1);
  /**
   * Each destructor takes only an address. p_uint8_t.delete calls delete_p_uint8_t at most once
   * and then zeroes its stored address, and that is what keeps a second call from reaching the
   * destructor.
   */
  public final static native void delete_GATT_STREAM_FRAGMENT_S(long jarg1);
  public final static native void delete_GATT_STREAM_MESSAGE_S(long jarg1);
  public final static native void delete_GATT_STREAM_READER_S(long jarg1);
  public final static native void delete_GATT_STREAM_READER_STATE_S(long jarg1);
  public final static native void delete_GATT_STREAM_WRITER_S(long jarg1);
  public final static native void delete_GATT_STREAM_WRITER_STATE_S(long jarg1);
  public final static native void delete_GATT_STREAM_WRITER_STATISTICS_S(long jarg1);
  public final static native void delete_p_uint8_t(long jarg1);
  public final static native void delete_size_tp(long jarg1);
  public final static native void delete_uintArray(long jarg1);
  /**
   * Takes an address and a Java byte array with no separate length argument, so only the array
   * carries a size.
   */
  public final static native void memmove(long jarg1, byte[] jarg1_);
  /**
   * Each struct constructor takes no arguments and returns the new struct's address as a long. The
   * wrapper classes treat 0 as no object, as p_uint8_t.cast and frompointer do.
   */
  public final static native long new_GATT_STREAM_FRAGMENT_S();
  public final static native long new_GATT_STREAM_MESSAGE_S();
  public final static native long new_GATT_STREAM_READER_S();
  public final static native long new_GATT_STREAM_READER_STATE_S();
  public final static native long new_GATT_STREAM_WRITER_S();
  public final static native long new_GATT_STREAM_WRITER_STATE_S();
  public final static native long new_GATT_STREAM_WRITER_STATISTICS_S();
  /**
   * Both array constructors take an element count as int. p_uint8_t(int) passes its count straight
   * through and marks the result as owned.
   */
  public final static native long new_p_uint8_t(int jarg1);
  public final static native long new_size_tp();
  public final static native long new_uintArray(int jarg1);
  /**
   * Element accessors pass the value as short, so an unsigned 8-bit element such as 200 stays 200
   * instead of becoming -56 as a signed Java byte.
   */
  public final static native long p_uint8_t_cast(long jarg1, p_uint8_t jarg1_);
  public final static native long p_uint8_t_frompointer(long jarg1);
  public final static native short p_uint8_t_getitem(long jarg1, p_uint8_t jarg1_, int jarg2);
  public final static native void p_uint8_t_setitem(long jarg1, p_uint8_t jarg1_, int jarg2, short jarg3);
  /**
   * assign writes a long value through a size pointer and value reads it back, both using bare
   * addresses.
   */
  public final static native void size_tp_assign(long jarg1, long jarg2);
  public final static native long size_tp_value(long jarg1);
  /**
   * These also use short, but take only the array's address, with no wrapper object, unlike the
   * p_uint8_t accessors.
   */
  public final static native short uintArray_getitem(long jarg1, int jarg2);
  public final static native void uintArray_setitem(long jarg1, int jarg2, short jarg3);
  /**
   * Each builds a Java byte array from an address and an int count. Java bytes are signed, so a
   * stored 200 reads back as -56 unless it is masked with & 0xFF.
   */
  public final static native byte[] cdata(long jarg1, int jarg2);
  public final static native byte[] cdata_uint8_t(long jarg1, int jarg2);
}
