package com.pririrex.minimed.ngpsdk.securesession.api;

/**
 * Enum representing the available secure session types.
 */
public enum SecureSessionType {

    /**
     * Health and Therapy Secure Session (HATS).
     */
    HATS,

    /**
     * Firmware Secure Session.
     */
    FOTA

}
