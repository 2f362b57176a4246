/*
 * Holds the views of a post-update rollback screen laid out under a LinearLayout root: two action
 * buttons, an image, a scroll view, title, body and three advice texts, and a toolbar. bind looks
 * up the eleven child ids one by one in a fixed order, stops at the first one findViewById cannot
 * resolve, and throws an exception naming it. Only when all eleven are found does it cast the root
 * and construct the binding. Callers then read the public final fields directly, and getRoot hands
 * back the same view that was passed to bind.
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

public final class PostUpdateRollbackScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final MaterialButton updateLaterButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyBottomText;

  @NonNull
  public final TextView bodyTopText;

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

  private PostUpdateRollbackScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton tryAgainButton, @NonNull MaterialButton updateLaterButton,
      @NonNull ImageView imageView, @NonNull ScrollView scrollView,
      @NonNull TextView bodyBottomText, @NonNull TextView bodyTopText,
      @NonNull TextView firstAdviceText, @NonNull TextView secondAdviceText,
      @NonNull TextView thirdAdviceText, @NonNull TextView titleText,
      @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.tryAgainButton = tryAgainButton;
    this.updateLaterButton = updateLaterButton;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.bodyBottomText = bodyBottomText;
    this.bodyTopText = bodyTopText;
    this.firstAdviceText = firstAdviceText;
    this.secondAdviceText = secondAdviceText;
    this.thirdAdviceText = thirdAdviceText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PostUpdateRollbackScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block past the return, so control reaches the
    // throw only after a failed lookup, and id then still holds the failing id.
    missingId: {
      id = R.id.button_post_update_rollback_screen_try_again;
      // findViewById searches rootView and all of its descendants, so a view with this id anywhere
      // under the root passes; a view of another class under the id fails the assignment with
      // ClassCastException instead of the missing-view error.
      MaterialButton tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.button_post_update_rollback_screen_update_later;
      MaterialButton updateLaterButton = rootView.findViewById(id);
      if (updateLaterButton == null) {
        break missingId;
      }

      id = R.id.image_view_post_update_rollback_screen;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scroll_view_post_update_rollback_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_post_update_rollback_body_bottom;
      TextView bodyBottomText = rootView.findViewById(id);
      if (bodyBottomText == null) {
        break missingId;
      }

      id = R.id.text_view_post_update_rollback_body_top;
      TextView bodyTopText = rootView.findViewById(id);
      if (bodyTopText == null) {
        break missingId;
      }

      id = R.id.text_view_post_update_rollback_first_advice;
      TextView firstAdviceText = rootView.findViewById(id);
      if (firstAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_post_update_rollback_second_advice;
      TextView secondAdviceText = rootView.findViewById(id);
      if (secondAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_post_update_rollback_third_advice;
      TextView thirdAdviceText = rootView.findViewById(id);
      if (thirdAdviceText == null) {
        break missingId;
      }

      id = R.id.text_view_post_update_rollback_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_post_update_rollback_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new PostUpdateRollbackScreenBinding((LinearLayout) rootView, tryAgainButton,
          updateLaterButton, imageView, scrollView, bodyBottomText, bodyTopText, firstAdviceText,
          secondAdviceText, thirdAdviceText, titleText, toolbar);
    }
    // Only the first missing id is reported: if both the image and the title are absent, the image
    // is checked earlier, so its resource name, in the form package:id/entry, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Covariant return type, so callers get a LinearLayout without casting.
   */
  @Override public LinearLayout getRoot() { return rootView; }
}
