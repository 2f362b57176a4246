/*
 * Binds a checklist screen rooted in a ConstraintLayout to typed references for its
 * complete-update button, two bottom containers, list and toolbar. bind finds the five views by id
 * under the root in field order and passes them to the private constructor. If any view is
 * missing, the search stops and a NullPointerException names that view's resource. The resulting
 * object holds only final references.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class PostUpdateChecklistScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by button_post_update_checklist_screen_complete_update and required to be a
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton buttonPostUpdateChecklistScreenCompleteUpdate;

  /**
   * Constraint layout to hold a bottom arrow
   */
  @NonNull
  public final ConstraintLayout postUpdateChecklistBottomArrowContainer;

  /**
   * Required alongside the arrow container, and likewise typed as ConstraintLayout, so bind fails
   * if either id resolves to another layout type.
   */
  @NonNull
  public final ConstraintLayout postUpdateChecklistBottomContainer;

  /**
   * RecyclerView to show the list of post-update checklist items
   */
  @NonNull
  public final RecyclerView recyclerViewPostUpdateChecklistScreen;

  /**
   * FoTA Toolbar
   */
  @NonNull
  public final FotaToolbar toolbarPostUpdateChecklistScreen;

  /**
   * Private, so every instance passes through bind's null checks first; it only stores the
   * references.
   */
  private PostUpdateChecklistScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPostUpdateChecklistScreenCompleteUpdate,
      @NonNull ConstraintLayout postUpdateChecklistBottomArrowContainer,
      @NonNull ConstraintLayout postUpdateChecklistBottomContainer,
      @NonNull RecyclerView recyclerViewPostUpdateChecklistScreen,
      @NonNull FotaToolbar toolbarPostUpdateChecklistScreen) {
    this.rootView = rootView;
    this.buttonPostUpdateChecklistScreenCompleteUpdate = buttonPostUpdateChecklistScreenCompleteUpdate;
    this.postUpdateChecklistBottomArrowContainer = postUpdateChecklistBottomArrowContainer;
    this.postUpdateChecklistBottomContainer = postUpdateChecklistBottomContainer;
    this.recyclerViewPostUpdateChecklistScreen = recyclerViewPostUpdateChecklistScreen;
    this.toolbarPostUpdateChecklistScreen = toolbarPostUpdateChecklistScreen;
  }

  /**
   * Returns the root from bind; this screen's root type is ConstraintLayout, not LinearLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, and the first null breaks out with id still set to that view's id.
   * Example: with only the list missing, the button and both containers are found, then the search
   * stops at recycler_view_post_update_checklist_screen and the toolbar is not queried.
   */
  @NonNull
  public static PostUpdateChecklistScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_post_update_checklist_screen_complete_update;
      MaterialButton buttonPostUpdateChecklistScreenCompleteUpdate = rootView.findViewById(id);
      if (buttonPostUpdateChecklistScreenCompleteUpdate == null) {
        break missingId;
      }

      id = R.id.post_update_checklist_bottom_arrow_container;
      ConstraintLayout postUpdateChecklistBottomArrowContainer = rootView.findViewById(id);
      if (postUpdateChecklistBottomArrowContainer == null) {
        break missingId;
      }

      id = R.id.post_update_checklist_bottom_container;
      ConstraintLayout postUpdateChecklistBottomContainer = rootView.findViewById(id);
      if (postUpdateChecklistBottomContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_post_update_checklist_screen;
      RecyclerView recyclerViewPostUpdateChecklistScreen = rootView.findViewById(id);
      if (recyclerViewPostUpdateChecklistScreen == null) {
        break missingId;
      }

      id = R.id.toolbar_post_update_checklist_screen;
      FotaToolbar toolbarPostUpdateChecklistScreen = rootView.findViewById(id);
      if (toolbarPostUpdateChecklistScreen == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException after all lookups succeed.
      return new PostUpdateChecklistScreenBinding((ConstraintLayout) rootView,
          buttonPostUpdateChecklistScreenCompleteUpdate, postUpdateChecklistBottomArrowContainer,
          postUpdateChecklistBottomContainer, recyclerViewPostUpdateChecklistScreen,
          toolbarPostUpdateChecklistScreen);
    }
    // Maps the int id left by the break to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
