/*
 * Sets the pairDeviceFlowStateProvider field of a PairDeviceGatewayFragment to the given
 * ProgressStageHolder; a null instance raises NullPointerException.
 */
package com.pririrex.minimed.fota.ui.pairdevice.gateway;

import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;

public final class PairDeviceGatewayFragmentInjector {
  public static void injectPresenter(PairDeviceGatewayFragment instance, ProgressStageHolder presenter) {
    instance.pairDeviceFlowStateProvider = presenter;
  }
}
