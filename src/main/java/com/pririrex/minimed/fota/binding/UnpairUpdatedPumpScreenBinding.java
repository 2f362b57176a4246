/*
 * Gives typed access to the views of an unpair-updated-pump screen under a LinearLayout root: a
 * next button, an icon, a scroll view, body and title texts, and a toolbar. bind resolves these
 * six ids in a fixed order, throws an exception naming the first one that is missing, and only
 * when all are present casts the root and builds the binding.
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

public final class UnpairUpdatedPumpScreenBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view passed to bind, narrowed to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FotaToolbar toolbar;

  private UnpairUpdatedPumpScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull ImageView iconImageView,
      @NonNull ScrollView scrollView, @NonNull TextView bodyText, @NonNull TextView titleText,
      @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.iconImageView = iconImageView;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UnpairUpdatedPumpScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, with id left at the
    // view that was not found.
    missingId: {
      // Only the next button is bound here, found through an id named for a navigation widget
      // rather than this screen; findViewById returns the first match in the root's subtree.
      id = R.id.button_pair_pump_navigation_widget_next;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.image_view_unpair_updated_pump_icon;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.scroll_view_unpair_updated_pump_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_unpair_updated_pump_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_view_unpair_updated_pump_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_unpair_updated_pump_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast after every lookup has succeeded, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new UnpairUpdatedPumpScreenBinding((LinearLayout) rootView, nextButton, iconImageView,
          scrollView, bodyText, titleText, toolbar);
    }
    // Only the first missing id is named: with the body and title both absent,
    // text_view_unpair_updated_pump_body is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override public LinearLayout getRoot() { return rootView; }
}
