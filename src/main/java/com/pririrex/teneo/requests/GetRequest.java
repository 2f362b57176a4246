/*
 * Base for body-less GETs. The URL is either the config base URL plus a path or a full URL passed
 * in, and generateRequest sends it with an empty header map and the helper's params.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.Request;
import com.pririrex.teneo.config.Config;

import java.net.URL;
import java.util.Collections;

/**
 * Null-body HTTP get
 */
public class GetRequest extends RequestHelper {

    public GetRequest(Config config, String path) {
        super(config, path);
    }

    public GetRequest(Config config, URL url) {
        super(config, url);
    }

    @Override
    public Request generateRequest() {
        return Request.get(config.getRequestFactory(), url, Collections.<String, String>emptyMap(), params);
    }
}
