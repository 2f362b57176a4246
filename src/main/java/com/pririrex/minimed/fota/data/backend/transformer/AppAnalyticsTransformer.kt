/*
 * Builds an AppAnalytics message by wrapping the caller's data in a payload and pairing it with a
 * header from buildHeader. The header holds the user id, the app version, the current SystemClock2
 * time in the device's default zone, a composite instance id and the part number as tag. The
 * single SimpleDateFormat is the only shared mutable state, so formatDate holds the instance lock
 * while using it.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.pririrex.minimed.fota.data.backend.model.AppAnalytics
import com.pririrex.minimed.fota.data.backend.model.AppAnalyticsData
import com.pririrex.minimed.fota.data.backend.model.AppAnalyticsHeader
import com.pririrex.minimed.fota.data.backend.model.AppAnalyticsPayload
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import com.pririrex.minimed.fota.data.utilities.SystemClock2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AppAnalyticsTransformer(private val infoProvider: EnvironmentInfoProvider) {

    /**
     * One formatter is reused for every timestamp; SimpleDateFormat keeps internal state, so it is
     * touched only inside the synchronized formatDate.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)

    fun buildAnalytics(userId: String, appInstanceId: String, analyticsData: AppAnalyticsData): AppAnalytics {

        return AppAnalytics(
            header = buildHeader(userId, appInstanceId, analyticsData),
            payload = AppAnalyticsPayload(data = analyticsData.data)
        )
    }

    private fun buildHeader(userId: String, appInstanceId: String, data: AppAnalyticsData): AppAnalyticsHeader {

        return AppAnalyticsHeader(
            userId = userId,
            clientDateTime = formatDate(SystemClock2.now()),
            appVersion = infoProvider.appVersion,
            appInstanceId = buildAppInstanceId(appInstanceId),
            tag = data.partNumber.toString()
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
        // The zone is set again on every call, so a change to the device's default zone after
        // construction shows up in the next timestamp.
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.format(date)
    }
}
