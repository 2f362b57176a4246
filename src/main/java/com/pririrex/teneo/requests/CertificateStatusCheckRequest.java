/*
 * Builds a POST to the certificate status endpoint. The JSON body holds the given string under
 * "signed_certificate". A JSON error while building the body is thrown from the constructor as a
 * RemoteException.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queries certificate state on a back-end server.
 */
public class CertificateStatusCheckRequest extends PostJsonRequest {

    public CertificateStatusCheckRequest(Config config, String body) throws RemoteException {
        super(config, RemoteConstants.CERTIFICATE_STATUS_CHECK_ENDPOINT, buildJson(body));
    }

    /**
     * This is static so it can run inside the super call, before the instance exists.
     */
    private static JSONObject buildJson(String body) throws RemoteException {
        JSONObject json = new JSONObject();
        try {
            json.put("signed_certificate", body);
        } catch (JSONException e) {
            throw new RemoteException("Failed to create certificate status check request", e);
        }
        return json;
    }
}
