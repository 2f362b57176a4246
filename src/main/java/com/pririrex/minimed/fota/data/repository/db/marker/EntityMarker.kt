package com.pririrex.minimed.fota.data.repository.db.marker

/**
 * Marker interface for database entities.
 */
interface EntityMarker
