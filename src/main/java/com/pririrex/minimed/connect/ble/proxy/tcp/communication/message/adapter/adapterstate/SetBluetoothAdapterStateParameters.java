/*
 * Holds a requested adapter state together with the state before it, as value-style parameters
 * whose equality, hash and text all use both fields.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothAdapterState;

import java.util.Objects;

public class SetBluetoothAdapterStateParameters {

  private BluetoothAdapterState state;

  /**
   * Only state has a getter, so previousState is read only by equals, hashCode and toString.
   */
  private BluetoothAdapterState previousState;

  public BluetoothAdapterState getState() {
    return state;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SetBluetoothAdapterStateParameters that = (SetBluetoothAdapterStateParameters) o;
    // Objects.equals treats two null fields as equal, so two instances with neither state set
    // compare equal.
    return Objects.equals(state, that.state)
        && Objects.equals(previousState, that.previousState);
  }

  @Override
  public int hashCode() {

    return Objects.hash(state, previousState);
  }

  @Override
  public String toString() {
    return "SetBluetoothAdapterStateParameters{"
        + "state=" + state
        + ", previousState=" + previousState
        + '}';
  }
}
