/*
 * Builds the navigation actions that leave the post-pump-update screen. Most are argument-free
 * ActionOnlyNavDirections. pairDevice instead returns a private NavDirections that carries a
 * FotaProgressStage under the progress_stage key, with POST_UPDATE_COMPLETION as the default.
 */
package com.pririrex.minimed.fota.ui.postupdate.pumpupdate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage
import java.io.Serializable

internal class PostPumpUpdateDirections private constructor() {

    private class PairDeviceAction(
        private val progressStage: FotaProgressStage = FotaProgressStage.POST_UPDATE_COMPLETION
    ) : NavDirections {

        /**
         * Every PairDeviceAction uses the pairDevice action id, whatever its stage.
         */
        override fun getActionId(): Int = R.id.pairDevice

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The stage is stored as Parcelable if its class implements that interface, and
            // otherwise as Serializable. If it is neither, the bundle comes back empty and the
            // destination gets no progress_stage.
            if (Parcelable::class.java.isAssignableFrom(FotaProgressStage::class.java)) {
                result.putParcelable("progress_stage", this.progressStage as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FotaProgressStage::class.java)) {
                result.putSerializable("progress_stage", this.progressStage as Serializable)
            }

            return result
        }

        /**
         * Equality and hashCode rest only on the stage, so two separate pairDevice actions with
         * the same stage compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            return if (other !is PairDeviceAction) {
                false
            } else {
                this.progressStage == other.progressStage
            }
        }

        override fun hashCode(): Int {
            return progressStage.hashCode()
        }

        override fun toString(): String {
            return "PairDevice(progressStage=$progressStage)"
        }
    }

    companion object {
        fun updateNotConfirmed(): NavDirections = ActionOnlyNavDirections(R.id.updateNotConfirmed)

        /**
         * Callers that pass nothing get POST_UPDATE_COMPLETION, the same default PairDeviceAction
         * has.
         */
        fun pairDevice(
            progressStage: FotaProgressStage = FotaProgressStage.POST_UPDATE_COMPLETION
        ): NavDirections = PairDeviceAction(progressStage)

        fun softwareUpdateSuccessful(): NavDirections = ActionOnlyNavDirections(R.id.softwareUpdateSuccessful)

        fun rollbackUpdate(): NavDirections = ActionOnlyNavDirections(R.id.rollbackUpdate)

        fun installUpdate(): NavDirections = ActionOnlyNavDirections(R.id.installUpdate)

        fun checkForUpdate(): NavDirections = ActionOnlyNavDirections(R.id.checkForUpdate)

        fun bluetoothPermissionsRequired(): NavDirections = ActionOnlyNavDirections(R.id.bluetoothPermissionsRequired)
    }
}
