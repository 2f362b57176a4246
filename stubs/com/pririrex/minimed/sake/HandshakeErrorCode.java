/*
 * Stand-in for the pump maker's SAKE library binding (com.pririrex.minimed.sake), which no registry
 * serves: only the members SakeServerImpl calls. It holds plain Java buffers and implements no SAKE
 * protocol, so a handshake fails and nothing is encrypted; the simulated pump path never uses it.
 */
package com.pririrex.minimed.sake;

public enum HandshakeErrorCode {
    NO_ERROR,
    INTERFACE_MISUSED,
    SYNCHRONIZATION_INVALID,
    CHALLENGE_NOT_GENERATED,
    CHALLENGE_INVALID,
    SYNCHRONIZATION_RESPONSE_NOT_GENERATED,
    SYNCHRONIZATION_RESPONSE_INVALID,
    DEVICE_TYPE_NOT_SUPPORTED,
    CHALLENGE_RESPONSE_INVALID,
    CHALLENGE_RESPONSE_NOT_GENERATED,
    CHALLENGE_RESPONSE_NOT_RANDOMIZED,
    SESSION_KEY_NOT_DERIVED,
    SESSION_KEY_NOT_RANDOMIZED,
    SESSION_KEY_INVALID,
    PERMIT_NOT_SECURED,
    PERMIT_NOT_PADDED,
    PERMIT_PADDING_INVALID,
    PERMIT_INVALID,
    PERMIT_ISSUED_TO_DIFFERENT_DEVICE,
    PROTOCOL_VERSION_MISMATCH,
    PASSKEY_NOT_COMPLETED,
    PASSKEY_INVALID,
    TRANSCRIPT_NOT_UPDATED
}
