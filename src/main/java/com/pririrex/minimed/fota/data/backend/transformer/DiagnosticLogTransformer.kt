/*
 * Builds a DiagnosticRemoteLog from collected app logs: buildRemoteLog puts the logs in the
 * payload and a header from buildHeader. The header holds the current SystemClock2 time in the
 * device's default zone, the user id, the app version, a composite instance id, and the first
 * record's time as tag. The single SimpleDateFormat is the only shared mutable state, so
 * formatDate holds the instance lock while using it.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogHeader
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogPayload
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs
import com.pririrex.minimed.fota.data.backend.model.DiagnosticRemoteLog
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import com.pririrex.minimed.fota.data.utilities.SystemClock2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DiagnosticLogTransformer(private val infoProvider: EnvironmentInfoProvider) {

    /**
     * Reused for every header; SimpleDateFormat keeps internal state, so it is touched only inside
     * the synchronized formatDate.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)

    fun buildRemoteLog(
        userId: String,
        appInstanceId: String,
        diagnosticLogsData: DiagnosticLogs
    ): DiagnosticRemoteLog {
        return DiagnosticRemoteLog(
            header = buildHeader(userId, appInstanceId, diagnosticLogsData.timeOfFirstRecord),
            payload = DiagnosticLogPayload(data = diagnosticLogsData.appLogs)
        )
    }

    private fun buildHeader(
        userId: String,
        appInstanceId: String,
        timeOfFirstRecord: String
    ): DiagnosticLogHeader {
        // The tag is the first record's time string as given, unparsed, while clientDateTime is
        // the moment the header is built.
        return DiagnosticLogHeader(
            clientDateTime = formatDate(SystemClock2.now()),
            userId = userId,
            appVersion = infoProvider.appVersion,
            tag = timeOfFirstRecord,
            appInstanceId = buildAppInstanceId(appInstanceId)
        )
    }

    /**
     * Builds the "appInstanceId" header value.
     *
     * - The first portion is the given app instance id.
     * - Then "android" OS type, the app version and the build number.
     * - A colon character is used to separate the data.
     */
    private fun buildAppInstanceId(appInstanceId: String): String {
        // For id "abc", version "2.1" and build 57 the result is "abc:android:2.1:57".
        return StringBuilder(appInstanceId)
            .append(":")
            .append("android")
            .append(":")
            .append(infoProvider.appVersion)
            .append(":")
            .append(infoProvider.buildNumber)
            .toString()
    }

    @Synchronized
    private fun formatDate(date: Date): String {
        // The zone is set on every call, so a default zone change after construction is used by
        // the next header.
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.format(date)
    }
}
