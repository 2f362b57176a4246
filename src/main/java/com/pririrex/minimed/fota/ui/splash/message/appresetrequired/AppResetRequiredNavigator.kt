package com.pririrex.minimed.fota.ui.splash.message.appresetrequired

import android.content.Intent
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.main.MainActivity

internal class AppResetRequiredNavigator : IfuNavigator() {

    fun restartApp() {
        // With no attached context the restart intent is skipped, yet the process still exits
        // below.
        context?.let { ctx ->
            startActivity(
                Intent.makeRestartActivityTask(Intent(ctx, MainActivity::class.java).component)
            )
        }
        // Runs before the process exits, because nothing after the exit call executes.
        navigateUp()
        // End the current process so the app comes back up in a fresh one
        Runtime.getRuntime().exit(0)
    }
}
