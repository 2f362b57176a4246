/*
 * Sets the LoginWebClient on a RegistrationFragment by writing its field directly, replacing any
 * earlier value.
 */
package com.pririrex.minimed.fota.ui.login.registration;

import com.pririrex.minimed.fota.ui.login.web.LoginWebClient;

public final class RegistrationFragmentInjector {
    public static void injectWebClient(RegistrationFragment instance, LoginWebClient webViewClient) {
        instance.webViewClient = webViewClient;
    }
}
