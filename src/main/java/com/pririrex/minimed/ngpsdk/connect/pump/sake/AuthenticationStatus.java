package com.pririrex.minimed.ngpsdk.connect.pump.sake;

/**
 * SAKE authentication status.
 */
public enum AuthenticationStatus {

    /**
     * Link synchronization is lost.
     */
    LINK_SYNC_LOST,

    /**
     * SAKE authorized.
     */
    AUTHORIZED,

    /**
     * SAKE failed.
     */
    FAILED,

    /**
     * SAKE in progress.
     */
    IN_PROGRESS,

    /**
     * SAKE unauthorized.
     */
    UNAUTHORIZED
}
