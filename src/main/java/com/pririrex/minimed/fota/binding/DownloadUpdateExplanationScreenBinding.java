/*
 * Wraps an inflated screen whose root is a LinearLayout and exposes its button, icon, scroll view,
 * text views and toolbar as public final fields. The static bind method is the only way to build
 * an instance. It finds every child under the given root in a fixed order, then passes them and
 * the root to the private constructor. Callers inflate the layout themselves and pass its root to
 * bind. After that they read the fields or call getRoot; nothing here inflates or changes any
 * view.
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

public final class DownloadUpdateExplanationScreenBinding implements ViewBinding {

  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton proceedButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView contentBodyText;

  @NonNull
  public final TextView firstAdviceText;

  @NonNull
  public final TextView secondAdviceText;

  @NonNull
  public final TextView thirdAdviceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FotaToolbar toolbar;

  /**
   * Private, so bind is the only caller; it stores references without checks because bind has
   * already rejected every null lookup.
   */
  private DownloadUpdateExplanationScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton proceedButton, @NonNull ImageView iconImage,
      @NonNull ScrollView scrollView, @NonNull TextView contentBodyText,
      @NonNull TextView firstAdviceText, @NonNull TextView secondAdviceText,
      @NonNull TextView thirdAdviceText, @NonNull TextView titleText,
      @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.contentBodyText = contentBodyText;
    this.firstAdviceText = firstAdviceText;
    this.secondAdviceText = secondAdviceText;
    this.thirdAdviceText = thirdAdviceText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses findViewById, which searches rootView and its descendants, for one id at a time; the
   * first null result stops the search, so later ids are never looked up and only that first
   * missing view is reported.
   */
  @NonNull
  public static DownloadUpdateExplanationScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.button_download_update_explanation_screen_proceed;
      MaterialButton proceedButton = rootView.findViewById(id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.image_view_download_update_explanation_screen_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.scroll_view_download_update_explanation_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_download_update_explanation_screen_information_content_body;
      TextView contentBodyText = rootView.findViewById(id);
      if (contentBodyText == null) {
        break missingId;
      }

      id = R.id.text_view_download_update_explanation_screen_information_first_advice;
      TextView firstAdviceText = rootView.findViewById(id);
      if (firstAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_download_update_explanation_screen_information_second_advice;
      TextView secondAdviceText = rootView.findViewById(id);
      if (secondAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_download_update_explanation_screen_information_third_advice;
      TextView thirdAdviceText = rootView.findViewById(id);
      if (thirdAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_download_update_explanation_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_download_update_explanation_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      return new DownloadUpdateExplanationScreenBinding((LinearLayout) rootView, proceedButton,
          iconImage, scrollView, contentBodyText, firstAdviceText, secondAdviceText,
          thirdAdviceText, titleText, toolbar);
    }
    // Turns the numeric id into a readable package:type/entry name; for example, if only the
    // toolbar is absent, the eight earlier lookups pass and the message ends with the toolbar's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
