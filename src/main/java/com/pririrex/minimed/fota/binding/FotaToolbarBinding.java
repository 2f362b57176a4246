/*
 * Binds the toolbar layout's four required children (two ImageButtons, a ProgressIndicatorView and
 * a TextView) under a given view. Unlike the screen bindings, the root is stored as a plain View
 * without a cast. Any view type can therefore serve as the root, as long as the four ids resolve
 * beneath it.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.ProgressIndicatorView;

public final class FotaToolbarBinding implements ViewBinding {
  private final View rootView;

  public final ImageButton imageButtonFotaToolbarLeftIcon;

  public final ImageButton imageButtonFotaToolbarRightIcon;

  public final ProgressIndicatorView progressIndicator;

  public final TextView titleText;

  /**
   * Parameter names differ from the field names: leftIconButton and rightIconButton are stored in
   * imageButtonFotaToolbarLeftIcon and imageButtonFotaToolbarRightIcon.
   */
  private FotaToolbarBinding(View rootView, ImageButton leftIconButton, ImageButton rightIconButton,
      ProgressIndicatorView progressIndicator, TextView titleText) {
    this.rootView = rootView;
    this.imageButtonFotaToolbarLeftIcon = leftIconButton;
    this.imageButtonFotaToolbarRightIcon = rightIconButton;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FotaToolbarBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.image_button_fota_toolbar_left_icon;
      ImageButton leftIconButton = view.findViewById(id);
      if (leftIconButton == null) {
        break missingId;
      }

      id = R.id.image_button_fota_toolbar_right_icon;
      ImageButton rightIconButton = view.findViewById(id);
      if (rightIconButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator_view_fota_toolbar_progress;
      ProgressIndicatorView progressIndicator = view.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_fota_toolbar_title;
      TextView titleText = view.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new FotaToolbarBinding(view, leftIconButton, rightIconButton, progressIndicator, titleText);
    }
    // A break from any of the four lookups lands here with id still holding the failing id, which
    // is turned into its resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
