/*
 * Collects typed references to the five views of the uninstall-before-pairing layout from an
 * already inflated root. bind looks up each resource id in order, stops at the first missing one
 * and throws with its resource name. Otherwise it builds a binding whose fields are all non-null.
 * The next button's id, button_pair_pump_navigation_widget_next, is also looked up by the initial
 * instructions binding, so renaming it affects both bindings.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

/**
 * Fields are final and non-null, because bind calls the private constructor only after all five
 * lookups succeed.
 */
public final class UninstallBeforePairingScreenBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    /**
     * The field name comes from the shared button id rather than from this screen's name, unlike
     * the other four fields.
     */
    public final MaterialButton buttonPairPumpNavigationWidgetNext;

    public final ScrollView scrollViewUninstallMiniMedMobileBeforePairingScreen;

    public final TextView textViewUninstallMiniMedMobileBeforePairingScreenBody;

    public final TextView textViewUninstallMiniMedMobileBeforePairingScreenTitle;

    public final FotaToolbar toolbarUninstallMiniMedMobileBeforePairingScreen;

    private UninstallBeforePairingScreenBinding(LinearLayout rootView,
            MaterialButton buttonPairPumpNavigationWidgetNext,
            ScrollView scrollViewUninstallMiniMedMobileBeforePairingScreen,
            TextView textViewUninstallMiniMedMobileBeforePairingScreenBody,
            TextView textViewUninstallMiniMedMobileBeforePairingScreenTitle,
            FotaToolbar toolbarUninstallMiniMedMobileBeforePairingScreen) {
        this.rootView = rootView;
        this.buttonPairPumpNavigationWidgetNext = buttonPairPumpNavigationWidgetNext;
        this.scrollViewUninstallMiniMedMobileBeforePairingScreen = scrollViewUninstallMiniMedMobileBeforePairingScreen;
        this.textViewUninstallMiniMedMobileBeforePairingScreenBody = textViewUninstallMiniMedMobileBeforePairingScreenBody;
        this.textViewUninstallMiniMedMobileBeforePairingScreenTitle = textViewUninstallMiniMedMobileBeforePairingScreenTitle;
        this.toolbarUninstallMiniMedMobileBeforePairingScreen = toolbarUninstallMiniMedMobileBeforePairingScreen;
    }

    public static UninstallBeforePairingScreenBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The button lookup runs first, so when it is missing the message names this shared id
            // even if other views are also absent.
            id = R.id.button_pair_pump_navigation_widget_next;
            MaterialButton buttonPairPumpNavigationWidgetNext = (MaterialButton) rootView.findViewById(id);
            if (buttonPairPumpNavigationWidgetNext == null) {
                break missingId;
            }

            // A view that has this id but is not a ScrollView makes the cast throw
            // ClassCastException instead of being reported as missing.
            id = R.id.scroll_view_uninstall_mini_med_mobile_before_pairing_screen;
            ScrollView scrollViewUninstallMiniMedMobileBeforePairingScreen = (ScrollView) rootView.findViewById(id);
            if (scrollViewUninstallMiniMedMobileBeforePairingScreen == null) {
                break missingId;
            }

            id = R.id.text_view_uninstall_mini_med_mobile_before_pairing_screen_body;
            TextView textViewUninstallMiniMedMobileBeforePairingScreenBody = (TextView) rootView.findViewById(id);
            if (textViewUninstallMiniMedMobileBeforePairingScreenBody == null) {
                break missingId;
            }

            id = R.id.text_view_uninstall_mini_med_mobile_before_pairing_screen_title;
            TextView textViewUninstallMiniMedMobileBeforePairingScreenTitle = (TextView) rootView.findViewById(id);
            if (textViewUninstallMiniMedMobileBeforePairingScreenTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_uninstall_mini_med_mobile_before_pairing_screen;
            FotaToolbar toolbarUninstallMiniMedMobileBeforePairingScreen = (FotaToolbar) rootView.findViewById(id);
            if (toolbarUninstallMiniMedMobileBeforePairingScreen == null) {
                break missingId;
            }

            // The body and title are both TextViews, so their positions in this call must match
            // the constructor's parameter order or the fields are silently swapped. The root cast
            // throws ClassCastException if the layout root is not a LinearLayout.
            return new UninstallBeforePairingScreenBinding((LinearLayout) rootView,
                    buttonPairPumpNavigationWidgetNext,
                    scrollViewUninstallMiniMedMobileBeforePairingScreen,
                    textViewUninstallMiniMedMobileBeforePairingScreenBody,
                    textViewUninstallMiniMedMobileBeforePairingScreenTitle,
                    toolbarUninstallMiniMedMobileBeforePairingScreen);
        }
        // id is left at the failed lookup; with only the toolbar missing, for example, the four
        // earlier lookups pass and the message ends with
        // id/toolbar_uninstall_mini_med_mobile_before_pairing_screen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
