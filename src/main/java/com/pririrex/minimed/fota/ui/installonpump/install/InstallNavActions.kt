/*
 * Supplies the install screen's one argument-free action, to the checking-pump destination; the
 * private constructor leaves only the companion function.
 */
package com.pririrex.minimed.fota.ui.installonpump.install

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class InstallNavActions private constructor() {

    companion object {

        fun toCheckingPump(): NavDirections = ActionOnlyNavDirections(R.id.checkingPump)
    }
}
