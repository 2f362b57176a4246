/*
 * Binds a title block with an icon and two text views, a title and an acknowledge title, under a
 * LinearLayout root. bind checks icon, acknowledge title and title in that order, each check
 * nested in the previous one. The constructor stores the found views in final fields, which
 * callers read directly.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;

public final class SoftwareUpdateScreenTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView acknowledgeTitleText;

    @NonNull
    public final TextView titleText;

    private SoftwareUpdateScreenTitleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconImage, @NonNull TextView acknowledgeTitleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.acknowledgeTitleText = acknowledgeTitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static SoftwareUpdateScreenTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view_software_update_screen_title_icon;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage != null) {
                // The acknowledge title is looked up before the main title, so if both are absent
                // the exception reports the acknowledge title's ID.
                id = R.id.text_view_software_update_acknowledge_title_text;
                TextView acknowledgeTitleText = rootView.findViewById(id);
                if (acknowledgeTitleText != null) {
                    id = R.id.text_view_software_update_screen_title_text;
                    TextView titleText = rootView.findViewById(id);
                    if (titleText != null) {
                        return new SoftwareUpdateScreenTitleBinding((LinearLayout) rootView,
                                iconImage, acknowledgeTitleText, titleText);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        String missingId1 = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
