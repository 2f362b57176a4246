package com.pririrex.minimed.fota.service

import android.content.Context
import android.content.Intent

/**
 * Helper class which triggers rediscovery process in rediscovery service.
 */
class RediscoveryLauncher(private val appContext: Context) {

    fun startRediscovery() {
        // No action or extras are set; starting the service alone triggers rediscovery.
        Intent(appContext, RediscoveryService::class.java)
            .also { startServiceIntent ->
                appContext.startService(startServiceIntent)
            }
    }
}
