package com.pririrex.minimed.connect.ble.api.gatt.streaming;

import com.pririrex.minimed.gatts.GATT_STREAM_FRAGMENT_S;
import com.pririrex.minimed.gatts.GATT_STREAM_MESSAGE_S;
import com.pririrex.minimed.gatts.GATT_STREAM_READER_S;
import com.pririrex.minimed.gatts.GattStream;

/**
 * Messaging specific interface maintained by the underlying swig wrapped generated library.
 *
 * This part covers reading: transforms received messages to a stream.
 */
public class StreamReader implements Reader2 {

    static {
        // Every call below goes through native code, so the library must be loaded before the
        // first instance is used.
        System.loadLibrary("StreamLibrary");
    }

    /**
     * Native reader state owned by this object alone. Each StreamReader keeps an independent
     * reading session.
     */
    private GATT_STREAM_READER_S reader;

    public StreamReader() {
        this.reader = new GATT_STREAM_READER_S();
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Reader2#end()
     */
    @Override
    public boolean end() {
        return GattStream.GattStream_Reader_End(reader);
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Reader2#start(int)
     */
    @Override
    public boolean start(int capacity) {
        return GattStream.GattStream_Reader_Start(reader, capacity);
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Reader2#receive(byte[])
     */
    @Override
    public boolean receive(byte[] input) {
        // The input is copied into a newly allocated native buffer on each call, so later changes
        // to the array do not affect what was received.
        GATT_STREAM_MESSAGE_S message = StreamCodec.toMessage(input);
        boolean received = GattStream.GattStream_Reader_Receive(reader, message);
        GattStream.delete_uintArray(message.getPBytes());
        return received;
    }

    /**
     * Wraps a call to the {@link GattStream}.
     *
     * @see Reader2#send()
     */
    @Override
    public byte[] send() {
        GATT_STREAM_MESSAGE_S message = new GATT_STREAM_MESSAGE_S();

        // A fresh message struct is filled by the native call. When it returns false, nothing is
        // due and null is returned.
        return GattStream.GattStream_Reader_Send(reader, message) ? StreamCodec.toBytes(message) : null;
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Reader2#getOutput()
     */
    @Override
    public byte[] getOutput() {
        GATT_STREAM_FRAGMENT_S fragment = new GATT_STREAM_FRAGMENT_S();
        // Null means the native side has no complete output yet.
        if (!GattStream.GattStream_Reader_GetOutput(reader, fragment)) {
            return null;
        }

        // The native count is narrowed to int, matching the length that the array copy accepts.
        int byteCount = (int) fragment.getByteCount();
        return StreamCodec.toByteArray(fragment.getPBytes(), byteCount);
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Reader2#getStatus()
     */
    @Override
    public ReaderStatus getStatus() {
        return ReaderStatus.fromSwigEnum(GattStream.GattStream_Reader_GetStatus(reader));
    }

    /**
     * Wraps a call to the {@link GattStream}
     *
     * @see Reader2#getError()
     */
    @Override
    public Error getError() {
        return Error.fromSwigEnum(GattStream.GattStream_Reader_GetError(reader));
    }

}
