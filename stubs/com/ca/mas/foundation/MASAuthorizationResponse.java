/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the sign-in redirect that
 * completes a login.
 */
package com.ca.mas.foundation;

import android.net.Uri;

public class MASAuthorizationResponse {
    private MASAuthorizationResponse() {
    }

    /** The stand-in sign-in (MASUser) does not read the redirect. */
    public static MASAuthorizationResponse fromUri(Uri uri) {
        return new MASAuthorizationResponse();
    }
}
