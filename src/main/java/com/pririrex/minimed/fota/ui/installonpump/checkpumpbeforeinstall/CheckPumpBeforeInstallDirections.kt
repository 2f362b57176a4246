/*
 * Builds the navigation actions that leave the pump-check screen. Three of the four factories wrap
 * a bare action id in ActionOnlyNavDirections, which carries no arguments. The pair-device route
 * goes through PairDeviceAction instead, so that it can carry a progress stage in its Bundle.
 */
package com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage
import java.io.Serializable

internal class CheckPumpBeforeInstallDirections {
  companion object {
    fun toInstallOnPump(): NavDirections =
      ActionOnlyNavDirections(R.id.installOnPump)

    /**
     * Callers that pass nothing get INSTALL_ON_PUMP, and the navigator's Wi-Fi handler relies on
     * that.
     */
    fun toPairDevice(progressStage: FotaProgressStage = FotaProgressStage.INSTALL_ON_PUMP): NavDirections =
      PairDeviceAction(progressStage)

    fun toContinueOnYourPump(): NavDirections =
      ActionOnlyNavDirections(R.id.continueOnYourPump)

    fun toBluetoothPermissionsRequired(): NavDirections =
      ActionOnlyNavDirections(R.id.bluetoothPermissionsRequired)

  }

  private class PairDeviceAction(
    private val progressStage: FotaProgressStage = FotaProgressStage.INSTALL_ON_PUMP
  ) : NavDirections {
    override fun getActionId(): Int = R.id.pairDevice

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The stage is stored under "progress_stage" as a Parcelable if its type implements
      // Parcelable, otherwise as a Serializable; if it implements neither, the Bundle comes back
      // empty.
      if (Parcelable::class.java.isAssignableFrom(FotaProgressStage::class.java)) {
        result.putParcelable("progress_stage", progressStage as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FotaProgressStage::class.java)) {
        result.putSerializable("progress_stage", progressStage as Serializable)
      }
      return result
    }

    /**
     * Equality and hashCode depend only on the stage, so two actions built with the same stage
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PairDeviceAction) return false

      return progressStage == other.progressStage
    }

    override fun hashCode(): Int {
      return progressStage.hashCode()
    }

    override fun toString(): String {
      return "PairDevice(progressStage=$progressStage)"
    }
  }
}
