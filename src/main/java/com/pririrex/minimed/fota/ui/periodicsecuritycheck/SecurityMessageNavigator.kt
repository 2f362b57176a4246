/*
 * Navigator whose one action finishes the hosting activity through runWithNavigable.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck

import com.pririrex.minimed.fota.ui.base.navigation.BaseNavigator

class SecurityMessageNavigator : BaseNavigator() {

  fun goBack() {
    runWithNavigable { finishActivity() }
  }
}
