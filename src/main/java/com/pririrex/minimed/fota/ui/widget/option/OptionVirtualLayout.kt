/*
 * A ConstraintLayout Flow helper that acts as one checkable option made of the views it references
 * in its parent. Its checked flag adds a checked drawable state and is copied to referenced
 * Checkable views that are neither clickable nor long-clickable. Activated and selected states are
 * pushed to every referenced view, while pressed is set only on non-clickable views when pressing
 * and cleared on all views on release. On first attach it can inflate or build a non-clickable
 * RadioButton, add it to the parent and reference it first. A click only ever checks the option,
 * never unchecks it. Changes go to a layout listener and an option listener, and the checked flag
 * survives saved instance state.
 */
package com.pririrex.minimed.fota.ui.widget.option

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.RadioButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.pririrex.diabetes.fota.R

class OptionVirtualLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Flow(context, attrs, defStyleAttr), OptionCheckable {

    companion object {

        /**
         * Merged into the drawable state while checked, so state-list drawables and animators see
         * state_checked.
         */
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

    }

    /**
     * Can be set from XML before attach; syncCheckedState copies it to the referenced views on
     * attach.
     */
    private var checked: Boolean = false

    /**
     * Guards against re-entry: if a listener changes the checked value during notification, the
     * field and views still update but no nested callbacks are sent.
     */
    private var notifying: Boolean = false

    private var buttonLayoutId: Int = 0

    private var buttonStyleId: Int = 0

    private var onCheckedChangeListener: OnLayoutCheckedChangeListener? = null

    private var optionListener: OnOptionCheckedChangeListener? = null

    /**
     * Cleared once the internal button is added, so a later re-attach does not add a second one.
     */
    private var addInternalButton = true

    private var applyStateAnimator = true

    private fun syncCheckedState() {
        // Views that respond to clicks themselves keep their own checked state; only passive
        // Checkable views mirror this layout. For example, the internal RadioButton is made
        // non-clickable and so follows it, while a clickable CheckBox is skipped.
        referencedViews.forEach { v ->
            if (v is Checkable && !v.isClickable && !v.isLongClickable) {
                v.isChecked = checked
            }
        }
    }

