package com.pririrex.teneo.client;

import com.pririrex.teneo.models.SecureSession;

/**
 * A callback interface that is used to notify the result of a secure session get/fetch operation.
 */
public interface SecureSessionGetCallback {
    void gotSession(SecureSession session);
    /**
     * Called on a 404, with the session the caller asked about.
     */
    void invalidSession(SecureSession session);
    void failed(SecureSession session, Throwable error);
}
