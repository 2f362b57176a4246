/*
 * Updates an enrollment by sending a PATCH to the enrollment endpoint plus "/" plus the id. The
 * JSON body includes only the fields that are given: "status" and "error" each appear only when
 * their argument is non-null.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.bodybuilders.JsonBodyBuilder;
import com.pririrex.teneo.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Updates the details of an enrollment request
 */
public class PatchEnrollmentRequest extends PatchRequest {

    public PatchEnrollmentRequest(Config config, String id, String enrollmentStatus, String provisioningError) {
        super(config, RemoteConstants.ENROLLMENT_REQUEST_ENDPOINT + "/" + id, new JsonBodyBuilder(jsonFor(id, enrollmentStatus, provisioningError)));
    }

    /**
     * If both arguments are null, the body is an empty object. On a JSONException the stack trace
     * is printed and whatever was added so far is still returned.
     */
    private static JSONObject jsonFor(String id, String enrollmentStatus, String provisioningError) {
        JSONObject params = new JSONObject();
        try {
            if (enrollmentStatus != null) {
                params.put("status", enrollmentStatus);
            }
            if (provisioningError != null) {
                params.put("error", provisioningError);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }
}
