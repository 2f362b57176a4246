package com.pririrex.teneo.client;

import com.pririrex.teneo.models.SecureSession;

/**
 * A callback interface that is used to notify the result of a secure session create operation.
 */
public interface SecureSessionCreateCallback {
    void createdSession(SecureSession session);
    /**
     * No session exists yet on failure.
     */
    void failed(Throwable error);
}
