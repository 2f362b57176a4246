/*
 * Wraps a view that is itself a StatefulContainer and looks up no child views. bind checks for
 * null, casts the root, and stores the same object both as the root and in the statefulContainer
 * field.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class StatefulContainerBinding implements ViewBinding {
  @NonNull
  private final StatefulContainer rootView;

  @NonNull
  public final StatefulContainer statefulContainer;

  private StatefulContainerBinding(@NonNull StatefulContainer rootView,
      @NonNull StatefulContainer statefulContainer) {
    this.rootView = rootView;
    this.statefulContainer = statefulContainer;
  }

  @Override
  @NonNull
  public StatefulContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static StatefulContainerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected explicitly
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a StatefulContainer; no resource-id lookup is
    // involved.
    StatefulContainer statefulContainer = (StatefulContainer) rootView;

    return new StatefulContainerBinding((StatefulContainer) rootView, statefulContainer);
  }
}
