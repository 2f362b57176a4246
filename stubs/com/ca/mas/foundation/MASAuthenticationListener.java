/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the app's hook for
 * sign-in prompts. The stand-in sign-in (MASUser) completes without prompting, so it is never
 * called.
 */
package com.ca.mas.foundation;

import android.content.Context;
import com.ca.mas.foundation.auth.MASAuthenticationProviders;

public interface MASAuthenticationListener {
    void onAuthenticateRequest(Context context, long requestId, MASAuthenticationProviders providers);

    void onOtpAuthenticateRequest(Context context, MASOtpAuthenticationHandler handler);
}
