/*
 * Opens a new enrollment by POSTing the given request string under the "request" key to the
 * enrollments endpoint. A JSON failure while building the body is rethrown as a RemoteException.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a new enrollment on a back-end server.
 */
public class CreateEnrollmentRequest extends PostJsonRequest {

    public CreateEnrollmentRequest(Config config, String enrollmentRequest) throws RemoteException {
        super(config, RemoteConstants.ENROLLMENT_REQUEST_ENDPOINT, buildCreateEnrollmentJson(enrollmentRequest));
    }

    /**
     * This is static so it can run inside the super call, before any field of the instance is set.
     */
    private static JSONObject buildCreateEnrollmentJson(String enrollmentRequest) throws RemoteException {
        JSONObject params = new JSONObject();
        try {
            params.put("request", enrollmentRequest);
        } catch (JSONException e) {
            throw new RemoteException("Failed to create enrollment request", e);
        }
        return params;
    }
}
