/*
 * Gives the navigation direction to the discovery destination, an action with no arguments.
 */
package com.pririrex.minimed.fota.ui.login.explanation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pririrex.diabetes.fota.R

class ExplanationDirections { companion object {
    fun toDiscoveryAction(): NavDirections {
        return ActionOnlyNavDirections(R.id.discovery)
    }
}}
