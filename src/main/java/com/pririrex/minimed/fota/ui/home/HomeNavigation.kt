/*
 * Builds the navigation directions for each destination reachable from the home screen. Every
 * target except pair device is an argument-free ActionOnlyNavDirections. Pair device uses the
 * private PairDevice class so it can carry a FotaProgressStage, which defaults to
 * PAIR_YOUR_DEVICE.
 */
package com.pririrex.minimed.fota.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage
import java.io.Serializable

internal class HomeNavigation() {

    internal companion object {

        fun toLogin(): NavDirections {
            return ActionOnlyNavDirections(R.id.login)
        }

        /**
         * The default argument lets callers open pair device without naming a stage.
         */
        fun toPairDevice(progressStage: FotaProgressStage = FotaProgressStage.PAIR_YOUR_DEVICE): NavDirections {
            return PairDevice(progressStage = progressStage)
        }

        fun toCheckPumpUpdate(): NavDirections {
            return ActionOnlyNavDirections(R.id.checkPumpUpdate)
        }

        fun toDownloadUpdate(): NavDirections {
            return ActionOnlyNavDirections(R.id.downloadUpdate)
        }

        fun toInstallUpdate(): NavDirections {
            return ActionOnlyNavDirections(R.id.installUpdate)
        }

        fun toAbout(): NavDirections {
            return ActionOnlyNavDirections(R.id.about)
        }

        fun toPostUpdate(): NavDirections {
            return ActionOnlyNavDirections(R.id.postUpdate)
        }

        fun toFinalSteps(): NavDirections {
            return ActionOnlyNavDirections(R.id.finalSteps)
        }
    }

    /**
     * Because this is a data class, two PairDevice directions with the same stage compare equal.
     */
    private data class PairDevice(
        private val progressStage: FotaProgressStage = FotaProgressStage.PAIR_YOUR_DEVICE
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.pairDevice
        override fun getArguments(): Bundle =
            Bundle().apply {
                // Chooses the Bundle put method at run time from the type of FotaProgressStage.
                // Parcelable is checked first, so it wins if both types apply. If neither applies,
                // the bundle has no progress_stage entry.
                if (Parcelable::class.java.isAssignableFrom(FotaProgressStage::class.java)) {
                    putParcelable("progress_stage", progressStage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FotaProgressStage::class.java)) {
                    putSerializable("progress_stage", progressStage as Serializable)
                }
            }
    }
}
