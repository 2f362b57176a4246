package com.pririrex.teneo.client;

import com.pririrex.teneo.models.SecureSession;

/**
 * A callback interface that is used to notify the result of a secure session close operation.
 */
public interface SecureSessionCloseCallback {
    /**
     * Receives the session returned by the server, and this differs from the session passed in.
     */
    void closedSession(SecureSession session);
    void failed(SecureSession session, Throwable error);
}
