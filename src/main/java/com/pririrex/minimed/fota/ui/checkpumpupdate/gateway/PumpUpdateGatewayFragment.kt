package com.pririrex.minimed.fota.ui.checkpumpupdate.gateway

import android.content.Context
import android.os.Bundle
import com.pririrex.minimed.fota.ui.base.BaseFragment

/**
 * Gateway screen of the "Check Pump Update" feature.
 *
 * This screen does not show any content. Instead it automatically redirects
 * the user to one of the feature screens according to the results returned by
 * [PumpUpdateGatewayViewModel].
 */
class PumpUpdateGatewayFragment : BaseFragment() {

    /**
     * Obtained by delegate, so the view model is created on first access and not when the fragment
     * is constructed.
     */
    private val viewModel: PumpUpdateGatewayViewModel by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Observation starts as soon as the fragment is attached. Since this screen has no
        // content, the first redirection emitted moves the user on.
        viewModel.observeRedirections()
    }
}
