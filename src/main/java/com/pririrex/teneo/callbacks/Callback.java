package com.pririrex.teneo.callbacks;

import org.json.JSONException;

/**
 * Callback for asynchronous operations.
 *
 * @param <T> expected type in onComplete.
 */
public interface Callback<T> {
    /**
     * May throw JSONException, so a caller can run into it while delivering the result.
     */
    void onComplete(T result) throws JSONException;

    void onFailure(Throwable reason);
}
