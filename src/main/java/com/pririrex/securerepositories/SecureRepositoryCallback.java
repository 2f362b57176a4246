package com.pririrex.securerepositories;

/**
 * Receives the result of a secure storage or secure repository request: exactly one of its methods
 * is called.
 */
public interface SecureRepositoryCallback {
    void onSuccess(String value);

    /**
     * Failures differ only by getType and getCode, so callers branch on those.
     */
    void onError(RepositoryError error);
}
