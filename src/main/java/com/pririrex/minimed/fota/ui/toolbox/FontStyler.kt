/*
 * Loads the theme's regular and bold fonts once, at construction. It then switches a text view's
 * typeface between them: bold when checked, regular otherwise.
 */
package com.pririrex.minimed.fota.ui.toolbox

import android.content.Context
import android.graphics.Typeface
import android.widget.RadioButton
import android.widget.TextView
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.toolbox.extension.resolveAttributeResourceId

class FontStyler(context: Context) {

    private val regularFont: Typeface
    private val boldFont: Typeface

    /**
     * Both fonts come from the theme attributes of the constructing context.
     */
    init {
        val resources = context.resources
        regularFont = resources.getFont(context.resolveAttributeResourceId(R.attr.fontRegular))
        boldFont = resources.getFont(context.resolveAttributeResourceId(R.attr.fontBold))
    }

    fun applyCheckedFont(radioButton: RadioButton) {
        applyFont(radioButton, radioButton.isChecked)
    }

    fun applyFont(textView: TextView, checked: Boolean) {
        textView.typeface = if (checked) boldFont else regularFont
    }
}
