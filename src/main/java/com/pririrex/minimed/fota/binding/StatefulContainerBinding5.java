/*
 * Binds a layout whose root is itself a StatefulContainer. bind rejects null, casts the root, and
 * exposes it both as the root and as the container field, so the two always refer to the same
 * view.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;

import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class StatefulContainerBinding5 implements androidx.viewbinding.ViewBinding {
  private final StatefulContainer rootView;

  public final StatefulContainer container;

  private StatefulContainerBinding5(StatefulContainer rootView, StatefulContainer container) {
    this.rootView = rootView;
    this.container = container;
  }

  public static StatefulContainerBinding5 bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StatefulContainer container = (StatefulContainer) rootView;

    return new StatefulContainerBinding5((StatefulContainer) rootView, container);
  }

  @Override public StatefulContainer getRoot() { return rootView; }
}
