/*
 * Binds a step widget with a check box, an icon image, a line image, a description and a title.
 * Unlike most bindings here, the root is kept as a plain View with no cast. So bind accepts any
 * root type and fails only when one of the five IDs is absent at or below it. Callers then read
 * the public fields directly.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;

public final class StepCheckBoxWidgetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView lineImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    private StepCheckBoxWidgetBinding(@NonNull View rootView, @NonNull CheckBox checkBox,
            @NonNull ImageView iconImage, @NonNull ImageView lineImage,
            @NonNull TextView descriptionText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.lineImage = lineImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @NonNull
    public static StepCheckBoxWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run check box, icon, line image, description, title. A null at any step leaves
        // id on that step's ID and skips the rest. For instance, a layout lacking only the line
        // image reports image_view_step_check_box_widget_img_line.
        missingId: {
            id = R.id.check_box_step_check_box_widget;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null) {
                id = R.id.image_view_step_check_box_widget_icon;
                ImageView iconImage = rootView.findViewById(id);
                if (iconImage != null) {
                    id = R.id.image_view_step_check_box_widget_img_line;
                    ImageView lineImage = rootView.findViewById(id);
                    if (lineImage != null) {
                        id = R.id.text_view_step_check_box_widget_description;
                        TextView descriptionText = rootView.findViewById(id);
                        if (descriptionText != null) {
                            id = R.id.text_view_step_check_box_widget_title;
                            TextView titleText = rootView.findViewById(id);
                            if (titleText != null) {
                                // rootView is passed through unchanged, so getRoot returns exactly
                                // the view the caller gave to bind.
                                return new StepCheckBoxWidgetBinding(rootView, checkBox, iconImage,
                                        lineImage, descriptionText, titleText);
                            }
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

    @Override public View getRoot() { return rootView; }
}
