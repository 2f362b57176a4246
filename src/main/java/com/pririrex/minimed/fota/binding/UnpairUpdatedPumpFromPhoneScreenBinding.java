/*
 * Binds a screen under a ConstraintLayout root: back and next MaterialButtons, a Flow helper, an
 * icon, a scroll view, body and title texts, and a FotaToolbar. bind resolves eight IDs in a fixed
 * order, each inside the success branch of the one before. It returns a binding only at the
 * innermost level, where all eight are non-null. Any miss drops to the labeled break, and the
 * shared tail turns the recorded ID into the exception message.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class UnpairUpdatedPumpFromPhoneScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final MaterialButton nextButton;

    /**
     * navigationFlow is a Flow helper, found by ID like the widgets. A layout that drops or
     * renames it makes bind throw even if both buttons are present.
     */
    @NonNull
    public final Flow navigationFlow;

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

    private UnpairUpdatedPumpFromPhoneScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton,
            @NonNull Flow navigationFlow, @NonNull ImageView iconImage,
            @NonNull ScrollView scrollView, @NonNull TextView bodyText,
            @NonNull TextView titleText, @NonNull FotaToolbar toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.navigationFlow = navigationFlow;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static UnpairUpdatedPumpFromPhoneScreenBinding bind(@NonNull View rootView) {
        int id;
        // Order is back, next, flow, icon, scroll view, body, title, toolbar. If only the toolbar
        // is missing, seven lookups succeed and the message names
        // toolbar_unpair_updated_pump_from_phone_screen. If the back button is missing, only one
        // lookup runs.
        missingId: {
            id = R.id.button_unpair_updated_pump_from_phone_screen_back;
            MaterialButton backButton = rootView.findViewById(id);
            if (backButton != null) {
                id = R.id.button_unpair_updated_pump_from_phone_screen_next;
                MaterialButton nextButton = rootView.findViewById(id);
                if (nextButton != null) {
                    id = R.id.flow_unpair_updated_pump_from_phone_screen_navigation;
                    Flow navigationFlow = rootView.findViewById(id);
                    if (navigationFlow != null) {
                        id = R.id.image_view_unpair_updated_pump_from_phone_screen_icon;
                        ImageView iconImage = rootView.findViewById(id);
                        if (iconImage != null) {
                            id = R.id.scroll_view_unpair_updated_pump_from_phone_screen;
                            ScrollView scrollView = rootView.findViewById(id);
                            if (scrollView != null) {
                                id = R.id.text_view_unpair_updated_pump_from_phone_screen_body;
                                TextView bodyText = rootView.findViewById(id);
                                if (bodyText != null) {
                                    id = R.id.text_view_unpair_updated_pump_from_phone_screen_title;
                                    TextView titleText = rootView.findViewById(id);
                                    if (titleText != null) {
                                        id = R.id.toolbar_unpair_updated_pump_from_phone_screen;
                                        FotaToolbar toolbar = rootView.findViewById(id);
                                        if (toolbar != null) {
                                            // Reached only with all eight views present. The root
                                            // cast then throws ClassCastException unless the
                                            // layout's top element is a ConstraintLayout.
                                            return new UnpairUpdatedPumpFromPhoneScreenBinding((ConstraintLayout) rootView,
                                                    backButton, nextButton, navigationFlow, iconImage, scrollView, bodyText, titleText, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id here is the ID of the lookup that returned null, set just before that lookup.
        String missingId1 = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @Override public ConstraintLayout getRoot() { return rootView; }
}
