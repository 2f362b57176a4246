/*
 * Immutable pair of a server message's type and payload, both kept as strings; toString quotes
 * both for logs.
 */
package com.pririrex.securerepositories.internal.sequencejobs.network.model;

/**
 * A message exchanged with the integrity server, as JSON {@code {"type": ..., "payload": ...}}.
 */
public class SequenceJobMessage {
    /**
     * The constructor checks nothing, so either field can be null.
     */
    private final String type;
    private final String payload;

    public SequenceJobMessage(String type, String payload) {
        this.type = type;
        this.payload = payload;
    }

    public String getType() {
        return type;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "SequenceJobMessage{type='" + type + "', payload='" + payload + "'}";
    }
}
