/*
 * A screen with no view setup that starts the view model's security check as soon as it attaches,
 * so the result of the check decides which screen comes next.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway

import android.content.Context
import android.os.Bundle
import com.pririrex.minimed.fota.ui.base.BaseFragment

class SecurityMessageGatewayFragment : BaseFragment() {

  private val viewModel: SecurityMessageGatewayViewModel by viewModels()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    viewModel.checkSecurityStatus()
  }

  override fun initView(savedInstanceState: Bundle?) {
    // Nothing to initialise
  }
}
