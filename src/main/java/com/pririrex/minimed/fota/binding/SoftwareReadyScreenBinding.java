/*
 * Binds a screen rooted in a LinearLayout to typed references for its next button, scroll view,
 * three text views and toolbar. bind finds the six views by id under the root in field order and
 * passes them to the private constructor. If one is missing, the search stops and a
 * NullPointerException reports its resource name. The resulting object holds only final
 * references.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class SoftwareReadyScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by button_software_ready_screen_next and required to be a MaterialButton.
   */
  @NonNull
  public final MaterialButton buttonSoftwareReadyScreenNext;

  @NonNull
  public final ScrollView scrollViewSoftwareReadyScreen;

  @NonNull
  public final TextView textViewSoftwareReadyScreenBody;

  @NonNull
  public final TextView textViewSoftwareReadyScreenSubtitle;

  @NonNull
  public final TextView textViewSoftwareReadyScreenTapNextToContinue;

  @NonNull
  public final FotaToolbar toolbarSoftwareReadyScreen;

  /**
   * Private, so every instance comes from bind with all six views already resolved.
   */
  private SoftwareReadyScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSoftwareReadyScreenNext,
      @NonNull ScrollView scrollViewSoftwareReadyScreen,
      @NonNull TextView textViewSoftwareReadyScreenBody,
      @NonNull TextView textViewSoftwareReadyScreenSubtitle,
      @NonNull TextView textViewSoftwareReadyScreenTapNextToContinue,
      @NonNull FotaToolbar toolbarSoftwareReadyScreen) {
    this.rootView = rootView;
    this.buttonSoftwareReadyScreenNext = buttonSoftwareReadyScreenNext;
    this.scrollViewSoftwareReadyScreen = scrollViewSoftwareReadyScreen;
    this.textViewSoftwareReadyScreenBody = textViewSoftwareReadyScreenBody;
    this.textViewSoftwareReadyScreenSubtitle = textViewSoftwareReadyScreenSubtitle;
    this.textViewSoftwareReadyScreenTapNextToContinue = textViewSoftwareReadyScreenTapNextToContinue;
    this.toolbarSoftwareReadyScreen = toolbarSoftwareReadyScreen;
  }

  /**
   * Returns the root from bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, and each one sets id before searching. Example: with the subtitle
   * missing, the button, scroll view and body are found, then the search stops at
   * text_view_software_ready_screen_subtitle, and the last text view and the toolbar go unchecked.
   */
  @NonNull
  public static SoftwareReadyScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_software_ready_screen_next;
      MaterialButton buttonSoftwareReadyScreenNext = rootView.findViewById(id);
      if (buttonSoftwareReadyScreenNext == null) {
        break missingId;
      }

      id = R.id.scroll_view_software_ready_screen;
      ScrollView scrollViewSoftwareReadyScreen = rootView.findViewById(id);
      if (scrollViewSoftwareReadyScreen == null) {
        break missingId;
      }

      id = R.id.text_view_software_ready_screen_body;
      TextView textViewSoftwareReadyScreenBody = rootView.findViewById(id);
      if (textViewSoftwareReadyScreenBody == null) {
        break missingId;
      }

      id = R.id.text_view_software_ready_screen_subtitle;
      TextView textViewSoftwareReadyScreenSubtitle = rootView.findViewById(id);
      if (textViewSoftwareReadyScreenSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_software_ready_screen_tap_next_to_continue;
      TextView textViewSoftwareReadyScreenTapNextToContinue = rootView.findViewById(id);
      if (textViewSoftwareReadyScreenTapNextToContinue == null) {
        break missingId;
      }

      id = R.id.toolbar_software_ready_screen;
      FotaToolbar toolbarSoftwareReadyScreen = rootView.findViewById(id);
      if (toolbarSoftwareReadyScreen == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SoftwareReadyScreenBinding((LinearLayout) rootView,
          buttonSoftwareReadyScreenNext, scrollViewSoftwareReadyScreen,
          textViewSoftwareReadyScreenBody, textViewSoftwareReadyScreenSubtitle,
          textViewSoftwareReadyScreenTapNextToContinue, toolbarSoftwareReadyScreen);
    }
    // Maps the id left by the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
