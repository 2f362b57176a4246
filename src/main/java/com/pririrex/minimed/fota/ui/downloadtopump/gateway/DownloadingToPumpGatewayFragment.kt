/*
 * Starts the gateway's routing when the fragment attaches rather than when its view is created;
 * onViewCreated does nothing, so all work happens through the view model's navigation.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.gateway

import android.content.Context
import android.os.Bundle
import com.pririrex.minimed.fota.ui.base.BaseFragment

class DownloadingToPumpGatewayFragment : BaseFragment() {

    private val viewModel: DownloadingToPumpGatewayViewModel by viewModels()

    override fun onViewCreated(savedInstanceState: Bundle?) = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.observeDownloadingInProgress()
    }
}
