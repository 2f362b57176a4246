package com.pririrex.teneo.requests;

import com.pririrex.teneo.config.Config;

/**
 * Gets security session details from a back-end server.
 */
public class GetSessionRequest extends GetRequest {

    /**
     * The session id is appended unencoded as a path segment.
     */
    public GetSessionRequest(Config config, String sessionId) {
        super(config, RemoteConstants.SECURE_SESSIONS_ENDPOINT + "/" + sessionId);
    }
}
