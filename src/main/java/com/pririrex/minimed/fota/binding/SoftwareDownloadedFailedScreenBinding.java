/*
 * Gives typed access to the views of a download-failed screen under a LinearLayout root: a
 * continue button, an image, a scroll view, body and title texts, and a toolbar. bind resolves the
 * six ids in a fixed order, throws naming the first that is not found, and only then casts the
 * root and builds the binding whose public final fields callers read.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class SoftwareDownloadedFailedScreenBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view passed to bind; getRoot returns it for attaching the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FotaToolbar toolbar;

  private SoftwareDownloadedFailedScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ImageView imageView,
      @NonNull ScrollView scrollView, @NonNull TextView bodyText, @NonNull TextView titleText,
      @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SoftwareDownloadedFailedScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.button_software_downloaded_failed_screen_continue;
      // findViewById looks through the whole subtree of rootView, so the button may sit at any
      // depth under the root.
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.image_view_software_downloaded_failed_screen;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scroll_view_software_downloaded_failed_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_software_downloaded_failed_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_view_software_downloaded_failed_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_software_downloaded_failed_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast after every child has been found, so a root of another type gives
      // ClassCastException rather than the missing-view message.
      return new SoftwareDownloadedFailedScreenBinding((LinearLayout) rootView, continueButton,
          imageView, scrollView, bodyText, titleText, toolbar);
    }
    // Only the first gap is named: a layout lacking both the body and the toolbar reports
    // text_view_software_downloaded_failed_body, which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override public LinearLayout getRoot() { return rootView; }
}
