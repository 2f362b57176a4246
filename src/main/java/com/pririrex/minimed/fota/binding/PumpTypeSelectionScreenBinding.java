/*
 * Binds the pump type selection screen, whose root is a ConstraintLayout, to typed public final
 * fields. These cover two navigation buttons, a Flow, two images, an OptionGroup with two
 * OptionVirtualLayout entries, two text views and a toolbar. bind resolves all eleven children by
 * id under the given root, in a fixed order, and only then calls the private constructor. Any
 * absent child aborts with an exception instead of producing a partly filled binding. Callers
 * inflate the layout, pass its root to bind, then read the fields or getRoot.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;
import com.pririrex.minimed.fota.ui.widget.option.OptionGroup;
import com.pririrex.minimed.fota.ui.widget.option.OptionVirtualLayout;

public final class PumpTypeSelectionScreenBinding implements ViewBinding {

  /**
   * Returned by getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView image770;

  @NonNull
  public final ImageView image780;

  @NonNull
  public final OptionGroup optionGroup;

  @NonNull
  public final OptionVirtualLayout checkBox770;

  @NonNull
  public final OptionVirtualLayout checkBox780;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FotaToolbar toolbar;

  /**
   * Private; every argument has already passed bind's null checks, so the fields are never null.
   */
  private PumpTypeSelectionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton, @NonNull Flow flow,
      @NonNull ImageView image770, @NonNull ImageView image780, @NonNull OptionGroup optionGroup,
      @NonNull OptionVirtualLayout checkBox770, @NonNull OptionVirtualLayout checkBox780,
      @NonNull TextView bodyText, @NonNull TextView titleText, @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.flow = flow;
    this.image770 = image770;
    this.image780 = image780;
    this.optionGroup = optionGroup;
    this.checkBox770 = checkBox770;
    this.checkBox780 = checkBox780;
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
   * Each findViewById searches the whole subtree under rootView, so a child only needs to exist
   * somewhere beneath the root, not as a direct child. The first null stops the search.
   */
  @NonNull
  public static PumpTypeSelectionScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // The back and next button ids are looked up like the rest; they must be present under this
      // root or bind fails on the first of them that is missing.
      id = R.id.button_pair_pump_navigation_widget_back;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_pair_pump_navigation_widget_next;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.flow_pump_type_selection_screen;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.image_view_pump_type_selection_screen_770;
      ImageView image770 = rootView.findViewById(id);
      if (image770 == null) {
        break missingId;
      }

      id = R.id.image_view_pump_type_selection_screen_780;
      ImageView image780 = rootView.findViewById(id);
      if (image780 == null) {
        break missingId;
      }

      id = R.id.option_group_pump_type_selection_screen;
      OptionGroup optionGroup = rootView.findViewById(id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.pump_check_box_pump_type_selection_screen_770;
      OptionVirtualLayout checkBox770 = rootView.findViewById(id);
      if (checkBox770 == null) {
        break missingId;
      }

      id = R.id.pump_check_box_pump_type_selection_screen_780;
      OptionVirtualLayout checkBox780 = rootView.findViewById(id);
      if (checkBox780 == null) {
        break missingId;
      }

      id = R.id.text_view_pump_type_selection_screen_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_view_pump_type_selection_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_pump_type_selection_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eleven lookups succeed, so a root of
      // another type throws ClassCastException, not the missing-view error.
      return new PumpTypeSelectionScreenBinding((ConstraintLayout) rootView, backButton, nextButton,
          flow, image770, image780, optionGroup, checkBox770, checkBox780, bodyText, titleText,
          toolbar);
    }
    // For example, if only checkBox780 is missing, the first seven lookups pass, the eighth
    // returns null, and the message carries that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
