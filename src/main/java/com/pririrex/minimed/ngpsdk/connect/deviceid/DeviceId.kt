/*
 * Wraps a device identifier string in a data class annotated with Identity.
 */
package com.pririrex.minimed.ngpsdk.connect.deviceid

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "842fcc73-d7f3-4308-b66a-dd575f38a4a5")
data class DeviceId(val value: String)
