/*
 * Shows the continue-on-your-pump screen and ties a scheduled finish-install notification to the
 * fragment's lifecycle. Setup wires the help action, the next button that opens the success
 * question, and the note tap that leads to the select-pump error, and colours parts of the note.
 * Scheduling starts only on a fresh view, and the scheduled work and notification are cleared once
 * the fragment is destroyed for good.
 */
package com.pririrex.minimed.fota.ui.installonpump.continueonyourpump

import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.ContinueOnYourPumpScreenBinding as FragmentContinueOnYourPumpBinding
import com.pririrex.minimed.fota.ui.base.BaseFragment
import com.pririrex.minimed.fota.ui.widget.FotaProgressStage

class ContinueOnYourPumpFragment : BaseFragment(R.layout.fragment_continue_on_your_pump) {

    override fun screenName(): String =
        "F4-ContinueOnYourPumpScreen"

    private val binding by viewBinding(FragmentContinueOnYourPumpBinding::bind)
    private val viewModel by viewModels<ContinueOnYourPumpViewModel>()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.setRightAction { viewModel.showIfu() }
        binding.toolbar.setProgressStage(FotaProgressStage.INSTALL_ON_PUMP)
        binding.nextButton.setOnClickListener { viewModel.showInstallError() }
        binding.noteLayout.setOnClickListener { viewModel.showSelectPump() }
        binding.noteText.text = buildNoteText()
        // This runs on every view setup, so the navigator's back-press action is set again each
        // time the view is rebuilt.
        viewModel.onUpdateDone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null saved state means the view is being restored, so scheduling runs only the
        // first time and is not repeated after recreation.
        if (savedInstanceState == null) {
            viewModel.subscribeFinishInstall()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Keep the notification when the activity is only recreated for a configuration change
        if (requireActivity().isChangingConfigurations) {
            return
        }

        // Disposes the scheduling subscription and clears the notification once the screen goes
        // away for good.
        viewModel.onDismiss()
    }

    /**
     * Copies the styled note string and puts the accent1 colour over each range annotated with
     * color=blue; other annotations get no colour span. The cast requires the resource to hold
     * styled text: a plain string would make getText return a String and throw ClassCastException.
     */
    private fun buildNoteText(): SpannableString {
        val orig = getText(R.string.FOTA_NOTE_FOLLOW_STEPS_ON_PUMP) as SpannedString

        val spans = orig.getSpans(0, orig.length, Annotation::class.java)
        val span = SpannableString(orig)

        for (annotation in spans) {
            if (annotation.key == "color" && annotation.value == "blue") {
                val color = resources.getColor(R.color.accent1)
                span.setSpan(
                    ForegroundColorSpan(color),
                    span.getSpanStart(annotation),
                    span.getSpanEnd(annotation),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return span
    }

    companion object
}
