/*
 * Interface with no methods, implemented by PumpConnectionRecoveryManagerImpl.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager;

public interface PumpConnectionRecoveryManager {
}
