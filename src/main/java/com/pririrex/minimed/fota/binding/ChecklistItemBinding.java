/*
 * Binds a checklist row whose root is a ConstraintLayout. bind looks up a check box, an icon image
 * and two text views by resource ID under the given root, then passes them to the private
 * constructor, so each public field is set once and is never null. A caller first inflates or
 * receives the row view, then calls bind, then reads the fields or getRoot.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;

public final class ChecklistItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView titleText;

    private ChecklistItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ImageView iconImage, @NonNull TextView bodyText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @NonNull
    public static ChecklistItemBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is updated before each lookup. When a lookup returns null and control
        // falls to the break, id still holds the first missing ID in lookup order, and the later
        // IDs are never checked.
        missingId: {
            id = R.id.check_box_checklist_item;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null) {
                id = R.id.image_view_checklist_item_icon;
                ImageView iconImage = rootView.findViewById(id);
                if (iconImage != null) {
                    id = R.id.text_view_checklist_item_body;
                    TextView bodyText = rootView.findViewById(id);
                    if (bodyText != null) {
                        id = R.id.text_view_checklist_item_title;
                        TextView titleText = rootView.findViewById(id);
                        if (titleText != null) {
                            // Throws ClassCastException when every view is found but the root is
                            // not a ConstraintLayout.
                            return new ChecklistItemBinding((ConstraintLayout) rootView, checkBox,
                                    iconImage, bodyText, titleText);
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

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
