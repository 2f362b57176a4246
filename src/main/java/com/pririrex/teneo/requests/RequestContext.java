package com.pririrex.teneo.requests;

import com.pririrex.teneo.Request;

/**
 * Holds a reference to a {@link Request} that was created by {@link RequestHelper#invoke(com.pririrex.teneo.callbacks.ResponseCallback)}.
 * Allows any async, in-flight request to be canceled.
 */
public class RequestContext {

    private final Request request;

    /**
     * Initialize the object with a {@link Request} instance.
     * @param request The {@link Request} instance to hold
     */
    public RequestContext(Request request) {
        this.request = request;
    }

    /**
     * Cancels this request if it has not completed.
     */
    public void cancel() {
        // The guard allows a context to be built around a null request.
        if (request != null) {
            request.cancel();
        }
    }

    public Request getRequest() { return request; }
}
