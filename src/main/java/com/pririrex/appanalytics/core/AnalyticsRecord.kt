package com.pririrex.appanalytics.core

/**
 * One analytics event to store and upload.
 *
 * @property message The event as the JSON text the app serialised it to.
 */
data class AnalyticsRecord(val message: String)
