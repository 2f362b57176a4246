/*
 * Binds a FrameLayout screen that needs both a StatefulContainer and a WebView. bind looks up the
 * container first and the WebView second. It returns a binding only when both are found, and
 * otherwise throws a NullPointerException naming the first ID that was absent.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class CountrySelectionScreenBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final StatefulContainer container;

  public final WebView webView;

  private CountrySelectionScreenBinding(FrameLayout rootView, StatefulContainer container,
      WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CountrySelectionScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.stateful_container_country_selection_screen;
      StatefulContainer container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Checked after the container, so if both views are missing, the error names the container
      // and never this WebView.
      id = R.id.web_view_country_selection_screen;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked until here, so a root of another type fails only after
      // both children were found.
      return new CountrySelectionScreenBinding((FrameLayout) rootView, container, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
