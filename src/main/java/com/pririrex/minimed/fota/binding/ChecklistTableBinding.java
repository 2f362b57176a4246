/*
 * Binds a checklist row whose body is a TableLayout with two text cells instead of a single body
 * text; it shares the check box, icon and title IDs with ChecklistItemBinding. bind walks six
 * required IDs in a fixed order under the root and builds the binding only when all six are found.
 * Otherwise it turns the first missing ID into an exception message. getRoot returns the same
 * ConstraintLayout the caller passed in.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;

public final class ChecklistTableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TableLayout tableLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView titleText;

    private ChecklistTableBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkBox, @NonNull ImageView iconImage,
            @NonNull TableLayout tableLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.tableLayout = tableLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.titleText = titleText;
    }

    @NonNull
    public static ChecklistTableBinding bind(@NonNull View rootView) {
        int id;
        // Six nested lookups: a null at any depth skips the rest and reaches the break with id
        // naming that view. For example, if the check box and icon are found but the table layout
        // is not, id stays at table_layout_checklist_body and the two text cells are never looked
        // up.
        missingId: {
            id = R.id.check_box_checklist_item;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null) {
                id = R.id.image_view_checklist_item_icon;
                ImageView iconImage = rootView.findViewById(id);
                if (iconImage != null) {
                    id = R.id.table_layout_checklist_body;
                    TableLayout tableLayout = rootView.findViewById(id);
                    if (tableLayout != null) {
                        id = R.id.text_view_checklist_item_1;
                        TextView firstText = rootView.findViewById(id);
                        if (firstText != null) {
                            id = R.id.text_view_checklist_item_2;
                            TextView secondText = rootView.findViewById(id);
                            if (secondText != null) {
                                id = R.id.text_view_checklist_item_title;
                                TextView titleText = rootView.findViewById(id);
                                if (titleText != null) {
                                    return new ChecklistTableBinding((ConstraintLayout) rootView,
                                            checkBox, iconImage, tableLayout, firstText, secondText, titleText);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the full package:type/entry form of the ID, so the message names
        // the missing view instead of printing a raw integer.
        String missingId1 = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
