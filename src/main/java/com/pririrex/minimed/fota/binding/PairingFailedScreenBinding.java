/*
 * Binds the pairing-failed screen, a LinearLayout root holding a retry button, an image, a scroll
 * view, five text views and a toolbar, to typed public final fields. bind looks up each child by
 * id beneath the root it is given and builds the binding only when all of them are present.
 * Otherwise it throws before any instance exists. Callers inflate the layout, pass its root to
 * bind, then use the fields and getRoot.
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

public final class PairingFailedScreenBinding implements ViewBinding {

  /**
   * Exposed only through getRoot, typed as LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyBottomText;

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
   * Reached only from bind, which guarantees every argument is non-null before calling it.
   */
  private PairingFailedScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton retryButton, @NonNull ImageView imageView,
      @NonNull ScrollView scrollView, @NonNull TextView bodyBottomText,
      @NonNull TextView firstAdviceText, @NonNull TextView secondAdviceText,
      @NonNull TextView thirdAdviceText, @NonNull TextView titleText,
      @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.bodyBottomText = bodyBottomText;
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
   * Lookups run in declaration order and stop at the first null. A layout missing both the retry
   * button and the toolbar reports only the retry button, because it is checked first.
   */
  @NonNull
  public static PairingFailedScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.button_pairing_failed_screen_retry;
      MaterialButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.image_view_pairing_failed_screen;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scroll_view_pairing_failed_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_pairing_failed_body_bottom;
      TextView bodyBottomText = rootView.findViewById(id);
      if (bodyBottomText == null) {
        break missingId;
      }

      id = R.id.text_view_pairing_failed_first_advice;
      TextView firstAdviceText = rootView.findViewById(id);
      if (firstAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_pairing_failed_second_advice;
      TextView secondAdviceText = rootView.findViewById(id);
      if (secondAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_pairing_failed_third_adivce;
      TextView thirdAdviceText = rootView.findViewById(id);
      if (thirdAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_pairing_failed_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_pairing_failed_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // once every child has been found.
      return new PairingFailedScreenBinding((LinearLayout) rootView, retryButton, imageView,
          scrollView, bodyBottomText, firstAdviceText, secondAdviceText, thirdAdviceText, titleText,
          toolbar);
    }
    // Resolves the id to its package:type/entry resource name so the NullPointerException names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
