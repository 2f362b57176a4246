/*
 * Package version read from JSON: a name, a package id and a metadata map. Each key is applied
 * only when present, so missing keys keep earlier values. Instances made with the no-argument
 * constructor start metadata as an empty HashMap, not null.
 */
package com.pririrex.teneo.models;

import com.pririrex.teneo.Utils;
import com.pririrex.teneo.config.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageVersion extends BaseModel {
    private String name;
    private String packageId;
    /**
     * The three-argument constructor stores the caller's map reference directly.
     */
    private Map<String, Object> metadata = new HashMap<>();

    public PackageVersion() {}
    public PackageVersion(String name, String packageId, Map<String, Object> metadata) {
        this.name = name;
        this.packageId = packageId;
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PackageVersion that = (PackageVersion) o;
        return name.equals(that.name) && packageId.equals(that.packageId) && metadata.equals(that.metadata);
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public String getName() {
        return name;
    }

    public String getPackageId() {
        return packageId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, packageId, metadata);
    }

    @Override
    public void populate(Config config, JSONObject jo) throws JSONException {
        super.populate(config, jo);
        if(jo.has("package_name")) {
            name = (String) Utils.extractPropFrom(jo, "package_name", String.class);
        }
        if(jo.has("package_id")) {
            packageId = (String) Utils.extractPropFrom(jo, "package_id", String.class);
        }
        if(jo.has("metadata")) {
            // Replaces the whole map instead of merging, using Utils.toMap on the nested object;
            // getJSONObject throws JSONException if "metadata" is not an object.
            metadata = Utils.toMap(jo.getJSONObject("metadata"));
        }
    }
}
