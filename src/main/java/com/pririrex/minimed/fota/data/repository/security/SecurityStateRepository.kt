/*
 * Reads the current device security state as a Single and sets it directly.
 */
package com.pririrex.minimed.fota.data.repository.security

import io.reactivex.Single

interface SecurityStateRepository {
    fun getSecurityState(): Single<DeviceSecurityState>
    fun setSecurityState(state: DeviceSecurityState)
}
