package com.pririrex.teneo.requests;

import com.pririrex.teneo.config.Config;

/**
 * Get the details of an enrollment request
 */
public class GetEnrollmentRequest extends GetRequest {

    /**
     * The id is appended unencoded as a path segment.
     */
    public GetEnrollmentRequest(Config config, String id) {
        super(config, RemoteConstants.ENROLLMENT_REQUEST_ENDPOINT + "/" + id);
    }
}
