/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry). Sign-in is a plain
 * stand-in for the sign-in service: login signs in a stand-in patient at once (the system properties
 * standin.user.country and standin.user.roles, comma-separated, sign in another account), whose
 * token MAS.invoke sends with the protected (non-public) requests; logout signs it out.
 */
package com.ca.mas.foundation;

import java.util.Arrays;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MASUser {
    private static volatile MASUser currentUser;

    private final JSONObject source;
    private final String accessToken;

    private MASUser(JSONObject source, String accessToken) {
        this.source = source;
        this.accessToken = accessToken;
    }

    public static MASUser getCurrentUser() {
        return currentUser;
    }

    public static void login(MASCallback<MASUser> callback) {
        signIn(callback);
    }

    public static void login(MASAuthorizationResponse authorizationResponse, MASCallback<MASUser> callback) {
        signIn(callback);
    }

    private static void signIn(MASCallback<MASUser> callback) {
        MASUser user;
        try {
            user = new MASUser(standInClaims(), UUID.randomUUID().toString());
        } catch (JSONException e) {
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }
        currentUser = user;
        if (callback != null) {
            callback.onSuccess(user);
        }
    }

    private static JSONObject standInClaims() throws JSONException {
        return new JSONObject()
                .put("sub", "standin-patient")
                .put("name", "Stand-in Patient")
                .put("family_name", "Patient")
                .put("given_name", "Stand-in")
                .put("preferred_username", "standin.patient")
                .put("locale", "en")
                .put("country", System.getProperty("standin.user.country", "GB"))
                .put("roles", new JSONArray(Arrays.asList(System.getProperty("standin.user.roles", "patient_ous").split(","))));
    }

    public String getId() {
        return source.optString("sub");
    }

    public JSONObject getSource() {
        return source;
    }

    String getAccessToken() {
        return accessToken;
    }

    public void logout(boolean force, MASCallback<Void> callback) {
        if (currentUser == this) {
            currentUser = null;
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
