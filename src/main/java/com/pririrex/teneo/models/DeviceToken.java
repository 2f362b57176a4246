/*
 * Token string plus its expires_in value, built either directly or from a JSON object; unlike the
 * other models it does not extend BaseModel and has no identifier.
 */
package com.pririrex.teneo.models;

import com.pririrex.teneo.config.Config;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceToken {

    private long expiresIn;
    private String token;

    public DeviceToken() {}
    public DeviceToken(Config config, JSONObject jo) throws JSONException {
        populate(config, jo);
    }
    public DeviceToken(String token, long expiresIn) {
        this.token = token;
        this.expiresIn = expiresIn;
    }
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceToken that = (DeviceToken) o;
        return expiresIn == that.expiresIn && token.equals(that.token);
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, expiresIn);
    }

    /**
     * getString and getLong throw JSONException when "token" or "expires_in" is missing or cannot
     * be converted.
     */
    public void populate(Config config, JSONObject jo) throws JSONException {
        token = jo.getString("token");
        expiresIn = jo.getLong("expires_in");
    }
}
