/*
 * Builds a body-less HTTP DELETE for the config base URL plus the given path.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.config.Config;

import java.util.Collections;

/**
 * Null-body http delete
 */
public class DeleteRequest extends RequestHelper {

    public DeleteRequest(Config config, String path) {
        super(config, path);
    }

    @Override
    public Request generateRequest() {
        // The header map is empty, and the helper's params map is passed through as it stands.
        return Request.delete(config.getRequestFactory(), url, Collections.<String, String>emptyMap(), params);
    }
}
