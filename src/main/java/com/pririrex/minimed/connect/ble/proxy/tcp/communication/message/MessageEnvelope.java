package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import java.util.Objects;

/**
 * A message type together with its payload.
 *
 * @param <T> message payload
 */
public class MessageEnvelope<T> {
    /**
     * Gson reads and writes these field names, so renaming them changes the JSON keys.
     */
    private MessageType type;
    private T payload;

    public MessageEnvelope(MessageType type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public MessageType getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageEnvelope<?> that = (MessageEnvelope<?>) o;
        return Objects.equals(type, that.type) && Objects.equals(payload, that.payload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, payload);
    }

    @Override
    public String toString() {
        // The labels here differ from the field names and from the JSON keys. Use them only for
        // log output, never to parse.
        return "TCPRequestMessage{" +
                "actionId='" + type + '\'' +
                ", actionParameters=" + payload +
                '}';
    }
}
