/*
 * Binds an instructions screen rooted in a LinearLayout to typed references for its begin button,
 * icon, scroll view, body and title text views, and toolbar. bind finds the six views by id under
 * the root in field order and passes them to the private constructor. The first missing view stops
 * the search, and its resource name is reported in a NullPointerException. The built object holds
 * only final references and exposes the root through getRoot.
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

public final class PairingToPumpInstructionsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by button_pair_pump_navigation_widget_begin; a view with that id that is not a
   * MaterialButton fails bind with ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonPairPumpNavigationWidgetBegin;

  @NonNull
  public final ImageView imageViewPairingToPumpInFotaInstructionsScreenIcon;

  /**
   * A plain ScrollView; a NestedScrollView under this id would still pass, since it extends
   * FrameLayout rather than ScrollView only if the types differ, so the id's view must be a
   * ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView scrollViewPairingToPumpInFotaInstructionsScreen;

  @NonNull
  public final TextView textViewPairingToPumpInFotaInstructionsScreenBody;

  @NonNull
  public final TextView textViewPairingToPumpInFotaInstructionsScreenTitle;

  @NonNull
  public final FotaToolbar toolbarPairingToPumpInFotaInstructionsScreen;

  /**
   * Private; bind is the only caller and has checked each argument for null before calling it.
   */
  private PairingToPumpInstructionsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPairPumpNavigationWidgetBegin,
      @NonNull ImageView imageViewPairingToPumpInFotaInstructionsScreenIcon,
      @NonNull ScrollView scrollViewPairingToPumpInFotaInstructionsScreen,
      @NonNull TextView textViewPairingToPumpInFotaInstructionsScreenBody,
      @NonNull TextView textViewPairingToPumpInFotaInstructionsScreenTitle,
      @NonNull FotaToolbar toolbarPairingToPumpInFotaInstructionsScreen) {
    this.rootView = rootView;
    this.buttonPairPumpNavigationWidgetBegin = buttonPairPumpNavigationWidgetBegin;
    this.imageViewPairingToPumpInFotaInstructionsScreenIcon = imageViewPairingToPumpInFotaInstructionsScreenIcon;
    this.scrollViewPairingToPumpInFotaInstructionsScreen = scrollViewPairingToPumpInFotaInstructionsScreen;
    this.textViewPairingToPumpInFotaInstructionsScreenBody = textViewPairingToPumpInFotaInstructionsScreenBody;
    this.textViewPairingToPumpInFotaInstructionsScreenTitle = textViewPairingToPumpInFotaInstructionsScreenTitle;
    this.toolbarPairingToPumpInFotaInstructionsScreen = toolbarPairingToPumpInFotaInstructionsScreen;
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
   * Each lookup assigns id before searching, so the value left at the break is the id that failed.
   * Example: with the body text missing, the search stops at
   * text_view_pairing_to_pump_in_fota_instructions_screen_body, and neither the title nor the
   * toolbar is looked up.
   */
  @NonNull
  public static PairingToPumpInstructionsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_pair_pump_navigation_widget_begin;
      MaterialButton buttonPairPumpNavigationWidgetBegin = rootView.findViewById(id);
      if (buttonPairPumpNavigationWidgetBegin == null) {
        break missingId;
      }

      id = R.id.image_view_pairing_to_pump_in_fota_instructions_screen_icon;
      ImageView imageViewPairingToPumpInFotaInstructionsScreenIcon = rootView.findViewById(id);
      if (imageViewPairingToPumpInFotaInstructionsScreenIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view_pairing_to_pump_in_fota_instructions_screen;
      ScrollView scrollViewPairingToPumpInFotaInstructionsScreen = rootView.findViewById(id);
      if (scrollViewPairingToPumpInFotaInstructionsScreen == null) {
        break missingId;
      }

      id = R.id.text_view_pairing_to_pump_in_fota_instructions_screen_body;
      TextView textViewPairingToPumpInFotaInstructionsScreenBody = rootView.findViewById(id);
      if (textViewPairingToPumpInFotaInstructionsScreenBody == null) {
        break missingId;
      }

      id = R.id.text_view_pairing_to_pump_in_fota_instructions_screen_title;
      TextView textViewPairingToPumpInFotaInstructionsScreenTitle = rootView.findViewById(id);
      if (textViewPairingToPumpInFotaInstructionsScreenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_pairing_to_pump_in_fota_instructions_screen;
      FotaToolbar toolbarPairingToPumpInFotaInstructionsScreen = rootView.findViewById(id);
      if (toolbarPairingToPumpInFotaInstructionsScreen == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new PairingToPumpInstructionsScreenBinding((LinearLayout) rootView,
          buttonPairPumpNavigationWidgetBegin, imageViewPairingToPumpInFotaInstructionsScreenIcon,
          scrollViewPairingToPumpInFotaInstructionsScreen,
          textViewPairingToPumpInFotaInstructionsScreenBody,
          textViewPairingToPumpInFotaInstructionsScreenTitle,
          toolbarPairingToPumpInFotaInstructionsScreen);
    }
    // Resolves the failing id to its resource name, giving a readable message instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
