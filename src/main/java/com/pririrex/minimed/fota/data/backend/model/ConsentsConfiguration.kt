package com.pririrex.minimed.fota.data.backend.model

import com.pririrex.minimed.common.repository.Identity

/**
 * Get user consents Configuration
 * <P>
 * It returns a List of {@link ConsentConfiguration}s.
 */
@Identity(name = "0ee2b1a4-f61b-471f-af38-d1b0c56ac8a3")
data class ConsentsConfiguration(
    val consentConfigurations: MutableList<ConsentConfiguration>
)
