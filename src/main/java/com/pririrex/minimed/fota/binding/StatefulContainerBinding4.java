/*
 * Wraps a StatefulContainer that is itself the root, with no child lookup: bind stores the same
 * view as both root and stateContainer.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

import java.util.Objects;

public final class StatefulContainerBinding4 implements ViewBinding {
  private final StatefulContainer rootContainer;

  public final StatefulContainer stateContainer;

  private StatefulContainerBinding4(StatefulContainer rootContainer, StatefulContainer stateContainer) {
    this.rootContainer = rootContainer;
    this.stateContainer = stateContainer;
  }

  @Override
  public StatefulContainer getRoot() {
    return rootContainer;
  }

  public static StatefulContainerBinding4 bind(View view) {
    // A null view fails here with the message rootView; a non-null view that is not a
    // StatefulContainer fails at the cast below.
    Objects.requireNonNull(view, "rootView");
    return new StatefulContainerBinding4((StatefulContainer) view, (StatefulContainer) view);
  }
}
