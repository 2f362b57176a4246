package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model;

import com.pririrex.minimed.common.repository.Identity;

/**
 * An enumeration of the possible communication status.
 */
@Identity(name = "a3e26798-0ef1-43fb-9a5e-3a435949a8f0")
public enum CommunicationStatus {

    /**
     * Communication is stopped.
     */
    STOPPED,

    /**
     * Communication is started.
     */
    STARTED,

    /**
     * Communication failed.
     */
    FAILURE,
}
