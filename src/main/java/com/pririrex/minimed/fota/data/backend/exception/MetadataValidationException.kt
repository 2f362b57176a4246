/*
 * Subclass of CareLinkException that only passes its error message to the parent constructor.
 */
package com.pririrex.minimed.fota.data.backend.exception

class MetadataValidationException(errorMessage: String): CareLinkException(errorMessage)
