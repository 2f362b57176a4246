/*
 * Shows a developer-options error message from the resource ids it gives BaseMessageFragment, and
 * on each resume asks its view model to run the developer options check again.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions

import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.common.BaseMessageFragment

class DeveloperOptionsMessageFragment : BaseMessageFragment() {

  private val binding: DeveloperOptionsMessageViewModel by viewModels()

  override fun onResume() {
    super.onResume()
    // The check runs each time the screen returns to the foreground rather than once, and its
    // result may move the user on to the gateway.
    binding.checkDeveloperOption()
  }

  override fun getToolbarTitleRes() = R.string.FOTA_TITLE_ERROR
  override fun getErrorTitleRes() = R.string.FOTA_ERROR_TITLE_DEVELOPER_OPTIONS_ENABLED
  override fun getErrorMessageRes() = R.string.FOTA_ERROR_DEVELOPER_OPTIONS_ENABLED

  override fun getScreenName() = "A7-DeveloperOptionsMessageScreen"

  companion object
}
