/*
 * Host screen for the startup process check. It draws nothing itself and starts the check from
 * onAttach, leaving the view model to decide where navigation goes.
 */
package com.pririrex.minimed.fota.ui.startupfotaprocesscheck

import android.content.Context
import android.os.Bundle
import com.pririrex.minimed.fota.ui.base.BaseFragment

class StartupFotaProcessCheckFragment : BaseFragment() {

    private val viewModel: StartupFotaProcessCheckViewModel by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // No view setup; the process check is started in onAttach
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on every attach, so the check starts again if the fragment is re-attached.
        viewModel.observeUpdateCheck()
    }
}
