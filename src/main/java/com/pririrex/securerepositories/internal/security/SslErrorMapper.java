package com.pririrex.securerepositories.internal.security;

import com.pririrex.securerepositories.RepositoryError;

import javax.net.ssl.SSLException;

/**
 * Maps the failure of the connection to the integrity server to a {@link RepositoryError}.
 */
public final class SslErrorMapper {
    private SslErrorMapper() {
    }

    /**
     * A TLS failure anywhere in the cause chain (untrusted or unpinned certificate, handshake)
     * gives {@link RepositoryError.ErrorType#INSECURE_SERVER_CONNECTION}; any other failure, or
     * none, gives {@link RepositoryError.ErrorType#INTEGRITY_SERVER_DOWN}.
     *
     * @param throwable The failure, or null.
     */
    public static RepositoryError toRepositoryError(Throwable throwable) {
        RepositoryError.ErrorType type = RepositoryError.ErrorType.INTEGRITY_SERVER_DOWN;
        // Follows getCause until it reaches null, so an SSLException wrapped in other exceptions
        // is still found.
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof SSLException) {
                type = RepositoryError.ErrorType.INSECURE_SERVER_CONNECTION;
                break;
            }
        }
        RepositoryError error = new RepositoryError(type);
        if (throwable != null) {
            // Keeps the original failure as the cause for logging. A null throwable leaves the
            // cause unset.
            error.initCause(throwable);
        }
        return error;
    }
}
