/*
 * Hosts the gateway step, which does no view work of its own and only starts the view model's
 * in-progress observation at attach so it can route onward.
 */
package com.pririrex.minimed.fota.ui.installonpump.gateway

import android.content.Context
import android.os.Bundle
import com.pririrex.minimed.fota.ui.base.BaseFragment

class InstallOnPumpGatewayFragment : BaseFragment() {

    private val viewModel: InstallOnPumpGatewayViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.observeInstallInProgress()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        /* no-op */
    }
}
