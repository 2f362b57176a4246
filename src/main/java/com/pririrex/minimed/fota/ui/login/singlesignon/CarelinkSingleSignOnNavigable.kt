package com.pririrex.minimed.fota.ui.login.singlesignon

import androidx.navigation.NavController
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

/**
 * Default implementations of [Navigable] methods for [CarelinkSingleSignOnActivity].
 * [CarelinkSingleSignOnActivity] overrides only the necessary methods.
 */
interface CarelinkSingleSignOnNavigable : Navigable {

    /**
     * No-op defaults; the activity overrides only what it supports.
     */
    override fun finish2() = Unit

    override fun navigateUp() = Unit

    override fun postAction(callback: () -> Unit) = Unit

    /**
     * There is no NavController here, so any caller asking for one fails immediately.
     */
    override fun navController(): NavController =
        throw IllegalArgumentException("CarelinkSingleSignOnNavigable does not support NavController.")
}
