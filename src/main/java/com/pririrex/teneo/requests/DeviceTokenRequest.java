/*
 * Requests a device token by POSTing a grant to the device-token endpoint, with grant_type
 * "secure_session" and the given session id.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests JSON Web Token using credentials negotiated through the security session.
 */
public class DeviceTokenRequest extends PostJsonRequest {

    public DeviceTokenRequest(Config config, String sessionId) throws JSONException {
        super(config, RemoteConstants.DEVICE_TOKEN_ENDPOINT, buildJson(sessionId));
    }

    /**
     * Unlike the sibling requests, this does not wrap a JSONException; it propagates straight out
     * of the constructor.
     */
    private static JSONObject buildJson(String sessionId) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("grant_type", "secure_session");
        json.put("session_id", sessionId);
        return json;
    }
}
