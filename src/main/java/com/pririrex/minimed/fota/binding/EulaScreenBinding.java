/*
 * Wraps the EULA screen's views. bind finds the agree and disagree buttons, a stateful container,
 * a toolbar and a web view under a LinearLayout root, stores them in public final fields and
 * returns the holder, while getRoot hands back the root. A missing view stops the lookup and
 * raises a NullPointerException naming it.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class EulaScreenBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton agreeButton;

  public final MaterialButton disagreeButton;

  public final StatefulContainer statefulContainer;

  public final FotaToolbar toolbar;

  public final WebView webView;

  private EulaScreenBinding(LinearLayout rootView, MaterialButton agreeButton, MaterialButton disagreeButton,
      StatefulContainer statefulContainer, FotaToolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.statefulContainer = statefulContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static EulaScreenBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and id tracks the current one, so if both buttons were absent
    // only the agree button's name would be reported.
    missingId: {
      id = R.id.button_eula_screen_agree;
      MaterialButton agreeButton = rootView.findViewById(R.id.button_eula_screen_agree);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.button_eula_screen_disagree;
      MaterialButton disagreeButton = rootView.findViewById(R.id.button_eula_screen_disagree);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.stateful_container_eula_screen;
      StatefulContainer statefulContainer = rootView.findViewById(R.id.stateful_container_eula_screen);
      if (statefulContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_eula_screen;
      FotaToolbar toolbar = rootView.findViewById(R.id.toolbar_eula_screen);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_eula_screen;
      WebView webView = rootView.findViewById(R.id.web_view_eula_screen);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new EulaScreenBinding((LinearLayout) rootView, agreeButton, disagreeButton, statefulContainer, toolbar,
          webView);
    }
    // getResourceName returns the full package:type/entry form, so a missing web view yields a
    // message ending in id/web_view_eula_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override public LinearLayout getRoot() { return rootView; }
}
