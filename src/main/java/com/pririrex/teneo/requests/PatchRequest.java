/*
 * Builds an HTTP PATCH for the config base URL plus the path, using an empty header map and the
 * helper's params. The body comes from the BodyBuilder, which is stored once and passed to every
 * generated request.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.bodybuilders.BodyBuilder;
import com.pririrex.teneo.config.Config;

import java.util.Collections;

/**
 * PATCH HTTP Request
 */
public class PatchRequest extends RequestHelper {

    private final BodyBuilder bodyBuilder;

    public PatchRequest(Config config, String path, BodyBuilder builder) {
        super(config, path);
        bodyBuilder = builder;
    }

    @Override
    public Request generateRequest() {
        return Request.patch(config.getRequestFactory(), url, Collections.<String, String>emptyMap(), params, bodyBuilder);
    }
}
