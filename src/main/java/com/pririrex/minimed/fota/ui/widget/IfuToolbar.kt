/*
 * Wraps the back, forward, language and close buttons of the widget_ifu_toolbar layout, letting
 * callers attach listeners and toggle the back and forward buttons. Both navigation buttons start
 * disabled, and enabling them is separate from attaching a listener. All four listeners are
 * dropped when the view leaves the window.
 */
package com.pririrex.minimed.fota.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.binding.IfuScreenBinding2

internal class IfuToolbar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Assigned during construction, so every public method sees it set.
     */
    private lateinit var binding: IfuScreenBinding2

    init {
        initBinding()
        disableNavigation()
    }

    private fun initBinding() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_ifu_toolbar, this)
        binding = IfuScreenBinding2.bind(rootView)
    }

    /**
     * Callers must enable back or forward explicitly, because a disabled button receives no clicks
     * even with a listener attached.
     */
    private fun disableNavigation() {
        setBackNavigationEnabled(false)
        setForwardNavigationEnabled(false)
    }

    /**
     * Listeners are cleared before super, so callers have to set them again after re-attachment.
     * The enabled flags are left as they were.
     */
    override fun onDetachedFromWindow() {
        binding.backButton.setOnClickListener(null)
        binding.forwardButton.setOnClickListener(null)
        binding.languageButton.setOnClickListener(null)
        binding.closeButton.setOnClickListener(null)

        super.onDetachedFromWindow()
    }

    fun setBackNavigationEnabled(isEnabled: Boolean) {
        binding.backButton.isEnabled = isEnabled
    }

    fun setBackNavigationListener(backButtonListener: OnClickListener?) {
        binding.backButton.setOnClickListener(backButtonListener)
    }

    fun setCloseListener(action: OnClickListener?) {
        binding.closeButton.setOnClickListener(action)
    }

    fun setForwardNavigationEnabled(isEnabled: Boolean) {
        binding.forwardButton.isEnabled = isEnabled
    }

    fun setForwardNavigationListener(forwardButtonListener: OnClickListener?) {
        binding.forwardButton.setOnClickListener(forwardButtonListener)
    }

    fun setLanguageListener(languageButtonListener: OnClickListener?) {
        binding.languageButton.setOnClickListener(languageButtonListener)
    }

}
