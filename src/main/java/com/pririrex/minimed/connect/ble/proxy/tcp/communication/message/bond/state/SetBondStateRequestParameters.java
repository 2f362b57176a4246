/*
 * Holds a device model together with its current and its previous bond state, exposed only through
 * getters. Nothing in these methods assigns any field, so each stays null unless written from
 * outside the class's own methods. Equality, hashing and toString all use the same three fields.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bond.state;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BondStateModel;

import java.util.Objects;

public class SetBondStateRequestParameters {
  
  private BluetoothDeviceModel device;
  private BondStateModel bondState;
  /**
   * Kept apart from bondState so a receiver can tell which transition happened, not just the state
   * it ended in.
   */
  private BondStateModel previousBondState;

  public BluetoothDeviceModel getDevice() {
    return device;
  }

  public BondStateModel getBondState() {
    return bondState;
  }

  public BondStateModel getPreviousBondState() {
    return previousBondState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SetBondStateRequestParameters that = (SetBondStateRequestParameters) o;
    // All three fields must match, so two updates for the same device and new state but different
    // previous states are not equal.
    return Objects.equals(device, that.device) &&
            Objects.equals(bondState, that.bondState) &&
            Objects.equals(previousBondState, that.previousBondState);
  }

  @Override
  public int hashCode() {
    return Objects.hash(device, bondState, previousBondState);
  }

  @Override
  public String toString() {
    return "SetBondStateRequestParameters{" +
            "device=" + device +
            ", bondState=" + bondState +
            ", previousBondState=" + previousBondState +
            '}';
  }
}
