package com.pririrex.minimed.connect.ble.api.gatt.converter.lookup;

/**
 * An interface for types that expose a value.
 */
public interface ValueHolder<T> {

    /**
     * Return the value represented by the holder.
     *
     * @return value belonging to the holder
     */
    T getValue();

}
