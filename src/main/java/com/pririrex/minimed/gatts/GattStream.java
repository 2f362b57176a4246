/*
 * Exposes a native message-stream library to Java as static calls. Each method unwraps its proxy
 * arguments to raw native addresses with getCPtr and hands them to GattStreamJNI. Any pointer
 * result is wrapped back into a proxy, and a zero address becomes null. Reader and writer handles
 * exchange GATT_STREAM_MESSAGE_S values through Send and Receive. The uintArray, size_t pointer,
 * cdata and memmove helpers move bytes and lengths between Java arrays and native memory.
 */
package com.pririrex.minimed.gatts;

public class GattStream implements GattStreamConstants {
  /**
   * Reinterprets a native unsigned char buffer as a void pointer, so the same memory can be passed
   * to cdata or memmove; the result is null only when the native call returns address zero.
   */
  public static SWIGTYPE_p_void AsVoidPtr(SWIGTYPE_p_unsigned_char js) {
    long cPtr = GattStreamJNI.AsVoidPtr(SWIGTYPE_p_unsigned_char.getCPtr(js));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Copies nelements bytes from the native memory at ptr into a new Java array, so nelements must
   * not exceed the size of that native region.
   */
  public static byte[] cdata(SWIGTYPE_p_void ptr, int nelements) {
    return GattStreamJNI.cdata(SWIGTYPE_p_void.getCPtr(ptr), nelements);
  }

  /**
   * Does the same copy as cdata but reads straight from an unsigned char buffer, which skips the
   * AsVoidPtr conversion.
   */
  public static byte[] cdata_uint8_t(SWIGTYPE_p_unsigned_char ptr, int nelements) {
    return GattStreamJNI.cdata_uint8_t(SWIGTYPE_p_unsigned_char.getCPtr(ptr), nelements);
  }

  /**
   * Allocates a native size_t that starts at value. The proxy is built with its ownership flag
   * false, so that memory has to be released with delete_size_tp.
   */
  public static SWIGTYPE_p_size_t copy_size_tp(long value) {
    long cPtr = GattStreamJNI.copy_size_tp(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
  }

  public static void delete_size_tp(SWIGTYPE_p_size_t obj) {
    GattStreamJNI.delete_size_tp(SWIGTYPE_p_size_t.getCPtr(obj));
  }

  public static void delete_uintArray(SWIGTYPE_p_unsigned_char ar) {
    GattStreamJNI.delete_uintArray(SWIGTYPE_p_unsigned_char.getCPtr(ar));
  }

  public static boolean GattStream_Reader_End(GATT_STREAM_READER_S pReader) {
    // Passing the proxy alongside its raw address keeps the Java object reachable until the native
    // call returns.
    return GattStreamJNI.GattStream_Reader_End(GATT_STREAM_READER_S.getCPtr(pReader), pReader);
  }

  public static GATT_STREAM_ERROR_E GattStream_Reader_GetError(GATT_STREAM_READER_S pReader) {
    // The native side returns an int code, which swigToEnum maps to the matching enum constant.
    return GATT_STREAM_ERROR_E.swigToEnum(GattStreamJNI.GattStream_Reader_GetError(GATT_STREAM_READER_S.getCPtr(pReader), pReader));
  }

  public static boolean GattStream_Reader_GetOutput(GATT_STREAM_READER_S pReader, GATT_STREAM_FRAGMENT_S pOutput) {
    return GattStreamJNI.GattStream_Reader_GetOutput(GATT_STREAM_READER_S.getCPtr(pReader), pReader, GATT_STREAM_FRAGMENT_S.getCPtr(pOutput), pOutput);
  }

  public static GATT_STREAM_READER_STATUS_E GattStream_Reader_GetStatus(GATT_STREAM_READER_S pReader) {
    return GATT_STREAM_READER_STATUS_E.swigToEnum(GattStreamJNI.GattStream_Reader_GetStatus(GATT_STREAM_READER_S.getCPtr(pReader), pReader));
  }

  public static boolean GattStream_Reader_Pause(GATT_STREAM_READER_S pReader, GATT_STREAM_READER_STATE_S pState) {
    return GattStreamJNI.GattStream_Reader_Pause(GATT_STREAM_READER_S.getCPtr(pReader), pReader, GATT_STREAM_READER_STATE_S.getCPtr(pState), pState);
  }

  public static boolean GattStream_Reader_Receive(GATT_STREAM_READER_S pReader, GATT_STREAM_MESSAGE_S pMessage) {
    return GattStreamJNI.GattStream_Reader_Receive(GATT_STREAM_READER_S.getCPtr(pReader), pReader, GATT_STREAM_MESSAGE_S.getCPtr(pMessage), pMessage);
  }

  public static boolean GattStream_Reader_Resume(GATT_STREAM_READER_S pReader, GATT_STREAM_READER_STATE_S pState) {
    return GattStreamJNI.GattStream_Reader_Resume(GATT_STREAM_READER_S.getCPtr(pReader), pReader, GATT_STREAM_READER_STATE_S.getCPtr(pState), pState);
  }

  public static boolean GattStream_Reader_Send(GATT_STREAM_READER_S pReader, GATT_STREAM_MESSAGE_S pMessage) {
    return GattStreamJNI.GattStream_Reader_Send(GATT_STREAM_READER_S.getCPtr(pReader), pReader, GATT_STREAM_MESSAGE_S.getCPtr(pMessage), pMessage);
  }

  public static boolean GattStream_Reader_Start(GATT_STREAM_READER_S pReader, long maximumBuffer) {
    return GattStreamJNI.GattStream_Reader_Start(GATT_STREAM_READER_S.getCPtr(pReader), pReader, maximumBuffer);
  }

  public static boolean GattStream_Writer_End(GATT_STREAM_WRITER_S pWriter) {
    return GattStreamJNI.GattStream_Writer_End(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter);
  }

  public static boolean GattStream_Writer_EndInput(GATT_STREAM_WRITER_S pWriter) {
    return GattStreamJNI.GattStream_Writer_EndInput(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter);
  }

  public static GATT_STREAM_ERROR_E GattStream_Writer_GetError(GATT_STREAM_WRITER_S pWriter) {
    return GATT_STREAM_ERROR_E.swigToEnum(GattStreamJNI.GattStream_Writer_GetError(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter));
  }

  public static GATT_STREAM_WRITER_STATISTICS_S GattStream_Writer_GetStatistics(GATT_STREAM_WRITER_S pWriter) {
    // Returns null for a zero address. Otherwise it returns a proxy over native memory built with
    // the ownership flag false, so Java never frees it.
    long cPtr = GattStreamJNI.GattStream_Writer_GetStatistics(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter);
    return (cPtr == 0) ? null : new GATT_STREAM_WRITER_STATISTICS_S(cPtr, false);
  }

  public static GATT_STREAM_WRITER_STATUS_E GattStream_Writer_GetStatus(GATT_STREAM_WRITER_S pWriter) {
    return GATT_STREAM_WRITER_STATUS_E.swigToEnum(GattStreamJNI.GattStream_Writer_GetStatus(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter));
  }

  /**
   * The length is a native size_t pointer rather than a Java long. A caller allocates it with
   * new_size_tp or copy_size_tp, reads it with size_tp_value after the call and frees it with
   * delete_size_tp.
   */
  public static boolean GattStream_Writer_NeedsReceive(GATT_STREAM_WRITER_S pWriter, SWIGTYPE_p_size_t pRequestLength) {
    return GattStreamJNI.GattStream_Writer_NeedsReceive(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter, SWIGTYPE_p_size_t.getCPtr(pRequestLength));
  }

  public static boolean GattStream_Writer_Pause(GATT_STREAM_WRITER_S pWriter, GATT_STREAM_WRITER_STATE_S pState) {
    return GattStreamJNI.GattStream_Writer_Pause(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter, GATT_STREAM_WRITER_STATE_S.getCPtr(pState), pState);
  }

  public static boolean GattStream_Writer_Receive(GATT_STREAM_WRITER_S pWriter, GATT_STREAM_MESSAGE_S pMessage) {
    return GattStreamJNI.GattStream_Writer_Receive(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter, GATT_STREAM_MESSAGE_S.getCPtr(pMessage), pMessage);
  }

  /**
   * pInputBytes is a native buffer, such as one from new_uintArray that was filled through
   * uintArray_setitem or memmove.
   */
  public static boolean GattStream_Writer_Resume(GATT_STREAM_WRITER_S pWriter, GATT_STREAM_WRITER_STATE_S pState, SWIGTYPE_p_unsigned_char pInputBytes, long maximumInputBytes) {
    return GattStreamJNI.GattStream_Writer_Resume(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter, GATT_STREAM_WRITER_STATE_S.getCPtr(pState), pState, SWIGTYPE_p_unsigned_char.getCPtr(pInputBytes), maximumInputBytes);
  }

  public static boolean GattStream_Writer_Send(GATT_STREAM_WRITER_S pWriter, GATT_STREAM_MESSAGE_S pMessage) {
    return GattStreamJNI.GattStream_Writer_Send(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter, GATT_STREAM_MESSAGE_S.getCPtr(pMessage), pMessage);
  }

  public static boolean GattStream_Writer_SetInput(GATT_STREAM_WRITER_S pWriter, SWIGTYPE_p_unsigned_char pInputBytes, long maximumInputBytes) {
    return GattStreamJNI.GattStream_Writer_SetInput(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter, SWIGTYPE_p_unsigned_char.getCPtr(pInputBytes), maximumInputBytes);
  }

  public static boolean GattStream_Writer_Start(GATT_STREAM_WRITER_S pWriter, long maximumResponseBytes) {
    return GattStreamJNI.GattStream_Writer_Start(GATT_STREAM_WRITER_S.getCPtr(pWriter), pWriter, maximumResponseBytes);
  }

  /**
   * Copies the whole of inBuffer into the native memory at data, so that region must hold at least
   * inBuffer.length bytes.
   */
  public static void memmove(SWIGTYPE_p_void data, byte[] inBuffer) {
    GattStreamJNI.memmove(SWIGTYPE_p_void.getCPtr(data), inBuffer);
  }

  public static SWIGTYPE_p_size_t new_size_tp() {
    long cPtr = GattStreamJNI.new_size_tp();
    return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
  }

  /**
   * Allocates a native unsigned char array of nelements. Its proxy does not own it, so it must be
   * released with delete_uintArray.
   */
  public static SWIGTYPE_p_unsigned_char new_uintArray(int nelements) {
    long cPtr = GattStreamJNI.new_uintArray(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public static void size_tp_assign(SWIGTYPE_p_size_t obj, long value) {
    GattStreamJNI.size_tp_assign(SWIGTYPE_p_size_t.getCPtr(obj), value);
  }

  public static long size_tp_value(SWIGTYPE_p_size_t obj) {
    return GattStreamJNI.size_tp_value(SWIGTYPE_p_size_t.getCPtr(obj));
  }

  /**
   * Returns a short rather than a byte so an unsigned element keeps its value: a stored 200 reads
   * back as 200, not the -56 a Java byte would hold.
   */
  public static short uintArray_getitem(SWIGTYPE_p_unsigned_char ar, int index) {
    return GattStreamJNI.uintArray_getitem(SWIGTYPE_p_unsigned_char.getCPtr(ar), index);
  }

  public static void uintArray_setitem(SWIGTYPE_p_unsigned_char ar, int index, short value) {
    GattStreamJNI.uintArray_setitem(SWIGTYPE_p_unsigned_char.getCPtr(ar), index, value);
  }
}
