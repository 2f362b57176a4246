/*
 * Marks one enrollment complete by sending a JSON PATCH to the enrollment endpoint plus "/" plus
 * the id. The body sets status to "complete" and carries the given response text as
 * "confirmation".
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Updates the details of an enrollment request
 */
public class CompleteEnrollmentRequest extends PatchJsonRequest {

    public CompleteEnrollmentRequest(Config config, String id, String enrollmentResponse) throws RemoteException {
        super(config, RemoteConstants.ENROLLMENT_REQUEST_ENDPOINT + "/" + id, buildCompleteEnrollmentJson(enrollmentResponse));
    }

    /**
     * This runs inside the super call, so a JSON error reaches the caller as a checked
     * RemoteException thrown by the constructor.
     */
    private static JSONObject buildCompleteEnrollmentJson(String enrollmentResponse) throws RemoteException {
        JSONObject params = new JSONObject();
        try {
            params.put("status", "complete");
            params.put("confirmation", enrollmentResponse);
        } catch (JSONException e) {
            throw new RemoteException("Failed to create complete enrollment request", e);
        }
        return params;
    }
}
