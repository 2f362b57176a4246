package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model;

import com.pririrex.minimed.common.repository.Identity;

/**
 * An enumeration of the possible connection states.
 */
@Identity(name = "8e4aa2f9-b189-4a99-8e96-e5813ab28db9")
public enum ConnectionState {

    /**
     * Connection is established.
     */
    CONNECTED,

    /**
     * Connection is lost.
     */
    DISCONNECTED
}
