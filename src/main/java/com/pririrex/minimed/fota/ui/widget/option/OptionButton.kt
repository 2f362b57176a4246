/*
 * A radio button that reports each real change of its checked state to one registered option
 * listener, which lets a containing OptionGroup track the selection.
 */
package com.pririrex.minimed.fota.ui.widget.option

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class OptionButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs), OptionCheckable {

    private var listener: OnOptionCheckedChangeListener? = null

    override fun setChecked(checked: Boolean) {
        // Skipping unchanged values means repeated calls with the same state never notify the
        // listener.
        if (isChecked != checked) {
            super.setChecked(checked)
            listener?.onOptionChecked(this, checked)
        }
    }

    override fun setOnOptionCheckedChangeListener(listener: OnOptionCheckedChangeListener?) {
        this.listener = listener
    }
}
