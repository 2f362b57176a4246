package com.pririrex.minimed.connect.ble.api.gap;

/**
 * A change of the bond state of the device with the given address.
 */
public final class BondStateChange implements GapEvent {
  /**
   * Both states are kept so a listener can react to the transition, not only the end state.
   */
  public final DeviceBondState previousState;
  public final DeviceBondState bondState;
  public final String address;

  public BondStateChange(DeviceBondState previousState, DeviceBondState bondState, String address) {
    this.previousState = previousState;
    this.bondState = bondState;
    this.address = address;
  }
}
