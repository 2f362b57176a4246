package com.pririrex.minimed.fota.bl.ifu.model

import com.pririrex.minimed.common.repository.Identity

/**
 * DTO that holds language manually selected by the user as app preference.
 */
@Identity(name = "7c7c531e-e64a-4c8f-a01d-435a5a3e27ae")
data class SelectedIfuLanguage(val language: String)
