package com.pririrex.teneo.auth;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.callbacks.Callback;

import org.json.JSONException;

/**
 * Adds an api key as a request header.
 */
public class ApiKeyAuthHandler implements AuthHandler {

    private static final String DefaultHeaderName = "X-MDT-API-KEY";

    private final String apiKey;
    private final String headerName;

    /**
     * Create an {@code ApiKeyAuthHandler} that uses the given api key, with a header name {@code "X-MDT-API-KEY"}.
     *
     * @param apiKey the api key.
     */
    public ApiKeyAuthHandler(String apiKey) {
        // Delegates with the arguments swapped into the two-argument order: header name first,
        // then key.
        this(DefaultHeaderName, apiKey);
    }

    /**
     * Create an {@code ApiKeyAuthHandler} that sends the given api key under the given header name.
     *
     * @param headerName the header name.
     * @param apiKey the api key.
     */
    public ApiKeyAuthHandler(String headerName, String apiKey) {
        this.apiKey = apiKey;
        this.headerName = headerName;
    }

    @Override
    public void setup(Request request, Callback<Request> callback) throws JSONException {

        // Runs before the callback, so the header is already on the request when the next step
        // receives it.
        request.header(headerName, apiKey);

        callback.onComplete(request);
    }
}
