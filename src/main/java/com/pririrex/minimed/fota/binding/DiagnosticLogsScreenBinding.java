/*
 * Binds a LinearLayout screen with sixteen required children: two TextViews used as export and
 * upload buttons, three plain divider views, two progress bars, a scroll view, a SwitchCompat, six
 * text views and a toolbar. bind checks them one at a time in the order written and stops at the
 * first that is absent, throwing a NullPointerException with that view's resource name. A returned
 * binding therefore has every field non-null. Callers get the root through getRoot and read the
 * fields directly; the binding holds no other state.
 */
package com.pririrex.minimed.fota.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.widget.FotaToolbar;

public final class DiagnosticLogsScreenBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as TextView although its ID starts with button, so only TextView methods are available
   * without a cast.
   */
  public final TextView exportButton;

  /**
   * Same TextView typing as the export button; the layout entry must be a TextView or a subclass
   * of it, or the lookup throws ClassCastException.
   */
  public final TextView uploadButton;

  /**
   * The three dividers are held as plain View because only view-level properties are available
   * through them. Any view type in the layout satisfies the lookup.
   */
  public final View autoUploadDivider;

  public final View exportDivider;

  public final View uploadDivider;

  /**
   * The export and upload progress bars are separate fields, so each one can be shown or hidden
   * without affecting the other.
   */
  public final ProgressBar exportProgressBar;

  public final ProgressBar uploadProgressBar;

  public final ScrollView scrollView;

  /**
   * The layout entry must be a SwitchCompat or a subclass of it. A platform Switch under this ID
   * would fail the implicit cast with ClassCastException.
   */
  public final SwitchCompat autoUploadSwitch;

  public final TextView autoUploadTitle;

  public final TextView bodyText;

  public final TextView exportStatusTitle;

  public final TextView exportTitle;

  public final TextView uploadStatusTitle;

  public final TextView uploadTitle;

  public final FotaToolbar toolbar;

  private DiagnosticLogsScreenBinding(LinearLayout rootView, TextView exportButton,
      TextView uploadButton, View autoUploadDivider, View exportDivider, View uploadDivider,
      ProgressBar exportProgressBar, ProgressBar uploadProgressBar, ScrollView scrollView,
      SwitchCompat autoUploadSwitch, TextView autoUploadTitle, TextView bodyText,
      TextView exportStatusTitle, TextView exportTitle, TextView uploadStatusTitle,
      TextView uploadTitle, FotaToolbar toolbar) {
    this.rootView = rootView;
    this.exportButton = exportButton;
    this.uploadButton = uploadButton;
    this.autoUploadDivider = autoUploadDivider;
    this.exportDivider = exportDivider;
    this.uploadDivider = uploadDivider;
    this.exportProgressBar = exportProgressBar;
    this.uploadProgressBar = uploadProgressBar;
    this.scrollView = scrollView;
    this.autoUploadSwitch = autoUploadSwitch;
    this.autoUploadTitle = autoUploadTitle;
    this.bodyText = bodyText;
    this.exportStatusTitle = exportStatusTitle;
    this.exportTitle = exportTitle;
    this.uploadStatusTitle = uploadStatusTitle;
    this.uploadTitle = uploadTitle;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order here decides which ID is reported when several views are missing. For
   * example, if the auto-upload switch and the toolbar are both absent, only the switch is named,
   * because it is checked earlier.
   */
  public static DiagnosticLogsScreenBinding bind(View rootView) {
    // Reassigned before each of the sixteen lookups so the failure path can name the exact view.
    int id;
    missingId: {
      // Each step has the same shape: set the ID, look it up under the root, and break out on
      // null. A new view needs this step, a field and a constructor parameter.
      id = R.id.button_diagnostic_logs_screen_export;
      TextView exportButton = rootView.findViewById(id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.button_diagnostic_logs_screen_upload;
      TextView uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.divider_diagnostic_logs_screen_auto_upload;
      View autoUploadDivider = rootView.findViewById(id);
      if (autoUploadDivider == null) {
        break missingId;
      }

      id = R.id.divider_diagnostic_logs_screen_export;
      View exportDivider = rootView.findViewById(id);
      if (exportDivider == null) {
        break missingId;
      }

      id = R.id.divider_diagnostic_logs_screen_upload;
      View uploadDivider = rootView.findViewById(id);
      if (uploadDivider == null) {
        break missingId;
      }

      id = R.id.progress_bar_diagnostic_logs_screen_export;
      ProgressBar exportProgressBar = rootView.findViewById(id);
      if (exportProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_diagnostic_logs_screen_upload;
      ProgressBar uploadProgressBar = rootView.findViewById(id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view_diagnostic_logs_screen;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_diagnostic_logs_screen_auto_upload;
      SwitchCompat autoUploadSwitch = rootView.findViewById(id);
      if (autoUploadSwitch == null) {
        break missingId;
      }

      id = R.id.text_view_diagnostic_logs_screen_auto_upload_title;
      TextView autoUploadTitle = rootView.findViewById(id);
      if (autoUploadTitle == null) {
        break missingId;
      }

      id = R.id.text_view_diagnostic_logs_screen_body;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_view_diagnostic_logs_screen_export_status_title;
      TextView exportStatusTitle = rootView.findViewById(id);
      if (exportStatusTitle == null) {
        break missingId;
      }

      id = R.id.text_view_diagnostic_logs_screen_export_title;
      TextView exportTitle = rootView.findViewById(id);
      if (exportTitle == null) {
        break missingId;
      }

      id = R.id.text_view_diagnostic_logs_screen_upload_status_title;
      TextView uploadStatusTitle = rootView.findViewById(id);
      if (uploadStatusTitle == null) {
        break missingId;
      }

      id = R.id.text_view_diagnostic_logs_screen_upload_title;
      TextView uploadTitle = rootView.findViewById(id);
      if (uploadTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_diagnostic_logs_screen;
      FotaToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly. Several of them share the
      // TextView or View type, so swapping two would still compile and would bind the wrong views.
      return new DiagnosticLogsScreenBinding((LinearLayout) rootView, exportButton, uploadButton,
          autoUploadDivider, exportDivider, uploadDivider, exportProgressBar, uploadProgressBar,
          scrollView, autoUploadSwitch, autoUploadTitle, bodyText, exportStatusTitle, exportTitle,
          uploadStatusTitle, uploadTitle, toolbar);
    }
    // getResourceName needs the ID to exist in the app's resources to produce the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
