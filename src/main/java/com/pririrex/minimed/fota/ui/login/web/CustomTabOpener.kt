/*
 * Opens a URL in a browser Custom Tab: the theme's primary color becomes the toolbar color of the
 * dark color scheme only, and the same enter and exit animations are used for both opening and
 * closing the tab.
 */
package com.pririrex.minimed.fota.ui.login.web

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.toolbox.extension.resolveAttributeData
import org.slf4j.LoggerFactory

class CustomTabOpener {

    fun openUrl(context: Context, url: Uri) {
        val colorPrimary = context.resolveAttributeData(R.attr.colorPrimary)

        val colorScheme = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(colorPrimary)
            .build()

        val customTabsIntent = CustomTabsIntent.Builder()
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorScheme)
            .setStartAnimations(
                context,
                R.anim.enter, R.anim.exit,
            ).setExitAnimations(
                context,
                R.anim.enter, R.anim.exit,
            )
            .build()

        // Any exception from launching, such as no app being able to handle the intent, is logged
        // and dropped, so the caller never learns that nothing opened.
        try {
            customTabsIntent.launchUrl(context, url)
        } catch (e: Exception) {
            logger.warn("there no Activity found to run the given Intent.")
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger("CustomTabClient")
    }
}
