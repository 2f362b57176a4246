/*
 * Binds the failed-download screen layout and forwards its two user actions, the toolbar left
 * action and the continue button, to SoftwareDownloadedFailedViewModel, which owns all navigation
 * and business calls, so the fragment keeps no state of its own.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed

import android.os.Bundle
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.SoftwareDownloadedFailedScreenBinding as FragmentSoftwareDownloadedFailedBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment

class SoftwareDownloadedFailedFragment : BaseFragment(R.layout.fragment_software_downloaded_failed) {

    private val viewModel by viewModels<SoftwareDownloadedFailedViewModel>()

    private val binding by viewFotaBinding(FragmentSoftwareDownloadedFailedBinding::bind)

    override fun screenName(): String =
        "D11-SoftwareDownloadedFailedScreen"

    /**
     * Listeners are attached only here, after the view binding exists, and each handler ignores
     * the View it is given.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.setLeftAction(this::onLeftActionClick)
        binding.continueButton.setOnClickListener(this::onContinueClick)
    }

    private fun onLeftActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onBack()
    }

    private fun onContinueClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onContinue()
    }

    companion object
}
