/*
 * Binds a screen with four image buttons (back, close, forward and language) under a LinearLayout
 * root. bind resolves the four IDs in that order, and each lookup runs only when the one before it
 * succeeded. It either returns a binding holding all four or throws a NullPointerException naming
 * the first button it could not find. getRoot hands back the LinearLayout.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;

public final class IfuScreenBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton forwardButton;

    @NonNull
    public final ImageButton languageButton;

    private IfuScreenBinding2(@NonNull LinearLayout rootView,
            @NonNull ImageButton backButton, @NonNull ImageButton closeButton,
            @NonNull ImageButton forwardButton, @NonNull ImageButton languageButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.forwardButton = forwardButton;
        this.languageButton = languageButton;
    }

    @NonNull
    public static IfuScreenBinding2 bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only path to the exception; every successful
        // lookup path returns from inside it.
        missingId: {
            id = R.id.image_button_ifu_screen_back;
            ImageButton backButton = rootView.findViewById(id);
            if (backButton != null) {
                id = R.id.image_button_ifu_screen_close;
                ImageButton closeButton = rootView.findViewById(id);
                if (closeButton != null) {
                    id = R.id.image_button_ifu_screen_forward;
                    ImageButton forwardButton = rootView.findViewById(id);
                    if (forwardButton != null) {
                        id = R.id.image_button_ifu_screen_language;
                        ImageButton languageButton = rootView.findViewById(id);
                        if (languageButton != null) {
                            // Two things stop binding here. A missing button throws
                            // NullPointerException below, and a root that is not a LinearLayout
                            // throws ClassCastException at this cast.
                            return new IfuScreenBinding2((LinearLayout) rootView, backButton,
                                    closeButton, forwardButton, languageButton);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
