package com.pririrex.securerepositories;

/**
 * Downloads a secret from the integrity server once the device has passed Google Play Integrity
 * attestation.
 */
public interface SecureRepository {
    /**
     * Sets the server and attestation parameters used by the next {@link #connect}.
     */
    void configure(NetworkSecurityRepositoryConfiguration configuration);

    /**
     * Runs the sequence (connection, nonce, attestation, secret, decryption) and reports the
     * decrypted secret or the first error.
     */
    void connect(SecureRepositoryCallback callback);

    /**
     * Cancels a running sequence, which then reports {@link RepositoryError.ErrorType#CANCELLED},
     * and closes the connection.
     */
    void disconnect();
}
