/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): one sign-in provider and
 * the authorization URI it signs in at.
 */
package com.ca.mas.foundation.auth;

import android.content.Context;
import android.net.Uri;
import com.ca.mas.foundation.MASCallback;

public class MASAuthenticationProvider {
    private final boolean enterprise;
    private final Uri authorizationUri;

    public MASAuthenticationProvider(boolean enterprise, Uri authorizationUri) {
        this.enterprise = enterprise;
        this.authorizationUri = authorizationUri;
    }

    public boolean isEnterprise() {
        return enterprise;
    }

    public void getAuthConfiguration(Context context, MASAuthenticationProvider provider, MASCallback<Uri> callback) {
        callback.onSuccess(provider.authorizationUri);
    }
}
