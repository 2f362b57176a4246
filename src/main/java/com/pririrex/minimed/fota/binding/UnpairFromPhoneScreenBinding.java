/*
 * Holds the views of an unpair-from-phone screen under a ConstraintLayout root: back and next
 * buttons, a Flow helper, an icon, a scroll view, body, note and title texts, and a toolbar. bind
 * resolves these nine ids in a fixed order through findViewById, which searches the root's whole
 * subtree, and throws an exception naming the first id that is missing. After every lookup
 * succeeds it casts the root and constructs the binding, so callers either get all views or none.
 * getRoot exposes the same root that was passed in.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class UnpairFromPhoneScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * The Flow helper is a View with an id, so it is a required lookup just like the visible
   * children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FotaToolbar toolbar;

  private UnpairFromPhoneScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton nextButton,
      @NonNull Flow flow, @NonNull ImageView iconImageView, @NonNull ScrollView scrollView,
      @NonNull TextView bodyText, @NonNull TextView noteText, @NonNull TextView titleText,
      @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.flow = flow;
    this.iconImageView = iconImageView;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.noteText = noteText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UnpairFromPhoneScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.button_unpair_from_phone_screen_back;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_unpair_from_phone_screen_next;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.flow_unpair_from_phone_screen_navigation;
      // findViewById searches the whole subtree of rootView, so the helper need not be a direct
      // child of the root.
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.image_view_unpair_from_phone_screen_icon;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.scroll_view_unpair_from_phone_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_unpair_from_phone_screen_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_view_unpair_from_phone_screen_note;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.text_view_unpair_from_phone_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_unpair_from_phone_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after every lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      return new UnpairFromPhoneScreenBinding((ConstraintLayout) rootView, backButton, nextButton,
          flow, iconImageView, scrollView, bodyText, noteText, titleText, toolbar);
    }
    // Only the first missing id is reported: a layout missing both the note and the title names
    // text_view_unpair_from_phone_screen_note, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override public ConstraintLayout getRoot() { return rootView; }
}
