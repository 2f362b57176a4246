/*
 * Holds the views of an unpair-from-pump screen under a LinearLayout root: back and next buttons,
 * an icon, a RecyclerView, a NestedScrollView, instruction-title and title texts, and a toolbar.
 * bind resolves the eight ids in a fixed order and throws naming the first one it cannot find.
 * Only then does it cast the root and build the binding. The two buttons are found through ids
 * named for a pair-pump navigation widget rather than for this screen, so whichever view carries
 * those ids under the root is the one bound.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class UnpairFromPumpScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the AndroidX NestedScrollView, not the platform ScrollView, so the layout must
   * declare that class under this id for the assignment in bind to succeed.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView instructionsTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FotaToolbar toolbar;

  private UnpairFromPumpScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton,
      @NonNull ImageView iconImageView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView instructionsTitleText,
      @NonNull TextView titleText, @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.iconImageView = iconImageView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.instructionsTitleText = instructionsTitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UnpairFromPumpScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block past the return, so the throw runs only
    // with id holding the failed lookup.
    missingId: {
      id = R.id.button_pair_pump_navigation_widget_back;
      // The id is named for a navigation widget, not this screen; findViewById returns the first
      // matching view in its depth-first search of the root, so if several views under the root
      // shared this id, the first one found would be bound.
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_pair_pump_navigation_widget_next;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.image_view_unpair_from_pump_screen_icon;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.recycler_view_unpair_from_pump_screen;
      // The RecyclerView is only fetched here; its adapter and layout manager are not set by bind.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view_unpair_from_pump_screen;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_unpair_from_pump_screen_instructions_title;
      TextView instructionsTitleText = rootView.findViewById(id);
      if (instructionsTitleText == null) {
        break missingId;
      }

      id = R.id.text_view_unpair_from_pump_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_unpair_from_pump_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new UnpairFromPumpScreenBinding((LinearLayout) rootView, backButton, nextButton,
          iconImageView, recyclerView, scrollView, instructionsTitleText, titleText, toolbar);
    }
    // For example, a layout without the recycler view reports
    // recycler_view_unpair_from_pump_screen, since the three lookups before it succeeded and
    // lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override public LinearLayout getRoot() { return rootView; }
}
