/*
 * Inserts the pump serial number into the localized serial number label as a format argument.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess

import android.content.Context
import com.pririrex.diabetes.fota.R

class PumpSerialLabelFormatter(private val context: Context) {
    fun formatSerialNumber(pumpSerialNumber: String): CharSequence {
        return context.getString(R.string.FOTA_LABEL_PUMP_SERIAL_NUMBER, pumpSerialNumber)
    }
}
