/*
 * Routes the two toolbar actions and the back and next buttons to the view model, which hands each
 * click to its navigator. The toolbar shows a progress stage only when the injected holder has
 * one.
 */
package com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone

import android.os.Bundle
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.UnpairFromPhoneScreenBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder
import javax.inject.Inject

/**
 * Tells the user how to remove the pump from the Bluetooth devices of the phone it was paired
 * with before.
 */
class UnpairFromPhoneFragment : BaseFragment(R.layout.fragment_unpair_from_phone) {

    /**
     * Must be injected before setupViews reads stage, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pairDeviceFlow: ProgressStageHolder

    private val viewModel: UnpairFromPhoneViewModel by viewModels()

    /**
     * Binds again on each access, so it works only while the fragment has a view; requireView
     * throws otherwise.
     */
    private val binding get() = UnpairFromPhoneScreenBinding.bind(requireView())

    override fun getScreenName() = "B2_5-UnpairFromPhoneScreen"

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            setLeftAction { viewModel.onSupportClicked() }
            setRightAction { viewModel.onIfuClicked() }
            pairDeviceFlow.stage?.let { setProgressStage(it) }
        }
        binding.backButton.setOnClickListener { viewModel.onBackClicked() }
        binding.nextButton.setOnClickListener { viewModel.onNextClicked() }
    }
}
