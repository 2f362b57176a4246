package com.pririrex.minimed.connect.ble.api.gatt.streaming;

import com.pririrex.minimed.gatts.GATT_STREAM_MESSAGE_S;
import com.pririrex.minimed.gatts.GATT_STREAM_WRITER_S;
import com.pririrex.minimed.gatts.GATT_STREAM_WRITER_STATISTICS_S;
import com.pririrex.minimed.gatts.GattStream;
import com.pririrex.minimed.gatts.SWIGTYPE_p_size_t;
import com.pririrex.minimed.gatts.SWIGTYPE_p_unsigned_char;

/**
 * Messaging specific interface maintained by the underlying swig wrapped generated library.
 *
 * This part covers writing: transforms a stream into transmitted messages.
 */
public class StreamWriter implements Writer {

    static {
        // The native library must be loaded before any wrapper call below.
        System.loadLibrary("StreamLibrary");
    }

    /**
     * Native writer state owned by this object alone, one writing session per instance.
     */
    private GATT_STREAM_WRITER_S writer;

    public StreamWriter() {
        this.writer = new GATT_STREAM_WRITER_S();
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Writer#end()
     */
    @Override
    public boolean end() {
        return GattStream.GattStream_Writer_End(writer);
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Writer#start(int)
     */
    @Override
    public boolean start(int capacity) {
        return GattStream.GattStream_Writer_Start(writer, capacity);
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Writer#receive(byte[])
     */
    @Override
    public boolean receive(byte[] input) {
        GATT_STREAM_MESSAGE_S message = StreamCodec.toMessage(input);
        boolean received = GattStream.GattStream_Writer_Receive(writer, message);
        GattStream.delete_uintArray(message.getPBytes());
        return received;
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Writer#setInput(byte[])
     */
    @Override
    public boolean setInput(byte[] stream) {
        // The stream is copied into native memory before being handed over. A null stream throws
        // when its length is read.
        SWIGTYPE_p_unsigned_char data = StreamCodec.toNativeArray(stream);
        return GattStream.GattStream_Writer_SetInput(writer, data, stream.length);
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Writer#send()
     */
    @Override
    public byte[] send() {
        GATT_STREAM_MESSAGE_S message = new GATT_STREAM_MESSAGE_S();

        // A false return from the native send means no message is pending, so null is returned.
        return GattStream.GattStream_Writer_Send(writer, message) ? StreamCodec.toBytes(message) : null;
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Writer#needsReceive()
     */
    @Override
    public Long needsReceive() {
        // An out-parameter is allocated natively to receive the expected byte count.
        SWIGTYPE_p_size_t byteCountP = GattStream.new_size_tp();

        boolean needsReceive = GattStream.GattStream_Writer_NeedsReceive(writer, byteCountP);
        // The size is read regardless of the result, but it is only returned when a receive is
        // actually expected.
        long size = GattStream.size_tp_value(byteCountP);
        GattStream.delete_size_tp(byteCountP);

        // Null, not zero, signals that no acknowledgement is awaited.
        return needsReceive ? Long.valueOf(size) : null;
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Writer#endInput()
     */
    @Override
    public boolean endInput() {
        return GattStream.GattStream_Writer_EndInput(writer);
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Writer#getStatus()
     */
    @Override
    public WriterStatus getStatus() {
        return WriterStatus.fromSwigEnum(GattStream.GattStream_Writer_GetStatus(writer));
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Writer#getError()
     */
    @Override
    public Error getError() {
        return Error.fromSwigEnum(GattStream.GattStream_Writer_GetError(writer));
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Writer#getStatistics()
     */
    @Override
    public WriterStatistics getStatistics() {
        GATT_STREAM_WRITER_STATISTICS_S statistics = GattStream.GattStream_Writer_GetStatistics(writer);
        // Native counters are copied into an immutable Java value so callers hold no reference to
        // native state.
        return new WriterStatistics(
                statistics.getByteTotal(), statistics.getMessageTotal(), statistics.getLossTotal(), statistics.getTimeoutTotal());
    }
}
