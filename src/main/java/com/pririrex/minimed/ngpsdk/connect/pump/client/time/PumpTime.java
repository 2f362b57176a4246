/*
 * A marker interface with no members; PumpTimeAdapter implements it.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time;

public interface PumpTime {
}
