/*
 * Binds the resume insulin delivery screen, a ConstraintLayout root, to typed public final fields.
 * These cover back and next buttons, a Flow, an icon, a scroll view, two text views and a toolbar.
 * bind resolves all eight children by id under the given root before creating the binding. A
 * missing child makes it throw instead of returning a partial object. Callers inflate the layout,
 * hand its root to bind, then use the fields or getRoot.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class ResumeInsulinDeliveryScreenBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FotaToolbar toolbar;

  /**
   * Private; bind passes only non-null views, so no field is ever null.
   */
  private ResumeInsulinDeliveryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton,
      @NonNull Flow flow, @NonNull ImageView iconImage, @NonNull ScrollView scrollView,
      @NonNull TextView bodyText, @NonNull TextView titleText, @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.flow = flow;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findViewById searches rootView's whole subtree; the lookups run in field order and stop at the
   * first null, so only that view is reported.
   */
  @NonNull
  public static ResumeInsulinDeliveryScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.button_resume_insulin_delivery_screen_back;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_resume_insulin_delivery_screen_next;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.flow_resume_insulin_delivery_screen;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.image_view_resume_insulin_delivery_screen_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.scroll_view_resume_insulin_delivery_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_resume_insulin_delivery_screen_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_view_resume_insulin_delivery_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_resume_insulin_delivery_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all eight lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ResumeInsulinDeliveryScreenBinding((ConstraintLayout) rootView, backButton,
          nextButton, flow, iconImage, scrollView, bodyText, titleText, toolbar);
    }
    // For example, if only the flow is absent, the two button lookups pass, the third returns
    // null, and the message carries the flow id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
