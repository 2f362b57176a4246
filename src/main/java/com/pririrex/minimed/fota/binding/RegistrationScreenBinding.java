/*
 * Binds the registration screen, a FrameLayout root holding a StatefulContainer and a WebView, to
 * two public final fields. bind finds both by id beneath the given root and throws if either is
 * absent.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class RegistrationScreenBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatefulContainer container;

  @NonNull
  public final WebView webView;

  private RegistrationScreenBinding(@NonNull FrameLayout rootView,
      @NonNull StatefulContainer container, @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the container first, then the web view, and stops at the first that returns null.
   */
  @NonNull
  public static RegistrationScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.stateful_container_registration_screen;
      StatefulContainer container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.web_view_registration_screen;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException.
      return new RegistrationScreenBinding((FrameLayout) rootView, container, webView);
    }
    // Names the missing view by its package:type/entry resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
