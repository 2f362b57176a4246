/*
 * Plain holder, not tied to any JSON keys, that pairs an upload time with a data string and a part
 * number.
 */
package com.pririrex.minimed.fota.data.backend.model

import java.util.Date

data class AppAnalyticsData(
    val uploadingTime: Date,
    val data: String,
    val partNumber: Int
)
