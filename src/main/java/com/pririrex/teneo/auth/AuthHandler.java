/*
 * Contract for preparing a Request, then handing it on through the given callback.
 */
package com.pririrex.teneo.auth;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.callbacks.Callback;

import org.json.JSONException;

public interface AuthHandler {
    void setup(Request request, Callback<Request> callback) throws JSONException;
}
