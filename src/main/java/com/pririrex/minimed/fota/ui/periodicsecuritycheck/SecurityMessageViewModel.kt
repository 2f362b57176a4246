/*
 * View model that forwards a back request to SecurityMessageNavigator.goBack, finishing the
 * activity.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class SecurityMessageViewModel(private val navigator: SecurityMessageNavigator) : BaseViewModel2() {

  fun navigateBack() = navigator.goBack()

}
