/*
 * Collects typed references to the seven views of the install-on-pump layout from an already
 * inflated root. bind looks up each resource id in order and breaks out at the first missing one
 * to throw with its resource name. Otherwise it passes every view to the private constructor, so a
 * binding exists only when all seven views are present. The layout root must be a LinearLayout.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

/**
 * Fields are final and non-null, because bind constructs the binding only after each lookup's null
 * check passes.
 */
public final class InstallOnPumpScreenBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    /**
     * The exit and proceed buttons share the MaterialButton type, so only their resource ids tell
     * them apart; the constructor call must keep them in the same positional order.
     */
    public final MaterialButton buttonInstallOnPumpScreenExit;

    public final MaterialButton buttonInstallOnPumpScreenProceed;

    public final ImageView imageViewInstallOnPumpScreenIcon;

    public final ScrollView scrollViewInstallOnPumpScreen;

    public final TextView textViewInstallOnPumpScreenBody;

    public final TextView textViewInstallOnPumpScreenTitle;

    public final FotaToolbar toolbarInstallOnPumpScreen;

    private InstallOnPumpScreenBinding(LinearLayout rootView,
            MaterialButton buttonInstallOnPumpScreenExit,
            MaterialButton buttonInstallOnPumpScreenProceed,
            ImageView imageViewInstallOnPumpScreenIcon, ScrollView scrollViewInstallOnPumpScreen,
            TextView textViewInstallOnPumpScreenBody, TextView textViewInstallOnPumpScreenTitle,
            FotaToolbar toolbarInstallOnPumpScreen) {
        this.rootView = rootView;
        this.buttonInstallOnPumpScreenExit = buttonInstallOnPumpScreenExit;
        this.buttonInstallOnPumpScreenProceed = buttonInstallOnPumpScreenProceed;
        this.imageViewInstallOnPumpScreenIcon = imageViewInstallOnPumpScreenIcon;
        this.scrollViewInstallOnPumpScreen = scrollViewInstallOnPumpScreen;
        this.textViewInstallOnPumpScreenBody = textViewInstallOnPumpScreenBody;
        this.textViewInstallOnPumpScreenTitle = textViewInstallOnPumpScreenTitle;
        this.toolbarInstallOnPumpScreen = toolbarInstallOnPumpScreen;
    }

    public static InstallOnPumpScreenBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Lookups start with the exit button. If it is missing, nothing else is checked and
            // the message names this id even when other views are also absent.
            id = R.id.button_install_on_pump_screen_exit;
            MaterialButton buttonInstallOnPumpScreenExit = (MaterialButton) rootView.findViewById(id);
            if (buttonInstallOnPumpScreenExit == null) {
                break missingId;
            }

            // A view with this id but of another class makes the cast throw ClassCastException
            // rather than counting as missing.
            id = R.id.button_install_on_pump_screen_proceed;
            MaterialButton buttonInstallOnPumpScreenProceed = (MaterialButton) rootView.findViewById(id);
            if (buttonInstallOnPumpScreenProceed == null) {
                break missingId;
            }

            id = R.id.image_view_install_on_pump_screen_icon;
            ImageView imageViewInstallOnPumpScreenIcon = (ImageView) rootView.findViewById(id);
            if (imageViewInstallOnPumpScreenIcon == null) {
                break missingId;
            }

            id = R.id.scroll_view_install_on_pump_screen;
            ScrollView scrollViewInstallOnPumpScreen = (ScrollView) rootView.findViewById(id);
            if (scrollViewInstallOnPumpScreen == null) {
                break missingId;
            }

            id = R.id.text_view_install_on_pump_screen_body;
            TextView textViewInstallOnPumpScreenBody = (TextView) rootView.findViewById(id);
            if (textViewInstallOnPumpScreenBody == null) {
                break missingId;
            }

            id = R.id.text_view_install_on_pump_screen_title;
            TextView textViewInstallOnPumpScreenTitle = (TextView) rootView.findViewById(id);
            if (textViewInstallOnPumpScreenTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_install_on_pump_screen;
            FotaToolbar toolbarInstallOnPumpScreen = (FotaToolbar) rootView.findViewById(id);
            if (toolbarInstallOnPumpScreen == null) {
                break missingId;
            }

            // All seven lookups have passed at this point. The LinearLayout cast throws
            // ClassCastException if the layout's root element is of any other type.
            return new InstallOnPumpScreenBinding((LinearLayout) rootView,
                    buttonInstallOnPumpScreenExit, buttonInstallOnPumpScreenProceed,
                    imageViewInstallOnPumpScreenIcon, scrollViewInstallOnPumpScreen,
                    textViewInstallOnPumpScreenBody, textViewInstallOnPumpScreenTitle,
                    toolbarInstallOnPumpScreen);
        }
        // getResourceName gives package:type/entry, so a missing body view, for example, produces
        // a message ending in id/text_view_install_on_pump_screen_body after the four lookups
        // before it succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
