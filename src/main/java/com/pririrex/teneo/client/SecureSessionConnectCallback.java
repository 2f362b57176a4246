package com.pririrex.teneo.client;

import com.pririrex.teneo.models.SecureSession;
import com.pririrex.teneo.models.SecureSessionMessage;

/**
 * A callback interface that is used to notify the result of a {@link SecureSessionClient#connectSession(SecureSession, SecureSessionMessage, SecureSessionConnectCallback)} invocation.
 */
public interface SecureSessionConnectCallback {
    /**
     * The message holds the server's decoded reply and may hold zero bytes.
     */
    void connectedSession(SecureSession session, SecureSessionMessage message);
    void failed(SecureSession session, Throwable error);
}
