/*
 * Binds the uninstall screen, a LinearLayout root, to typed public final fields for a button, an
 * icon, a scroll view, three text views and a toolbar. bind resolves all seven children by id
 * beneath the given root and only then calls the private constructor. It throws on the first
 * absent child, so a returned binding always has every field set.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class UninstallFotaScreenBinding implements ViewBinding {

  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton appStoreButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FotaToolbar toolbar;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private UninstallFotaScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton appStoreButton, @NonNull ImageView iconImage,
      @NonNull ScrollView scrollView, @NonNull TextView bodyText, @NonNull TextView captionText,
      @NonNull TextView titleText, @NonNull FotaToolbar toolbar) {
    this.rootView = rootView;
    this.appStoreButton = appStoreButton;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first null, so a layout missing both the caption
   * and the toolbar reports only the caption.
   */
  @NonNull
  public static UninstallFotaScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      // bind requires only that this id exists somewhere under rootView; if it is absent, the
      // search ends here and none of the later ids is checked.
      id = R.id.button_download_mini_med_screen_app_store;
      MaterialButton appStoreButton = rootView.findViewById(id);
      if (appStoreButton == null) {
        break missingId;
      }

      id = R.id.image_view_uninstall_fota_screen_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.scroll_view_uninstall_fota_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_uninstall_fota_screen_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_view_uninstall_fota_screen_caption;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.text_view_uninstall_fota_screen_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_uninstall_fota_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed; a root of another type
      // then throws ClassCastException.
      return new UninstallFotaScreenBinding((LinearLayout) rootView, appStoreButton, iconImage,
          scrollView, bodyText, captionText, titleText, toolbar);
    }
    // Turns the id into its package:type/entry resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
