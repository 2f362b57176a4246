package com.pririrex.minimed.fota.data.analytics.appanalytics

import com.pririrex.appanalytics.network.NetworkClient
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AppAnalyticsEvent

/**
 * This is where factory-built events go once they are created.
 */
interface AppAnalyticsUploader {

    /**
     * Publishes an [AppAnalyticsEvent].
     */
    fun publish(event: AppAnalyticsEvent)

    /**
     * Observes the published events.
     */
    fun observeEvents(): io.reactivex.Completable

    /**
     * Registers the network client.
     */
    fun registerListener(networkClient: NetworkClient)
}
