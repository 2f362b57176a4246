/*
 * Binder whose bind ignores the host, so nothing it receives is kept.
 */
package com.pririrex.minimed.fota.ui.base.navigation

class NoOpNavigator : NavigableBinder {

    override fun bind(navigable: Navigable) {}
}
