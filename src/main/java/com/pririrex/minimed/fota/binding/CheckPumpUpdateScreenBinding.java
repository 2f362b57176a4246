/*
 * Binds the check-pump-update screen. bind finds six required children (a MaterialButton, an
 * ImageView, a ScrollView, two TextViews and a FotaToolbar) under the given root in a fixed order,
 * and returns them with the root cast to LinearLayout. The first lookup that returns null stops
 * the search and becomes a NullPointerException naming that id, so no partly filled binding is
 * built.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class CheckPumpUpdateScreenBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final MaterialButton nextButton;

  public final ImageView iconImage;

  public final ScrollView contentScroll;

  public final TextView contentText;

  public final TextView titleText;

  public final FotaToolbar toolbar;

  private CheckPumpUpdateScreenBinding(LinearLayout rootLayout, MaterialButton nextButton, ImageView iconImage,
      ScrollView contentScroll, TextView contentText, TextView titleText, FotaToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.iconImage = iconImage;
    this.contentScroll = contentScroll;
    this.contentText = contentText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static CheckPumpUpdateScreenBinding bind(View view) {
    int id;
    // id is reassigned before each lookup, so the assignment that ran last before a break
    // identifies the absent view.
    missingId: {
      id = R.id.button_check_pump_update_screen_next;
      MaterialButton nextButton = view.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.image_view_check_pump_update_screen_icon;
      ImageView iconImage = view.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // The scroll view and the content text are separate lookups. findViewById searches the whole
      // subtree, so the text may sit inside the scroll view and still be found from the root.
      id = R.id.scroll_view_check_pump_update_screen;
      ScrollView contentScroll = view.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.text_view_check_pump_update_screen_content;
      TextView contentText = view.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.text_view_check_pump_update_screen_title;
      TextView titleText = view.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_check_pump_update_screen;
      FotaToolbar toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new CheckPumpUpdateScreenBinding((LinearLayout) view, nextButton, iconImage, contentScroll, contentText,
          titleText, toolbar);
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
