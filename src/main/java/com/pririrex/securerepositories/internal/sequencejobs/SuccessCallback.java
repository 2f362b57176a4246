package com.pririrex.securerepositories.internal.sequencejobs;

/**
 * The callback object to be called when there is a success
 * with the passed result string.
 */
@FunctionalInterface
public interface SuccessCallback {
    /**
     * Called when there is a success.
     * @param result A {@link String} with the result.
     */

    void onSuccess(String result);
}
