/*
 * Binds a layout whose root view is itself a StatefulContainer, so there are no child lookups and
 * no missing-view error path.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

import java.util.Objects;

public final class StatefulContainerBinding2 implements ViewBinding {

  @NonNull
  private final StatefulContainer rootView;

  @NonNull
  public final StatefulContainer container;

  private StatefulContainerBinding2(@NonNull StatefulContainer rootView,
      @NonNull StatefulContainer container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public StatefulContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static StatefulContainerBinding2 bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is rootView before any cast is tried.
    Objects.requireNonNull(rootView, "rootView");
    // A root of another type throws ClassCastException here; rootView and container are the same
    // object.
    StatefulContainer container = (StatefulContainer) rootView;

    return new StatefulContainerBinding2((StatefulContainer) rootView, container);
  }
}
