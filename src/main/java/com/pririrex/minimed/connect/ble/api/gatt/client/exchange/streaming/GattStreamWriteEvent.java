/*
 * Immutable event of a streamed send: either a writer statistics update or the final response.
 * Each factory fills only the field of its type and leaves the other null, so consumers check type
 * before reading statistics or result.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import com.pririrex.minimed.connect.ble.api.gatt.streaming.WriterStatistics;

import java.util.Objects;

public final class GattStreamWriteEvent<R> {

    /**
     * STATISTICS marks progress updates; RESPONSE marks the exchange result.
     */
    public enum Type {
        STATISTICS, RESPONSE
    }

    /**
     * Tells which of the two payload fields below is set.
     */
    public final Type type;
    public final WriterStatistics statistics;
    public final R result;

    private GattStreamWriteEvent(Type type, WriterStatistics statistics, R result) {
        this.type = type;
        this.statistics = statistics;
        this.result = result;
    }

    public static <R> GattStreamWriteEvent<R> ofStatistics(WriterStatistics statistics) {
        return new GattStreamWriteEvent<>(Type.STATISTICS, statistics, null);
    }

    public static <R> GattStreamWriteEvent<R> ofResponse(R result) {
        return new GattStreamWriteEvent<>(Type.RESPONSE, null, result);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GattStreamWriteEvent<?> gattStreamWriteEvent = (GattStreamWriteEvent<?>) o;
        // Equality covers the type and both payload fields, with null matching null.
        return type == gattStreamWriteEvent.type
            && Objects.equals(statistics, gattStreamWriteEvent.statistics)
            && Objects.equals(result, gattStreamWriteEvent.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, statistics, result);
    }

    @Override
    public String toString() {
        return "GattStreamWriterEvent{" +
            "type=" + type +
            ", stats=" + statistics +
            ", result=" + result +
            '}';
    }
}
