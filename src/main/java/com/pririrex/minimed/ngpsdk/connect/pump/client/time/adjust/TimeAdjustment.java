/*
 * Immutable value grouping a DateTime, a TimeAdjustReason and an integer offset, all set once in
 * the constructor and never reassigned.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.adjust;

import com.pririrex.minimed.ngpsdk.connect.pump.client.time.model.DateTime;

public class TimeAdjustment {

  private final DateTime dateTime;

  private final TimeAdjustReason reason;

  private final int offset;

  public TimeAdjustment(DateTime dateTime, TimeAdjustReason reason, int offset) {
    this.dateTime = dateTime;
    this.reason = reason;
    this.offset = offset;
  }
}
