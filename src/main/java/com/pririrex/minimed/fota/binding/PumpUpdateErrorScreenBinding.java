/*
 * Binds the pump update error screen, a ConstraintLayout root with a continue button, a
 * PumpScreenView, a scroll view, two text views and a toolbar, to typed public final fields. bind
 * finds each child by id below the root. It constructs the binding only when all six are found and
 * otherwise throws, naming the first missing one. Callers inflate the layout and pass its root in.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;
import com.pririrex.minimed.fota.ui.widget.PumpScreenView;

public final class PumpUpdateErrorScreenBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final PumpScreenView pumpScreenView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FotaToolbar toolbar;

  /**
   * Private and called only by bind after all six lookups have returned non-null views.
   */
  private PumpUpdateErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull PumpScreenView pumpScreenView,
      @NonNull ScrollView scrollView, @NonNull TextView bodyText, @NonNull TextView titleText,
      @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.pumpScreenView = pumpScreenView;
    this.scrollView = scrollView;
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
   * Checks children in a fixed order and stops at the first null, so a layout missing several
   * views reports only the earliest one checked.
   */
  @NonNull
  public static PumpUpdateErrorScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.button_pump_update_error_screen_continue_to_next_step;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.pump_screen_view_pump_update_error_screen;
      PumpScreenView pumpScreenView = rootView.findViewById(id);
      if (pumpScreenView == null) {
        break missingId;
      }

      id = R.id.scroll_view_pump_update_error_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_pump_update_error_screen_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_view_pump_update_error_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_pump_update_error_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after every lookup succeeds; a root of another
      // type then fails with ClassCastException.
      return new PumpUpdateErrorScreenBinding((ConstraintLayout) rootView, continueButton,
          pumpScreenView, scrollView, bodyText, titleText, toolbar);
    }
    // Converts the id into its package:type/entry resource name, so the exception message
    // identifies the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
