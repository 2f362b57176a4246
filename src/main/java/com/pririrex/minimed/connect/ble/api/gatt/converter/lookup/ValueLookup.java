package com.pririrex.minimed.connect.ble.api.gatt.converter.lookup;

/**
 * Holders whose value is null throw NullPointerException during the int comparison, because the
 * value is unboxed.
 */
public final class ValueLookup {

    // Returns the first holder whose value matches, or the given default.
    public static <E extends ValueHolder<Integer>> E findByValue(int value, E[] values, E defaultHolder) {
        for (E holder : values) {
            if (value == holder.getValue()) {
                return holder;
            }
        }
        return defaultHolder;
    }
}
