/*
 * Binds a screen whose LinearLayout root holds a single StatefulContainer, found by ID. Since only
 * one view is needed, a plain null check replaces the labeled block used elsewhere.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class UnsupportedCountryScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StatefulContainer statefulContainer;

    private UnsupportedCountryScreenBinding(@NonNull LinearLayout rootView,
            @NonNull StatefulContainer statefulContainer) {
        this.rootView = rootView;
        this.statefulContainer = statefulContainer;
    }

    @NonNull
    public static UnsupportedCountryScreenBinding bind(@NonNull View rootView) {
        
        StatefulContainer statefulContainer = rootView.findViewById(R.id.stateful_container_unsupported_country_screen);
        // A missing container throws NullPointerException carrying the container ID's resource
        // name.
        if (statefulContainer == null) {
            int missingId = R.id.stateful_container_unsupported_country_screen;
            String missingId1 = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }

        // The root must be a LinearLayout or the cast throws ClassCastException.
        return new UnsupportedCountryScreenBinding((LinearLayout) rootView, statefulContainer);
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
