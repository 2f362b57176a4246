/*
 * Binds a checklist screen rooted in a ConstraintLayout to typed references for its exit and
 * proceed buttons, two bottom containers, list and toolbar. bind finds the six views by id under
 * the root in field order and passes them to the private constructor. The first view that is not
 * found stops the search and is named in a NullPointerException. The built object holds only final
 * references and exposes the root through getRoot.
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

public final class PreUpdateChecklistScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by button_pre_update_checklist_screen_exit; both buttons must be MaterialButton
   * instances, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonPreUpdateChecklistScreenExit;

  @NonNull
  public final MaterialButton buttonPreUpdateChecklistScreenProceed;

  /**
   * Constraint layout to hold a bottom arrow
   */
  @NonNull
  public final ConstraintLayout preUpdateChecklistBottomArrowContainer;

  /**
   * Required alongside the arrow container, and also typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout preUpdateChecklistBottomContainer;

  /**
   * RecyclerView to show the list of pre-update checklist items
   */
  @NonNull
  public final RecyclerView recyclerViewPreUpdateChecklistScreen;

  /**
   * FoTA Toolbar
   */
  @NonNull
  public final FotaToolbar toolbarPreUpdateChecklistScreen;

  /**
   * Private; bind is the only caller, so every argument has already been checked for null.
   */
  private PreUpdateChecklistScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPreUpdateChecklistScreenExit,
      @NonNull MaterialButton buttonPreUpdateChecklistScreenProceed,
      @NonNull ConstraintLayout preUpdateChecklistBottomArrowContainer,
      @NonNull ConstraintLayout preUpdateChecklistBottomContainer,
      @NonNull RecyclerView recyclerViewPreUpdateChecklistScreen,
      @NonNull FotaToolbar toolbarPreUpdateChecklistScreen) {
    this.rootView = rootView;
    this.buttonPreUpdateChecklistScreenExit = buttonPreUpdateChecklistScreenExit;
    this.buttonPreUpdateChecklistScreenProceed = buttonPreUpdateChecklistScreenProceed;
    this.preUpdateChecklistBottomArrowContainer = preUpdateChecklistBottomArrowContainer;
    this.preUpdateChecklistBottomContainer = preUpdateChecklistBottomContainer;
    this.recyclerViewPreUpdateChecklistScreen = recyclerViewPreUpdateChecklistScreen;
    this.toolbarPreUpdateChecklistScreen = toolbarPreUpdateChecklistScreen;
  }

  /**
   * Returns the root from bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Both buttons are checked before the containers. If the proceed button and the toolbar are both
   * missing, the message names button_pre_update_checklist_screen_proceed, and the containers,
   * list and toolbar are never looked up.
   */
  @NonNull
  public static PreUpdateChecklistScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_pre_update_checklist_screen_exit;
      MaterialButton buttonPreUpdateChecklistScreenExit = rootView.findViewById(id);
      if (buttonPreUpdateChecklistScreenExit == null) {
        break missingId;
      }

      id = R.id.button_pre_update_checklist_screen_proceed;
      MaterialButton buttonPreUpdateChecklistScreenProceed = rootView.findViewById(id);
      if (buttonPreUpdateChecklistScreenProceed == null) {
        break missingId;
      }

      id = R.id.pre_update_checklist_bottom_arrow_container;
      ConstraintLayout preUpdateChecklistBottomArrowContainer = rootView.findViewById(id);
      if (preUpdateChecklistBottomArrowContainer == null) {
        break missingId;
      }

      id = R.id.pre_update_checklist_bottom_container;
      ConstraintLayout preUpdateChecklistBottomContainer = rootView.findViewById(id);
      if (preUpdateChecklistBottomContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_pre_update_checklist_screen;
      RecyclerView recyclerViewPreUpdateChecklistScreen = rootView.findViewById(id);
      if (recyclerViewPreUpdateChecklistScreen == null) {
        break missingId;
      }

      id = R.id.toolbar_pre_update_checklist_screen;
      FotaToolbar toolbarPreUpdateChecklistScreen = rootView.findViewById(id);
      if (toolbarPreUpdateChecklistScreen == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PreUpdateChecklistScreenBinding((ConstraintLayout) rootView,
          buttonPreUpdateChecklistScreenExit, buttonPreUpdateChecklistScreenProceed,
          preUpdateChecklistBottomArrowContainer, preUpdateChecklistBottomContainer,
          recyclerViewPreUpdateChecklistScreen, toolbarPreUpdateChecklistScreen);
    }
    // Converts the int id from the failed lookup into its resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
