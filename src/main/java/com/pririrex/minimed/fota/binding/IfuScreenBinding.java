/*
 * Holds direct references to the toolbar and web view of an already inflated screen whose root
 * view is itself the StatefulContainer. bind is the only way to build an instance: it casts the
 * root, looks up each child by id in a fixed order, and either returns a fully populated binding
 * or throws naming the first id that was not found.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.IfuToolbar;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class IfuScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final StatefulContainer rootView;

  @NonNull
  public final StatefulContainer container;

  @NonNull
  public final IfuToolbar toolbar;

  @NonNull
  public final WebView webView;

  private IfuScreenBinding(@NonNull StatefulContainer rootView, @NonNull StatefulContainer container,
      @NonNull IfuToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static IfuScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child id is present.
      StatefulContainer container = (StatefulContainer) rootView;

      id = R.id.toolbar_ifu_screen;
      IfuToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_ifu_screen;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new IfuScreenBinding(container, container, toolbar, webView);
    }
    // Reached only through a break, with id still set to the lookup that returned null; a missing
    // web view yields a message ending in id/web_view_ifu_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override public StatefulContainer getRoot() { return rootView; }
}
