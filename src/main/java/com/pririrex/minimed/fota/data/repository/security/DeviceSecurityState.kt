/*
 * Two possible device security states: SECURE or INSECURE.
 */
package com.pririrex.minimed.fota.data.repository.security

enum class DeviceSecurityState {
    SECURE,
    INSECURE
}
