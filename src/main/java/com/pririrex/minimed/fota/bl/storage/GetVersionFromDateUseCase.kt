/*
 * Converts an ISO date string into its epoch-day count using LocalDate.parse. Any parse failure is
 * rethrown as IllegalArgumentException, with the input quoted in the message.
 */
package com.pririrex.minimed.fota.bl.storage

import java.time.LocalDate

public class GetVersionFromDateUseCase {
    public fun parseEpochDay(date: String): Long {
        return try {
            LocalDate.parse(date).toEpochDay()
        } catch (e: Exception) {
            throw IllegalArgumentException("Cannot convert date \"$date\" to version.", e)
        }
    }
}
