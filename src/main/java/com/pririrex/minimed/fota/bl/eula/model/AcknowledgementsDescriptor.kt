package com.pririrex.minimed.fota.bl.eula.model

/**
 * Describes the content of the Acknowledgements to download from the back-end.
 *
 * @property defaultLanguage the default language tag for the Acknowledgements part of the EULA contents.
 */
data class AcknowledgementsDescriptor(val defaultLanguage: String = "en-US")
