/*
 * Binds a message screen under a LinearLayout root: cancel and try-again MaterialButtons, an icon,
 * a scroll view, body and title texts, and a FotaToolbar. bind resolves the seven IDs one after
 * another, nesting each lookup inside the success of the previous one, so the binding exists only
 * when all seven are present. StateErrorLoadingBinding binds its included error view through this
 * class, so the same rules apply there.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class MessageScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton tryAgainButton;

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

    private MessageScreenBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton cancelButton, @NonNull MaterialButton tryAgainButton,
            @NonNull ImageView iconImage, @NonNull ScrollView scrollView,
            @NonNull TextView bodyText, @NonNull TextView titleText,
            @NonNull FotaToolbar toolbar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.tryAgainButton = tryAgainButton;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MessageScreenBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is cancel, try again, icon, scroll view, body, title, toolbar, and it fixes
        // which ID the exception reports. If, say, the body and toolbar are both missing, id is
        // text_view_message_screen_body when the break runs, and the title and toolbar are not
        // looked up.
        missingId: {
            id = R.id.button_message_screen_cancel;
            MaterialButton cancelButton = rootView.findViewById(id);
            if (cancelButton != null) {
                id = R.id.button_message_screen_try_again;
                MaterialButton tryAgainButton = rootView.findViewById(id);
                if (tryAgainButton != null) {
                    id = R.id.image_view_message_screen_icon;
                    ImageView iconImage = rootView.findViewById(id);
                    if (iconImage != null) {
                        id = R.id.scroll_view_message_screen;
                        ScrollView scrollView = rootView.findViewById(id);
                        if (scrollView != null) {
                            id = R.id.text_view_message_screen_body;
                            TextView bodyText = rootView.findViewById(id);
                            if (bodyText != null) {
                                id = R.id.text_view_message_screen_title;
                                TextView titleText = rootView.findViewById(id);
                                if (titleText != null) {
                                    id = R.id.toolbar_message_screen;
                                    FotaToolbar toolbar = rootView.findViewById(id);
                                    if (toolbar != null) {
                                        // All seven views are found by the time this runs, but the
                                        // root cast can still throw ClassCastException if the
                                        // layout's top element is not a LinearLayout.
                                        return new MessageScreenBinding((LinearLayout) rootView,
                                                cancelButton, tryAgainButton, iconImage, scrollView, bodyText, titleText, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, with id set to the first ID whose lookup returned null.
        String missingId1 = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
