/*
 * Posts a JSON body to the session's "/connect" path. The body holds the data, Base64-encoded
 * through the config's coder, under "data", and each extra parameter as its own top-level key.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.config.Config;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects a security session on a back-end server.
 */
public class ConnectSessionRequest extends PostJsonRequest {

    public ConnectSessionRequest(Config config, String sessionId, byte[] data, Map<String, Object> parameters) throws RemoteException {
        super(config, RemoteConstants.SECURE_SESSIONS_ENDPOINT + "/" + sessionId + "/connect", buildJson(config, data, parameters));
    }

    private static JSONObject buildJson(Config config, byte[] data, Map<String, Object> parameters) throws RemoteException {
        JSONObject json = new JSONObject();
        // When data is null, the body stays an empty object and the parameters map is never read.
        if (data != null) {
            try {
                String encodedData = config.getBase64Coder().encode(data);
                json.put("data", encodedData);
                // Parameters are written after "data", so a parameter with the key "data" replaces
                // the encoded bytes.
                for (Map.Entry<String, Object> entry : parameters.entrySet()){
                    json.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                throw new RemoteException("Failed to create connect session request", e);
            }
        }
        return json;
    }
}
