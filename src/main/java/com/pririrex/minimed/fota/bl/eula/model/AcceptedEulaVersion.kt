package com.pririrex.minimed.fota.bl.eula.model

import com.pririrex.minimed.common.repository.Identity

/**
 * Represents a model of the EULA contents accepted stored in the repository.
 *
 * @property version the EULA version of the accepted EULA
 */
@Identity(name = "4a95f9b8-ac14-4f51-8a2b-9a6392eee5d9")
data class AcceptedEulaVersion(val version: Long)
