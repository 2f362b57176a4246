/*
 * Opens SecurityMessageActivity with custom enter and exit animations, and hands the launch to
 * ResumeExecutor along with the host's lifecycle.
 */
package com.pririrex.minimed.fota.ui.base.navigation

import android.app.ActivityOptions
import android.content.Intent
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity
import com.pririrex.minimed.fota.ui.toolbox.ResumeExecutor

abstract class SecurityMessageNavigator : BaseNavigator() {
    protected fun launchSecurityMessage() {
        // requireNavigable throws if the host is gone, and a null context when the block runs
        // skips the launch.
        ResumeExecutor.runWhenResumed(requireNavigable().getLifecycle()) {
            getContext()?.let {
                startActivity(
                    Intent(it, SecurityMessageActivity::class.java),
                    ActivityOptions.makeCustomAnimation(it, R.anim.enter, R.anim.exit)
                )
            }
        }
    }
}
