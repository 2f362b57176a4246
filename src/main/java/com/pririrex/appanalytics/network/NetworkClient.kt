package com.pririrex.appanalytics.network

/**
 * Sends the chunks of app analytics to the backend; the app implements it and hands it in through
 * the settings.
 */
interface NetworkClient {

    /**
     * Sends one chunk; the chunk's records are deleted from the database once this returns.
     */
    fun send(analyticsData: UploadRequest)
}
