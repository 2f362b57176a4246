/*
 * Groups an optional SSO configuration string with lists of TLS certificates, each list stored
 * under a key in trustedHosts.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "93bceeca-3c39-4f0f-81e8-db02d487664e")
data class MasConfiguration(
    val ssoConfiguration: String? = null,
    val trustedHosts: Map<String, List<TlsCertificate>>
)
