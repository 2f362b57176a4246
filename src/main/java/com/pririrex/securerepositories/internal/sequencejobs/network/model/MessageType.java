package com.pririrex.securerepositories.internal.sequencejobs.network.model;

/**
 * The types of the messages exchanged with the integrity server.
 */
public enum MessageType {
    DEVICE("DEVICE"),
    NONCE("NONCE"),
    ATTESTATION("ATTESTATION"),
    KEY("KEY");

    private final String type;

    MessageType(String type) {
        this.type = type;
    }

    /**
     * The value of the message's type field.
     */
    public String getType() {
        return type;
    }
}
