/*
 * Assigns the given LoginWebClient straight to DeleteAccountFragment's webViewClient field, which
 * must therefore be non-private.
 */
package com.pririrex.minimed.fota.ui.about.deleteaccount;

import com.pririrex.minimed.fota.ui.login.web.LoginWebClient;

public final class DeleteAccountFragmentInjector {
    public static void injectWebViewController(DeleteAccountFragment fragment, LoginWebClient webViewClient) {
        fragment.webViewClient = webViewClient;
    }
}
