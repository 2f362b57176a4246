/*
 * Shows the diagnostic logs settings: an auto-upload switch, an upload button and an export
 * button, all wired to DiagnosticLogsViewModel. setupViews reads the switch state synchronously
 * and then attaches listeners. observeViewModel subscribes to the view model's LiveData and only
 * then asks it to start observing export and upload statuses. Each status is turned into progress
 * bar visibility, button enabling and a coloured result message.
 */
package com.pririrex.minimed.fota.ui.about.diagnosticlogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.toolbox.extension.resolveAttributeData

class DiagnosticLogsFragment : BaseFragment(R.layout.fragment_diagnostic_logs) {

    private val viewModel by viewModels<DiagnosticLogsViewModel>()

    /**
     * The delegate caches the binding as a tag on the fragment's view, so a new view after
     * recreation gets a fresh binding.
     */
    private val bindingDelegate = ViewBindingDelegate(this)

    private val binding by bindingDelegate

    override fun setupViews(savedInstanceState: Bundle?) {
        // Starts the asynchronous load of autoUploadEnabled, which later gates the upload button
        // and the switch.
        viewModel.loadAutoUploadState()

        // The initial checked state is set before the listener is attached, so this first value
        // does not call setAutoUploadEnabled.
        binding.autoUploadSwitch.isChecked = viewModel.isAutoUploadEnabled()
        binding.autoUploadSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAutoUploadEnabled(isChecked)
        }

        binding.uploadButton.setOnClickListener { onUploadClicked(it) }
        binding.exportButton.setOnClickListener { onExportClicked(it) }
        binding.toolbar.setLeftAction { onBackClicked(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // A null value is ignored; false disables both the upload button and the switch.
        viewModel.autoUploadEnabled.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.uploadButton.isEnabled = it
                binding.autoUploadSwitch.isEnabled = it
            }
        }

        // Applies the value confirmed once the enable or disable call has completed, so the switch
        // shows the state that took effect.
        viewModel.autoUploadResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                binding.autoUploadSwitch.isChecked = result
            }
        }

        viewModel.exportingStatus.observe(viewLifecycleOwner) { exportingStatus ->
            if (exportingStatus != null) {
                // For example, the sequence IN_PROGRESS then FINISHED shows the progress bar and
                // disables both buttons, then hides the bar, re-enables the buttons and shows the
                // success text.
                when (exportingStatus) {
                    DiagnosticLogsManager.ExportingStatus.IN_PROGRESS -> {
                        binding.exportProgressBar.visibility = View.VISIBLE
                        setButtonsEnabled(false)
                        binding.exportStatusTitle.visibility = View.GONE
                    }
                    // IDLE only hides the message; the progress bar and the buttons keep whatever
                    // state they already had.
                    DiagnosticLogsManager.ExportingStatus.IDLE -> binding.exportStatusTitle.visibility = View.GONE
                    DiagnosticLogsManager.ExportingStatus.FINISHED -> {
                        binding.exportProgressBar.visibility = View.GONE
                        setButtonsEnabled(true)
                        showSuccess(binding.exportStatusTitle, R.string.FOTA_MESSAGE_EXPORT_SUCCESSFUL)
                    }
                    else -> {
                        binding.exportProgressBar.visibility = View.GONE
                        setButtonsEnabled(true)
                        showError(binding.exportStatusTitle, R.string.FOTA_MESSAGE_EXPORT_FAILED)
                    }
                }
            }
        }

        viewModel.uploadingStatus.observe(viewLifecycleOwner) { uploadingStatus ->
            if (uploadingStatus != null) {
                when (uploadingStatus) {
                    DiagnosticLogsManager.UploadingStatus.IN_PROGRESS -> {
                        binding.uploadProgressBar.visibility = View.VISIBLE
                        setButtonsEnabled(false)
                        binding.uploadStatusTitle.visibility = View.GONE
                    }
                    // Same handling as export, but applied to the upload progress bar and the
                    // upload message.
                    DiagnosticLogsManager.UploadingStatus.IDLE -> binding.uploadStatusTitle.visibility = View.GONE
                    DiagnosticLogsManager.UploadingStatus.FINISHED -> {
                        binding.uploadProgressBar.visibility = View.GONE
                        setButtonsEnabled(true)
                        showSuccess(binding.uploadStatusTitle, R.string.FOTA_MESSAGE_UPLOAD_SUCCESSFUL)
                    }
                    else -> {
                        binding.uploadProgressBar.visibility = View.GONE
                        setButtonsEnabled(true)
                        showError(binding.uploadStatusTitle, R.string.FOTA_MESSAGE_UPLOAD_FAILED)
                    }
                }
            }
        }

        // Called only after every observer above is registered, so the first emitted statuses
        // reach the UI.
        viewModel.observeStatuses()
    }

    /**
     * Makes the message visible and colours it with the theme's error colour.
     */
    private fun showError(view: TextView, @StringRes message: Int) {
        view.visibility = View.VISIBLE
        view.setTextColor(requireContext().resolveAttributeData(R.attr.colorError))
        view.setText(message)
    }

    private fun showSuccess(view: TextView, @StringRes message: Int) {
        view.visibility = View.VISIBLE
        view.setTextColor(requireContext().resolveAttributeData(R.attr.colorSuccess))
        view.setText(message)
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        // Upload needs both flags. For example, autoUploadEnabled false with enabled true leaves
        // upload disabled but export enabled. A missing value counts as false.
        val isAutoUploadEnabled = viewModel.autoUploadEnabled.value ?: false
        binding.uploadButton.isEnabled = isAutoUploadEnabled && enabled
        binding.exportButton.isEnabled = enabled
    }

    private fun onUploadClicked(view: View) = viewModel.uploadLogs()

    private fun onExportClicked(view: View) = viewModel.exportLogs()

    private fun onBackClicked(view: View) = viewModel.goBack()

    /**
     * Returns a fixed identifier for this screen.
     */
    override fun getScreenName(): String? {
        return "A27-DiagnosticLogsScreen"
    }

    companion object
}
