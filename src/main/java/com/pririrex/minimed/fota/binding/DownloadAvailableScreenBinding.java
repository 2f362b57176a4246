/*
 * Binds a LinearLayout screen with a next button, a scroll view, body text and a toolbar. bind
 * looks each one up by resource ID in that order and returns a binding only when all four exist.
 * Otherwise it throws a NullPointerException with the resource name of the first missing view, so
 * the fields are never null.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class DownloadAvailableScreenBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton nextButton;

  public final ScrollView scrollView;

  public final TextView bodyText;

  public final FotaToolbar toolbar;

  private DownloadAvailableScreenBinding(LinearLayout rootView, MaterialButton nextButton,
      ScrollView scrollView, TextView bodyText, FotaToolbar toolbar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DownloadAvailableScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_download_available_screen_next;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scroll_view_download_available_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // This ID does not follow the screen-suffixed pattern of its siblings, so a layout edit must
      // keep this exact name or the lookup fails.
      id = R.id.text_view_download_available_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.toolbar_download_available_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all four children were found.
      return new DownloadAvailableScreenBinding((LinearLayout) rootView, nextButton, scrollView,
          bodyText, toolbar);
    }
    // The ID still holds the failed lookup. For example, a missing scroll view is reported even if
    // the body text is also missing, because the scroll view is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
