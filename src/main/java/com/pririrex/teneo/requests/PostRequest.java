/*
 * Builds an HTTP POST for the config base URL plus the path, using an empty header map and the
 * helper's params. The body comes from the BodyBuilder set in the constructor.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.bodybuilders.BodyBuilder;
import com.pririrex.teneo.config.Config;

import java.util.Collections;

/**
 * HTTP POST request
 */
public class PostRequest extends RequestHelper {

    private BodyBuilder bodyBuilder;

    public PostRequest(Config config, String path, BodyBuilder builder) {
        super(config, path);
        bodyBuilder = builder;
    }

    @Override
    public Request generateRequest() {
        return Request.post(config.getRequestFactory(), url, Collections.<String, String>emptyMap(), params, bodyBuilder);
    }
}
