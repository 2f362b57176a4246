/*
 * Callback through which a checkable option view reports a change in its checked state.
 */
package com.pririrex.minimed.fota.ui.widget.option

import android.view.View

interface OnOptionCheckedChangeListener {
    fun <T> onOptionChecked(optionView: T, checked: Boolean) where T : View, T : OptionCheckable
}
