/*
 * Screen that ends the pair-device flow: it only shows a loading toolbar and leaves all decisions
 * to its view model, which finishes the activity and then reacts to the pump association flow
 * type.
 */
package com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.StatefulContainerBinding2 as FragmentExitPairDeviceFlowBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment

class ExitPairDeviceFlowFragment : BaseFragment(R.layout.fragment_exit_pair_device_flow) {

    private val viewModel: ExitPairDeviceFlowViewModel by viewModels()

    private val binding by viewBinding(FragmentExitPairDeviceFlowBinding::bind)

    override fun onCreateScreen(savedInstanceState: Bundle?) {
        binding.container.setupToolbarLoadingState(
            true,
            R.string.FOTA_TITLE_PAIR_DEVICE
        )
        // The finish request goes out before the flow-type observation starts.
        viewModel.finishFlow()
        viewModel.observeFlowType()
    }
}
