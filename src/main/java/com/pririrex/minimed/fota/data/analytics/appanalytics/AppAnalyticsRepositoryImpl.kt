/*
 * Connects the app analytics library to this app and feeds it events. registerListener sets the
 * library's encryption key from AppParameters, turns debug off, sets verbosity to 1 and installs
 * the given network client. publish turns each AppAnalyticsEvent into JSON with Gson and logs it
 * as an AnalyticsRecord. observeEvents passes the library's own Completable through.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics

import com.google.gson.Gson
import com.pririrex.appanalytics.core.AnalyticsRecord
import com.pririrex.appanalytics.network.NetworkClient
import com.pririrex.appanalytics.core.UploadingSettings
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AppAnalyticsEvent
import com.pririrex.minimed.fota.data.utilities.AppParameters
import io.reactivex.Completable

class AppAnalyticsRepositoryImpl(
    private val appAnalytics: UploadingSettings,
    private val gson: Gson,
    private val appParameters: AppParameters
) : AppAnalyticsUploader {
    companion object {
        private const val VERBOSITY_LEVEL = 1
    }

    override fun observeEvents(): Completable = appAnalytics.observe()

    override fun registerListener(networkClient: NetworkClient) {
        val settings = appAnalytics.settings()
        settings.setEncryptionKey(appParameters.appAnalyticsAndDiagnosticLogsEncryptionKey)
        settings.setDebug(false)
        settings.setVerbosity(VERBOSITY_LEVEL)
        settings.setNetworkClient(networkClient)
    }

    /**
     * The record holds the JSON of the whole envelope, so its key names come from the model
     * annotations.
     */
    override fun publish(event: AppAnalyticsEvent) {
        val serializedEvent = gson.toJson(event)
        appAnalytics.log(AnalyticsRecord(serializedEvent))
    }
}
