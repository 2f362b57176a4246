/*
 * Entry screen of the pair-device flow that builds no UI and only routes onward. On attach it
 * copies the progress stage from its navigation arguments into the shared ProgressStageHolder. It
 * then starts the flow-type observation that picks the next destination.
 */
package com.pririrex.minimed.fota.ui.pairdevice.gateway

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder
import javax.inject.Inject

class PairDeviceGatewayFragment : BaseFragment() {

    @Inject
    lateinit var pairDeviceFlowStateProvider: ProgressStageHolder

    private val viewModel: PairDeviceGatewayViewModel by viewModels()

    private val navArgs: PairDeviceGatewayFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The stage is stored before routing begins, so it is already set when navigation happens.
        pairDeviceFlowStateProvider.stage = navArgs.progressStage

        viewModel.observePumpAssociationFlowType()
    }

    override fun onCreateScreen(savedInstanceState: Bundle?) {}
}