    private fun applyStateListAnimators() {
        if (applyStateAnimator) {
            // Each referenced view gets its own clone of this layout's animator rather than a
            // shared instance.
            stateListAnimator?.let { a -> referencedViews.forEach { v -> v.stateListAnimator = a.clone() } }
        }
    }

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // Clickable by default so a click reaches performClick and checks the option; the XML
        // attribute can override this.
        isClickable = true
        attrs?.also { readAttributes(it) }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.OptionVirtualLayout
        )
        try {
            // Only attributes present in the XML are visited, so unset ones keep the defaults
            // above.
            for (i in 0 until typedArray.indexCount) {
                val attr = typedArray.getIndex(i)
                // attr is an index into the OptionVirtualLayout styleable
                when (attr) {
                    0
                    -> isClickable = typedArray.getBoolean(attr, isClickable)

                    1
                    -> checked = typedArray.getBoolean(attr, checked)

                    2
                    -> addInternalButton = typedArray.getBoolean(attr, addInternalButton)

                    3
                    -> buttonLayoutId = typedArray.getResourceId(attr, buttonLayoutId)

                    4
                    -> buttonStyleId = typedArray.getResourceId(attr, buttonStyleId)

                    5
                    -> applyStateAnimator = typedArray.getBoolean(attr, applyStateAnimator)
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading throws.
            typedArray.recycle()
        }
    }

    private val parentConstraintLayout: ConstraintLayout
        get() {
            // Requires a ConstraintLayout parent; every referenced-view operation goes through
            // this cast.
            return parent as ConstraintLayout
        }

    private val referencedViews: Array<View>
        get() {
            // Recomputed on each access, so ids added to referencedIds later are included.
            return getViews(parentConstraintLayout)
        }

    /**
     * The helper has no children of its own, so these state dispatches are redirected to the
     * referenced views.
     */
    override fun dispatchSetActivated(activated: Boolean) {
        referencedViews.forEach { v -> v.isActivated = activated }
    }

    override fun dispatchSetPressed(pressed: Boolean) {
        // Example: when pressing with a clickable button referenced, that button is left alone,
        // and on release it is unpressed like the rest.
        referencedViews.forEach { v ->
            if (!pressed || !(v.isClickable || v.isLongClickable)) {
                v.isPressed = pressed
            }
        }
    }

    override fun dispatchSetSelected(selected: Boolean) {
        referencedViews.forEach { v -> v.isSelected = selected }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onAttachedToWindow() {
        if (addInternalButton) {
            // An explicit layout takes priority over a style, and with neither a plain RadioButton
            // is created.
            val innerButton = when {
                buttonLayoutId != 0 -> LayoutInflater.from(context)
                    .inflate(
                        buttonLayoutId,
                        parentConstraintLayout,
                        false
                    ) as RadioButton

                buttonStyleId != 0 -> RadioButton(ContextThemeWrapper(context,
                    buttonStyleId))
                else -> RadioButton(context)
            }.apply {
                // Made non-clickable so syncCheckedState mirrors the checked value onto it; the
                // generated id lets it be referenced.
                isClickable = false
                id = generateViewId()
            }

            parentConstraintLayout.addView(innerButton)

            // Places the button first in the reference order; for example, referencedIds [a, b]
            // becomes [button, a, b]. This happens before the sync below, so the button is
            // included.
            referencedIds = intArrayOf(innerButton.id, *referencedIds)
            addInternalButton = false
        }
        // Runs on every attach, so views referenced since the last attach pick up the checked
        // value and animator.
        syncCheckedState()
        applyStateListAnimators()
        super.onAttachedToWindow()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for state_checked before merging it.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // Restores through setChecked, so drawables and referenced views update, and listeners are
        // notified if the value differs.
        setChecked(ss.isCheckedState())
    }

    override fun onSaveInstanceState(): Parcelable {
        return super.onSaveInstanceState().let { state ->
            SavedState(state).also { it.setCheckedState(checked) }
        }
    }

    override fun performClick(): Boolean {
        // toggle runs before super notifies click listeners, so they already see the new checked
        // value.
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            // The field changes before refreshDrawableState because onCreateDrawableState reads
            // it.
            this.checked = checked
            refreshDrawableState()
            syncCheckedState()
            if (notifying) return
            notifying = true
            // The layout listener hears first, then the option listener, through which an
            // OptionGroup unchecks the previous option.
            onCheckedChangeListener?.onCheckedChanged(this, checked)
            optionListener?.onOptionChecked(this, checked)
            notifying = false
        }
    }

    fun setOnCheckedChangeListener(listener: OnLayoutCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun setOnOptionCheckedChangeListener(listener: OnOptionCheckedChangeListener?) {
        optionListener = listener
    }

    override fun toggle() {
        // Clicking an already checked layout does nothing; unchecking happens only through
        // setChecked, as OptionGroup does.
        if (!checked) {
            setChecked(true)
        }
    }

    fun interface OnLayoutCheckedChangeListener {
        fun onCheckedChanged(layout: OptionVirtualLayout, checked: Boolean)
    }

    /**
     * Adds the checked flag to the superclass saved state, written as 1 or 0 after the superclass
     * data.
     */
    class SavedState : BaseSavedState {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()

        }

        private var checkedState: Boolean = false

        @Suppress("deprecation")
        private constructor(parcel: Parcel) : super(parcel) {
            // Reads in the order writeToParcel writes: superclass data first, then the flag.
            checkedState = parcel.readInt() == 1
        }

        constructor(superState: Parcelable?) : super(superState)

        fun setCheckedState(checkedState: Boolean) {
            this.checkedState = checkedState
        }

        fun isCheckedState(): Boolean {
            return checkedState
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (checkedState) 1 else 0)
        }

        internal class SavedStateCreator : Parcelable.Creator<SavedState> {

            override fun createFromParcel(parcel: Parcel): SavedState {
                return newSavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return newSavedStateArray(size)
            }

            private fun newSavedState(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            private fun newSavedStateArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
