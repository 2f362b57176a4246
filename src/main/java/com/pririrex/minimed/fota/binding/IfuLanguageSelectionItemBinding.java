/*
 * Binds a language-selection row made of an icon image and a text view under a ConstraintLayout
 * root. bind finds both by ID, casts the root and returns a binding whose fields point at those
 * same views. If either view is absent it throws instead of returning a partial binding.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;

public final class IfuLanguageSelectionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView languageWidget;

    private IfuLanguageSelectionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImage, @NonNull TextView languageWidget) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.languageWidget = languageWidget;
    }

    @NonNull
    public static IfuLanguageSelectionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon is looked up first, so when both views are absent the exception names the
            // icon ID, not the text view's.
            id = R.id.image_view_ifu_language_selection_item;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage != null) {
                id = R.id.language_widget_ifu_language_selection_screen_item;
                TextView languageWidget = rootView.findViewById(id);
                if (languageWidget != null) {
                    // The cast fails with ClassCastException if the row's root is some other view
                    // type.
                    return new IfuLanguageSelectionItemBinding((ConstraintLayout) rootView,
                            iconImage, languageWidget);
                }
            }
            break missingId;
        }
        String missingId1 = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
