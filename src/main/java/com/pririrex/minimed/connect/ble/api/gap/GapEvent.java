package com.pririrex.minimed.connect.ble.api.gap;

/**
 * An event reported by the GAP layer, such as a bond state change.
 */
public interface GapEvent {
}
