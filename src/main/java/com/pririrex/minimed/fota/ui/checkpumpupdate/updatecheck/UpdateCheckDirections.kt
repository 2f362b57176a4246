/*
 * Builds the navigation directions for the update-check flow. Most companion methods return an
 * ActionOnlyNavDirections that carries only a resource id and no arguments. pairDevice instead
 * wraps a FotaProgressStage in the private PairDevice class, which puts that stage into the
 * argument Bundle. The companion holds no state, so callers can ask for any direction in any order
 * and pass it to a navigate call.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage
import java.io.Serializable

internal class UpdateCheckDirections {

    companion object {

        fun pumpUpdate(): NavDirections = ActionOnlyNavDirections(R.id.pumpUpdate)

        /**
         * @param progressStage passed to the destination as the `progress_stage` argument
         */
        fun pairDevice(
            progressStage: FotaProgressStage = FotaProgressStage.CHECK_FOR_UPDATE
        ): NavDirections = PairDevice(progressStage)

        fun downloadAvailable(): NavDirections =
            ActionOnlyNavDirections(R.id.downloadAvailable)

        fun safetyChecklistGateway(): NavDirections = ActionOnlyNavDirections(R.id.preUpdateSafetyChecklistGateway)

        fun postUpdate(): NavDirections = ActionOnlyNavDirections(R.id.postUpdate)

        fun bluetoothPermissionsRequired(): NavDirections =
            ActionOnlyNavDirections(R.id.bluetoothPermissionsRequired)
    }

    /**
     * PairDevice is a data class, so two instances with the same progressStage are equal.
     */
    private data class PairDevice(
        private val progressStage: FotaProgressStage = FotaProgressStage.CHECK_FOR_UPDATE
    ) : NavDirections {
        override fun getActionId() = R.id.pairDevice

        override fun getArguments() = Bundle().apply {
            // The check is made on the FotaProgressStage class, not on the value. If that class is
            // neither Parcelable nor Serializable, the returned Bundle is empty and has no
            // progress_stage key.
            if (Parcelable::class.java.isAssignableFrom(FotaProgressStage::class.java)) {
                putParcelable("progress_stage", progressStage as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FotaProgressStage::class.java)) {
                putSerializable("progress_stage", progressStage as Serializable)
            }
        }
    }

}
