/*
 * Binds an instructions screen rooted in a LinearLayout, including a nested binding for an
 * included layout. bind resolves nine ids under the root in field order. For the include, it first
 * finds the included view and then calls PairingFailedScreenBinding.bind on it, storing that
 * binding instead of the view. A view missing at this level ends the lookup with a
 * NullPointerException that names its resource. The result keeps only final references, and the
 * included layout's views are reached through includePairingInstructionsScreenPumpPairingFailed.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;
import com.pririrex.minimed.fota.ui.widget.StatefulContainer;

public final class PairingInstructionsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by button_pair_pump_navigation_widget_back and required to be a MaterialButton under
   * this root.
   */
  @NonNull
  public final MaterialButton buttonPairPumpNavigationWidgetBack;

  @NonNull
  public final ImageView imageViewPumpPairingInstructionsScreenIcon;

  /**
   * Holds the binding of the included layout, not the included view itself. Its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final PairingFailedScreenBinding includePairingInstructionsScreenPumpPairingFailed;

  @NonNull
  public final RecyclerView recyclerViewPairingInstructionsScreen;

  /**
   * Typed as NestedScrollView, unlike the plain ScrollView in the other screens here. A plain
   * ScrollView under this id would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollViewPumpPairingInstructionsScreen;

  @NonNull
  public final StatefulContainer statefulContainerPairingInstructionsScreen;

  @NonNull
  public final TextView textViewPumpPairingInstructionsScreenSubtitle;

  @NonNull
  public final TextView textViewPumpPairingInstructionsScreenTitle;

  @NonNull
  public final FotaToolbar toolbarPumpPairingInstructionsScreen;

  /**
   * Private, so instances come only from bind with every argument already resolved, including the
   * nested binding.
   */
  private PairingInstructionsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPairPumpNavigationWidgetBack,
      @NonNull ImageView imageViewPumpPairingInstructionsScreenIcon,
      @NonNull PairingFailedScreenBinding includePairingInstructionsScreenPumpPairingFailed,
      @NonNull RecyclerView recyclerViewPairingInstructionsScreen,
      @NonNull NestedScrollView scrollViewPumpPairingInstructionsScreen,
      @NonNull StatefulContainer statefulContainerPairingInstructionsScreen,
      @NonNull TextView textViewPumpPairingInstructionsScreenSubtitle,
      @NonNull TextView textViewPumpPairingInstructionsScreenTitle,
      @NonNull FotaToolbar toolbarPumpPairingInstructionsScreen) {
    this.rootView = rootView;
    this.buttonPairPumpNavigationWidgetBack = buttonPairPumpNavigationWidgetBack;
    this.imageViewPumpPairingInstructionsScreenIcon = imageViewPumpPairingInstructionsScreenIcon;
    this.includePairingInstructionsScreenPumpPairingFailed = includePairingInstructionsScreenPumpPairingFailed;
    this.recyclerViewPairingInstructionsScreen = recyclerViewPairingInstructionsScreen;
    this.scrollViewPumpPairingInstructionsScreen = scrollViewPumpPairingInstructionsScreen;
    this.statefulContainerPairingInstructionsScreen = statefulContainerPairingInstructionsScreen;
    this.textViewPumpPairingInstructionsScreenSubtitle = textViewPumpPairingInstructionsScreenSubtitle;
    this.textViewPumpPairingInstructionsScreenTitle = textViewPumpPairingInstructionsScreenTitle;
    this.toolbarPumpPairingInstructionsScreen = toolbarPumpPairingInstructionsScreen;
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
   * Follows the same break-out pattern as the other screens, with one extra step that binds the
   * include.
   */
  @NonNull
  public static PairingInstructionsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_pair_pump_navigation_widget_back;
      MaterialButton buttonPairPumpNavigationWidgetBack = rootView.findViewById(id);
      if (buttonPairPumpNavigationWidgetBack == null) {
        break missingId;
      }

      id = R.id.image_view_pump_pairing_instructions_screen_icon;
      ImageView imageViewPumpPairingInstructionsScreenIcon = rootView.findViewById(id);
      if (imageViewPumpPairingInstructionsScreenIcon == null) {
        break missingId;
      }

      id = R.id.include_pairing_instructions_screen_pump_pairing_failed;
      // Looked up as a plain View because this method only checks that it is present; the nested
      // bind receives it as a View.
      View includePairingInstructionsScreenPumpPairingFailed = rootView.findViewById(id);
      if (includePairingInstructionsScreenPumpPairingFailed == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the nested bind throws, the exception leaves this
      // method at once and no later ids are checked. The labelled break covers only views missing
      // at this level.
      PairingFailedScreenBinding binding_includePairingInstructionsScreenPumpPairingFailed = PairingFailedScreenBinding.bind(includePairingInstructionsScreenPumpPairingFailed);

      id = R.id.recycler_view_pairing_instructions_screen;
      RecyclerView recyclerViewPairingInstructionsScreen = rootView.findViewById(id);
      if (recyclerViewPairingInstructionsScreen == null) {
        break missingId;
      }

      id = R.id.scroll_view_pump_pairing_instructions_screen;
      NestedScrollView scrollViewPumpPairingInstructionsScreen = rootView.findViewById(id);
      if (scrollViewPumpPairingInstructionsScreen == null) {
        break missingId;
      }

      id = R.id.stateful_container_pairing_instructions_screen;
      StatefulContainer statefulContainerPairingInstructionsScreen = rootView.findViewById(id);
      if (statefulContainerPairingInstructionsScreen == null) {
        break missingId;
      }

      id = R.id.text_view_pump_pairing_instructions_screen_subtitle;
      TextView textViewPumpPairingInstructionsScreenSubtitle = rootView.findViewById(id);
      if (textViewPumpPairingInstructionsScreenSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_pump_pairing_instructions_screen_title;
      TextView textViewPumpPairingInstructionsScreenTitle = rootView.findViewById(id);
      if (textViewPumpPairingInstructionsScreenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_pump_pairing_instructions_screen;
      FotaToolbar toolbarPumpPairingInstructionsScreen = rootView.findViewById(id);
      if (toolbarPumpPairingInstructionsScreen == null) {
        break missingId;
      }

      // Passes the nested binding, in place of the raw included view, to the constructor; the root
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new PairingInstructionsScreenBinding((LinearLayout) rootView,
          buttonPairPumpNavigationWidgetBack, imageViewPumpPairingInstructionsScreenIcon,
          binding_includePairingInstructionsScreenPumpPairingFailed,
          recyclerViewPairingInstructionsScreen, scrollViewPumpPairingInstructionsScreen,
          statefulContainerPairingInstructionsScreen, textViewPumpPairingInstructionsScreenSubtitle,
          textViewPumpPairingInstructionsScreenTitle, toolbarPumpPairingInstructionsScreen);
    }
    // Turns the int id from the failed lookup into its resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
