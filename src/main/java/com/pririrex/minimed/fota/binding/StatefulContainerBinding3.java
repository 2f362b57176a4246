/*
 * Binds a layout whose root is itself a StatefulContainer, with no child lookups.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

import java.util.Objects;

public final class StatefulContainerBinding3 implements ViewBinding {
    @NonNull
    private final StatefulContainer rootView;

    @NonNull
    public final StatefulContainer statefulContainer;

    private StatefulContainerBinding3(@NonNull StatefulContainer rootView,
            @NonNull StatefulContainer statefulContainer) {
        this.rootView = rootView;
        this.statefulContainer = statefulContainer;
    }

    @NonNull
    public static StatefulContainerBinding3 bind(@NonNull View rootView) {
        // A null root throws a NullPointerException with the message rootView instead of failing
        // later.
        if (rootView == null) {
            // NullPointerException
            Objects.requireNonNull(rootView, "rootView");
        }
        
        StatefulContainer statefulContainer = (StatefulContainer) rootView;

        // rootView and statefulContainer end up as the same object. A root of any other type
        // throws ClassCastException at the cast.
        return new StatefulContainerBinding3((StatefulContainer) rootView, statefulContainer);
    }

    @Override public StatefulContainer getRoot() { return rootView; }
}
