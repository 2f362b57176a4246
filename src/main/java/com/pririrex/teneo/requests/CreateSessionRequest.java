/*
 * Builds a POST request carrying the session context as a JSON object to the secure sessions
 * endpoint, with sending left to PostJsonRequest.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.config.Config;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a security session on a back-end server.
 */
public class CreateSessionRequest extends PostJsonRequest {

    /**
     * The session context entries are sent as the JSON body.
     */
    public CreateSessionRequest(Config config, Map<String, Object> sessionContext) throws RemoteException {
        super(config, RemoteConstants.SECURE_SESSIONS_ENDPOINT, buildJson(sessionContext));
    }

    /**
     * Each entry is copied with JSONObject.put, which throws JSONException for NaN or infinite
     * doubles; that is rethrown as RemoteException, and an entry with a null value is left out of
     * the object.
     */
    private static JSONObject buildJson(Map<String, Object> sessionContext) throws RemoteException {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : sessionContext.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            throw new RemoteException("Failed to create secure session request", e);
        }
        return json;
    }
}
