/*
 * Binds a screen whose FrameLayout root holds one required StatefulContainer. bind finds the
 * container by resource ID and returns a binding, or throws a NullPointerException that names the
 * ID if the container is absent, so the container field is never null.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class ConsentValidationScreenBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final StatefulContainer container;

  private ConsentValidationScreenBinding(FrameLayout rootView, StatefulContainer container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ConsentValidationScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.stateful_container_consent_validation_screen;
      StatefulContainer container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new ConsentValidationScreenBinding((FrameLayout) rootView, container);
    }
    // getResourceName turns the integer ID into its readable resource name for the message, which
    // makes a bad layout easier to trace than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
