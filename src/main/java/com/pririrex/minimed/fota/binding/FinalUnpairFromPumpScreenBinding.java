/*
 * Wraps the final unpair-from-pump screen's views. bind searches a LinearLayout root for a next
 * button, an icon, a recycler view, a nested scroll view, two text views and a toolbar, and
 * returns them in an immutable holder. Each lookup records its resource id first, so a missing
 * view aborts the block and the thrown NullPointerException names it; getRoot returns the root
 * passed to bind.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class FinalUnpairFromPumpScreenBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconImageView;

  public final MaterialButton nextButton;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TextView instructionsTitleView;

  public final TextView titleView;

  public final FotaToolbar toolbar;

  /**
   * Parameter order differs from the field declaration order: the next button comes before the
   * icon, and bind passes them in this order.
   */
  private FinalUnpairFromPumpScreenBinding(LinearLayout rootView, MaterialButton nextButton, ImageView iconImageView,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView instructionsTitleView, TextView titleView,
      FotaToolbar toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.iconImageView = iconImageView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.instructionsTitleView = instructionsTitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public static FinalUnpairFromPumpScreenBinding bind(View rootView) {
    int id;
    missingId: {
      // The next button's id carries a pair_pump_navigation_widget prefix rather than this
      // screen's prefix, yet the layout must still provide a view with that id under the root,
      // since findViewById searches the root and all its descendants.
      id = R.id.button_pair_pump_navigation_widget_next;
      MaterialButton nextButton = rootView.findViewById(R.id.button_pair_pump_navigation_widget_next);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.image_view_final_unpair_from_pump_screen_icon;
      ImageView iconImageView = rootView.findViewById(R.id.image_view_final_unpair_from_pump_screen_icon);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.recycler_view_final_unpair_from_pump_screen;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view_final_unpair_from_pump_screen);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view_final_unpair_from_pump_screen;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view_final_unpair_from_pump_screen);
      if (scrollView == null) {
        break missingId;
      }

      // findViewById returns null when no view has that id; if the id exists but the view is of
      // another type, the assignment throws ClassCastException instead of reaching the null check.
      id = R.id.text_view_final_unpair_from_pump_screen_instructions_title;
      TextView instructionsTitleView = rootView.findViewById(R.id.text_view_final_unpair_from_pump_screen_instructions_title);
      if (instructionsTitleView == null) {
        break missingId;
      }

      id = R.id.text_view_final_unpair_from_pump_screen_title;
      TextView titleView = rootView.findViewById(R.id.text_view_final_unpair_from_pump_screen_title);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar_final_unpair_from_pump_screen;
      FotaToolbar toolbar = rootView.findViewById(R.id.toolbar_final_unpair_from_pump_screen);
      if (toolbar == null) {
        break missingId;
      }

      return new FinalUnpairFromPumpScreenBinding((LinearLayout) rootView, nextButton, iconImageView, recyclerView,
          scrollView, instructionsTitleView, titleView, toolbar);
    }
    // id still holds the last id tried, which is the one that failed, because each break happens
    // right after its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override public LinearLayout getRoot() { return rootView; }
}
