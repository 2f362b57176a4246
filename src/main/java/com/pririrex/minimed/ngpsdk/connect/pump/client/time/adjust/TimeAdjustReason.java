/*
 * Immutable wrapper around one integer reason code, which toString prints as
 * TimeAdjustReason{value=...}.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.adjust;

public class TimeAdjustReason {

  private final int value;

  public TimeAdjustReason(int value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return "TimeAdjustReason{" +
        "value=" + value +
        '}';
  }
}
