package com.pririrex.minimed.connect.ble.api.gatt.streaming;

/**
 * Counters of a stream writer: bytes and messages sent, messages lost and timeouts.
 */
public final class WriterStatistics {
    /**
     * All fields are final, so each reading of the counters needs a new instance.
     */
    public final long bytesSent;
    public final long messagesSent;
    public final long messagesLost;
    public final long timeouts;

    public WriterStatistics(long bytesSent, long messagesSent, long messagesLost, long timeouts) {
        this.bytesSent = bytesSent;
        this.messagesSent = messagesSent;
        this.messagesLost = messagesLost;
        this.timeouts = timeouts;
    }
}
