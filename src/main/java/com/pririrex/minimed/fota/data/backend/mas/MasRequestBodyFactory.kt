/*
 * Builds MAS JSON request bodies for analytics and diagnostic-log uploads by running a transformer
 * and serializing its result with Gson.
 */
package com.pririrex.minimed.fota.data.backend.mas

import com.ca.mas.foundation.MASRequestBody
import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.model.AppAnalyticsData
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs
import com.pririrex.minimed.fota.data.backend.transformer.AppAnalyticsTransformer
import com.pririrex.minimed.fota.data.backend.transformer.DiagnosticLogTransformer
import io.reactivex.Single
import org.json.JSONObject

class MasRequestBodyFactory(
    private val gson: Gson,
    private val diagnosticLogsRemoteTransformer: DiagnosticLogTransformer,
    private val appAnalyticsRemoteTransformer: AppAnalyticsTransformer,
) {

    fun buildAppAnalyticsRequest(
        userId: String,
        appInstanceId: String,
        appAnalyticsData: AppAnalyticsData,
    ): Single<MASRequestBody> {
        // Single.just evaluates its argument at once, so the transformer runs when this method is
        // called and its exceptions are thrown directly rather than emitted.
        return Single.just(appAnalyticsRemoteTransformer.buildAnalytics(userId, appInstanceId, appAnalyticsData))
            .flatMap { this.toMasRequestBody(it) }
    }

    fun buildDiagnosticLogsRequest(
        userId: String,
        appInstanceId: String,
        diagnosticLogs: DiagnosticLogs,
    ): Single<MASRequestBody> {
        return Single.just(diagnosticLogsRemoteTransformer.buildRemoteLog(userId, appInstanceId, diagnosticLogs))
            .flatMap { this.toMasRequestBody(it) }
    }

    /**
     * The Gson output is parsed again into a JSONObject inside fromCallable, so a parse failure
     * becomes an error of the Single before jsonBody wraps it.
     */
    private fun toMasRequestBody(model: Any): Single<MASRequestBody> =
        Single.fromCallable { JSONObject(gson.toJson(model)) }
            .map(MASRequestBody::jsonBody)
}
