/*
 * No-op authentication that passes the request to the callback unchanged, adding no headers or
 * credentials.
 */
package com.pririrex.teneo.auth;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.callbacks.Callback;

import org.json.JSONException;

public class AuthHandlerDefault implements AuthHandler {
    @Override
    public void setup(Request request, Callback<Request> callback) throws JSONException {
        callback.onComplete(request);
    }
}
