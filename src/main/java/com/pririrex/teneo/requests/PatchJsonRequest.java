/*
 * Wraps a JSONObject in a JsonBodyBuilder, so JSON PATCH subclasses pass only a path and the
 * object.
 */
package com.pririrex.teneo.requests;

import com.pririrex.teneo.bodybuilders.JsonBodyBuilder;
import com.pririrex.teneo.config.Config;

import org.json.JSONObject;

/**
 * JSON PATCH request
 */
public class PatchJsonRequest extends PatchRequest {

    public PatchJsonRequest(Config config, String path, JSONObject json) {
        super(config, path, new JsonBodyBuilder(json));
    }
}
