/*
 * Builds a vertical toolbar from the widget_toolbar layout, which holds a left image button, a
 * title, a right image button and a progress indicator. Construction inflates the layout into this
 * view, binds it, then applies XML attributes through the same public setters that callers use
 * later. Each button's icon and click action are set separately: a zero icon hides the button and
 * a null action disables it. The progress indicator only becomes visible once a stage is set.
 */
package com.pririrex.minimed.fota.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.FotaToolbarBinding
import com.pririrex.minimed.fota.ui.toolbox.extension.resolveAttributeData

/**
 * A simple [LinearLayout] that wraps FOTA SDK required elements for [Toolbar].
 *
 */
internal class FotaToolbar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Assigned in init before any setter runs; every public method reaches the child views through
     * it.
     */
    private val binding: FotaToolbarBinding

    init {
        val root = View.inflate(context, R.layout.widget_toolbar, this)
        binding = FotaToolbarBinding.bind(root)
        applyAttributes(attrs)
    }

    /**
     * Attributes are read first, so the background fallback only applies when neither the View
     * constructor nor the attributes supplied one.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let(::readAttributes)

        // A background given in XML is already applied by the View constructor and is kept.
        // Otherwise the theme's colorSecondary is resolved and used.
        if (background == null) {
            setBackgroundColor(context.resolveAttributeData(R.attr.colorSecondary))
        }

        // Set after the attributes are read, so the layout is always vertical whatever the
        // attributes did.
        orientation = VERTICAL
    }

    private fun readAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.FotaToolbar).apply {
            try {
                // Only attributes actually present in the XML are visited, so absent ones leave
                // the layout's own defaults untouched.
                for (index in 0 until indexCount) {
                    // Attribute indices within the FotaToolbar styleable
                    when (val attr = getIndex(index)) {
                        // Icons from XML come without an action, so the button shows but stays
                        // disabled until code supplies a listener.
                        0 -> setLeftButton(
                            getResourceId(attr, NO_ID), null
                        )
                        // The integer is used as an index into FotaProgressStage values, so 2
                        // selects CHECK_FOR_UPDATE. Setting any stage also makes the indicator
                        // visible.
                        1 -> setProgressStage(
                            FotaProgressStage.values()[getInt(
                                attr,
                                0
                            )]
                        )
                        2 -> setRightButton(
                            getResourceId(attr, NO_ID), null
                        )
                        // A missing string becomes an empty title.
                        3 -> setTitle(
                            getString(attr).orEmpty()
                        )
                    }
                }
            } finally {
                // Placed in finally so the TypedArray is returned even when one of the setters
                // throws.
                recycle()
            }
        }
    }

    /**
     * Hides the left button and disables it by dropping its listener.
     */
    fun clearLeftButton() {
        setLeftIcon(NO_ID)
        setLeftAction(null)
    }

    fun setLeftButton(@DrawableRes iconResId: Int, action: OnClickListener?) {
        setLeftIcon(iconResId)
        setLeftAction(action)
    }

    fun setRightButton(iconResId: Int, action: OnClickListener?) {
        setRightIcon(iconResId)
        setRightAction(action)
    }

    /**
     * The enabled flag follows the listener: null leaves the button disabled and non-null enables
     * it. Call setLeftActionEnabled afterwards to override this.
     */
    fun setLeftAction(action: OnClickListener?) {
        binding.imageButtonFotaToolbarLeftIcon.setOnClickListener(action)
        setLeftActionEnabled(action != null)
    }

    fun setLeftActionEnabled(isEnabled: Boolean) {
        binding.imageButtonFotaToolbarLeftIcon.isEnabled = isEnabled
    }

    /**
     * The button is hidden first so that NO_ID leaves it gone. Any other id shows the new image.
     */
    fun setLeftIcon(@DrawableRes resId: Int) {
        binding.imageButtonFotaToolbarLeftIcon.visibility = View.GONE
        if (resId != NO_ID) {
            binding.imageButtonFotaToolbarLeftIcon.setImageResource(resId)
            binding.imageButtonFotaToolbarLeftIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Visibility is only ever switched on here; nothing in this class hides the indicator again.
     */
    fun setProgressStage(stage: FotaProgressStage) {
        binding.progressIndicator.setActiveStage(stage)
        binding.progressIndicator.visibility = View.VISIBLE
    }

    /**
     * Same rule as the left side: the button is enabled only while a listener is set.
     */
    fun setRightAction(action: OnClickListener?) {
        binding.imageButtonFotaToolbarRightIcon.setOnClickListener(action)
        setRightActionEnabled(action != null)
    }

    fun setRightActionEnabled(isEnabled: Boolean) {
        binding.imageButtonFotaToolbarRightIcon.isEnabled = isEnabled
    }

    /**
     * Hidden first so that NO_ID leaves the right button gone.
     */
    fun setRightIcon(@DrawableRes resId: Int) {
        binding.imageButtonFotaToolbarRightIcon.visibility = View.GONE
        if (resId != NO_ID) {
            binding.imageButtonFotaToolbarRightIcon.setImageResource(resId)
            binding.imageButtonFotaToolbarRightIcon.visibility = View.VISIBLE
        }
    }

    fun setTitle(@StringRes titleResId: Int) {
        binding.titleText.setText(titleResId)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    companion object {
        /**
         * Zero is never a valid resource id, so it marks "no icon". It is also the fallback when
         * an attribute holds no resource.
         */
        private const val NO_ID = 0
    }

}
