/*
 * Wraps the connectivity check screen's views. bind looks up a stateful container and a content
 * view stub under a LinearLayout root and returns them in an immutable holder, or throws naming
 * the first view it could not find.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class ConnectivityCheckScreenBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final ViewStub contentStub;

  public final StatefulContainer statefulContainer;

  private ConnectivityCheckScreenBinding(LinearLayout rootView, StatefulContainer statefulContainer,
      ViewStub contentStub) {
    this.rootView = rootView;
    this.contentStub = contentStub;
    this.statefulContainer = statefulContainer;
  }

  public static ConnectivityCheckScreenBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it holding the
    // resource of the view that was missing.
    missingId: {
      id = R.id.stateful_container_connectivity_check_screen;
      StatefulContainer statefulContainer = rootView.findViewById(R.id.stateful_container_connectivity_check_screen);
      if (statefulContainer == null) {
        break missingId;
      }

      id = R.id.stub_connectivity_check_screen_content;
      ViewStub contentStub = rootView.findViewById(R.id.stub_connectivity_check_screen_content);
      if (contentStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ConnectivityCheckScreenBinding((LinearLayout) rootView, statefulContainer, contentStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override public LinearLayout getRoot() { return rootView; }
}
