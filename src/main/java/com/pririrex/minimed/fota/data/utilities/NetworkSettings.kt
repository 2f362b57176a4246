/*
 * Persisted choice of which network the app may use, either none or cellular.
 */
package com.pririrex.minimed.fota.data.utilities

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "8b099191-782b-4982-81fd-bf736bf75298")
data class NetworkSettings(val connectionType: ConnectionType) {
    /** Type of network to use. */
    enum class ConnectionType {
        NONE,
        CELLULAR,
    }
}
