/*
 * Error subtype used as a signal to leave a connection-manager state; catch (Exception) blocks do
 * not stop it.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation;

public class ExitStateMarkerException extends Error {

    ExitStateMarkerException() {
        super("Triggers exiting a state within PumpConnectionManager");
    }
}
