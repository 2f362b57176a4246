/*
 * A screen with no view setup of its own that only forwards the user: on attach it starts the view
 * model's install-state observation, which navigates onward.
 */
package com.pririrex.minimed.fota.ui.preupdate.gateway

import android.content.Context
import android.os.Bundle
import com.pririrex.minimed.fota.ui.base.BaseFragment

class PreUpdateSafetyChecklistGatewayFragment : BaseFragment() {
    private val viewModel by viewModels<GatewayViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.observeInstallUpdateState()
    }

    override fun setupView(savedInstanceState: Bundle?) {}
}
