package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A message type together with its payload.
 *
 * @param <T> message payload
 */
public class MessageEnvelope<T> {
    /**
     * Gson reads and writes these under the JSON keys actionId and actionParameters; the key
     * actionId marks a line as a message.
     */
    @SerializedName("actionId")
    private MessageType type;
    @SerializedName("actionParameters")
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

    public T getParameters() {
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
        // The labels here are the JSON keys, not the field names.
        return "TCPRequestMessage{" +
                "actionId='" + type + '\'' +
                ", actionParameters=" + payload +
                '}';
    }
}
