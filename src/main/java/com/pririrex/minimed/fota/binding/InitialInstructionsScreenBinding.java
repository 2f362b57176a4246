/*
 * Collects typed references to the ten views of the initial instructions layout from an already
 * inflated root. bind looks up each resource id in a fixed order and stops at the first one that
 * is absent, then throws with that id's resource name. Otherwise it builds a binding whose fields
 * are all non-null and whose root must be a LinearLayout. The next button uses the id
 * button_pair_pump_navigation_widget_next, which the uninstall-before-pairing binding also looks
 * up, so renaming that id affects both bindings.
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
 * Fields are final and non-null, because the private constructor is reached only from bind after
 * all ten lookups succeed.
 */
public final class InitialInstructionsScreenBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonPairPumpNavigationWidgetNext;

    public final ImageView imageViewInitialInstructionsScreenIcon;

    public final ScrollView scrollViewInitialInstructionsScreen;

    public final TextView textViewInitialInstructionsScreenContinueInstruction;

    public final TextView textViewInitialInstructionsScreenFirstAdvice;

    public final TextView textViewInitialInstructionsScreenFourthAdvice;

    public final TextView textViewInitialInstructionsScreenSecondAdvice;

    public final TextView textViewInitialInstructionsScreenThirdAdvice;

    public final TextView textViewInitialInstructionsScreenTitle;

    public final FotaToolbar toolbarInitialInstructionsScreen;

    /**
     * Six of the parameters are TextViews, so their order here must match the call in bind
     * exactly; a swap would compile silently and point fields at the wrong text.
     */
    private InitialInstructionsScreenBinding(LinearLayout rootView,
            MaterialButton buttonPairPumpNavigationWidgetNext,
            ImageView imageViewInitialInstructionsScreenIcon,
            ScrollView scrollViewInitialInstructionsScreen,
            TextView textViewInitialInstructionsScreenContinueInstruction,
            TextView textViewInitialInstructionsScreenFirstAdvice,
            TextView textViewInitialInstructionsScreenFourthAdvice,
            TextView textViewInitialInstructionsScreenSecondAdvice,
            TextView textViewInitialInstructionsScreenThirdAdvice,
            TextView textViewInitialInstructionsScreenTitle,
            FotaToolbar toolbarInitialInstructionsScreen) {
        this.rootView = rootView;
        this.buttonPairPumpNavigationWidgetNext = buttonPairPumpNavigationWidgetNext;
        this.imageViewInitialInstructionsScreenIcon = imageViewInitialInstructionsScreenIcon;
        this.scrollViewInitialInstructionsScreen = scrollViewInitialInstructionsScreen;
        this.textViewInitialInstructionsScreenContinueInstruction = textViewInitialInstructionsScreenContinueInstruction;
        this.textViewInitialInstructionsScreenFirstAdvice = textViewInitialInstructionsScreenFirstAdvice;
        this.textViewInitialInstructionsScreenFourthAdvice = textViewInitialInstructionsScreenFourthAdvice;
        this.textViewInitialInstructionsScreenSecondAdvice = textViewInitialInstructionsScreenSecondAdvice;
        this.textViewInitialInstructionsScreenThirdAdvice = textViewInitialInstructionsScreenThirdAdvice;
        this.textViewInitialInstructionsScreenTitle = textViewInitialInstructionsScreenTitle;
        this.toolbarInitialInstructionsScreen = toolbarInitialInstructionsScreen;
    }

    public static InitialInstructionsScreenBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // This id is shared with another layout's next button, so it must stay unique within
            // this layout's own view tree. Otherwise findViewById returns whichever match it
            // reaches first.
            id = R.id.button_pair_pump_navigation_widget_next;
            // If the view with this id is not a MaterialButton, the cast throws ClassCastException
            // instead of the lookup being reported as missing.
            MaterialButton buttonPairPumpNavigationWidgetNext = (MaterialButton) rootView.findViewById(id);
            if (buttonPairPumpNavigationWidgetNext == null) {
                break missingId;
            }

            id = R.id.image_view_initial_instructions_screen_icon;
            ImageView imageViewInitialInstructionsScreenIcon = (ImageView) rootView.findViewById(id);
            if (imageViewInitialInstructionsScreenIcon == null) {
                break missingId;
            }

            id = R.id.scroll_view_initial_instructions_screen;
            ScrollView scrollViewInitialInstructionsScreen = (ScrollView) rootView.findViewById(id);
            if (scrollViewInitialInstructionsScreen == null) {
                break missingId;
            }

            id = R.id.text_view_initial_instructions_screen_continue_instruction;
            TextView textViewInitialInstructionsScreenContinueInstruction = (TextView) rootView.findViewById(id);
            if (textViewInitialInstructionsScreenContinueInstruction == null) {
                break missingId;
            }

            // The advice lookups run first, fourth, second, third, not in numeric order. If both
            // the second and fourth advice views are missing, the fourth is the one reported.
            id = R.id.text_view_initial_instructions_screen_first_advice;
            TextView textViewInitialInstructionsScreenFirstAdvice = (TextView) rootView.findViewById(id);
            if (textViewInitialInstructionsScreenFirstAdvice == null) {
                break missingId;
            }

            id = R.id.text_view_initial_instructions_screen_fourth_advice;
            TextView textViewInitialInstructionsScreenFourthAdvice = (TextView) rootView.findViewById(id);
            if (textViewInitialInstructionsScreenFourthAdvice == null) {
                break missingId;
            }

            id = R.id.text_view_initial_instructions_screen_second_advice;
            TextView textViewInitialInstructionsScreenSecondAdvice = (TextView) rootView.findViewById(id);
            if (textViewInitialInstructionsScreenSecondAdvice == null) {
                break missingId;
            }

            id = R.id.text_view_initial_instructions_screen_third_advice;
            TextView textViewInitialInstructionsScreenThirdAdvice = (TextView) rootView.findViewById(id);
            if (textViewInitialInstructionsScreenThirdAdvice == null) {
                break missingId;
            }

            id = R.id.text_view_initial_instructions_screen_title;
            TextView textViewInitialInstructionsScreenTitle = (TextView) rootView.findViewById(id);
            if (textViewInitialInstructionsScreenTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_initial_instructions_screen;
            FotaToolbar toolbarInitialInstructionsScreen = (FotaToolbar) rootView.findViewById(id);
            if (toolbarInitialInstructionsScreen == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The cast needs the layout root to be
            // a LinearLayout, or it throws ClassCastException.
            return new InitialInstructionsScreenBinding((LinearLayout) rootView,
                    buttonPairPumpNavigationWidgetNext, imageViewInitialInstructionsScreenIcon,
                    scrollViewInitialInstructionsScreen,
                    textViewInitialInstructionsScreenContinueInstruction,
                    textViewInitialInstructionsScreenFirstAdvice,
                    textViewInitialInstructionsScreenFourthAdvice,
                    textViewInitialInstructionsScreenSecondAdvice,
                    textViewInitialInstructionsScreenThirdAdvice,
                    textViewInitialInstructionsScreenTitle, toolbarInitialInstructionsScreen);
        }
        // id is left at the failed lookup; a missing title, for example, gives a message ending in
        // id/text_view_initial_instructions_screen_title, after the nine earlier lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override public LinearLayout getRoot() { return rootView; }
}
