/*
 * Injects a field into EditConsentsFragment by writing the given LoginWebClient straight into its
 * non-private webViewClient field; a null instance throws NullPointerException.
 */
package com.pririrex.minimed.fota.ui.consent.editconsents;

import com.pririrex.minimed.fota.ui.login.web.LoginWebClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditConsentsFragmentMembersInjector {
  public static void injectWebClient(EditConsentsFragment instance, LoginWebClient webClient) {
    instance.webViewClient = webClient;
  }
}
