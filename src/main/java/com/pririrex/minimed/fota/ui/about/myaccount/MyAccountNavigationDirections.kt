/*
 * Non-instantiable holder for the account screen's navigation actions; actionToDeleteAccount
 * returns an argument-free direction to the delete-account destination.
 */
package com.pririrex.minimed.fota.ui.about.myaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class MyAccountNavigationDirections private constructor() {

    companion object {

        fun actionToDeleteAccount(): NavDirections {
            return ActionOnlyNavDirections(R.id.deleteAccount)
        }
    }
}
