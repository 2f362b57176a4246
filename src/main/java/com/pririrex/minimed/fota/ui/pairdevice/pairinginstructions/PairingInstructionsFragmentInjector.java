/*
 * Stores the given ProgressStageHolder in a PairingInstructionsFragment's
 * pairDeviceFlowStateProvider field, replacing any earlier value; a null holder is stored as is.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions;

import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;

public final class PairingInstructionsFragmentInjector {
  public static void injectPresenter(PairingInstructionsFragment instance, ProgressStageHolder presenter) {
    instance.pairDeviceFlowStateProvider = presenter;
  }
}
