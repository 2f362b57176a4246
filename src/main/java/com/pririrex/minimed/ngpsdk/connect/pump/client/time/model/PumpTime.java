/*
 * Immutable snapshot that pairs a pump clock value in milliseconds with a local real-time counter
 * value, plus a timeAdjusted flag. Equality and hashing use only the two millisecond values.
 * toString formats only the pump time.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.model;

import com.pririrex.minimed.common.repository.Identity;
import com.pririrex.minimed.ngpsdk.connect.common.time.DateTimeUtilities;

import java.util.Objects;

@Identity(name = "8da6e5a5-6c12-4ece-897f-3053773dd01d")
public class PumpTime {

  private final long pumpTimeMillis;

  private final long localRealTimeCounterMillis;

  private final boolean timeAdjusted;

  public PumpTime(long pumpTimeMillis, long localRealTimeCounterMillis) {
    this.pumpTimeMillis = pumpTimeMillis;
    this.localRealTimeCounterMillis = localRealTimeCounterMillis;
    // The two-argument constructor defaults timeAdjusted to false. Use the three-argument form to
    // set it.
    this.timeAdjusted = false;
  }

  public PumpTime(long pumpTimeMillis, long localRealTimeCounterMillis, boolean timeAdjusted) {
    this.pumpTimeMillis = pumpTimeMillis;
    this.localRealTimeCounterMillis = localRealTimeCounterMillis;
    this.timeAdjusted = timeAdjusted;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PumpTime pumpTime = (PumpTime) o;
    // timeAdjusted is left out of the comparison. For example, PumpTime(5, 7, true) equals
    // PumpTime(5, 7) and has the same hash. Keep equals and hashCode in step if either changes.
    return pumpTimeMillis == pumpTime.pumpTimeMillis
        && localRealTimeCounterMillis == pumpTime.localRealTimeCounterMillis;
  }

  public long getLocalRealTimeCounterMillis() {
    return localRealTimeCounterMillis;
  }

  public long getPumpTimeMillis() {
    return pumpTimeMillis;
  }

  @Override
  public int hashCode() {
    return Objects.hash(pumpTimeMillis, localRealTimeCounterMillis);
  }

  public boolean isTimeAdjusted() {
    return timeAdjusted;
  }

  @Override
  public String toString() {
    // Only pumpTimeMillis goes through DateTimeUtilities.formatMillis. The counter value is
    // printed as a raw long.
    return "PumpTime{" +
        "pumpTimeMillis=" + DateTimeUtilities.formatMillis(pumpTimeMillis) +
        ", localRealTimeCounterMillis=" + localRealTimeCounterMillis +
        ", timeAdjusted=" + timeAdjusted +
        '}';
  }
}
