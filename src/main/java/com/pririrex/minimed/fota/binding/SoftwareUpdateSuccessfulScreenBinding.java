/*
 * Gives typed access to the views of an update-successful screen under a LinearLayout root: a next
 * button, an icon, a scroll view, a tap-next hint and a title text, and a toolbar. bind resolves
 * the six ids in a fixed order, throws an exception naming the first id it cannot find, and only
 * when all of them are present casts the root and builds the binding.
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

public final class SoftwareUpdateSuccessfulScreenBinding implements androidx.viewbinding.ViewBinding {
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
  public final TextView tapNextText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FotaToolbar toolbar;

  private SoftwareUpdateSuccessfulScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull ImageView iconImageView,
      @NonNull ScrollView scrollView, @NonNull TextView tapNextText, @NonNull TextView titleText,
      @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.iconImageView = iconImageView;
    this.scrollView = scrollView;
    this.tapNextText = tapNextText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SoftwareUpdateSuccessfulScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block, skipping the return, so the throw runs
    // only with id set to a failed lookup.
    missingId: {
      id = R.id.button_software_update_successful_screen_next;
      // findViewById searches rootView and everything below it, so a matching view at any depth
      // satisfies the lookup.
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.image_view_software_update_successful_icon;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.scroll_view_software_update_successful_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_software_update_successful_screen_tap_next_to_continue;
      TextView tapNextText = rootView.findViewById(id);
      if (tapNextText == null) {
        break missingId;
      }

      id = R.id.text_view_software_update_successful_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_software_update_successful_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new SoftwareUpdateSuccessfulScreenBinding((LinearLayout) rootView, nextButton,
          iconImageView, scrollView, tapNextText, titleText, toolbar);
    }
    // If the icon is missing, for example, the message ends with the resource name of
    // image_view_software_update_successful_icon, because lookup stops there before the later
    // views are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override public LinearLayout getRoot() { return rootView; }
}
