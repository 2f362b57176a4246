package com.pririrex.appanalytics.upload

import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.Completable

/**
 * The network conditions of one upload: [dispatch] uploads the records once the current network
 * meets them, and fails otherwise so that the job is run again.
 */
internal class DispatchingRequirement(
    private val context: Context,
    private val uploadingManager: AppAnalyticsUploadingManager
) {

    /**
     * With these defaults any network is accepted and none is needed, so dispatch uploads at once.
     */
    private var meteredAllowed = true

    private var connectionRequired = false

    /**
     * Whether a metered network may be used.
     */
    fun metered(allowed: Boolean) = apply { meteredAllowed = allowed }

    /**
     * Whether a network connection is needed.
     */
    fun networkConnected(required: Boolean) = apply { connectionRequired = required }

    /**
     * Deferred so the network is read when subscribed to, not when the Completable is built.
     */
    fun dispatch(): Completable = Completable.defer {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        when {
            // Checked first, so with no network the metered check never runs.
            connectionRequired && connectivityManager.activeNetwork == null ->
                Completable.error(IllegalStateException("No network connection to upload app analytics."))
            !meteredAllowed && connectivityManager.isActiveNetworkMetered ->
                Completable.error(IllegalStateException("Metered network not allowed to upload app analytics."))
            else -> uploadingManager.upload()
        }
    }
}
