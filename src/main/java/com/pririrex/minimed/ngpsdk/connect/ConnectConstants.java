package com.pririrex.minimed.ngpsdk.connect;

/**
 * Constants of the connect component.
 */
public final class ConnectConstants {

    /**
     * The SAKE key database used when real keys are not retrieved (echo mode). None ships with
     * the application, so it is empty.
     */
    public static final byte[] DEFAULT_SAKE_KEYS = new byte[0];

    /**
     * No instances; the class only holds constants.
     */
    private ConnectConstants() {
    }
}
