/*
 * Lets a screen hand its Navigable host to a navigator through bind.
 */
package com.pririrex.minimed.fota.ui.base.navigation

interface NavigableBinder {

    fun bind(navigable: Navigable)
}
