/*
 * Reads the app ID from the app_id string resource of the given context.
 */
package com.pririrex.minimed.fota.data.utilities

import android.content.Context

import com.pririrex.diabetes.fota.R

class AppSecretProvider(private val context: Context) {

    fun getAppId(): String {
        return context.getString(R.string.app_id)
    }
}
