package com.pririrex.minimed.fota.bl.eula.model

import com.pririrex.minimed.common.repository.Identity

/**
 * Represents a model of the EULA contents to download stored in the repository.
 *
 * @property version the version of the EULA contents
 * @property eulaForCountryDescriptors the set of descriptors of the EULA contents for countries
 * @property acknowledgementsDescriptor the descriptor of the Acknowledgements content
 */
@Identity(name = "2891705f-d8f9-46d4-adbd-950d9b6c506d")
data class EulaDescriptor(
        val version: Long,
        val eulaForCountryDescriptors: Set<EulaForCountryDescriptor>,
        val acknowledgementsDescriptor: AcknowledgementsDescriptor?
)
