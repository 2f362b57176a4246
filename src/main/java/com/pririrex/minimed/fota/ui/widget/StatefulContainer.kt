/*
 * A ViewFlipper whose displayed child is chosen by an integer state, with an inflated error and
 * loading layout plus setters for their texts, buttons and toolbars. Setting state either switches
 * the child at once or posts a 500 ms delayed switch through one main-looper runnable. That
 * runnable is cancelled on every new state, on apply and on detach, so only the last state of a
 * quick series is shown. Actual child changes are published through displayedState, and state is
 * saved and restored in a Bundle.
 */
package com.pririrex.minimed.fota.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.ViewFlipper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.lifecycle.MutableLiveData
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.StateErrorLoadingBinding

class StatefulContainer(context: Context?, attrs: AttributeSet?) :
    ViewFlipper(context, attrs) {

    /**
     * The main looper makes the delayed switch run on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    private val applyStateRunnable = Runnable { applyDisplayedChild() }
    /**
     * -1 means the initial-child attribute was absent.
     */
    private var initialChild = -1

    /**
     * Inflating with this view as root adds the layout's views to the flipper itself, so they
     * become children that state can index.
     */
    private val binding: StateErrorLoadingBinding = StateErrorLoadingBinding.bind(inflate(context, R.layout.widget_stateful_container, this))

    var state: Int = 0
        set(value) {
            // Leaving state 0 or setting the current state again switches at once; other changes wait 500 ms.
            val isFirstTransition = field == 0 && value != 0
            // For example, setting 2 while already 2 applies at once, and going from 0 to 3
            // applies at once, but going from 1 to 2 waits 500 ms.
            val isPulseRefresh = field == value && value != 0
            field = value
            // Dropping any queued switch ensures an older delayed state can never land after this
            // one.
            handler.removeCallbacks(applyStateRunnable)
            when (isFirstTransition || isPulseRefresh) {
                true -> applyDisplayedChild()
                false -> handler.postDelayed(applyStateRunnable, 500)
            }
        }

    /**
     * Starts with the child shown at construction and is updated only from setDisplayedChild.
     */
    val displayedState: MutableLiveData<Int> = MutableLiveData(displayedChild)

    init {
        initialize()
        setup(attrs)
    }

    private fun initialize() {
        measureAllChildren = true
        setAnimations()
    }

    private fun setAnimations() {
        setInAnimation(context, R.anim.enter)
        setOutAnimation(context, R.anim.exit)
    }

    private fun clearAnimations() {
        inAnimation = null
        outAnimation = null
    }

    private fun applyDisplayedChild() {
        // A direct apply supersedes any queued one, so the same state is not applied twice.
        handler.removeCallbacks(applyStateRunnable)
        if (state == displayedChild) {
            return
        }
        displayedChild = state
    }

    private fun setup(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        // The attributes are read by index: 2 is the loading title, 1 the error title, 0 the error
        // body and 3 the initial child.
        val styleable = context.obtainStyledAttributes(attrs, R.styleable.StatefulContainer)
        styleable.getString(2)?.let {
            setupTextViewLoadingStateTitle(it)
        }
        styleable.getString(1)?.let {
            setupTextViewErrorStateTitle(it)
        }
        styleable.getString(0)?.let {
            setupTextViewErrorStateBody(it)
        }
        initialChild = styleable.getInt(3, -1)
        if (initialChild != -1) {
            // State is still 0 here, so any nonzero initial child counts as a first transition and
            // is shown immediately rather than after the delay.
            setStateAnimated(initialChild, true)
        }
        styleable.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor with no initial child, state 2 is shown; the change from 0 is
        // immediate.
        if (initialChild == -1) {
            if (isInEditMode) {
                state = 2
            }
        } else if (state == initialChild) {
            // Reapplied on attach while the state still equals the initial child, so it is shown
            // again without animation after the view is reattached.
            setStateAnimated(initialChild, true)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled so a pending switch does not run on a detached view.
        handler.removeCallbacks(applyStateRunnable)
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var restoreState = state
        // Only a Bundle from onSaveInstanceState is unpacked; any other Parcelable goes to super
        // unchanged. Assigning this.state goes through the setter's immediate-or-delayed rule.
        if (state is Bundle) {
            this.state = state.getInt("stateKey")
            restoreState = state.getParcelable("viewStateKey")
        }
        super.onRestoreInstanceState(restoreState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putInt("stateKey", state)
            putParcelable("viewStateKey", super.onSaveInstanceState())
        }
    }

    override fun setDisplayedChild(whichChild: Int) {
        val oldChild = displayedChild
        super.setDisplayedChild(whichChild)
        // This compares against the index super actually settled on, so re-selecting the current
        // child publishes nothing.
        if (displayedChild != oldChild) {
            displayedState.value = displayedChild
        }
    }

    /**
     * With the flag set, the enter and exit animations are removed during the assignment and
     * reinstalled after it. Only a switch applied immediately by the setter happens without them,
     * because a delayed switch runs after they are back.
     */
    fun setStateAnimated(newState: Int, animated: Boolean) {
        if (animated) {
            clearAnimations()
        }
        state = newState
        if (animated) {
            setAnimations()
        }
    }

    /**
     * The setup lambda runs last with the error toolbar, so it can override the title or
     * visibility set just before.
     */
    internal fun setupToolbarErrorState(visible: Boolean, @StringRes title: Int = R.string.FOTA_TITLE_ERROR, setup: (FotaToolbar) -> Unit = {}) {
        binding.errorState.toolbar.setTitle(title)
        binding.errorState.toolbar.visibility = if (visible) VISIBLE else GONE
        binding.errorState.toolbar.run(setup)
    }

    internal fun setupToolbarLoadingState(visible: Boolean, @StringRes title: Int, setup: (FotaToolbar) -> Unit = {}) {
        binding.loadingState.toolbar.setTitle(title)
        binding.loadingState.toolbar.visibility = if (visible) VISIBLE else GONE
        binding.loadingState.toolbar.run(setup)
    }

    /**
     * This also makes the cancel button visible, whereas setTryAgainButton leaves the try-again
     * button's visibility as it is.
     */
    fun setCancelButton(@StringRes text: Int = R.string.FOTA_BUTTON_CANCEL, listener: OnClickListener) {
        binding.errorState.cancelButton.setText(text)
        binding.errorState.cancelButton.setOnClickListener(listener)
        binding.errorState.cancelButton.visibility = VISIBLE
    }

    fun setTryAgainButton(@StringRes text: Int = R.string.FOTA_BUTTON_TRY_AGAIN, listener: OnClickListener) {
        binding.errorState.tryAgainButton.setText(text)
        binding.errorState.tryAgainButton.setOnClickListener(listener)
    }

    fun setupTextViewLoadingStateStyle(@StyleRes style: Int) {
        binding.loadingState.titleText.setTextAppearance(style)
    }

    fun setupTextViewLoadingStateTitle(text: CharSequence) {
        binding.loadingState.titleText.text = text
    }

    fun setupTextViewLoadingStateTitle(@StringRes text: Int) {
        binding.loadingState.titleText.setText(text)
    }

    fun setupImageViewErrorStateIcon(@DrawableRes icon: Int) {
        binding.errorState.iconImage.setImageResource(icon)
    }

    fun setupTextViewErrorStateBody(text: CharSequence) {
        binding.errorState.bodyText.text = text
    }

    fun setupTextViewErrorStateBody(@StringRes text: Int) {
        binding.errorState.bodyText.setText(text)
    }

    fun setupTextViewErrorStateTitle(text: CharSequence) {
        binding.errorState.titleText.text = text
    }

    fun setupTextViewErrorStateTitle(@StringRes text: Int) {
        binding.errorState.titleText.setText(text)
    }

    companion object
}
