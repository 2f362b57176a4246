/*
 * Binds a success screen rooted in a LinearLayout to typed references for its next button, icon,
 * scroll view, three text views and toolbar. bind looks up these seven views by id under the root,
 * in field order, and hands them to the private constructor. The first missing view ends the
 * search and is reported by its resource name in a NullPointerException. The resulting object
 * holds only final references and does nothing beyond getRoot.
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

public final class PairSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by button_pair_pump_navigation_widget_next, whose name does not use this screen's own
   * prefix. bind still requires it to be a MaterialButton under this root.
   */
  @NonNull
  public final MaterialButton buttonPairPumpNavigationWidgetNext;

  @NonNull
  public final ImageView imageViewPairSuccessScreenIcon;

  @NonNull
  public final ScrollView scrollViewPairSuccessScreen;

  @NonNull
  public final TextView textViewPairSuccessScreenContinueInstruction;

  @NonNull
  public final TextView textViewPairSuccessScreenPumpName;

  @NonNull
  public final TextView textViewPairSuccessScreenSuccess;

  @NonNull
  public final FotaToolbar toolbarPairSuccessScreen;

  /**
   * Reachable only from bind, after every argument has been checked for null; it just stores them.
   */
  private PairSuccessScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPairPumpNavigationWidgetNext,
      @NonNull ImageView imageViewPairSuccessScreenIcon,
      @NonNull ScrollView scrollViewPairSuccessScreen,
      @NonNull TextView textViewPairSuccessScreenContinueInstruction,
      @NonNull TextView textViewPairSuccessScreenPumpName,
      @NonNull TextView textViewPairSuccessScreenSuccess, @NonNull FotaToolbar toolbarPairSuccessScreen) {
    this.rootView = rootView;
    this.buttonPairPumpNavigationWidgetNext = buttonPairPumpNavigationWidgetNext;
    this.imageViewPairSuccessScreenIcon = imageViewPairSuccessScreenIcon;
    this.scrollViewPairSuccessScreen = scrollViewPairSuccessScreen;
    this.textViewPairSuccessScreenContinueInstruction = textViewPairSuccessScreenContinueInstruction;
    this.textViewPairSuccessScreenPumpName = textViewPairSuccessScreenPumpName;
    this.textViewPairSuccessScreenSuccess = textViewPairSuccessScreenSuccess;
    this.toolbarPairSuccessScreen = toolbarPairSuccessScreen;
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
   * The lookup order decides which id is reported. With both the icon and the toolbar missing, the
   * search stops at image_view_pair_success_screen_icon and the toolbar is never queried.
   */
  @NonNull
  public static PairSuccessScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_pair_pump_navigation_widget_next;
      MaterialButton buttonPairPumpNavigationWidgetNext = rootView.findViewById(id);
      if (buttonPairPumpNavigationWidgetNext == null) {
        break missingId;
      }

      id = R.id.image_view_pair_success_screen_icon;
      ImageView imageViewPairSuccessScreenIcon = rootView.findViewById(id);
      if (imageViewPairSuccessScreenIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view_pair_success_screen;
      ScrollView scrollViewPairSuccessScreen = rootView.findViewById(id);
      if (scrollViewPairSuccessScreen == null) {
        break missingId;
      }

      id = R.id.text_view_pair_success_screen_continue_instruction;
      TextView textViewPairSuccessScreenContinueInstruction = rootView.findViewById(id);
      if (textViewPairSuccessScreenContinueInstruction == null) {
        break missingId;
      }

      id = R.id.text_view_pair_success_screen_pump_name;
      TextView textViewPairSuccessScreenPumpName = rootView.findViewById(id);
      if (textViewPairSuccessScreenPumpName == null) {
        break missingId;
      }

      id = R.id.text_view_pair_success_screen_success;
      TextView textViewPairSuccessScreenSuccess = rootView.findViewById(id);
      if (textViewPairSuccessScreenSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar_pair_success_screen;
      FotaToolbar toolbarPairSuccessScreen = rootView.findViewById(id);
      if (toolbarPairSuccessScreen == null) {
        break missingId;
      }

      // Even when all seven views are found, this cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new PairSuccessScreenBinding((LinearLayout) rootView,
          buttonPairPumpNavigationWidgetNext, imageViewPairSuccessScreenIcon,
          scrollViewPairSuccessScreen, textViewPairSuccessScreenContinueInstruction,
          textViewPairSuccessScreenPumpName, textViewPairSuccessScreenSuccess,
          toolbarPairSuccessScreen);
    }
    // Converts the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
