package com.pririrex.minimed.connect.ble.api.gatt.streaming;

/**
 * Receiving side of the stream protocol. A caller starts with a capacity, feeds received messages,
 * sends back whatever acknowledgement is pending, and reads the output once the status reports
 * success.
 */
public interface Reader2 {

    /**
     * Ends the reading, deletes any data received.
     *
     * @return {@code true} when the reader was started and has been successfully ended
     */
    boolean end();

    /**
     * Starts a reader when none is active.
     *
     * @param capacity the maximum size in bytes of the data to receive
     * @return {@code true} when any older reading has been forgotten and the new one will start
     * from a fresh state
     */
    boolean start(int capacity);


    /**
     * Updates the internal representation with the received bytes.
     *
     * @param input the bytes to process
     * @return {@code true} when the bytes have been taken into account, {@code false} otherwise
     */
    boolean receive(byte[] input);

    /**
     * Provides the message to be sent to confirm the acknowledgment of the previous received bytes.
     *
     * @return the data to send when an acknowledgment is expected.
     */
    byte[] send();

    /**
     * Gathers the output data when completed.
     *
     * @return the read data when it is completed, {@code null} otherwise
     */
    byte[] getOutput();

    /**
     * Checks the current status to know whether the reading is done.
     *
     * @return the status
     */
    ReaderStatus getStatus();

    /**
     * Checks the error code to know the error encountered.
     *
     * @return the error
     */
    Error getError();
}
