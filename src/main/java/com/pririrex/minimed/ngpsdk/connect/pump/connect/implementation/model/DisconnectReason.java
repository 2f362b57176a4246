/*
 * Maps integer disconnect codes to named reasons, and falls back to UNDEFINED for any code it does
 * not list.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.model;

public enum DisconnectReason {

    UNDEFINED(0),

    AUTHENTICATION_FAILURE(5),
    SUPERVISOR_TIMEOUT(8),
    REMOTE_USER_TERMINATED(19),
    LOW_RESOURCES(20),
    POWER_OFF(21),
    TERMINATED_BY_LOCAL_HOST(22),
    UNSUPPORTED_REMOTE_FEATURE(26),
    CONTROL_PACKET_TIMEOUT(34),
    CONTROL_PACKET_INSTANT_PASSED(40),
    PAIRING_NOT_SUPPORTED(41),
    UNACCEPTABLE_CONNECTION_PARAMETERS(59),
    CONNECTION_FAILED_TO_BE_ESTABLISHED(62),
    MIC_FAILURE(61);

    public final int value;

    DisconnectReason(int value) {
        this.value = value;
    }

    /**
     * Searches every constant in turn. Each value is distinct, so declaration order does not
     * matter; MIC_FAILURE at 61 is found even though it follows 62. An unlisted code such as 7
     * returns UNDEFINED, and so does 0.
     */
    public static DisconnectReason fromValue(int value) {
        for (DisconnectReason reason : values()) {
            if (reason.value == value) {
                return reason;
            }
        }
        return UNDEFINED;
    }
}
