/*
 * Binds the acknowledgments screen layout. bind looks up a StatefulContainer, a FotaToolbar and a
 * WebView under the given root, in that order, and returns them with the root cast to
 * LinearLayout. It throws a NullPointerException naming the first id that is not found.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class AcknowledgmentsScreenBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final StatefulContainer stateContainer;

  public final FotaToolbar toolbar;

  public final WebView webView;

  private AcknowledgmentsScreenBinding(LinearLayout rootLayout, StatefulContainer stateContainer, FotaToolbar toolbar,
      WebView webView) {
    this.rootLayout = rootLayout;
    this.stateContainer = stateContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static AcknowledgmentsScreenBinding bind(View view) {
    int id;
    // A null lookup breaks out here with id still set to the failing id, skipping the constructor
    // call.
    missingId: {
      id = R.id.stateful_container_acknowledgments_screen;
      StatefulContainer stateContainer = view.findViewById(id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_acknowledgments_screen;
      FotaToolbar toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_acknowledgments_screen;
      WebView webView = view.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast happens only once all three children exist; a root of another type fails with
      // ClassCastException.
      return new AcknowledgmentsScreenBinding((LinearLayout) view, stateContainer, toolbar, webView);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
