/*
 * Supplies the argument-free nav action from the download-available screen to downloading, built
 * from the R.id.downloadingToPump action id.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class DownloadAvailableDirections {
    companion object {
        fun getDownloadingAction(): NavDirections = ActionOnlyNavDirections(R.id.downloadingToPump)
    }
}
