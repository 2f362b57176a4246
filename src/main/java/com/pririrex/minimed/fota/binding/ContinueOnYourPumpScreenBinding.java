/*
 * Binds a constraint-layout screen with nine required children, including a custom PumpScreenView
 * and a note block. bind looks each child up by resource ID in the order written and fails fast on
 * the first one that is absent, so a returned binding never has a null field. The binding keeps no
 * state beyond these references and the root, and getRoot returns the same object that bind
 * received. If a view is added to or removed from the layout, the field, the constructor parameter
 * and the lookup step must all change together.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;
import com.pririrex.minimed.fota.ui.widget.PumpScreenView;

public final class ContinueOnYourPumpScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton nextButton;

  /**
   * The note layout and the note text are separate lookups, so a layout that keeps the note
   * container but drops its text still makes bind fail.
   */
  public final LinearLayout noteLayout;

  public final PumpScreenView pumpScreenView;

  public final ScrollView scrollView;

  public final TextView body1Text;

  public final TextView body2Text;

  public final TextView noteText;

  public final TextView titleText;

  public final FotaToolbar toolbar;

  private ContinueOnYourPumpScreenBinding(ConstraintLayout rootView, MaterialButton nextButton,
      LinearLayout noteLayout, PumpScreenView pumpScreenView, ScrollView scrollView,
      TextView body1Text, TextView body2Text, TextView noteText, TextView titleText,
      FotaToolbar toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.noteLayout = noteLayout;
    this.pumpScreenView = pumpScreenView;
    this.scrollView = scrollView;
    this.body1Text = body1Text;
    this.body2Text = body2Text;
    this.noteText = noteText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContinueOnYourPumpScreenBinding bind(View rootView) {
    // Set again before every lookup, so the error path reports exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.button_continue_on_your_pump_screen_next;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.layout_continue_on_your_pump_screen_note;
      LinearLayout noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.pump_screen_view_continue_on_your_pump_screen;
      // findViewById is generic in its result type. If the view under this ID has some other type,
      // the implicit cast throws ClassCastException instead of taking the missing-ID path.
      PumpScreenView pumpScreenView = rootView.findViewById(id);
      if (pumpScreenView == null) {
        break missingId;
      }

      id = R.id.scroll_view_continue_on_your_pump_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_continue_on_your_pump_screen_body1;
      TextView body1Text = rootView.findViewById(id);
      if (body1Text == null) {
        break missingId;
      }

      id = R.id.text_view_continue_on_your_pump_screen_body2;
      TextView body2Text = rootView.findViewById(id);
      if (body2Text == null) {
        break missingId;
      }

      id = R.id.text_view_continue_on_your_pump_screen_note;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.text_view_continue_on_your_pump_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_continue_on_your_pump_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even after all nine
      // lookups succeed.
      return new ContinueOnYourPumpScreenBinding((ConstraintLayout) rootView, nextButton,
          noteLayout, pumpScreenView, scrollView, body1Text, body2Text, noteText, titleText, toolbar);
    }
    // Only the first absent view is reported. For example, with the title text and toolbar both
    // missing, the message names only the title text's ID, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
