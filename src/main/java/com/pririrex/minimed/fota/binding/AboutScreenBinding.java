/*
 * Binds the about screen's layout to typed fields. bind looks up fifteen required child views by
 * id under a given root, and stops at the first one that is missing. Otherwise it wraps the root,
 * cast to LinearLayout, together with every found child in one immutable instance. Nothing is
 * inflated here, so the caller must pass a view whose hierarchy already holds all these ids;
 * getRoot then returns that same root object.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class AboutScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot; each public field below is a descendant
   * found under it.
   */
  private final LinearLayout rootLayout;

  public final ImageView aboutIcon;

  public final ImageView companyLogo;

  public final AppCompatTextView acknowledgementsButton;

  public final AppCompatTextView diagnosticLogsButton;

  public final AppCompatTextView licenseButton;

  public final AppCompatTextView myAccountButton;

  public final AppCompatTextView safetyStatementButton;

  public final TextView titleText;

  public final TextView udiLabel;

  public final TextView udiValue;

  public final AppCompatTextView userGuideButton;

  public final TextView versionLabel;

  public final TextView versionValue;

  public final TextView yourDeviceText;

  public final FotaToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself does no checks.
   */
  private AboutScreenBinding(LinearLayout rootLayout, ImageView aboutIcon, ImageView companyLogo,
      AppCompatTextView acknowledgementsButton, AppCompatTextView diagnosticLogsButton,
      AppCompatTextView licenseButton, AppCompatTextView myAccountButton, AppCompatTextView safetyStatementButton,
      TextView titleText, TextView udiLabel, TextView udiValue, AppCompatTextView userGuideButton,
      TextView versionLabel, TextView versionValue, TextView yourDeviceText, FotaToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.aboutIcon = aboutIcon;
    this.companyLogo = companyLogo;
    this.acknowledgementsButton = acknowledgementsButton;
    this.diagnosticLogsButton = diagnosticLogsButton;
    this.licenseButton = licenseButton;
    this.myAccountButton = myAccountButton;
    this.safetyStatementButton = safetyStatementButton;
    this.titleText = titleText;
    this.udiLabel = udiLabel;
    this.udiValue = udiValue;
    this.userGuideButton = userGuideButton;
    this.versionLabel = versionLabel;
    this.versionValue = versionValue;
    this.yourDeviceText = yourDeviceText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * findViewById searches the given view and its descendants, so the ids can sit at any depth. The
   * lookups run in a fixed order and the first null ends the labeled block, so only one missing id
   * is reported even if several are absent.
   */
  public static AboutScreenBinding bind(View view) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message needs.
    int id;
    missingId: {
      id = R.id.image_view_about_screen_icon;
      ImageView aboutIcon = view.findViewById(id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.image_view_about_screen_pririrex_logo;
      ImageView companyLogo = view.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_acknowledgements;
      AppCompatTextView acknowledgementsButton = view.findViewById(id);
      if (acknowledgementsButton == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_diagnostic_logs;
      AppCompatTextView diagnosticLogsButton = view.findViewById(id);
      if (diagnosticLogsButton == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_license;
      AppCompatTextView licenseButton = view.findViewById(id);
      if (licenseButton == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_my_account;
      AppCompatTextView myAccountButton = view.findViewById(id);
      if (myAccountButton == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_safety_statement;
      AppCompatTextView safetyStatementButton = view.findViewById(id);
      if (safetyStatementButton == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_title;
      TextView titleText = view.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_udi_label;
      TextView udiLabel = view.findViewById(id);
      if (udiLabel == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_udi_value;
      TextView udiValue = view.findViewById(id);
      if (udiValue == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_user_guide;
      AppCompatTextView userGuideButton = view.findViewById(id);
      if (userGuideButton == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_version_label;
      TextView versionLabel = view.findViewById(id);
      if (versionLabel == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_version_value;
      TextView versionValue = view.findViewById(id);
      if (versionValue == null) {
        break missingId;
      }

      id = R.id.text_view_about_screen_your_device;
      TextView yourDeviceText = view.findViewById(id);
      if (yourDeviceText == null) {
        break missingId;
      }

      // The toolbar is the last required child; when it is found the block falls through to the
      // return and the error code after the block is skipped.
      id = R.id.toolbar_about_screen;
      FotaToolbar toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported before a root
      // that is not a LinearLayout fails with ClassCastException.
      return new AboutScreenBinding((LinearLayout) view, aboutIcon, companyLogo, acknowledgementsButton,
          diagnosticLogsButton, licenseButton, myAccountButton, safetyStatementButton, titleText, udiLabel, udiValue,
          userGuideButton, versionLabel, versionValue, yourDeviceText, toolbar);
    }
    // Reached only through a break. For example, if every lookup up to udiLabel succeeds but
    // udiValue is null, id holds R.id.text_view_about_screen_udi_value. The message then ends with
    // that id's full resource name, so the exception names the absent view instead of reporting a
    // bare null.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
