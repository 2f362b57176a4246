/*
 * Collects typed references to the thirteen views of the home screen layout from an already
 * inflated root. bind searches the root's tree for each resource id in a fixed order and stops at
 * the first one it does not find. It then throws with that id's resource name, so callers get
 * either a fully populated binding or an exception, never a partial one. The root becomes the
 * binding's root view and must be a LinearLayout.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;
import com.pririrex.minimed.fota.ui.widget.StepCheckBox;

/**
 * All public fields are final and non-null, because the private constructor is called only from
 * bind after every lookup has succeeded.
 */
public final class HomeScreenBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageViewHomeScreenIcon;

    public final ScrollView scrollViewHomeScreen;

    public final StatefulContainer statefulContainerHomeScreen;

    public final StepCheckBox stepCheckBoxHomeScreenCheckUpdate;

    public final StepCheckBox stepCheckBoxHomeScreenDownloadUpdate;

    public final StepCheckBox stepCheckBoxHomeScreenFinalSteps;

    public final StepCheckBox stepCheckBoxHomeScreenInstallUpdate;

    public final StepCheckBox stepCheckBoxHomeScreenLogin;

    public final StepCheckBox stepCheckBoxHomeScreenPairDevice;

    public final StepCheckBox stepCheckBoxHomeScreenPostUpdateChecklist;

    public final TextView textViewHomeScreenInstruction;

    public final TextView textViewHomeScreenTitle;

    public final FotaToolbar toolbarHomeScreen;

    private HomeScreenBinding(LinearLayout rootView, ImageView imageViewHomeScreenIcon,
            ScrollView scrollViewHomeScreen, StatefulContainer statefulContainerHomeScreen,
            StepCheckBox stepCheckBoxHomeScreenCheckUpdate,
            StepCheckBox stepCheckBoxHomeScreenDownloadUpdate,
            StepCheckBox stepCheckBoxHomeScreenFinalSteps,
            StepCheckBox stepCheckBoxHomeScreenInstallUpdate,
            StepCheckBox stepCheckBoxHomeScreenLogin, StepCheckBox stepCheckBoxHomeScreenPairDevice,
            StepCheckBox stepCheckBoxHomeScreenPostUpdateChecklist,
            TextView textViewHomeScreenInstruction, TextView textViewHomeScreenTitle,
            FotaToolbar toolbarHomeScreen) {
        this.rootView = rootView;
        this.imageViewHomeScreenIcon = imageViewHomeScreenIcon;
        this.scrollViewHomeScreen = scrollViewHomeScreen;
        this.statefulContainerHomeScreen = statefulContainerHomeScreen;
        this.stepCheckBoxHomeScreenCheckUpdate = stepCheckBoxHomeScreenCheckUpdate;
        this.stepCheckBoxHomeScreenDownloadUpdate = stepCheckBoxHomeScreenDownloadUpdate;
        this.stepCheckBoxHomeScreenFinalSteps = stepCheckBoxHomeScreenFinalSteps;
        this.stepCheckBoxHomeScreenInstallUpdate = stepCheckBoxHomeScreenInstallUpdate;
        this.stepCheckBoxHomeScreenLogin = stepCheckBoxHomeScreenLogin;
        this.stepCheckBoxHomeScreenPairDevice = stepCheckBoxHomeScreenPairDevice;
        this.stepCheckBoxHomeScreenPostUpdateChecklist = stepCheckBoxHomeScreenPostUpdateChecklist;
        this.textViewHomeScreenInstruction = textViewHomeScreenInstruction;
        this.textViewHomeScreenTitle = textViewHomeScreenTitle;
        this.toolbarHomeScreen = toolbarHomeScreen;
    }

    /**
     * findViewById matches rootView itself or any descendant, so how deeply a view is nested in
     * the layout does not affect its lookup.
     */
    public static HomeScreenBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The lookups run in this order. When several views are missing, only the first in
            // this order is reported and the later lookups are never attempted.
            id = R.id.image_view_home_screen_icon;
            // The cast is checked only at runtime: a view that carries this id but is not an
            // ImageView throws ClassCastException here rather than being reported as missing.
            ImageView imageViewHomeScreenIcon = (ImageView) rootView.findViewById(id);
            if (imageViewHomeScreenIcon == null) {
                break missingId;
            }

            id = R.id.scroll_view_home_screen;
            ScrollView scrollViewHomeScreen = (ScrollView) rootView.findViewById(id);
            if (scrollViewHomeScreen == null) {
                break missingId;
            }

            id = R.id.stateful_container_home_screen;
            StatefulContainer statefulContainerHomeScreen = (StatefulContainer) rootView.findViewById(id);
            if (statefulContainerHomeScreen == null) {
                break missingId;
            }

            // Seven StepCheckBox lookups follow, each with its own id. A layout that drops any
            // single step makes the whole bind fail, even if every other view is present.
            id = R.id.step_check_box_home_screen_check_update;
            StepCheckBox stepCheckBoxHomeScreenCheckUpdate = (StepCheckBox) rootView.findViewById(id);
            if (stepCheckBoxHomeScreenCheckUpdate == null) {
                break missingId;
            }

            id = R.id.step_check_box_home_screen_download_update;
            StepCheckBox stepCheckBoxHomeScreenDownloadUpdate = (StepCheckBox) rootView.findViewById(id);
            if (stepCheckBoxHomeScreenDownloadUpdate == null) {
                break missingId;
            }

            id = R.id.step_check_box_home_screen_final_steps;
            StepCheckBox stepCheckBoxHomeScreenFinalSteps = (StepCheckBox) rootView.findViewById(id);
            if (stepCheckBoxHomeScreenFinalSteps == null) {
                break missingId;
            }

            id = R.id.step_check_box_home_screen_install_update;
            StepCheckBox stepCheckBoxHomeScreenInstallUpdate = (StepCheckBox) rootView.findViewById(id);
            if (stepCheckBoxHomeScreenInstallUpdate == null) {
                break missingId;
            }

            id = R.id.step_check_box_home_screen_login;
            StepCheckBox stepCheckBoxHomeScreenLogin = (StepCheckBox) rootView.findViewById(id);
            if (stepCheckBoxHomeScreenLogin == null) {
                break missingId;
            }

            id = R.id.step_check_box_home_screen_pair_device;
            StepCheckBox stepCheckBoxHomeScreenPairDevice = (StepCheckBox) rootView.findViewById(id);
            if (stepCheckBoxHomeScreenPairDevice == null) {
                break missingId;
            }

            id = R.id.step_check_box_home_screen_post_update_checklist;
            StepCheckBox stepCheckBoxHomeScreenPostUpdateChecklist = (StepCheckBox) rootView.findViewById(id);
            if (stepCheckBoxHomeScreenPostUpdateChecklist == null) {
                break missingId;
            }

            id = R.id.text_view_home_screen_instruction;
            TextView textViewHomeScreenInstruction = (TextView) rootView.findViewById(id);
            if (textViewHomeScreenInstruction == null) {
                break missingId;
            }

            id = R.id.text_view_home_screen_title;
            TextView textViewHomeScreenTitle = (TextView) rootView.findViewById(id);
            if (textViewHomeScreenTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_home_screen;
            FotaToolbar toolbarHomeScreen = (FotaToolbar) rootView.findViewById(id);
            if (toolbarHomeScreen == null) {
                break missingId;
            }

            // Reached only after all thirteen checks pass. Several arguments share the
            // StepCheckBox or TextView type, so swapping two of them would still compile but would
            // wire fields to the wrong views. The LinearLayout cast throws ClassCastException for
            // any other root type.
            return new HomeScreenBinding((LinearLayout) rootView, imageViewHomeScreenIcon,
                    scrollViewHomeScreen, statefulContainerHomeScreen,
                    stepCheckBoxHomeScreenCheckUpdate, stepCheckBoxHomeScreenDownloadUpdate,
                    stepCheckBoxHomeScreenFinalSteps, stepCheckBoxHomeScreenInstallUpdate,
                    stepCheckBoxHomeScreenLogin, stepCheckBoxHomeScreenPairDevice,
                    stepCheckBoxHomeScreenPostUpdateChecklist, textViewHomeScreenInstruction,
                    textViewHomeScreenTitle, toolbarHomeScreen);
        }
        // id holds whichever lookup broke out of the block. For instance, with only the login step
        // missing, the icon, scroll, container and first four step lookups pass, and the message
        // ends with id/step_check_box_home_screen_login, since getResourceName returns
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so no caller can end up holding a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same view that was passed to bind.
     */
    @Override public LinearLayout getRoot() { return rootView; }
}
