/*
 * Binds the layout R.layout.activity_ngp_sdk_test, whose ScrollView root holds twelve
 * MaterialButtons, a ProgressBar and seven TextViews. Both inflate overloads create the view tree,
 * optionally add it to a parent, and hand the root to bind. bind resolves all twenty children by
 * id and fails with a NullPointerException on the first absent one. A caller that already has the
 * inflated root can call bind directly; getRoot returns the ScrollView passed in.
 */
package com.pririrex.minimed.fota.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pririrex.diabetes.fota.R;

public final class NgpSdkTestBinding implements ViewBinding {
  /**
   * The root passed to bind, stored already cast to ScrollView and returned by getRoot.
   */
  private final ScrollView rootScrollView;

  /**
   * The twelve final MaterialButton fields from here down are each assigned once in the
   * constructor and refer to views found under the root.
   */
  public final MaterialButton cancelFirmwareUpdateButton;

  public final MaterialButton checkUpdateEligibilityButton;

  public final MaterialButton closeSecureSessionButton;

  public final MaterialButton discardAssociationButton;

  public final MaterialButton firmwareUpdateConfirmButton;

  public final MaterialButton firmwareUpdateDiscardButton;

  public final MaterialButton firmwareUpdateDownloadButton;

  public final MaterialButton obtainNextCommandButton;

  public final MaterialButton openSecureSessionButton;

  public final MaterialButton reconnectPumpButton;

  public final MaterialButton startCancelAssociationButton;

  public final MaterialButton suspendResumeCommunicationButton;

  /**
   * The single ProgressBar child; it is looked up after all twelve buttons, so it is the
   * thirteenth check in the lookup order.
   */
  public final ProgressBar downloadProgressBar;

  /**
   * The seven TextView fields that follow are looked up last, in the same order they are declared
   * here.
   */
  public final TextView associationProgressValue;

  public final TextView communicationStatusValue;

  public final TextView connectionStateValue;

  public final TextView firmwareUpdateStatus;

  public final TextView mobileIdValue;

  public final TextView pairedPumpInfoValue;

  public final TextView secureSessionIdValue;

