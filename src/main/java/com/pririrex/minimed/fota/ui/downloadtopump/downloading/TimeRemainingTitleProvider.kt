/*
 * Formats the minutes-remaining title from a string resource, passing the count as text; for 5,
 * the resource's placeholder receives "5".
 */
package com.pririrex.minimed.fota.ui.downloadtopump.downloading

import android.content.Context
import com.pririrex.diabetes.fota.R

internal class TimeRemainingTitleProvider(private val context: Context) {

    /**
     * Creates the title for [timeRemaining] minutes remaining.
     */
    fun formatTimeRemaining(timeRemaining: Int): CharSequence {
        return context.getString(R.string.FOTA_MESSAGE_MINUTES_REMAINING, timeRemaining.toString())
    }
}
