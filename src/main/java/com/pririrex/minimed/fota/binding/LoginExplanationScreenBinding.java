/*
 * Wraps the login explanation screen's views. bind finds a proceed button, a scroll view, body and
 * title text views and a toolbar under a LinearLayout root and returns them in an immutable
 * holder. Lookups stop at the first missing view, whose resource name goes into the thrown
 * NullPointerException.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class LoginExplanationScreenBinding implements androidx.viewbinding.ViewBinding {
  private final LinearLayout rootView;

  public final TextView bodyTextView;

  public final MaterialButton proceedButton;

  public final ScrollView scrollView;

  public final TextView titleTextView;

  public final FotaToolbar toolbar;

  /**
   * The constructor takes the proceed button and scroll view before the text views, an order bind
   * follows; it is private, so bind is the only way to build an instance.
   */
  private LoginExplanationScreenBinding(LinearLayout rootView, MaterialButton proceedButton, ScrollView scrollView,
      TextView bodyTextView, TextView titleTextView, FotaToolbar toolbar) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.scrollView = scrollView;
    this.bodyTextView = bodyTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  public static LoginExplanationScreenBinding bind(View rootView) {
    int id;
    // Example: if only the title text view is absent, the first three lookups pass, id becomes the
    // title's id, and the break jumps to the throw below.
    missingId: {
      id = R.id.button_login_explanation_screen_proceed;
      MaterialButton proceedButton = rootView.findViewById(R.id.button_login_explanation_screen_proceed);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.scroll_view_login_explanation_screen;
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view_login_explanation_screen);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_login_explanation_screen_body;
      TextView bodyTextView = rootView.findViewById(R.id.text_view_login_explanation_screen_body);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.text_view_login_explanation_screen_title;
      TextView titleTextView = rootView.findViewById(R.id.text_view_login_explanation_screen_title);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_login_explanation_screen;
      FotaToolbar toolbar = rootView.findViewById(R.id.toolbar_login_explanation_screen);
      if (toolbar == null) {
        break missingId;
      }

      return new LoginExplanationScreenBinding((LinearLayout) rootView, proceedButton, scrollView, bodyTextView,
          titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same LinearLayout that was passed to bind.
   */
  @Override public LinearLayout getRoot() { return rootView; }
}
