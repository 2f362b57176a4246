/*
 * A clickable horizontal row showing one step of a sequence: checkbox, line image, title,
 * description and icon. Its look follows one of three StepStates. Each state change or setContent
 * call runs refreshState, which sets alpha, visibility and the enabled flag, then requests layout.
 * onMeasure then forces an exact height, using the taller checked height only when the step is
 * FINISHED. XML attributes supply the texts and two flags, and the view always starts INACTIVE.
 */
package com.pririrex.minimed.fota.ui.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.StepCheckBoxWidgetBinding

class StepCheckBox(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val checkedHeight = context.resources.getDimensionPixelSize(R.dimen.widget_step_check_box_checked_height)
    private val uncheckedHeight = context.resources.getDimensionPixelSize(R.dimen.widget_step_check_box_unchecked_height)
    private val binding: StepCheckBoxWidgetBinding
    var stepState: StepState = StepState.INACTIVE
        set(value) {
            field = value
            refreshState()
        }

    /**
     * Both flags change only through setContent.
     */
    private var lineHidden = false
    private var enabledWhenFinished = false

    init {
        binding = StepCheckBoxWidgetBinding.bind(inflate(context, R.layout.widget_step_check_box, this))
        configure()
        setupView(attrs)
    }

    private fun configure() {
        isClickable = true
        orientation = HORIZONTAL
        // The animator from R.animator.btn reacts to the view's pressed and enabled states.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.btn)
    }

    private fun refreshState() {
        when (stepState) {
            StepState.INACTIVE -> applyInactiveState()
            StepState.ACTIVE -> applyActiveState()
            StepState.FINISHED -> applyFinishedState()
        }
        // The layout request is needed because the measured height depends on stepState in
        // onMeasure.
        requestLayout()
    }

    private fun applyInactiveState() {
        setCbCheckedWithPost(false)
        binding.checkBox.alpha = .3f
        if (lineHidden) {
            binding.lineImage.isGone = true
        } else {
            binding.lineImage.alpha = .3f
        }
        binding.titleText.alpha = .3f
        binding.descriptionText.isVisible = true
        binding.descriptionText.alpha = .3f
        binding.iconImage.isGone = true
        // Inactive steps ignore clicks because the view is disabled.
        isEnabled = false
    }

    private fun applyActiveState() {
        setCbCheckedWithPost(false)
        binding.checkBox.alpha = 1f
        if (lineHidden) {
            binding.lineImage.isGone = true
        } else {
            binding.lineImage.alpha = .3f
        }
        binding.titleText.alpha = 1f
        binding.descriptionText.isVisible = true
        binding.descriptionText.alpha = 1f
        binding.iconImage.isVisible = true
        isEnabled = true
    }

    private fun applyFinishedState() {
        setCbCheckedWithPost(true)
        binding.checkBox.alpha = 1f
        if (lineHidden) {
            binding.lineImage.isGone = true
        } else {
            binding.lineImage.alpha = 1f
        }
        binding.titleText.alpha = 1f
        // The description is hidden when finished; its alpha is reset so it is fully opaque if the
        // step goes back to ACTIVE.
        binding.descriptionText.isGone = true
        binding.descriptionText.alpha = 1f
        binding.iconImage.isGone = true
        // A finished step stays clickable only if the enabledWhenFinished flag was set.
        isEnabled = enabledWhenFinished
    }

    private fun setCbCheckedWithPost(isChecked: Boolean) {
        // The check change runs later, in posting order, so the most recent state wins; if the
        // view is detached by then, the checkbox keeps its old value.
        binding.checkBox.post {
            if (isAttachedToWindow) {
                binding.checkBox.isChecked = isChecked
            }
        }
    }

    private fun setupView(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.StepCheckBox)
            // Indices 3 and 0 give the title and body, with literal defaults when absent; 1 and 2
            // are the line-hidden and enabled-when-finished flags.
            val title = ta.getString(3) ?: "Default Title"
            val body = ta.getString(0) ?: "Default Body"
            val isHidden = ta.getBoolean(1, false)
            val isEnabledWhenFinished = ta.getBoolean(2, false)
            setContent(title, body, isHidden, isEnabledWhenFinished)
            ta.recycle()
        }
        // This runs even without attributes, so the INACTIVE look is always applied once at
        // construction.
        setInactive()
    }

    fun setInactive() {
        stepState = StepState.INACTIVE
    }

    fun setContent(title: String, body: String, isHidden: Boolean, isEnabledWhenFinished: Boolean) {
        binding.titleText.text = title
        binding.descriptionText.text = body
        lineHidden = isHidden
        enabledWhenFinished = isEnabledWhenFinished
        // The refresh makes new flags take effect in the current state right away.
        refreshState()
    }

    fun setActive() {
        stepState = StepState.ACTIVE
    }

    fun setAction(action: OnClickListener) {
        setOnClickListener(action)
    }

    fun setFinished() {
        stepState = StepState.FINISHED
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored and replaced with an EXACTLY spec, while the width
        // passes through. For example, a FINISHED step is always measured at checkedHeight pixels,
        // and any other state at uncheckedHeight.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                if (stepState == StepState.FINISHED) checkedHeight else uncheckedHeight,
                View.MeasureSpec.EXACTLY
            )
        )
    }

    enum class StepState {
        INACTIVE,
        ACTIVE,
        FINISHED
    }
}
