/*
 * Builds the navigation actions that leave the checking-download screen. Three targets carry no
 * arguments and use ActionOnlyNavDirections with a fixed destination id. The pair-device target
 * wraps its progress stage in a private NavDirections, which builds its arguments bundle when
 * asked.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage
import java.io.Serializable

internal class CheckingDownloadDirections {
    companion object {
        fun toPreUpdateSafetyChecklist(): NavDirections =
            ActionOnlyNavDirections(R.id.pre_update_safety_checklist)

        /**
         * The stage defaults to DOWNLOADING_TO_PUMP, so toPairDevice() with no argument is equal,
         * by the equals below, to toPairDevice(FotaProgressStage.DOWNLOADING_TO_PUMP).
         */
        fun toPairDevice(
            progressStage: FotaProgressStage = FotaProgressStage.DOWNLOADING_TO_PUMP
        ): NavDirections =
            PairDeviceAction(progressStage = progressStage)

        fun toReadyForDownload(): NavDirections =
            ActionOnlyNavDirections(R.id.readyForDownload)

        fun toBluetoothPermissionsRequired(): NavDirections =
            ActionOnlyNavDirections(R.id.bluetoothPermissionsRequired)
    }

    private class PairDeviceAction(
        private val progressStage: FotaProgressStage = FotaProgressStage.DOWNLOADING_TO_PUMP
    ) : NavDirections {
        override fun getActionId(): Int = R.id.pairDevice

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle =
            Bundle().apply {
                // Chooses the bundle method from the stage type itself, not from the value, and
                // checks Parcelable first; if the type is neither Parcelable nor Serializable, the
                // bundle is left empty.
                when {
                    Parcelable::class.java.isAssignableFrom(FotaProgressStage::class.java) ->
                        putParcelable("progress_stage", progressStage as Parcelable)

                    Serializable::class.java.isAssignableFrom(FotaProgressStage::class.java) ->
                        putSerializable("progress_stage", progressStage)
                }
            }

        /**
         * Equality and hash depend only on the stage, since the action id is always
         * R.id.pairDevice.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PairDeviceAction) return false
            return progressStage == other.progressStage
        }

        override fun hashCode(): Int = progressStage.hashCode()

        override fun toString(): String = "PairDevice(progressStage=$progressStage)"
    }
}
