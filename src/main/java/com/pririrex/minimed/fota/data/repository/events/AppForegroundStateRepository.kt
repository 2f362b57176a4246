package com.pririrex.minimed.fota.data.repository.events

import com.pririrex.minimed.fota.data.utilities.AppForegroundState

/**
 * Holds the current foreground state of the application.
 *
 * This repository provides access to the foreground state of the application/activity.
 */
interface AppForegroundStateRepository {

    /**
     * The current foreground state of the application.
     */
    var foregroundState: AppForegroundState
}
