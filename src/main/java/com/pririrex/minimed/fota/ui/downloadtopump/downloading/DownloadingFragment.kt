/*
 * Shows the progress of the firmware download to the pump. The fragment inflates and binds its
 * layout, wires the toolbar's right action to the view model's IFU action and sets the
 * DOWNLOADING_TO_PUMP stage. It then observes the view model's progress percent and remaining-time
 * text. The view model drives the transfer, and the fragment only renders the LiveData values it
 * posts.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.downloading

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.DownloadUpdateScreenBinding
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedureFragment
import com.pririrex.minimed.fota.ui.common.exchangeprocedure.ExchangeProcedurePresenter
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage

/**
 * Downloading screen, D2.
 */
internal class DownloadingFragment : ExchangeProcedureFragment() {

    private val viewModel: DownloadingViewModel by viewModels()
    /**
     * Gives the base class this same view model instance as its presenter.
     */
    override fun getViewModel(): ExchangeProcedurePresenter = viewModel

    override fun getProcedureScreenName(): String =
        "D2-DownloadingInProgressScreen"

    /**
     * Assigned only in createBinding, and read by configureView and observeViewModel, so those
     * must run after the binding is created or the lateinit access throws.
     */
    private lateinit var binding: DownloadUpdateScreenBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_downloading
    }

    override fun createBinding(view: View): ViewBinding = DownloadUpdateScreenBinding.bind(view).also {
        binding = it
    }

    override fun configureView(savedInstanceState: Bundle?) {
        super.configureView(savedInstanceState)
        binding.toolbar.setRightAction {
            viewModel.ifuAction()
        }
        binding.toolbar.setProgressStage(FotaProgressStage.DOWNLOADING_TO_PUMP)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            progress.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Null values are skipped, and the bar animates to each new percent.
                    binding.progressBar.setProgress(it, true)
                }
            }

            timeRemainingTitle.observe(viewLifecycleOwner) {
                if (it != null) {
                    // The text stays hidden until the first non-null title arrives, and nothing
                    // here hides it again.
                    binding.progressText.visibility = View.VISIBLE
                    binding.progressText.text = it
                }
            }
        }
    }

    companion object
}
