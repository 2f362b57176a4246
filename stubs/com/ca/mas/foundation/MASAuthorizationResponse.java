/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the sign-in redirect that
 * completes a login.
 */
package com.ca.mas.foundation;

import android.net.Uri;

public class MASAuthorizationResponse {
    private final Uri uri;

    private MASAuthorizationResponse(Uri uri) {
        this.uri = uri;
    }

    public static MASAuthorizationResponse fromUri(Uri uri) {
        return new MASAuthorizationResponse(uri);
    }

    public Uri getUri() {
        return uri;
    }
}
