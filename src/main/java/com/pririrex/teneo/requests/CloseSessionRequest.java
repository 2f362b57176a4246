package com.pririrex.teneo.requests;

import com.pririrex.teneo.config.Config;

/**
 * Closes security session on a back-end server.
 */
public class CloseSessionRequest extends DeleteRequest {

    /**
     * The id is appended unencoded as a path segment, so it must already be URL-safe.
     */
    public CloseSessionRequest(Config config, String id) {
        super(config, RemoteConstants.SECURE_SESSIONS_ENDPOINT + "/" + id);
    }
}
