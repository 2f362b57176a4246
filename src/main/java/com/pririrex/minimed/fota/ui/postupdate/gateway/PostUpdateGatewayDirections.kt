/*
 * Builds navigation directions for the post-update gateway screens. Three of the actions carry no
 * arguments and wrap a destination id in ActionOnlyNavDirections. The pair-device action also puts
 * a progress stage into its argument bundle. PostUpdateNavigator passes these objects to navigate.
 */
package com.pririrex.minimed.fota.ui.postupdate.gateway

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage
import java.io.Serializable

internal class PostUpdateGatewayDirections {
    companion object {
        fun toUpdateNotConfirmed(): NavDirections {
            return ActionOnlyNavDirections(R.id.updateNotConfirmed)
        }

        fun toPairDevice(
            progressStage: FotaProgressStage = FotaProgressStage.POST_UPDATE_COMPLETION
        ): NavDirections {
            return PairDeviceAction(progressStage)
        }

        fun toPumpUpdate(): NavDirections {
            return ActionOnlyNavDirections(R.id.pumpUpdate)
        }

        fun toFinalSteps(): NavDirections {
            return ActionOnlyNavDirections(R.id.finalSteps)
        }
    }

    /**
     * Holds the progress stage that is written into the bundle under "progress_stage". Two
     * instances are equal only when they hold the same stage reference, and hashCode is taken from
     * that stage, so equal actions hash alike.
     */
    private class PairDeviceAction(
        private val progressStage: FotaProgressStage = FotaProgressStage.POST_UPDATE_COMPLETION
    ) : NavDirections {
        override fun getActionId(): Int = R.id.pairDevice

        @Suppress("CyclomaticComplexMethod")
        override fun getArguments(): Bundle {
            return Bundle().apply {
                // Chooses the bundle writer by checking the declared type of FotaProgressStage at
                // runtime, and Parcelable is tried before Serializable. If the type is neither,
                // the returned bundle is empty.
                if (Parcelable::class.java.isAssignableFrom(FotaProgressStage::class.java)
                ) putParcelable("progress_stage", progressStage as Parcelable)
                else if (Serializable::class.java.isAssignableFrom(FotaProgressStage::class.java)
                ) putSerializable("progress_stage", progressStage as Serializable)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PairDeviceAction) return false

            if (progressStage !== other.progressStage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = progressStage.hashCode()
            return result
        }

        override fun toString() =
            "PairDevice(progressStage=$progressStage)"
    }
}
