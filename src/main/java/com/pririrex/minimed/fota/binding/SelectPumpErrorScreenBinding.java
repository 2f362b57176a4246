/*
 * Collects the views of a pump-error selection screen under a ConstraintLayout root: back and next
 * buttons, a Flow helper, two option buttons, an option group, an option layout, a pump screen
 * view, a scroll view, body text and a toolbar. bind resolves these eleven ids in a fixed order
 * through findViewById on the root, and the first that returns null aborts construction with an
 * exception naming that id. Only after all lookups succeed is the root cast and the binding built.
 * The fields are public and final, so callers use the views directly, while getRoot exposes the
 * root.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;
import com.pririrex.minimed.fota.ui.widget.PumpScreenView;
import com.pririrex.minimed.fota.ui.widget.option.OptionButton;
import com.pririrex.minimed.fota.ui.widget.option.OptionGroup;
import com.pririrex.minimed.fota.ui.widget.option.OptionVirtualLayout;

public final class SelectPumpErrorScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * The ConstraintLayout Flow helper is itself a View with an id, so it is a required lookup like
   * any visible child, and a layout without it makes bind fail.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final OptionButton differentPumpErrorOption;

  @NonNull
  public final OptionButton updateCanceledOption;

  @NonNull
  public final OptionGroup optionGroup;

  @NonNull
  public final OptionVirtualLayout unsuccessfulUpdateOptionLayout;

  @NonNull
  public final PumpScreenView pumpScreenView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final FotaToolbar toolbar;

  private SelectPumpErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton, @NonNull Flow flow,
      @NonNull OptionButton differentPumpErrorOption, @NonNull OptionButton updateCanceledOption,
      @NonNull OptionGroup optionGroup, @NonNull OptionVirtualLayout unsuccessfulUpdateOptionLayout,
      @NonNull PumpScreenView pumpScreenView, @NonNull ScrollView scrollView,
      @NonNull TextView bodyText, @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.flow = flow;
    this.differentPumpErrorOption = differentPumpErrorOption;
    this.updateCanceledOption = updateCanceledOption;
    this.optionGroup = optionGroup;
    this.unsuccessfulUpdateOptionLayout = unsuccessfulUpdateOptionLayout;
    this.pumpScreenView = pumpScreenView;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SelectPumpErrorScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed null check breaks out of this labeled block, skipping the return and leaving id set
    // to the view that could not be found.
    missingId: {
      id = R.id.button_select_pump_error_screen_back;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_select_pump_error_screen_next;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.flow_select_pump_error_screen;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.option_button_select_pump_error_screen_different_pump_error;
      // Both option buttons, the option group and the option layout are separate required lookups,
      // so a layout missing any one of them fails bind even if the others are present.
      OptionButton differentPumpErrorOption = rootView.findViewById(id);
      if (differentPumpErrorOption == null) {
        break missingId;
      }

      id = R.id.option_button_select_pump_error_screen_update_canceled;
      OptionButton updateCanceledOption = rootView.findViewById(id);
      if (updateCanceledOption == null) {
        break missingId;
      }

      id = R.id.option_group_select_pump_error_screen;
      OptionGroup optionGroup = rootView.findViewById(id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.option_layout_select_pump_error_screen_unsuccessful_update;
      OptionVirtualLayout unsuccessfulUpdateOptionLayout = rootView.findViewById(id);
      if (unsuccessfulUpdateOptionLayout == null) {
        break missingId;
      }

      id = R.id.pump_screen_view_select_pump_error_screen;
      // findViewById searches the whole subtree below rootView, so these views need not be direct
      // children of the root.
      PumpScreenView pumpScreenView = rootView.findViewById(id);
      if (pumpScreenView == null) {
        break missingId;
      }

      id = R.id.scroll_view_select_pump_error_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_select_pump_error_screen_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.toolbar_select_pump_error_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after every lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      return new SelectPumpErrorScreenBinding((ConstraintLayout) rootView, backButton, nextButton,
          flow, differentPumpErrorOption, updateCanceledOption, optionGroup,
          unsuccessfulUpdateOptionLayout, pumpScreenView, scrollView, bodyText, toolbar);
    }
    // With the scroll view absent, for example, all lookups up to the pump screen view succeed,
    // then id holds scroll_view_select_pump_error_screen and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Covariant override, so callers get the ConstraintLayout root without casting.
   */
  @Override public ConstraintLayout getRoot() { return rootView; }
}
