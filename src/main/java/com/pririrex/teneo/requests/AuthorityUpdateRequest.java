package com.pririrex.teneo.requests;

import com.pririrex.teneo.config.Config;

import org.json.JSONObject;

/**
 * Updates the set of authorities trusted by the security session.
 */
public class AuthorityUpdateRequest extends PostJsonRequest {

    /**
     * The body is sent as given; no fields are added or checked here.
     */
    public AuthorityUpdateRequest(Config config, JSONObject body) {
        super(config, RemoteConstants.AUTHORITIES_ENDPOINT, body);
    }
}
