/*
 * Tells whether an AdvData describes the main advertising packet or the scan response.
 */
package com.pririrex.minimed.connect.ble.api.gap;

public enum AdvDataType {
  ADVERTISE_DATA, SCAN_RESPONSE
}
