/*
 * Assigns the given IfuWebClient to the activity's webViewClient field, without any checks.
 */
package com.pririrex.minimed.fota.ui.ifu;

public final class IfuActivityMembersInjector {

  public static void injectScreen(IfuActivity instance,
      IfuWebClient screen) {
    instance.webViewClient = screen;
  }
}
