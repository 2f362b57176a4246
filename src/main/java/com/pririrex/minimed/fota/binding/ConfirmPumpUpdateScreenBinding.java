/*
 * Holds typed references to the views of one screen so callers can use them without repeated
 * lookups. The static bind method is the only way to get an instance, because the constructor is
 * private. bind takes a root view that is already inflated, finds each required child under it by
 * resource ID, and either returns a binding with every field set or throws before any binding
 * exists. After that the public final fields and getRoot only read back what bind stored, and
 * nothing is looked up again.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class ConfirmPumpUpdateScreenBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout rather than a plain View, so getRoot can return the narrower type
   * without callers casting.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton backButton;

  public final MaterialButton nextButton;

  public final Flow flow;

  public final ImageView iconView;

  public final ScrollView scrollView;

  public final TextView bodyText;

  public final TextView titleText;

  public final FotaToolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ConfirmPumpUpdateScreenBinding(ConstraintLayout rootView, MaterialButton backButton,
      MaterialButton nextButton, Flow flow, ImageView iconView, ScrollView scrollView,
      TextView bodyText, TextView titleText, FotaToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.flow = flow;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the children in a fixed order and stops at the first one not found. The labeled block
   * lets all eight failure points share the single error path at its end.
   */
  public static ConfirmPumpUpdateScreenBinding bind(View rootView) {
    // Reassigned just before each lookup, so after a break it still holds the ID of the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.button_confirm_pump_update_screen_back;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_confirm_pump_update_screen_next;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.flow_confirm_pump_update_screen;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.image_view_confirm_pump_update_screen_icon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.scroll_view_confirm_pump_update_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_confirm_pump_update_screen_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_view_confirm_pump_update_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_confirm_pump_update_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new ConfirmPumpUpdateScreenBinding((ConstraintLayout) rootView, backButton,
          nextButton, flow, iconView, scrollView, bodyText, titleText, toolbar);
    }
    // Reached only through a break. For example, if the next button and the toolbar are both
    // absent, the lookup stops at the next button, and only that resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
