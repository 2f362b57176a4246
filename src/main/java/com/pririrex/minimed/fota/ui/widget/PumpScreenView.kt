package com.pririrex.minimed.fota.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The pump's screen shown beside the install instructions. No caller sets anything on it, so it is
 * a plain view whose picture comes from its layout.
 */
class PumpScreenView(context: Context, attrs: AttributeSet?) : View(context, attrs)
