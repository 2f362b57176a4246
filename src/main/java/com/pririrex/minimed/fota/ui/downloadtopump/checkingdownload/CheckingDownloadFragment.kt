/*
 * Shows the checking-download screen by supplying its layout, view binding, screen name and
 * CheckingDownloadViewModel to the ExchangeProcedureFragment base through the overrides below.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload

import android.view.View
import androidx.viewbinding.ViewBinding
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.ReadyForDownloadScreenBinding
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedureFragment
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedurePresenter

/**
 * A [androidx.fragment.app.Fragment] used to display the 'Checking download' screen.
 *
 */
internal class CheckingDownloadFragment : ExchangeProcedureFragment() {

    /**
     * Set only in createBinding, so reading it before createBinding has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReadyForDownloadScreenBinding
    val viewModel by viewModels<CheckingDownloadViewModel>()

    override fun getLayoutId() =
        R.layout.fragment_checking_download

    override fun getViewModel(): ExchangeProcedurePresenter =
        viewModel

    /**
     * A fixed name that the base class receives to identify this screen.
     */
    override fun getProcedureScreenName() = "D10-CheckingDownloadScreen"

    override fun createBinding(view: View): ViewBinding {
        binding = ReadyForDownloadScreenBinding.bind(view)
        return binding
    }

    companion object
}