  /**
   * Private so instances come only from bind; it stores its twenty-one arguments as given and
   * checks none of them.
   */
  private NgpSdkTestBinding(ScrollView rootScrollView, MaterialButton cancelFirmwareUpdateButton,
      MaterialButton checkUpdateEligibilityButton, MaterialButton closeSecureSessionButton,
      MaterialButton discardAssociationButton, MaterialButton firmwareUpdateConfirmButton,
      MaterialButton firmwareUpdateDiscardButton, MaterialButton firmwareUpdateDownloadButton,
      MaterialButton obtainNextCommandButton, MaterialButton openSecureSessionButton,
      MaterialButton reconnectPumpButton, MaterialButton startCancelAssociationButton,
      MaterialButton suspendResumeCommunicationButton, ProgressBar downloadProgressBar,
      TextView associationProgressValue, TextView communicationStatusValue, TextView connectionStateValue,
      TextView firmwareUpdateStatus, TextView mobileIdValue, TextView pairedPumpInfoValue,
      TextView secureSessionIdValue) {
    this.rootScrollView = rootScrollView;
    this.cancelFirmwareUpdateButton = cancelFirmwareUpdateButton;
    this.checkUpdateEligibilityButton = checkUpdateEligibilityButton;
    this.closeSecureSessionButton = closeSecureSessionButton;
    this.discardAssociationButton = discardAssociationButton;
    this.firmwareUpdateConfirmButton = firmwareUpdateConfirmButton;
    this.firmwareUpdateDiscardButton = firmwareUpdateDiscardButton;
    this.firmwareUpdateDownloadButton = firmwareUpdateDownloadButton;
    this.obtainNextCommandButton = obtainNextCommandButton;
    this.openSecureSessionButton = openSecureSessionButton;
    this.reconnectPumpButton = reconnectPumpButton;
    this.startCancelAssociationButton = startCancelAssociationButton;
    this.suspendResumeCommunicationButton = suspendResumeCommunicationButton;
    this.downloadProgressBar = downloadProgressBar;
    this.associationProgressValue = associationProgressValue;
    this.communicationStatusValue = communicationStatusValue;
    this.connectionStateValue = connectionStateValue;
    this.firmwareUpdateStatus = firmwareUpdateStatus;
    this.mobileIdValue = mobileIdValue;
    this.pairedPumpInfoValue = pairedPumpInfoValue;
    this.secureSessionIdValue = secureSessionIdValue;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root receives no layout params
   * from a parent and is attached nowhere.
   */
  public static NgpSdkTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since addView is then called on
   * parent.
   */
  public static NgpSdkTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build the root's layout params without adding
    // it. The explicit addView below attaches it only when asked, so the returned value is always
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_ngp_sdk_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first null breaks out of the labeled block, so when
   * several ids are absent only the earliest in this sequence is reported.
   */
  public static NgpSdkTestBinding bind(View rootView) {
    // Holds the id of the most recent lookup; after a break that is the id that returned null.
    int id;
    missingId: {
      id = R.id.button_cancel_firmware_update;
      MaterialButton cancelFirmwareUpdateButton = rootView.findViewById(id);
      if (cancelFirmwareUpdateButton == null) {
        break missingId;
      }

      id = R.id.button_check_update_eligibility;
      MaterialButton checkUpdateEligibilityButton = rootView.findViewById(id);
      if (checkUpdateEligibilityButton == null) {
        break missingId;
      }

      id = R.id.button_close_secure_session;
      MaterialButton closeSecureSessionButton = rootView.findViewById(id);
      if (closeSecureSessionButton == null) {
        break missingId;
      }

      id = R.id.button_discard_association;
      MaterialButton discardAssociationButton = rootView.findViewById(id);
      if (discardAssociationButton == null) {
        break missingId;
      }

      id = R.id.button_firmware_update_confirm;
      MaterialButton firmwareUpdateConfirmButton = rootView.findViewById(id);
      if (firmwareUpdateConfirmButton == null) {
        break missingId;
      }

      id = R.id.button_firmware_update_discard;
      MaterialButton firmwareUpdateDiscardButton = rootView.findViewById(id);
      if (firmwareUpdateDiscardButton == null) {
        break missingId;
      }

      id = R.id.button_firmware_update_download;
      MaterialButton firmwareUpdateDownloadButton = rootView.findViewById(id);
      if (firmwareUpdateDownloadButton == null) {
        break missingId;
      }

      id = R.id.button_obtain_next_command;
      MaterialButton obtainNextCommandButton = rootView.findViewById(id);
      if (obtainNextCommandButton == null) {
        break missingId;
      }

      id = R.id.button_open_secure_session;
      MaterialButton openSecureSessionButton = rootView.findViewById(id);
      if (openSecureSessionButton == null) {
        break missingId;
      }

      id = R.id.button_reconnect_pump;
      MaterialButton reconnectPumpButton = rootView.findViewById(id);
      if (reconnectPumpButton == null) {
        break missingId;
      }

      id = R.id.button_start_cancel_association;
      MaterialButton startCancelAssociationButton = rootView.findViewById(id);
      if (startCancelAssociationButton == null) {
        break missingId;
      }

      id = R.id.button_suspend_resume_communication;
      MaterialButton suspendResumeCommunicationButton = rootView.findViewById(id);
      if (suspendResumeCommunicationButton == null) {
        break missingId;
      }

      // For example, if all twelve buttons are found but the progress bar is not, the break leaves
      // id at R.id.progress_bar_download_progress and none of the text view lookups run.
      id = R.id.progress_bar_download_progress;
      ProgressBar downloadProgressBar = rootView.findViewById(id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.text_view_association_progress_value;
      TextView associationProgressValue = rootView.findViewById(id);
      if (associationProgressValue == null) {
        break missingId;
      }

      id = R.id.text_view_communication_status_value;
      TextView communicationStatusValue = rootView.findViewById(id);
      if (communicationStatusValue == null) {
        break missingId;
      }

      id = R.id.text_view_connection_state_value;
      TextView connectionStateValue = rootView.findViewById(id);
      if (connectionStateValue == null) {
        break missingId;
      }

      id = R.id.text_view_firmware_update_status;
      TextView firmwareUpdateStatus = rootView.findViewById(id);
      if (firmwareUpdateStatus == null) {
        break missingId;
      }

      id = R.id.text_view_mobile_id_value;
      TextView mobileIdValue = rootView.findViewById(id);
      if (mobileIdValue == null) {
        break missingId;
      }

      id = R.id.text_view_paired_pump_info_value;
      TextView pairedPumpInfoValue = rootView.findViewById(id);
      if (pairedPumpInfoValue == null) {
        break missingId;
      }

      id = R.id.text_view_secure_session_id_value;
      TextView secureSessionIdValue = rootView.findViewById(id);
      if (secureSessionIdValue == null) {
        break missingId;
      }

      // The ScrollView cast is evaluated only after all twenty lookups, so an absent child is
      // reported before a wrong root type would be.
      return new NgpSdkTestBinding((ScrollView) rootView, cancelFirmwareUpdateButton, checkUpdateEligibilityButton,
          closeSecureSessionButton, discardAssociationButton, firmwareUpdateConfirmButton, firmwareUpdateDiscardButton,
          firmwareUpdateDownloadButton, obtainNextCommandButton, openSecureSessionButton, reconnectPumpButton,
          startCancelAssociationButton, suspendResumeCommunicationButton, downloadProgressBar, associationProgressValue,
          communicationStatusValue, connectionStateValue, firmwareUpdateStatus, mobileIdValue, pairedPumpInfoValue,
          secureSessionIdValue);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Returns the same object that bind received as its root.
   */
  @Override
  public ScrollView getRoot() {
    return rootScrollView;
  }
}
