/*
 * Holds the navigation directions used when leaving the failed-download screen.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

/**
 * The private constructor keeps this class a holder for its companion, and each read of
 * readyForDownloadAction builds a new ActionOnlyNavDirections with no arguments.
 */
class SoftwareDownloadedFailedRoutes private constructor(){
    companion object {
        val readyForDownloadAction: NavDirections
            get() = ActionOnlyNavDirections(
                R.id.readyForDownload
            )
    }
}
