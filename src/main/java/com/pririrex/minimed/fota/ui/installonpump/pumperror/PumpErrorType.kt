/*
 * Lists the pump conditions the install flow can report, each paired with a title and a body
 * string resource that PumpErrorDialog shows. In each constant, both resource names repeat the
 * constant name, and TITLE_ marks the title.
 */
package com.pririrex.minimed.fota.ui.installonpump.pumperror

import androidx.annotation.StringRes
import com.pririrex.diabetes.fota.R

enum class PumpErrorType(
    @StringRes val titleId: Int,
    @StringRes val bodyId: Int,
) {

    /**
     * Adding a constant needs both resources; PumpErrorDialog needs no change because it reads
     * only titleId and bodyId.
     */
    INSTALL_CANCELLED(
        titleId = R.string.FOTA_PUMP_ERROR_TITLE_INSTALL_CANCELLED,
        bodyId = R.string.FOTA_PUMP_ERROR_INSTALL_CANCELLED
    ),
    BATTERY_LEVEL_LOW(
        titleId = R.string.FOTA_PUMP_ERROR_TITLE_BATTERY_LEVEL_LOW,
        bodyId = R.string.FOTA_PUMP_ERROR_BATTERY_LEVEL_LOW
    ),
    ALARM_ALERT_NOT_ADDRESSED(
        titleId = R.string.FOTA_PUMP_ERROR_TITLE_ALARM_ALERT_NOT_ADDRESSED,
        bodyId = R.string.FOTA_PUMP_ERROR_ALARM_ALERT_NOT_ADDRESSED
    ),
    BOLUS_IN_PROGRESS(
        titleId = R.string.FOTA_PUMP_ERROR_TITLE_BOLUS_IN_PROGRESS,
        bodyId = R.string.FOTA_PUMP_ERROR_BOLUS_IN_PROGRESS
    ),
    INSULIN_SUSPENDED(
        titleId = R.string.FOTA_PUMP_ERROR_TITLE_INSULIN_SUSPENDED,
        bodyId = R.string.FOTA_PUMP_ERROR_INSULIN_SUSPENDED
    ),
    BLOCK_MODE_ON(
        titleId = R.string.FOTA_PUMP_ERROR_TITLE_BLOCK_MODE_ON,
        bodyId = R.string.FOTA_PUMP_ERROR_BLOCK_MODE_ON
    ),
    PUMP_CANNOT_BE_UPDATED(
        titleId = R.string.FOTA_PUMP_ERROR_TITLE_PUMP_CANNOT_BE_UPDATED,
        bodyId = R.string.FOTA_PUMP_ERROR_PUMP_CANNOT_BE_UPDATED
    ),
    INTERNAL_PUMP_BATTERY_LOW(
        titleId = R.string.FOTA_PUMP_ERROR_TITLE_INTERNAL_PUMP_BATTERY_LOW,
        bodyId = R.string.FOTA_PUMP_ERROR_INTERNAL_PUMP_BATTERY_LOW
    ),
    UNKNOWN_ERROR(
        titleId = R.string.FOTA_PUMP_ERROR_TITLE_UNKNOWN_ERROR,
        bodyId = R.string.FOTA_PUMP_ERROR_UNKNOWN_ERROR
    )
}
