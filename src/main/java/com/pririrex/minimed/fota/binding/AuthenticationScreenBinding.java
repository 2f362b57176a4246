/*
 * Binds the authentication screen layout, whose only required child is a StatefulContainer. bind
 * returns it with the root cast to FrameLayout, or throws a NullPointerException carrying the
 * missing id's resource name.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class AuthenticationScreenBinding implements ViewBinding {
  private final FrameLayout rootLayout;

  public final StatefulContainer stateContainer;

  private AuthenticationScreenBinding(FrameLayout rootLayout, StatefulContainer stateContainer) {
    this.rootLayout = rootLayout;
    this.stateContainer = stateContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  public static AuthenticationScreenBinding bind(View view) {
    int id;
    missingId: {
      // With a single lookup, a break here always reports this id.
      id = R.id.stateful_container_authentication_screen;
      StatefulContainer stateContainer = view.findViewById(id);
      if (stateContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast is the only check on its type.
      return new AuthenticationScreenBinding((FrameLayout) view, stateContainer);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
