/*
 * Binds a screen rooted in a LinearLayout to typed references for its continue and exit buttons,
 * title icon, scroll view, two text views and toolbar. bind finds the seven views by id under the
 * root in field order and passes them to the private constructor. The first missing view stops the
 * search and is named in a NullPointerException. The built object holds only final references and
 * exposes the root through getRoot.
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

public final class TrainingScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonTrainingScreenContinue;

  @NonNull
  public final MaterialButton buttonTrainingScreenExit;

  /**
   * Its id uses the software_update_screen prefix rather than training_screen, but bind still
   * requires it under this root like every other field.
   */
  @NonNull
  public final ImageView imageViewSoftwareUpdateScreenTitleIcon;

  @NonNull
  public final ScrollView scrollViewTrainingScreen;

  @NonNull
  public final TextView textViewSoftwareUpdateScreenTitleText;

  @NonNull
  public final TextView textViewTrainingScreenBody;

  @NonNull
  public final FotaToolbar toolbarTrainingScreen;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private TrainingScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonTrainingScreenContinue,
      @NonNull MaterialButton buttonTrainingScreenExit,
      @NonNull ImageView imageViewSoftwareUpdateScreenTitleIcon,
      @NonNull ScrollView scrollViewTrainingScreen,
      @NonNull TextView textViewSoftwareUpdateScreenTitleText,
      @NonNull TextView textViewTrainingScreenBody, @NonNull FotaToolbar toolbarTrainingScreen) {
    this.rootView = rootView;
    this.buttonTrainingScreenContinue = buttonTrainingScreenContinue;
    this.buttonTrainingScreenExit = buttonTrainingScreenExit;
    this.imageViewSoftwareUpdateScreenTitleIcon = imageViewSoftwareUpdateScreenTitleIcon;
    this.scrollViewTrainingScreen = scrollViewTrainingScreen;
    this.textViewSoftwareUpdateScreenTitleText = textViewSoftwareUpdateScreenTitleText;
    this.textViewTrainingScreenBody = textViewTrainingScreenBody;
    this.toolbarTrainingScreen = toolbarTrainingScreen;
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
   * Both buttons are looked up first, so a missing exit button is reported before any problem with
   * the icon, scroll view, texts or toolbar, which are then never queried.
   */
  @NonNull
  public static TrainingScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_training_screen_continue;
      MaterialButton buttonTrainingScreenContinue = rootView.findViewById(id);
      if (buttonTrainingScreenContinue == null) {
        break missingId;
      }

      id = R.id.button_training_screen_exit;
      MaterialButton buttonTrainingScreenExit = rootView.findViewById(id);
      if (buttonTrainingScreenExit == null) {
        break missingId;
      }

      id = R.id.image_view_software_update_screen_title_icon;
      ImageView imageViewSoftwareUpdateScreenTitleIcon = rootView.findViewById(id);
      if (imageViewSoftwareUpdateScreenTitleIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view_training_screen;
      ScrollView scrollViewTrainingScreen = rootView.findViewById(id);
      if (scrollViewTrainingScreen == null) {
        break missingId;
      }

      id = R.id.text_view_software_update_screen_title_text;
      TextView textViewSoftwareUpdateScreenTitleText = rootView.findViewById(id);
      if (textViewSoftwareUpdateScreenTitleText == null) {
        break missingId;
      }

      id = R.id.text_view_training_screen_body;
      TextView textViewTrainingScreenBody = rootView.findViewById(id);
      if (textViewTrainingScreenBody == null) {
        break missingId;
      }

      id = R.id.toolbar_training_screen;
      FotaToolbar toolbarTrainingScreen = rootView.findViewById(id);
      if (toolbarTrainingScreen == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TrainingScreenBinding((LinearLayout) rootView, buttonTrainingScreenContinue,
          buttonTrainingScreenExit, imageViewSoftwareUpdateScreenTitleIcon, scrollViewTrainingScreen,
          textViewSoftwareUpdateScreenTitleText, textViewTrainingScreenBody, toolbarTrainingScreen);
    }
    // Turns the id from the failed lookup into its full resource name, so the error names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
