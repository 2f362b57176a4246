/*
 * Wraps a configuration JSON string in a data class that carries a repository identity annotation.
 */
package com.pririrex.minimed.fota.bl.backend.mas.model

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "708e078a-7c47-4eac-a0b7-9ad6a78b71b9")
data class SsoConfiguration(val configurationJson: String)
