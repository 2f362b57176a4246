/*
 * Carries app log text with its first-record time and export start time.
 */
package com.pririrex.minimed.fota.data.backend.model

data class DiagnosticLogs(
    val appLogs: String,
    val timeOfFirstRecord: String,
    val exportStartingTime: String
)
