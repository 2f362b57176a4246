/*
 * Base for JSON-backed models: populate reads the "id" property into the identifier, and
 * subclasses call it first before reading their own fields.
 */
package com.pririrex.teneo.models;

import com.pririrex.teneo.Utils;
import com.pririrex.teneo.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseModel {

    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void populate(Config config, JSONObject jo) throws JSONException {
        identifier = (String) Utils.extractPropFrom(jo, "id", String.class);
    }
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
