/*
 * Marker interface with no methods. Implementations carry no contract beyond the type.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect;

public interface PumpConnectionHandle {

}
