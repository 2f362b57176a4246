package com.pririrex.securerepositories.internal.sequencejobs;

import com.pririrex.securerepositories.RepositoryError;

/**
 * The callback object to be called when an error is received.
 */
@FunctionalInterface
public interface ErrorCallback {
    /**
     * Called when an error is received.
     * @param error The transformed internal error.
     */

    void onError(RepositoryError error);
}
