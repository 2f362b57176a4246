/*
 * Builds the argument-free navigation action to the unpairFromPump destination.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class PumpTypeSelectionDirections {
    companion object {
        /**
         * Called by the navigator once the chosen pump type has been saved.
         */
        fun createAction(): NavDirections = ActionOnlyNavDirections(R.id.unpairFromPump)
    }
}
