/*
 * Binds a screen under a ConstraintLayout root: a diagnostics MaterialButton, an icon, a scroll
 * view, body and title texts, and a FotaToolbar. bind looks up the six IDs in that order, each
 * nested inside the success of the previous lookup. It returns a fully populated binding only when
 * none is null. Otherwise control leaves the labeled block and a NullPointerException names the
 * first missing ID. getRoot returns the same ConstraintLayout.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class UpdateUnsuccessfulScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton diagnosticsButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FotaToolbar toolbar;

    private UpdateUnsuccessfulScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton diagnosticsButton, @NonNull ImageView iconImage,
            @NonNull ScrollView scrollView, @NonNull TextView bodyText, @NonNull TextView titleText,
            @NonNull FotaToolbar toolbar) {
        this.rootView = rootView;
        this.diagnosticsButton = diagnosticsButton;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static UpdateUnsuccessfulScreenBinding bind(@NonNull View rootView) {
        int id;
        // The diagnostics button is checked first, so a layout missing it reports
        // button_update_unsuccessful_screen_start_diagnostics even if the icon, texts or toolbar
        // are also missing.
        missingId: {
            id = R.id.button_update_unsuccessful_screen_start_diagnostics;
            MaterialButton diagnosticsButton = rootView.findViewById(id);
            if (diagnosticsButton != null) {
                id = R.id.image_view_update_unsuccessful_screen_icon;
                ImageView iconImage = rootView.findViewById(id);
                if (iconImage != null) {
                    id = R.id.scroll_view_update_unsuccessful_screen;
                    ScrollView scrollView = rootView.findViewById(id);
                    if (scrollView != null) {
                        id = R.id.text_view_update_unsuccessful_screen_body;
                        TextView bodyText = rootView.findViewById(id);
                        if (bodyText != null) {
                            id = R.id.text_view_update_unsuccessful_screen_title;
                            TextView titleText = rootView.findViewById(id);
                            if (titleText != null) {
                                id = R.id.toolbar_update_unsuccessful_screen;
                                // findViewById's generic return is cast to FotaToolbar at this
                                // assignment. A view with this ID but a different class throws
                                // ClassCastException instead of yielding null.
                                FotaToolbar toolbar = rootView.findViewById(id);
                                if (toolbar != null) {
                                    return new UpdateUnsuccessfulScreenBinding(
                                            (ConstraintLayout) rootView, diagnosticsButton, iconImage, scrollView, bodyText, titleText, toolbar);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only the break reaches here, with id naming the failed lookup. The message is the fixed
        // prefix followed by the resource name.
        String missingId1 = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override public ConstraintLayout getRoot() { return rootView; }
}
