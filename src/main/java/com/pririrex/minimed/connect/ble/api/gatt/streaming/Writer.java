package com.pririrex.minimed.connect.ble.api.gatt.streaming;

/**
 * Sending side of the stream protocol. A caller starts with the receiver capacity, sets an input,
 * alternates send and receive while needsReceive is non-null, then calls endInput once the whole
 * input is acknowledged.
 */
public interface Writer {

    /**
     * Ends the writing, deletes any copied data.
     *
     * @return {@code true} when the writer was started and has been successfully ended
     */
    boolean end();

    /**
     * Starts the writing by setting the maximum number of bytes the receiver can keep.
     *
     * @param capacity the maximum size in bytes of the data to receive
     * @return {@code true} when the capacity is greater than 0 and the internal state allows to
     * transform a stream
     */
    boolean start(int capacity);

    /**
     * Updates the internal representation with the received bytes.
     *
     * @param input the bytes to process
     * @return {@code true} when a receiving is expected and the available size is greater or equal
     * the bytes to process, {@code false} otherwise
     */
    boolean receive(byte[] input);

    /**
     * Adds a stream to the reassembling buffer. The buffer must be empty.
     *
     * @param stream input data to transform messages
     * @return {@code true} when the previous data have been sent and the new input can be added
     */
    boolean setInput(byte[] stream);

    /**
     * Provides the message to transmit.
     *
     * @return the message to transmit
     */
    byte[] send();

    /**
     * Gets the size of the data expected to acknowledge the last sent data.
     *
     * @return the expected number of bytes that must be forwarded, {@code null} when no receiving
     * is needed
     */
    Long needsReceive();

    /**
     * Closes the writing when it has been successfully completed.
     *
     * @return {@code true} when there was an input being processed and when all the input has been
     * written
     */
    boolean endInput();

    /**
     * Checks the current status to know the writing progress.
     *
     * @return the status
     */
    WriterStatus getStatus();

    /**
     * Checks the error code to know the error encountered.
     *
     * @return the error
     */
    Error getError();

    /**
     * Performance metrics.
     *
     * @return the statistics
     */
    WriterStatistics getStatistics();

}
