package com.pririrex.applogs.utils

import android.os.SystemClock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Wraps clock sources so callers can be pointed at one place.
 */
object TimeUtils {
    /**
     Returns milliseconds since boot, including time spent in sleep.
     SystemClock.elapsedRealtime() is used.
     */
    fun elapsedRealtime(): Long =
        SystemClock.elapsedRealtime()

    /**
     * Formats a timestamp according to the given pattern.
     *
     * @param pattern The pattern string for date formatting.
     * @param timestamp The system clock time in milliseconds since January 1, 1970 UTC.
     * @return A formatted date-time string based on the specified pattern.
     */
    fun formatDate(pattern: String, timestamp: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))

    /**
     * Parses a date string according to the given pattern into a `Date` object.
     *
     * @param pattern The pattern string for date parsing.
     * @param formattedDate The formatted date string to parse.
     * @return A `Date` object representing the parsed time.
     */
    fun parseDate(pattern: String, formattedDate: String): Date =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(formattedDate)

    /**
     Returns milliseconds since January 1, 1970 UTC.
     */
    fun currentTimeMillis(): Long =
        System.currentTimeMillis()

}
