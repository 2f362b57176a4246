/*
 * Parses a JSON array of app version configurations into MobileApprovedConfigurations, stamped
 * with the local time of parsing, for use as an RxJava mapping function.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.exception.ApprovedMobileConfigsRetrievingException
import com.pririrex.minimed.fota.data.backend.model.AppVersionConfigurations
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations

import java.util.Date

import io.reactivex.functions.Function

class ApprovedConfigsTransformer(private val gson: Gson) : Function<String, MobileApprovedConfigurations> {

    override fun apply(json: String): MobileApprovedConfigurations = parseApprovedConfigs(json)

    fun parseApprovedConfigs(json: String): MobileApprovedConfigurations {
        return try {
            // Gson gives null for empty input, which is turned into an error. That error and any
            // Gson failure are both rethrown as ApprovedMobileConfigsRetrievingException, with the
            // original as cause.
            MobileApprovedConfigurations(
                gson.fromJson(json, Array<AppVersionConfigurations>::class.java)?.toList()
                    ?: throw IllegalArgumentException("Received empty approved mobile configs JSON."),
                Date()
            )
        } catch (e: Exception) {
            throw ApprovedMobileConfigsRetrievingException("Failed to parse JSON representing approved mobile configs.").initCause(e)
        }
    }
}
