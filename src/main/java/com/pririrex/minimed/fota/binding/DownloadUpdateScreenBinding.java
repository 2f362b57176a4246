/*
 * Binds a LinearLayout screen that shows an icon, a progress bar with its own text, a scroll view,
 * three advice text views, a subtitle, a title and a toolbar. bind looks up all ten by resource ID
 * in the order written and stops at the first that is absent, throwing a NullPointerException with
 * that view's resource name. A returned binding therefore has every field non-null. The binding
 * adds no behaviour of its own: callers read the fields and getRoot returns the root that was
 * passed in.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class DownloadUpdateScreenBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconView;

  /**
   * The progress bar and the progress text are independent views, so anything showing progress has
   * to update both.
   */
  public final ProgressBar progressBar;

  public final ScrollView scrollView;

  /**
   * The three advice texts are separate fields, not a list, so each is reached by name, and adding
   * a fourth needs a new field, parameter and lookup.
   */
  public final TextView firstAdviceText;

  public final TextView secondAdviceText;

  public final TextView thirdAdviceText;

  public final TextView progressText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final FotaToolbar toolbar;

  private DownloadUpdateScreenBinding(LinearLayout rootView, ImageView iconView,
      ProgressBar progressBar, ScrollView scrollView, TextView firstAdviceText,
      TextView secondAdviceText, TextView thirdAdviceText, TextView progressText,
      TextView subtitleText, TextView titleText, FotaToolbar toolbar) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.firstAdviceText = firstAdviceText;
    this.secondAdviceText = secondAdviceText;
    this.thirdAdviceText = thirdAdviceText;
    this.progressText = progressText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the children in a fixed order, so the first absent one decides the error. For example,
   * with the second advice text and the subtitle both missing, only the second advice text is
   * named.
   */
  public static DownloadUpdateScreenBinding bind(View rootView) {
    // Set before each lookup so that a break leaves it pointing at the view that was not found.
    int id;
    missingId: {
      id = R.id.image_view_download_update_screen_icon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.progress_bar_download_update_screen;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view_download_update_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Each of the three advice lookups must succeed on its own; a layout that drops any one of
      // them makes bind throw.
      id = R.id.text_view_download_update_screen_information_first_advice;
      TextView firstAdviceText = rootView.findViewById(id);
      if (firstAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_download_update_screen_information_second_advice;
      TextView secondAdviceText = rootView.findViewById(id);
      if (secondAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_download_update_screen_information_third_advice;
      TextView thirdAdviceText = rootView.findViewById(id);
      if (thirdAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_download_update_screen_progress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.text_view_download_update_screen_subtitle;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_view_download_update_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_download_update_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so their order must match the constructor's
      // parameters exactly, or views end up bound to the wrong fields without any compile error.
      return new DownloadUpdateScreenBinding((LinearLayout) rootView, iconView, progressBar,
          scrollView, firstAdviceText, secondAdviceText, thirdAdviceText, progressText, subtitleText,
          titleText, toolbar);
    }
    // Reached only through a break out of the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
