/*
 * Immutable pair of a byte payload and a response value of any type, compared, hashed and printed
 * by the payload's contents rather than by array identity.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import java.util.Arrays;
import java.util.Objects;

public final class StreamEvent<R> {
  public final byte[] data;
  public final R response;

  private StreamEvent(byte[] data, R response) {
    // Copies the array so later changes to the caller's buffer do not alter the event; a null data
    // array throws NullPointerException here.
    this.data = Arrays.copyOf(data, data.length);
    this.response = response;
  }

  public static <R> StreamEvent<R> of(byte[] data, R response) {
    return new StreamEvent<>(data, response);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    StreamEvent<?> that = (StreamEvent<?>) o;
    return Arrays.equals(data, that.data) && response.equals(that.response);
  }

  @Override
  public int hashCode() {
    // Uses the array's content hash, so two events with equal bytes in different arrays hash
    // alike, as equals needs.
    return Objects.hash(response) * 31 + Arrays.hashCode(data);
  }

  @Override
  public String toString() {
    return "GattStreamReaderEvent{" + "data=" + Arrays.toString(data) + ", response=" + response + '}';
  }
}
